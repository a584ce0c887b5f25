/*
 * Binds order rows from a list of OrderInfo into a layout that shows a detail line, date, price,
 * status and the signed-in user's portrait, styled for day or night mode. bindData is called by
 * the base adapter for each row and looks up views through its holder. It then maps the string
 * status code through three helpers: getStatus picks the main label, getTextColor picks its colour
 * and setStautsVisible shows a secondary label. The row count can be overridden with setSize, and
 * setList swaps the backing data.
 */
package cn.teldevio.tongchuanmei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.customview.CircleImageView;
import cn.teldevio.tongchuanmei.common.util.PicassoLoader;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.data.entity.element.UserInfo;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DipeiOrderEntity2;

import java.util.List;

public class DiPeiOrderAdapter extends BaseViewHolderAdapter<DipeiOrderEntity2.OrderInfo> {
    /**
     * Row count override; zero means "use the data size from the base adapter".
     */
    private int mSize = 0;

    public DiPeiOrderAdapter(Context context, int itemLayoutId) {
        super(context, itemLayoutId);
    }

    public DiPeiOrderAdapter(Context context, List<DipeiOrderEntity2.OrderInfo> data, int itemLayoutId) {
        super(context, data, itemLayoutId);
    }

    /**
     * Replaces the backing list by reference and does not refresh the view itself, so the caller
     * must trigger the redraw.
     */
    public void setList(List<DipeiOrderEntity2.OrderInfo> list) {
        mData = list;
    }

    @Override
    public int getCount() {
        // A non-zero mSize wins even if it differs from the data size, e.g. setSize(5) reports 5
        // rows whatever the list holds; setSize(0) restores the default.
        return mSize != 0 ? mSize : super.getCount();
    }

    public void setSize(int size) {
        mSize = size;
    }

    @Override
    protected void bindData(int pos, DipeiOrderEntity2.OrderInfo itemData) {
        // The night-mode preference is read on every bind, so a change takes effect as rows are
        // redrawn without rebuilding the adapter.
        LinearLayout rl_root = (LinearLayout) getViewFromHolder(R.id.rl_root);
        boolean flag = SharePreferencesUtil.getBoolean(mContext, "night_model_setting", "night_model_setting", false);
        int colorId;
        if (flag) {
            colorId = R.color.dark_gray;
            rl_root.setBackgroundColor(mContext.getResources().getColor(R.color.night_bg));

        } else {
            colorId = R.color.app_text_color;
            rl_root.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

        TextView orderNo = (TextView) getViewFromHolder(R.id.textview_orderNo);
        orderNo.setTextColor(mContext.getResources().getColor(colorId));

        CircleImageView portrait = (CircleImageView) getViewFromHolder(R.id.icon_dipei_user);

        TextView orderType = (TextView) getViewFromHolder(R.id.textview_ordertype);
        orderType.setTextColor(mContext.getResources().getColor(colorId));

        TextView time = (TextView) getViewFromHolder(R.id.textview_Time);
        time.setTextColor(mContext.getResources().getColor(colorId));

        TextView price = (TextView) getViewFromHolder(R.id.textview_price);
        price.setTextColor(mContext.getResources().getColor(colorId));

        TextView status = (TextView) getViewFromHolder(R.id.textview_status);
        status.setTextColor(mContext.getResources().getColor(colorId));

        TextView status2 = (TextView) getViewFromHolder(R.id.textview_status2);
        status2.setTextColor(mContext.getResources().getColor(colorId));
        // Reset to GONE on each bind so a recycled row that last showed a "4" or "5" item does not
        // keep its secondary label; setStautsVisible turns it back on only for those codes.
        status2.setVisibility(View.GONE);
        orderNo.setText(itemData.getDetail());
        time.setText(itemData.getDate());
        price.setText("￥" + itemData.getPrice());
        // The portrait always shows the current user's head image, not one taken from the order,
        // so every row shows the same picture.
        UserInfo info = ClientApp.getInstance().getTcmUser();

        PicassoLoader.loadImageCache(mContext, info.getHeadimgurl(), portrait, R.mipmap.icon_default_personal_data_activity);

        // The status colour set above with colorId is overwritten here by getTextColor, so status
        // text ignores night mode. For example, "103" gives red, and any other code gives the
        // uniform blue.
        status.setText(getStatus(itemData.getStatus()));
        setStautsVisible(itemData.getStatus(), status2);
        status.setTextColor(getTextColor(itemData.getStatus()));
    }

    /**
     * Only "4" and "5" get a label and become visible; any other code gets empty text and keeps
     * the visibility the caller set. The status must be non-null, because a switch on a null
     * String throws NullPointerException.
     */
    private void setStautsVisible(String status, TextView tv_status) {
        String result = "";
        switch (status) {
            case "4":
                result = "未评价";
                tv_status.setVisibility(View.VISIBLE);
                break;
            case "5":
                result = "已评价";
                tv_status.setVisibility(View.VISIBLE);
                break;
        }
        tv_status.setText(result);
    }

    /**
     * Starts from the uniform blue and switches to red only for "103" and "999"; every other code,
     * including unknown ones, stays blue.
     */
    private int getTextColor(String status) {
        int color = mContext.getResources().getColor(R.color.xzk_app_uniform_blue_color);
        switch (status) {
            case "103":
            case "999":
                color = mContext.getResources().getColor(R.color.red);
                break;
        }
        return color;
    }

    /**
     * Maps a status code to its display label. Codes "1" and "2" share a label, as do "4" and "5",
     * which are then told apart by the secondary label. Unlisted codes return an empty string.
     */
    private String getStatus(String status) {
        String result = "";
        switch (status) {
            case "0":
                result = "待接单";
                break;
            case "1":
                result = "待付款";
                break;
            case "2":
                result = "待付款";
                break;
            case "3":
                result = "已付款";
                break;
            case "4":
                result = "已服务";
                break;
            case "5":
                result = "已服务";
                break;
            case "6":
                result = "已完成";
                break;
            case "101":
                result = "已取消";
                break;
            case "102":
                result = "退款中";
                break;
            case "103":
                result = "已退款";
                break;
            case "999":
                result = "已关闭";
                break;
        }
        return result;
    }
}
