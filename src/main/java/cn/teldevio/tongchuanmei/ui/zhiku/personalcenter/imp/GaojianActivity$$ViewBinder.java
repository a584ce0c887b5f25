/*
 * Wires a GaojianActivity to its layout: bind finds the back image, title, pull-to-refresh list
 * and empty-state layout by id, casts each into the matching field, and sends back-image taps to
 * onClick through a debouncing listener; unbind sets all four fields back to null.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.personalcenter.imp;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class GaojianActivity$$ViewBinder<T extends GaojianActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        android.view.View view;
        // The back image is both a field and the click source, so the listener goes onto that view
        // before view is reused for the next lookup.
        view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onClick'");
        target.mImgBack = finder.castView(view, R.id.img_back, "field 'mImgBack'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View p0) {
                        target.onClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.text_title, "field 'mTextTitle'");
        target.mTextTitle = finder.castView(view, R.id.text_title, "field 'mTextTitle'");
        view = finder.findRequiredView(source, R.id.listview, "field 'mListview'");
        target.mListview = finder.castView(view, R.id.listview, "field 'mListview'");
        view = finder.findRequiredView(source, R.id.rl_no_date, "field 'mRlNoDate'");
        target.mRlNoDate = finder.castView(view, R.id.rl_no_date, "field 'mRlNoDate'");
    }

    @Override
    public void unbind(T target) {
        target.mImgBack = null;
        target.mTextTitle = null;
        target.mListview = null;
        target.mRlNoDate = null;
    }

}
