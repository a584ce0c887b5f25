/*
 * Renders each row of the expert-commission order list. For each row, bindData reads the
 * night-mode preference to choose the row background and body text colour, then fills the topic,
 * type, deadline and fee texts. It also shows an unread marker and adds a status label. The status
 * code string is mapped to a label by getStatus and to a colour by getTextColor. The status colour
 * is applied last, so it replaces the body colour on the status text.
 */
package cn.teldevio.tongchuanmei.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhiKuOrderInfo;

import java.util.List;

public class ZhiKuOrderAdapter extends BaseViewHolderAdapter<ZhiKuOrderInfo> {

    public ZhiKuOrderAdapter(Context context, int layoutRes) {
        super(context, layoutRes);
    }

    public ZhiKuOrderAdapter(Context context, List<ZhiKuOrderInfo> data, int layoutRes) {
        super(context, data, layoutRes);
    }

    /**
     * Swaps the backing list without notifying the adapter, so callers need to trigger a refresh
     * themselves for the change to show.
     */
    public void setList(List<ZhiKuOrderInfo> list) {
        mData = list;
    }

    @Override
    protected void bindData(final int pos, ZhiKuOrderInfo itemData) {
        LinearLayout rl_root = getViewFromHolder(R.id.rl_root);
        // The preference is read on every bind, so toggling night mode changes rows as they are
        // next bound.
        boolean flag = SharePreferencesUtil.getBoolean(mContext, "night_model_setting", "night_model_setting", false);
        // This holds a colour resource id, not a colour value; each TextView resolves it through
        // getColor below.
        int textColor;// 正文颜色
        if (flag) {// 夜间模式
            textColor = R.color.dark_gray;
            rl_root.setBackgroundColor(mContext.getResources().getColor(R.color.night_bg));
        } else {
            textColor = R.color.app_text_color;
            rl_root.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        TextView orderNo = getViewFromHolder(R.id.textview_orderNo);// 资库约稿主题
        orderNo.setTextColor(mContext.getResources().getColor(textColor));

        TextView orderType = getViewFromHolder(R.id.textview_ordertype);// 资库约稿类型
        orderType.setTextColor(mContext.getResources().getColor(textColor));

        TextView time = getViewFromHolder(R.id.textview_Time);// 资库约稿截止时间
        time.setTextColor(mContext.getResources().getColor(textColor));

        TextView price = getViewFromHolder(R.id.textview_price);// 资库约稿稿酬金额
        price.setTextColor(mContext.getResources().getColor(textColor));

        TextView status = getViewFromHolder(R.id.textview_status);// 资库约稿作者接单状态
        status.setTextColor(mContext.getResources().getColor(textColor));

        ImageView img_redFlag = getViewFromHolder(R.id.img_readFlag);// 阅读状态
        String readFlag = itemData.getReadFlag();
        // The marker is only hidden for read flag "1"; null, empty or any other value shows it.
        // INVISIBLE keeps the icon's space so the row layout does not shift.
        if (!TextUtils.isEmpty(readFlag) && "1".equals(readFlag)) {// 已读
            img_redFlag.setVisibility(View.INVISIBLE);
        } else {
            img_redFlag.setVisibility(View.VISIBLE);
        }

        orderNo.setText("约稿主题：" + itemData.getExperOrderName());
        orderType.setText("类型:" + itemData.getExperOrderType());
        time.setText("截止日期:" + itemData.getEndOrderTime());
        // The fee is appended as-is after the HK$ prefix with no number formatting; for example,
        // 500 shows as "HK$500".
        price.setText("HK$" + itemData.getExperOrderPrice());
        status.setText(getStatus(itemData.getExperOrderStatus()));
        // This overrides the body colour set on the status text above, so for status "1" the label
        // "作者已拒绝" appears in red even in night mode.
        status.setTextColor(getTextColor(itemData.getExperOrderStatus()));
    }

    /**
     * The result defaults to the uniform blue, which is returned for null or empty status and for
     * every code except "1", which turns red.
     */
    private int getTextColor(String status) {
        int color = mContext.getResources().getColor(R.color.xzk_app_uniform_blue_color);
        if (TextUtils.isEmpty(status)) {
            return color;
        }
        switch (status) {
            case "1"://作者已拒绝
                color = mContext.getResources().getColor(R.color.red);
                break;
            default:
                break;
        }
        return color;
    }

    /**
     * 获取稿件状态
     */
    private String getStatus(String status) {
        // Null or empty status, and any code outside "0" to "8" (for example "9"), return an empty
        // string, so the status text appears blank.
        String result = "";
        if (TextUtils.isEmpty(status)) {
            result = "";
        } else {
            switch (status) {
                case "0"://"作者未接单"
                    result = "作者未接单";
                    break;
                case "1"://"作者已拒绝"
                    result = "作者已拒绝";
                    break;
                case "2":// "作者已接单"
                    result = "作者已接单";
                    break;
                case "3"://"约稿已过期"
                    result = "约稿已过期";
                    break;
                case "4":// "稿件待审核"
                    result = "稿件待审核";
                    break;
                case "5"://"稿件待付款"
                    result = "稿件待付款";
                    break;
                case "6"://"打款已完成"
                    result = "打款已完成";
                    break;
                case "7"://"稿件被退稿"
                    result = "稿件被退稿";
                    break;
                case "8"://"稿件待选稿"
                    result = "稿件待选稿";
                    break;
                default:
                    break;
            }
        }
        return result;
    }
}
