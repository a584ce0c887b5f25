/*
 * Binds ZhikuTypeActivity's views by resource id and wires two click handlers. bind looks up each
 * required view in source, casts it into the matching field and attaches a debouncing listener
 * where a method is named. unbind clears the same five fields, but the listeners set in bind stay
 * on the views.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class ZhikuTypeActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted description goes
    // into that error message.
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.list_style, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_style, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tv_btn_style, "field 'tvBtnStyle' and method 'btnSyle'");
    target.tvBtnStyle = finder.castView(view, R.id.tv_btn_style, "field 'tvBtnStyle'");
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled, then forwards to btnSyle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnSyle();
      }
    });
    // The LinearLayout field ll is bound to the view whose id is rl.
    view = finder.findRequiredView(source, R.id.rl, "field 'll'");
    target.ll = finder.castView(view, R.id.rl, "field 'll'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.text_title = null;
    target.listView = null;
    target.tvBtnStyle = null;
    target.ll = null;
    target.img_back = null;
  }
}
