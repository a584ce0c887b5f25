/*
 * Connects ZhikuInviteActivity's view fields to the inflated layout: bind looks up each id, casts
 * it into the matching field and, for the back, clear, confirm and register views, installs a
 * click listener that forwards to the activity's onClick. unbind nulls the same seven fields, so
 * bind must run before the fields are used and unbind only once they are no longer needed.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.invite.imp;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class ZhikuInviteActivity$$ViewBinder<T extends ZhikuInviteActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is absent, so each id here
    // must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onClick'");
    target.mImgBack = finder.castView(view, R.id.img_back, "field 'mImgBack'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener drops clicks that arrive before its re-enable step runs, so a
        // rapid double tap reaches onClick once.
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mTextTitle = finder.castView(finder.findRequiredView(source, R.id.text_title, "field 'mTextTitle'"), R.id.text_title, "field 'mTextTitle'");
    target.mEtInviteNum = finder.castView(finder.findRequiredView(source, R.id.et_invite_num, "field 'mEtInviteNum'"), R.id.et_invite_num, "field 'mEtInviteNum'");
    view = finder.findRequiredView(source, R.id.clear_word, "field 'mClearWord' and method 'onClick'");
    target.mClearWord = finder.castView(view, R.id.clear_word, "field 'mClearWord'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onClick'");
    target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_register, "field 'mTvRegister' and method 'onClick'");
    target.mTvRegister = finder.castView(view, R.id.tv_register, "field 'mTvRegister'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mRl = finder.castView(finder.findRequiredView(source, R.id.rl, "field 'mRl'"), R.id.rl, "field 'mRl'");
  }

  @Override public void unbind(T target) {
    // Only the fields are cleared; the listeners set in bind stay on the views.
    target.mImgBack = null;
    target.mTextTitle = null;
    target.mEtInviteNum = null;
    target.mClearWord = null;
    target.mTvConfirm = null;
    target.mTvRegister = null;
    target.mRl = null;
  }
}
