/*
 * Binds the views of the profession/years entry screen to the activity's fields and connects its
 * three click handlers. Each view is found by id through ButterKnife's Finder and cast to its
 * field's type. bind must run before the activity reads these fields, and unbind clears them
 * again. Clicks go through DebouncingOnClickListener, so a burst of repeated taps reaches the
 * handler once.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class ZhikuProssionActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuProssionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error when the id is absent from the layout, and the quoted
    // description names the field in that error.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.et_job, "field 'etJob'");
    target.etJob = finder.castView(view, R.id.et_job, "field 'etJob'");
    view = finder.findRequiredView(source, R.id.clear_word, "field 'clearWord' and method 'cleanName'");
    target.clearWord = finder.castView(view, R.id.clear_word, "field 'clearWord'");
    // The clear control both fills the clearWord field and triggers cleanName().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.cleanName();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_job_btn, "field 'tvJobBtn' and method 'btnJob'");
    target.tvJobBtn = finder.castView(view, R.id.tv_job_btn, "field 'tvJobBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.btnJob();
      }
    });
    // Field ll is bound to id rl, so castView must yield the LinearLayout declared on the
    // activity.
    view = finder.findRequiredView(source, R.id.rl, "field 'll'");
    target.ll = finder.castView(view, R.id.rl, "field 'll'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.dipei_year, "field 'mDipei_Year'");
    target.mDipei_Year = finder.castView(view, R.id.dipei_year, "field 'mDipei_Year'");
  }

  @Override
  public void unbind(T target) {
    // Dropping every view reference lets the destroyed screen's views be collected; the click
    // listeners stay on the views themselves.
    target.toolbar = null;
    target.text_title = null;
    target.etJob = null;
    target.clearWord = null;
    target.tvJobBtn = null;
    target.ll = null;
    target.img_back = null;
    target.mDipei_Year = null;
  }
}
