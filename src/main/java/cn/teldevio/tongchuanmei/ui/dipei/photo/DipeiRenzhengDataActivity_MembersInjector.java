/*
 * Fills the injected fields of a DipeiRenzhengDataActivity. injectMembers first runs the
 * BaseActivity injector on the instance, then sets its presenter and picasso fields from their
 * providers. It calls get() on each provider again every time it runs. create is a static factory
 * that calls the same constructor.
 */
package cn.teldevio.tongchuanmei.ui.dipei.photo;

import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DeipeiStepCertificateActivityPresenterImpl;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DipeiRenzhengDataActivity_MembersInjector implements MembersInjector<DipeiRenzhengDataActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DeipeiStepCertificateActivityPresenterImpl> deipeiStepCertificateActivityPresenterProvider;
  private final Provider<Picasso> picassoProvider;

  /**
   * Each argument is checked with assert, which runs only when assertions are enabled; a null
   * provider would otherwise fail at injectMembers.
   */
  public DipeiRenzhengDataActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<DeipeiStepCertificateActivityPresenterImpl> deipeiStepCertificateActivityPresenterProvider, Provider<Picasso> picassoProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert deipeiStepCertificateActivityPresenterProvider != null;
    this.deipeiStepCertificateActivityPresenterProvider = deipeiStepCertificateActivityPresenterProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public void injectMembers(DipeiRenzhengDataActivity instance) {
    // A null instance is rejected with NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.deipeiStepCertificateActivityPresenter = deipeiStepCertificateActivityPresenterProvider.get();
    instance.picasso = picassoProvider.get();
  }

  public static MembersInjector<DipeiRenzhengDataActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<DeipeiStepCertificateActivityPresenterImpl> deipeiStepCertificateActivityPresenterProvider, Provider<Picasso> picassoProvider) {  
      return new DipeiRenzhengDataActivity_MembersInjector(supertypeInjector, deipeiStepCertificateActivityPresenterProvider, picassoProvider);
  }
}
