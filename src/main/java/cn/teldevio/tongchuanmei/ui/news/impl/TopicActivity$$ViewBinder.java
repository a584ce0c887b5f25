/*
 * Looks up each required view of TopicActivity by its resource id, casts it to the type of the
 * matching field and stores it there. Two of the views also get debounced click listeners that
 * call back into the activity. bind must run before any of these fields is read, and unbind clears
 * the same seven fields so the activity no longer holds the views.
 */
package cn.teldevio.tongchuanmei.ui.news.impl;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.view.XListView;

public class TopicActivity$$ViewBinder<T extends TopicActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes the description when the id is missing from
    // the layout, so a renamed or removed id shows up at bind time and not as a later null.
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.iv_rotato, "field 'mIvRotato'");
    target.mIvRotato = finder.castView(view, R.id.iv_rotato, "field 'mIvRotato'");
    view = finder.findRequiredView(source, R.id.bt_setting, "field 'mBtSetting'");
    target.mBtSetting = finder.castView(view, R.id.bt_setting, "field 'mBtSetting'");
    view = finder.findRequiredView(source, R.id.ll_not_network, "field 'mLlNotNetwork' and method 'clickRotato'");
    target.mLlNotNetwork = finder.castView(view, R.id.ll_not_network, "field 'mLlNotNetwork'");
    // The debouncing listener ignores further clicks until the current one has been posted
    // through, so a double tap on the no-network panel starts only one retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRotato();
      }
    });
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'goBack'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.mIvRotato = null;
    target.mBtSetting = null;
    target.mLlNotNetwork = null;
    target.img_back = null;
    target.root = null;
    target.text_title = null;
  }
}
