/*
 * Copies the views of a video item layout into a TypeVideoTopViewHolder's fields and clears them
 * again. bind defers to the parent binder first. For each of ten ids it then looks the view up
 * with findRequiredView and casts it with castView, so a missing id or a wrong widget type stops
 * binding with an error that names the field. unbind lets the parent clear its fields, then nulls
 * the same ten. This class is also the base of TypeVideoViewHolder's binder, which adds three more
 * lookups after these.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

public class TypeVideoTopViewHolder$$ViewBinder<T extends TypeVideoTopViewHolder>
		extends ParentViewHolder$$ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// Inherited fields are bound first, so a subclass binder that calls this through super
		// fills parent fields, then video-top fields, then its own, in that order.
		super.bind(finder, target, source);
		View view;
		view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
		target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
		view = finder.findRequiredView(source, R.id.iv_player, "field 'ivPlayer'");
		target.ivPlayer = finder.castView(view, R.id.iv_player, "field 'ivPlayer'");
		view = finder.findRequiredView(source, R.id.tv_video_time, "field 'tvVideoTime'");
		target.tvVideoTime = finder.castView(view, R.id.tv_video_time,
				"field 'tvVideoTime'");
		view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
		target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
		view = finder.findRequiredView(source, R.id.ll_video_info, "field 'llVideoInfo'");
		target.llVideoInfo = finder.castView(view, R.id.ll_video_info,
				"field 'llVideoInfo'");
		view = finder.findRequiredView(source, R.id.iv_select_video,
				"field 'ivSelectVideo'");
		target.ivSelectVideo = finder.castView(view, R.id.iv_select_video,
				"field 'ivSelectVideo'");
		view = finder.findRequiredView(source, R.id.rl_select_video, "field 'rlSelectVideo'");
		target.rlSelectVideo = finder.castView(view, R.id.rl_select_video,
				"field 'rlSelectVideo'");
		view = finder.findRequiredView(source, R.id.tv_zhuanti, "field 'tv_zhuanti'");
		target.tv_zhuanti = finder.castView(view, R.id.tv_zhuanti, "field 'tv_zhuanti'");
		view = finder.findRequiredView(source, R.id.head_content, "field 'head_content'");
		target.head_content = finder.castView(view, R.id.head_content,
				"field 'head_content'");
		// The field zhiku_video_info takes the view with id zhiku_text_top_info; because the
		// description uses the field name, any error names zhiku_video_info.
		view = finder.findRequiredView(source, R.id.zhiku_text_top_info,
				"field 'zhiku_video_info'");
		target.zhiku_video_info = finder.castView(view, R.id.zhiku_text_top_info,
				"field 'zhiku_video_info'");
	}

	@Override
	public void unbind(T target) {
		super.unbind(target);
		target.ivIcon = null;
		target.ivPlayer = null;
		target.tvVideoTime = null;
		target.llContent = null;
		target.llVideoInfo = null;
		target.ivSelectVideo = null;
		target.rlSelectVideo = null;
		target.tv_zhuanti = null;
        target.head_content = null;
        target.zhiku_video_info = null;
    }
}
