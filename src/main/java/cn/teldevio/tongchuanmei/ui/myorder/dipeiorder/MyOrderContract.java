/*
 * Sets the contract between the guide-order presenter and the screens it serves. Presenter takes
 * request arguments, nearly all as Strings, and each screen implements one of the view interfaces
 * to receive results. Results come as Success callbacks carrying a parsed entity, or Faild
 * callbacks carrying a message. Every view interface also declares tokenFailure for an expired
 * token.
 */
package cn.teldevio.tongchuanmei.ui.myorder.dipeiorder;

import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.data.entity.CountryEntity;
import cn.teldevio.tongchuanmei.data.entity.dipei.DiPeiOrderInfo;
import cn.teldevio.tongchuanmei.data.entity.dipei.UserDiPeiOrderDetailEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DiPeiOrderExpertEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DiPeiOrderStatusEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DiPeiOrderTranslaterInfoEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DipeiOrderEntity2;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.GuideCommentEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.ValuationEntity;
import cn.teldevio.tongchuanmei.presenter.IPresenter;

public class MyOrderContract {
    public interface Presenter extends IPresenter {
        /**
         * Every argument is a String, including page size and page number, so callers format
         * numbers themselves; getMoreOrder takes the same parameter list in the same order.
         */
        void getOrder(String userid, String pageesize, String status, String pagenum, String type);

        /**
         * Both ids are Strings in the order guide then order, so the compiler cannot catch a
         * swapped call.
         */
        void confirmGuideUser(String guide_id, String order_id);

        void getCountryList();

        void getMoreOrder(String userid, String pageesize, String status, String pagenum, String type);

        void getCityList(String country_id);

        void getDipeiTranslaterList(String city_id);

        /**
         * This is the only request that takes an entity rather than string ids.
         */
        void createGuideOrder(DiPeiOrderInfo guideInfoEntity);

        void getOrderDetail(String id);

        void acceptOrder(String id);

        void getOrderStatus(String id);

        void prePay(String id);

        void getDiPeiExpertInfo(String id);

        /**
         * offset and limit choose a window of comments, unlike the pageesize and pagenum pair used
         * by the order list requests.
         */
        void getGuideCommentList(String id, String offset, String limit);

        /**
         * All six arguments are positional Strings, and depart_date and return_date sit side by
         * side, so a swap between them compiles silently.
         */
        void confirmOrder(String pay_id, String status, String depart_date, String return_date, String remark, String access_token);

        /**
         * Takes the same paging arguments as getOrder, but without status.
         */
        void getValuation(String userid, String pageesize, String pagenum, String type);

    }

    public interface Model {

    }

    /**
     * Besides the order list, this also receives country lists, guide order creation and valuation
     * results, so a class implementing it must handle all of them.
     */
    public interface IOrderListView {
        void getOrderSuccess(DipeiOrderEntity2 entity);

        void getOrderFaild(String msg);

        void tokenFailure(String msg);

        void getCountrySuccess(CountryEntity entity);

        void getCountryFiald(String msg);

        void getMoreOrderSuccess(DipeiOrderEntity2 entity);

        /**
         * This callback carries no data; it only signals that a list load has ended.
         */
        void refreshListFinish();

        void CreateGuideOrderSuccess();

        void CreateGuideOrderFiald(String msg);

        void getValuationSuccess(ValuationEntity entity);

        void getValuationFiald(String msg);
    }

    public interface diPeiOrderStatusReleaseActivityView {
        /**
         * 订单状态
         *
         * @param entity
         */
        void getDipeiorderStatusSuccess(DiPeiOrderStatusEntity entity);

        void getDipeiorderStatusFaild(String msg);

        void tokenFailure(String msg);
    }

    /**
     * acceptOrderSuccess carries no entity, so after accepting, the screen must update its own
     * state or request the detail again.
     */
    public interface IOrderDetailView {
        void getUserOrderDetailSuccess(UserDiPeiOrderDetailEntity entity);

        void getUserOrderDetailFaild(String msg);

        /**
         * 接收订单
         */
        void acceptOrderSuccess();

        void acceptOrderFaild(String msg);

        void getDiPeiOrderTranslaterSuccess(DiPeiOrderTranslaterInfoEntity entity);

        void getDiPeiOrderTranslaterFaild(String msg);

        void tokenFailure(String msg);
    }

    /**
     * Its comment list and tokenFailure methods have the same signatures as those in
     * IDiPeiGuideCommentView, so one class can implement both interfaces with shared methods.
     */
    public interface IDiPeiExpertActivityView {
        /**
         * 导游详情
         *
         * @param entity
         */
        void getDiPeiOrderExpertSuccess(DiPeiOrderExpertEntity entity);

        void getDiPeiOrderExpertFaild(String msg);

        /**
         * 导游用户评论
         *
         * @param entity
         */
        void getPeiGuideCommentListSuccess(GuideCommentEntity entity);

        void getPeiGuideCommentListFaild(String msg);

        /**
         * 确定导游
         *
         * @param entity
         */
        void confirmGuideUserSuccess(BaseEntity entity);

        void confirmGuideUserFaild(String msg);

        /**
         * token 失效
         *
         * @param msg
         */
        void tokenFailure(String msg);
    }

    /**
     * This is the smallest comment view: the comment list result, its failure message and token
     * expiry.
     */
    public interface IDiPeiGuideCommentView {
        //评论列表
        void getPeiGuideCommentListSuccess(GuideCommentEntity entity);

        void getPeiGuideCommentListFaild(String msg);

        /**
         * token 失效
         *
         * @param msg
         */
        void tokenFailure(String msg);
    }
}
