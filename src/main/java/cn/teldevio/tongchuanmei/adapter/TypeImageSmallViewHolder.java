/*
 * Row holder that adds an image and a divider view to ParentViewHolder, filled in by ButterKnife.
 */
package cn.teldevio.tongchuanmei.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.adapter.ParentViewHolder;

class TypeImageSmallViewHolder extends ParentViewHolder {
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.line2)
    View line2;

    TypeImageSmallViewHolder(View view) {
        // Fills both fields from the given row view when the holder is built.
        ButterKnife.bind(this, view);
    }
}
