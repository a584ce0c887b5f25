/*
 * Connects ZhikuInfoDetailActivity's four fields to the views of its layout and makes the back
 * image call back(). bind looks up each id with findRequiredView, which puts the given description
 * into its error if the view is missing, then casts it to the field's type. The activity calls
 * ButterKnife.bind in initUI before setData writes to textviewOrderNo and textviewOrdertype, and
 * calls unbind, which nulls the four fields, from onDestroy.
 */
package cn.teldevio.tongchuanmei.ui.infocenter.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class ZhikuInfoDetailActivity$$ViewBinder<T extends ZhikuInfoDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'back'");
        target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
        // The debouncing listener drops a second tap that follows right after the first, so back()
        // runs once for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
        target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
        view = finder.findRequiredView(source, R.id.textview_orderNo, "field 'textviewOrderNo'");
        target.textviewOrderNo = finder.castView(view, R.id.textview_orderNo, "field 'textviewOrderNo'");
        view = finder.findRequiredView(source, R.id.textview_ordertype, "field 'textviewOrdertype'");
        target.textviewOrdertype = finder.castView(view, R.id.textview_ordertype, "field 'textviewOrdertype'");
    }

    @Override
    public void unbind(T target) {
        target.imgBack = null;
        target.textTitle = null;
        target.textviewOrderNo = null;
        target.textviewOrdertype = null;
    }
}
