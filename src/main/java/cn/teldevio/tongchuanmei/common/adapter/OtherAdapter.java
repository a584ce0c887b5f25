/*
 * Grid adapter showing one channel name per cell as a plain TextView built in code. Cells are
 * reused when the recycled view is a TextView. The label uses the simplified name, or the
 * traditional name when that is empty. In the user's own grid a selected channel gets a trailing "
 * ×". The text colour follows the stored night-mode flag, which is read again on every bind.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.data.greendao.category.Category;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多频道（未订阅）的网格适配器，每格一个频道名
 */
public class OtherAdapter extends BaseAdapter {

    protected Context context;
    protected List<Category> mList;
    /**
     * true for the user's own channels (edit marks shown), false for the others.
     */
    protected boolean isUser;

    public OtherAdapter(Context context, List<Category> list, boolean isUser) {
        this.context = context;
        // A null list becomes empty so getCount and getView need no null check.
        this.mList = list == null ? new ArrayList<Category>() : list;
        this.isUser = isUser;
    }

    /**
     * 替换数据（保持引用）并刷新
     */
    public void setListDate(List<Category> list) {
        if (list != null) {
            // A null argument keeps the current list, but the grid is still refreshed.
            mList = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Category getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView item;
        if (convertView instanceof TextView) {
            item = (TextView) convertView;
        } else {
            item = newItemView(context);
        }
        Category category = mList.get(position);
        // Falls back to the traditional name when the simplified one is empty.
        String name = TextUtils.isEmpty(category.category) ? category.categoryTraditional : category.category;
        // The mark is added only when both isUser and the channel's selected flag are true. For
        // example, "体育" then shows as "体育 ×".
        if (isUser && category.selected) {
            name = name + " ×";
        }
        item.setText(name);
        // The night-mode preference is read on every bind, so rows drawn after a switch pick up
        // the new colour without building a new adapter.
        boolean night = SharePreferencesUtil.getBoolean(context, "night_model_setting", "night_model_setting", false);
        item.setTextColor(context.getResources().getColor(night ? R.color.dark_gray : R.color.app_text_color));
        return item;
    }

    /**
     * One grid cell: a centred single-line text with a light frame.
     */
    static TextView newItemView(Context context) {
        TextView tv = new TextView(context);
        // 36dp converted for density, so a cell is 72px high at density 2.0. Text is 14sp on a
        // fixed light-grey background whatever the night mode.
        int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, context.getResources().getDisplayMetrics());
        tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setBackgroundColor(Color.rgb(0xF2, 0xF2, 0xF2));
        return tv;
    }
}
