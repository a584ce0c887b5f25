/*
 * Serves the guide-order screens as their presenter. It takes requests from several view
 * interfaces, calls the matching ApiDiPeiOrderService endpoint and sends each response back to
 * whichever view was attached for that kind of request. attachView stores a view in one of eight
 * fields chosen by its interface, so a screen must attach before it calls a method whose callbacks
 * read that field. Every request uses the same chain: the service Observable is bound to the
 * hosting activity's DESTROY event, subscribed on the io scheduler and observed on the Android
 * main thread. Responses are sorted by their result code: 1 means success, 3 goes to the view's
 * token-failure callback, and any other code or a transport error is reported as failure.
 */
package cn.teldevio.tongchuanmei.mvp.dipei.order.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.FileUitl;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UUIDUtil;
import cn.teldevio.tongchuanmei.data.api.ApiDiPeiOrderService;
import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.data.entity.CountryEntity;
import cn.teldevio.tongchuanmei.data.entity.PayEntity;
import cn.teldevio.tongchuanmei.data.entity.dipei.DiPeiOrderInfo;
import cn.teldevio.tongchuanmei.data.entity.dipei.UserDiPeiOrderDetailEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.contract.DiPeiOrderContract;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DiPeiOrderExpertEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DiPeiOrderStatusEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DiPeiOrderTranslaterInfoEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DipeiOrderEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DipeiOrderEntity2;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.GuideCommentEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.ValuationEntity;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.dipei.comment.IDiPeiCommentView;
import cn.teldevio.tongchuanmei.ui.dipei.question.IDipeiQuestionView;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * description：迪陪订单列表的提示层
 */

public class DiPeiOrderPresenterImpl implements DiPeiOrderContract.Presenter {

    private final Context mContext;
    /**
     * Supplies bindUntilEvent for every request, so each subscription is tied to this activity and
     * ends when the activity reaches DESTROY.
     */
    private final RxAppCompatActivity mActivity;

    /**
     * View slots filled by attachView. Each request method writes to one or two of them, and a
     * slot stays null until a view of that interface is attached.
     */
    IDipeiQuestionView questionView;
    DiPeiOrderContract.IDiPeiOrderView dipeiOrderView;
    DiPeiOrderContract.IDiPeiOrderDetailView diPeiOrderDetailView;
    DiPeiOrderContract.IDiPeiExpertActivityView expertActivityView;
    DiPeiOrderContract.IDiPeiGuideCommentView iDiPeiGuideCommentView;
    DiPeiOrderContract.diPeiOrderCancelActivityView cancelActivityView;
    DiPeiOrderContract.diPeiOrderStatusReleaseActivityView iDiPeiOrderStatusActivityView;
    IDiPeiCommentView diPeiCommentView;

    /**
     * Field-injected after construction, so it can only be used once the injector has finished;
     * every request method goes through it.
     */
    @Inject
    ApiDiPeiOrderService dipeiService;

    /**
     * Constructor injection supplies the activity-scoped context and the activity itself; the
     * service field is filled separately by the same injector.
     */
    @Inject
    public DiPeiOrderPresenterImpl(@ContextLife("Activity") Context mContext, RxAppCompatActivity mActivity) {
        this.mActivity = mActivity;
        this.mContext = mContext;
    }

    @Override
    public void attachView(IView iView) {
        // The branches are tested in this order and only the first match is stored, so a view that
        // implements two of these interfaces is registered only under the earlier one. A view that
        // matches none is ignored without error.
        if (iView instanceof DiPeiOrderContract.IDiPeiOrderView) {
            dipeiOrderView = (DiPeiOrderContract.IDiPeiOrderView) iView;
        } else if (iView instanceof DiPeiOrderContract.IDiPeiOrderDetailView) {
            diPeiOrderDetailView = (DiPeiOrderContract.IDiPeiOrderDetailView) iView;
        } else if (iView instanceof DiPeiOrderContract.IDiPeiExpertActivityView) {
            expertActivityView = (DiPeiOrderContract.IDiPeiExpertActivityView) iView;
        } else if (iView instanceof DiPeiOrderContract.IDiPeiGuideCommentView) {
            iDiPeiGuideCommentView = (DiPeiOrderContract.IDiPeiGuideCommentView) iView;
        } else if (iView instanceof DiPeiOrderContract.diPeiOrderStatusReleaseActivityView) {
            iDiPeiOrderStatusActivityView = (DiPeiOrderContract.diPeiOrderStatusReleaseActivityView) iView;
        } else if (iView instanceof DiPeiOrderContract.diPeiOrderCancelActivityView) {
            cancelActivityView = (DiPeiOrderContract.diPeiOrderCancelActivityView) iView;
        } else if (iView instanceof IDipeiQuestionView) {
            questionView = (IDipeiQuestionView) iView;
        } else if (iView instanceof IDiPeiCommentView) {
            diPeiCommentView = (IDiPeiCommentView) iView;
        }
    }

    /**
     * Clears only the order list, order detail and expert slots. The guide-comment, status,
     * cancel, question and comment slots keep their references after this call.
     */
    @Override
    public void detachView() {
        dipeiOrderView = null;
        diPeiOrderDetailView = null;
        expertActivityView = null;
    }

    @Override
    public void getCountryList() {
        // The token and language type come from shared preferences, with an empty token and
        // zh-Hans used as defaults when nothing has been stored.
        String token = SharePreferencesUtil.getString(ClientApp.getInstance(), "Token", "Token", "");
        // The device identifier is sent with the token as the mac argument.
        String mac = UUIDUtil.getUniqueID(ClientApp.getInstance());
        String languageType = SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType", "LanguageType", "zh-Hans");
        // bindUntilEvent(DESTROY) drops the response if the activity is destroyed first.
        // subscribeOn moves the network call onto the io pool, and observeOn delivers the
        // callbacks on the main thread, where the view methods run.
        dipeiService.getOldCountryList(token, mac, languageType).compose(mActivity.<CountryEntity>bindUntilEvent(ActivityEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CountryEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport or parsing error reports failure with an empty message, not
                        // the exception text.
                        dipeiOrderView.getCountryFiald("");
                    }

                    @Override
                    public void onNext(CountryEntity countryEntity) {
                        // Result 1 hands the whole entity to the view and 3 goes to tokenFailure;
                        // every other code is a failure, so a response with result 2 lands in the
                        // default branch.
                        switch (countryEntity.result) {
                            case 1:
                                dipeiOrderView.getCountrySuccess(countryEntity);
                                break;
                            case 3:
                                dipeiOrderView.tokenFailure("");
                                break;
                            default:
                                dipeiOrderView.getCountryFiald("");
                                break;

                        }
                    }
                });
    }

    /**
     * Calls an overload of the same country-list endpoint with a country id added, and reports
     * through the same country callbacks. The view therefore cannot tell a city response from a
     * country response by the callback alone.
     */
    @Override
    public void getCityList(String countryId) {
        String token = SharePreferencesUtil.getString(ClientApp.getInstance(), "Token", "Token", "");
        String mac = UUIDUtil.getUniqueID(ClientApp.getInstance());
        String languageType = SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType", "LanguageType", "zh-Hans");
        dipeiService.getOldCountryList(token, mac, languageType, countryId)
                .compose(mActivity.<CountryEntity>bindUntilEvent(ActivityEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CountryEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dipeiOrderView.getCountryFiald("");
                    }

                    @Override
                    public void onNext(CountryEntity countryEntity) {
                        switch (countryEntity.result) {
                            case 1:
                                dipeiOrderView.getCountrySuccess(countryEntity);
                                break;
                            case 3:
                                dipeiOrderView.tokenFailure("");
                                break;
                            default:
                                dipeiOrderView.getCountryFiald("");
                                break;

                        }
                    }
                });
    }

    /**
     * Precondition: the order list view must be attached, since every callback below reads
     * dipeiOrderView without a null check.
     */
    @Override
    public void getValuation(String CityID, String Days, String IsNight, String Size) {
        // TextUtils.isEmpty treats both null and "" as empty, so a missing size is sent as "0".
        // For example, Size null becomes "0", while "4" is sent unchanged.
        String size = TextUtils.isEmpty(Size) ? "0" : Size;
        // CityID, Days and IsNight are sent exactly as given, without the defaulting applied to
        // the size.
        dipeiService.OldGetValuation(CityID, Days, IsNight, size)
                .compose(mActivity.<ValuationEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ValuationEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dipeiOrderView.getValuationFiald("");
                    }

                    @Override
                    public void onNext(ValuationEntity countryEntity) {
                        // Follows the same result-code split as the country calls, and both
                        // failure paths pass an empty message.
                        switch (countryEntity.result) {
                            case 1:
                                dipeiOrderView.getValuationSuccess(countryEntity);
                                break;
                            case 3:
                                dipeiOrderView.tokenFailure("");
                                break;
                            default:
                                dipeiOrderView.getValuationFiald("");
                                break;

                        }
                    }
                });
    }

    @Override
    public void getOrder(String Count, String Status, String Flg, String Type, String StartOrderID) {
        // All five arguments are forwarded unchanged, and the response goes to the order list
        // view.
        dipeiService.OldGetOrder(Count, Status, Flg, Type, StartOrderID)
                .compose(mActivity.<DipeiOrderEntity2>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DipeiOrderEntity2>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dipeiOrderView.getOrderFaild("");
                    }

                    @Override
                    public void onNext(DipeiOrderEntity2 countryEntity) {
                        switch (countryEntity.result) {
                            case 1:
                                dipeiOrderView.getOrderSuccess(countryEntity);
                                break;
                            case 3:
                                dipeiOrderView.tokenFailure("");
                                break;
                            default:
                                dipeiOrderView.getOrderFaild("");
                                break;

                        }
                    }
                });
    }

    /**
     * Precondition: a detail view must be attached before the response arrives, since the
     * callbacks read diPeiOrderDetailView directly.
     */
    @Override
    public void getOrderDetail(String orderId) {
        dipeiService.OldGetOrderDetail(orderId)
                .compose(mActivity.<UserDiPeiOrderDetailEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserDiPeiOrderDetailEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors and server failures both reach getUserOrderDetailFaild
                        // with an empty message, so the view cannot tell them apart.
                        diPeiOrderDetailView.getUserOrderDetailFaild("");
                    }

                    @Override
                    public void onNext(UserDiPeiOrderDetailEntity countryEntity) {
                        switch (countryEntity.result) {
                            case 1:
                                diPeiOrderDetailView.getUserOrderDetailSuccess(countryEntity);
                                break;
                            case 3:
                                diPeiOrderDetailView.tokenFailure("");
                                break;
                            default:
                                diPeiOrderDetailView.getUserOrderDetailFaild("");
                                break;

                        }
                    }
                });
    }

    /**
     * Fetches the guide-user list for one order and reports to the detail view, sharing its
     * tokenFailure path with getOrderDetail.
     */
    @Override
    public void getDipeiTranslaterList(String orderId) {
        dipeiService.OldGetGuideUserList(orderId)
                .compose(mActivity.<DiPeiOrderTranslaterInfoEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DiPeiOrderTranslaterInfoEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        diPeiOrderDetailView.getDiPeiOrderTranslaterFaild("");
                    }

                    @Override
                    public void onNext(DiPeiOrderTranslaterInfoEntity countryEntity) {
                        switch (countryEntity.result) {
                            case 1:
                                diPeiOrderDetailView.getDiPeiOrderTranslaterSuccess(countryEntity);
                                break;
                            case 3:
                                diPeiOrderDetailView.tokenFailure("");
                                break;
                            default:
                                diPeiOrderDetailView.getDiPeiOrderTranslaterFaild("");
                                break;

                        }
                    }
                });
    }

    /**
     * Unlike the list calls above, the default branch passes the server's reason text to the view,
     * while a transport error still passes an empty message.
     */
    @Override
    public void getDiPeiExpertInfo(String experId) {
        dipeiService.getDiPeiExpertInfo(experId)
                .compose(mActivity.<DiPeiOrderExpertEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DiPeiOrderExpertEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        expertActivityView.getDiPeiOrderExpertFaild("");
                    }

                    @Override
                    public void onNext(DiPeiOrderExpertEntity countryEntity) {
                        switch (countryEntity.result) {
                            case 1:
                                expertActivityView.getDiPeiOrderExpertSuccess(countryEntity);
                                break;
                            case 3:
                                expertActivityView.tokenFailure("");
                                break;
                            default:
                                expertActivityView.getDiPeiOrderExpertFaild(countryEntity.reason);
                                break;

                        }
                    }
                });
    }

    /**
     * The same request serves two screens. Each callback tries expertActivityView first and falls
     * back to iDiPeiGuideCommentView, and when neither is attached the response is dropped.
     */
    @Override
    public void getGuideCommentList(String UserID, String StartCommentID, String Count) {
        dipeiService.getGuideCommentList(UserID, StartCommentID, Count).compose(mActivity.<GuideCommentEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GuideCommentEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // expertActivityView takes priority whenever it is non-null, even if a
                        // guide-comment view is also attached, so at most one of the two is told.
                        if (expertActivityView != null) {
                            expertActivityView.getPeiGuideCommentListFaild("");
                        } else if (iDiPeiGuideCommentView != null) {
                            iDiPeiGuideCommentView.getPeiGuideCommentListFaild("");
                        }
                    }

                    @Override
                    public void onNext(GuideCommentEntity countryEntity) {
                        // Every branch repeats the same two-way null check, so success, token
                        // failure and server failure all reach the same view.
                        switch (countryEntity.result) {
                            case 1:
                                if (expertActivityView != null) {
                                    expertActivityView.getPeiGuideCommentListSuccess(countryEntity);
                                } else if (iDiPeiGuideCommentView != null) {
                                    iDiPeiGuideCommentView.getPeiGuideCommentListSuccess(countryEntity);
                                }
                                break;
                            case 3:
                                if (expertActivityView != null) {
                                    expertActivityView.tokenFailure("");
                                } else if (iDiPeiGuideCommentView != null) {
                                    iDiPeiGuideCommentView.tokenFailure("");
                                }
                                break;
                            default:
                                if (expertActivityView != null) {
                                    expertActivityView.getPeiGuideCommentListFaild(countryEntity.reason);
                                } else if (iDiPeiGuideCommentView != null) {
                                    iDiPeiGuideCommentView.getPeiGuideCommentListFaild(countryEntity.reason);
                                }
                                break;
                        }
                    }
                });
    }

    @Override
    public void confirmGuideUser(String userId, String orderId) {
        // The response is parsed as GuideCommentEntity. Only its result and reason are read here,
        // and on success the whole entity goes to the expert view.
        dipeiService.OldConfirmGuideUser(userId, orderId)
                .compose(mActivity.<GuideCommentEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GuideCommentEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Requires the expert view to be attached; detachView clears this slot, so
                        // a response arriving after detach reaches a null field.
                        expertActivityView.confirmGuideUserFaild("");
                    }

                    @Override
                    public void onNext(GuideCommentEntity countryEntity) {
                        switch (countryEntity.result) {
                            case 1:
                                expertActivityView.confirmGuideUserSuccess(countryEntity);
                                break;
                            case 3:
                                expertActivityView.tokenFailure("");
                                break;
                            default:
                                expertActivityView.confirmGuideUserFaild(countryEntity.reason);
                                break;

                        }

                    }
                });
    }

    @Override
    public void getOrderStatus(String orderId) {
        // Reports to the status view. Server failures carry the reason text, while transport
        // errors carry an empty message.
        dipeiService.OldGetOrderStatus(orderId)
                .compose(mActivity.<DiPeiOrderStatusEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DiPeiOrderStatusEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        iDiPeiOrderStatusActivityView.getDipeiorderStatusFaild("");
                    }

                    @Override
                    public void onNext(DiPeiOrderStatusEntity countryEntity) {
                        switch (countryEntity.result) {
                            case 1:
                                iDiPeiOrderStatusActivityView.getDipeiorderStatusSuccess(countryEntity);
                                break;
                            case 3:
                                iDiPeiOrderStatusActivityView.tokenFailure("");
                                break;
                            default:
                                iDiPeiOrderStatusActivityView.getDipeiorderStatusFaild(countryEntity.reason);
                                break;

                        }

                    }
                });

    }

    @Override
    public void confirmOrder(String OrderID, String Name, String LicenseType, String LicenseNum, String Phone, String EMail) {
        // All six values are forwarded as given; none is checked for emptiness or format here.
        dipeiService.OldConfirmOrder(OrderID, Name, LicenseType, LicenseNum, Phone, EMail)
                .compose(mActivity.<BaseEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        diPeiOrderDetailView.confirmOrderFaild("");
                    }

                    @Override
                    public void onNext(BaseEntity countryEntity) {
                        switch (countryEntity.result) {
                            case 1:
                                diPeiOrderDetailView.confirmOrderSuccess(countryEntity);
                                break;
                            case 3:
                                diPeiOrderDetailView.tokenFailure("");
                                break;
                            default:
                                diPeiOrderDetailView.confirmOrderFaild(countryEntity.reason);
                                break;

                        }

                    }
                });
    }

    @Override
    public void prePay(String OrderID) {
        // On result 1 the whole PayEntity goes to the detail view; other codes pass the server's
        // reason.
        dipeiService.OldPrePay(OrderID)
                .compose(mActivity.<PayEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PayEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        diPeiOrderDetailView.getPayInfoFaild("");
                    }

                    @Override
                    public void onNext(PayEntity countryEntity) {
                        switch (countryEntity.result) {
                            case 1:
                                diPeiOrderDetailView.getPayInfoSuccess(countryEntity);
                                break;
                            case 3:
                                diPeiOrderDetailView.tokenFailure("");
                                break;
                            default:
                                diPeiOrderDetailView.getPayInfoFaild(countryEntity.reason);
                                break;

                        }

                    }
                });

    }

    @Override
    public void cancelOrder(String orderId, String userType) {
        // userType is forwarded unchanged, and the callbacks go to the cancel view, which
        // detachView does not clear.
        dipeiService.OldCancelOrder(orderId, userType)
                .compose(mActivity.<BaseEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelActivityView.getDipeiorderCancelFaild("");
                    }

                    @Override
                    public void onNext(BaseEntity countryEntity) {
                        switch (countryEntity.result) {
                            case 1:
                                cancelActivityView.getDipeiorderCancelSuccess(countryEntity);
                                break;
                            case 3:
                                cancelActivityView.tokenFailure("");
                                break;
                            default:
                                cancelActivityView.getDipeiorderCancelFaild(countryEntity.reason);
                                break;

                        }

                    }
                });

    }

    @Override
    public void complaint(String ordId, String info) {
        // Sends the complaint text for an order and reports to the question view. Success calls
        // showResult with an empty string, and token failure goes to that view's tokenFiail
        // method.
        dipeiService.OldAddComplainByApp(ordId, info)
                .compose(mActivity.<BaseEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        questionView.showFailResult("");
                    }

                    @Override
                    public void onNext(BaseEntity countryEntity) {
                        switch (countryEntity.result) {
                            case 1:
                                questionView.showResult("");
                                break;
                            case 3:
                                questionView.tokenFiail("");
                                break;
                            default:
                                questionView.showFailResult(countryEntity.reason);
                                break;

                        }

                    }
                });

    }

    /**
     * PhotoCount is sent as given and is not derived from phoneList, so the two are only
     * consistent if the caller keeps them so.
     */
    @Override
    public void AddGuideComment(String OrderID, int Score, String Comment, String PhotoCount, List<String> phoneList) {
        // Maps Photo0, Photo1 and so on to the Base64 content of each file path, in list order. A
        // null list leaves the map empty.
        Map<String, String> licenseMap = new HashMap<>();
        if (phoneList != null) {
            for (int i = 0; i < phoneList.size(); i++) {
                // Encoding runs here on the calling thread, before the Observable exists, so
                // subscribeOn(Schedulers.io()) does not cover it and each file is read
                // synchronously.
                licenseMap.put("Photo" + i, FileUitl.encodeBase64File(phoneList.get(i)));
            }
        }

        // A key that was never put yields null. With two paths, Photo0 and Photo1 hold data and
        // Photo2 through Photo8 are sent as null. Only these nine keys are read, so any path from
        // the tenth onward is encoded but not sent.
        String Photo0 = licenseMap.get("Photo0");
        String Photo1 = licenseMap.get("Photo1");
        String Photo2 = licenseMap.get("Photo2");
        String Photo3 = licenseMap.get("Photo3");
        String Photo4 = licenseMap.get("Photo4");
        String Photo5 = licenseMap.get("Photo5");
        String Photo6 = licenseMap.get("Photo6");
        String Photo7 = licenseMap.get("Photo7");
        String Photo8 = licenseMap.get("Photo8");
        dipeiService.OldAddGuideComment(OrderID, Score, Comment, PhotoCount, Photo0, Photo1, Photo2, Photo3, Photo4, Photo5, Photo6, Photo7, Photo8)
                .compose(mActivity.<BaseEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both a transport error and a result other than 1 or 3 land in
                        // loadDateError; only the second carries the server's reason.
                        diPeiCommentView.loadDateError("");
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        switch (baseEntity.result) {
                            case 1:
                                // Success reports completion without passing the response entity.
                                diPeiCommentView.addCommentComplete();
                                break;
                            case 3:
                                diPeiCommentView.tokenFailure("");
                                break;
                            default:
                                diPeiCommentView.loadDateError(baseEntity.reason);
                                break;
                        }
                    }
                });

    }

    /**
     * Precondition: the order list view must be attached, since the callbacks read dipeiOrderView
     * directly.
     */
    @Override
    public void createGuideOrder(DiPeiOrderInfo info) {
        // The integer addition happens before the string concatenation because + is evaluated left
        // to right, so "2" and "3" give 5 and then "5". A null or non-numeric man or woman count
        // throws NumberFormatException here, before any request is made.
        String personNum = Integer.parseInt(info.getManNum()) + Integer.parseInt(info.getWomanNum()) + "";
        // An empty or null car count is sent as "0", the same defaulting that getValuation applies
        // to the size.
        String CarNum = TextUtils.isEmpty(info.getCarNum()) ? "0" : info.getCarNum();
        // The first argument is the literal "0" for every order. The man and woman counts are sent
        // separately and also as their sum, personNum.
        dipeiService.OldCreateGuideOrder("0", info.getManNum(), info.getWomanNum(), info.getLanguage1Id(), info.getLanguage2Id(), info.getStartDate(),
                info.getEndDate(), info.getCityId(), personNum, info.getIsNight(), info.getNote(), CarNum)
                .compose(mActivity.<DipeiOrderEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DipeiOrderEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dipeiOrderView.CreateGuideOrderFiald("");
                    }

                    @Override
                    public void onNext(DipeiOrderEntity countryEntity) {
                        switch (countryEntity.result) {
                            case 1:
                                // Success passes no entity to the view; DipeiOrderEntity is used
                                // here only for its result code.
                                dipeiOrderView.CreateGuideOrderSuccess();
                                break;
                            case 3:
                                dipeiOrderView.tokenFailure("");
                                break;
                            default:
                                // Server failures are reported with an empty message here, so the
                                // reason field is not passed on for this call.
                                dipeiOrderView.CreateGuideOrderFiald("");
                                break;

                        }

                    }
                });

    }
}
