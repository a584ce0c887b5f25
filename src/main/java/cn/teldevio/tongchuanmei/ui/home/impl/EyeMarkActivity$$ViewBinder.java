/*
 * Connects EyeMarkActivity's view fields to the inflated layout for ButterKnife. bind looks up
 * each required view by id, casts it into the matching activity field, and gives five of them a
 * debounced click listener that forwards to the activity's onClick. unbind nulls the same fields
 * so the activity drops its view references, which means it only makes sense after bind. Because
 * every lookup is a required one, a view missing from the layout stops bind with an error that
 * names the field.
 */
package cn.teldevio.tongchuanmei.ui.home.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

/**
 * The binder is generic over T so it works for EyeMarkActivity or any subclass; the target fields
 * are assigned directly, so they must not be private.
 */
public class EyeMarkActivity$$ViewBinder<T extends EyeMarkActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are searched in source through finder; the description strings only name the field and
   * method in the error raised when a view is missing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup, so each setOnClickListener call attaches to the
    // view found just before it.
    View view;
    view = finder.findRequiredView(source, R.id.ll_myserver, "field 'mLlMyserver' and method 'onClick'");
    target.mLlMyserver = finder.castView(view, R.id.ll_myserver, "field 'mLlMyserver'");
    // DebouncingOnClickListener drops further clicks until the main thread has run its posted
    // reset, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener funnels into the same onClick, which tells the views apart by switching
        // on the view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mytool, "field 'mLlMytool' and method 'onClick'");
    target.mLlMytool = finder.castView(view, R.id.ll_mytool, "field 'mLlMytool'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a listener are only assigned to their fields.
    view = finder.findRequiredView(source, R.id.rl, "field 'mRl'");
    target.mRl = finder.castView(view, R.id.rl, "field 'mRl'");
    // The field name and the id differ here, so when you edit the layout, search by iv_icon rather
    // than by the field name.
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'mFindDipei'");
    target.mFindDipei = finder.castView(view, R.id.iv_icon, "field 'mFindDipei'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_city1, "field 'mTextCity1'");
    target.mTextCity1 = finder.castView(view, R.id.text_city1, "field 'mTextCity1'");
    view = finder.findRequiredView(source, R.id.text_time1, "field 'mTextTime1'");
    target.mTextTime1 = finder.castView(view, R.id.text_time1, "field 'mTextTime1'");
    view = finder.findRequiredView(source, R.id.text_city2, "field 'mTextCity2'");
    target.mTextCity2 = finder.castView(view, R.id.text_city2, "field 'mTextCity2'");
    view = finder.findRequiredView(source, R.id.text_time2, "field 'mTextTime2'");
    target.mTextTime2 = finder.castView(view, R.id.text_time2, "field 'mTextTime2'");
    view = finder.findRequiredView(source, R.id.ll_root, "field 'll_root'");
    target.ll_root = finder.castView(view, R.id.ll_root, "field 'll_root'");
    view = finder.findRequiredView(source, R.id.ll_city, "field 'llCity'");
    target.llCity = finder.castView(view, R.id.ll_city, "field 'llCity'");
    view = finder.findRequiredView(source, R.id.dipei_translate, "field 'mtvTrans'");
    target.mtvTrans = finder.castView(view, R.id.dipei_translate, "field 'mtvTrans'");
    view = finder.findRequiredView(source, R.id.rl_myserver, "field 'rlMyserver'");
    target.rlMyserver = finder.castView(view, R.id.rl_myserver, "field 'rlMyserver'");
    view = finder.findRequiredView(source, R.id.rl_mytool, "field 'rlMytool'");
    target.rlMytool = finder.castView(view, R.id.rl_mytool, "field 'rlMytool'");
    // Tapping either city row routes to onClick, which opens the city picker for that slot.
    view = finder.findRequiredView(source, R.id.rl_city1, "field 'rlCity1' and method 'onClick'");
    target.rlCity1 = finder.castView(view, R.id.rl_city1, "field 'rlCity1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_city2, "field 'rlCity2' and method 'onClick'");
    target.rlCity2 = finder.castView(view, R.id.rl_city2, "field 'rlCity2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_fanyi, "field 'mDipeiFanyi'");
    target.mDipeiFanyi = finder.castView(view, R.id.text_fanyi, "field 'mDipeiFanyi'");
  }

  /**
   * Clears every field that bind set but leaves the click listeners on the views; add any new
   * binding to both methods.
   */
  @Override public void unbind(T target) {
    target.mLlMyserver = null;
    target.mLlMytool = null;
    target.mRl = null;
    target.mFindDipei = null;
    target.img_back = null;
    target.mTextCity1 = null;
    target.mTextTime1 = null;
    target.mTextCity2 = null;
    target.mTextTime2 = null;
    target.ll_root = null;
    target.llCity = null;
    target.mtvTrans = null;
    target.rlMyserver = null;
    target.rlMytool = null;
    target.rlCity1 = null;
    target.rlCity2 = null;
    target.mDipeiFanyi = null;
  }
}
