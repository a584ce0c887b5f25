/*
 * Drives the expert order screens. Each public method builds one ApiZhikuOrderService call from
 * the stored token, device id and interface language, wraps it with RxUtil.rxHelper bound to the
 * activity, and subscribes. The answer goes to mView only if it implements the contract for that
 * action, otherwise it is dropped. Any status other than 1 or 3 is a failure carrying
 * entity.result as text, and network errors use the same failure callback with the exception
 * message. The service field is set by injection after construction, so no method may run before
 * injectMembers.
 */
package cn.teldevio.tongchuanmei.presenter.order.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.finals.Constant;
import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UUIDUtil;
import cn.teldevio.tongchuanmei.data.api.ApiZhikuOrderService;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhiKuOrderDetailEntity;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhiKuOrderInfoEntity;
import cn.teldevio.tongchuanmei.data.newentity.BaseEntity2;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.zhiku.order.IZhiKuOrderEditActivityView;
import cn.teldevio.tongchuanmei.ui.zhiku.order.IZhikuOrderAcceptActivityView;
import cn.teldevio.tongchuanmei.ui.zhiku.order.IZhikuOrderCancelActivityView;
import cn.teldevio.tongchuanmei.ui.zhiku.order.IZhikuOrderDetailView;
import cn.teldevio.tongchuanmei.ui.zhiku.order.IZhikuOrderListActivityView;
import cn.teldevio.tongchuanmei.util.RxUtil;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * 智库订单: list, detail, accept, refuse and submit of the manuscript orders an expert received.
 * One presenter per screen; each answer goes to the attached view if it has the matching
 * contract. status 1 is success, 3 an invalid token.
 */
public class ZhiKuOrderPresenterImpl {

    /**
     * Package-visible so the members injector can assign it directly; null until injectMembers
     * runs.
     */
    @Inject
    ApiZhikuOrderService mApiZhikuOrderService;

    private Context mContext;
    private RxAppCompatActivity mActivity;
    /**
     * A plain IView, tested with instanceof against each action's contract, so an unattached or
     * mismatched view silently gets nothing.
     */
    private IView mView;

    @Inject
    public ZhiKuOrderPresenterImpl(@ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        this.mContext = context;
        this.mActivity = activity;
    }

    public void attachView(IView view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }

    /**
     * Read fresh on every call, so a token saved later applies to the next request; the value is
     * empty when none is stored.
     */
    private String token() {
        return SharePreferencesUtil.getString(ClientApp.getInstance(), "Token", "Token", "");
    }

    /**
     * Device id from UUIDUtil, sent with every request.
     */
    private String uuid() {
        return UUIDUtil.getUniqueID(ClientApp.getInstance());
    }

    /**
     * Defaults to "zh-Hans" when no language is stored.
     */
    private String language() {
        return SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType", "LanguageType", "zh-Hans");
    }

    /**
     * Stored expert code, empty when unset. Refuse and submit read it here, while list, detail and
     * accept take the expert id as an argument.
     */
    private String expertId() {
        return SharePreferencesUtil.getString(ClientApp.getInstance(), Constant.ExpertEmployeeCode, Constant.ExpertEmployeeCode, "");
    }

    /**
     * One page of the orders in a tab (0..2).
     */
    public void getZhiKuOrderList(String expertId, int pageIndex, int pageSize, int tabIndex) {
        // pageIndex, pageSize and tabIndex are passed through unchecked, and the expertId argument
        // is used instead of the stored code.
        mApiZhikuOrderService.getZhiKuOrderList(expertId, token(), uuid(), language(), pageIndex, pageSize, tabIndex)
                .compose(RxUtil.<ZhiKuOrderInfoEntity>rxHelper(mActivity))
                .subscribe(new Subscriber<ZhiKuOrderInfoEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception message is passed as is and may be null.
                        if (mView instanceof IZhikuOrderListActivityView) {
                            ((IZhikuOrderListActivityView) mView).getOrderListFaild(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ZhiKuOrderInfoEntity entity) {
                        if (!(mView instanceof IZhikuOrderListActivityView)) return;
                        IZhikuOrderListActivityView view = (IZhikuOrderListActivityView) mView;
                        // e.g. status 3 calls only tokenfailure, so the list is not updated;
                        // status 0 or 2 passes entity.result as the failure text.
                        switch (entity.status) {
                            case 1:
                                view.getOrderListSuccess(entity);
                                break;
                            case 3:
                                view.tokenfailure();
                                break;
                            default:
                                view.getOrderListFaild(entity.result);
                                break;
                        }
                    }
                });
    }

    /**
     * Loads one order for the given expert; answers reach only an IZhikuOrderDetailView.
     */
    public void getZhikuOrderDeatail(String orderNo, String expertId) {
        mApiZhikuOrderService.getOrderdetail(token(), uuid(), language(), orderNo, expertId)
                .compose(RxUtil.<ZhiKuOrderDetailEntity>rxHelper(mActivity))
                .subscribe(new Subscriber<ZhiKuOrderDetailEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView instanceof IZhikuOrderDetailView) {
                            ((IZhikuOrderDetailView) mView).getOrderDetailFaild(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ZhiKuOrderDetailEntity entity) {
                        if (!(mView instanceof IZhikuOrderDetailView)) return;
                        IZhikuOrderDetailView view = (IZhikuOrderDetailView) mView;
                        // Same status routing as the list: 1 delivers the whole entity, 3 reports
                        // the token, anything else sends entity.result.
                        switch (entity.status) {
                            case 1:
                                view.getOrderDetailSuccess(entity);
                                break;
                            case 3:
                                view.tokenfailure();
                                break;
                            default:
                                view.getOrderDetailFaild(entity.result);
                                break;
                        }
                    }
                });
    }

    /**
     * 接单. Answers go to the detail contract, or else to the accept contract.
     */
    public void acceptZhikuOrder(String orderNo, String expertId) {
        // Both the answer and a network error go through acceptAnswer, so the routing for the two
        // view contracts lives in one place.
        mApiZhikuOrderService.acceptZhikuOrder(token(), uuid(), language(), orderNo, expertId)
                .compose(RxUtil.<BaseEntity2>rxHelper(mActivity))
                .subscribe(new Subscriber<BaseEntity2>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error is mapped to status 0 so acceptAnswer takes the failure
                        // branch with the exception message.
                        acceptAnswer(0, e.getMessage());
                    }

                    @Override
                    public void onNext(BaseEntity2 entity) {
                        acceptAnswer(entity.status, entity.result);
                    }
                });
    }

    /**
     * With neither contract attached, the outcome is dropped, whether it was success or failure.
     */
    private void acceptAnswer(int status, String info) {
        // The detail contract is tested first, so a view implementing both contracts is answered
        // only as a detail view.
        if (mView instanceof IZhikuOrderDetailView) {
            IZhikuOrderDetailView view = (IZhikuOrderDetailView) mView;
            if (status == 1) {
                view.acceptOrderSuccess(info);
            } else if (status == 3) {
                view.tokenfailure();
            } else {
                view.acceptOrderFaild(info);
            }
        } else if (mView instanceof IZhikuOrderAcceptActivityView) {
            IZhikuOrderAcceptActivityView view = (IZhikuOrderAcceptActivityView) mView;
            if (status == 1) {
                view.acceptOrderSuccess(info);
            } else if (status == 3) {
                view.tokenfailure();
            } else {
                view.acceptOrderFaild(info);
            }
        }
    }

    /**
     * 拒绝接单 with a reason, for the stored expert.
     */
    public void notAcceptZhikuOrder(String orderNo, String reason) {
        // There is no expert argument here; if no code is stored, an empty string is sent as the
        // expert.
        mApiZhikuOrderService.notAcceptZhikuOrder(token(), uuid(), language(), orderNo, expertId(), reason)
                .compose(RxUtil.<BaseEntity2>rxHelper(mActivity))
                .subscribe(new Subscriber<BaseEntity2>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView instanceof IZhikuOrderCancelActivityView) {
                            ((IZhikuOrderCancelActivityView) mView).cancelOrderFaild(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseEntity2 entity) {
                        // Only a cancel view gets the outcome; status 1 passes entity.result as
                        // the success text.
                        if (!(mView instanceof IZhikuOrderCancelActivityView)) return;
                        IZhikuOrderCancelActivityView view = (IZhikuOrderCancelActivityView) mView;
                        switch (entity.status) {
                            case 1:
                                view.cancelOrderSuccess(entity.result);
                                break;
                            case 3:
                                view.tokenfailure();
                                break;
                            default:
                                view.cancelOrderFaild(entity.result);
                                break;
                        }
                    }
                });
    }

    /**
     * 提交稿件: the text and the new photos (Base64 jpg; null slots are not sent).
     */
    public void submitInfo(String orderNo, String content, String[] photos) {
        // Sends null in the slot after content and fixes the extension to "jpg". A null photos
        // array is replaced by an empty one, so this call never passes a null array.
        mApiZhikuOrderService.submitInfo(token(), uuid(), language(), orderNo, expertId(), content,
                null, "jpg", photos != null ? photos : new String[0])
                .compose(RxUtil.<BaseEntity2>rxHelper(mActivity))
                .subscribe(new Subscriber<BaseEntity2>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView instanceof IZhiKuOrderEditActivityView) {
                            ((IZhiKuOrderEditActivityView) mView).submitOrderFaild(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseEntity2 entity) {
                        // Only an edit view gets the outcome; e.g. status 3 calls tokenfailure and
                        // no submit callback.
                        if (!(mView instanceof IZhiKuOrderEditActivityView)) return;
                        IZhiKuOrderEditActivityView view = (IZhiKuOrderEditActivityView) mView;
                        switch (entity.status) {
                            case 1:
                                view.submitOrderSuccess(entity.result);
                                break;
                            case 3:
                                view.tokenfailure();
                                break;
                            default:
                                view.submitOrderFaild(entity.result);
                                break;
                        }
                    }
                });
    }
}
