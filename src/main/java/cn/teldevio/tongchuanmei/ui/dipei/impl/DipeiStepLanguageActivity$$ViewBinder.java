/*
 * Connects the views of DipeiStepLanguageActivity's layout to its fields. bind looks up each id in
 * the source, casts the view to the field's declared type and assigns it. It also routes clicks on
 * the back image to the activity's onClick, and unbind clears the same eight fields. Every lookup
 * is a required one, so a missing id makes ButterKnife throw during binding rather than leave a
 * field null.
 */
package cn.teldevio.tongchuanmei.ui.dipei.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class DipeiStepLanguageActivity$$ViewBinder<T extends  cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiStepLanguageActivity > implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
        target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
        view = finder.findRequiredView(source, R.id.et_language, "field 'etLanguage'");
        target.etLanguage = finder.castView(view, R.id.et_language, "field 'etLanguage'");
        view = finder.findRequiredView(source, R.id.clear_word, "field 'clearWord'");
        target.clearWord = finder.castView(view, R.id.clear_word, "field 'clearWord'");
        view = finder.findRequiredView(source, R.id.tv_language_btn, "field 'tvLanguageBtn'");
        target.tvLanguageBtn = finder.castView(view, R.id.tv_language_btn, "field 'tvLanguageBtn'");
        // The field named ll receives the view whose id is rl.
        view = finder.findRequiredView(source, R.id.rl, "field 'll'");
        target.ll = finder.castView(view, R.id.rl, "field 'll'");
        view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
        target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
        // DebouncingOnClickListener ignores clicks that arrive while a previous one is still being
        // handled, so a fast double tap on the back image reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.listview, "field 'listView'");
        target.listView = finder.castView(view, R.id.listview, "field 'listView'");
    }

    /**
     * Nulls every field that bind assigned, so the activity holds no view references after
     * unbinding. The listener stays attached to the back image view itself.
     */
    @Override public void unbind(T target) {
        target.toolbar = null;
        target.text_title = null;
        target.etLanguage = null;
        target.clearWord = null;
        target.tvLanguageBtn = null;
        target.ll = null;
        target.img_back = null;
        target.listView = null;
    }
}
