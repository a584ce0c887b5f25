/*
 * Declares the Dagger 2 component that injects dependencies into the app's activities. Dagger
 * generates its implementation at compile time: an activity builds it with a ClientAppComponent
 * and an ActivityModule, then calls the overload that takes its own class, and that call fills the
 * class's @Inject members. Bindings come from two places: ActivityModule, and the provision
 * methods of ClientAppComponent, because a component dependency exposes only what its getters
 * return. The two Context getters let other code read the activity and application contexts
 * straight from a built component.
 */
package cn.teldevio.tongchuanmei.common.injector.component;

import android.content.Context;

import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.injector.PerActivity;
import cn.teldevio.tongchuanmei.common.injector.module.ActivityModule;
import cn.teldevio.tongchuanmei.ui.TestActivity;
import cn.teldevio.tongchuanmei.ui.area.AreaActivity;
import cn.teldevio.tongchuanmei.ui.collection.impl.CollectionActivity;
import cn.teldevio.tongchuanmei.ui.comment.impl.CommentActivity;
import cn.teldevio.tongchuanmei.ui.dipei.calendar.imp.CalendarActivity;
import cn.teldevio.tongchuanmei.ui.dipei.center.imp.DipeiCenterActivity;
import cn.teldevio.tongchuanmei.ui.dipei.comment.imp.DipeiCommentActivity;
import cn.teldevio.tongchuanmei.ui.dipei.comment.imp.DipeiExpertCommentActivity;
import cn.teldevio.tongchuanmei.ui.dipei.detail.imp.DipeiDetailActivity;
import cn.teldevio.tongchuanmei.ui.dipei.detail.imp.DipeiExpertDetailActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DeipeiStepCertificateActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DeipeiStepTransportActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DeipeiStepTypeActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DiPeiServiceActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiOtherAdressActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiOtherLanguageActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiStepAdressActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiStepDriveActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiStepJobActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiStepLanguageActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiStepNameActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiStepPhoneActivity;
import cn.teldevio.tongchuanmei.ui.dipei.order.DiPeiTranslateActivity;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.CreateDiPeiOrderActivityStep1;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.CreateDiPeiOrderActivityStep2;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DiPeiExpertActivity;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DiPeiOrderDetailActivity2;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DiPeiOrderListActivity2;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DiPeiOrderStatusReleaseActivity;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DiPeiTranslaterListActivity;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DipeiGuideCommentListActivity;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DipeiOrderAdressActivity;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DipeiOrderCancelActivity2;
import cn.teldevio.tongchuanmei.ui.dipei.photo.DipeiRenzhengDataActivity;
import cn.teldevio.tongchuanmei.ui.dipei.question.imp.DipeiQuestionActivity;
import cn.teldevio.tongchuanmei.ui.function.impl.BaoliaoActivity;
import cn.teldevio.tongchuanmei.ui.home.impl.EyeMarkActivity;
import cn.teldevio.tongchuanmei.ui.home.impl.MainActivity;
import cn.teldevio.tongchuanmei.ui.home.impl.TransVoiceActivity;
import cn.teldevio.tongchuanmei.ui.home.impl.TranslateActivity;
import cn.teldevio.tongchuanmei.ui.infocenter.impl.ZhiKuSystemInfoActivity;
import cn.teldevio.tongchuanmei.ui.invite.InviteShareActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.ForgetPasswordActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.ForgetPasswordStep2Activity;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.RegisterActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.RegisterAgreementActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.RegisterStep2Activity;
import cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.impl.DiPeiOrderDetailActivity;
import cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.impl.DiPeiOrderListActivity;
import cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.impl.RefundActivity;
import cn.teldevio.tongchuanmei.ui.news.impl.NewsDetailActivity;
import cn.teldevio.tongchuanmei.ui.news.impl.NewsPhotoDetailActivity;
import cn.teldevio.tongchuanmei.ui.news.impl.TopicActivity;
import cn.teldevio.tongchuanmei.ui.serach.NewsListActivity;
import cn.teldevio.tongchuanmei.ui.serach.SerachActivity;
import cn.teldevio.tongchuanmei.ui.subscription.impl.SubscriptionActivity;
import cn.teldevio.tongchuanmei.ui.systemset.impl.MoreLanguageActivity;
import cn.teldevio.tongchuanmei.ui.systemset.impl.SystemSettingActivity;
import cn.teldevio.tongchuanmei.ui.systemset.impl.UserFeedbackActivity;
import cn.teldevio.tongchuanmei.ui.systemset.impl.WordSizeSettingActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.BindOnAccountActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.ChangeEmailActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.ChangeNicknameActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.ChangePasswordActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.ChangePhoneActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.ChangeRegionActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.ChangeSignatureActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.ChooseCityActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.FeedBackListActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.PersonalDataActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.SelectProvinceActivity;
import cn.teldevio.tongchuanmei.ui.welcome.AdActivity;
import cn.teldevio.tongchuanmei.ui.welcome.WelcomeActivity;
import cn.teldevio.tongchuanmei.ui.zhibo.ZhiboActivity;
import cn.teldevio.tongchuanmei.ui.zhibo.ZhiboCommentActivity;
import cn.teldevio.tongchuanmei.ui.zhibo.ZhiboDetailActiviy;
import cn.teldevio.tongchuanmei.ui.zhiku.comment.ZhiKuCommentActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.detail.imp.ZhiKuDetailDatumActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ChooseBirthActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhiKuEngageActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuDataActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepAddressActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepBankcarActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepDataActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepMoneyActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepNameActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepPhoneActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepStyleActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepTagActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepYjfxActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.invite.imp.ZhikuInviteActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.message.imp.ZhikuMessageActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.order.impl.ZhiKuOrderDetailActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.order.impl.ZhiKuOrderEditActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.order.impl.ZhiKuOrderListActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.order.impl.ZhikuOrderAcceptActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.order.impl.ZhikuOrderCancelActivty;
import cn.teldevio.tongchuanmei.ui.zhiku.order.impl.ZhikuOrderNotAcceptActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.order.impl.ZhikuOrderResetAcceptActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.personalcenter.imp.FollowListActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.personalcenter.imp.GaojianActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.personalcenter.imp.ZhikuCenterActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ClientAppComponent.class,
           modules = {ActivityModule.class})
public interface ActivityComponent {

    // Both getters return Context, so only the @ContextLife qualifier tells the two bindings
    // apart. Its string must match the qualifier on the providing binding exactly. A mismatch such
    // as "activity" versus "Activity" is a compile-time missing-binding error, not a runtime
    // fallback.
    @ContextLife("Activity")
    Context getActivityContext();
    // Resolved the same way under the "Application" qualifier. ClientAppComponent exposes a
    // Context with this same qualifier.
    @ContextLife("Application")
    Context getApplicationContext();

    // Dagger treats an abstract void method with a single parameter as a members-injection method
    // whatever its name. These four overloads therefore inject like the inject methods below, and
    // callers invoke them by the name iniect.
    void iniect(MoreLanguageActivity activity);
    void iniect(SystemSettingActivity activity);
    void iniect(UserFeedbackActivity activity);
    void iniect(WordSizeSettingActivity activity);

    // The overload is chosen by the argument's static type at compile time, so inject(this) inside
    // an activity picks that activity's own entry. Dagger then injects the members of that type
    // and its supertypes, but not those of any subclass passed in.
    void inject(TestActivity activity);

    //地区
    void inject(AreaActivity activity);

    //收藏
    void inject(CollectionActivity activity);

    //评论
    void inject(CommentActivity activity);

    //Dipei
    void inject(CalendarActivity activity);

    // Each call assigns the target's fields afresh. A @PerActivity binding yields the same
    // instance on every call to the same component instance, while unscoped bindings are created
    // anew each time. Calling inject twice on one activity can therefore replace objects it
    // already holds.
    void inject(DipeiCenterActivity activity);

    void inject(DipeiCommentActivity activity);

    void inject(DipeiExpertCommentActivity activity);

    void inject(DipeiDetailActivity activity);

    void inject(DipeiExpertDetailActivity activity);

    void inject(DeipeiStepCertificateActivity activity);

    void inject(DeipeiStepTransportActivity activity);

    void inject(DeipeiStepTypeActivity activity);

    void inject(DiPeiServiceActivity activity);

    void inject(DipeiOtherAdressActivity activity);

    void inject(DipeiOtherLanguageActivity activity);

    void inject(DipeiStepAdressActivity activity);

    void inject(DipeiStepDriveActivity activity);

    void inject(DipeiStepJobActivity activity);

    void inject(DipeiStepLanguageActivity activity);

    void inject(DipeiStepNameActivity activity);

    void inject(DipeiStepPhoneActivity activity);

    void inject(DiPeiTranslateActivity activity);

    //Dipei Order
    void inject(CreateDiPeiOrderActivityStep1 activity);

    // Step1 and Step2 are separate classes, so each needs its own overload. Dagger does not match
    // a members-injection method through a sibling type.
    void inject(CreateDiPeiOrderActivityStep2 activity);

    void inject(DiPeiExpertActivity activity);

    // DiPeiOrderDetailActivity2 comes from the dipei.order.impl package and is a different class
    // from DiPeiOrderDetailActivity under myorder, which has its own overload further down.
    // Editing one entry leaves the other activity's injection unchanged.
    void inject(DiPeiOrderDetailActivity2 activity);

    void inject(DiPeiOrderListActivity2 activity);

    void inject(DiPeiOrderStatusReleaseActivity activity);

    void inject(DiPeiTranslaterListActivity activity);

    void inject(DipeiGuideCommentListActivity activity);

    void inject(DipeiOrderAdressActivity activity);

    void inject(DipeiOrderCancelActivity2 activity);

    //Dipei else
    void inject(DipeiRenzhengDataActivity activity);

    void inject(DipeiQuestionActivity activity);

    //首页
    void inject(BaoliaoActivity activity);

    void inject(EyeMarkActivity activity);

    // Generated code writes @Inject fields directly from the target's package, so fields injected
    // through these methods cannot be private. A private @Inject field in any listed activity is a
    // compile-time error.
    void inject(MainActivity activity);

    void inject(TransVoiceActivity activity);

    void inject(TranslateActivity activity);

    void inject(ZhiKuSystemInfoActivity activity);

    //邀请
    void inject(InviteShareActivity activity);

    //登录部分
    void inject(ForgetPasswordActivity activity);

    void inject(ForgetPasswordStep2Activity activity);

    void inject(LoginActivity activity);

    void inject(RegisterActivity activity);

    void inject(RegisterAgreementActivity activity);

    void inject(RegisterStep2Activity activity);

    //My order
    void inject(DiPeiOrderDetailActivity activity);

    // Distinct from DiPeiOrderListActivity2 above, in the same way as the order detail pair.
    void inject(DiPeiOrderListActivity activity);

    void inject(RefundActivity activity);

    //News
    void inject(NewsDetailActivity activity);

    void inject(NewsPhotoDetailActivity activity);

    void inject(TopicActivity activity);

    //新闻列表
    void inject(NewsListActivity activity);

    //搜索
    void inject(SerachActivity activity);

    //订阅
    void inject(SubscriptionActivity activity);

    //user
    void inject(BindOnAccountActivity activity);

    void inject(ChangeEmailActivity activity);

    void inject(ChangeNicknameActivity activity);

    void inject(ChangePasswordActivity activity);

    void inject(ChangePhoneActivity activity);

    void inject(ChangeRegionActivity activity);

    void inject(ChangeSignatureActivity activity);

    void inject(ChooseCityActivity activity);

    void inject(FeedBackListActivity activity);

    void inject(PersonalDataActivity activity);

    void inject(SelectProvinceActivity activity);

    //welcome
    void inject(AdActivity activity);

    void inject(WelcomeActivity activity);

    //直播
    void inject(ZhiboActivity activity);

    void inject(ZhiboCommentActivity activity);

    void inject(ZhiboDetailActiviy activity);

    //ZhiKu
    void inject(ZhiKuCommentActivity activity);
    void inject(ZhiKuDetailDatumActivity activity);

    void inject(ChooseBirthActivity activity);

    void inject(ZhiKuEngageActivity activity);

    void inject(ZhikuDataActivity activity);

    void inject(ZhikuStepAddressActivity activity);

    void inject(ZhikuStepBankcarActivity activity);

    void inject(ZhikuStepDataActivity activity);

    void inject(ZhikuStepMoneyActivity activity);

    void inject(ZhikuStepNameActivity activity);

    void inject(ZhikuStepPhoneActivity activity);

    void inject(ZhikuStepStyleActivity activity);

    void inject(ZhikuStepTagActivity activity);

    void inject(ZhikuStepYjfxActivity activity);

    void inject(ZhikuInviteActivity activity);

    void inject(ZhikuMessageActivity activity);

    void inject(ZhiKuOrderDetailActivity activity);

    void inject(ZhiKuOrderEditActivity activity);

    void inject(ZhiKuOrderListActivity activity);

    void inject(ZhikuOrderAcceptActivity activity);

    void inject(ZhikuOrderCancelActivty activity);

    void inject(ZhikuOrderNotAcceptActivity activity);

    void inject(ZhikuOrderResetAcceptActivity activity);

    void inject(FollowListActivity activity);

    void inject(GaojianActivity activity);

    // To inject a new activity, import it and add an overload here. Until then, an inject(this)
    // call from that activity fails to compile, unless an overload for a supertype exists. In that
    // case only the supertype's members are injected.
    void inject(ZhikuCenterActivity activity);
}
