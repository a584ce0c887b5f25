/*
 * Holds a video item that adds a top spacer and an outer layout to the fields of
 * TypeVideoTopViewHolder.
 */
package cn.teldevio.tongchuanmei.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import butterknife.Bind;

import cn.teldevio.tongchuanmei.R;

class TypeVideoViewHolder extends TypeVideoTopViewHolder {

    @Bind(R.id.top_space)
    Space topSpace;// 分界线距离上面的空间
    @Bind(R.id.line2)
    View line;// 分界线
    @Bind(R.id.layout_video)
    LinearLayout layout_video;

    TypeVideoViewHolder(View view) {
        // The parent constructor's ButterKnife.bind resolves to TypeVideoViewHolder$$ViewBinder,
        // so the inherited fields and these fields are all filled by this call.
        super(view);
    }
}
