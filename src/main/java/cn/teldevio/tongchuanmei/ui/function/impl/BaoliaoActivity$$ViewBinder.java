/*
 * Connects a BaoliaoActivity to the views in its layout. bind looks up each required view by id,
 * casts it to the field's type and stores it on the target, and attaches click listeners that call
 * the activity's setTvWordLimit, fasong and onClick. unbind clears the same fields, so bind must
 * run before any of them is used.
 */
package cn.teldevio.tongchuanmei.ui.function.impl;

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
import cn.teldevio.tongchuanmei.view.MyGridView;

public class BaoliaoActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.function.impl.BaoliaoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is missing from the source, so
    // every view bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.et_baoliao_fabiao, "field 'etBaoliaoFabiao' and method 'setTvWordLimit'");
    target.etBaoliaoFabiao = finder.castView(view, R.id.et_baoliao_fabiao, "field 'etBaoliaoFabiao'");
    // The debouncing listener ignores a click that comes right after another one, so quick
    // repeated taps on the text field reach setTvWordLimit once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.setTvWordLimit();
        }
      });
    view = finder.findRequiredView(source, R.id.et_biaoliao_messg, "field 'etBiaoliaoMessg'");
    target.etBiaoliaoMessg = finder.castView(view, R.id.et_biaoliao_messg, "field 'etBiaoliaoMessg'");
    view = finder.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'fasong'");
    target.tvBtn = finder.castView(view, R.id.tv_btn, "field 'tvBtn'");
    // The send button uses the same debounce, which keeps a double tap from calling fasong twice
    // in a row.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.fasong();
        }
      });
    view = finder.findRequiredView(source, R.id.baoliao_user_know, "field 'mUserKnow'");
    target.mUserKnow = finder.castView(view, R.id.baoliao_user_know, "field 'mUserKnow'");
    view = finder.findRequiredView(source, R.id.tv_word_limit, "field 'tvWordLimit'");
    target.tvWordLimit = finder.castView(view, R.id.tv_word_limit, "field 'tvWordLimit'");
    view = finder.findRequiredView(source, R.id.relative_layout_mark, "field 'relativeLayoutMark'");
    target.relativeLayoutMark = finder.castView(view, R.id.relative_layout_mark, "field 'relativeLayoutMark'");
    // The field ll is bound to the view with id rl, so renaming one side of this pair means
    // updating the other.
    view = finder.findRequiredView(source, R.id.rl, "field 'll'");
    target.ll = finder.castView(view, R.id.rl, "field 'll'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
    // Item clicks and delete callbacks for this grid are attached by the activity in init, not
    // here.
    view = finder.findRequiredView(source, R.id.bitmapGridView, "field 'mBitmapGridView'");
    target.mBitmapGridView = finder.castView(view, R.id.bitmapGridView, "field 'mBitmapGridView'");
  }

  /**
   * Each field bound above is set back to null so the activity stops holding its views. Listeners
   * already set on the views stay in place.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.text_title = null;
    target.etBaoliaoFabiao = null;
    target.etBiaoliaoMessg = null;
    target.tvBtn = null;
    target.mUserKnow = null;
    target.tvWordLimit = null;
    target.relativeLayoutMark = null;
    target.ll = null;
    target.img_back = null;
    target.mBitmapGridView = null;
  }
}
