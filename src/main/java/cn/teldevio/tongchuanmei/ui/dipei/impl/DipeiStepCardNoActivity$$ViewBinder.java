/*
 * ButterKnife binder for DipeiStepCardNoActivity. bind finds each required view by id in source,
 * casts it into the matching activity field, and attaches debounced click listeners that call
 * cleanName, btnJob and onClick. unbind sets the seven fields back to null.
 */
package cn.teldevio.tongchuanmei.ui.dipei.impl;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class DipeiStepCardNoActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiStepCardNoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when an id is absent from the inflated layout; the description
    // string names the field and handler so the failure identifies which binding broke.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.et_job, "field 'etJob'");
    target.etJob = finder.castView(view, R.id.et_job, "field 'etJob'");
    view = finder.findRequiredView(source, R.id.clear_word, "field 'clearWord' and method 'cleanName'");
    target.clearWord = finder.castView(view, R.id.clear_word, "field 'clearWord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanName();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_job_btn, "field 'tvJobBtn' and method 'btnJob'");
    target.tvJobBtn = finder.castView(view, R.id.tv_job_btn, "field 'tvJobBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnJob();
      }
    });
    // Id rl is stored in field ll as a LinearLayout; castView fails if the view under rl is
    // another type.
    view = finder.findRequiredView(source, R.id.rl, "field 'll'");
    target.ll = finder.castView(view, R.id.rl, "field 'll'");
    // img_back is wired to the no-argument onClick, not to the View-taking onClick of the toolbar
    // navigation listener.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.text_title = null;
    target.etJob = null;
    target.clearWord = null;
    target.tvJobBtn = null;
    target.ll = null;
    target.img_back = null;
  }
}
