/*
 * Fills the injected fields of ZhiKuSystemInfoActivity. The constructor, or the static create
 * factory, stores a BaseActivity injector and two providers. injectMembers first runs the
 * BaseActivity injector on the instance, then assigns mPresenter and userHelper from the
 * providers' get results.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.infocenter;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.ui.zhiku.infocenter.systeminfo.SystemInfoActivityPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhiKuSystemInfoActivity_MembersInjector implements
        MembersInjector<ZhiKuSystemInfoActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SystemInfoActivityPresenterImpl> mPresenterProvider;
  private final Provider<UserHelper> userHelperProvider;

  public ZhiKuSystemInfoActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SystemInfoActivityPresenterImpl> mPresenterProvider,
      Provider<UserHelper> userHelperProvider) {  
    // These checks run only when Java assertions are enabled. Without them, a null provider shows
    // up only later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert userHelperProvider != null;
    this.userHelperProvider = userHelperProvider;
  }

  @Override
  public void injectMembers(ZhiKuSystemInfoActivity instance) {
    // A null instance throws before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Members declared on BaseActivity are injected before this class's own two fields.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
    instance.userHelper = userHelperProvider.get();
  }

  public static MembersInjector<ZhiKuSystemInfoActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SystemInfoActivityPresenterImpl> mPresenterProvider,
      Provider<UserHelper> userHelperProvider) {  
      return new ZhiKuSystemInfoActivity_MembersInjector(
      supertypeInjector, mPresenterProvider, userHelperProvider);
  }
}
