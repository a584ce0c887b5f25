/*
 * Sends guide-order requests (country and city lists, price valuation, order lists, order detail,
 * guide lists, expert info, comments, guide confirmation, order status, order acceptance and order
 * creation) through the injected ApiDiPeiOrderService, and passes each reply to a view that
 * attachView stored. Almost every request follows one pattern. It binds to the activity so the
 * subscription ends at DESTROY, runs the call on the io scheduler and delivers on the Android main
 * thread. It then branches on the reply's result code: 1 goes to the view's success callback, 3
 * goes to tokenFailure and anything else goes to a failure callback. The matching view must be
 * attached before a request is made, because the callbacks call the stored view fields directly.
 */
package cn.teldevio.tongchuanmei.ui.myorder.dipeiorder;

import android.content.Context;
import android.text.TextUtils;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UUIDUtil;
import cn.teldevio.tongchuanmei.data.api.ApiDiPeiOrderService;
import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.data.entity.CountryEntity;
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
import cn.teldevio.tongchuanmei.util.RxUtil;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyOrderPresenterImpl implements MyOrderContract.Presenter {
    /**
     * Filled in after construction by MyOrderPresenterImpl_MembersInjector, so it is still null
     * inside the constructor and is only usable once the factory's get() has returned.
     */
    @Inject
    ApiDiPeiOrderService dipeiService;

    /**
     * 订单列表
     */
    MyOrderContract.IOrderListView orderView;
    /**
     * 订单详情
     */
    MyOrderContract.IOrderDetailView orderDetailView;
    /**
     * 专家信息
     */
    DiPeiOrderContract.IDiPeiExpertActivityView expertActivityView;
    /**
     * 导游评论
     */
    DiPeiOrderContract.IDiPeiGuideCommentView iDiPeiGuideCommentView;
    /**
     * 地陪订单状态
     */
    DiPeiOrderContract.diPeiOrderStatusReleaseActivityView iDiPeiOrderStatusActivityView;

    private final Context mContext;
    /**
     * Supplies bindUntilEvent for every request except acceptOrder, the RxUtil helper for
     * acceptOrder, and the load_fail string resource.
     */
    private final RxAppCompatActivity mActivity;

    @Inject
    public MyOrderPresenterImpl(@ContextLife("Activity") Context mContext, RxAppCompatActivity mActivity) {
        this.mActivity = mActivity;
        this.mContext = mContext;
    }


    /**
     * The first matching instanceof wins, so a view implementing several of these interfaces is
     * stored only in the earliest slot. Attaching another view of the same type replaces the
     * earlier one, and an object matching none of the types is ignored.
     */
    @Override
    public void attachView(IView v) {
        if (v instanceof MyOrderContract.IOrderListView) {
            this.orderView = (MyOrderContract.IOrderListView)v;
        } else if (v instanceof MyOrderContract.IOrderDetailView) {
            this.orderDetailView = (MyOrderContract.IOrderDetailView)v;
        } else if (v instanceof DiPeiOrderContract.IDiPeiExpertActivityView) {
            this.expertActivityView = (DiPeiOrderContract.IDiPeiExpertActivityView)v;
        } else if (v instanceof DiPeiOrderContract.IDiPeiGuideCommentView) {
            this.iDiPeiGuideCommentView = (DiPeiOrderContract.IDiPeiGuideCommentView)v;
        } else if (v instanceof DiPeiOrderContract.diPeiOrderStatusReleaseActivityView) {
            this.iDiPeiOrderStatusActivityView = (DiPeiOrderContract.diPeiOrderStatusReleaseActivityView)v;
        }
    }

    /**
     * Only the list, detail and expert slots are cleared. Because the expert slot becomes null, a
     * later getGuideCommentList reply falls through to iDiPeiGuideCommentView if that slot is
     * still set.
     */
    @Override
    public void detachView() {
        this.orderView = null;
        this.orderDetailView = null;
        this.expertActivityView = null;
    }



    @Override
    public void getCountryList() {
        // The token comes from shared preferences with an empty-string default, and the language
        // type defaults to "zh-Hans" when nothing is stored.
        String token = SharePreferencesUtil.getString(ClientApp.getInstance(), "Token", "Token", "");
        String uuid = UUIDUtil.getUniqueID(ClientApp.getInstance());
        String LanguageType = SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType", "LanguageType", "zh-Hans");
        // Binding to DESTROY comes first so the subscription is dropped when the activity is
        // destroyed and no callback reaches a dead screen. Network work runs on io, and view
        // updates are moved to the main thread.
        dipeiService.getOldCountryList(token,uuid,LanguageType)
                .compose(mActivity.<CountryEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CountryEntity>() {


                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Network or parsing errors reach the list view with an empty message, the
                        // same call used for a non-1, non-3 result code.
                        orderView.getCountryFiald("");
                    }

                    @Override
                    public void onNext(CountryEntity countryEntity) {
                        // For example, a reply with result 1 calls getCountrySuccess, result 3
                        // calls tokenFailure(""), and result 0 or 2 calls getCountryFiald("").
                        switch (countryEntity.result){
                            case 1:
                                orderView.getCountrySuccess(countryEntity);
                                break;
                            case 3:
                                orderView.tokenFailure("");
                                break;
                            default:
                                orderView.getCountryFiald("");
                                break;
                        }
                    }
                });
    }

    @Override
    public void getCityList(String countryID) {
        String token = SharePreferencesUtil.getString(ClientApp.getInstance(), "Token", "Token", "");
        String uuid = UUIDUtil.getUniqueID(ClientApp.getInstance());
        String LanguageType = SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType", "LanguageType", "zh-Hans");
        // Uses the same service method as getCountryList plus a countryID, and replies go to the
        // same getCountrySuccess and getCountryFiald callbacks. The list view therefore has to
        // track which request it made, because the callback alone does not show whether a reply
        // holds countries or cities.
        dipeiService.getOldCountryList(token,uuid,LanguageType,countryID)
                .compose(mActivity.<CountryEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CountryEntity>() {


                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                        orderView.getCountryFiald("");
                    }

                    @Override
                    public void onNext(CountryEntity countryEntity) {
                        switch (countryEntity.result){
                            case 1:
                                orderView.getCountrySuccess(countryEntity);
                                break;
                            case 3:
                                orderView.tokenFailure("");
                                break;
                            default:
                                orderView.getCountryFiald("");
                                break;
                        }
                    }
                });
    }

    @Override
    public void getValuation(String CityID, String Days, String IsNight, String Size) {

        // TextUtils.isEmpty treats both null and "" as empty, so either becomes "0" before the
        // request. A Size of "3" is sent unchanged.
        if (TextUtils.isEmpty(Size)){
            Size="0";
        }
        dipeiService.OldGetValuation(CityID, Days, IsNight, Size)
                .compose(mActivity.<ValuationEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ValuationEntity>() {


                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        orderView.getValuationFiald("");
                    }

                    @Override
                    public void onNext(ValuationEntity countryEntity) {

                        // The entity variable is named countryEntity but holds the ValuationEntity
                        // reply.
                        switch (countryEntity.result){
                            case 1:
                                orderView.getValuationSuccess(countryEntity);
                                break;
                            case 3:
                                orderView.tokenFailure("");
                                break;
                            default:
                                orderView.getValuationFiald("");
                                break;
                        }
                    }
                });
    }

    @Override
    public void getOrder(String Count, String Status, String Flg, String Type, String StartOrderID) {

        // Loads a page of orders. Any non-1, non-3 result reports an empty message, not the
        // server's reason.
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
                        orderView.getOrderFaild("");
                    }

                    @Override
                    public void onNext(DipeiOrderEntity2 countryEntity) {
                        switch (countryEntity.result){
                            case 1:
                                orderView.getOrderSuccess(countryEntity);
                                break;
                            case 3:
                                orderView.tokenFailure("");
                                break;
                            default:
                                orderView.getOrderFaild("");
                                break;
                        }
                    }
                });
    }

    @Override
    public void getMoreOrder(String Count, String Status, String Flg, String Type, String StartOrderID) {

        // Calls the same endpoint as getOrder, but a success goes to getMoreOrderSuccess so the
        // view can tell a further page from a first page. StartOrderID is passed through to select
        // where the page starts.
        dipeiService.OldGetOrder(Count, Status, Flg, Type, StartOrderID)
                .compose(mActivity.<DipeiOrderEntity2>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DipeiOrderEntity2>() {

                    @Override
                    public void onCompleted() {
                        // In RxJava an error ends the stream without onCompleted, so
                        // refreshListFinish is called only after a normal finish. On failure the
                        // view gets getOrderFaild alone.
                        orderView.refreshListFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        orderView.getOrderFaild("");
                    }

                    @Override
                    public void onNext(DipeiOrderEntity2 countryEntity) {
                        switch (countryEntity.result){
                            case 1:
                                orderView.getMoreOrderSuccess(countryEntity);
                                break;
                            case 3:
                                orderView.tokenFailure("");
                                break;
                            default:
                                // Unlike getOrder, this failure path forwards the server's reason
                                // text to the view.
                                orderView.getOrderFaild(countryEntity.reason);
                                break;
                        }
                    }
                });
    }

    @Override
    public void getOrderDetail(String orderid) {

        // Replies go to orderDetailView, which must be attached, not the list view.
        dipeiService.OldGetOrderDetail(orderid).compose(mActivity.<UserDiPeiOrderDetailEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserDiPeiOrderDetailEntity>() {


                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        orderDetailView.getUserOrderDetailFaild("");
                    }

                    @Override
                    public void onNext(UserDiPeiOrderDetailEntity countryEntity) {
                        switch (countryEntity.result){
                            case 1:
                                orderDetailView.getUserOrderDetailSuccess(countryEntity);
                                break;
                            case 3:
                                orderDetailView.tokenFailure("");
                                break;
                            default:
                                orderDetailView.getUserOrderDetailFaild("");
                                break;
                        }
                    }
                });
    }

    @Override
    public void getDipeiTranslaterList(String orderID){
        // Fetches the guide users for one order and reports to the detail view, using the same
        // result-code branching as the other detail requests.
        dipeiService.OldGetGuideUserList(orderID).compose(mActivity.<DiPeiOrderTranslaterInfoEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DiPeiOrderTranslaterInfoEntity>() {


                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        orderDetailView.getDiPeiOrderTranslaterFaild("");
                    }

                    @Override
                    public void onNext(DiPeiOrderTranslaterInfoEntity countryEntity) {
                        switch (countryEntity.result){
                            case 1:
                                orderDetailView.getDiPeiOrderTranslaterSuccess(countryEntity);
                                break;
                            case 3:
                                orderDetailView.tokenFailure("");
                                break;
                            default:
                                orderDetailView.getDiPeiOrderTranslaterFaild("");
                                break;
                        }

                    }
                });
    }


    /**
     * 获取专家的一些信息
     */
    @Override
    public void getDiPeiExpertInfo(String userId){

        // Reports to expertActivityView. A rejected request passes the server's reason, while a
        // transport error passes an empty string.
        dipeiService.getDiPeiExpertInfo(userId).compose(mActivity.<DiPeiOrderExpertEntity>bindUntilEvent(ActivityEvent.DESTROY))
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

                        switch (countryEntity.result){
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
     * 评论
     * @param UserID
     * @param StartCommentID
     * @param Count
     */
    @Override
    public void getGuideCommentList(String UserID, String StartCommentID, String Count){

        // StartCommentID and Count are passed through unchanged as the paging inputs. The reply
        // may go to either of two views.
        dipeiService.getGuideCommentList(UserID,StartCommentID,Count)
                .compose(mActivity.<GuideCommentEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GuideCommentEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                        // When both views are attached only expertActivityView is told. When
                        // neither is attached, the error is dropped silently.
                        if (expertActivityView != null){
                            expertActivityView.getPeiGuideCommentListFaild("");

                        }else if (iDiPeiGuideCommentView != null){
                            iDiPeiGuideCommentView.getPeiGuideCommentListFaild("");

                        }

                    }

                    @Override
                    public void onNext(GuideCommentEntity countryEntity) {

                        // The same expert-first routing is repeated for every result code, so the
                        // success, token and failure callbacks always go to the same view.
                        switch (countryEntity.result){
                            case 1:
                                if (expertActivityView != null){
                                    expertActivityView.getPeiGuideCommentListSuccess(countryEntity);

                                }else if (iDiPeiGuideCommentView != null){
                                    iDiPeiGuideCommentView.getPeiGuideCommentListSuccess(countryEntity);

                                }
                                break;
                            case 3:
                                if (expertActivityView != null){
                                    expertActivityView.tokenFailure("");

                                }else if (iDiPeiGuideCommentView != null){
                                    iDiPeiGuideCommentView.tokenFailure("");

                                }
                                break;
                            default:
                                if (expertActivityView != null){
                                    expertActivityView.getPeiGuideCommentListFaild(countryEntity.reason);

                                }else if (iDiPeiGuideCommentView != null){
                                    iDiPeiGuideCommentView.getPeiGuideCommentListFaild(countryEntity.reason);

                                }
                                break;
                        }

                    }
                });
    }


    /**
     * 确定
     * @param GuideUserID
     * @param OrderID
     */
    @Override
    public void confirmGuideUser(String GuideUserID, String OrderID){

        // The confirmation reply is typed as GuideCommentEntity and is delivered to
        // expertActivityView, not to the detail view.
        dipeiService.OldConfirmGuideUser(GuideUserID,OrderID).compose(mActivity.<GuideCommentEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GuideCommentEntity>(){
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        expertActivityView.confirmGuideUserFaild("");
                    }

                    @Override
                    public void onNext(GuideCommentEntity countryEntity) {
                        switch (countryEntity.result){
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

    /**
     * 地陪订单状态
     * @param OrderID
     */
    @Override
    public void getOrderStatus(String OrderID){

        // Reports only to iDiPeiOrderStatusActivityView, which attachView must have set before
        // this call.
        dipeiService.OldGetOrderStatus(OrderID).compose(mActivity.<DiPeiOrderStatusEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DiPeiOrderStatusEntity>(){

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        iDiPeiOrderStatusActivityView.getDipeiorderStatusFaild("");
                    }

                    @Override
                    public void onNext(DiPeiOrderStatusEntity countryEntity) {
                        switch (countryEntity.result){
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
    public void acceptOrder(String orderId) {
        // RxUtil.rxHelper(mActivity) is used here in place of the inline bindUntilEvent,
        // subscribeOn and observeOn chain used by the other requests.
        dipeiService.acceptOrder(orderId)
                .compose(RxUtil.rxHelper(mActivity))
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error text comes from the load_fail string resource, unlike the
                        // other requests, which pass an empty string.
                        orderDetailView.acceptOrderFaild(mActivity.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        switch (baseEntity.result){
                            case 1:

                                // A success carries no entity, so the detail view gets no reply
                                // data here.
                                orderDetailView.acceptOrderSuccess();
                                break;
                            case 3:
                                orderDetailView.tokenFailure("");
                                break;
                            default:
                                orderDetailView.acceptOrderFaild(baseEntity.reason);
                                break;
                        }
                    }
                });
    }

    @Override
    public void confirmOrder(String OrderID, String Name, String LicenseType, String LicenseNum, String Phone, String EMail) {

    }

    @Override
    public void prePay(String OrderID) {

    }

    public void cancelOrder(String OrderID, String Type) {

    }

    /**
     * 生成地陪订单
     * @param info
     */
    @Override
    public void createGuideOrder(DiPeiOrderInfo info) {

        String carNumStr = info.getCarNum();
        // carNum "5" sends "1" as the last request argument, and any other value sends "2". A null
        // carNum also gives "2", because the literal is the receiver of equals.
        String num = "2";
        if ("5".equals(carNumStr)){
            num = "1";
        }

        // The first argument is always the string "0". The raw carNum is sent as well as the value
        // derived from it.
        dipeiService.OldCreateGuideOrder(0+"",info.getManNum(),info.getWomanNum(),info.getLanguage1Id()
                ,info.getLanguage2Id(),info.getStartDate(),info.getEndDate(),info.getCityId(),info.getCarNum(),info.getIsNight()
                ,info.getNote(),num).compose(mActivity.<DipeiOrderEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DipeiOrderEntity>() {


                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        orderView.CreateGuideOrderFiald("");
                    }

                    @Override
                    public void onNext(DipeiOrderEntity countryEntity) {

                        switch (countryEntity.result){
                            case 1:
                                // A success passes nothing back, so the view gets no order data
                                // from this reply.
                                orderView.CreateGuideOrderSuccess();
                                break;
                            case 3:
                                orderView.tokenFailure("");
                                break;
                            default:
                                orderView.CreateGuideOrderFiald("");
                                break;
                        }
                    }
                });
    }
}
