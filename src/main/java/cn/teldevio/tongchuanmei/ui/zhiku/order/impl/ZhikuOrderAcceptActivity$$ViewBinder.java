/*
 * Connects the accept screen's layout views to the activity's fields and click handlers. For each
 * id it looks the view up in the given source, casts it to the field's widget type, and attaches a
 * debouncing listener that calls the matching method. bind must run before any of those fields are
 * read. unbind clears the five view fields so the activity no longer holds those views. The back
 * and submit views are wired only to handlers and are kept in no field.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.order.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class ZhikuOrderAcceptActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.zhiku.order.impl.ZhikuOrderAcceptActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // a missing id shows up at bind time rather than on the first click.
    view = (View) finder.findRequiredView(source, R.id.ll_edit, "field 'll_edit' and method 'selectEdit'");
    target.ll_edit = (LinearLayout) finder.castView(view, R.id.ll_edit, "field 'll_edit'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap runs
    // selectEdit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectEdit();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_upload, "field 'll_upload' and method 'selectUpload'");
    target.ll_upload = (LinearLayout) finder.castView(view, R.id.ll_upload, "field 'll_upload'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectUpload();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.img_edit_ok, "field 'img_edit_ok'");
    target.img_edit_ok = (ImageView) finder.castView(view, R.id.img_edit_ok, "field 'img_edit_ok'");
    view = (View) finder.findRequiredView(source, R.id.img_upload_ok, "field 'img_upload_ok'");
    target.img_upload_ok = (ImageView) finder.castView(view, R.id.img_upload_ok, "field 'img_upload_ok'");
    view = (View) finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = (TextView) finder.castView(view, R.id.text_title, "field 'text_title'");
    view = (View) finder.findRequiredView(source, R.id.img_back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_jiaotong_btn, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit();
      }
    });
  }

  /**
   * Only the fields are cleared here; the listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.ll_edit = null;
    target.ll_upload = null;
    target.img_edit_ok = null;
    target.img_upload_ok = null;
    target.text_title = null;
  }
}
