/*
 * Presenter for a guide's centre screens that loads the profile, saves home, detail and
 * certification data, posts and lists comments, and posts replies, all through ApiDiPeiService.
 * Views are handed over by separate attach methods and kept in fields, and each request reports to
 * one of them, so that view must be attached before the request runs. Every request is composed
 * with RxUtil.rxHelper bound to the activity and handled by a Subscriber that switches on the
 * entity's result code. Code 1 is treated as success, and code 3, where a request handles it, goes
 * to the view's tokenFailure callback.
 */
package cn.teldevio.tongchuanmei.presenter.dipei.center.imp;

import android.content.Context;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UUIDUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiDiPeiService;
import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.data.entity.dipei.DipeiCenter;
import cn.teldevio.tongchuanmei.data.entity.dipei.RenzhengData;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.GuideCommentEntity;
import cn.teldevio.tongchuanmei.presenter.dipei.center.IDiPeiCenterPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.dipei.center.IDiPeiCenterView;
import cn.teldevio.tongchuanmei.ui.dipei.comment.IDiPeiCommentView;
import cn.teldevio.tongchuanmei.ui.dipei.comment.IDipeiExpCommentView;
import cn.teldevio.tongchuanmei.ui.dipei.fragment.IDetailInfoView;
import cn.teldevio.tongchuanmei.ui.dipei.fragment.IRenzhengInfoView;
import cn.teldevio.tongchuanmei.ui.dipei.fragment.imp.DipeiRenzhengFragment;
import cn.teldevio.tongchuanmei.util.RxUtil;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import rx.Subscriber;

public class DiPeiCenterPresenterImp implements IDiPeiCenterPresenter {

    /**
     * Receives the profile that getPersonData loads; it is set by attachCenterView.
     */
    private IDiPeiCenterView mDiPeiCenterView;
    private Context mContext;
    private RxAppCompatActivity mActivity;
    /**
     * Both injected fields are filled by field injection after the constructor returns, so they
     * are still null inside the constructor.
     */
    @Inject
    UserHelper mUserHelper;
    @Inject
    ApiDiPeiService mApiDiPeiService;
    /**
     * Each view field is set by its attach method and is used without a null check in the
     * callbacks that report to it.
     */
    private IDetailInfoView mDetailInfoView;
    private IDiPeiCommentView mIDiPeiCommentView;
    private IDipeiExpCommentView mIDipeiExpCommentView;
    private IRenzhengInfoView mIRenzhengInfoView;

    /**
     * Only the context and the activity come through the constructor; the activity is passed to
     * RxUtil.rxHelper for every request.
     */
    @Inject
    public DiPeiCenterPresenterImp(@ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        this.mContext = context;
        this.mActivity = activity;
    }

    @Override
    public void attachCenterView(IDiPeiCenterView iDiPeiCenterView) {
        mDiPeiCenterView = iDiPeiCenterView;
    }

    @Override
    public void getPersonData() {
        // The user id is sent as text, so a numeric id 42 goes out as "42".
        String code = String.valueOf(mUserHelper.getUserId());
        mApiDiPeiService.getExpertInfo(code)
                .compose(RxUtil.<DipeiCenter>rxHelper(mActivity))
                .subscribe(new Subscriber<DipeiCenter>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("      " + e.getMessage());
                    }

                    @Override
                    public void onNext(DipeiCenter dipeiCenter) {
                        // Only result 1 updates the centre view. Any other code ends without a
                        // callback.
                        switch (dipeiCenter.getResult()) {
                            case 1:
                                mDiPeiCenterView.initView(dipeiCenter);
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    @Override
    public void attachDetailInfoView(IView iView) {
        // The cast throws ClassCastException here, at attach time, if the view does not implement
        // IDetailInfoView, rather than later inside a callback.
        mDetailInfoView = (IDetailInfoView) iView;
    }

    @Override
    public void saveHomeInfo(String name, String chooseSex, String profile,
                             String cityId, String languageIds,
                             String tagIds, String photo, int guideCertificateId, String bankName, String bankCode, String bankAddr,
                             String chooseBanks, String alipayNo, String weixinNo) {

        // The arguments reach the service in a different order from this method's parameters:
        // tagIds comes before cityId and languageIds, profile after them, and guideCertificateId
        // is turned into text, so 7 is sent as "7". Keep this order in mind when changing either
        // signature.
        mApiDiPeiService.saveHomeInfo(name, chooseSex,
                tagIds, cityId, languageIds, profile, photo, String.valueOf(guideCertificateId),
                bankName, bankCode, bankAddr, chooseBanks, alipayNo, weixinNo)
                .compose(RxUtil.<BaseEntity>rxHelper(mActivity))
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors show the generic load_fail string, while server-side
                        // failures in onNext show the server's own reason.
                        mDetailInfoView.showErrorMessage(mContext.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // Result 1 reports success and result 3 passes the server's reason to
                        // tokenFailure. Any other code shows the server's reason.
                        switch (baseEntity.getResult()) {
                            case 1:
                                mDetailInfoView.modSucceed();
                                break;
                            case 3:
                                mDetailInfoView.tokenFailure(baseEntity.getReason());
                                break;
                            default:
                                mDetailInfoView.showErrorMessage(baseEntity.getReason());
                                break;
                        }
                    }
                });


    }


    @Override
    public void saveDetailInfo(String transType, String time, String otherCity, String otherLanguage, String otherTagIds, String otherIntroduction) {

        // Reports through the same detail view and the same result-code mapping as saveHomeInfo,
        // so the view cannot tell which of the two saves answered.
        mApiDiPeiService.saveOtherDetail(transType, time, otherCity, otherLanguage,
                otherTagIds, otherIntroduction)
                .compose(RxUtil.<BaseEntity>rxHelper(mActivity))
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mDetailInfoView.showErrorMessage(mContext.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        switch (baseEntity.getResult()) {
                            case 1:
                                mDetailInfoView.modSucceed();
                                break;
                            case 3:
                                mDetailInfoView.tokenFailure(baseEntity.getReason());
                                break;
                            default:
                                mDetailInfoView.showErrorMessage(baseEntity.getReason());
                                break;
                        }
                    }
                });
    }

    /**
     * This view receives the results of getCommentList, loadMoreComment and addReply.
     */
    @Override
    public void attachCommentView(IDiPeiCommentView diPeiCommentView) {
        mIDiPeiCommentView = diPeiCommentView;
    }


    /**
     * Both submitInfo overloads report only to the view stored here.
     */
    @Override
    public void attachCommentReply(IDipeiExpCommentView iDipeiExpCommentView) {
        mIDipeiExpCommentView = iDipeiExpCommentView;
    }

    @Override
    public void submitInfo(String orderNo, float service, String guideComment, int resourceCount, String photo0, String photo1, String photo2, String photo3,
                           String photo4, String photo5, String photo6, String photo7, String photo8) {
        UUIDUtil.getUniqueID(ClientApp.getInstance());
        SharePreferencesUtil.getString(mContext, "Token", "Token", "");
        // The rating is sent as String.valueOf(float), for example 4.5f becomes "4.5" and 4f
        // becomes "4.0". The service takes up to nine photos (Photo0-8), and resourceCount is
        // sent as decimal text.
        mApiDiPeiService.addComment2(orderNo, String.valueOf(service), guideComment, String.valueOf(resourceCount), photo0, photo1, photo2, photo3,
                photo4, photo5, photo6, photo7, photo8)
                .compose(RxUtil.<BaseEntity>rxHelper(mActivity))
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream error still yields a failure callback, with an empty reason.
                        // As in the save requests, every code other than 1 or 3 is treated as a
                        // failure.
                        mIDipeiExpCommentView.addCommentFaild("");
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // Unlike the detail view, this view's tokenFailure takes no reason, so the
                        // server's reason reaches the view only for codes other than 1 and 3.
                        switch (baseEntity.getResult()) {
                            case 1:
                                mIDipeiExpCommentView.addCommentComplete();
                                break;
                            case 3:
                                mIDipeiExpCommentView.tokenFailure();
                                break;
                            default:
                                mIDipeiExpCommentView.addCommentFaild(baseEntity.reason);
                                break;
                        }
                    }
                });
    }

    /**
     * Overload that takes the rating already as text. String.valueOf returns a non-null s
     * unchanged and turns null into the text "null". Apart from that, it sends the same request
     * and uses the same callbacks as the float version.
     */
    public void submitInfo(String orderNo, String s, String guideComment, int resourceCount, String photo0, String photo1, String photo2, String photo3,
                           String photo4, String photo5, String photo6, String photo7, String photo8) {
        mApiDiPeiService.addComment2(orderNo, String.valueOf(s), guideComment, String.valueOf(resourceCount), photo0, photo1, photo2, photo3,
                photo4, photo5, photo6, photo7, photo8)
                .compose(RxUtil.<BaseEntity>rxHelper(mActivity))
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mIDipeiExpCommentView.addCommentFaild("");
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        switch (baseEntity.getResult()) {
                            case 1:
                                mIDipeiExpCommentView.addCommentComplete();
                                break;
                            case 3:
                                mIDipeiExpCommentView.tokenFailure();
                                break;
                            default:
                                mIDipeiExpCommentView.addCommentFaild(baseEntity.reason);
                                break;
                        }
                    }
                });
    }

    @Override
    public void attachRenZhengInfoView(DipeiRenzhengFragment dipeiRenzhengFragment) {
        // Stores the fragment through its IRenzhengInfoView interface; getGuideLicense and
        // saveRenzhengInfo both report to it.
        mIRenzhengInfoView = dipeiRenzhengFragment;
    }

    /*
   *领队证认证信息
   * */
    @Override
    public void getGuideLicense() {
        mApiDiPeiService.getRenzhengInfo()
                .compose(RxUtil.<RenzhengData>rxHelper(mActivity))
                .subscribe(new Subscriber<RenzhengData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(RenzhengData baseEntity) {
                        // Only codes 1 and 3 reach the view here. Every other code is ignored.
                        switch (baseEntity.getResult()) {
                            case 1:
                                // Only the data part of the response is handed to the view, not
                                // the whole entity.
                                mIRenzhengInfoView.initRenzhengInfo(baseEntity.getData());
                                break;
                            case 3:
                                mIRenzhengInfoView.tokenFailure();
                                break;
                        }
                    }
                });

    }

    @Override
    public void saveRenzhengInfo(String oldIds, int resourceCount,
                                 String path1, String certificate1, String path2, String certificate2,
                                 String path3, String certificate3, String path4, String certificate4,
                                 String path5, String certificate5, String path6, String certificate6,
                                 String path7, String certificate7, String path8, String certificate8,
                                 String path9, String certificate9, int degreeId) {

        // The nine path and certificate pairs are sent in order, with resourceCount and degreeId
        // turned into decimal text, so a resourceCount of 3 and a degreeId of 2 go out as "3" and
        // "2".
        mApiDiPeiService.saveRenzhengInfo(oldIds, String.valueOf(resourceCount), path1, certificate1, path2, certificate2, path3, certificate3, path4, certificate4, path5, certificate5, path6, certificate6,
                path7, certificate7, path8, certificate8, path9, certificate9, String.valueOf(degreeId))
                .compose(RxUtil.<BaseEntity>rxHelper(mActivity))
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mIRenzhengInfoView.showErrorMessage(mContext.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        switch (baseEntity.getResult()) {
                            case 1:
                                mIRenzhengInfoView.modSucceed();
                                break;
                            case 3:
                                mIRenzhengInfoView.tokenFailure();
                                break;
                            default:
                                mIRenzhengInfoView.showErrorMessage(baseEntity.getReason());
                                break;
                        }
                    }
                });
    }

    /*
     *服务点评论列表
     * */
    @Override
    public void getCommentList(String userId, String start) {
        // Each page is fixed at 20 items, sent as the text "20". The start value is passed through
        // unchanged, so the caller chooses the offset.
        mApiDiPeiService.getDipeiCommentList(userId, start, String.valueOf(20))
                .compose(RxUtil.<GuideCommentEntity>rxHelper(mActivity))
                .subscribe(new Subscriber<GuideCommentEntity>() {
                    @Override
                    public void onCompleted() {
                        // refreshListFinish runs only when the stream completes. After an error,
                        // RxJava calls only onError, so the view gets loadDateError and not
                        // refreshListFinish.
                        mIDiPeiCommentView.refreshListFinish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The view receives the raw exception message, and getMessage may return
                        // null.
                        mIDiPeiCommentView.loadDateError(throwable.getMessage());
                    }

                    @Override
                    public void onNext(GuideCommentEntity commentEntity) {
                        // Codes other than 1 and 3 give no result callback, though
                        // refreshListFinish still runs once the stream completes.
                        switch (commentEntity.getResult()) {
                            case 1:
                                mIDiPeiCommentView.loadCommentListComplete(commentEntity);
                                break;
                            case 3:
                                mIDiPeiCommentView.tokenFailure(commentEntity.getReason());
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    @Override
    public void loadMoreComment(String userId, String start) {
        // Sends the same request as getCommentList. The only difference is the success callback,
        // which is loadMoreListComplete instead of loadCommentListComplete.
        mApiDiPeiService.getDipeiCommentList(userId, start, String.valueOf(20))
                .compose(RxUtil.<GuideCommentEntity>rxHelper(mActivity))
                .subscribe(new Subscriber<GuideCommentEntity>() {
                    @Override
                    public void onCompleted() {
                        mIDiPeiCommentView.refreshListFinish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mIDiPeiCommentView.loadDateError(throwable.getMessage());
                    }

                    @Override
                    public void onNext(GuideCommentEntity commentEntity) {
                        switch (commentEntity.getResult()) {
                            case 1:
                                mIDiPeiCommentView.loadMoreListComplete(commentEntity);
                                break;
                            case 3:
                                mIDiPeiCommentView.tokenFailure(commentEntity.getReason());
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    /*
     *点评回复
     * */
    @Override
    public void addReply(String orderNum, String replyContent) {
        // Reply results go to the same view used for the comment list, so on success it gets
        // addCommentComplete from onNext and then refreshListFinish from onCompleted.
        mApiDiPeiService.addReply(orderNum, replyContent)
                .compose(RxUtil.<BaseEntity>rxHelper(mActivity))
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {
                        mIDiPeiCommentView.refreshListFinish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mIDiPeiCommentView.loadDateError(throwable.getMessage());
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        switch (baseEntity.getResult()) {
                            case 1:
                                mIDiPeiCommentView.addCommentComplete();
                                break;
                            case 3:
                                mIDiPeiCommentView.tokenFailure(baseEntity.getReason());
                                break;
                            default:
                                break;
                        }
                    }
                });
    }
}
