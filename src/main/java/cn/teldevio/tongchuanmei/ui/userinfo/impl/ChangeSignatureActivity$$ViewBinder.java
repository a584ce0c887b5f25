/*
 * Connects ChangeSignatureActivity fields to views found in a source by id, and routes clicks to
 * its methods. bind looks up each of the seven required views, casts it to the field's type and
 * stores it. Three of them also get click listeners that call saveData, onClick and
 * cleanETContext. unbind clears the same seven fields and leaves the listeners on the views.
 */
package cn.teldevio.tongchuanmei.ui.userinfo.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class ChangeSignatureActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.userinfo.impl.ChangeSignatureActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the source, and the quoted text names
        // the field in that error.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.et_input_signature, "field 'etInputSignature'");
        target.etInputSignature = finder.castView(view, R.id.et_input_signature, "field 'etInputSignature'");
        view = finder.findRequiredView(source, R.id.tv_btn_save_signature, "field 'tvBtnSaveSignature' and method 'saveData'");
        target.tvBtnSaveSignature = finder.castView(view, R.id.tv_btn_save_signature, "field 'tvBtnSaveSignature'");
        // The debouncing listener drops repeat clicks that arrive before it re-enables itself on
        // the main thread, so a double tap saves once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.saveData();
            }
        });
        view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
        target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
        // The field named ll is filled from the view whose id is rl and must be castable to the
        // field's LinearLayout type.
        view = finder.findRequiredView(source, R.id.rl, "field 'll'");
        target.ll = finder.castView(view, R.id.rl, "field 'll'");
        view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
        target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.ll_btn_clean_new_signature_context, "field 'llBtnCleanNewSignatureContext' and method 'cleanETContext'");
        target.llBtnCleanNewSignatureContext = finder.castView(view, R.id.ll_btn_clean_new_signature_context, "field 'llBtnCleanNewSignatureContext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.cleanETContext();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields releases the views, but the click listeners still hold the target
        // until the views themselves go away.
        target.toolbar = null;
        target.etInputSignature = null;
        target.tvBtnSaveSignature = null;
        target.text_title = null;
        target.ll = null;
        target.img_back = null;
        target.llBtnCleanNewSignatureContext = null;
    }
}
