/*
 * Binds the activity's views by resource id into its fields and attaches debounced click handlers
 * to the certificate button and the back icon. bind must run before any bound field is read, and
 * unbind sets the fields back to null.
 */
package cn.teldevio.tongchuanmei.ui.dipei.photo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class DipeiRenzhengDataActivity$$ViewBinder<T extends DipeiRenzhengDataActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    // The certificate button is looked up once and used both as the field value and as the click
    // source; its debounced listener calls btnData.
    view = finder.findRequiredView(source, R.id.tv_btn_certificate, "field 'tvBtnCertificate' and method 'btnData'");
    target.tvBtnCertificate = finder.castView(view, R.id.tv_btn_certificate, "field 'tvBtnCertificate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnData();
      }
    });
    view = finder.findRequiredView(source, R.id.bitmapGridView, "field 'bitmapGridView'");
    target.bitmapGridView = finder.castView(view, R.id.bitmapGridView, "field 'bitmapGridView'");
    view = finder.findRequiredView(source, R.id.bitmapGridView2, "field 'bitmapGridView2'");
    target.bitmapGridView2 = finder.castView(view, R.id.bitmapGridView2, "field 'bitmapGridView2'");
    view = finder.findRequiredView(source, R.id.bitmapGridView3, "field 'bitmapGridView3'");
    target.bitmapGridView3 = finder.castView(view, R.id.bitmapGridView3, "field 'bitmapGridView3'");
    // The view with id rl is stored in the field ll, and the description string names the field
    // rather than the id.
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

  /**
   * Sets every field assigned in bind back to null.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.text_title = null;
    target.tvBtnCertificate = null;
    target.bitmapGridView = null;
    target.bitmapGridView2 = null;
    target.bitmapGridView3 = null;
    target.ll = null;
    target.img_back = null;
  }
}
