/*
 * Butter Knife binder for ChooseBirthActivity. bind looks up each required view by id in the
 * source, casts it into the matching target field, and wires the cancel and confirm views to
 * viewMiss and saveTime. unbind clears the same six fields. The quoted strings only name the field
 * and method for error messages.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.wheelview.WheelView;

public class ChooseBirthActivity$$ViewBinder<T extends ChooseBirthActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from the source, so a layout missing any
        // of these views fails at bind time.
        view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'viewMiss'");
        target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
        // The debouncing listener filters rapid repeated taps, so a quick double tap does not run
        // the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewMiss();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'saveTime'");
        target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveTime();
            }
        });
        view = finder.findRequiredView(source, R.id.wv_month, "field 'mMonthSpinner'");
        target.mMonthSpinner = finder.castView(view, R.id.wv_month, "field 'mMonthSpinner'");
        view = finder.findRequiredView(source, R.id.wv_day, "field 'mDateSpinner'");
        target.mDateSpinner = finder.castView(view, R.id.wv_day, "field 'mDateSpinner'");
        view = finder.findRequiredView(source, R.id.wv_year, "field 'mYearSpinner'");
        target.mYearSpinner = finder.castView(view, R.id.wv_year, "field 'mYearSpinner'");
        // The field ll is bound to the view with id rl.
        view = finder.findRequiredView(source, R.id.rl, "field 'll'");
        target.ll = finder.castView(view, R.id.rl, "field 'll'");
    }

    @Override
    public void unbind(T target) {
        // Dropping these references lets the activity's views be released after unbinding.
        target.tvDelete = null;
        target.tvSure = null;
        target.mMonthSpinner = null;
        target.mDateSpinner = null;
        target.mYearSpinner = null;
        target.ll = null;
    }
}
