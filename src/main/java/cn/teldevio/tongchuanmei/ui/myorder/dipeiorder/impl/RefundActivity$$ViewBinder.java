/*
 * ButterKnife binder for RefundActivity. bind looks up four required views by id in source, casts
 * them into the target's fields and wires img_back's click to clickBack. unbind nulls the same
 * fields. findRequiredView fails when an id is missing, so the layout must contain all four views.
 */
package cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.impl;

import android.view.View;

import cn.teldevio.tongchuanmei.R;

/**
 * Binds the title bar and text of RefundActivity.
 */
public class RefundActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.impl.RefundActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is used only in the error raised when the view is missing or has
        // the wrong type.
        view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
        target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
        view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'clickBack'");
        target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap calls clickBack only once.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0) {
                        target.clickBack();
                    }
                });
        view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
        target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listener stays attached to the view.
        target.llRoot = null;
        target.imgBack = null;
        target.textTitle = null;
        target.tvContent = null;
    }
}
