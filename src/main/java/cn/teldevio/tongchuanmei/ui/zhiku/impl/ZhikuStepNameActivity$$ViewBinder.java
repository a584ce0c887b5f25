/*
 * Connects ZhikuStepNameActivity's view fields to the views in its layout and routes three clicks
 * to its methods. bind looks up each view by id in source, casts it to the field's type and stores
 * it on the target, so it has to run before the activity touches any of those fields. unbind sets
 * the same seven fields back to null.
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

public class ZhikuStepNameActivity$$ViewBinder<T extends ZhikuStepNameActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for every lookup, so each click listener is attached right after the
        // lookup it belongs to and before view is overwritten by the next one.
        View view;
        // findRequiredView fails at bind time when the id is absent from source, and castView
        // fails when the found view is not the field's type, so a layout mismatch surfaces here
        // rather than as a null field later.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
        target.text_title = (TextView) finder.castView(view, R.id.text_title, "field 'text_title'");
        view = (View) finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.etName = (EditText) finder.castView(view, R.id.et_name, "field 'etName'");
        view = (View) finder.findRequiredView(source, R.id.tv_name_btn, "field 'tvNameBtn' and method 'btnName'");
        target.tvNameBtn = (TextView) finder.castView(view, R.id.tv_name_btn, "field 'tvNameBtn'");
        // The debouncing listener drops a repeat click that comes in before the previous one has
        // been handled, so a quick double tap calls btnName once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.btnName();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.clear_word, "field 'clearWord' and method 'cleanName'");
        target.clearWord = (RelativeLayout) finder.castView(view, R.id.clear_word, "field 'clearWord'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.cleanName();
            }
        });
        // The layout id rl is stored in the field ll as a LinearLayout; the activity later hands
        // this view to changeNightMode.
        view = (View) finder.findRequiredView(source, R.id.rl, "field 'll'");
        target.ll = (LinearLayout) finder.castView(view, R.id.rl, "field 'll'");
        view = (View) finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
        target.img_back = (ImageView) finder.castView(view, R.id.img_back, "field 'img_back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners stay on the views and still reach the
        // target through the captured final variable.
        target.toolbar = null;
        target.text_title = null;
        target.etName = null;
        target.tvNameBtn = null;
        target.clearWord = null;
        target.ll = null;
        target.img_back = null;
    }
}
