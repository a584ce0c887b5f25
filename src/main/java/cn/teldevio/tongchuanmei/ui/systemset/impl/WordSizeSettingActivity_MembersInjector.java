/*
 * Fills the injected members of WordSizeSettingActivity: it first runs the BaseActivity injector
 * on the instance, then sets wordSizeSettingActivyPresenterImp from its provider. The static
 * create method builds the injector from these two dependencies. The non-null checks in the
 * constructor use Java assertions, so they run only when assertions are enabled.
 */
package cn.teldevio.tongchuanmei.ui.systemset.impl;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.presenter.systemset.impl.WordSizeSettingActivyPresenterImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WordSizeSettingActivity_MembersInjector implements MembersInjector<WordSizeSettingActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<WordSizeSettingActivyPresenterImp> wordSizeSettingActivyPresenterImpProvider;

  public WordSizeSettingActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<WordSizeSettingActivyPresenterImp> wordSizeSettingActivyPresenterImpProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert wordSizeSettingActivyPresenterImpProvider != null;
    this.wordSizeSettingActivyPresenterImpProvider = wordSizeSettingActivyPresenterImpProvider;
  }

  @Override
  public void injectMembers(WordSizeSettingActivity instance) {
    // A null instance fails here with an explicit message, before either injector touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Members of the base type are injected first, so BaseActivity's state is ready before the
    // subclass field is set.
    supertypeInjector.injectMembers(instance);
    instance.wordSizeSettingActivyPresenterImp = wordSizeSettingActivyPresenterImpProvider.get();
  }

  public static MembersInjector<WordSizeSettingActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<WordSizeSettingActivyPresenterImp> wordSizeSettingActivyPresenterImpProvider) {
    return new WordSizeSettingActivity_MembersInjector(supertypeInjector, wordSizeSettingActivyPresenterImpProvider);
  }
}
