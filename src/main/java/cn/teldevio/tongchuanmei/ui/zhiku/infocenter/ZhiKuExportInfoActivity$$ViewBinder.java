/*
 * Binds ZhiKuExportInfoActivity's seven views by resource id and connects three click handlers.
 * The back image calls onClick, ivCancelFollow calls cancelFollow and tvEditor calls toEditor.
 * bind finds each required view in source and casts it to the field type, with listView cast to
 * CustomListViews. unbind nulls all seven fields.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.infocenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.ui.zhiku.customview.CustomListViews;

public class ZhiKuExportInfoActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.zhiku.infocenter.ZhiKuExportInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    // A click here runs cancelFollow, which asks the adapter to delete; the activity switches this
    // icon between GONE and VISIBLE when edit mode changes.
    view = finder.findRequiredView(source, R.id.iv_cancel_follow, "field 'ivCancelFollow' and method 'cancelFollow'");
    target.ivCancelFollow = finder.castView(view, R.id.iv_cancel_follow, "field 'ivCancelFollow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cancelFollow();
      }
    });
    // rlNoDate is only bound here; the activity later registers it as the list's empty view.
    view = finder.findRequiredView(source, R.id.rl_no_date, "field 'rlNoDate'");
    target.rlNoDate = finder.castView(view, R.id.rl_no_date, "field 'rlNoDate'");
    view = finder.findRequiredView(source, R.id.tv_editor, "field 'tvEditor' and method 'toEditor'");
    target.tvEditor = finder.castView(view, R.id.tv_editor, "field 'tvEditor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toEditor();
      }
    });
    // The RelativeLayout with id rl is stored in the field re, which the activity passes to
    // changeNightMode on resume.
    view = finder.findRequiredView(source, R.id.rl, "field 're'");
    target.re = finder.castView(view, R.id.rl, "field 're'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.img_back = null;
    target.text_title = null;
    target.ivCancelFollow = null;
    target.rlNoDate = null;
    target.tvEditor = null;
    target.re = null;
    target.listView = null;
  }
}
