/*
 * Row holder that adds an icon, content and image-info containers, a selectable image with its
 * wrapper, a topic label and a divider to ParentViewHolder. ButterKnife fills these fields from
 * the layout ids given in the annotations.
 */
package cn.teldevio.tongchuanmei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.adapter.ParentViewHolder;

class TypeImageTopViewHolder extends ParentViewHolder {
    @Bind(R.id.iv_icon)
    ImageView ivIcon;
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    @Bind(R.id.ll_image_info)
    LinearLayout llImageInfo;
    @Bind(R.id.iv_select_image)
    ImageView ivSelectImage;
    @Bind(R.id.rl_select_image)
    RelativeLayout rlSelectImage;
    @Bind(R.id.tv_zhuanti)
    TextView tv_zhuanti;
    /**
     * The field is named line but takes the line2 view id.
     */
    @Bind(R.id.line2)
    View line;

    TypeImageTopViewHolder(View view) {
        // Binds every annotated field from the passed row view as soon as the holder is
        // constructed.
        ButterKnife.bind(this, view);
    }
}
