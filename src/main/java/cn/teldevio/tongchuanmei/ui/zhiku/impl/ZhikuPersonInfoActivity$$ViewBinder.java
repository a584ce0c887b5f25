/*
 * Connects ZhikuPersonInfoActivity's five view fields to its layout and clears them in unbind. The
 * img_back and tv_btn views both get click listeners that forward the clicked view to the same
 * onClick(View), which tells them apart by id.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class ZhikuPersonInfoActivity$$ViewBinder<T extends ZhikuPersonInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when the id is missing from source.
    view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onClick'");
    target.mImgBack = finder.castView(view, R.id.img_back, "field 'mImgBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // p0 is the clicked view itself, so view.getId() in onClick is img_back here and tv_btn
        // for the second listener.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_title, "field 'mTextTitle'");
    target.mTextTitle = finder.castView(view, R.id.text_title, "field 'mTextTitle'");
    view = finder.findRequiredView(source, R.id.et_person_fabiao, "field 'mEtPersonFabiao'");
    target.mEtPersonFabiao = finder.castView(view, R.id.et_person_fabiao, "field 'mEtPersonFabiao'");
    view = finder.findRequiredView(source, R.id.tv_btn, "field 'mTvBtn' and method 'onClick'");
    target.mTvBtn = finder.castView(view, R.id.tv_btn, "field 'mTvBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The LinearLayout field mRl is bound from the id rl.
    view = finder.findRequiredView(source, R.id.rl, "field 'mRl'");
    target.mRl = finder.castView(view, R.id.rl, "field 'mRl'");
  }

  @Override public void unbind(T target) {
    target.mImgBack = null;
    target.mTextTitle = null;
    target.mEtPersonFabiao = null;
    target.mTvBtn = null;
    target.mRl = null;
  }
}
