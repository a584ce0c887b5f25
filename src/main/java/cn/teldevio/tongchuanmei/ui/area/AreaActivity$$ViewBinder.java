/*
 * ButterKnife binder for AreaActivity. bind looks up each view by id in source, casts it into the
 * matching field of the target, and wires the back button's click to target.back(); unbind clears
 * those fields again. Every lookup is required, so a layout missing any of the eight ids fails at
 * bind time. The error message quotes the field or method description. Both the day and night
 * layouts chosen by getLayoutResID must therefore declare all eight ids.
 */
package cn.teldevio.tongchuanmei.ui.area;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class AreaActivity$$ViewBinder<T extends AreaActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tablayout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.rb_city1, "field 'rb_city1'");
    target.rb_city1 = finder.castView(view, R.id.rb_city1, "field 'rb_city1'");
    view = finder.findRequiredView(source, R.id.rb_city2, "field 'rb_city2'");
    target.rb_city2 = finder.castView(view, R.id.rb_city2, "field 'rb_city2'");
    view = finder.findRequiredView(source, R.id.radiogroup, "field 'radiogroup'");
    target.radiogroup = finder.castView(view, R.id.radiogroup, "field 'radiogroup'");
    view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
    view = finder.findRequiredView(source, R.id.img_back, "method 'back'");
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
  }

  /**
   * Only the seven fields are cleared; the click listener set on img_back stays on that view.
   */
  @Override public void unbind(T target) {
    target.text_title = null;
    target.viewPager = null;
    target.mTabLayout = null;
    target.rb_city1 = null;
    target.rb_city2 = null;
    target.radiogroup = null;
    target.llRoot = null;
  }
}
