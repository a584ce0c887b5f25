/*
 * Connects a MoreLanguageActivity to its layout: bind looks up each view by resource id in the
 * given source, casts it into the matching activity field, and wires click handlers on the two
 * language rows and the back image to btnOne, btnTwo and onClick. unbind nulls the same ten
 * fields, so the activity's view fields are only usable between the two calls. Every lookup goes
 * through findRequiredView, so the layout must contain each of these ids.
 */
package cn.teldevio.tongchuanmei.ui.systemset.impl;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class MoreLanguageActivity$$ViewBinder<T extends MoreLanguageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view variable is reused for every lookup; the quoted description names the field,
   * and the method where one is wired, for any lookup failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.tv_language_jianti, "field 'tvLanguageJianti'");
    target.tvLanguageJianti = finder.castView(view, R.id.tv_language_jianti, "field 'tvLanguageJianti'");
    view = finder.findRequiredView(source, R.id.iv_list_mark_jianti, "field 'ivListMarkJianti'");
    target.ivListMarkJianti = finder.castView(view, R.id.iv_list_mark_jianti, "field 'ivListMarkJianti'");
    // This row is both stored and clickable; its listener is set on the same view just cast into
    // LayoutJianti.
    view = finder.findRequiredView(source, R.id.ll_language_jianti, "field 'LayoutJianti' and method 'btnOne'");
    target.LayoutJianti = finder.castView(view, R.id.ll_language_jianti, "field 'LayoutJianti'");
    // The debouncing listener suppresses rapid repeated clicks on this row before they reach
    // btnOne.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnOne();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_language_fangti, "field 'tvLanguageFangti'");
    target.tvLanguageFangti = finder.castView(view, R.id.tv_language_fangti, "field 'tvLanguageFangti'");
    view = finder.findRequiredView(source, R.id.iv_list_mark_fangti, "field 'ivListMarkFangti'");
    target.ivListMarkFangti = finder.castView(view, R.id.iv_list_mark_fangti, "field 'ivListMarkFangti'");
    view = finder.findRequiredView(source, R.id.ll_language_fangti, "field 'LayoutFangti' and method 'btnTwo'");
    target.LayoutFangti = finder.castView(view, R.id.ll_language_fangti, "field 'LayoutFangti'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnTwo();
      }
    });
    // The view with id rl is stored in the field named ll, which the activity later passes to
    // changeNightMode.
    view = finder.findRequiredView(source, R.id.rl, "field 'll'");
    target.ll = finder.castView(view, R.id.rl, "field 'll'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay attached to the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.text_title = null;
    target.tvLanguageJianti = null;
    target.ivListMarkJianti = null;
    target.LayoutJianti = null;
    target.tvLanguageFangti = null;
    target.ivListMarkFangti = null;
    target.LayoutFangti = null;
    target.ll = null;
    target.img_back = null;
  }
}
