/*
 * Draws an order's status history as a vertical timeline from a list of StatusListBean entries.
 * Each row has a dot icon, upper and lower connector lines, a date and a status text. getView
 * picks the connector visibility and icon from the row's position: the first row drops the upper
 * line, the last drops the lower line and gets the "now" icon. It colours text from the hosting
 * BaseActivity's night mode. Status "1" includes the count set through setOrderCount, so set it
 * before the list is drawn.
 */
package cn.teldevio.tongchuanmei.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DiPeiOrderStatusEntity;

import java.util.ArrayList;
import java.util.List;

public class TimeLineAdapter extends BaseAdapter {
    private List<DiPeiOrderStatusEntity.DataBean.StatusListBean> list = new ArrayList<DiPeiOrderStatusEntity.DataBean.StatusListBean>();
    Context context;
    /**
     * Number of takers shown in the status "1" text; null or empty shows as "0".
     */
    private String orderCount;

    public TimeLineAdapter(Context context, List<DiPeiOrderStatusEntity.DataBean.StatusListBean> list) {
        super();
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the list by reference without notifying the view.
     */
    public void setList(List<DiPeiOrderStatusEntity.DataBean.StatusListBean> lists) {
        list = lists;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, and getItem returns null.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list != null ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder hold = null;
        if (convertView == null) {
            hold = new ViewHolder();
            // Inflated with a null parent, so the root's layout params from the XML are not
            // applied against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_dipeiorder_status_listview_item, null);
            convertView.setTag(hold);
        } else {
            hold = (ViewHolder) convertView.getTag();
        }

        hold.imageView = (ImageView) convertView.findViewById(R.id.left_imageview);
        hold.show = (TextView) convertView.findViewById(R.id.right_textview);
        hold.right_textview2 = (TextView) convertView.findViewById(R.id.right_textview2);
        hold.view_line1 = convertView.findViewById(R.id.view_line1);
        hold.view_line2 = convertView.findViewById(R.id.view_line2);

        // With one item only the position 0 branch runs, so a single row hides the upper line but
        // keeps the lower one. With three rows, row 0 hides the upper line, row 1 shows both and
        // row 2 hides the lower line.
        if (position == 0) {

            hold.view_line1.setVisibility(View.INVISIBLE);
            hold.view_line2.setVisibility(View.VISIBLE);
        } else if (position == (list.size() - 1)) {
            hold.view_line1.setVisibility(View.VISIBLE);
            hold.view_line2.setVisibility(View.INVISIBLE);
        } else {
            hold.view_line1.setVisibility(View.VISIBLE);
            hold.view_line2.setVisibility(View.VISIBLE);
        }

        int imgSrc = R.mipmap.icon_circlr_finish;


        // Every row shows the finished icon except the last, which shows the current-step icon;
        // with three rows only position 2 differs.
        if (position == getCount() - 1) {
            imgSrc = R.mipmap.icon_circlr_now;
        }

        hold.imageView.setImageResource(imgSrc);

        hold.show.setText(list.get(position).getDateTime());
        // The status is turned into a String before the code lookup.
        hold.right_textview2.setText(getStatusText2("" + list.get(position).getStatus()));

        // The adapter's Context must be a BaseActivity, or this cast throws ClassCastException.
        int textColor = ((BaseActivity) context).getNightModeTextColor();
        hold.show.setTextColor(textColor);
        hold.right_textview2.setTextColor(textColor);

        // Rows with no date hide the date view entirely instead of leaving an empty line.
        if (TextUtils.isEmpty(list.get(position).getDateTime())) {
            hold.show.setVisibility(View.GONE);
        } else {
            hold.show.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    static class ViewHolder {
        public ImageView imageView;
        public TextView show;
        public TextView right_textview2;
        public View view_line1, view_line2;
    }

    /**
     * Empty input and codes other than "0" to "4" give an empty string. For example, status "1"
     * with orderCount "3" gives "3" followed by the takers label, and with orderCount null it
     * gives "0" followed by the same label.
     */
    private String getStatusText2(String status) {
        StringBuffer result = new StringBuffer("");
        if (TextUtils.isEmpty(status)) {
            return result.toString();
        }
        switch (status) {
            case "0":
                result.append("订单提交成功");
                break;
            case "1":
                result.append((TextUtils.isEmpty(orderCount) ? "0" : (orderCount)) + "人接单");
                break;
            case "2":
                result.append("确认订单");
                break;
            case "3":
                result.append("已付款");
                break;
            case "4":
                result.append("完成订单");
                break;
        }
        return result.toString();
    }
}
