/*
 * Shows a list of Category entries, one row each with a label and an indicator that is visible
 * only for selected entries. setmList supplies the list, and getView reuses rows through a
 * ButterKnife ViewHolder. getView labels each row with category, or with categoryTraditional when
 * category is empty, and applies a night-mode text colour read from shared preferences on each
 * call.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.data.greendao.category.Category;

import java.util.ArrayList;

public class StyleSetAdapter extends BaseAdapter {
    private Context context;

    private ArrayList<Category> mList = new ArrayList<>();
    int notifyTip = -1;

    public StyleSetAdapter(Context context) {
        this.context = context;
        notifyTip = -1;
    }

    /**
     * A null list is ignored and the previous list kept, so this setter never leaves mList null.
     */
    public void setmList(ArrayList<Category> list) {
        if (list != null) {
            this.mList = list;
        }
    }

    public void setNotifyTip(int tip) {
        this.notifyTip = tip;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are reused on a null check alone, since every row in this adapter comes from the
        // same layout.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_style_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Category category = mList.get(position);

        // A null entry skips every update, so a recycled row keeps whatever text and indicator it
        // last showed.
        if (category != null) {
            getCategoryEntity(category);
            boolean nightMode = SharePreferencesUtil.getBoolean(context, "night_model_setting",
                    "night_model_setting", false);
            // Only night mode sets a text colour; the day branch leaves the row's current colour
            // as it is.
            if (nightMode) {
                holder.tvstyleShow.setTextColor(context.getResources().getColor(R.color.dark_gray));
            }
            if (category.selected) {
                holder.ivstyleMore.setVisibility(View.VISIBLE);
            } else {
                holder.ivstyleMore.setVisibility(View.GONE);
            }
            // Falls back to categoryTraditional when category is null or empty.
            if(TextUtils.isEmpty(category.category)){
                holder.tvstyleShow.setText(category.categoryTraditional);
            }else {
                holder.tvstyleShow.setText(category.category);
            }
        }
        return convertView;
    }

    public Category getCategoryEntity(Category category) {
        return category;
    }

    /**
     * Inner holder whose fields ButterKnife fills from the row view in the constructor.
     */
    class ViewHolder {
        @Bind(R.id.tv_style_show)
        TextView tvstyleShow;
        @Bind(R.id.iv_style_more)
        ImageView ivstyleMore;
        @Bind(R.id.tv_selected_item)
        TextView tvSelectedItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
