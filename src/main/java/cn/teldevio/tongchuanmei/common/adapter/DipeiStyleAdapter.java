/*
 * Supplies a list of DipeiStyle entries to an AdapterView, one row per entry. setmList swaps in
 * the backing list. getView reuses rows through a ViewHolder stored as the view's tag, shows the
 * selection icon only for selected entries, and writes the entry's type text. It tints that text
 * by the night-mode preference, which it reads again on every row bind.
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
import cn.teldevio.tongchuanmei.data.entity.element.DipeiStyle;

import java.util.ArrayList;

public class DipeiStyleAdapter extends BaseAdapter {
    int notifyTip=-1;
    private Context context;
    private ArrayList<DipeiStyle> mList;

    public DipeiStyleAdapter(Context context) {
        mList = new ArrayList<>();
        this.context = context;
        notifyTip=-1;
    }

    /**
     * A null argument is ignored, so the previous list stays, which starts empty. The list is
     * stored, not copied, and the method does not call notifyDataSetChanged. The raw type means
     * any element that is not a DipeiStyle fails only when getView casts it.
     */
    public void setmList(ArrayList result) {
        if (result != null) {
            this.mList = result;
        }
    }

    public void setNotifyTip(int notifyTip) {
        this.notifyTip = notifyTip;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public DipeiStyle getItem(int position) {
        // Positions outside 0 to getCount()-1 throw IndexOutOfBoundsException from ArrayList.get.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation and the ButterKnife lookups happen only for a new row. A recycled convertView
        // returns its holder from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dipei_style, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        DipeiStyle topicSmall = mList.get(position);
        // A null entry is skipped entirely, so a recycled row keeps whatever it showed for its
        // previous entry.
        if (topicSmall != null) {
            // Both branches set visibility because a recycled row still carries the previous
            // entry's icon state.
            if (topicSmall.selected == true) {
                holder.ivstyleMore.setVisibility(View.VISIBLE);
            } else {
                holder.ivstyleMore.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(topicSmall.type)) {
                holder.tvstyleShow.setText(topicSmall.type);
            } else {
                holder.tvstyleShow.setText(topicSmall.type);
            }

            // The preference is read for each row, so a mode change shows up on the next redraw
            // without rebuilding the adapter.
            boolean isNightMode = SharePreferencesUtil.getBoolean(context, "night_model_setting",
                    "night_model_setting", false);
            if (isNightMode) {
                holder.tvstyleShow.setTextColor(context.getResources().getColor(R.color.dark_gray));
            } else {
                holder.tvstyleShow.setTextColor(context.getResources().getColor(R.color.app_text_color));
            }
        }
        return convertView;
    }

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
