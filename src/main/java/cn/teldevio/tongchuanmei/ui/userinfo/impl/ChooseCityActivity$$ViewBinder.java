/*
 * Connects ChooseCityActivity fields to the five required views found in a source by id. Each view
 * is looked up, cast and stored, and the back image also gets a debounced click listener that
 * calls onClick. unbind nulls the same five fields.
 */
package cn.teldevio.tongchuanmei.ui.userinfo.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class ChooseCityActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.userinfo.impl.ChooseCityActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing, naming the field from the quoted text.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = finder.findRequiredView(source, R.id.lv_citys, "field 'lvCitys'");
        target.lvCitys = finder.castView(view, R.id.lv_citys, "field 'lvCitys'");
        // The ll field is filled from the view with id rl and must be castable to LinearLayout.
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
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the listener set on the back image stays attached
        // to that view.
        target.toolbar = null;
        target.toolbarTitle = null;
        target.lvCitys = null;
        target.ll = null;
        target.img_back = null;
    }
}
