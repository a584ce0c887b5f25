/*
 * Connects UserFeedbackActivity's layout views to its fields and click methods, and clears those
 * fields again. bind looks up each id in source through finder and casts the view into the
 * matching target field. For the feedback text box, the submit view and the back image, it also
 * adds a DebouncingOnClickListener that calls setEtWordLimit, commitFankui or onClick on target.
 * unbind sets the same nine fields to null, so bind must run before the fields are used and unbind
 * after their last use.
 */
package cn.teldevio.tongchuanmei.ui.systemset.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class UserFeedbackActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.systemset.impl.UserFeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener call acts on the view found
    // just before it.
    View view;
    // findRequiredView fails when the id is absent from source; the quoted text names the field
    // and method for that error.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.et_system_fangkui, "field 'etSystemFangkui' and method 'setEtWordLimit'");
    target.etSystemFangkui = finder.castView(view, R.id.et_system_fangkui, "field 'etSystemFangkui'");
    // target is final so the listener can capture it; the debouncing base drops repeated clicks
    // that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEtWordLimit();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_system_wordlimit, "field 'tvSystemWordlimit'");
    target.tvSystemWordlimit = finder.castView(view, R.id.tv_system_wordlimit, "field 'tvSystemWordlimit'");
    view = finder.findRequiredView(source, R.id.et_fangkui_messager, "field 'etFangkuiMessager'");
    target.etFangkuiMessager = finder.castView(view, R.id.et_fangkui_messager, "field 'etFangkuiMessager'");
    view = finder.findRequiredView(source, R.id.fangkaui_tijaio, "field 'fangkauiTijaio' and method 'commitFankui'");
    target.fangkauiTijaio = finder.castView(view, R.id.fangkaui_tijaio, "field 'fangkauiTijaio'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitFankui();
      }
    });
    // The rl view is stored in the field ll.
    view = finder.findRequiredView(source, R.id.rl, "field 'll'");
    target.ll = finder.castView(view, R.id.rl, "field 'll'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.dipei_comment_rating, "field 'dipeiCommentRating'");
    target.dipeiCommentRating = finder.castView(view, R.id.dipei_comment_rating, "field 'dipeiCommentRating'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay on the views.
    target.toolbar = null;
    target.text_title = null;
    target.etSystemFangkui = null;
    target.tvSystemWordlimit = null;
    target.etFangkuiMessager = null;
    target.fangkauiTijaio = null;
    target.ll = null;
    target.img_back = null;
    target.dipeiCommentRating = null;
  }
}
