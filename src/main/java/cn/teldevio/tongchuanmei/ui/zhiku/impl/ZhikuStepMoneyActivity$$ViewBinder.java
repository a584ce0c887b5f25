/*
 * Wires the expected-amount screen's views to ZhikuStepMoneyActivity: bind finds each required
 * view by id in source, casts it into the matching field and sets debounced click listeners that
 * call the activity's confirm, clear and back methods. The field ll is filled from the view with
 * id rl. unbind clears those references afterwards and leaves the listeners attached.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class ZhikuStepMoneyActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepMoneyActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
		target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
		view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
		target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
		view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
		target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
		// The confirm view both fills tvNameBtn and forwards clicks to btnName; the description
		// string names both uses so a missing id reports each of them.
		view = finder.findRequiredView(source, R.id.tv_name_btn, "field 'tvNameBtn' and method 'btnName'");
		target.tvNameBtn = finder.castView(view, R.id.tv_name_btn, "field 'tvNameBtn'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View p0
			) {
				target.btnName();
			}
		});
		// tv_buttom gets no listener here; the activity sets its tag and visibility itself in
		// initUI.
		view = finder.findRequiredView(source, R.id.tv_buttom, "field 'tv_buttom'");
		target.tv_buttom = finder.castView(view, R.id.tv_buttom, "field 'tv_buttom'");
		view = finder.findRequiredView(source, R.id.clear_word, "field 'clearWord' and method 'cleanName'");
		target.clearWord = finder.castView(view, R.id.clear_word, "field 'clearWord'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View p0
			) {
				target.cleanName();
			}
		});
		view = finder.findRequiredView(source, R.id.rl, "field 'll'");
		target.ll = finder.castView(view, R.id.rl, "field 'll'");
		view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
		target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View p0
			) {
				target.onClick();
			}
		});
	}

	@Override
	public void unbind(T target) {
		target.toolbar = null;
		target.text_title = null;
		target.etName = null;
		target.tvNameBtn = null;
		target.tv_buttom = null;
		target.clearWord = null;
		target.ll = null;
		target.img_back = null;
	}
}
