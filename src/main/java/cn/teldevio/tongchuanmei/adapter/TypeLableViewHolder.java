/*
 * Holds a label row's views for a list adapter, filled by ButterKnife from the item view passed to
 * the constructor.
 */
package cn.teldevio.tongchuanmei.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.adapter.ParentViewHolder;

class TypeLableViewHolder extends ParentViewHolder {
    @Bind(R.id.text_lable)
    TextView text_lable;// 标签文字
    @Bind(R.id.zhuanti_linear)
    LinearLayout zhuanti_linear;// 专题进来的标签样式

    TypeLableViewHolder(View view) {
        // ButterKnife.bind picks the generated binder for this object's runtime class, so
        // subclasses get their own fields bound too.
        ButterKnife.bind(this, view);
    }
}
