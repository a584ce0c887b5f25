/*
 * Holds the views of an image item row in ten id-annotated fields, which are filled when the
 * constructor hands the row view to ButterKnife.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

class TypeImageTopViewHolder extends ParentViewHolder {

    //专题
    @Bind(R.id.tv_zhuanti)
    TextView tv_zhuanti;

    @Bind(R.id.gridview)
    GridView gridView;

    @Bind(R.id.layout_image)
    LinearLayout layout_image;

    @Bind(R.id.layout_img)
    LinearLayout layout_img;

    @Bind(R.id.img_imglist)
    ImageView img_imglist;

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

    /**
     * No super call is written, so ParentViewHolder's no-argument constructor runs first; binding
     * then fills both the inherited fields and these, and fails if any annotated id is missing
     * from itemView.
     */
    TypeImageTopViewHolder(View itemView) {
        ButterKnife.bind(this, itemView);

    }

}
