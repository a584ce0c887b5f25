/*
 * Binds AdActivity's title-bar views and web view to its fields and routes clicks on the back and
 * right icons to its onClick. bind looks up each view in the source, casts it to the field's type
 * and attaches click handlers where needed. unbind clears the same four fields.
 */
package cn.teldevio.tongchuanmei.ui.welcome;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class AdActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.welcome.AdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method in that error.
    view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.img_back, "field 'mImgBack' and method 'onClick'");
    target.mImgBack = finder.castView(view, cn.teldevio.tongchuanmei.R.id.img_back, "field 'mImgBack'");
    // The debouncing listener drops repeat clicks that arrive before the previous click has been
    // handled, then forwards the view to AdActivity.onClick, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.text_title, "field 'mTextTitle'");
    target.mTextTitle = finder.castView(view, cn.teldevio.tongchuanmei.R.id.text_title, "field 'mTextTitle'");
    view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.webview, "field 'mWebview'");
    target.mWebview = finder.castView(view, cn.teldevio.tongchuanmei.R.id.webview, "field 'mWebview'");
    view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.img_right, "field 'mImgRight' and method 'onClick'");
    target.mImgRight = finder.castView(view, cn.teldevio.tongchuanmei.R.id.img_right, "field 'mImgRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Dropping the view references lets the activity's views be released after unbinding.
    target.mImgBack = null;
    target.mTextTitle = null;
    target.mWebview = null;
    target.mImgRight = null;
  }
}
