/*
 * Connects the views of the passenger-count layout to CreateDiPeiOrderSexActivity through
 * ButterKnife. bind finds each id in the source, casts the view to the field type and stores it.
 * The back icon and the four plus and minus areas all route their clicks to the single
 * onClick(View), which tells them apart by view id. unbind clears the same nine fields that bind
 * fills.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class CreateDiPeiOrderSexActivity$$ViewBinder<T extends CreateDiPeiOrderSexActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted field description if the layout lacks the id, so a
    // renamed id fails at bind time rather than as a later null field.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.layout_man_jian, "field 'layoutManJian' and method 'onClick'");
    target.layoutManJian = finder.castView(view, R.id.layout_man_jian, "field 'layoutManJian'");
    // Debouncing drops a repeated tap that arrives before the previous one has been handled, so a
    // very fast double tap on a plus or minus area may change the count only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The count text views get no listener; they only display the values that onClick reads back
    // and rewrites.
    view = finder.findRequiredView(source, R.id.tv_man_num, "field 'tvManNum'");
    target.tvManNum = finder.castView(view, R.id.tv_man_num, "field 'tvManNum'");
    view = finder.findRequiredView(source, R.id.layout_man_jia, "field 'layoutManJia' and method 'onClick'");
    target.layoutManJia = finder.castView(view, R.id.layout_man_jia, "field 'layoutManJia'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_wman_jian, "field 'layoutWmanJian' and method 'onClick'");
    target.layoutWmanJian = finder.castView(view, R.id.layout_wman_jian, "field 'layoutWmanJian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wman_num, "field 'tvWmanNum'");
    target.tvWmanNum = finder.castView(view, R.id.tv_wman_num, "field 'tvWmanNum'");
    view = finder.findRequiredView(source, R.id.layout_wman_jia, "field 'layoutWmanJia' and method 'onClick'");
    target.layoutWmanJia = finder.castView(view, R.id.layout_wman_jia, "field 'layoutWmanJia'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
  }

  /**
   * Only field references are cleared; the click listeners attached in bind remain on the views.
   */
  @Override public void unbind(T target) {
    target.imgBack = null;
    target.textTitle = null;
    target.layoutManJian = null;
    target.tvManNum = null;
    target.layoutManJia = null;
    target.layoutWmanJian = null;
    target.tvWmanNum = null;
    target.layoutWmanJia = null;
    target.llRoot = null;
  }
}
