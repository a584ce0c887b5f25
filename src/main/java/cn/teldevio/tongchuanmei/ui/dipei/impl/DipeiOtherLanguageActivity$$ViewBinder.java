/*
 * Connects DipeiOtherLanguageActivity's view fields to the views in its layout and sends taps on
 * the back image and the save button to its onClick method. bind looks up each view by id, casts
 * it to the field's type and stores it on the target. unbind clears the same nine fields so the
 * activity no longer holds the views after teardown.
 */
package cn.teldevio.tongchuanmei.ui.dipei.impl;

import android.view.View;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

public class DipeiOtherLanguageActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiOtherLanguageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the source, so
    // every id listed here must exist in the layout the activity inflates.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.et_language, "field 'etLanguage'");
    target.etLanguage = finder.castView(view, R.id.et_language, "field 'etLanguage'");
    view = finder.findRequiredView(source, R.id.clear_word, "field 'clearWord'");
    target.clearWord = finder.castView(view, R.id.clear_word, "field 'clearWord'");
    view = finder.findRequiredView(source, R.id.tv_language_btn, "field 'tvLanguageBtn'");
    target.tvLanguageBtn = finder.castView(view, R.id.tv_language_btn, "field 'tvLanguageBtn'");
    // The field ll is filled from the view with id rl, and the cast must match the LinearLayout
    // type declared on the field.
    view = finder.findRequiredView(source, R.id.rl, "field 'll'");
    target.ll = finder.castView(view, R.id.rl, "field 'll'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    // Both listeners call the same target.onClick, which tells the buttons apart by view id. The
    // debouncing listener drops rapid repeat taps.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.listview, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tv_btn_save_zhiku_engage_activity, "field 'clickBtn' and method 'onClick'");
    target.clickBtn = finder.castView(view, R.id.tv_btn_save_zhiku_engage_activity, "field 'clickBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls exactly the fields that bind set and does not remove the click listeners from the views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.text_title = null;
    target.etLanguage = null;
    target.clearWord = null;
    target.tvLanguageBtn = null;
    target.ll = null;
    target.img_back = null;
    target.listView = null;
    target.clickBtn = null;
  }
}
