/*
 * Injects AreaFragment. It runs HomeBaseFragment's injector first, then assigns the region API
 * service and two UserHelper fields. All of them are written directly, so they must remain visible
 * to this package.
 */
package cn.teldevio.tongchuanmei.ui.area;

import cn.teldevio.tongchuanmei.common.base.HomeBaseFragment;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiRegionService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaFragment_MembersInjector implements MembersInjector<AreaFragment> {
  private final MembersInjector<HomeBaseFragment> supertypeInjector;
  private final Provider<ApiRegionService> mApiRegionServiceProvider;
  private final Provider<UserHelper> userHelperProvider;

  public AreaFragment_MembersInjector(MembersInjector<HomeBaseFragment> supertypeInjector,
      Provider<ApiRegionService> mApiRegionServiceProvider,
      Provider<UserHelper> userHelperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mApiRegionServiceProvider != null;
    this.mApiRegionServiceProvider = mApiRegionServiceProvider;
    assert userHelperProvider != null;
    this.userHelperProvider = userHelperProvider;
  }

  @Override
  public void injectMembers(AreaFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection runs first, so inherited fields are in place before the fragment's own
    // are set.
    supertypeInjector.injectMembers(instance);
    instance.mApiRegionService = mApiRegionServiceProvider.get();
    // The UserHelper provider is called once for each of mUserHelper and userHelper. The two
    // fields refer to the same object only when that binding returns a shared instance.
    instance.mUserHelper = userHelperProvider.get();
    instance.userHelper = userHelperProvider.get();
  }

  /**
   * Static entry point; it only forwards the supertype injector and both providers to the
   * constructor.
   */
  public static MembersInjector<AreaFragment> create(MembersInjector<HomeBaseFragment> supertypeInjector,
      Provider<ApiRegionService> mApiRegionServiceProvider,
      Provider<UserHelper> userHelperProvider) {
    return new AreaFragment_MembersInjector(supertypeInjector, mApiRegionServiceProvider, userHelperProvider);
  }
}
