/*
 * Shows order rows through the MyBaseAdapter/ViewHolder helpers, which look up each row's views by
 * id. For each row, convert fills in the detail, date, price and status, applies day or night
 * colours from a saved preference, and loads a portrait. The portrait is the order's own photo, or
 * the signed-in user's image when the order has none. The status code drives three helpers:
 * getStatus picks the label text, getTextColor picks its colour and setStautsVisible shows a
 * secondary label. setList forwards new data to the base adapter.
 */
package cn.teldevio.tongchuanmei.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.adapter.base.MyBaseAdapter;
import cn.teldevio.tongchuanmei.adapter.base.ViewHolder;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.customview.CircleImageView;
import cn.teldevio.tongchuanmei.common.util.PicassoLoader;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.data.entity.element.UserInfo;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DipeiOrderEntity2;

import java.util.List;

public class DiPeiOrderAdapter2 extends MyBaseAdapter<DipeiOrderEntity2.OrderInfo> {
    public DiPeiOrderAdapter2(Context context, List<DipeiOrderEntity2.OrderInfo> list, int itemLayoutId) {
        super(context, list, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder viewHolder, DipeiOrderEntity2.OrderInfo itemData) {
        LinearLayout rl_root = (LinearLayout) viewHolder.getView(R.id.rl_root);
        boolean flag = SharePreferencesUtil.getBoolean(mContext, "night_model_setting", "night_model_setting", false);
        int colorId;
        // Night mode is read from preferences on every convert call. It sets the root background
        // directly and picks a colour resource id that is passed to setTextColor for the text
        // fields.
        if (flag) {
            colorId = R.color.dark_gray;
            rl_root.setBackgroundColor(mContext.getResources().getColor(R.color.night_bg));

        } else {
            colorId = R.color.app_text_color;
            rl_root.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        viewHolder.setText(R.id.textview_orderNo, itemData.getDetail());
        viewHolder.setTextColor(R.id.textview_orderNo, colorId);

        CircleImageView portrait = (CircleImageView) viewHolder.getView(R.id.icon_dipei_user);

        // Only the colour of the order-type field is set; its text is left as the layout provides
        // it.
        viewHolder.setTextColor(R.id.textview_ordertype, colorId);

        viewHolder.setText(R.id.textview_Time, itemData.getDate());
        viewHolder.setTextColor(R.id.textview_Time, colorId);

        viewHolder.setText(R.id.textview_price, "￥" + itemData.getPrice());
        viewHolder.setTextColor(R.id.textview_price, colorId);

        viewHolder.setText(R.id.textview_status, getStatus(itemData.getStatus()));

        viewHolder.setTextColor(R.id.textview_status, colorId);

        // This text is replaced straight away by setStautsVisible, which writes its own label (or
        // an empty string) for this view.
        viewHolder.setText(R.id.textview_status2, getStatus(itemData.getStatus()));
        TextView status2 = (TextView) viewHolder.getView(R.id.textview_status2);
        // Hidden on every bind so a recycled row does not keep a label from an earlier "4"/"5"
        // item; setStautsVisible shows it again only for those codes.
        status2.setVisibility(View.GONE);
        viewHolder.setTextColor(R.id.textview_status, colorId);
        setStautsVisible(itemData.getStatus(), status2);

        UserInfo info = ClientApp.getInstance().getTcmUser();
        // Prefers the order's photo URL; an empty or null photo falls back to the current user's
        // head image, so rows without a photo all show the same portrait.
        if (!TextUtils.isEmpty(itemData.getPhoto())) {
            PicassoLoader.loadImageCache(mContext, itemData.getPhoto(), portrait, R.mipmap.icon_default_personal_data_activity);
        } else {
            PicassoLoader.loadImageCache(mContext, info.getHeadimgurl(), portrait, R.mipmap.icon_default_personal_data_activity);
        }
        TextView status = (TextView) viewHolder.getView(R.id.textview_status);
        // Runs last, so this colour replaces the colorId set twice above, and the status text does
        // not follow night mode.
        status.setTextColor(getTextColor(itemData.getStatus()));
    }

    /**
     * Hands the new list to the base adapter through setmDatas.
     */
    public void setList(List<DipeiOrderEntity2.OrderInfo> list) {
        setmDatas(list);
    }

    /**
     * Sets a label only for "4" or "5" and makes the view visible; other codes get empty text and
     * keep the visibility set by the caller. A null status throws NullPointerException in the
     * switch.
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
     * Defaults to the uniform blue; only "103" and "999" turn red.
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
     * Turns a status code into its label; "1"/"2" and "4"/"5" share labels, and unknown codes
     * yield an empty string.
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
