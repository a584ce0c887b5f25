/*
 * Connects DiPeiTranslateActivity to its layout. bind looks up each view by id in source, casts it
 * to the field's type and stores it on the target. It also sets click listeners on five views, and
 * each listener forwards to the target's single onClick, which tells them apart by view id. bind
 * must have run before any of these fields are read, and unbind nulls the ten stored fields
 * afterwards.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class DiPeiTranslateActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.dipei.order.DiPeiTranslateActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an exception naming its description string if the id is
   * missing from source, so every view listed here must exist in the layout; source is the
   * activity itself when bound with ButterKnife.bind(this).
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view = finder.findRequiredView(source, R.id.layout_toolbar, "field 'layoutToolbar'");
    target.layoutToolbar = finder.castView(view, R.id.layout_toolbar, "field 'layoutToolbar'");
    view = finder.findRequiredView(source, R.id.cb_xieyi, "field 'cbXieyi'");
    target.cbXieyi = finder.castView(view, R.id.cb_xieyi, "field 'cbXieyi'");
    view = finder.findRequiredView(source, R.id.textview_jiedan, "field 'textviewJiedan' and method 'onClick'");
    target.textviewJiedan = finder.castView(view, R.id.textview_jiedan, "field 'textviewJiedan'");
    // DebouncingOnClickListener drops repeated taps that arrive before the previous click has been
    // handled, so a quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_no_date, "field 'rlNoDate'");
    target.rlNoDate = finder.castView(view, R.id.rl_no_date, "field 'rlNoDate'");
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.tv_fee_rule, "field 'tvFeeRule' and method 'onClick'");
    target.tvFeeRule = finder.castView(view, R.id.tv_fee_rule, "field 'tvFeeRule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tuiding_rule, "field 'tvTuidingRule' and method 'onClick'");
    target.tvTuidingRule = finder.castView(view, R.id.tv_tuiding_rule, "field 'tvTuidingRule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_root, "field 'll_root'");
    target.ll_root = finder.castView(view, R.id.ll_root, "field 'll_root'");
    // img_back and tv_agreement get only a listener and no field, so unbind has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on the views and
   * still point at target.
   */
  @Override public void unbind(T target) {
    target.textTitle = null;
    target.imgRight = null;
    target.layoutToolbar = null;
    target.cbXieyi = null;
    target.textviewJiedan = null;
    target.rlNoDate = null;
    target.mListView = null;
    target.tvFeeRule = null;
    target.tvTuidingRule = null;
    target.ll_root = null;
  }
}
