/*
 * Row holder for video list items that adds a spacer, a video layout and its own tv_zhuanti field
 * on top of TypeVideoTopViewHolder.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Bind;

import cn.teldevio.tongchuanmei.R;

/**
 * 视频列表
 */
class TypeVideoViewHolder extends TypeVideoTopViewHolder {

    //专题
    @Bind(R.id.tv_zhuanti)
    TextView tv_zhuanti;

    @Bind(R.id.layout_video)
    LinearLayout layout_video;

    @Bind(R.id.top_space)
    Space topSpace;

    TypeVideoViewHolder(View itemView) {
        // Binding happens in the superclass constructor, which fills these fields too.
        super(itemView);
    }

}
