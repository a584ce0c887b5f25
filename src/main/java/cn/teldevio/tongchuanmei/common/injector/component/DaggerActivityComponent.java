/*
 * Builds an activity-level object graph and uses it to fill the dependencies of many screens. A
 * Builder collects an ActivityModule and a ClientAppComponent. The constructor then runs
 * initialize, initialize1 and initialize2, which create the providers and members injectors once
 * per component. Each inject method passes an activity to its ready-made injector. The activity
 * Context and RxAppCompatActivity are cached per component. API services, helpers, Picasso and the
 * application Context are fetched from the parent component on each request, and a null answer is
 * rejected. A field must be assigned before a later create call reads it, and that fixes the order
 * of statements and of the three initialize methods.
 */
package cn.teldevio.tongchuanmei.common.injector.component;

import android.content.Context;

import cn.teldevio.tongchuanmei.common.injector.module.ActivityModule;
import cn.teldevio.tongchuanmei.common.injector.module.ActivityModule_ProvideContextFactory;
import cn.teldevio.tongchuanmei.common.injector.module.ActivityModule_ProvideRxAppCompatActivityFactory;
import cn.teldevio.tongchuanmei.common.util.DBHelper;
import cn.teldevio.tongchuanmei.common.util.NetWorkUtil;
import cn.teldevio.tongchuanmei.common.util.ToastUtil;
import cn.teldevio.tongchuanmei.common.util.ToastUtil_Factory;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiAcountService;
import cn.teldevio.tongchuanmei.data.api.ApiBaoliaoService;
import cn.teldevio.tongchuanmei.data.api.ApiCollectionServicce;
import cn.teldevio.tongchuanmei.data.api.ApiDiPeiOrderService;
import cn.teldevio.tongchuanmei.data.api.ApiDiPeiService;
import cn.teldevio.tongchuanmei.data.api.ApiElseService;
import cn.teldevio.tongchuanmei.data.api.ApiHomeService;
import cn.teldevio.tongchuanmei.data.api.ApiInfoCenterService;
import cn.teldevio.tongchuanmei.data.api.ApiNewsService;
import cn.teldevio.tongchuanmei.data.api.ApiRegionService;
import cn.teldevio.tongchuanmei.data.api.ApiUserInfoService;
import cn.teldevio.tongchuanmei.data.api.ApiZhiKuService;
import cn.teldevio.tongchuanmei.data.api.ApiZhiboService;
import cn.teldevio.tongchuanmei.data.api.ApiZhikuOrderService;
import cn.teldevio.tongchuanmei.data.api.ForWXApiService;
import cn.teldevio.tongchuanmei.data.api.UpdateApiService;
import cn.teldevio.tongchuanmei.mvp.dipei.order.presenter.DiPeiOrderPresenterImpl;
import cn.teldevio.tongchuanmei.mvp.dipei.order.presenter.DiPeiOrderPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.mvp.dipei.order.presenter.DiPeiOrderPresenterImpl_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.collection.impl.CollectionActivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.collection.impl.CollectionActivityPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.collection.impl.CollectionActivityPresenterImpl_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.comment.impl.CommentActivityPtesenterImpl;
import cn.teldevio.tongchuanmei.presenter.comment.impl.CommentActivityPtesenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.comment.impl.CommentActivityPtesenterImpl_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.dipei.center.imp.DiPeiCenterPresenterImp;
import cn.teldevio.tongchuanmei.presenter.dipei.center.imp.DiPeiCenterPresenterImp_Factory;
import cn.teldevio.tongchuanmei.presenter.dipei.center.imp.DiPeiCenterPresenterImp_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DeipeiStepCertificateActivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DeipeiStepCertificateActivityPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DeipeiStepTransportActivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DeipeiStepTransportActivityPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DeipeiStepTypeActivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DeipeiStepTypeActivityPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DeipeiStepTypeActivityPresenterImpl_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DiPeiServiceActivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DiPeiServiceActivityPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DiPeiServiceActivityPresenterImpl_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DipeiStepAdressActivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DipeiStepAdressActivityPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DipeiStepAdressActivityPresenterImpl_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DipeiStepDriveActivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DipeiStepDriveActivityPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DipeiStepJobActivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DipeiStepJobActivityPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DipeiStepLanguageActivityPresenterImp;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DipeiStepLanguageActivityPresenterImp_Factory;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DipeiStepLanguageActivityPresenterImp_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DipeiStepNameActivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DipeiStepNameActivityPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.function.impl.BaolaioActivityPresenterImp;
import cn.teldevio.tongchuanmei.presenter.function.impl.BaolaioActivityPresenterImp_Factory;
import cn.teldevio.tongchuanmei.presenter.function.impl.BaolaioActivityPresenterImp_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.home.impl.EyeMarkActivityPresenterImp;
import cn.teldevio.tongchuanmei.presenter.home.impl.EyeMarkActivityPresenterImp_Factory;
import cn.teldevio.tongchuanmei.presenter.home.impl.EyeMarkActivityPresenterImp_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.home.impl.ForgetPasswordStep2ActivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.home.impl.ForgetPasswordStep2ActivityPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.home.impl.ForgetPasswordStep2ActivityPresenterImpl_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.home.impl.MainActivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.home.impl.MainActivityPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.home.impl.MainActivityPresenterImpl_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.home.impl.RegisterStep2ActivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.home.impl.RegisterStep2ActivityPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.home.impl.RegisterStep2ActivityPresenterImpl_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.infocenter.impl.InfoCenterPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.infocenter.impl.InfoCenterPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.infocenter.impl.InfoCenterPresenterImpl_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.login.impl.ForgetPasswordActivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.login.impl.ForgetPasswordActivityPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.login.impl.ForgetPasswordActivityPresenterImpl_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.login.impl.LoginActivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.login.impl.LoginActivityPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.login.impl.LoginActivityPresenterImpl_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.login.impl.RegisterActivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.login.impl.RegisterActivityPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.login.impl.RegisterActivityPresenterImpl_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.login.impl.RegisterAgreementActivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.login.impl.RegisterAgreementActivityPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.news.impl.NewsDetailActivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.news.impl.NewsDetailActivityPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.news.impl.NewsDetailActivityPresenterImpl_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.order.impl.ZhiKuOrderPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.order.impl.ZhiKuOrderPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.order.impl.ZhiKuOrderPresenterImpl_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.subscription.impl.SubscriptionActivityPersenterImpl;
import cn.teldevio.tongchuanmei.presenter.subscription.impl.SubscriptionActivityPersenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.subscription.impl.SubscriptionActivityPersenterImpl_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.systemset.impl.MoreLanguageActivityPresenterImp;
import cn.teldevio.tongchuanmei.presenter.systemset.impl.MoreLanguageActivityPresenterImp_Factory;
import cn.teldevio.tongchuanmei.presenter.systemset.impl.MoreLanguageActivityPresenterImp_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.systemset.impl.SystemsetActivityPresenterImp;
import cn.teldevio.tongchuanmei.presenter.systemset.impl.SystemsetActivityPresenterImp_Factory;
import cn.teldevio.tongchuanmei.presenter.systemset.impl.UserFeedbackActivityPresenterImp;
import cn.teldevio.tongchuanmei.presenter.systemset.impl.UserFeedbackActivityPresenterImp_Factory;
import cn.teldevio.tongchuanmei.presenter.systemset.impl.UserFeedbackActivityPresenterImp_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.systemset.impl.WordSizeSettingActivyPresenterImp;
import cn.teldevio.tongchuanmei.presenter.systemset.impl.WordSizeSettingActivyPresenterImp_Factory;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.BindOnAccountActivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.BindOnAccountActivityPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.BindOnAccountActivityPresenterImpl_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.ChangeEmailAcivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.ChangeEmailAcivityPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.ChangeEmailAcivityPresenterImpl_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.ChangeNicknameActivtyPresenterImp;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.ChangeNicknameActivtyPresenterImp_Factory;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.ChangePasswordActivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.ChangePasswordActivityPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.ChangePasswordActivityPresenterImpl_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.ChangePhoneAcivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.ChangePhoneAcivityPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.ChangePhoneAcivityPresenterImpl_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.ChangeRegionActivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.ChangeRegionActivityPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.ChangeRegionActivityPresenterImpl_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.ChangeSignatureActivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.ChangeSignatureActivityPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.ChooseCityActivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.ChooseCityActivityPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.ChooseCityActivityPresenterImpl_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.FeedBackListActivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.FeedBackListActivityPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.FeedBackListActivityPresenterImpl_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.PersonalDataActivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.PersonalDataActivityPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.PersonalDataActivityPresenterImpl_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.zhibo.impl.LiveCommentImp;
import cn.teldevio.tongchuanmei.presenter.zhibo.impl.LiveCommentImp_Factory;
import cn.teldevio.tongchuanmei.presenter.zhibo.impl.LiveCommentImp_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.zhibo.impl.LiveDetailPresenterImp;
import cn.teldevio.tongchuanmei.presenter.zhibo.impl.LiveDetailPresenterImp_Factory;
import cn.teldevio.tongchuanmei.presenter.zhibo.impl.LiveDetailPresenterImp_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.zhibo.impl.LivePresenterImp;
import cn.teldevio.tongchuanmei.presenter.zhibo.impl.LivePresenterImp_Factory;
import cn.teldevio.tongchuanmei.presenter.zhibo.impl.LivePresenterImp_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.zhiku.impl.ChooseBirtnActivityPresrnterImpl;
import cn.teldevio.tongchuanmei.presenter.zhiku.impl.ChooseBirtnActivityPresrnterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.zhiku.impl.ZhiKuEngageActivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.zhiku.impl.ZhiKuEngageActivityPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.zhiku.impl.ZhiKuEngageActivityPresenterImpl_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.zhiku.impl.ZhikuStepAddressActivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.zhiku.impl.ZhikuStepAddressActivityPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.zhiku.impl.ZhikuStepBankcarActivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.zhiku.impl.ZhikuStepBankcarActivityPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.zhiku.impl.ZhikuStepDataActivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.zhiku.impl.ZhikuStepDataActivityPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.zhiku.impl.ZhikuStepDataActivityPresenterImpl_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.zhiku.impl.ZhikuStepNameActivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.zhiku.impl.ZhikuStepNameActivityPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.zhiku.impl.ZhikuStepPhoneActivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.zhiku.impl.ZhikuStepPhoneActivityPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.zhiku.impl.ZhikuStepStyleActivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.zhiku.impl.ZhikuStepStyleActivityPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.presenter.zhiku.impl.ZhikuStepStyleActivityPresenterImpl_MembersInjector;
import cn.teldevio.tongchuanmei.presenter.zhiku.personalcenter.imp.CenterActivityPresenterImp;
import cn.teldevio.tongchuanmei.presenter.zhiku.personalcenter.imp.CenterActivityPresenterImp_Factory;
import cn.teldevio.tongchuanmei.presenter.zhiku.personalcenter.imp.CenterActivityPresenterImp_MembersInjector;
import cn.teldevio.tongchuanmei.ui.TestActivity;
import cn.teldevio.tongchuanmei.ui.TestActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.area.AreaActivity;
import cn.teldevio.tongchuanmei.ui.area.AreaActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.collection.impl.CollectionActivity;
import cn.teldevio.tongchuanmei.ui.collection.impl.CollectionActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.comment.impl.CommentActivity;
import cn.teldevio.tongchuanmei.ui.comment.impl.CommentActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.dipei.calendar.imp.CalendarActivity;
import cn.teldevio.tongchuanmei.ui.dipei.calendar.imp.CalendarActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.dipei.center.imp.DipeiCenterActivity;
import cn.teldevio.tongchuanmei.ui.dipei.center.imp.DipeiCenterActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.dipei.comment.imp.DipeiCommentActivity;
import cn.teldevio.tongchuanmei.ui.dipei.comment.imp.DipeiCommentActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.dipei.comment.imp.DipeiExpertCommentActivity;
import cn.teldevio.tongchuanmei.ui.dipei.comment.imp.DipeiExpertCommentActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.dipei.detail.imp.DipeiDetailActivity;
import cn.teldevio.tongchuanmei.ui.dipei.detail.imp.DipeiDetailActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.dipei.detail.imp.DipeiExpertDetailActivity;
import cn.teldevio.tongchuanmei.ui.dipei.detail.imp.DipeiExpertDetailActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DeipeiStepCertificateActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DeipeiStepCertificateActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DeipeiStepTransportActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DeipeiStepTransportActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DeipeiStepTypeActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DeipeiStepTypeActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DiPeiServiceActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DiPeiServiceActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiOtherAdressActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiOtherAdressActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiOtherLanguageActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiOtherLanguageActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiStepAdressActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiStepAdressActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiStepDriveActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiStepDriveActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiStepJobActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiStepJobActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiStepLanguageActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiStepLanguageActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiStepNameActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiStepNameActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiStepPhoneActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiStepPhoneActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.dipei.order.DiPeiTranslateActivity;
import cn.teldevio.tongchuanmei.ui.dipei.order.DiPeiTranslateActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.CreateDiPeiOrderActivityStep1;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.CreateDiPeiOrderActivityStep1_MembersInjector;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.CreateDiPeiOrderActivityStep2;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.CreateDiPeiOrderActivityStep2_MembersInjector;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DiPeiExpertActivity;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DiPeiExpertActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DiPeiOrderDetailActivity2;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DiPeiOrderDetailActivity2_MembersInjector;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DiPeiOrderListActivity2;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DiPeiOrderStatusReleaseActivity;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DiPeiOrderStatusReleaseActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DiPeiTranslaterListActivity;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DiPeiTranslaterListActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DipeiGuideCommentListActivity;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DipeiGuideCommentListActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DipeiOrderAdressActivity;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DipeiOrderAdressActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DipeiOrderCancelActivity2;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DipeiOrderCancelActivity2_MembersInjector;
import cn.teldevio.tongchuanmei.ui.dipei.photo.DipeiRenzhengDataActivity;
import cn.teldevio.tongchuanmei.ui.dipei.photo.DipeiRenzhengDataActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.dipei.question.imp.DipeiQuestionActivity;
import cn.teldevio.tongchuanmei.ui.dipei.question.imp.DipeiQuestionActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.function.impl.BaoliaoActivity;
import cn.teldevio.tongchuanmei.ui.function.impl.BaoliaoActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.home.impl.EyeMarkActivity;
import cn.teldevio.tongchuanmei.ui.home.impl.EyeMarkActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.home.impl.MainActivity;
import cn.teldevio.tongchuanmei.ui.home.impl.MainActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.home.impl.TransVoiceActivity;
import cn.teldevio.tongchuanmei.ui.home.impl.TranslateActivity;
import cn.teldevio.tongchuanmei.ui.infocenter.impl.ZhiKuSystemInfoActivity;
import cn.teldevio.tongchuanmei.ui.infocenter.impl.ZhiKuSystemInfoActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.invite.InviteShareActivity;
import cn.teldevio.tongchuanmei.ui.invite.InviteShareActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.login.impl.ForgetPasswordActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.ForgetPasswordActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.login.impl.ForgetPasswordStep2Activity;
import cn.teldevio.tongchuanmei.ui.login.impl.ForgetPasswordStep2Activity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.login.impl.RegisterActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.RegisterActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.login.impl.RegisterAgreementActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.RegisterAgreementActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.login.impl.RegisterStep2Activity;
import cn.teldevio.tongchuanmei.ui.login.impl.RegisterStep2Activity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.MyOrderPresenterImpl;
import cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.MyOrderPresenterImpl_Factory;
import cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.MyOrderPresenterImpl_MembersInjector;
import cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.impl.DiPeiOrderDetailActivity;
import cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.impl.DiPeiOrderDetailActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.impl.DiPeiOrderListActivity;
import cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.impl.RefundActivity;
import cn.teldevio.tongchuanmei.ui.news.impl.NewsDetailActivity;
import cn.teldevio.tongchuanmei.ui.news.impl.NewsDetailActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.news.impl.NewsPhotoDetailActivity;
import cn.teldevio.tongchuanmei.ui.news.impl.NewsPhotoDetailActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.news.impl.TopicActivity;
import cn.teldevio.tongchuanmei.ui.news.impl.TopicActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.serach.NewsListActivity;
import cn.teldevio.tongchuanmei.ui.serach.NewsListActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.serach.SerachActivity;
import cn.teldevio.tongchuanmei.ui.serach.SerachActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.subscription.impl.SubscriptionActivity;
import cn.teldevio.tongchuanmei.ui.subscription.impl.SubscriptionActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.systemset.impl.MoreLanguageActivity;
import cn.teldevio.tongchuanmei.ui.systemset.impl.MoreLanguageActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.systemset.impl.SystemSettingActivity;
import cn.teldevio.tongchuanmei.ui.systemset.impl.SystemSettingActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.systemset.impl.UserFeedbackActivity;
import cn.teldevio.tongchuanmei.ui.systemset.impl.UserFeedbackActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.systemset.impl.WordSizeSettingActivity;
import cn.teldevio.tongchuanmei.ui.systemset.impl.WordSizeSettingActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.BindOnAccountActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.BindOnAccountActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.ChangeEmailActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.ChangeEmailActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.ChangeNicknameActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.ChangeNicknameActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.ChangePasswordActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.ChangePasswordActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.ChangePhoneActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.ChangePhoneActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.ChangeRegionActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.ChangeRegionActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.ChangeSignatureActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.ChangeSignatureActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.ChooseCityActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.ChooseCityActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.FeedBackListActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.FeedBackListActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.PersonalDataActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.PersonalDataActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.SelectProvinceActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.SelectProvinceActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.welcome.AdActivity;
import cn.teldevio.tongchuanmei.ui.welcome.AdActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.welcome.WelcomeActivity;
import cn.teldevio.tongchuanmei.ui.welcome.WelcomeActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.zhibo.ZhiboActivity;
import cn.teldevio.tongchuanmei.ui.zhibo.ZhiboActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.zhibo.ZhiboCommentActivity;
import cn.teldevio.tongchuanmei.ui.zhibo.ZhiboCommentActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.zhibo.ZhiboDetailActiviy;
import cn.teldevio.tongchuanmei.ui.zhibo.ZhiboDetailActiviy_MembersInjector;
import cn.teldevio.tongchuanmei.ui.zhiku.comment.ZhiKuCommentActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.comment.ZhiKuCommentActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.zhiku.detail.imp.ZhiKuDetailDatumActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.detail.imp.ZhiKuDetailDatumActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ChooseBirthActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ChooseBirthActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhiKuEngageActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhiKuEngageActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuDataActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepAddressActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepAddressActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepBankcarActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepBankcarActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepDataActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepDataActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepMoneyActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepMoneyActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepNameActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepNameActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepPhoneActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepPhoneActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepStyleActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepStyleActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepTagActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepTagActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepYjfxActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepYjfxActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.zhiku.invite.imp.ZhikuInviteActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.invite.imp.ZhikuInviteActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.zhiku.message.imp.ZhikuMessageActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.message.imp.ZhikuMessageActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.zhiku.order.impl.ZhiKuOrderDetailActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.order.impl.ZhiKuOrderDetailActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.zhiku.order.impl.ZhiKuOrderEditActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.order.impl.ZhiKuOrderEditActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.zhiku.order.impl.ZhiKuOrderListActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.order.impl.ZhiKuOrderListActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.zhiku.order.impl.ZhikuOrderAcceptActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.order.impl.ZhikuOrderAcceptActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.zhiku.order.impl.ZhikuOrderCancelActivty;
import cn.teldevio.tongchuanmei.ui.zhiku.order.impl.ZhikuOrderCancelActivty_MembersInjector;
import cn.teldevio.tongchuanmei.ui.zhiku.order.impl.ZhikuOrderNotAcceptActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.order.impl.ZhikuOrderNotAcceptActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.zhiku.order.impl.ZhikuOrderResetAcceptActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.order.impl.ZhikuOrderResetAcceptActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.zhiku.personalcenter.imp.FollowListActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.personalcenter.imp.FollowListActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.zhiku.personalcenter.imp.GaojianActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.personalcenter.imp.GaojianActivity_MembersInjector;
import cn.teldevio.tongchuanmei.ui.zhiku.personalcenter.imp.ZhikuCenterActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.personalcenter.imp.ZhikuCenterActivity_MembersInjector;

import com.squareup.picasso.Picasso;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements ActivityComponent by holding one provider or members injector per dependency and per
 * injectable screen. It is built only through the nested Builder, because the constructor is
 * private and needs a filled Builder. Once the constructor returns, none of the fields is
 * reassigned. Each inject call therefore reuses the same wiring, and the only per-call work is
 * inside the providers themselves.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Activity-level Context from ActivityModule, wrapped in ScopedProvider. The first get() asks
   * the module, and every later get() on this component returns that same object.
   * getActivityContext and every presenter factory read it.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Application-level Context taken from the parent ClientAppComponent. Unlike
   * provideContextProvider it does not cache, so each get() calls the parent again. ToastUtil and
   * getApplicationContext depend on it.
   */
  private Provider<Context> getContextProvider;

  /**
   * Home API service from the parent. Welcome, Main, search, topic, news list and several Zhiku
   * step screens and presenters read it, so it is one of the most widely shared inputs.
   */
  private Provider<ApiHomeService> getApiHomeServiceProvider;

  /**
   * Injector for WelcomeActivity. Its only dependency is the home API service, so changing what
   * WelcomeActivity needs means changing this create call as well.
   */
  private MembersInjector<WelcomeActivity> welcomeActivityMembersInjector;

  private Provider<ApiRegionService> getApiRegionServiceProvider;

  private MembersInjector<MoreLanguageActivityPresenterImp>
      moreLanguageActivityPresenterImpMembersInjector;

  /**
   * RxAppCompatActivity supplied by ActivityModule and cached through ScopedProvider. Every
   * presenter factory receives it as its third argument, so all presenters built by one component
   * share the same activity instance.
   */
  private Provider<RxAppCompatActivity> provideRxAppCompatActivityProvider;

  /**
   * Presenter provider for the more-language screen. It is shared by MainActivity and
   * MoreLanguageActivity, so both screens get presenters wired from the same home service provider
   * and the same cached activity.
   */
  private Provider<MoreLanguageActivityPresenterImp> moreLanguageActivityPresenterImpProvider;

  /**
   * Database helper fetched from the parent on each get(). Main, login, subscription, collection,
   * topic, news list and the Zhiku center presenter all list it.
   */
  private Provider<DBHelper> getDBHelperProvider;

  private Provider<UpdateApiService> getUpdateApiServiceProvider;

  private Provider<NetWorkUtil> getNetWorkUtilProvider;

  /**
   * User helper from the parent. It is the most widely passed provider here and is set in
   * initialize, so initialize1 and initialize2 rely on it already being assigned.
   */
  private Provider<UserHelper> getUserHelperProvider;

  private MembersInjector<MainActivityPresenterImpl> mainActivityPresenterImplMembersInjector;

  /**
   * Main screen presenter provider. SystemSettingActivity also receives it, so a change to
   * MainActivityPresenterImpl's constructor or fields affects both screens.
   */
  private Provider<MainActivityPresenterImpl> mainActivityPresenterImplProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<ApiDiPeiOrderService> getApiDiPeiOrderServiceProvider;

  private MembersInjector<EyeMarkActivityPresenterImp> eyeMarkActivityPresenterImpMembersInjector;

  private Provider<EyeMarkActivityPresenterImp> eyeMarkActivityPresenterImpProvider;

  private MembersInjector<EyeMarkActivity> eyeMarkActivityMembersInjector;

  /**
   * Picasso instance from the parent component. It is passed to many image-showing screens as a
   * plain provider and is never wrapped in ScopedProvider here.
   */
  private Provider<Picasso> getPicassoProvider;

  private Provider<ApiUserInfoService> getApiUserInfoServiceProvider;

  private MembersInjector<PersonalDataActivityPresenterImpl>
      personalDataActivityPresenterImplMembersInjector;

  private Provider<PersonalDataActivityPresenterImpl> personalDataActivityPresenterImplProvider;

  private MembersInjector<PersonalDataActivity> personalDataActivityMembersInjector;

  private Provider<ApiAcountService> getApiAcountServiceProvider;

  private Provider<ForWXApiService> getForWXApiServiceProvider;

  private Provider<ApiZhiKuService> getApiZhiKuServiceProvider;

  private Provider<ApiDiPeiService> getApiDiPeiServiceProvider;

  private MembersInjector<LoginActivityPresenterImpl> loginActivityPresenterImplMembersInjector;

  /**
   * Login presenter provider. RegisterStep2Activity also receives it, so the second registration
   * step can use login behaviour through a presenter wired with the same six services.
   */
  private Provider<LoginActivityPresenterImpl> loginActivityPresenterImplProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  /**
   * ToastUtil provider built from the application Context provider rather than the activity one.
   * Toast helpers therefore do not hold on to the cached activity Context of this component.
   */
  private Provider<ToastUtil> toastUtilProvider;

  private Provider<ApiNewsService> getApiNewsServiceProvider;

  private MembersInjector<NewsDetailActivityPresenterImpl>
      newsDetailActivityPresenterImplMembersInjector;

  private Provider<NewsDetailActivityPresenterImpl> newsDetailActivityPresenterImplProvider;

  private MembersInjector<CommentActivityPtesenterImpl> commentActivityPtesenterImplMembersInjector;

  /**
   * Comment presenter provider. NewsDetailActivity, CommentActivity, ZhiKuCommentActivity and
   * NewsPhotoDetailActivity all receive it, so its wiring serves news and Zhiku comment screens
   * alike.
   */
  private Provider<CommentActivityPtesenterImpl> commentActivityPtesenterImplProvider;

  private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;

  private MembersInjector<ChangeNicknameActivity> changeNicknameActivityMembersInjector;

  /**
   * Nickname presenter provider with no members injector. The presenter is built from the activity
   * Context and activity alone, so it receives no API service from this component.
   */
  private Provider<ChangeNicknameActivtyPresenterImp> changeNicknameActivtyPresenterImpProvider;

  private MembersInjector<RegisterActivityPresenterImpl> registerActivityPresenterImplMembersInjector;

  /**
   * Registration presenter provider. It is shared with DipeiStepPhoneActivity, which therefore
   * uses the account service wiring of the registration flow.
   */
  private Provider<RegisterActivityPresenterImpl> registerActivityPresenterImplProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  /**
   * Registration agreement presenter provider. Like the other presenters without a matching
   * members injector field, it receives only the two activity-level providers.
   */
  private Provider<RegisterAgreementActivityPresenterImpl> registerAgreementActivityPresenterImplProvider;

  private MembersInjector<RegisterAgreementActivity> registerAgreementActivityMembersInjector;

  private MembersInjector<CommentActivity> commentActivityMembersInjector;

  private Provider<ApiBaoliaoService> getApiBaoliaoServiceProvider;

  private MembersInjector<BaolaioActivityPresenterImp> baolaioActivityPresenterImpMembersInjector;

  private Provider<BaolaioActivityPresenterImp> baolaioActivityPresenterImpProvider;

  private MembersInjector<BaoliaoActivity> baoliaoActivityMembersInjector;

  private Provider<ChangeSignatureActivityPresenterImpl> changeSignatureActivityPresenterImplProvider;

  private MembersInjector<ChangeSignatureActivity> changeSignatureActivityMembersInjector;

  private MembersInjector<ChangePasswordActivityPresenterImpl>
      changePasswordActivityPresenterImplMembersInjector;

  private Provider<ChangePasswordActivityPresenterImpl> changePasswordActivityPresenterImplProvider;

  private MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;

  private Provider<SystemsetActivityPresenterImp> systemsetActivityPresenterImpProvider;

  private MembersInjector<SystemSettingActivity> systemSettingActivityMembersInjector;

  private MembersInjector<RegisterStep2ActivityPresenterImpl>
      registerStep2ActivityPresenterImplMembersInjector;

  private Provider<RegisterStep2ActivityPresenterImpl> registerStep2ActivityPresenterImplProvider;

  private MembersInjector<RegisterStep2Activity> registerStep2ActivityMembersInjector;

  private MembersInjector<ChangeRegionActivityPresenterImpl>
      changeRegionActivityPresenterImplMembersInjector;

  /**
   * Region presenter provider. It is shared by ChangeRegionActivity and SelectProvinceActivity,
   * both backed by the region API service through this presenter's injector.
   */
  private Provider<ChangeRegionActivityPresenterImpl> changeRegionActivityPresenterImplProvider;

  private MembersInjector<ChangeRegionActivity> changeRegionActivityMembersInjector;

  private MembersInjector<ChooseCityActivityPresenterImpl>
      chooseCityActivityPresenterImplMembersInjector;

  private Provider<ChooseCityActivityPresenterImpl> chooseCityActivityPresenterImplProvider;

  private MembersInjector<ChooseCityActivity> chooseCityActivityMembersInjector;

  private MembersInjector<MoreLanguageActivity> moreLanguageActivityMembersInjector;

  private Provider<ApiElseService> getApiElseServiceProvider;

  private MembersInjector<UserFeedbackActivityPresenterImp>
      userFeedbackActivityPresenterImpMembersInjector;

  private Provider<UserFeedbackActivityPresenterImp> userFeedbackActivityPresenterImpProvider;

  private MembersInjector<UserFeedbackActivity> userFeedbackActivityMembersInjector;

  private Provider<WordSizeSettingActivyPresenterImp> wordSizeSettingActivyPresenterImpProvider;

  private MembersInjector<WordSizeSettingActivity> wordSizeSettingActivityMembersInjector;

  private MembersInjector<ChangePhoneAcivityPresenterImpl>
      changePhoneAcivityPresenterImplMembersInjector;

  private Provider<ChangePhoneAcivityPresenterImpl> changePhoneAcivityPresenterImplProvider;

  private MembersInjector<ChangePhoneActivity> changePhoneActivityMembersInjector;

  private MembersInjector<ChangeEmailAcivityPresenterImpl>
      changeEmailAcivityPresenterImplMembersInjector;

  private Provider<ChangeEmailAcivityPresenterImpl> changeEmailAcivityPresenterImplProvider;

  private MembersInjector<ChangeEmailActivity> changeEmailActivityMembersInjector;

  private MembersInjector<BindOnAccountActivityPresenterImpl>
      bindOnAccountActivityPresenterImplMembersInjector;

  private Provider<BindOnAccountActivityPresenterImpl> bindOnAccountActivityPresenterImplProvider;

  private MembersInjector<BindOnAccountActivity> bindOnAccountActivityMembersInjector;

  private MembersInjector<ZhiKuEngageActivityPresenterImpl>
      zhiKuEngageActivityPresenterImplMembersInjector;

  private Provider<ZhiKuEngageActivityPresenterImpl> zhiKuEngageActivityPresenterImplProvider;

  private MembersInjector<ZhiKuEngageActivity> zhiKuEngageActivityMembersInjector;

  private MembersInjector<ForgetPasswordActivityPresenterImpl>
      forgetPasswordActivityPresenterImplMembersInjector;

  private Provider<ForgetPasswordActivityPresenterImpl> forgetPasswordActivityPresenterImplProvider;

  private MembersInjector<ForgetPasswordActivity> forgetPasswordActivityMembersInjector;

  private MembersInjector<ForgetPasswordStep2ActivityPresenterImpl>
      forgetPasswordStep2ActivityPresenterImplMembersInjector;

  private Provider<ForgetPasswordStep2ActivityPresenterImpl>
      forgetPasswordStep2ActivityPresenterImplProvider;

  private MembersInjector<ForgetPasswordStep2Activity> forgetPasswordStep2ActivityMembersInjector;

  private MembersInjector<DiPeiServiceActivityPresenterImpl>
      diPeiServiceActivityPresenterImplMembersInjector;

  private Provider<DiPeiServiceActivityPresenterImpl> diPeiServiceActivityPresenterImplProvider;

  private MembersInjector<DiPeiServiceActivity> diPeiServiceActivityMembersInjector;

  /**
   * Presenter provider for the Dipei name step. It has no members injector, and the same holds for
   * the drive, job, certificate and transport step presenters that follow.
   */
  private Provider<DipeiStepNameActivityPresenterImpl> dipeiStepNameActivityPresenterImplProvider;

  private MembersInjector<DipeiStepNameActivity> dipeiStepNameActivityMembersInjector;

  private Provider<DipeiStepDriveActivityPresenterImpl> dipeiStepDriveActivityPresenterImplProvider;

  private MembersInjector<DipeiStepDriveActivity> dipeiStepDriveActivityMembersInjector;

  private Provider<DipeiStepJobActivityPresenterImpl> dipeiStepJobActivityPresenterImplProvider;

  private MembersInjector<DipeiStepJobActivity> dipeiStepJobActivityMembersInjector;

  /**
   * Certificate step presenter provider. It is also used by DipeiRenzhengDataActivity, so both
   * screens get a presenter of the same type and wiring.
   */
  private Provider<DeipeiStepCertificateActivityPresenterImpl>
      deipeiStepCertificateActivityPresenterImplProvider;

  private MembersInjector<DeipeiStepCertificateActivity> deipeiStepCertificateActivityMembersInjector;

  private Provider<DeipeiStepTransportActivityPresenterImpl>
      deipeiStepTransportActivityPresenterImplProvider;

  private MembersInjector<DeipeiStepTransportActivity> deipeiStepTransportActivityMembersInjector;

  private MembersInjector<DeipeiStepTypeActivityPresenterImpl>
      deipeiStepTypeActivityPresenterImplMembersInjector;

  private Provider<DeipeiStepTypeActivityPresenterImpl> deipeiStepTypeActivityPresenterImplProvider;

  private MembersInjector<DeipeiStepTypeActivity> deipeiStepTypeActivityMembersInjector;

  private MembersInjector<DipeiStepLanguageActivityPresenterImp>
      dipeiStepLanguageActivityPresenterImpMembersInjector;

  /**
   * Language step presenter provider. It is shared with DipeiOtherLanguageActivity, so the
   * other-language screen uses the Dipei service and user helper wiring of the language step.
   */
  private Provider<DipeiStepLanguageActivityPresenterImp>
      dipeiStepLanguageActivityPresenterImpProvider;

  private MembersInjector<DipeiStepLanguageActivity> dipeiStepLanguageActivityMembersInjector;

  private MembersInjector<DipeiStepAdressActivityPresenterImpl>
      dipeiStepAdressActivityPresenterImplMembersInjector;

  /**
   * Address step presenter provider. It is also given to DipeiOtherAdressActivity, and both are
   * backed by the region service and user helper.
   */
  private Provider<DipeiStepAdressActivityPresenterImpl> dipeiStepAdressActivityPresenterImplProvider;

  private MembersInjector<DipeiStepAdressActivity> dipeiStepAdressActivityMembersInjector;

  private MembersInjector<DipeiStepPhoneActivity> dipeiStepPhoneActivityMembersInjector;

  private Provider<ApiCollectionServicce> getApiCollectionServicceProvider;

  private MembersInjector<CollectionActivityPresenterImpl>
      collectionActivityPresenterImplMembersInjector;

  private Provider<CollectionActivityPresenterImpl> collectionActivityPresenterImplProvider;

  private MembersInjector<CollectionActivity> collectionActivityMembersInjector;

  /**
   * Zhiku name step presenter provider. ZhikuStepMoneyActivity receives it too, so the money step
   * uses a presenter that takes only the activity-level values.
   */
  private Provider<ZhikuStepNameActivityPresenterImpl> zhikuStepNameActivityPresenterImplProvider;

  private MembersInjector<ZhikuStepNameActivity> zhikuStepNameActivityMembersInjector;

  private MembersInjector<ZhikuStepDataActivityPresenterImpl>
      zhikuStepDataActivityPresenterImplMembersInjector;

  private Provider<ZhikuStepDataActivityPresenterImpl> zhikuStepDataActivityPresenterImplProvider;

  private MembersInjector<ZhikuStepDataActivity> zhikuStepDataActivityMembersInjector;

  private Provider<ZhikuStepAddressActivityPresenterImpl>
      zhikuStepAddressActivityPresenterImplProvider;

  private MembersInjector<ZhikuStepAddressActivity> zhikuStepAddressActivityMembersInjector;

  private Provider<ZhikuStepPhoneActivityPresenterImpl> zhikuStepPhoneActivityPresenterImplProvider;

  private MembersInjector<ZhikuStepPhoneActivity> zhikuStepPhoneActivityMembersInjector;

  private Provider<ZhikuStepBankcarActivityPresenterImpl>
      zhikuStepBankcarActivityPresenterImplProvider;

  private MembersInjector<ZhikuStepBankcarActivity> zhikuStepBankcarActivityMembersInjector;

  private MembersInjector<ZhikuStepStyleActivityPresenterImpl>
      zhikuStepStyleActivityPresenterImplMembersInjector;

  private Provider<ZhikuStepStyleActivityPresenterImpl> zhikuStepStyleActivityPresenterImplProvider;

  private MembersInjector<ZhikuStepStyleActivity> zhikuStepStyleActivityMembersInjector;

  private Provider<ChooseBirtnActivityPresrnterImpl> chooseBirtnActivityPresrnterImplProvider;

  private MembersInjector<ChooseBirthActivity> chooseBirthActivityMembersInjector;

  private MembersInjector<SubscriptionActivityPersenterImpl>
      subscriptionActivityPersenterImplMembersInjector;

  private Provider<SubscriptionActivityPersenterImpl> subscriptionActivityPersenterImplProvider;

  private MembersInjector<SubscriptionActivity> subscriptionActivityMembersInjector;

  private MembersInjector<TopicActivity> topicActivityMembersInjector;

  private MembersInjector<ZhikuStepYjfxActivity> zhikuStepYjfxActivityMembersInjector;

  private MembersInjector<SerachActivity> serachActivityMembersInjector;

  private MembersInjector<NewsListActivity> newsListActivityMembersInjector;

  private MembersInjector<AreaActivity> areaActivityMembersInjector;

  private MembersInjector<SelectProvinceActivity> selectProvinceActivityMembersInjector;

  /**
   * Zhiku order service from the parent. Its getter name differs from the getApi pattern used by
   * most other services, so a search for it must use getZhikuOrderService.
   */
  private Provider<ApiZhikuOrderService> getZhikuOrderServiceProvider;

  private MembersInjector<ZhiKuOrderPresenterImpl> zhiKuOrderPresenterImplMembersInjector;

  /**
   * Zhiku order presenter provider. The list, edit, accept, cancel, detail, not-accept and
   * reset-accept screens all receive it.
   */
  private Provider<ZhiKuOrderPresenterImpl> zhiKuOrderPresenterImplProvider;

  private MembersInjector<ZhiKuOrderListActivity> zhiKuOrderListActivityMembersInjector;

  private MembersInjector<ZhiKuOrderEditActivity> zhiKuOrderEditActivityMembersInjector;

  private MembersInjector<ZhikuOrderAcceptActivity> zhikuOrderAcceptActivityMembersInjector;

  private MembersInjector<ZhikuOrderCancelActivty> zhikuOrderCancelActivtyMembersInjector;

  private MembersInjector<ZhiKuOrderDetailActivity> zhiKuOrderDetailActivityMembersInjector;

  private MembersInjector<ZhikuOrderNotAcceptActivity> zhikuOrderNotAcceptActivityMembersInjector;

  private MembersInjector<ZhikuOrderResetAcceptActivity> zhikuOrderResetAcceptActivityMembersInjector;

  private MembersInjector<CenterActivityPresenterImp> centerActivityPresenterImpMembersInjector;

  /**
   * Zhiku center presenter provider. The center, message, manuscript, detail datum, invite, test
   * and follow list screens all read it, so its injector of four dependencies serves them all.
   */
  private Provider<CenterActivityPresenterImp> centerActivityPresenterImpProvider;

  private MembersInjector<ZhikuCenterActivity> zhikuCenterActivityMembersInjector;

  private Provider<ApiInfoCenterService> getApiInfoCenterServiceProvider;

  private MembersInjector<InfoCenterPresenterImpl> infoCenterPresenterImplMembersInjector;

  private Provider<InfoCenterPresenterImpl> infoCenterPresenterImplProvider;

  private MembersInjector<ZhiKuSystemInfoActivity> zhiKuSystemInfoActivityMembersInjector;

  private MembersInjector<ZhikuMessageActivity> zhikuMessageActivityMembersInjector;

  private MembersInjector<GaojianActivity> gaojianActivityMembersInjector;

  private MembersInjector<ZhiKuCommentActivity> zhiKuCommentActivityMembersInjector;
  private MembersInjector<ZhiKuDetailDatumActivity> zhiKuDetailDatumActivityMembersInjector;

  private MembersInjector<ZhikuInviteActivity> zhikuInviteActivityMembersInjector;

  private MembersInjector<TestActivity> testActivityMembersInjector;

  private MembersInjector<DiPeiCenterPresenterImp> diPeiCenterPresenterImpMembersInjector;

  /**
   * Dipei center presenter provider. The Dipei center, comment, detail, expert comment and expert
   * detail screens share it.
   */
  private Provider<DiPeiCenterPresenterImp> diPeiCenterPresenterImpProvider;

  private MembersInjector<DipeiCenterActivity> dipeiCenterActivityMembersInjector;

  private MembersInjector<DipeiCommentActivity> dipeiCommentActivityMembersInjector;

  private MembersInjector<DipeiDetailActivity> dipeiDetailActivityMembersInjector;

  private MembersInjector<DiPeiOrderPresenterImpl> diPeiOrderPresenterImplMembersInjector;

  /**
   * Dipei order presenter provider. The translate, order creation steps, order detail 2,
   * translator list, cancel, address, expert, guide comment, status release and question screens
   * use it.
   */
  private Provider<DiPeiOrderPresenterImpl> diPeiOrderPresenterImplProvider;

  private MembersInjector<DiPeiTranslateActivity> diPeiTranslateActivityMembersInjector;

  private MembersInjector<CreateDiPeiOrderActivityStep1> createDiPeiOrderActivityStep1MembersInjector;

  private MembersInjector<DipeiExpertCommentActivity> dipeiExpertCommentActivityMembersInjector;

  private MembersInjector<DipeiExpertDetailActivity> dipeiExpertDetailActivityMembersInjector;

  private MembersInjector<MyOrderPresenterImpl> myOrderPresenterImplMembersInjector;

  /**
   * Order presenter from the myorder package. Only DiPeiOrderDetailActivity uses it, while
   * DiPeiOrderDetailActivity2 uses diPeiOrderPresenterImplProvider instead.
   */
  private Provider<MyOrderPresenterImpl> myOrderPresenterImplProvider;

  private MembersInjector<DiPeiOrderDetailActivity> diPeiOrderDetailActivityMembersInjector;

  private MembersInjector<DiPeiOrderDetailActivity2> diPeiOrderDetailActivity2MembersInjector;

  private MembersInjector<DipeiRenzhengDataActivity> dipeiRenzhengDataActivityMembersInjector;

  private MembersInjector<DiPeiTranslaterListActivity> diPeiTranslaterListActivityMembersInjector;

  private MembersInjector<DipeiOrderCancelActivity2> dipeiOrderCancelActivity2MembersInjector;

  private MembersInjector<DipeiOrderAdressActivity> dipeiOrderAdressActivityMembersInjector;

  private MembersInjector<CalendarActivity> calendarActivityMembersInjector;

  private MembersInjector<FollowListActivity> followListActivityMembersInjector;

  private MembersInjector<CreateDiPeiOrderActivityStep2> createDiPeiOrderActivityStep2MembersInjector;

  private MembersInjector<AdActivity> adActivityMembersInjector;

  private MembersInjector<DiPeiExpertActivity> diPeiExpertActivityMembersInjector;

  private MembersInjector<DipeiGuideCommentListActivity> dipeiGuideCommentListActivityMembersInjector;

  private MembersInjector<DiPeiOrderStatusReleaseActivity> diPeiOrderStatusReleaseActivityMembersInjector;

  private MembersInjector<DipeiQuestionActivity> dipeiQuestionActivityMembersInjector;

  private MembersInjector<DipeiOtherAdressActivity> dipeiOtherAdressActivityMembersInjector;

  private MembersInjector<DipeiOtherLanguageActivity> dipeiOtherLanguageActivityMembersInjector;

  private MembersInjector<FeedBackListActivityPresenterImpl>
      feedBackListActivityPresenterImplMembersInjector;

  private Provider<FeedBackListActivityPresenterImpl> feedBackListActivityPresenterImplProvider;

  private MembersInjector<FeedBackListActivity> feedBackListActivityMembersInjector;

  private MembersInjector<InviteShareActivity> inviteShareActivityMembersInjector;

  private MembersInjector<ZhikuStepTagActivity> zhikuStepTagActivityMembersInjector;

  private MembersInjector<ZhikuStepMoneyActivity> zhikuStepMoneyActivityMembersInjector;

  private MembersInjector<NewsPhotoDetailActivity> newsPhotoDetailActivityMembersInjector;

  /**
   * Live-stream service from the parent. It feeds all three live presenters created at the end of
   * initialize2.
   */
  private Provider<ApiZhiboService> getZhiboServiceProvider;

  private MembersInjector<LivePresenterImp> livePresenterImpMembersInjector;

  private Provider<LivePresenterImp> livePresenterImpProvider;

  private MembersInjector<ZhiboActivity> zhiboActivityMembersInjector;

  private MembersInjector<LiveDetailPresenterImp> liveDetailPresenterImpMembersInjector;

  private Provider<LiveDetailPresenterImp> liveDetailPresenterImpProvider;

  private MembersInjector<ZhiboDetailActiviy> zhiboDetailActiviyMembersInjector;

  private MembersInjector<LiveCommentImp> liveCommentImpMembersInjector;

  private Provider<LiveCommentImp> liveCommentImpProvider;

  private MembersInjector<ZhiboCommentActivity> zhiboCommentActivityMembersInjector;

  /**
   * Runs the three initialize methods in a fixed order. initialize1 reads providers such as
   * getUserHelperProvider and provideContextProvider that initialize sets, and initialize2 reads
   * providers set by both earlier methods. Reordering the calls would pass unassigned, null fields
   * into create calls.
   */
  private DaggerActivityComponent(Builder builder) {
    // The only caller is Builder.build, which passes itself. This check runs only when Java
    // assertions are enabled.
    assert builder != null;
    initialize(builder);
    initialize1(builder);
    initialize2(builder);
  }

  /**
   * Entry point for building a component. The returned Builder needs both activityModule and
   * clientAppComponent before build succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * First stage of wiring. It creates the two cached activity-level providers and most
   * parent-backed service providers, then the injectors for the main, login, news, account and
   * settings screens. Each assignment comes before the first create call that reads it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Wrapping the module factory in ScopedProvider makes the activity Context a per-component
    // singleton. For example, calling get() three times returns one object from one module call
    // instead of three.
    this.provideContextProvider =
        ScopedProvider.create(ActivityModule_ProvideContextFactory.create(builder.activityModule));
    // Each parent-backed provider is an anonymous Factory that delegates to one ClientAppComponent
    // method on every get(). This one has no caching, so the parent decides whether its Context is
    // reused.
    this.getContextProvider =
        new Factory<Context>() {
          // Captures the parent component from the builder when this Factory is created. Later
          // setter calls on the same Builder do not change this component's wiring.
          private final ClientAppComponent clientAppComponent = builder.clientAppComponent;

          @Override
          public Context get() {
            // The Context is requested from the parent each time, so this provider reflects
            // whatever the parent returns at the moment of the call.
            Context provided = clientAppComponent.getContext();
            // A null from the parent fails immediately with a NullPointerException. Injection
            // therefore stops rather than leaving a field null, and the same guard is repeated in
            // each parent-backed factory below.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Home API service provider. It follows the same delegate-and-null-check shape, calling
    // getApiHomeService on the parent once per get().
    this.getApiHomeServiceProvider =
        new Factory<ApiHomeService>() {
          private final ClientAppComponent clientAppComponent = builder.clientAppComponent;

          @Override
          public ApiHomeService get() {
            ApiHomeService provided = clientAppComponent.getApiHomeService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // MembersInjectors.noOp() fills the first slot of this and every activity injector's create
    // call, so nothing besides the listed providers is injected through that slot.
    this.welcomeActivityMembersInjector =
        WelcomeActivity_MembersInjector.create(
            MembersInjectors.noOp(), getApiHomeServiceProvider);
    this.getApiRegionServiceProvider =
        new Factory<ApiRegionService>() {
          private final ClientAppComponent clientAppComponent = builder.clientAppComponent;

          @Override
          public ApiRegionService get() {
            ApiRegionService provided = clientAppComponent.getApiRegionService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // The more-language presenter's members injector needs only the home API service. Its create
    // call must follow the assignment of getApiHomeServiceProvider above.
    this.moreLanguageActivityPresenterImpMembersInjector =
        MoreLanguageActivityPresenterImp_MembersInjector.create(getApiHomeServiceProvider);

    // The activity object is cached just like the activity Context. Presenters that use both get
    // two views of the same activity module for the component's lifetime.
    this.provideRxAppCompatActivityProvider =
        ScopedProvider.create(
            ActivityModule_ProvideRxAppCompatActivityFactory.create(builder.activityModule));

    // Combines the presenter's members injector with the two activity-level providers. This
    // provider is not wrapped in ScopedProvider, so no caching happens at this level, unlike the
    // Context and activity providers.
    this.moreLanguageActivityPresenterImpProvider =
        MoreLanguageActivityPresenterImp_Factory.create(
            moreLanguageActivityPresenterImpMembersInjector,
            provideContextProvider,
            provideRxAppCompatActivityProvider);

    // Database helper provider. It calls getDBHelper on the parent for each request and throws if
    // the parent returns null.
    this.getDBHelperProvider =
        new Factory<DBHelper>() {
          private final ClientAppComponent clientAppComponent = builder.clientAppComponent;

          @Override
          public DBHelper get() {
            DBHelper provided = clientAppComponent.getDBHelper();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.getUpdateApiServiceProvider =
        new Factory<UpdateApiService>() {
          private final ClientAppComponent clientAppComponent = builder.clientAppComponent;

          @Override
          public UpdateApiService get() {
            UpdateApiService provided = clientAppComponent.getUpdateApiService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.getNetWorkUtilProvider =
        new Factory<NetWorkUtil>() {
          private final ClientAppComponent clientAppComponent = builder.clientAppComponent;

          @Override
          public NetWorkUtil get() {
            NetWorkUtil provided = clientAppComponent.getNetWorkUtil();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.getUserHelperProvider =
        new Factory<UserHelper>() {
          private final ClientAppComponent clientAppComponent = builder.clientAppComponent;

          @Override
          public UserHelper get() {
            UserHelper provided = clientAppComponent.getUserHelper();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // The main presenter's injector takes six parent-backed providers. All of them must already be
    // assigned, which is why the user helper and network util factories are created just above.
    this.mainActivityPresenterImplMembersInjector =
        MainActivityPresenterImpl_MembersInjector.create(
            getApiHomeServiceProvider,
            getDBHelperProvider,
            getApiRegionServiceProvider,
            getUpdateApiServiceProvider,
            getNetWorkUtilProvider,
            getUserHelperProvider);

    // Main presenter provider. It reuses the shared activity providers, and
    // SystemSettingActivity's injector reads this field later in initialize.
    this.mainActivityPresenterImplProvider =
        MainActivityPresenterImpl_Factory.create(
            mainActivityPresenterImplMembersInjector,
            provideContextProvider,
            provideRxAppCompatActivityProvider);

    // MainActivity receives two presenter providers, more-language and main, plus region service,
    // user helper, network util and database helper. The moreLanguageActivityPresenterImpProvider
    // field must be set before this line, and it is, above.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            getApiRegionServiceProvider,
            moreLanguageActivityPresenterImpProvider,
            mainActivityPresenterImplProvider,
            getUserHelperProvider,
            getNetWorkUtilProvider,
            getDBHelperProvider);
    // DiPei order service provider, first needed by the eye-mark presenter injector. The Dipei
    // order and myorder presenters in initialize1 read it too.
    this.getApiDiPeiOrderServiceProvider =
        new Factory<ApiDiPeiOrderService>() {
          private final ClientAppComponent clientAppComponent = builder.clientAppComponent;

          @Override
          public ApiDiPeiOrderService get() {
            ApiDiPeiOrderService provided = clientAppComponent.getApiDiPeiOrderService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // The eye-mark presenter's injector needs only the Dipei order service. It must follow the
    // assignment of that service provider directly above.
    this.eyeMarkActivityPresenterImpMembersInjector =
        EyeMarkActivityPresenterImp_MembersInjector.create(getApiDiPeiOrderServiceProvider);

    this.eyeMarkActivityPresenterImpProvider =
        EyeMarkActivityPresenterImp_Factory.create(
            eyeMarkActivityPresenterImpMembersInjector,
            provideContextProvider,
            provideRxAppCompatActivityProvider);

    // EyeMarkActivity receives its presenter provider and the user helper.
    this.eyeMarkActivityMembersInjector =
        EyeMarkActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            eyeMarkActivityPresenterImpProvider,
            getUserHelperProvider);
    this.getPicassoProvider =
        new Factory<Picasso>() {
          private final ClientAppComponent clientAppComponent = builder.clientAppComponent;

          @Override
          public Picasso get() {
            Picasso provided = clientAppComponent.getPicasso();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.getApiUserInfoServiceProvider =
        new Factory<ApiUserInfoService>() {
          private final ClientAppComponent clientAppComponent = builder.clientAppComponent;

          @Override
          public ApiUserInfoService get() {
            ApiUserInfoService provided = clientAppComponent.getApiUserInfoService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // The personal data presenter's injector takes the user info service and the user helper. Both
    // are set earlier in this method.
    this.personalDataActivityPresenterImplMembersInjector =
        PersonalDataActivityPresenterImpl_MembersInjector.create(
            getApiUserInfoServiceProvider, getUserHelperProvider);

    this.personalDataActivityPresenterImplProvider =
        PersonalDataActivityPresenterImpl_Factory.create(
            personalDataActivityPresenterImplMembersInjector,
            provideContextProvider,
            provideRxAppCompatActivityProvider);

    // PersonalDataActivity receives Picasso, its presenter provider and the user helper. Picasso
    // comes from the parent on each request.
    this.personalDataActivityMembersInjector =
        PersonalDataActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            getPicassoProvider,
            personalDataActivityPresenterImplProvider,
            getUserHelperProvider);
    this.getApiAcountServiceProvider =
        new Factory<ApiAcountService>() {
          private final ClientAppComponent clientAppComponent = builder.clientAppComponent;

          @Override
          public ApiAcountService get() {
            ApiAcountService provided = clientAppComponent.getApiAcountService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.getForWXApiServiceProvider =
        new Factory<ForWXApiService>() {
          private final ClientAppComponent clientAppComponent = builder.clientAppComponent;

          @Override
          public ForWXApiService get() {
            ForWXApiService provided = clientAppComponent.getForWXApiService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.getApiZhiKuServiceProvider =
        new Factory<ApiZhiKuService>() {
          private final ClientAppComponent clientAppComponent = builder.clientAppComponent;

          @Override
          public ApiZhiKuService get() {
            ApiZhiKuService provided = clientAppComponent.getApiZhiKuService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.getApiDiPeiServiceProvider =
        new Factory<ApiDiPeiService>() {
          private final ClientAppComponent clientAppComponent = builder.clientAppComponent;

          @Override
          public ApiDiPeiService get() {
            ApiDiPeiService provided = clientAppComponent.getApiDiPeiService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Login presenter injector with six services: account, WeChat API, user info, Zhiku, Dipei and
    // user helper. The four provider fields just above exist mainly to satisfy this call, and some
    // are reused later.
    this.loginActivityPresenterImplMembersInjector =
        LoginActivityPresenterImpl_MembersInjector.create(
            getApiAcountServiceProvider,
            getForWXApiServiceProvider,
            getApiUserInfoServiceProvider,
            getApiZhiKuServiceProvider,
            getApiDiPeiServiceProvider,
            getUserHelperProvider);

    // Login presenter provider. It is assigned here in initialize because RegisterStep2Activity's
    // injector reads it further down this method.
    this.loginActivityPresenterImplProvider =
        LoginActivityPresenterImpl_Factory.create(
            loginActivityPresenterImplMembersInjector,
            provideContextProvider,
            provideRxAppCompatActivityProvider);

    // LoginActivity receives the user helper, its presenter provider, Picasso and the database
    // helper.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            getUserHelperProvider,
            loginActivityPresenterImplProvider,
            getPicassoProvider,
            getDBHelperProvider);

    // ToastUtil's factory is given the application Context provider, so each ToastUtil gets its
    // Context from the parent component.
    this.toastUtilProvider = ToastUtil_Factory.create(getContextProvider);

    this.getApiNewsServiceProvider =
        new Factory<ApiNewsService>() {
          private final ClientAppComponent clientAppComponent = builder.clientAppComponent;

          @Override
          public ApiNewsService get() {
            ApiNewsService provided = clientAppComponent.getApiNewsService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // The news detail presenter's injector takes the news service and user helper. Its provider
    // below is shared by NewsDetailActivity and NewsPhotoDetailActivity.
    this.newsDetailActivityPresenterImplMembersInjector =
        NewsDetailActivityPresenterImpl_MembersInjector.create(
            getApiNewsServiceProvider, getUserHelperProvider);

    this.newsDetailActivityPresenterImplProvider =
        NewsDetailActivityPresenterImpl_Factory.create(
            newsDetailActivityPresenterImplMembersInjector,
            provideContextProvider,
            provideRxAppCompatActivityProvider);

    // The comment presenter injector has the same two inputs as the news detail presenter. The
    // news screens hold both presenters at once.
    this.commentActivityPtesenterImplMembersInjector =
        CommentActivityPtesenterImpl_MembersInjector.create(
            getApiNewsServiceProvider, getUserHelperProvider);

    // Comment presenter provider. Four screens read it, so it must be set before the news detail,
    // comment and Zhiku comment injectors below, and before the photo detail injector in
    // initialize2.
    this.commentActivityPtesenterImplProvider =
        CommentActivityPtesenterImpl_Factory.create(
            commentActivityPtesenterImplMembersInjector,
            provideContextProvider,
            provideRxAppCompatActivityProvider);

    // NewsDetailActivity takes six providers: Picasso, ToastUtil, the news detail presenter,
    // network util, user helper and the comment presenter.
    this.newsDetailActivityMembersInjector =
        NewsDetailActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            getPicassoProvider,
            toastUtilProvider,
            newsDetailActivityPresenterImplProvider,
            getNetWorkUtilProvider,
            getUserHelperProvider,
            commentActivityPtesenterImplProvider);

    // The nickname presenter is built from the activity-level providers only, so changing it does
    // not affect any service wiring.
    this.changeNicknameActivtyPresenterImpProvider =
        ChangeNicknameActivtyPresenterImp_Factory.create(
            provideContextProvider, provideRxAppCompatActivityProvider);

    // ChangeNicknameActivity receives only its presenter provider.
    this.changeNicknameActivityMembersInjector =
        ChangeNicknameActivity_MembersInjector.create(
            MembersInjectors.noOp(), changeNicknameActivtyPresenterImpProvider);

    // The registration presenter's injector takes only the account service. The presenter is
    // shared with the Dipei phone step in initialize1.
    this.registerActivityPresenterImplMembersInjector =
        RegisterActivityPresenterImpl_MembersInjector.create(getApiAcountServiceProvider);

    this.registerActivityPresenterImplProvider =
        RegisterActivityPresenterImpl_Factory.create(
            registerActivityPresenterImplMembersInjector,
            provideContextProvider,
            provideRxAppCompatActivityProvider);

    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(
            MembersInjectors.noOp(), registerActivityPresenterImplProvider);

    // The agreement presenter's factory takes only the two activity-level providers. It has no
    // members injector, so no services reach it from here.
    this.registerAgreementActivityPresenterImplProvider =
        RegisterAgreementActivityPresenterImpl_Factory.create(
            provideContextProvider, provideRxAppCompatActivityProvider);

    this.registerAgreementActivityMembersInjector =
        RegisterAgreementActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            registerAgreementActivityPresenterImplProvider);

    // CommentActivity receives the user helper, the shared comment presenter and Picasso.
    this.commentActivityMembersInjector =
        CommentActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            getUserHelperProvider,
            commentActivityPtesenterImplProvider,
            getPicassoProvider);
    // Zhiku comment screen injector. It is wired like CommentActivity's, with the same three
    // providers in the same order, and so gets the news-backed comment presenter.
    this.zhiKuCommentActivityMembersInjector =
        ZhiKuCommentActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            getUserHelperProvider,
            commentActivityPtesenterImplProvider,
            getPicassoProvider);
    // Tip-off service provider from the parent, used only by the tip-off presenter injector below.
    this.getApiBaoliaoServiceProvider =
        new Factory<ApiBaoliaoService>() {
          private final ClientAppComponent clientAppComponent = builder.clientAppComponent;

          @Override
          public ApiBaoliaoService get() {
            ApiBaoliaoService provided = clientAppComponent.getApiBaoliaoService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // The tip-off presenter's injector takes the tip-off service and the user helper.
    this.baolaioActivityPresenterImpMembersInjector =
        BaolaioActivityPresenterImp_MembersInjector.create(
            getApiBaoliaoServiceProvider, getUserHelperProvider);

    this.baolaioActivityPresenterImpProvider =
        BaolaioActivityPresenterImp_Factory.create(
            baolaioActivityPresenterImpMembersInjector,
            provideContextProvider,
            provideRxAppCompatActivityProvider);

    // BaoliaoActivity receives Picasso, the user helper and its presenter provider.
    this.baoliaoActivityMembersInjector =
        BaoliaoActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            getPicassoProvider,
            getUserHelperProvider,
            baolaioActivityPresenterImpProvider);

    // Signature presenter from activity-level inputs only. No members injector exists for it in
    // this class.
    this.changeSignatureActivityPresenterImplProvider =
        ChangeSignatureActivityPresenterImpl_Factory.create(
            provideContextProvider, provideRxAppCompatActivityProvider);

    this.changeSignatureActivityMembersInjector =
        ChangeSignatureActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            changeSignatureActivityPresenterImplProvider);

    // The password presenter's injector takes only the user info service.
    this.changePasswordActivityPresenterImplMembersInjector =
        ChangePasswordActivityPresenterImpl_MembersInjector.create(getApiUserInfoServiceProvider);

    this.changePasswordActivityPresenterImplProvider =
        ChangePasswordActivityPresenterImpl_Factory.create(
            changePasswordActivityPresenterImplMembersInjector,
            provideContextProvider,
            provideRxAppCompatActivityProvider);

    // ChangePasswordActivity receives its presenter and the user helper.
    this.changePasswordActivityMembersInjector =
        ChangePasswordActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            changePasswordActivityPresenterImplProvider,
            getUserHelperProvider);

    // Settings presenter from activity-level inputs only. The settings screen gets its service
    // access through the main presenter instead.
    this.systemsetActivityPresenterImpProvider =
        SystemsetActivityPresenterImp_Factory.create(
            provideContextProvider, provideRxAppCompatActivityProvider);

    // SystemSettingActivity receives both the settings presenter and the main presenter provider,
    // plus the user helper. mainActivityPresenterImplProvider must be assigned earlier in this
    // method.
    this.systemSettingActivityMembersInjector =
        SystemSettingActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            systemsetActivityPresenterImpProvider,
            mainActivityPresenterImplProvider,
            getUserHelperProvider);

    // The second registration step's presenter injector takes the user helper and account service.
    this.registerStep2ActivityPresenterImplMembersInjector =
        RegisterStep2ActivityPresenterImpl_MembersInjector.create(
            getUserHelperProvider, getApiAcountServiceProvider);

    this.registerStep2ActivityPresenterImplProvider =
        RegisterStep2ActivityPresenterImpl_Factory.create(
            registerStep2ActivityPresenterImplMembersInjector,
            provideContextProvider,
            provideRxAppCompatActivityProvider);

    // RegisterStep2Activity gets two presenter providers, its own and the login one, plus the
    // database helper.
    this.registerStep2ActivityMembersInjector =
        RegisterStep2Activity_MembersInjector.create(
            MembersInjectors.noOp(),
            registerStep2ActivityPresenterImplProvider,
            loginActivityPresenterImplProvider,
            getDBHelperProvider);

    // The region presenter injector takes only the region service. SelectProvinceActivity reuses
    // the resulting presenter provider in initialize1.
    this.changeRegionActivityPresenterImplMembersInjector =
        ChangeRegionActivityPresenterImpl_MembersInjector.create(getApiRegionServiceProvider);

    this.changeRegionActivityPresenterImplProvider =
        ChangeRegionActivityPresenterImpl_Factory.create(
            changeRegionActivityPresenterImplMembersInjector,
            provideContextProvider,
            provideRxAppCompatActivityProvider);

    this.changeRegionActivityMembersInjector =
        ChangeRegionActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            changeRegionActivityPresenterImplProvider);

    // The city chooser presenter injector is also fed only by the region service.
    this.chooseCityActivityPresenterImplMembersInjector =
        ChooseCityActivityPresenterImpl_MembersInjector.create(getApiRegionServiceProvider);

    this.chooseCityActivityPresenterImplProvider =
        ChooseCityActivityPresenterImpl_Factory.create(
            chooseCityActivityPresenterImplMembersInjector,
            provideContextProvider,
            provideRxAppCompatActivityProvider);

    this.chooseCityActivityMembersInjector =
        ChooseCityActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            chooseCityActivityPresenterImplProvider);

    // MoreLanguageActivity reuses the provider already given to MainActivity. Both screens get
    // presenters from one factory wiring.
    this.moreLanguageActivityMembersInjector =
        MoreLanguageActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            moreLanguageActivityPresenterImpProvider);
    // Miscellaneous service provider, used only by the user feedback presenter injector below.
    this.getApiElseServiceProvider =
        new Factory<ApiElseService>() {
          private final ClientAppComponent clientAppComponent = builder.clientAppComponent;

          @Override
          public ApiElseService get() {
            ApiElseService provided = clientAppComponent.getApiElseService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // The feedback presenter injector takes the miscellaneous service and the user helper.
    this.userFeedbackActivityPresenterImpMembersInjector =
        UserFeedbackActivityPresenterImp_MembersInjector.create(
            getApiElseServiceProvider, getUserHelperProvider);

    this.userFeedbackActivityPresenterImpProvider =
        UserFeedbackActivityPresenterImp_Factory.create(
            userFeedbackActivityPresenterImpMembersInjector,
            provideContextProvider,
            provideRxAppCompatActivityProvider);

    // UserFeedbackActivity receives its presenter and the user helper.
    this.userFeedbackActivityMembersInjector =
        UserFeedbackActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            userFeedbackActivityPresenterImpProvider,
            getUserHelperProvider);

    // Font-size presenter from activity-level inputs only.
    this.wordSizeSettingActivyPresenterImpProvider =
        WordSizeSettingActivyPresenterImp_Factory.create(
            provideContextProvider, provideRxAppCompatActivityProvider);

    this.wordSizeSettingActivityMembersInjector =
        WordSizeSettingActivity_MembersInjector.create(
            MembersInjectors.noOp(), wordSizeSettingActivyPresenterImpProvider);

    // The phone change presenter's injector takes the user helper and account service.
    this.changePhoneAcivityPresenterImplMembersInjector =
        ChangePhoneAcivityPresenterImpl_MembersInjector.create(
            getUserHelperProvider, getApiAcountServiceProvider);

    this.changePhoneAcivityPresenterImplProvider =
        ChangePhoneAcivityPresenterImpl_Factory.create(
            changePhoneAcivityPresenterImplMembersInjector,
            provideContextProvider,
            provideRxAppCompatActivityProvider);

    this.changePhoneActivityMembersInjector =
        ChangePhoneActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            changePhoneAcivityPresenterImplProvider,
            getUserHelperProvider);

    // The email change presenter's injector has the same two inputs as the phone change presenter.
    this.changeEmailAcivityPresenterImplMembersInjector =
        ChangeEmailAcivityPresenterImpl_MembersInjector.create(
            getUserHelperProvider, getApiAcountServiceProvider);

    this.changeEmailAcivityPresenterImplProvider =
        ChangeEmailAcivityPresenterImpl_Factory.create(
            changeEmailAcivityPresenterImplMembersInjector,
            provideContextProvider,
            provideRxAppCompatActivityProvider);

    this.changeEmailActivityMembersInjector =
        ChangeEmailActivity_MembersInjector.create(
            MembersInjectors.noOp(), changeEmailAcivityPresenterImplProvider);

    // The account binding presenter's injector takes user info, user helper and the WeChat API
    // service.
    this.bindOnAccountActivityPresenterImplMembersInjector =
        BindOnAccountActivityPresenterImpl_MembersInjector.create(
            getApiUserInfoServiceProvider, getUserHelperProvider, getForWXApiServiceProvider);

    this.bindOnAccountActivityPresenterImplProvider =
        BindOnAccountActivityPresenterImpl_Factory.create(
            bindOnAccountActivityPresenterImplMembersInjector,
            provideContextProvider,
            provideRxAppCompatActivityProvider);

    this.bindOnAccountActivityMembersInjector =
        BindOnAccountActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            bindOnAccountActivityPresenterImplProvider,
            getUserHelperProvider);

    // The Zhiku engage presenter's injector takes the Zhiku service, user info service and user
    // helper.
    this.zhiKuEngageActivityPresenterImplMembersInjector =
        ZhiKuEngageActivityPresenterImpl_MembersInjector.create(
            getApiZhiKuServiceProvider, getApiUserInfoServiceProvider, getUserHelperProvider);

    this.zhiKuEngageActivityPresenterImplProvider =
        ZhiKuEngageActivityPresenterImpl_Factory.create(
            zhiKuEngageActivityPresenterImplMembersInjector,
            provideContextProvider,
            provideRxAppCompatActivityProvider);

    // ZhiKuEngageActivity receives its presenter, Picasso and the user helper.
    this.zhiKuEngageActivityMembersInjector =
        ZhiKuEngageActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            zhiKuEngageActivityPresenterImplProvider,
            getPicassoProvider,
            getUserHelperProvider);

    // The forgot-password presenter injector takes only the account service. It is the last wiring
    // step in this first stage.
    this.forgetPasswordActivityPresenterImplMembersInjector =
        ForgetPasswordActivityPresenterImpl_MembersInjector.create(getApiAcountServiceProvider);

    this.forgetPasswordActivityPresenterImplProvider =
        ForgetPasswordActivityPresenterImpl_Factory.create(
            forgetPasswordActivityPresenterImplMembersInjector,
            provideContextProvider,
            provideRxAppCompatActivityProvider);

    this.forgetPasswordActivityMembersInjector =
        ForgetPasswordActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            forgetPasswordActivityPresenterImplProvider);
  }

  /**
   * Second stage. It relies on the activity-level providers and on the user helper, account,
   * Dipei, Zhiku, region, home, database and Picasso providers set in initialize. It adds the
   * Dipei and Zhiku step screens, collection, subscription, Zhiku order and center screens, and
   * the Dipei center and order presenters.
   */
  @SuppressWarnings("unchecked")
  private void initialize1(final Builder builder) {
    // Uses getUserHelperProvider and getApiAcountServiceProvider from initialize. This method is
    // only correct when called after it.
    this.forgetPasswordStep2ActivityPresenterImplMembersInjector =
        ForgetPasswordStep2ActivityPresenterImpl_MembersInjector.create(
            getUserHelperProvider, getApiAcountServiceProvider);

    this.forgetPasswordStep2ActivityPresenterImplProvider =
        ForgetPasswordStep2ActivityPresenterImpl_Factory.create(
            forgetPasswordStep2ActivityPresenterImplMembersInjector,
            provideContextProvider,
            provideRxAppCompatActivityProvider);

    this.forgetPasswordStep2ActivityMembersInjector =
        ForgetPasswordStep2Activity_MembersInjector.create(
            MembersInjectors.noOp(),
            forgetPasswordStep2ActivityPresenterImplProvider);

    // The Dipei service presenter injector takes the Dipei service, user helper and user info
    // service.
    this.diPeiServiceActivityPresenterImplMembersInjector =
        DiPeiServiceActivityPresenterImpl_MembersInjector.create(
            getApiDiPeiServiceProvider, getUserHelperProvider, getApiUserInfoServiceProvider);

    this.diPeiServiceActivityPresenterImplProvider =
        DiPeiServiceActivityPresenterImpl_Factory.create(
            diPeiServiceActivityPresenterImplMembersInjector,
            provideContextProvider,
            provideRxAppCompatActivityProvider);

    // DiPeiServiceActivity receives its presenter, Picasso and the user helper.
    this.diPeiServiceActivityMembersInjector =
        DiPeiServiceActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            diPeiServiceActivityPresenterImplProvider,
            getPicassoProvider,
            getUserHelperProvider);

    // The name, drive, job, certificate and transport step presenters are each built only from the
    // activity Context and activity. Their screens therefore get no services through these
    // presenters.
    this.dipeiStepNameActivityPresenterImplProvider =
        DipeiStepNameActivityPresenterImpl_Factory.create(
            provideContextProvider, provideRxAppCompatActivityProvider);

    this.dipeiStepNameActivityMembersInjector =
        DipeiStepNameActivity_MembersInjector.create(
            MembersInjectors.noOp(), dipeiStepNameActivityPresenterImplProvider);

    this.dipeiStepDriveActivityPresenterImplProvider =
        DipeiStepDriveActivityPresenterImpl_Factory.create(
            provideContextProvider, provideRxAppCompatActivityProvider);

    this.dipeiStepDriveActivityMembersInjector =
        DipeiStepDriveActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            dipeiStepDriveActivityPresenterImplProvider);

    this.dipeiStepJobActivityPresenterImplProvider =
        DipeiStepJobActivityPresenterImpl_Factory.create(
            provideContextProvider, provideRxAppCompatActivityProvider);

    this.dipeiStepJobActivityMembersInjector =
        DipeiStepJobActivity_MembersInjector.create(
            MembersInjectors.noOp(), dipeiStepJobActivityPresenterImplProvider);

    // Certificate step presenter. This field is read again in this method by
    // DipeiRenzhengDataActivity's injector, so it must stay above that line.
    this.deipeiStepCertificateActivityPresenterImplProvider =
        DeipeiStepCertificateActivityPresenterImpl_Factory.create(
            provideContextProvider, provideRxAppCompatActivityProvider);

    // DeipeiStepCertificateActivity receives its presenter and Picasso.
    this.deipeiStepCertificateActivityMembersInjector =
        DeipeiStepCertificateActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            deipeiStepCertificateActivityPresenterImplProvider,
            getPicassoProvider);

    this.deipeiStepTransportActivityPresenterImplProvider =
        DeipeiStepTransportActivityPresenterImpl_Factory.create(
            provideContextProvider, provideRxAppCompatActivityProvider);

    this.deipeiStepTransportActivityMembersInjector =
        DeipeiStepTransportActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            deipeiStepTransportActivityPresenterImplProvider);

    // The type step presenter's injector takes the Dipei service and user helper.
    this.deipeiStepTypeActivityPresenterImplMembersInjector =
        DeipeiStepTypeActivityPresenterImpl_MembersInjector.create(
            getApiDiPeiServiceProvider, getUserHelperProvider);

    this.deipeiStepTypeActivityPresenterImplProvider =
        DeipeiStepTypeActivityPresenterImpl_Factory.create(
            deipeiStepTypeActivityPresenterImplMembersInjector,
            provideContextProvider,
            provideRxAppCompatActivityProvider);

    this.deipeiStepTypeActivityMembersInjector =
        DeipeiStepTypeActivity_MembersInjector.create(
            MembersInjectors.noOp(), deipeiStepTypeActivityPresenterImplProvider);

    // The language step presenter's injector takes the Dipei service and user helper. Its provider
    // is reused in initialize2 for the other-language screen.
    this.dipeiStepLanguageActivityPresenterImpMembersInjector =
        DipeiStepLanguageActivityPresenterImp_MembersInjector.create(
            getApiDiPeiServiceProvider, getUserHelperProvider);

    this.dipeiStepLanguageActivityPresenterImpProvider =
        DipeiStepLanguageActivityPresenterImp_Factory.create(
            dipeiStepLanguageActivityPresenterImpMembersInjector,
            provideContextProvider,
            provideRxAppCompatActivityProvider);

    this.dipeiStepLanguageActivityMembersInjector =
        DipeiStepLanguageActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            dipeiStepLanguageActivityPresenterImpProvider);

    // The address step presenter injector takes the region service, not a Dipei service, plus the
    // user helper.
    this.dipeiStepAdressActivityPresenterImplMembersInjector =
        DipeiStepAdressActivityPresenterImpl_MembersInjector.create(
            getApiRegionServiceProvider, getUserHelperProvider);

    this.dipeiStepAdressActivityPresenterImplProvider =
        DipeiStepAdressActivityPresenterImpl_Factory.create(
            dipeiStepAdressActivityPresenterImplMembersInjector,
            provideContextProvider,
            provideRxAppCompatActivityProvider);

    this.dipeiStepAdressActivityMembersInjector =
        DipeiStepAdressActivity_MembersInjector.create(
            MembersInjectors.noOp(), dipeiStepAdressActivityPresenterImplProvider);

    // The phone step screen is given the registration presenter provider from initialize, so it
    // depends on registerActivityPresenterImplProvider being set first.
    this.dipeiStepPhoneActivityMembersInjector =
        DipeiStepPhoneActivity_MembersInjector.create(
            MembersInjectors.noOp(), registerActivityPresenterImplProvider);
    // Collection service provider. Its parent method name is getApiCollectionServicce and must
    // match ClientAppComponent exactly.
    this.getApiCollectionServicceProvider =
        new Factory<ApiCollectionServicce>() {
          private final ClientAppComponent clientAppComponent = builder.clientAppComponent;

          @Override
          public ApiCollectionServicce get() {
            ApiCollectionServicce provided = clientAppComponent.getApiCollectionServicce();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // The collection presenter injector takes the collection service and the database helper.
    this.collectionActivityPresenterImplMembersInjector =
        CollectionActivityPresenterImpl_MembersInjector.create(
            getApiCollectionServicceProvider, getDBHelperProvider);

    this.collectionActivityPresenterImplProvider =
        CollectionActivityPresenterImpl_Factory.create(
            collectionActivityPresenterImplMembersInjector,
            provideContextProvider,
            provideRxAppCompatActivityProvider);

    // CollectionActivity receives its presenter, Picasso and the user helper.
    this.collectionActivityMembersInjector =
        CollectionActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            collectionActivityPresenterImplProvider,
            getPicassoProvider,
            getUserHelperProvider);

    // Zhiku name step presenter from activity-level inputs only. It is reused by the money step
    // screen in initialize2.
    this.zhikuStepNameActivityPresenterImplProvider =
        ZhikuStepNameActivityPresenterImpl_Factory.create(
            provideContextProvider, provideRxAppCompatActivityProvider);

    this.zhikuStepNameActivityMembersInjector =
        ZhikuStepNameActivity_MembersInjector.create(
            MembersInjectors.noOp(), zhikuStepNameActivityPresenterImplProvider);

    // The Zhiku data step presenter's injector takes the Zhiku service and user helper.
    this.zhikuStepDataActivityPresenterImplMembersInjector =
        ZhikuStepDataActivityPresenterImpl_MembersInjector.create(
            getApiZhiKuServiceProvider, getUserHelperProvider);

    this.zhikuStepDataActivityPresenterImplProvider =
        ZhikuStepDataActivityPresenterImpl_Factory.create(
            zhikuStepDataActivityPresenterImplMembersInjector,
            provideContextProvider,
            provideRxAppCompatActivityProvider);

    // ZhikuStepDataActivity receives its presenter and Picasso.
    this.zhikuStepDataActivityMembersInjector =
        ZhikuStepDataActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            zhikuStepDataActivityPresenterImplProvider,
            getPicassoProvider);

    // The address, phone and bank card Zhiku step presenters below are each built from
    // activity-level inputs only.
    this.zhikuStepAddressActivityPresenterImplProvider =
        ZhikuStepAddressActivityPresenterImpl_Factory.create(
            provideContextProvider, provideRxAppCompatActivityProvider);

    this.zhikuStepAddressActivityMembersInjector =
        ZhikuStepAddressActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            zhikuStepAddressActivityPresenterImplProvider);

    this.zhikuStepPhoneActivityPresenterImplProvider =
        ZhikuStepPhoneActivityPresenterImpl_Factory.create(
            provideContextProvider, provideRxAppCompatActivityProvider);

    this.zhikuStepPhoneActivityMembersInjector =
        ZhikuStepPhoneActivity_MembersInjector.create(
            MembersInjectors.noOp(), zhikuStepPhoneActivityPresenterImplProvider);

    this.zhikuStepBankcarActivityPresenterImplProvider =
        ZhikuStepBankcarActivityPresenterImpl_Factory.create(
            provideContextProvider, provideRxAppCompatActivityProvider);

    this.zhikuStepBankcarActivityMembersInjector =
        ZhikuStepBankcarActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            zhikuStepBankcarActivityPresenterImplProvider);

    // The style step presenter's injector uses the home API service rather than the Zhiku service.
    this.zhikuStepStyleActivityPresenterImplMembersInjector =
        ZhikuStepStyleActivityPresenterImpl_MembersInjector.create(getApiHomeServiceProvider);

    this.zhikuStepStyleActivityPresenterImplProvider =
        ZhikuStepStyleActivityPresenterImpl_Factory.create(
            zhikuStepStyleActivityPresenterImplMembersInjector,
            provideContextProvider,
            provideRxAppCompatActivityProvider);

    this.zhikuStepStyleActivityMembersInjector =
        ZhikuStepStyleActivity_MembersInjector.create(
            MembersInjectors.noOp(), zhikuStepStyleActivityPresenterImplProvider);

    // Birth date presenter from activity-level inputs only.
    this.chooseBirtnActivityPresrnterImplProvider =
        ChooseBirtnActivityPresrnterImpl_Factory.create(
            provideContextProvider, provideRxAppCompatActivityProvider);

    this.chooseBirthActivityMembersInjector =
        ChooseBirthActivity_MembersInjector.create(
            MembersInjectors.noOp(), chooseBirtnActivityPresrnterImplProvider);

    // The subscription presenter's injector takes the home service, region service and database
    // helper.
    this.subscriptionActivityPersenterImplMembersInjector =
        SubscriptionActivityPersenterImpl_MembersInjector.create(
            getApiHomeServiceProvider, getApiRegionServiceProvider, getDBHelperProvider);

    this.subscriptionActivityPersenterImplProvider =
        SubscriptionActivityPersenterImpl_Factory.create(
            subscriptionActivityPersenterImplMembersInjector,
            provideContextProvider,
            provideRxAppCompatActivityProvider);

    // SubscriptionActivity receives its presenter, the user helper and the database helper.
    this.subscriptionActivityMembersInjector =
        SubscriptionActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            subscriptionActivityPersenterImplProvider,
            getUserHelperProvider,
            getDBHelperProvider);

    // TopicActivity has no presenter. It receives the database helper, network util and home
    // service directly.
    this.topicActivityMembersInjector =
        TopicActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            getDBHelperProvider,
            getNetWorkUtilProvider,
            getApiHomeServiceProvider);

    // The opinion-analysis step and the search screen below each take only the home service, with
    // no presenter.
    this.zhikuStepYjfxActivityMembersInjector =
        ZhikuStepYjfxActivity_MembersInjector.create(
            MembersInjectors.noOp(), getApiHomeServiceProvider);

    this.serachActivityMembersInjector =
        SerachActivity_MembersInjector.create(
            MembersInjectors.noOp(), getApiHomeServiceProvider);

    // NewsListActivity receives the home service and database helper directly.
    this.newsListActivityMembersInjector =
        NewsListActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            getApiHomeServiceProvider,
            getDBHelperProvider);

    // AreaActivity receives only the user helper.
    this.areaActivityMembersInjector =
        AreaActivity_MembersInjector.create(
            MembersInjectors.noOp(), getUserHelperProvider);

    // SelectProvinceActivity reuses the region presenter provider set earlier in this method.
    this.selectProvinceActivityMembersInjector =
        SelectProvinceActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            changeRegionActivityPresenterImplProvider);
    // Zhiku order service provider. It feeds only the Zhiku order presenter injector.
    this.getZhikuOrderServiceProvider =
        new Factory<ApiZhikuOrderService>() {
          private final ClientAppComponent clientAppComponent = builder.clientAppComponent;

          @Override
          public ApiZhikuOrderService get() {
            ApiZhikuOrderService provided = clientAppComponent.getZhikuOrderService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // The Zhiku order presenter injector takes only the Zhiku order service.
    this.zhiKuOrderPresenterImplMembersInjector =
        ZhiKuOrderPresenterImpl_MembersInjector.create(getZhikuOrderServiceProvider);

    this.zhiKuOrderPresenterImplProvider =
        ZhiKuOrderPresenterImpl_Factory.create(
            zhiKuOrderPresenterImplMembersInjector,
            provideContextProvider,
            provideRxAppCompatActivityProvider);

    // The order list, edit, cancel and detail screens receive the order presenter together with
    // the user helper. In the edit screen's call, the two providers are passed in the opposite
    // order.
    this.zhiKuOrderListActivityMembersInjector =
        ZhiKuOrderListActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            zhiKuOrderPresenterImplProvider,
            getUserHelperProvider);

    this.zhiKuOrderEditActivityMembersInjector =
        ZhiKuOrderEditActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            getUserHelperProvider,
            zhiKuOrderPresenterImplProvider);

    // The accept, not-accept and reset-accept screens receive only the shared order presenter
    // provider.
    this.zhikuOrderAcceptActivityMembersInjector =
        ZhikuOrderAcceptActivity_MembersInjector.create(
            MembersInjectors.noOp(), zhiKuOrderPresenterImplProvider);

    this.zhikuOrderCancelActivtyMembersInjector =
        ZhikuOrderCancelActivty_MembersInjector.create(
            MembersInjectors.noOp(),
            zhiKuOrderPresenterImplProvider,
            getUserHelperProvider);

    this.zhiKuOrderDetailActivityMembersInjector =
        ZhiKuOrderDetailActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            zhiKuOrderPresenterImplProvider,
            getUserHelperProvider);

    this.zhikuOrderNotAcceptActivityMembersInjector =
        ZhikuOrderNotAcceptActivity_MembersInjector.create(
            MembersInjectors.noOp(), zhiKuOrderPresenterImplProvider);

    this.zhikuOrderResetAcceptActivityMembersInjector =
        ZhikuOrderResetAcceptActivity_MembersInjector.create(
            MembersInjectors.noOp(), zhiKuOrderPresenterImplProvider);

    // The Zhiku center presenter's injector takes the user helper, database helper, Zhiku service
    // and home service.
    this.centerActivityPresenterImpMembersInjector =
        CenterActivityPresenterImp_MembersInjector.create(
            getUserHelperProvider,
            getDBHelperProvider,
            getApiZhiKuServiceProvider,
            getApiHomeServiceProvider);

    // Zhiku center presenter provider. It must be assigned before the center, message, manuscript,
    // datum, invite and test injectors here and the follow list injector in initialize2.
    this.centerActivityPresenterImpProvider =
        CenterActivityPresenterImp_Factory.create(
            centerActivityPresenterImpMembersInjector,
            provideContextProvider,
            provideRxAppCompatActivityProvider);

    this.zhikuCenterActivityMembersInjector =
        ZhikuCenterActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            centerActivityPresenterImpProvider,
            getUserHelperProvider);
    // Info center service provider, used only by the info center presenter injector.
    this.getApiInfoCenterServiceProvider =
        new Factory<ApiInfoCenterService>() {
          private final ClientAppComponent clientAppComponent = builder.clientAppComponent;

          @Override
          public ApiInfoCenterService get() {
            ApiInfoCenterService provided = clientAppComponent.getApiInfoCenterService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.infoCenterPresenterImplMembersInjector =
        InfoCenterPresenterImpl_MembersInjector.create(getApiInfoCenterServiceProvider);

    // Info center presenter provider. It is used only by ZhiKuSystemInfoActivity, together with
    // the user helper.
    this.infoCenterPresenterImplProvider =
        InfoCenterPresenterImpl_Factory.create(
            infoCenterPresenterImplMembersInjector,
            provideContextProvider,
            provideRxAppCompatActivityProvider);

    this.zhiKuSystemInfoActivityMembersInjector =
        ZhiKuSystemInfoActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            infoCenterPresenterImplProvider,
            getUserHelperProvider);

    // The message, manuscript and detail datum screens below receive the center presenter and the
    // user helper. The invite screen receives the presenter alone.
    this.zhikuMessageActivityMembersInjector =
        ZhikuMessageActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            centerActivityPresenterImpProvider,
            getUserHelperProvider);

    this.gaojianActivityMembersInjector =
        GaojianActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            centerActivityPresenterImpProvider,
            getUserHelperProvider);

    this.zhiKuDetailDatumActivityMembersInjector =
        ZhiKuDetailDatumActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            centerActivityPresenterImpProvider,
            getUserHelperProvider);

    this.zhikuInviteActivityMembersInjector =
        ZhikuInviteActivity_MembersInjector.create(
            MembersInjectors.noOp(), centerActivityPresenterImpProvider);

    // TestActivity is wired like the message screens, with the center presenter and user helper.
    this.testActivityMembersInjector =
        TestActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            centerActivityPresenterImpProvider,
            getUserHelperProvider);

    // The Dipei center presenter's injector takes the user helper and Dipei service.
    this.diPeiCenterPresenterImpMembersInjector =
        DiPeiCenterPresenterImp_MembersInjector.create(
            getUserHelperProvider, getApiDiPeiServiceProvider);

    this.diPeiCenterPresenterImpProvider =
        DiPeiCenterPresenterImp_Factory.create(
            diPeiCenterPresenterImpMembersInjector, provideContextProvider, provideRxAppCompatActivityProvider);

    // DipeiCenterActivity receives Picasso, the user helper and the Dipei center presenter.
    this.dipeiCenterActivityMembersInjector =
        DipeiCenterActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            getPicassoProvider,
            getUserHelperProvider,
            diPeiCenterPresenterImpProvider);

    this.dipeiCommentActivityMembersInjector =
        DipeiCommentActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            diPeiCenterPresenterImpProvider,
            getUserHelperProvider);

    this.dipeiDetailActivityMembersInjector =
        DipeiDetailActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            diPeiCenterPresenterImpProvider,
            getUserHelperProvider);

    // The Dipei order presenter's injector takes only the Dipei order service set in initialize.
    this.diPeiOrderPresenterImplMembersInjector =
        DiPeiOrderPresenterImpl_MembersInjector.create(getApiDiPeiOrderServiceProvider);

    // Dipei order presenter provider. It is read by several injectors here and in initialize2, so
    // it must stay ahead of them.
    this.diPeiOrderPresenterImplProvider =
        DiPeiOrderPresenterImpl_Factory.create(
            diPeiOrderPresenterImplMembersInjector, provideContextProvider, provideRxAppCompatActivityProvider);

    this.diPeiTranslateActivityMembersInjector =
        DiPeiTranslateActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            diPeiOrderPresenterImplProvider,
            getUserHelperProvider);

    this.createDiPeiOrderActivityStep1MembersInjector =
        CreateDiPeiOrderActivityStep1_MembersInjector.create(
            MembersInjectors.noOp(), diPeiOrderPresenterImplProvider);

    this.dipeiExpertCommentActivityMembersInjector =
        DipeiExpertCommentActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            getUserHelperProvider,
            diPeiCenterPresenterImpProvider);

    this.dipeiExpertDetailActivityMembersInjector =
        DipeiExpertDetailActivity_MembersInjector.create(
            MembersInjectors.noOp(), diPeiCenterPresenterImpProvider);

    // The myorder presenter's injector also takes only the Dipei order service, but it is a
    // separate presenter type with its own factory.
    this.myOrderPresenterImplMembersInjector =
        MyOrderPresenterImpl_MembersInjector.create(getApiDiPeiOrderServiceProvider);

    this.myOrderPresenterImplProvider =
        MyOrderPresenterImpl_Factory.create(
            myOrderPresenterImplMembersInjector, provideContextProvider, provideRxAppCompatActivityProvider);

    // DiPeiOrderDetailActivity uses the myorder presenter.
    this.diPeiOrderDetailActivityMembersInjector =
        DiPeiOrderDetailActivity_MembersInjector.create(
            MembersInjectors.noOp(), myOrderPresenterImplProvider);

    // DiPeiOrderDetailActivity2 uses the Dipei order presenter instead of the myorder one.
    this.diPeiOrderDetailActivity2MembersInjector =
        DiPeiOrderDetailActivity2_MembersInjector.create(
            MembersInjectors.noOp(), diPeiOrderPresenterImplProvider);

    // DipeiRenzhengDataActivity reuses the certificate step presenter and Picasso.
    this.dipeiRenzhengDataActivityMembersInjector =
        DipeiRenzhengDataActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            deipeiStepCertificateActivityPresenterImplProvider,
            getPicassoProvider);

    // The translator list, cancel and address order screens receive only the Dipei order presenter
    // provider.
    this.diPeiTranslaterListActivityMembersInjector =
        DiPeiTranslaterListActivity_MembersInjector.create(
            MembersInjectors.noOp(), diPeiOrderPresenterImplProvider);

    this.dipeiOrderCancelActivity2MembersInjector =
        DipeiOrderCancelActivity2_MembersInjector.create(
            MembersInjectors.noOp(), diPeiOrderPresenterImplProvider);

    this.dipeiOrderAdressActivityMembersInjector =
        DipeiOrderAdressActivity_MembersInjector.create(
            MembersInjectors.noOp(), diPeiOrderPresenterImplProvider);
  }

  /**
   * Final stage. It wires the remaining Dipei, Zhiku and news screens from providers set in the
   * first two stages. It also creates the live-stream service and presenters, which nothing
   * earlier reads.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // The calendar screen takes the Dipei service directly, with no presenter.
    this.calendarActivityMembersInjector =
        CalendarActivity_MembersInjector.create(
            MembersInjectors.noOp(), getApiDiPeiServiceProvider);

    // FollowListActivity receives the user helper, Picasso and the Zhiku center presenter from
    // initialize1.
    this.followListActivityMembersInjector =
        FollowListActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            getUserHelperProvider,
            getPicassoProvider,
            centerActivityPresenterImpProvider);

    // The second order creation step shares the Dipei order presenter with the first step.
    this.createDiPeiOrderActivityStep2MembersInjector =
        CreateDiPeiOrderActivityStep2_MembersInjector.create(
            MembersInjectors.noOp(), diPeiOrderPresenterImplProvider);

    // AdActivity receives ToastUtil and the user helper. Its toasts therefore use the application
    // Context path.
    this.adActivityMembersInjector =
        AdActivity_MembersInjector.create(
            MembersInjectors.noOp(), toastUtilProvider, getUserHelperProvider);

    // The expert screen receives the Dipei order presenter and Picasso.
    this.diPeiExpertActivityMembersInjector =
        DiPeiExpertActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            diPeiOrderPresenterImplProvider,
            getPicassoProvider);

    // The guide comment list receives the order presenter and the user helper.
    this.dipeiGuideCommentListActivityMembersInjector =
        DipeiGuideCommentListActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            diPeiOrderPresenterImplProvider,
            getUserHelperProvider);

    // The status release and question screens receive only the Dipei order presenter.
    this.diPeiOrderStatusReleaseActivityMembersInjector =
        DiPeiOrderStatusReleaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), diPeiOrderPresenterImplProvider);

    this.dipeiQuestionActivityMembersInjector =
        DipeiQuestionActivity_MembersInjector.create(
            MembersInjectors.noOp(), diPeiOrderPresenterImplProvider);

    // The other-address screen reuses the address step presenter provider from initialize1.
    this.dipeiOtherAdressActivityMembersInjector =
        DipeiOtherAdressActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            dipeiStepAdressActivityPresenterImplProvider);

    // The other-language screen reuses the language step presenter provider from initialize1.
    this.dipeiOtherLanguageActivityMembersInjector =
        DipeiOtherLanguageActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            dipeiStepLanguageActivityPresenterImpProvider);

    // The feedback list presenter's injector takes the user info service and user helper.
    this.feedBackListActivityPresenterImplMembersInjector =
        FeedBackListActivityPresenterImpl_MembersInjector.create(
            getApiUserInfoServiceProvider, getUserHelperProvider);

    this.feedBackListActivityPresenterImplProvider =
        FeedBackListActivityPresenterImpl_Factory.create(
            feedBackListActivityPresenterImplMembersInjector,
            provideContextProvider,
            provideRxAppCompatActivityProvider);

    this.feedBackListActivityMembersInjector =
        FeedBackListActivity_MembersInjector.create(
            MembersInjectors.noOp(), feedBackListActivityPresenterImplProvider);

    // InviteShareActivity receives only the user helper.
    this.inviteShareActivityMembersInjector =
        InviteShareActivity_MembersInjector.create(
            MembersInjectors.noOp(), getUserHelperProvider);

    // The tag step screen takes the home service directly.
    this.zhikuStepTagActivityMembersInjector =
        ZhikuStepTagActivity_MembersInjector.create(
            MembersInjectors.noOp(), getApiHomeServiceProvider);

    // The money step screen reuses the Zhiku name step presenter provider.
    this.zhikuStepMoneyActivityMembersInjector =
        ZhikuStepMoneyActivity_MembersInjector.create(
            MembersInjectors.noOp(), zhikuStepNameActivityPresenterImplProvider);

    // The photo news detail screen receives six providers: both news presenters, Picasso,
    // ToastUtil, network util and user helper. They are passed in a different order from
    // NewsDetailActivity's injector.
    this.newsPhotoDetailActivityMembersInjector =
        NewsPhotoDetailActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            newsDetailActivityPresenterImplProvider,
            commentActivityPtesenterImplProvider,
            getPicassoProvider,
            toastUtilProvider,
            getNetWorkUtilProvider,
            getUserHelperProvider);
    // Live-stream service provider. It is created here because only the live presenters below read
    // it.
    this.getZhiboServiceProvider =
        new Factory<ApiZhiboService>() {
          private final ClientAppComponent clientAppComponent = builder.clientAppComponent;

          @Override
          public ApiZhiboService get() {
            ApiZhiboService provided = clientAppComponent.getZhiboService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // The live list presenter's injector takes only the live-stream service.
    this.livePresenterImpMembersInjector =
        LivePresenterImp_MembersInjector.create(getZhiboServiceProvider);

    this.livePresenterImpProvider =
        LivePresenterImp_Factory.create(
            livePresenterImpMembersInjector, provideContextProvider, provideRxAppCompatActivityProvider);

    // ZhiboActivity receives Picasso and the live list presenter.
    this.zhiboActivityMembersInjector =
        ZhiboActivity_MembersInjector.create(
            MembersInjectors.noOp(), getPicassoProvider, livePresenterImpProvider);

    // The live detail presenter's injector also takes only the live-stream service.
    this.liveDetailPresenterImpMembersInjector =
        LiveDetailPresenterImp_MembersInjector.create(getZhiboServiceProvider);

    this.liveDetailPresenterImpProvider =
        LiveDetailPresenterImp_Factory.create(
            liveDetailPresenterImpMembersInjector, provideContextProvider, provideRxAppCompatActivityProvider);

    // The live detail screen receives Picasso, the user helper and the live detail presenter.
    this.zhiboDetailActiviyMembersInjector =
        ZhiboDetailActiviy_MembersInjector.create(
            MembersInjectors.noOp(),
            getPicassoProvider,
            getUserHelperProvider,
            liveDetailPresenterImpProvider);

    // The live comment presenter's injector takes the live-stream service and the user helper.
    this.liveCommentImpMembersInjector =
        LiveCommentImp_MembersInjector.create(getZhiboServiceProvider, getUserHelperProvider);

    this.liveCommentImpProvider =
        LiveCommentImp_Factory.create(
            liveCommentImpMembersInjector, provideContextProvider, provideRxAppCompatActivityProvider);

    // The live comment screen receives the user helper, Picasso and the live comment presenter. It
    // is the last assignment made by the constructor.
    this.zhiboCommentActivityMembersInjector =
        ZhiboCommentActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            getUserHelperProvider,
            getPicassoProvider,
            liveCommentImpProvider);
  }

  /**
   * Returns the cached activity Context. Repeated calls on one component give the same object that
   * presenters received.
   */
  @Override
  public Context getActivityContext() {
    return provideContextProvider.get();
  }

  /**
   * Returns whatever the parent's getContext gives at call time. Each call asks the parent again,
   * and a null answer throws.
   */
  @Override
  public Context getApplicationContext() {
    return getContextProvider.get();
  }

  /**
   * Each inject method passes the activity to its prepared injector. The injector reads its
   * providers at that moment, so dependencies are obtained when inject runs, not when the
   * component is built.
   */
  @Override
  public void inject(WelcomeActivity welcomeActivity) {
    welcomeActivityMembersInjector.injectMembers(welcomeActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(EyeMarkActivity eyeMarkActivity) {
    eyeMarkActivityMembersInjector.injectMembers(eyeMarkActivity);
  }

  @Override
  public void inject(PersonalDataActivity personalDataActivity) {
    personalDataActivityMembersInjector.injectMembers(personalDataActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(NewsDetailActivity newsDetailActivity) {
    newsDetailActivityMembersInjector.injectMembers(newsDetailActivity);
  }

  @Override
  public void inject(ChangeNicknameActivity changeNicknameActivity) {
    changeNicknameActivityMembersInjector.injectMembers(changeNicknameActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    registerActivityMembersInjector.injectMembers(registerActivity);
  }

  @Override
  public void inject(RegisterAgreementActivity registerAgreementActivity) {
    registerAgreementActivityMembersInjector.injectMembers(registerAgreementActivity);
  }

  @Override
  public void inject(CommentActivity commentActivity) {
    commentActivityMembersInjector.injectMembers(commentActivity);
  }

  @Override
  public void inject(BaoliaoActivity baoliaoActivity) {
    baoliaoActivityMembersInjector.injectMembers(baoliaoActivity);
  }

  @Override
  public void inject(ChangeSignatureActivity changeSignatureActivity) {
    changeSignatureActivityMembersInjector.injectMembers(changeSignatureActivity);
  }

  @Override
  public void inject(ChangePasswordActivity changePasswordActivity) {
    changePasswordActivityMembersInjector.injectMembers(changePasswordActivity);
  }

  /**
   * Spelled iniect and still overrides the ActivityComponent method of that name. In this class,
   * SystemSettingActivity is injected only through this method.
   */
  @Override
  public void iniect(SystemSettingActivity systemSettingActivity) {
    systemSettingActivityMembersInjector.injectMembers(systemSettingActivity);
  }

  @Override
  public void inject(RegisterStep2Activity registerStep2Activity) {
    registerStep2ActivityMembersInjector.injectMembers(registerStep2Activity);
  }

  @Override
  public void inject(ChangeRegionActivity changeRegionActivity) {
    changeRegionActivityMembersInjector.injectMembers(changeRegionActivity);
  }

  @Override
  public void inject(ChooseCityActivity chooseCityActivity) {
    chooseCityActivityMembersInjector.injectMembers(chooseCityActivity);
  }

  /**
   * The more-language, feedback and font-size screens are also reached only through this iniect
   * name.
   */
  @Override
  public void iniect(MoreLanguageActivity moreLanguageActivity) {
    moreLanguageActivityMembersInjector.injectMembers(moreLanguageActivity);
  }

  @Override
  public void iniect(UserFeedbackActivity userFeedbackActivity) {
    userFeedbackActivityMembersInjector.injectMembers(userFeedbackActivity);
  }

  @Override
  public void iniect(WordSizeSettingActivity wordSizeSettingActivity) {
    wordSizeSettingActivityMembersInjector.injectMembers(wordSizeSettingActivity);
  }

  @Override
  public void inject(ChangePhoneActivity changePhoneActivity) {
    changePhoneActivityMembersInjector.injectMembers(changePhoneActivity);
  }

  @Override
  public void inject(ChangeEmailActivity changeEmailActivity) {
    changeEmailActivityMembersInjector.injectMembers(changeEmailActivity);
  }

  @Override
  public void inject(BindOnAccountActivity bindOnAccountActivity) {
    bindOnAccountActivityMembersInjector.injectMembers(bindOnAccountActivity);
  }

  @Override
  public void inject(ZhiKuEngageActivity zhiKuEngageActivity) {
    zhiKuEngageActivityMembersInjector.injectMembers(zhiKuEngageActivity);
  }

  @Override
  public void inject(ForgetPasswordActivity forgetPasswordActivity) {
    forgetPasswordActivityMembersInjector.injectMembers(forgetPasswordActivity);
  }

  @Override
  public void inject(ForgetPasswordStep2Activity forgetPasswordStep2Activity) {
    forgetPasswordStep2ActivityMembersInjector.injectMembers(forgetPasswordStep2Activity);
  }

  @Override
  public void inject(DiPeiServiceActivity diPeiServiceActivity) {
    diPeiServiceActivityMembersInjector.injectMembers(diPeiServiceActivity);
  }

  @Override
  public void inject(DipeiStepNameActivity dipeiStepNameActivity) {
    dipeiStepNameActivityMembersInjector.injectMembers(dipeiStepNameActivity);
  }

  @Override
  public void inject(DipeiStepDriveActivity dipeiStepDriveActivity) {
    dipeiStepDriveActivityMembersInjector.injectMembers(dipeiStepDriveActivity);
  }

  @Override
  public void inject(DipeiStepJobActivity dipeiStepJobActivity) {
    dipeiStepJobActivityMembersInjector.injectMembers(dipeiStepJobActivity);
  }

  @Override
  public void inject(DeipeiStepCertificateActivity deipeiStepCertificateActivity) {
    deipeiStepCertificateActivityMembersInjector.injectMembers(deipeiStepCertificateActivity);
  }

  @Override
  public void inject(DeipeiStepTransportActivity deipeiStepTransportActivity) {
    deipeiStepTransportActivityMembersInjector.injectMembers(deipeiStepTransportActivity);
  }

  @Override
  public void inject(DeipeiStepTypeActivity deipeiStepTypeActivity) {
    deipeiStepTypeActivityMembersInjector.injectMembers(deipeiStepTypeActivity);
  }

  @Override
  public void inject(DipeiStepLanguageActivity dipeiStepLanguageActivity) {
    dipeiStepLanguageActivityMembersInjector.injectMembers(dipeiStepLanguageActivity);
  }

  @Override
  public void inject(DipeiStepAdressActivity dipeiStepAdressActivity) {
    dipeiStepAdressActivityMembersInjector.injectMembers(dipeiStepAdressActivity);
  }

  @Override
  public void inject(DipeiStepPhoneActivity dipeiStepPhoneActivity) {
    dipeiStepPhoneActivityMembersInjector.injectMembers(dipeiStepPhoneActivity);
  }

  @Override
  public void inject(CollectionActivity collectionActivity) {
    collectionActivityMembersInjector.injectMembers(collectionActivity);
  }

  @Override
  public void inject(ZhikuStepNameActivity zhikuStepNameActivity) {
    zhikuStepNameActivityMembersInjector.injectMembers(zhikuStepNameActivity);
  }

  @Override
  public void inject(ZhikuStepDataActivity zhikuStepDataActivity) {
    zhikuStepDataActivityMembersInjector.injectMembers(zhikuStepDataActivity);
  }

  @Override
  public void inject(ZhikuStepAddressActivity zhikuStepAddressActivity) {
    zhikuStepAddressActivityMembersInjector.injectMembers(zhikuStepAddressActivity);
  }

  @Override
  public void inject(ZhikuStepPhoneActivity zhikuStepPhoneActivity) {
    zhikuStepPhoneActivityMembersInjector.injectMembers(zhikuStepPhoneActivity);
  }

  @Override
  public void inject(ZhikuStepBankcarActivity zhikuStepBankcarActivity) {
    zhikuStepBankcarActivityMembersInjector.injectMembers(zhikuStepBankcarActivity);
  }

  @Override
  public void inject(ZhikuStepStyleActivity zhikuStepStyleActivity) {
    zhikuStepStyleActivityMembersInjector.injectMembers(zhikuStepStyleActivity);
  }

  @Override
  public void inject(ChooseBirthActivity chooseBirthActivity) {
    chooseBirthActivityMembersInjector.injectMembers(chooseBirthActivity);
  }

  @Override
  public void inject(SubscriptionActivity subscriptionActivity) {
    subscriptionActivityMembersInjector.injectMembers(subscriptionActivity);
  }

  /**
   * No injector field exists for ZhikuDataActivity. MembersInjectors.noOp() leaves the activity
   * untouched, and the method exists only to satisfy the interface.
   */
  @Override
  public void inject(ZhikuDataActivity bigImageActivity) {
    MembersInjectors.noOp().injectMembers(bigImageActivity);
  }

  @Override
  public void inject(TopicActivity bigImageActivity) {
    topicActivityMembersInjector.injectMembers(bigImageActivity);
  }

  @Override
  public void inject(ZhikuStepYjfxActivity bigImageActivity) {
    zhikuStepYjfxActivityMembersInjector.injectMembers(bigImageActivity);
  }

  @Override
  public void inject(SerachActivity serachActivity) {
    serachActivityMembersInjector.injectMembers(serachActivity);
  }

  @Override
  public void inject(NewsListActivity newsListActivity) {
    newsListActivityMembersInjector.injectMembers(newsListActivity);
  }

  @Override
  public void inject(AreaActivity areaActivity) {
    areaActivityMembersInjector.injectMembers(areaActivity);
  }

  @Override
  public void inject(SelectProvinceActivity selectProvinceActivity) {
    selectProvinceActivityMembersInjector.injectMembers(selectProvinceActivity);
  }

  @Override
  public void inject(ZhiKuOrderListActivity zhiKuOrderListActivity) {
    zhiKuOrderListActivityMembersInjector.injectMembers(zhiKuOrderListActivity);
  }

  @Override
  public void inject(ZhiKuOrderEditActivity zhiKuOrderEditActivity) {
    zhiKuOrderEditActivityMembersInjector.injectMembers(zhiKuOrderEditActivity);
  }

  /**
   * The accept, cancel, detail, not-accept and reset-accept methods keep the parameter name
   * zhiKuOrderEditActivity. Each still uses the injector of its own parameter type.
   */
  @Override
  public void inject(ZhikuOrderAcceptActivity zhiKuOrderEditActivity) {
    zhikuOrderAcceptActivityMembersInjector.injectMembers(zhiKuOrderEditActivity);
  }

  @Override
  public void inject(ZhikuOrderCancelActivty zhiKuOrderEditActivity) {
    zhikuOrderCancelActivtyMembersInjector.injectMembers(zhiKuOrderEditActivity);
  }

  @Override
  public void inject(ZhiKuOrderDetailActivity zhiKuOrderEditActivity) {
    zhiKuOrderDetailActivityMembersInjector.injectMembers(zhiKuOrderEditActivity);
  }

  @Override
  public void inject(ZhikuOrderNotAcceptActivity zhiKuOrderEditActivity) {
    zhikuOrderNotAcceptActivityMembersInjector.injectMembers(zhiKuOrderEditActivity);
  }

  @Override
  public void inject(ZhikuOrderResetAcceptActivity zhiKuOrderEditActivity) {
    zhikuOrderResetAcceptActivityMembersInjector.injectMembers(zhiKuOrderEditActivity);
  }

  @Override
  public void inject(ZhikuCenterActivity centerActivity) {
    zhikuCenterActivityMembersInjector.injectMembers(centerActivity);
  }

  @Override
  public void inject(ZhiKuSystemInfoActivity messageActivity) {
    zhiKuSystemInfoActivityMembersInjector.injectMembers(messageActivity);
  }

  @Override
  public void inject(ZhikuMessageActivity zhikuMessageActivity) {
    zhikuMessageActivityMembersInjector.injectMembers(zhikuMessageActivity);
  }

  @Override
  public void inject(GaojianActivity gaojianActivity) {
    gaojianActivityMembersInjector.injectMembers(gaojianActivity);
  }

  @Override
  public void inject(ZhiKuCommentActivity zhiKuCommentActivity) {
    zhiKuCommentActivityMembersInjector.injectMembers(zhiKuCommentActivity);
  }

  @Override
  public void inject(ZhiKuDetailDatumActivity zhiKuDetailDatumActivity) {
    zhiKuDetailDatumActivityMembersInjector.injectMembers(zhiKuDetailDatumActivity);
  }

  @Override
  public void inject(ZhikuInviteActivity zhikuInviteActivity) {
    zhikuInviteActivityMembersInjector.injectMembers(zhikuInviteActivity);
  }

  @Override
  public void inject(TestActivity testActivity) {
    testActivityMembersInjector.injectMembers(testActivity);
  }

  /**
   * RefundActivity has no injector field, so injecting it changes nothing.
   */
  @Override
  public void inject(RefundActivity testActivity) {
    MembersInjectors.noOp().injectMembers(testActivity);
  }

  @Override
  public void inject(DipeiCenterActivity dipeiCenterActivity) {
    dipeiCenterActivityMembersInjector.injectMembers(dipeiCenterActivity);
  }

  @Override
  public void inject(DipeiCommentActivity dipeiCommentActivity) {
    dipeiCommentActivityMembersInjector.injectMembers(dipeiCommentActivity);
  }

  @Override
  public void inject(DipeiDetailActivity dipeiDetailActivity) {
    dipeiDetailActivityMembersInjector.injectMembers(dipeiDetailActivity);
  }

  @Override
  public void inject(DiPeiTranslateActivity dipeiDetailActivity) {
    diPeiTranslateActivityMembersInjector.injectMembers(dipeiDetailActivity);
  }

  @Override
  public void inject(CreateDiPeiOrderActivityStep1 dipeiDetailActivity) {
    createDiPeiOrderActivityStep1MembersInjector.injectMembers(dipeiDetailActivity);
  }

  @Override
  public void inject(DipeiExpertCommentActivity dipeiExpertCommentActivity) {
    dipeiExpertCommentActivityMembersInjector.injectMembers(dipeiExpertCommentActivity);
  }

  @Override
  public void inject(DipeiExpertDetailActivity dipeiExpertDetailActivity) {
    dipeiExpertDetailActivityMembersInjector.injectMembers(dipeiExpertDetailActivity);
  }

  /**
   * Both Dipei order list screens, this one and DiPeiOrderListActivity2, go through noOp and
   * receive nothing from this component.
   */
  @Override
  public void inject(DiPeiOrderListActivity dipeiDetailActivity) {
    MembersInjectors.noOp().injectMembers(dipeiDetailActivity);
  }

  @Override
  public void inject(DiPeiOrderDetailActivity dipeiDetailActivity) {
    diPeiOrderDetailActivityMembersInjector.injectMembers(dipeiDetailActivity);
  }

  @Override
  public void inject(DiPeiOrderDetailActivity2 dipeiDetailActivity) {
    diPeiOrderDetailActivity2MembersInjector.injectMembers(dipeiDetailActivity);
  }

  @Override
  public void inject(DiPeiOrderListActivity2 dipeiDetailActivity) {
    MembersInjectors.noOp().injectMembers(dipeiDetailActivity);
  }

  @Override
  public void inject(DipeiRenzhengDataActivity dipeiRenzhengDataActivity) {
    dipeiRenzhengDataActivityMembersInjector.injectMembers(dipeiRenzhengDataActivity);
  }

  @Override
  public void inject(DiPeiTranslaterListActivity dipeiDetailActivity) {
    diPeiTranslaterListActivityMembersInjector.injectMembers(dipeiDetailActivity);
  }

  @Override
  public void inject(DipeiOrderCancelActivity2 dipeiDetailActivity) {
    dipeiOrderCancelActivity2MembersInjector.injectMembers(dipeiDetailActivity);
  }

  @Override
  public void inject(DipeiOrderAdressActivity dipeiDetailActivity) {
    dipeiOrderAdressActivityMembersInjector.injectMembers(dipeiDetailActivity);
  }

  @Override
  public void inject(CalendarActivity calendarActivity) {
    calendarActivityMembersInjector.injectMembers(calendarActivity);
  }

  @Override
  public void inject(FollowListActivity followListActivity) {
    followListActivityMembersInjector.injectMembers(followListActivity);
  }

  @Override
  public void inject(CreateDiPeiOrderActivityStep2 dipeiDetailActivity) {
    createDiPeiOrderActivityStep2MembersInjector.injectMembers(dipeiDetailActivity);
  }

  @Override
  public void inject(AdActivity adActivity) {
    adActivityMembersInjector.injectMembers(adActivity);
  }

  @Override
  public void inject(DiPeiExpertActivity dipeiDetailActivity) {
    diPeiExpertActivityMembersInjector.injectMembers(dipeiDetailActivity);
  }

  @Override
  public void inject(DipeiGuideCommentListActivity dipeiDetailActivity) {
    dipeiGuideCommentListActivityMembersInjector.injectMembers(dipeiDetailActivity);
  }

  @Override
  public void inject(DiPeiOrderStatusReleaseActivity dipeiDetailActivity) {
    diPeiOrderStatusReleaseActivityMembersInjector.injectMembers(dipeiDetailActivity);
  }

  @Override
  public void inject(DipeiQuestionActivity dipeiDetailActivity) {
    dipeiQuestionActivityMembersInjector.injectMembers(dipeiDetailActivity);
  }

  @Override
  public void inject(DipeiOtherAdressActivity dipeiOtherAdressActivity) {
    dipeiOtherAdressActivityMembersInjector.injectMembers(dipeiOtherAdressActivity);
  }

  @Override
  public void inject(DipeiOtherLanguageActivity dipeiOtherLanguageActivity) {
    dipeiOtherLanguageActivityMembersInjector.injectMembers(dipeiOtherLanguageActivity);
  }

  @Override
  public void inject(FeedBackListActivity feedBackListActivity) {
    feedBackListActivityMembersInjector.injectMembers(feedBackListActivity);
  }

  /**
   * TranslateActivity and TransVoiceActivity below are noOp injections with no dependencies
   * supplied.
   */
  @Override
  public void inject(TranslateActivity translateActivity) {
    MembersInjectors.noOp().injectMembers(translateActivity);
  }

  @Override
  public void inject(TransVoiceActivity transVoiceActivity) {
    MembersInjectors.noOp().injectMembers(transVoiceActivity);
  }

  @Override
  public void inject(InviteShareActivity inviteShareActivity) {
    inviteShareActivityMembersInjector.injectMembers(inviteShareActivity);
  }

  @Override
  public void inject(ZhikuStepTagActivity zhikuStepTagActivity) {
    zhikuStepTagActivityMembersInjector.injectMembers(zhikuStepTagActivity);
  }

  @Override
  public void inject(ZhikuStepMoneyActivity zhikuStepMoneyActivity) {
    zhikuStepMoneyActivityMembersInjector.injectMembers(zhikuStepMoneyActivity);
  }

  /**
   * NewsPhotoDetailActivity's parameter is named zhikuStepMoneyActivity, but it is passed to the
   * photo detail injector.
   */
  @Override
  public void inject(NewsPhotoDetailActivity zhikuStepMoneyActivity) {
    newsPhotoDetailActivityMembersInjector.injectMembers(zhikuStepMoneyActivity);
  }

  @Override
  public void inject(ZhiboActivity zhiboActivity) {
    zhiboActivityMembersInjector.injectMembers(zhiboActivity);
  }

  @Override
  public void inject(ZhiboDetailActiviy zhiboDetailActiviy) {
    zhiboDetailActiviyMembersInjector.injectMembers(zhiboDetailActiviy);
  }

  @Override
  public void inject(ZhiboCommentActivity zhiboDetailActiviy) {
    // The final inject method uses the live comment injector. Its parameter is named
    // zhiboDetailActiviy, while its type is ZhiboCommentActivity.
    zhiboCommentActivityMembersInjector.injectMembers(zhiboDetailActiviy);
  }

  /**
   * Collects the two required inputs and creates the component. Setters reject null at once, and
   * build checks that both were given.
   */
  public static final class Builder {
    /**
     * Module supplying the activity Context and RxAppCompatActivity, which the component wraps in
     * ScopedProvider.
     */
    private ActivityModule activityModule;

    /**
     * Parent component that answers each service, helper, Picasso and application Context request.
     */
    private ClientAppComponent clientAppComponent;

    /**
     * Private so instances come only from DaggerActivityComponent.builder().
     */
    private Builder() {}

    /**
     * Validates that both inputs are present, then constructs the component, which runs all three
     * initialize stages before returning.
     */
    public ActivityComponent build() {
      // For example, a Builder given only clientAppComponent stops here with "activityModule must
      // be set" before any wiring happens.
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (clientAppComponent == null) {
        throw new IllegalStateException("clientAppComponent must be set");
      }
      // The new component reads activityModule and clientAppComponent from this Builder while
      // initializing. Changing the Builder afterward does not affect the component already
      // returned.
      return new DaggerActivityComponent(this);
    }

    /**
     * Stores the module and returns this Builder for chaining. A null argument throws
     * NullPointerException instead of being stored.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Stores the parent component and returns this Builder. Null is rejected with
     * NullPointerException, so build's check only catches a setter that was never called.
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
