/*
 * Builds a per-fragment Dagger object graph and uses it to fill the injected fields of the app's
 * fragments. A Builder takes a FragmentModule and a ClientAppComponent, and build() checks that
 * both are set before the private constructor runs initialize once. initialize wraps the objects
 * that ClientAppComponent hands out (Picasso, the API services, NetWorkUtil, DBHelper, UserHelper
 * and an app Context) in Factory objects that reject null. It wraps the module's Context,
 * RxFragment and RxAppCompatActivity in ScopedProvider, then combines all of these into presenter
 * providers and per-fragment MembersInjectors. Each inject overload hands its fragment to the
 * matching injector, so nothing is built until a fragment is injected.
 */
package cn.teldevio.tongchuanmei.common.injector.component;

import android.content.Context;

import cn.teldevio.tongchuanmei.common.injector.module.FragmentModule;
import cn.teldevio.tongchuanmei.common.injector.module.FragmentModule_ProvideActivityFactory;
import cn.teldevio.tongchuanmei.common.injector.module.FragmentModule_ProvideContextFactory;
import cn.teldevio.tongchuanmei.common.injector.module.FragmentModule_ProvideFragmentFactory;
import cn.teldevio.tongchuanmei.common.util.DBHelper;
import cn.teldevio.tongchuanmei.common.util.NetWorkUtil;
import cn.teldevio.tongchuanmei.common.util.ToastUtil;
import cn.teldevio.tongchuanmei.common.util.ToastUtil_Factory;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiDiPeiOrderService;
import cn.teldevio.tongchuanmei.data.api.ApiDiPeiService;
import cn.teldevio.tongchuanmei.data.api.ApiHomeService;
import cn.teldevio.tongchuanmei.data.api.ApiRegionService;
import cn.teldevio.tongchuanmei.data.api.ApiZhiKuService;
import cn.teldevio.tongchuanmei.data.api.ApiZhikuOrderService;
import cn.teldevio.tongchuanmei.mvp.dipei.order.presenter.DiPeiOrderPresenterImpl;
import cn.teldevio.tongchuanmei.mvp.dipei.order.presenter.DiPeiOrderPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.mvp.dipei.order.presenter.DiPeiOrderPresenterImpl_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.dipei.center.imp.DiPeiCenterPresenterImp;
import cn.teldevio.tongchuanmei.presenter.dipei.center.imp.DiPeiCenterPresenterImp_Factory;
import cn.teldevio.tongchuanmei.presenter.dipei.center.imp.DiPeiCenterPresenterImp_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.home.impl.HomeTabPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.home.impl.HomeTabPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.home.impl.HomeTabPresenterImpl_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.invite.InvitePresenter;
import cn.teldevio.tongchuanmei.presenter.invite.InvitePresenter_Factory;
import cn.teldevio.tongchuanmei.presenter.invite.InvitePresenter_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.order.impl.ZhiKuOrderPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.order.impl.ZhiKuOrderPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.order.impl.ZhiKuOrderPresenterImpl_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.subscription.impl.MoreChannelsPersenterImpl;
import cn.teldevio.tongchuanmei.presenter.subscription.impl.MoreChannelsPersenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.subscription.impl.RegionalNewspapersPersenterImpl;
import cn.teldevio.tongchuanmei.presenter.subscription.impl.RegionalNewspapersPersenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.zhiku.personalcenter.imp.CenterActivityPresenterImp;
import cn.teldevio.tongchuanmei.presenter.zhiku.personalcenter.imp.CenterActivityPresenterImp_Factory;
import cn.teldevio.tongchuanmei.presenter.zhiku.personalcenter.imp.CenterActivityPresenterImp_MembersInjector;
import cn.teldevio.tongchuanmei.ui.area.AreaFragment;
import cn.teldevio.tongchuanmei.ui.area.AreaFragment_MembersInjector;
import cn.teldevio.tongchuanmei.ui.dipei.fragment.imp.DipeiDetailFragment;
import cn.teldevio.tongchuanmei.ui.dipei.fragment.imp.DipeiDetailFragment_MembersInjector;
import cn.teldevio.tongchuanmei.ui.dipei.fragment.imp.DipeiRenzhengFragment;
import cn.teldevio.tongchuanmei.ui.dipei.fragment.imp.DipeiRenzhengFragment_MembersInjector;
import cn.teldevio.tongchuanmei.ui.dipei.fragment.imp.HomeInfoFragment;
import cn.teldevio.tongchuanmei.ui.dipei.fragment.imp.HomeInfoFragment_MembersInjector;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DiPeiOrderListFragment2;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DiPeiOrderListFragment2_MembersInjector;
import cn.teldevio.tongchuanmei.ui.home.impl.HomeTabFragment;
import cn.teldevio.tongchuanmei.ui.home.impl.HomeTabFragment_MembersInjector;
import cn.teldevio.tongchuanmei.ui.invite.fragment.CodeInputFragment;
import cn.teldevio.tongchuanmei.ui.invite.fragment.CodeInputFragment_MembersInjector;
import cn.teldevio.tongchuanmei.ui.invite.fragment.InviteFriendFragment;
import cn.teldevio.tongchuanmei.ui.invite.fragment.InviteFriendFragment_MembersInjector;
import cn.teldevio.tongchuanmei.ui.invite.fragment.InviteRecordFragment;
import cn.teldevio.tongchuanmei.ui.invite.fragment.InviteRecordFragment_MembersInjector;
import cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.MyOrderPresenterImpl;
import cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.MyOrderPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.MyOrderPresenterImpl_MembersInjector;
import cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.impl.DiPeiOrderListFragment;
import cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.impl.DiPeiOrderListFragment_MembersInjector;
import cn.teldevio.tongchuanmei.ui.subscription.impl.MoreChannelsFragment;
import cn.teldevio.tongchuanmei.ui.subscription.impl.MoreChannelsFragment_MembersInjector;
import cn.teldevio.tongchuanmei.ui.subscription.impl.RegionalNewspapersFragment;
import cn.teldevio.tongchuanmei.ui.subscription.impl.RegionalNewspapersFragment_MembersInjector;
import cn.teldevio.tongchuanmei.ui.zhiku.fragment.imp.DetailInfoFragment;
import cn.teldevio.tongchuanmei.ui.zhiku.fragment.imp.DetailInfoFragment_MembersInjector;
import cn.teldevio.tongchuanmei.ui.zhiku.fragment.imp.RenZhengInfoFragment;
import cn.teldevio.tongchuanmei.ui.zhiku.fragment.imp.RenZhengInfoFragment_MembersInjector;
import cn.teldevio.tongchuanmei.ui.zhiku.order.impl.ZhiKuOrderListFragment;
import cn.teldevio.tongchuanmei.ui.zhiku.order.impl.ZhiKuOrderListFragment_MembersInjector;

import com.squareup.picasso.Picasso;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle.components.support.RxFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

		/**
		 * Can only be created through builder(), because the constructor is private. Every field
		 * below is assigned once, in initialize, and is only read after that.
		 */
		public final class DaggerFragmentComponent implements FragmentComponent {
		  /**
		   * Providers whose names start with get are backed by ClientAppComponent. Their get()
		   * asks that component again on every call and keeps no copy here.
		   */
		  private Provider<Picasso> getPicassoProvider;
		  private Provider<ApiHomeService> getApiHomeServiceProvider;
		  private Provider<ApiZhiKuService> getApiZhiKuServiceProvider;
		  private Provider<NetWorkUtil> getNetWorkUtilProvider;
		  private Provider<DBHelper> getDBHelperProvider;
		  /**
		   * This Context comes from FragmentModule and is scoped, so all presenters made by this
		   * component share it. It is separate from getContextProvider below.
		   */
		  private Provider<Context> provideContextProvider;
		  private Provider<RxFragment> provideFragmentProvider;
		  private MembersInjector<HomeTabPresenterImpl> homeTabPresenterImplMembersInjector;
		  private Provider<HomeTabPresenterImpl> homeTabPresenterImplProvider;
		  /**
		   * This Context comes from ClientAppComponent and is used only to build ToastUtil.
		   */
		  private Provider<Context> getContextProvider;
		  private Provider<ToastUtil> toastUtilProvider;
		  private Provider<ApiRegionService> getApiRegionServiceProvider;
		  private MembersInjector<HomeTabFragment> homeTabFragmentMembersInjector;
		  private MembersInjector<AreaFragment> areaFragmentMembersInjector;
		  private Provider<MoreChannelsPersenterImpl> moreChannelsPersenterImplProvider;
		  private MembersInjector<MoreChannelsFragment> moreChannelsFragmentMembersInjector;
		  private Provider<RegionalNewspapersPersenterImpl> regionalNewspapersPersenterImplProvider;
		  private MembersInjector<RegionalNewspapersFragment> regionalNewspapersFragmentMembersInjector;
		  private MembersInjector<CenterActivityPresenterImp> centerActivityPresenterImpMembersInjector;
		  /**
		   * Assigned later in initialize than the fragment and context providers, but before the
		   * first presenter factory that needs an activity.
		   */
		  private Provider<RxAppCompatActivity> provideActivityProvider;
		  private Provider<CenterActivityPresenterImp> centerActivityPresenterImpProvider;
		  private MembersInjector<DetailInfoFragment> detailInfoFragmentMembersInjector;
		  private MembersInjector<RenZhengInfoFragment> renZhengInfoFragmentMembersInjector;
		  private Provider<ApiDiPeiOrderService> getApiDiPeiOrderServiceProvider;
		  private MembersInjector<MyOrderPresenterImpl> myOrderPresenterImplMembersInjector;
		  private Provider<MyOrderPresenterImpl> myOrderPresenterImplProvider;
		  private MembersInjector<DiPeiOrderListFragment> diPeiOrderListFragmentMembersInjector;
		  private Provider<ApiDiPeiService> getApiDiPeiServiceProvider;
		  private MembersInjector<DiPeiCenterPresenterImp> diPeiCenterPresenterImpMembersInjector;
		  private Provider<DiPeiCenterPresenterImp> diPeiCenterPresenterImpProvider;
		  private MembersInjector<HomeInfoFragment> homeInfoFragmentMembersInjector;
		  private MembersInjector<DipeiRenzhengFragment> dipeiRenzhengFragmentMembersInjector;
		  private MembersInjector<DipeiDetailFragment> dipeiDetailFragmentMembersInjector;
		  private MembersInjector<ZhiKuOrderListFragment> zhiKuOrderListFragmentMembersInjector;
		  private Provider<UserHelper> getUserHelperProvider;
		  private MembersInjector<DiPeiOrderPresenterImpl> diPeiOrderPresenterImplMembersInjector;
		  private Provider<DiPeiOrderPresenterImpl> diPeiOrderPresenterImplProvider;
		  private MembersInjector<DiPeiOrderListFragment2> diPeiOrderListFragment2MembersInjector;
		  private MembersInjector<InvitePresenter> invitePresenterMembersInjector;
		  private Provider<InvitePresenter> invitePresenterProvider;
		  private MembersInjector<CodeInputFragment> codeInputFragmentMembersInjector;
		  private MembersInjector<InviteFriendFragment> inviteFriendFragmentMembersInjector;
		  private MembersInjector<InviteRecordFragment> inviteRecordFragmentMembersInjector;
		  private Provider<ZhiKuOrderPresenterImpl> zhiKuOrderPresenterImplProvider;
		  private MembersInjector<ZhiKuOrderPresenterImpl> zhiKuOrderPresenterImplMembersInjector;
		  private Provider<ApiZhikuOrderService> getZhikuOrderServiceProvider;

		  /**
		   * The assert only fires when assertions are enabled. build() has already checked that
		   * both builder fields are set, so initialize can read them directly.
		   */
		  private DaggerFragmentComponent(Builder builder) {  
		    assert builder != null;
		    initialize(builder);
		  }

		  /**
		   * The caller must set both fragmentModule and clientAppComponent on the returned Builder
		   * before calling build(), or build() throws.
		   */
		  public static Builder builder() {  
		    return new Builder();
		  }

		  /**
		   * Order matters here, because each create call receives whatever the field holds at that
		   * moment. If a provider were used before it was assigned, null would be passed in. For
		   * example, homeTabPresenterImplProvider needs the injector and the two scoped providers
		   * set just before it.
		   */
		  private void initialize(final Builder builder) {  
		    this.getPicassoProvider = new Factory<Picasso>(){
		      // Copies the component reference when the factory is made, so later changes to the
		      // Builder do not reach this factory.
		      private final ClientAppComponent clientAppComponent = builder.clientAppComponent;
		      @Override
		      public Picasso get() {  
		        // The value is fetched lazily, only when something that depends on Picasso is
		        // being built or injected.
		        Picasso provided = clientAppComponent.getPicasso();
		        // ClientAppComponent's methods are treated as non-nullable, so a null result fails
		        // here at injection time with a NullPointerException, not silently later. The same
		        // check is repeated in every ClientAppComponent-backed factory below.
		        if (provided == null) {
		          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		        }
		        return provided;
		      }
		    };
	
		    this.getApiHomeServiceProvider = new Factory<ApiHomeService>(){
		      private final ClientAppComponent clientAppComponent = builder.clientAppComponent;
		      @Override
		      public ApiHomeService get() {  
		        ApiHomeService provided = clientAppComponent.getApiHomeService();
		        if (provided == null) {
		          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		        }
		        return provided;
		      }
		    };
	
		    this.getApiZhiKuServiceProvider = new Factory<ApiZhiKuService>(){
		      private final ClientAppComponent clientAppComponent = builder.clientAppComponent;
		      @Override
		      public ApiZhiKuService get() {  
		        ApiZhiKuService provided = clientAppComponent.getApiZhiKuService();
		        if (provided == null) {
		          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		        }
		        return provided;
		      }
		    };
	
		    this.getNetWorkUtilProvider = new Factory<NetWorkUtil>(){
		      private final ClientAppComponent clientAppComponent = builder.clientAppComponent;
		      @Override
		      public NetWorkUtil get() {  
		        NetWorkUtil provided = clientAppComponent.getNetWorkUtil();
		        if (provided == null) {
		          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		        }
		        return provided;
		      }
		    };
	
		    this.getDBHelperProvider = new Factory<DBHelper>(){
		      private final ClientAppComponent clientAppComponent = builder.clientAppComponent;
		      @Override
		      public DBHelper get() {  
		        DBHelper provided = clientAppComponent.getDBHelper();
		        if (provided == null) {
		          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		        }
		        return provided;
		      }
		    };
	
		    // Must be assigned before the HomeTabPresenterImpl injector on the next statement,
		    // which takes it as its fifth provider.
		    this.getUserHelperProvider = new Factory<UserHelper>(){
		      private final ClientAppComponent clientAppComponent = builder.clientAppComponent;
		      @Override
		      public UserHelper get() {  
		        UserHelper provided = clientAppComponent.getUserHelper();
		        if (provided == null) {
		          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		        }
		        return provided;
		      }
		    };
	
		    // Sets HomeTabPresenterImpl's injected members: the home and ZhiKu API services,
		    // NetWorkUtil, DBHelper and UserHelper. The factory below calls it after constructing
		    // the presenter from context and fragment.
		    this.homeTabPresenterImplMembersInjector = HomeTabPresenterImpl_MembersInjector.create(getApiHomeServiceProvider, getApiZhiKuServiceProvider, getNetWorkUtilProvider, getDBHelperProvider, getUserHelperProvider);
	
		    // ScopedProvider calls the module factory on the first get() and returns that same
		    // instance afterwards. Every presenter here therefore receives one shared Context, and
		    // the line below gives one shared RxFragment the same way.
		    this.provideContextProvider = ScopedProvider.create(FragmentModule_ProvideContextFactory.create(builder.fragmentModule));
	
		    this.provideFragmentProvider = ScopedProvider.create(FragmentModule_ProvideFragmentFactory.create(builder.fragmentModule));
	
		    // Not wrapped in ScopedProvider, so this component does not cache the presenter
		    // between get() calls.
		    this.homeTabPresenterImplProvider = HomeTabPresenterImpl_Factory.create(homeTabPresenterImplMembersInjector, provideContextProvider, provideFragmentProvider);
	
		    this.getContextProvider = new Factory<Context>(){
		      private final ClientAppComponent clientAppComponent = builder.clientAppComponent;
		      @Override
		      public Context get() {  
		        Context provided = clientAppComponent.getContext();
		        if (provided == null) {
		          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		        }
		        return provided;
		      }
		    };
	
		    // ToastUtil is built from the ClientAppComponent Context, not the fragment-module
		    // Context.
		    this.toastUtilProvider = ToastUtil_Factory.create(getContextProvider);
	
		    this.getApiRegionServiceProvider = new Factory<ApiRegionService>(){
		      private final ClientAppComponent clientAppComponent = builder.clientAppComponent;
		      @Override
		      public ApiRegionService get() {  
		        ApiRegionService provided = clientAppComponent.getApiRegionService();
		        if (provided == null) {
		          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		        }
		        return provided;
		      }
		    };
	
		    // The first argument is the supertype injector. noOp means no inherited members are
		    // injected. HomeTabFragment receives seven dependencies, including its presenter
		    // provider and ToastUtil.
		    this.homeTabFragmentMembersInjector = HomeTabFragment_MembersInjector.create(MembersInjectors.noOp(), getPicassoProvider, homeTabPresenterImplProvider, toastUtilProvider, getDBHelperProvider, getNetWorkUtilProvider, getApiRegionServiceProvider, getUserHelperProvider);
	
		    // AreaFragment gets no presenter, only the region API service and UserHelper.
		    this.areaFragmentMembersInjector = AreaFragment_MembersInjector.create(MembersInjectors.noOp(), getApiRegionServiceProvider, getUserHelperProvider);
	
		    // This presenter factory takes no members injector, unlike the home tab one. It is
		    // built only from the scoped context and fragment, and the regional newspapers
		    // presenter below follows the same pattern.
		    this.moreChannelsPersenterImplProvider = MoreChannelsPersenterImpl_Factory.create(provideContextProvider, provideFragmentProvider);
	
		    this.moreChannelsFragmentMembersInjector = MoreChannelsFragment_MembersInjector.create(MembersInjectors.noOp(), moreChannelsPersenterImplProvider);
	
		    this.regionalNewspapersPersenterImplProvider = RegionalNewspapersPersenterImpl_Factory.create(provideContextProvider, provideFragmentProvider);
	
		    this.regionalNewspapersFragmentMembersInjector = RegionalNewspapersFragment_MembersInjector.create(MembersInjectors.noOp(), regionalNewspapersPersenterImplProvider);
	
		    // This presenter is built against the activity, not the fragment. That is why
		    // provideActivityProvider is assigned next, before the factory that needs it.
		    this.centerActivityPresenterImpMembersInjector = CenterActivityPresenterImp_MembersInjector.create(getUserHelperProvider, getDBHelperProvider, getApiZhiKuServiceProvider, getApiHomeServiceProvider);
	
		    // Scoped like the context and fragment providers, so all four activity-based
		    // presenters share one RxAppCompatActivity.
		    this.provideActivityProvider = ScopedProvider.create(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
	
		    // Shared by DetailInfoFragment and RenZhengInfoFragment. Each injection draws from
		    // this unscoped provider separately.
		    this.centerActivityPresenterImpProvider = CenterActivityPresenterImp_Factory.create(centerActivityPresenterImpMembersInjector, provideContextProvider, provideActivityProvider);
	
		    this.detailInfoFragmentMembersInjector = DetailInfoFragment_MembersInjector.create(MembersInjectors.noOp(), centerActivityPresenterImpProvider);
	
		    this.renZhengInfoFragmentMembersInjector = RenZhengInfoFragment_MembersInjector.create(MembersInjectors.noOp(), centerActivityPresenterImpProvider);
	
		    this.getApiDiPeiOrderServiceProvider = new Factory<ApiDiPeiOrderService>(){
		      private final ClientAppComponent clientAppComponent = builder.clientAppComponent;
		      @Override
		      public ApiDiPeiOrderService get() {  
		        ApiDiPeiOrderService provided = clientAppComponent.getApiDiPeiOrderService();
		        if (provided == null) {
		          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		        }
		        return provided;
		      }
		    };
	
		    // The DiPei order service provider feeds both MyOrderPresenterImpl here and
		    // DiPeiOrderPresenterImpl later in this method.
		    this.myOrderPresenterImplMembersInjector = MyOrderPresenterImpl_MembersInjector.create(getApiDiPeiOrderServiceProvider);
	
		    // Follows the same pattern as the other activity-based presenters: members injector
		    // first, then the scoped context and activity.
		    this.myOrderPresenterImplProvider = MyOrderPresenterImpl_Factory.create(myOrderPresenterImplMembersInjector, provideContextProvider, provideActivityProvider);
	
		    this.diPeiOrderListFragmentMembersInjector = DiPeiOrderListFragment_MembersInjector.create(MembersInjectors.noOp(), myOrderPresenterImplProvider);
	
		    this.getApiDiPeiServiceProvider = new Factory<ApiDiPeiService>(){
		      private final ClientAppComponent clientAppComponent = builder.clientAppComponent;
		      @Override
		      public ApiDiPeiService get() {  
		        ApiDiPeiService provided = clientAppComponent.getApiDiPeiService();
		        if (provided == null) {
		          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		        }
		        return provided;
		      }
		    };
	
		    // DiPeiCenterPresenterImp receives UserHelper and the DiPei API service as injected
		    // members.
		    this.diPeiCenterPresenterImpMembersInjector = DiPeiCenterPresenterImp_MembersInjector.create(getUserHelperProvider, getApiDiPeiServiceProvider);
	
		    // Shared by HomeInfoFragment, DipeiRenzhengFragment and DipeiDetailFragment, each of
		    // which takes only this presenter provider.
		    this.diPeiCenterPresenterImpProvider = DiPeiCenterPresenterImp_Factory.create(diPeiCenterPresenterImpMembersInjector, provideContextProvider, provideActivityProvider);
	
		    this.homeInfoFragmentMembersInjector = HomeInfoFragment_MembersInjector.create(MembersInjectors.noOp(), diPeiCenterPresenterImpProvider);
	
		    this.dipeiRenzhengFragmentMembersInjector = DipeiRenzhengFragment_MembersInjector.create(MembersInjectors.noOp(), diPeiCenterPresenterImpProvider);
	
		    this.dipeiDetailFragmentMembersInjector = DipeiDetailFragment_MembersInjector.create(MembersInjectors.noOp(), diPeiCenterPresenterImpProvider);
	
		    // The field is named getZhikuOrderServiceProvider, and it reads
		    // ClientAppComponent.getZhikuOrderService().
		    this.getZhikuOrderServiceProvider = new Factory<ApiZhikuOrderService>(){
		      private final ClientAppComponent clientAppComponent = builder.clientAppComponent;
		      @Override
		      public ApiZhikuOrderService get() {  
		        ApiZhikuOrderService provided = clientAppComponent.getZhikuOrderService();
		        if (provided == null) {
		          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		        }
		        return provided;
		      }
		    };
	
		    // The injector must exist before the factory on the next statement, which takes it as
		    // its first argument.
		    this.zhiKuOrderPresenterImplMembersInjector = ZhiKuOrderPresenterImpl_MembersInjector.create(getZhikuOrderServiceProvider);
	
		    this.zhiKuOrderPresenterImplProvider = ZhiKuOrderPresenterImpl_Factory.create(zhiKuOrderPresenterImplMembersInjector, provideContextProvider, provideActivityProvider);
	
		    // Besides its presenter, ZhiKuOrderListFragment receives UserHelper directly.
		    this.zhiKuOrderListFragmentMembersInjector = ZhiKuOrderListFragment_MembersInjector.create(MembersInjectors.noOp(), zhiKuOrderPresenterImplProvider, getUserHelperProvider);
	
		    this.diPeiOrderPresenterImplMembersInjector = DiPeiOrderPresenterImpl_MembersInjector.create(getApiDiPeiOrderServiceProvider);
	
		    // Uses the same DiPei order service provider as MyOrderPresenterImpl, but a separate
		    // presenter type, used only by DiPeiOrderListFragment2.
		    this.diPeiOrderPresenterImplProvider = DiPeiOrderPresenterImpl_Factory.create(diPeiOrderPresenterImplMembersInjector, provideContextProvider, provideActivityProvider);
	
		    this.diPeiOrderListFragment2MembersInjector = DiPeiOrderListFragment2_MembersInjector.create(MembersInjectors.noOp(), diPeiOrderPresenterImplProvider);
	
		    // InvitePresenter receives UserHelper and the home API service as members. Its factory
		    // below is built against the fragment rather than the activity.
		    this.invitePresenterMembersInjector = InvitePresenter_MembersInjector.create(getUserHelperProvider, getApiHomeServiceProvider);
	
		    // Shared by the three invite fragments injected through the injectors that follow.
		    this.invitePresenterProvider = InvitePresenter_Factory.create(invitePresenterMembersInjector, provideContextProvider, provideFragmentProvider);
	
		    this.codeInputFragmentMembersInjector = CodeInputFragment_MembersInjector.create(MembersInjectors.noOp(), invitePresenterProvider);
	
		    // InviteFriendFragment also gets Picasso, from the same ClientAppComponent-backed
		    // provider the home tab uses.
		    this.inviteFriendFragmentMembersInjector = InviteFriendFragment_MembersInjector.create(MembersInjectors.noOp(), invitePresenterProvider, getPicassoProvider);
	
		    this.inviteRecordFragmentMembersInjector = InviteRecordFragment_MembersInjector.create(MembersInjectors.noOp(), invitePresenterProvider);
	
		  }

		  /**
		   * Each inject overload fills the fields of the fragment passed in, so it must run before
		   * the fragment reads them. A null returned by ClientAppComponent surfaces here as a
		   * NullPointerException.
		   */
		  @Override
		  public void inject(HomeTabFragment fragment) {  
		    homeTabFragmentMembersInjector.injectMembers(fragment);
		  }

		  @Override
		  public void inject(AreaFragment fragment) {  
		    areaFragmentMembersInjector.injectMembers(fragment);
		  }

		  /**
		   * Only this fragment's presenter provider is consulted, so this does not depend on the
		   * activity provider.
		   */
		  @Override
		  public void inject(MoreChannelsFragment moreChannelsFragment) {  
		    moreChannelsFragmentMembersInjector.injectMembers(moreChannelsFragment);
		  }

		  @Override
		  public void inject(RegionalNewspapersFragment regionalNewspapersFragment) {  
		    regionalNewspapersFragmentMembersInjector.injectMembers(regionalNewspapersFragment);
		  }

		  @Override
		  public void inject(DetailInfoFragment detailInfoFragment) {  
		    detailInfoFragmentMembersInjector.injectMembers(detailInfoFragment);
		  }

		  @Override
		  public void inject(RenZhengInfoFragment renZhengInfoFragment) {  
		    renZhengInfoFragmentMembersInjector.injectMembers(renZhengInfoFragment);
		  }

		  /**
		   * Uses the MyOrderPresenterImpl-backed injector. The similarly named
		   * DiPeiOrderListFragment2 further down uses DiPeiOrderPresenterImpl instead.
		   */
		  @Override
		  public void inject(DiPeiOrderListFragment diPeiOrderListFragment) {  
		    diPeiOrderListFragmentMembersInjector.injectMembers(diPeiOrderListFragment);
		  }

		  @Override
		  public void inject(HomeInfoFragment homeInfoFragment) {  
		    homeInfoFragmentMembersInjector.injectMembers(homeInfoFragment);
		  }

		  @Override
		  public void inject(DipeiRenzhengFragment dipeiRenzhengFragment) {  
		    dipeiRenzhengFragmentMembersInjector.injectMembers(dipeiRenzhengFragment);
		  }

		  @Override
		  public void inject(DipeiDetailFragment dipeiDetailFragment) {  
		    dipeiDetailFragmentMembersInjector.injectMembers(dipeiDetailFragment);
		  }

		  /**
		   * The fragment gets both a ZhiKu order presenter and UserHelper during this call.
		   */
		  @Override
		  public void inject(ZhiKuOrderListFragment zhiKuOrderListFragment) {  
		    zhiKuOrderListFragmentMembersInjector.injectMembers(zhiKuOrderListFragment);
		  }

		  @Override
		  public void inject(DiPeiOrderListFragment2 diPeiOrderListFragment2) {  
		    diPeiOrderListFragment2MembersInjector.injectMembers(diPeiOrderListFragment2);
		  }

		  @Override
		  public void inject(CodeInputFragment codeInputFragment) {  
		    codeInputFragmentMembersInjector.injectMembers(codeInputFragment);
		  }

		  @Override
		  public void inject(InviteFriendFragment inviteFriendFragment) {  
		    inviteFriendFragmentMembersInjector.injectMembers(inviteFriendFragment);
		  }

		  /**
		   * This is the last of the fifteen inject overloads, all of which delegate straight to an
		   * injector prepared in initialize.
		   */
		  @Override
		  public void inject(InviteRecordFragment inviteRecordFragment) {  
		    inviteRecordFragmentMembersInjector.injectMembers(inviteRecordFragment);
		  }

		  /**
		   * Collects the two required inputs. Instances come only from builder(), because the
		   * constructor is private.
		   */
		  public static final class Builder {  
		    private FragmentModule fragmentModule;
		    private ClientAppComponent clientAppComponent;
		  
		    private Builder() {  
		    }
		  
		    /**
		     * If both inputs are missing, the fragmentModule check runs first, so that message is
		     * the one thrown.
		     */
		    public FragmentComponent build() {  
		      if (fragmentModule == null) {
		        throw new IllegalStateException("fragmentModule must be set");
		      }
		      if (clientAppComponent == null) {
		        throw new IllegalStateException("clientAppComponent must be set");
		      }
		      // Each build() yields an independent component with its own scoped providers. Two
		      // components built from one FragmentModule therefore do not share cached instances.
		      return new DaggerFragmentComponent(this);
		    }
		  
		    /**
		     * Rejects null at once rather than deferring the failure to build(). Calling this
		     * again replaces the earlier module.
		     */
		    public Builder fragmentModule(FragmentModule fragmentModule) {  
		      if (fragmentModule == null) {
		        throw new NullPointerException("fragmentModule");
		      }
		      this.fragmentModule = fragmentModule;
		      return this;
		    }
		  
		    /**
		     * Same contract as fragmentModule: null throws a NullPointerException naming the
		     * argument, and a later call overwrites the stored component.
		     */
		    public Builder clientAppComponent(ClientAppComponent clientAppComponent) {  
		      if (clientAppComponent == null) {
		        throw new NullPointerException("clientAppComponent");
		      }
		      this.clientAppComponent = clientAppComponent;
		      return this;
		    }
		  }
		}
