/*
 * Wires the email entry screen's views to the activity: bind looks up each layout view by id in
 * the given source, casts it to the field's type and stores it on the target, and attaches click
 * listeners that forward to the activity's clear, confirm and back methods. unbind is meant to run
 * after bind and only clears the stored references; the listeners stay on the views.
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

public class ZhikuStepEmailActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepEmailActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with the quoted field description if the id is absent, so every
		// id bound below must exist in the layout that source holds.
		view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
		target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
		view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
		target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
		view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
		target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
		view = finder.findRequiredView(source, R.id.clear_word, "field 'clearWord' and method 'cleanName'");
		target.clearWord = finder.castView(view, R.id.clear_word, "field 'clearWord'");
		// DebouncingOnClickListener drops a click that arrives while a previous one is still being
		// handled, so a fast double tap calls cleanName once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View p0
			) {
				target.cleanName();
			}
		});
		view = finder.findRequiredView(source, R.id.tv_phone_btn, "field 'tvPhoneBtn' and method 'btnPhone'");
		target.tvPhoneBtn = finder.castView(view, R.id.tv_phone_btn, "field 'tvPhoneBtn'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View p0
			) {
				target.btnPhone();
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
		target.etPhone = null;
		target.clearWord = null;
		target.tvPhoneBtn = null;
		target.ll = null;
		target.img_back = null;
	}
}
