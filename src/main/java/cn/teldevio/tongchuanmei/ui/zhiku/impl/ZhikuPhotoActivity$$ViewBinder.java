/*
 * Connects the photo-picking screen's layout to its fields and click handlers. bind finds each
 * view by id in source, casts it to the field's type and stores it on target. The confirm button
 * and the back image also get click listeners, and unbind clears every field that bind set.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import android.view.View;

import cn.teldevio.tongchuanmei.R;

public class ZhikuPhotoActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuPhotoActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
        target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
        // The grid view is only bound here; the activity's initview later sets its adapter and
        // item clicks.
        view = finder.findRequiredView(source, R.id.bitmapGridView, "field 'bitmapGridView'");
        target.bitmapGridView = finder.castView(view, R.id.bitmapGridView, "field 'bitmapGridView'");
        view = finder.findRequiredView(source, R.id.tv_btn_data, "field 'tvBtnData' and method 'btnData'");
        target.tvBtnData = finder.castView(view, R.id.tv_btn_data, "field 'tvBtnData'");
        // The debouncing listener ignores a click that comes too soon after the previous one. This
        // keeps a quick double tap from running btnData, which finishes the screen, twice.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.btnData();
                    }
                });
        // The id rl is stored in the field ll.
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
                        // Unlike the phone screen's handler, back here takes no view argument.
                        target.back();
                    }
                });
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.text_title = null;
        target.bitmapGridView = null;
        target.tvBtnData = null;
        target.ll = null;
        target.img_back = null;
    }
}
