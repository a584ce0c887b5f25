/*
 * Wires the activity's layout to its fields and click handlers. bind finds each required view by
 * id in the source, casts it into the matching field on the target, and gives the two-method
 * buttons (the three clear buttons, the bank button and the back image) a click listener that
 * calls the target's method. unbind nulls the same eleven fields so the activity stops holding the
 * views. bind must run before any field is read; the activity calls it through ButterKnife.bind in
 * initUI and reverses it with ButterKnife.unbind in onDestroy.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import android.view.View;

import butterknife.ButterKnife;

public class ZhikuStepBankcarActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepBankcarActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, cn.teldevio.tongchuanmei.R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.text_title, "field 'text_title'");
        target.text_title = finder.castView(view, cn.teldevio.tongchuanmei.R.id.text_title, "field 'text_title'");
        view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.et_car_name, "field 'etCarName'");
        target.etCarName = finder.castView(view, cn.teldevio.tongchuanmei.R.id.et_car_name, "field 'etCarName'");
        view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.car_name_clear, "field 'carNameClear' and method 'cleanName'");
        target.carNameClear = finder.castView(view, cn.teldevio.tongchuanmei.R.id.car_name_clear, "field 'carNameClear'");
        // The listener captures the final target, so every click reaches the activity bound here.
        // The debouncing base class ignores a click that follows another one too closely.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.cleanName();
                    }
                });
        view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.et_car_number, "field 'etCarNumber'");
        target.etCarNumber = finder.castView(view, cn.teldevio.tongchuanmei.R.id.et_car_number, "field 'etCarNumber'");
        view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.car_number_clear, "field 'carNumberClear' and method 'cleanNumber'");
        target.carNumberClear = finder.castView(view, cn.teldevio.tongchuanmei.R.id.car_number_clear, "field 'carNumberClear'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.cleanNumber();
                    }
                });
        view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.et_car_style, "field 'etCarStyle'");
        target.etCarStyle = finder.castView(view, cn.teldevio.tongchuanmei.R.id.et_car_style, "field 'etCarStyle'");
        view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.tv_btn_bank, "field 'tvBtnBank' and method 'btnBank'");
        target.tvBtnBank = finder.castView(view, cn.teldevio.tongchuanmei.R.id.tv_btn_bank, "field 'tvBtnBank'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.btnBank();
                    }
                });
        view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.car_style_clear, "field 'carStyleClear' and method 'cleanStyle'");
        target.carStyleClear = finder.castView(view, cn.teldevio.tongchuanmei.R.id.car_style_clear, "field 'carStyleClear'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.cleanStyle();
                    }
                });
        // The id rl is stored in the field ll, so the view behind rl must be castable to the
        // LinearLayout type that field declares.
        view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.rl, "field 'll'");
        target.ll = finder.castView(view, cn.teldevio.tongchuanmei.R.id.rl, "field 'll'");
        view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.img_back, "field 'img_back' and method 'onClick'");
        target.img_back = finder.castView(view, cn.teldevio.tongchuanmei.R.id.img_back, "field 'img_back'");
        // The back image finishes the activity through onClick. This works alongside the toolbar
        // navigation listener that initUI sets.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick();
                    }
                });
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.text_title = null;
        target.etCarName = null;
        target.carNameClear = null;
        target.etCarNumber = null;
        target.carNumberClear = null;
        target.etCarStyle = null;
        target.tvBtnBank = null;
        target.carStyleClear = null;
        target.ll = null;
        target.img_back = null;
    }
}
