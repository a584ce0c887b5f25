/*
 * Wires TranslateActivity's views to its fields and click handlers. bind looks up each required
 * view by resource id in the source, casts it into the matching field, and for clickable views
 * installs a DebouncingOnClickListener that forwards to the activity's onClick. unbind clears the
 * same ten fields so the activity no longer holds those views. bind must run before any field is
 * read, and each lookup fails if its id is missing from the layout.
 */
package cn.teldevio.tongchuanmei.ui.home.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class TranslateActivity$$ViewBinder<T extends TranslateActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each lookup only goes into the error raised when a view is
   * missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onClick'");
    target.mImgBack = finder.castView(view, R.id.img_back, "field 'mImgBack'");
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // dispatched, so one quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.trans_src, "field 'mTransSrc' and method 'onClick'");
    target.mTransSrc = finder.castView(view, R.id.trans_src, "field 'mTransSrc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The label and content views get only a field and no listener, because the activity never
    // reacts to taps on them.
    view = finder.findRequiredView(source, R.id.tv_src, "field 'mTvSrc'");
    target.mTvSrc = finder.castView(view, R.id.tv_src, "field 'mTvSrc'");
    view = finder.findRequiredView(source, R.id.trans_des, "field 'mTransDes' and method 'onClick'");
    target.mTransDes = finder.castView(view, R.id.trans_des, "field 'mTransDes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_des, "field 'mTvDes'");
    target.mTvDes = finder.castView(view, R.id.tv_des, "field 'mTvDes'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'");
    target.mEtContent = finder.castView(view, R.id.et_content, "field 'mEtContent'");
    view = finder.findRequiredView(source, R.id.image_delete, "field 'mImageDelete' and method 'onClick'");
    target.mImageDelete = finder.castView(view, R.id.image_delete, "field 'mImageDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.trans_content, "field 'mTransContent'");
    target.mTransContent = finder.castView(view, R.id.trans_content, "field 'mTransContent'");
    view = finder.findRequiredView(source, R.id.btn_voice, "field 'mBtnVoice' and method 'onClick'");
    target.mBtnVoice = finder.castView(view, R.id.btn_voice, "field 'mBtnVoice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_trans, "field 'mBtnTrans' and method 'onClick'");
    target.mBtnTrans = finder.castView(view, R.id.btn_trans, "field 'mBtnTrans'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The translate button calls the no-argument onClick, not onClick(View), so it goes
        // straight to translating without passing through the id switch.
        target.onClick();
      }
    });
    // The swap icon gets only a listener and no field, which is why unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.trans_change_iv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the activity's references are dropped here; the listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mImgBack = null;
    target.mTransSrc = null;
    target.mTvSrc = null;
    target.mTransDes = null;
    target.mTvDes = null;
    target.mEtContent = null;
    target.mImageDelete = null;
    target.mTransContent = null;
    target.mBtnVoice = null;
    target.mBtnTrans = null;
  }
}
