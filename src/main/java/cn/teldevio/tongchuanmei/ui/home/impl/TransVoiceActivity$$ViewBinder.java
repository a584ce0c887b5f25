/*
 * Connects TransVoiceActivity's views to its fields through ButterKnife. These are the source and
 * target language labels, the recognised-text and translation views, the three AudioRecordButtons
 * and the back button. Only the back button gets a click listener here, and it is routed to the
 * activity's onClick. unbind nulls all eight fields so the activity stops referencing the views.
 */
package cn.teldevio.tongchuanmei.ui.home.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.view.voice.AudioRecordButton;

public class TransVoiceActivity$$ViewBinder<T extends TransVoiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws with its quoted description if the layout lacks the id. castView reports
    // a wrong view type the same way.
    view = finder.findRequiredView(source, R.id.tv_src, "field 'mTvSrc'");
    target.mTvSrc = finder.castView(view, R.id.tv_src, "field 'mTvSrc'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'mTvDes'");
    target.mTvDes = finder.castView(view, R.id.tv_des, "field 'mTvDes'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'");
    target.mEtContent = finder.castView(view, R.id.et_content, "field 'mEtContent'");
    view = finder.findRequiredView(source, R.id.trans_content, "field 'mTransContent'");
    target.mTransContent = finder.castView(view, R.id.trans_content, "field 'mTransContent'");
    view = finder.findRequiredView(source, R.id.lan_yueyu, "field 'mLanYueyu'");
    target.mLanYueyu = finder.castView(view, R.id.lan_yueyu, "field 'mLanYueyu'");
    view = finder.findRequiredView(source, R.id.lan_chin, "field 'mLanChin'");
    target.mLanChin = finder.castView(view, R.id.lan_chin, "field 'mLanChin'");
    view = finder.findRequiredView(source, R.id.lan_eng, "field 'mLanEng'");
    target.mLanEng = finder.castView(view, R.id.lan_eng, "field 'mLanEng'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onClick'");
    target.mImgBack = finder.castView(view, R.id.img_back, "field 'mImgBack'");
    // A debounced click that calls the activity's onClick, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick();
      }
    });
  }

  /**
   * Clears exactly the fields that bind set.
   */
  @Override public void unbind(T target) {
    target.mTvSrc = null;
    target.mTvDes = null;
    target.mEtContent = null;
    target.mTransContent = null;
    target.mLanYueyu = null;
    target.mLanChin = null;
    target.mLanEng = null;
    target.mImgBack = null;
  }
}
