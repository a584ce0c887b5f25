/*
 * Binds AdGuideActivity's countdown label, its container and the ad image to fields, and sends
 * clicks on the container and the image to onClick. unbind clears all three fields.
 */
package cn.teldevio.tongchuanmei.ui.welcome;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class AdGuideActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.welcome.AdGuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The countdown label only displays text, so it gets no click handler.
    view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.time, "field 'mTime'");
    target.mTime = finder.castView(view, cn.teldevio.tongchuanmei.R.id.time, "field 'mTime'");
    view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.ll_time, "field 'mLLTime' and method 'onClick'");
    target.mLLTime = finder.castView(view, cn.teldevio.tongchuanmei.R.id.ll_time, "field 'mLLTime'");
    // Clicks are debounced, so a quick double tap on the skip area triggers only one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.ad, "field 'mImageView' and method 'onClick'");
    target.mImageView = finder.castView(view, cn.teldevio.tongchuanmei.R.id.ad, "field 'mImageView'");
    // The ad image uses the same onClick, which branches on the view id to open AdActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTime = null;
    target.mLLTime = null;
    target.mImageView = null;
  }
}
