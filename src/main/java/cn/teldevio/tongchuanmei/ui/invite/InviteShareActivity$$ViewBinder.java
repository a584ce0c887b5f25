/*
 * Connects InviteShareActivity's view fields to views in its layout and routes clicks on the back
 * and scanner icons into the activity's back method; unbind clears every bound field.
 */
package cn.teldevio.tongchuanmei.ui.invite;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class InviteShareActivity$$ViewBinder<T extends InviteShareActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    // findRequiredView fails with an exception if the id is missing from the layout, so each of
    // these ids must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_root, "field 'll_root'");
    target.ll_root = finder.castView(view, R.id.ll_root, "field 'll_root'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    // The scanner icon shares the back handler, which tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.img_right, "field 'right' and method 'back'");
    target.right = finder.castView(view, R.id.img_right, "field 'right'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  /**
   * Dropping the references after the activity is destroyed keeps it from holding on to its views.
   */
  @Override public void unbind(T target) {
    target.text_title = null;
    target.img_back = null;
    target.ll_root = null;
    target.tablayout = null;
    target.viewPager = null;
    target.right = null;
  }
}
