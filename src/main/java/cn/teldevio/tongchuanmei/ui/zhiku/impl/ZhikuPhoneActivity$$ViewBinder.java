/*
 * Connects the phone-editing screen's layout to its fields and click handlers. bind looks up each
 * view by id in source, casts it to the field's declared type and stores it on target. Three of
 * those views also get a click listener that calls back into the activity. unbind clears every
 * field that bind set, so the two calls pair up on the same target.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import android.view.View;

import cn.teldevio.tongchuanmei.R;

public class ZhikuPhoneActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuPhoneActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails rather than returning null when the id is absent, and the quoted
        // description names the field in that error. A layout missing any of these ids therefore
        // stops binding at that view.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
        target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.clear_word, "field 'clearWord' and method 'cleanName'");
        target.clearWord = finder.castView(view, R.id.clear_word, "field 'clearWord'");
        // The same view reference is both stored in clearWord and given the listener. The
        // debouncing listener drops a click that follows another too quickly, so a double tap does
        // not run cleanName twice.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.cleanName();
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_phone_btn, "field 'tvPhoneBtn' and method 'btnPhone'");
        target.tvPhoneBtn = finder.castView(view, R.id.tv_phone_btn, "field 'tvPhoneBtn'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.btnPhone();
                    }
                });
        // The view with id rl is stored in the field named ll, and the description string follows
        // the field name.
        view = finder.findRequiredView(source, R.id.rl, "field 'll'");
        target.ll = finder.castView(view, R.id.rl, "field 'll'");
        view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
        target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        // back is the only handler here that receives the clicked view.
                        target.back(p0);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields stops the activity from holding the views after unbinding, and any
        // code that reads these fields afterwards gets null.
        target.toolbar = null;
        target.text_title = null;
        target.etPhone = null;
        target.clearWord = null;
        target.tvPhoneBtn = null;
        target.ll = null;
        target.img_back = null;
    }
}
