/*
 * Declares the per-fragment injector. It depends on ClientAppComponent for application-wide
 * objects and adds FragmentModule for fragment-level bindings. PerFragment scoping makes scoped
 * bindings last as long as one component instance. Each inject overload fills the injectable
 * fields of one fragment type. A fragment class with no overload here cannot be injected through
 * this component.
 */
package cn.teldevio.tongchuanmei.common.injector.component;

import cn.teldevio.tongchuanmei.common.injector.PerFragment;
import cn.teldevio.tongchuanmei.common.injector.module.FragmentModule;
import cn.teldevio.tongchuanmei.ui.area.AreaFragment;
import cn.teldevio.tongchuanmei.ui.dipei.fragment.imp.DipeiDetailFragment;
import cn.teldevio.tongchuanmei.ui.dipei.fragment.imp.DipeiRenzhengFragment;
import cn.teldevio.tongchuanmei.ui.dipei.fragment.imp.HomeInfoFragment;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DiPeiOrderListFragment2;
import cn.teldevio.tongchuanmei.ui.home.impl.HomeTabFragment;
import cn.teldevio.tongchuanmei.ui.invite.fragment.CodeInputFragment;
import cn.teldevio.tongchuanmei.ui.invite.fragment.InviteFriendFragment;
import cn.teldevio.tongchuanmei.ui.invite.fragment.InviteRecordFragment;
import cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.impl.DiPeiOrderListFragment;
import cn.teldevio.tongchuanmei.ui.subscription.impl.MoreChannelsFragment;
import cn.teldevio.tongchuanmei.ui.subscription.impl.RegionalNewspapersFragment;
import cn.teldevio.tongchuanmei.ui.zhiku.fragment.imp.DetailInfoFragment;
import cn.teldevio.tongchuanmei.ui.zhiku.fragment.imp.RenZhengInfoFragment;
import cn.teldevio.tongchuanmei.ui.zhiku.order.impl.ZhiKuOrderListFragment;

import dagger.Component;

/**
 * Through the dependency, fragments can receive only the objects that ClientAppComponent exposes
 * with a getter. Any other application object must first be added there.
 */
@PerFragment
@Component(
    dependencies = ClientAppComponent.class,
    modules = FragmentModule.class
)
public interface FragmentComponent {
  /**
   * Overloads are picked at compile time, so callers must pass a reference of the concrete
   * fragment type.
   */
  void inject(DetailInfoFragment fragment);

  void inject(
      HomeTabFragment fragment);

  /**
   * DiPeiOrderListFragment2 and DiPeiOrderListFragment come from different packages, and each
   * needs its own overload.
   */
  void inject(DiPeiOrderListFragment2 fragment);

  void inject(
      ZhiKuOrderListFragment fragment);

  void inject(AreaFragment fragment);

  void inject(CodeInputFragment fragment);

  void inject(RegionalNewspapersFragment fragment);

  void inject(MoreChannelsFragment fragment);

  void inject(DipeiDetailFragment fragment);

  void inject(InviteFriendFragment fragment);

  void inject(DipeiRenzhengFragment fragment);

  void inject(HomeInfoFragment fragment);

  void inject(RenZhengInfoFragment fragment);

  void inject(DiPeiOrderListFragment fragment);

  void inject(
      InviteRecordFragment fragment);
}
