/*
 * Groups the interfaces through which the DiPei order screens and their presenter talk: one
 * Presenter declares every request, and six narrow view interfaces declare the callbacks that
 * receive outcomes. Each view pairs a Success callback carrying a parsed entity with a Faild or
 * Fiald callback carrying a message string. Every view also declares tokenFailure, kept apart from
 * its ordinary failure callbacks. The Model interface declares nothing.
 */
package cn.teldevio.tongchuanmei.mvp.dipei.order.contract;

import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.data.entity.CountryEntity;
import cn.teldevio.tongchuanmei.data.entity.PayEntity;
import cn.teldevio.tongchuanmei.data.entity.dipei.DiPeiOrderInfo;
import cn.teldevio.tongchuanmei.data.entity.dipei.UserDiPeiOrderDetailEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DiPeiOrderExpertEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DiPeiOrderStatusEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DiPeiOrderTranslaterInfoEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DipeiOrderEntity2;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.GuideCommentEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.ValuationEntity;
import cn.teldevio.tongchuanmei.presenter.IPresenter;

import java.util.List;

public class DiPeiOrderContract {
    /**
     * Declares no methods; DiPeiOrderModelImpl implements it as an empty class.
     */
    public interface Model {

    }

    public interface IDiPeiOrderView {
        void getOrderSuccess(DipeiOrderEntity2 entity);

        void getOrderFaild(String message);

        void getCountrySuccess(CountryEntity entity);

        void getCountryFiald(String message);

        void CreateGuideOrderSuccess();

        void CreateGuideOrderFiald(String message);

        void getValuationFiald(String message);

        void getValuationSuccess(ValuationEntity entity);

        /**
         * Separate from the failure callbacks, so a screen can handle a token problem differently
         * from an ordinary error message.
         */
        void tokenFailure(String message);
    }

    public interface IDiPeiExpertActivityView {
        void getDiPeiOrderExpertSuccess(DiPeiOrderExpertEntity entity);

        void getDiPeiOrderExpertFaild(String message);

        void getPeiGuideCommentListSuccess(GuideCommentEntity entity);

        void getPeiGuideCommentListFaild(String message);

        void confirmGuideUserSuccess(BaseEntity entity);

        void confirmGuideUserFaild(String message);

        void tokenFailure(String message);
    }

    /**
     * Single presenter contract for all the view interfaces here; its methods are void, so a
     * caller gets results through view callbacks rather than return values.
     */
    public interface Presenter extends IPresenter {
        /**
         * Paging and filter values are passed as strings rather than numbers, so callers format
         * page size, page index and status themselves.
         */
        void getOrder(String pageSize, String pageIndex, String countryID, String cityID, String status);

        void getCountryList();

        void getCityList(String countyId);

        void AddGuideComment(String id, int score, String content, String guideID, List<String> photos);

        void createGuideOrder(DiPeiOrderInfo guideOrderInfo);

        void getGuideCommentList(String guideId, String pageSize, String pageIndex);

        /**
         * Its result type, ValuationEntity, is the one IDiPeiOrderView.getValuationSuccess
         * accepts.
         */
        void getValuation(String guideId, String startDate, String endDate, String demandID);

        void getDiPeiExpertInfo(String id);

        void confirmGuideUser(String guideID, String userID);

        void getOrderDetail(String id);

        void getDipeiTranslaterList(String id);

        /**
         * All six order fields are strings, including the price, so any numeric formatting is up
         * to the caller.
         */
        void confirmOrder(String guideId, String id, String orderPrice, String language, String remark, String cityName);

        void complaint(String orderId, String content);

        void prePay(String orderId);

        void cancelOrder(String id, String cancelReason);

        void getOrderStatus(String id);
    }

    /**
     * Collects the detail, confirm, pay-info and translater callbacks for one order, each with its
     * own failure message path.
     */
    public interface IDiPeiOrderDetailView {
        void getUserOrderDetailSuccess(UserDiPeiOrderDetailEntity entity);

        void getUserOrderDetailFaild(String message);

        void confirmOrderSuccess(BaseEntity entity);

        void confirmOrderFaild(String message);

        void getPayInfoSuccess(PayEntity entity);

        void getPayInfoFaild(String message);

        void tokenFailure(String message);

        void getDiPeiOrderTranslaterSuccess(DiPeiOrderTranslaterInfoEntity translaterInfoEntity);

        void getDiPeiOrderTranslaterFaild(String message);
    }

    public interface diPeiOrderCancelActivityView {
        void getDipeiorderCancelSuccess(BaseEntity baseEntity);

        void getDipeiorderCancelFaild(String message);

        void tokenFailure(String message);
    }

    public interface diPeiOrderStatusReleaseActivityView {
        void getDipeiorderStatusSuccess(DiPeiOrderStatusEntity entity);

        void getDipeiorderStatusFaild(String message);

        void tokenFailure(String message);
    }

    /**
     * Repeats the two comment-list callbacks of IDiPeiExpertActivityView plus tokenFailure, so a
     * screen that needs only the comment list can implement it without the expert and confirm
     * callbacks.
     */
    public interface IDiPeiGuideCommentView {
        void getPeiGuideCommentListSuccess(GuideCommentEntity entity);

        void getPeiGuideCommentListFaild(String message);

        void tokenFailure(String message);
    }
}
