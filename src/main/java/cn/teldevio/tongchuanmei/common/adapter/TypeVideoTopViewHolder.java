/*
 * Holds the views of a video item row in ten id-annotated fields, which are filled when the
 * constructor passes the row view to ButterKnife.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

class TypeVideoTopViewHolder extends ParentViewHolder {

    @Bind(R.id.tv_zhuanti)
    TextView tv_zhuanti;

    @Bind(R.id.iv_icon)
    ImageView ivIcon;

    @Bind(R.id.iv_player)
    ImageView ivPlayer;

    @Bind(R.id.tv_video_time)
    TextView tvVideoTime;

    @Bind(R.id.ll_content)
    LinearLayout llContent;

    @Bind(R.id.ll_video_info)
    LinearLayout llVideoInfo;

    @Bind(R.id.iv_select_video)
    ImageView ivSelectVideo;

    @Bind(R.id.rl_select_video)
    RelativeLayout rlSelectVideo;

    @Bind(R.id.head_content)
    LinearLayout head_content;

    @Bind(R.id.zhiku_text_top_info)
    LinearLayout zhiku_video_info;

    /**
     * ButterKnife picks the binder by the runtime class, so for a TypeVideoViewHolder this call
     * applies that subclass's binder, which still fills these fields through its super.bind.
     */
    TypeVideoTopViewHolder(View itemView) {
        ButterKnife.bind(this, itemView);
    }
}
