/*
 * Holds the views of a video item in the video list. It covers the icon and play button, the
 * duration text, the cover and label layouts, the topic-remaining icon and its layout, and a
 * divider. All of these are bound by ButterKnife in the constructor.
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

class TypeVideoTopViewHolder extends ParentViewHolder {
    @Bind(R.id.iv_icon)
    ImageView ivIcon;
    @Bind(R.id.iv_player)
    ImageView ivPlayer;// 播放按钮
    @Bind(R.id.tv_video_time)
    TextView tvVideoTime;// 视频播放时间
    @Bind(R.id.ll_content)
    LinearLayout llContent;// 视频封面布局
    @Bind(R.id.ll_video_info)
    LinearLayout llVideoInfo;// 视频标签布局
    @Bind(R.id.iv_select_video)
    ImageView ivSelectVideo;// 选题剩余图标
    @Bind(R.id.rl_select_video)
    RelativeLayout rlSelectVideo;// 选题剩余布局
    @Bind(R.id.line2)
    View line;// 分界线

    TypeVideoTopViewHolder(View view) {
        // Binding here also serves subclasses, because ButterKnife selects the binder of the
        // runtime class, which calls this class's binder first.
        ButterKnife.bind(this, view);
    }
}
