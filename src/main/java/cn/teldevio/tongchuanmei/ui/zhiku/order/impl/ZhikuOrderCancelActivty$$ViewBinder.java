/*
 * Connects the cancel screen's layout to ZhikuOrderCancelActivty. Each id is looked up in the
 * source and cast to its field type, and the clickable views get a debouncing listener that
 * forwards to the activity. The three option rows call btnOne, btnTwo and btnThree, the submit
 * text calls btnTransport, and the back image calls back with the clicked view. unbind nulls the
 * twelve view fields; the back image has no field.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.order.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class ZhikuOrderCancelActivty$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.zhiku.order.impl.ZhikuOrderCancelActivty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Any id missing from the layout makes findRequiredView fail with the quoted description,
    // which names the field or method the view was needed for.
    view = (View) finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = (TextView) finder.castView(view, R.id.text_title, "field 'text_title'");
    // The submit view is both stored in a field and given a click handler. Debouncing means a
    // quick double tap calls btnTransport only once.
    view = (View) finder.findRequiredView(source, R.id.tv_jiaotong_btn, "field 'tvJiaotongBtn' and method 'btnTransport'");
    target.tvJiaotongBtn = (TextView) finder.castView(view, R.id.tv_jiaotong_btn, "field 'tvJiaotongBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnTransport();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_jiaotong_very, "field 'tvJiaotongVery'");
    target.tvJiaotongVery = (TextView) finder.castView(view, R.id.tv_jiaotong_very, "field 'tvJiaotongVery'");
    // The field name and the id differ here; the id alone decides which view is found.
    view = (View) finder.findRequiredView(source, R.id.iv_list_mark_veryMuch, "field 'ivListMarkMuch'");
    target.ivListMarkMuch = (ImageView) finder.castView(view, R.id.iv_list_mark_veryMuch, "field 'ivListMarkMuch'");
    view = (View) finder.findRequiredView(source, R.id.tv_jiaotong_more, "field 'tvJiaotongMore'");
    target.tvJiaotongMore = (TextView) finder.castView(view, R.id.tv_jiaotong_more, "field 'tvJiaotongMore'");
    view = (View) finder.findRequiredView(source, R.id.iv_list_mark_more, "field 'ivListMarkMore'");
    target.ivListMarkMore = (ImageView) finder.castView(view, R.id.iv_list_mark_more, "field 'ivListMarkMore'");
    view = (View) finder.findRequiredView(source, R.id.tv_jiaotong_yiban, "field 'tvJiaotongYiban'");
    target.tvJiaotongYiban = (TextView) finder.castView(view, R.id.tv_jiaotong_yiban, "field 'tvJiaotongYiban'");
    view = (View) finder.findRequiredView(source, R.id.iv_list_mark_yiban, "field 'ivListMarkYiban'");
    target.ivListMarkYiban = (ImageView) finder.castView(view, R.id.iv_list_mark_yiban, "field 'ivListMarkYiban'");
    view = (View) finder.findRequiredView(source, R.id.ll_tansport_veryMuch, "field 'layoutTransportVeryMuch' and method 'btnOne'");
    target.layoutTransportVeryMuch = (LinearLayout) finder.castView(view, R.id.ll_tansport_veryMuch, "field 'layoutTransportVeryMuch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnOne();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_tansport_bijiao, "field 'layoutTransportBijiao' and method 'btnTwo'");
    target.layoutTransportBijiao = (LinearLayout) finder.castView(view, R.id.ll_tansport_bijiao, "field 'layoutTransportBijiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnTwo();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_tansport_yiban, "field 'layoutTransportYiban' and method 'btnThree'");
    target.layoutTransportYiban = (LinearLayout) finder.castView(view, R.id.ll_tansport_yiban, "field 'layoutTransportYiban'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnThree();
      }
    });
    // The id rl is bound to the field ll and cast to LinearLayout, so the view with that id in the
    // layout must be a LinearLayout or castView fails.
    view = (View) finder.findRequiredView(source, R.id.rl, "field 'll'");
    target.ll = (LinearLayout) finder.castView(view, R.id.rl, "field 'll'");
    // Unlike the other handlers, back takes the clicked view, so the listener passes p0 through.
    view = (View) finder.findRequiredView(source, R.id.img_back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  /**
   * Nulls the view fields so the activity stops referencing them after unbind; the listeners stay
   * on the views.
   */
  @Override public void unbind(T target) {
    target.text_title = null;
    target.tvJiaotongBtn = null;
    target.tvJiaotongVery = null;
    target.ivListMarkMuch = null;
    target.tvJiaotongMore = null;
    target.ivListMarkMore = null;
    target.tvJiaotongYiban = null;
    target.ivListMarkYiban = null;
    target.layoutTransportVeryMuch = null;
    target.layoutTransportBijiao = null;
    target.layoutTransportYiban = null;
    target.ll = null;
  }
}
