/*
 * Links DipeiStepNameActivity's layout views to its fields and routes three clicks: the clear area
 * to cleanName, the confirm text to btnName, and the back image to onClick. bind finds each view
 * as required and casts it to the field's declared type. unbind later nulls all seven fields but
 * leaves the listeners on the views. bind has to run before the activity reads any of these
 * fields.
 */
package cn.teldevio.tongchuanmei.ui.dipei.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class DipeiStepNameActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiStepNameActivity > implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
        target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
        view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
        // The same view reference fills clearWord and also receives the click listener, so the
        // listener sits on exactly the view the field holds.
        view = finder.findRequiredView(source, R.id.clear_word, "field 'clearWord' and method 'cleanName'");
        target.clearWord = finder.castView(view, R.id.clear_word, "field 'clearWord'");
        // Debouncing drops a second click that arrives while the first is still being handled, so
        // one double tap clears the field once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.cleanName();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_name_btn, "field 'tvNameBtn' and method 'btnName'");
        target.tvNameBtn = finder.castView(view, R.id.tv_name_btn, "field 'tvNameBtn'");
        // A double tap on confirm runs btnName's validation, and possibly its dialog, only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.btnName();
            }
        });
        // The field named ll receives the view whose id is rl.
        view = finder.findRequiredView(source, R.id.rl, "field 'll'");
        target.ll = finder.castView(view, R.id.rl, "field 'll'");
        view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
        target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
        // The back image finishes the activity without setting a result.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick();
            }
        });
    }

    /**
     * Clears each field that bind set, leaving no view references in the activity.
     */
    @Override public void unbind(T target) {
        target.toolbar = null;
        target.text_title = null;
        target.etName = null;
        target.clearWord = null;
        target.tvNameBtn = null;
        target.ll = null;
        target.img_back = null;
    }
}
