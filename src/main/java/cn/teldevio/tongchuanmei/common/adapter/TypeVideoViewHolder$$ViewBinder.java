/*
 * Extends the video binder for TypeVideoViewHolder. Once all fields of the parent holders are
 * bound, it fills topSpace, tv_zhuanti and layout_video, and unbind clears these three after the
 * parent's fields.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

public class TypeVideoViewHolder$$ViewBinder<T extends TypeVideoViewHolder>
		extends TypeVideoTopViewHolder$$ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		super.bind(finder, target, source);
		View view;
		view = finder.findRequiredView(source, R.id.top_space, "field 'topSpace'");
		target.topSpace = finder.castView(view, R.id.top_space, "field 'topSpace'");
		// TypeVideoViewHolder redeclares tv_zhuanti, so this assigns the subclass field, while
		// super.bind has already set the hidden TypeVideoTopViewHolder field to the same view;
		// unbind likewise nulls both.
		view = finder.findRequiredView(source, R.id.tv_zhuanti, "field 'tv_zhuanti'");
		target.tv_zhuanti = finder.castView(view, R.id.tv_zhuanti, "field 'tv_zhuanti'");
		view = finder.findRequiredView(source, R.id.layout_video, "field 'layout_video'");
		target.layout_video = finder.castView(view, R.id.layout_video,
				"field 'layout_video'");
	}

	@Override
	public void unbind(T target) {
		super.unbind(target);
		target.topSpace = null;
		target.tv_zhuanti = null;
		target.layout_video = null;
	}
}
