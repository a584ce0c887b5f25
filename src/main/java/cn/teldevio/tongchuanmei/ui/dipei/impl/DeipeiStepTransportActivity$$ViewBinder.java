/*
 * Connects a DeipeiStepTransportActivity to its inflated layout. bind looks up each view by
 * resource id, casts it into the matching field of the target and attaches click listeners that
 * call the target's handler methods; unbind clears those fields again. The four option rows call
 * btnOne to btnFour, the confirm text calls btnTransport and the back image calls onClick. bind
 * must run before the activity reads any of these fields.
 */
package cn.teldevio.tongchuanmei.ui.dipei.impl;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class DeipeiStepTransportActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.dipei.impl.DeipeiStepTransportActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the object the views are searched in; the finder decides how that lookup is done.
     * Each findRequiredView throws if the id is missing from the layout, and the quoted
     * description names the field and method in that error. A changed id therefore fails at bind
     * time rather than as a later null field.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each listener is attached right after its view
        // is found and before the variable is overwritten.
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
        target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
        // DebouncingOnClickListener ignores a click that follows too closely on an earlier one. A
        // quick double tap on the confirm text therefore returns one result rather than two.
        view = finder.findRequiredView(source, R.id.tv_jiaotong_btn, "field 'tvJiaotongBtn' and method 'btnTransport'");
        target.tvJiaotongBtn = finder.castView(view, R.id.tv_jiaotong_btn, "field 'tvJiaotongBtn'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View p0
                ) {
                    target.btnTransport();
                }
            });
        view = finder.findRequiredView(source, R.id.tv_jiaotong_very, "field 'tvJiaotongVery'");
        target.tvJiaotongVery = finder.castView(view, R.id.tv_jiaotong_very, "field 'tvJiaotongVery'");
        view = finder.findRequiredView(source, R.id.iv_list_mark_veryMuch, "field 'ivListMarkMuch'");
        target.ivListMarkMuch = finder.castView(view, R.id.iv_list_mark_veryMuch, "field 'ivListMarkMuch'");
        view = finder.findRequiredView(source, R.id.tv_jiaotong_more, "field 'tvJiaotongMore'");
        target.tvJiaotongMore = finder.castView(view, R.id.tv_jiaotong_more, "field 'tvJiaotongMore'");
        view = finder.findRequiredView(source, R.id.iv_list_mark_more, "field 'ivListMarkMore'");
        target.ivListMarkMore = finder.castView(view, R.id.iv_list_mark_more, "field 'ivListMarkMore'");
        view = finder.findRequiredView(source, R.id.tv_jiaotong_yiban, "field 'tvJiaotongYiban'");
        target.tvJiaotongYiban = finder.castView(view, R.id.tv_jiaotong_yiban, "field 'tvJiaotongYiban'");
        view = finder.findRequiredView(source, R.id.iv_list_mark_yiban, "field 'ivListMarkYiban'");
        target.ivListMarkYiban = finder.castView(view, R.id.iv_list_mark_yiban, "field 'ivListMarkYiban'");
        view = finder.findRequiredView(source, R.id.tv_jiaotong_less, "field 'tvJiaotongLess'");
        target.tvJiaotongLess = finder.castView(view, R.id.tv_jiaotong_less, "field 'tvJiaotongLess'");
        view = finder.findRequiredView(source, R.id.iv_list_mark_less, "field 'ivListMarkLess'");
        target.ivListMarkLess = finder.castView(view, R.id.iv_list_mark_less, "field 'ivListMarkLess'");
        // The listener goes on the whole option row, not on its label or mark image, so a tap
        // anywhere in the row calls the same btn method.
        view = finder.findRequiredView(source, R.id.ll_tansport_veryMuch, "field 'layoutTransportVeryMuch' and method 'btnOne'");
        target.layoutTransportVeryMuch = finder.castView(view, R.id.ll_tansport_veryMuch, "field 'layoutTransportVeryMuch'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View p0
                ) {
                    target.btnOne();
                }
            });
        view = finder.findRequiredView(source, R.id.ll_tansport_bijiao, "field 'layoutTransportBijiao' and method 'btnTwo'");
        target.layoutTransportBijiao = finder.castView(view, R.id.ll_tansport_bijiao, "field 'layoutTransportBijiao'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View p0
                ) {
                    target.btnTwo();
                }
            });
        view = finder.findRequiredView(source, R.id.ll_tansport_yiban, "field 'layoutTransportYiban' and method 'btnThree'");
        target.layoutTransportYiban = finder.castView(view, R.id.ll_tansport_yiban, "field 'layoutTransportYiban'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View p0
                ) {
                    target.btnThree();
                }
            });
        view = finder.findRequiredView(source, R.id.ll_tansport_lessknow, "field 'layoutTransportLessKnow' and method 'btnFour'");
        target.layoutTransportLessKnow = finder.castView(view, R.id.ll_tansport_lessknow, "field 'layoutTransportLessKnow'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View p0
                ) {
                    target.btnFour();
                }
            });
        // The id rl is bound to the LinearLayout field ll. The cast only succeeds if the view with
        // that id in the layout is a LinearLayout.
        view = finder.findRequiredView(source, R.id.rl, "field 'll'");
        target.ll = finder.castView(view, R.id.rl, "field 'll'");
        view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
        target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View p0
                ) {
                    target.onClick();
                }
            });
    }

    /**
     * Only the fields are nulled; the click listeners stay attached to their views.
     */
    @Override public void unbind(T target) {
        target.toolbar = null;
        target.text_title = null;
        target.tvJiaotongBtn = null;
        target.tvJiaotongVery = null;
        target.ivListMarkMuch = null;
        target.tvJiaotongMore = null;
        target.ivListMarkMore = null;
        target.tvJiaotongYiban = null;
        target.ivListMarkYiban = null;
        target.tvJiaotongLess = null;
        target.ivListMarkLess = null;
        target.layoutTransportVeryMuch = null;
        target.layoutTransportBijiao = null;
        target.layoutTransportYiban = null;
        target.layoutTransportLessKnow = null;
        target.ll = null;
        target.img_back = null;
    }
}
