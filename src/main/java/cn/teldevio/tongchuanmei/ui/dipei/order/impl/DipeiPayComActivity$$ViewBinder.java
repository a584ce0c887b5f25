/*
 * Connects DipeiPayComActivity's six view fields to their layout ids and routes three clicks: the
 * back arrow and the finish text both call clickFinish, and the see-order text calls
 * clickSeeOrder. bind() looks up each view by id, casts it into its field and attaches a
 * debouncing listener where a method is bound. unbind() clears every field so the views are no
 * longer referenced once the activity is torn down.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order.impl;

import android.view.View;

import cn.teldevio.tongchuanmei.R;

/**
 * Binds the result page of DipeiPayComActivity; back and finish both go to clickFinish.
 */
public class DipeiPayComActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.dipei.order.impl.DipeiPayComActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the id is missing from the layout,
        // so every id used here must exist in the inflated view.
        view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
        target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
        view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'clickFinish'");
        target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
        // The debouncing listener ignores a second tap that arrives before the first has been
        // handled, so a quick double tap calls clickFinish only once.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0) {
                        target.clickFinish();
                    }
                });
        view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
        target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
        view = finder.findRequiredView(source, R.id.tv_pay_result, "field 'tvPayResult'");
        target.tvPayResult = finder.castView(view, R.id.tv_pay_result, "field 'tvPayResult'");
        view = finder.findRequiredView(source, R.id.tv_see_order, "field 'tvSeeOrder' and method 'clickSeeOrder'");
        target.tvSeeOrder = finder.castView(view, R.id.tv_see_order, "field 'tvSeeOrder'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0) {
                        target.clickSeeOrder();
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'clickFinish'");
        target.tvFinish = finder.castView(view, R.id.tv_finish, "field 'tvFinish'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0) {
                        target.clickFinish();
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners stay on the views.
        target.llRoot = null;
        target.imgBack = null;
        target.textTitle = null;
        target.tvPayResult = null;
        target.tvSeeOrder = null;
        target.tvFinish = null;
    }
}
