/*
 * Shows a list of Country entries in the same item_country_list rows as the city list, naming each
 * country by nameCh or, when that is empty, by nameEn. isSelected() controls the selected marker,
 * and getSelectStatus() controls the arrow, which is hidden only for "0". The night-mode flag is
 * read from shared preferences on every bind. setmList keeps the caller's list object, ignores
 * null and does not refresh the view.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.content.Context;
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
import cn.teldevio.tongchuanmei.data.entity.element.Country;

import java.util.ArrayList;

public class CountryAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts empty, so getCount is 0 until setmList supplies a list.
     */
    private ArrayList<Country> mList = new ArrayList<Country>();

    public CountryAdapter(Context context) {
        this.context = context;
    }


    /**
     * A null argument keeps the previous list. A new list is stored by reference and needs
     * notifyDataSetChanged before it shows.
     */
    public void setmList(ArrayList<Country> mList) {
        if (mList != null) {
            this.mList = mList;
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Country getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflates and binds a holder only for a new row. Recycled rows take their holder from the
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_country_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Country country = mList.get(position);

        // Only night mode sets a colour here. In day mode the text keeps whatever colour the view
        // already has.
        boolean flag = SharePreferencesUtil.getBoolean(context, "night_model_setting", "night_model_setting", false);
        if (flag) {
            viewHolder.tvCountryShow.setTextColor(context.getResources().getColor(R.color.dark_gray));
        }

        if (country != null) {
            if (country.isSelected()) {
                viewHolder.tvSelectedTrue.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvSelectedTrue.setVisibility(View.GONE);
            }
            // nameCh must be non-null here, because isEmpty is called on it directly.
            if (country.nameCh.isEmpty()) {
                viewHolder.tvCountryShow.setText(country.nameEn);
            } else {
                viewHolder.tvCountryShow.setText(country.nameCh);
            }
            // The literal is the receiver, so a null status shows the arrow instead of throwing.
            if ("0".equalsIgnoreCase(country.getSelectStatus())) {
                viewHolder.ivCountryMore.setVisibility(View.GONE);
            } else {
                viewHolder.ivCountryMore.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    /*ViewHolder内部类用于保存item的所有控件，防止复用的时候fingViewById重复找控件引起系统效率低下*/
    class ViewHolder {
        @Bind(R.id.tv_country_show)
        TextView tvCountryShow;

        @Bind(R.id.tv_selected_true)
        TextView tvSelectedTrue;

        @Bind(R.id.iv_country_more)
        ImageView ivCountryMore;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
