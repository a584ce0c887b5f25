/*
 * Shows a list of type names and marks one selected row with a trailing icon. bindData shows the
 * icon only on the row whose position equals the stored selection. setSelectPos stores a new
 * position and rebinds all rows. Until that is called, the selection is 0, so the first row is
 * marked.
 */
package cn.teldevio.tongchuanmei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhiKuTypeInfo;

import java.util.List;

public class ZhiKuTypeAdapter extends BaseViewHolderAdapter<ZhiKuTypeInfo> {
    private Context context;
    /**
     * Defaults to 0; a value outside the list's range leaves every row without the icon.
     */
    private int mPosition;

    public ZhiKuTypeAdapter(Context context, List<ZhiKuTypeInfo> data, int layoutRes) {
        super(context, data, layoutRes);
    }


    @Override
    protected void bindData(final int pos, ZhiKuTypeInfo types) {
        TextView type = getViewFromHolder(R.id.tv_style_show);
        ImageView showicon = getViewFromHolder(R.id.iv_style_more);
        type.setText(types.getType());
        if (mPosition == pos) {
            showicon.setVisibility(View.VISIBLE);
        } else {
            showicon.setVisibility(View.GONE);
        }
    }
    public void setSelectPos(int pos) {
        mPosition = pos;
        // Rebinding every row is needed so the previously marked row hides its icon while the new
        // one shows it.
        notifyDataSetChanged();
    }
}
