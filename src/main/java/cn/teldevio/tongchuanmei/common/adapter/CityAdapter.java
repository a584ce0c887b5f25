/*
 * Shows a list of City entries in single-line rows, naming each city by nameCh or, when that is
 * empty, by nameEn. A checked city shows the selected marker, and the arrow shows unless
 * selectStatus is "0". The text colour follows a night-mode flag that is read from shared
 * preferences on every bind. setmList keeps the caller's list object, ignores null and does not
 * refresh the view by itself.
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
import cn.teldevio.tongchuanmei.data.entity.element.City;

import java.util.ArrayList;

public class CityAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts empty, so getCount is 0 and no rows are drawn before setmList is called.
     */
    private ArrayList<City> mList = new ArrayList<City>();
    public CityAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null argument keeps the previous list. The given list is stored by reference, so later
     * changes by the caller appear only after notifyDataSetChanged.
     */
    public void setmList(ArrayList<City> mList) {
        if (mList != null) {
            this.mList = mList;
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public City getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflates and binds a holder only for a new row and caches the holder in the view's tag.
        // A recycled row reuses its holder without looking up views again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_country_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        City city = mList.get(position);

        if (city != null) {
            // TextUtils.isEmpty treats both null and "" as empty, so either value falls back to
            // the English name.
            if (TextUtils.isEmpty(city.nameCh)) {
                viewHolder.tvCountryShow.setText(city.nameEn);
            } else {
                viewHolder.tvCountryShow.setText(city.nameCh);
            }
            // The arrow visibility set in both branches here is replaced further down by the
            // selectStatus check, which runs last.
            if(city.check){
                viewHolder.tvSelectedTrue.setVisibility(View.VISIBLE);
                viewHolder.ivCountryMore.setVisibility(View.GONE);
            }else {
                viewHolder.tvSelectedTrue.setVisibility(View.GONE);
                viewHolder.ivCountryMore.setVisibility(View.GONE);
            }

            // Read on every bind, so a change to the setting shows up on the next redraw without a
            // new adapter.
            boolean flag = SharePreferencesUtil.getBoolean(context, "night_model_setting", "night_model_setting", false);
            if (flag) {
                viewHolder.tvCountryShow.setTextColor(context.getResources().getColor(R.color.dark_gray));
            } else {
                viewHolder.tvCountryShow.setTextColor(context.getResources().getColor(R.color.app_text_color));
            }
            // The literal is the receiver, so a null selectStatus shows the arrow instead of
            // throwing. The comparison ignores case.
            if ("0".equalsIgnoreCase(city.selectStatus)) {
                viewHolder.ivCountryMore.setVisibility(View.GONE);
            } else {
                viewHolder.ivCountryMore.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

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
