/*
 * Binds the views of a video item in the video list to a TypeVideoTopViewHolder. The parent binder
 * fills the inherited fields first, then each view is looked up by id in the source view and cast
 * to its field's type. unbind reverses this by clearing every field this binder set, then lets the
 * parent clear its own. Any id missing from the layout makes bind fail with the quoted field name.
 */
package cn.teldevio.tongchuanmei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.adapter.ParentViewHolder$$ViewBinder;

public class TypeVideoTopViewHolder$$ViewBinder<T extends TypeVideoTopViewHolder> extends ParentViewHolder$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Order matters: parent fields are bound before this class's, and a subclass binder calls this
    // method before binding its own fields.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.iv_player, "field 'ivPlayer'");
    target.ivPlayer = finder.castView(view, R.id.iv_player, "field 'ivPlayer'");
    view = finder.findRequiredView(source, R.id.tv_video_time, "field 'tvVideoTime'");
    target.tvVideoTime = finder.castView(view, R.id.tv_video_time, "field 'tvVideoTime'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.ll_video_info, "field 'llVideoInfo'");
    target.llVideoInfo = finder.castView(view, R.id.ll_video_info, "field 'llVideoInfo'");
    view = finder.findRequiredView(source, R.id.iv_select_video, "field 'ivSelectVideo'");
    target.ivSelectVideo = finder.castView(view, R.id.iv_select_video, "field 'ivSelectVideo'");
    view = finder.findRequiredView(source, R.id.rl_select_video, "field 'rlSelectVideo'");
    target.rlSelectVideo = finder.castView(view, R.id.rl_select_video, "field 'rlSelectVideo'");
    // The divider is kept as a plain View, so no cast is needed and the found view is stored
    // directly.
    view = finder.findRequiredView(source, R.id.line2, "field 'line'");
    target.line = view;
  }

  @Override public void unbind(T target) {
    // The parent clears its fields first; the fields set in bind are then nulled so the holder no
    // longer references the item's views.
    super.unbind(target);

    target.ivIcon = null;
    target.ivPlayer = null;
    target.tvVideoTime = null;
    target.llContent = null;
    target.llVideoInfo = null;
    target.ivSelectVideo = null;
    target.rlSelectVideo = null;
    target.line = null;
  }
}
