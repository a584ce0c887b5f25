/*
 * Binds a TypeLableViewHolder's label text and the layout used for labels reached from a special
 * topic, after the parent binder has filled the inherited fields. unbind nulls both fields after
 * the parent clears its own.
 */
package cn.teldevio.tongchuanmei.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.adapter.ParentViewHolder$$ViewBinder;

public class TypeLableViewHolder$$ViewBinder<T extends TypeLableViewHolder> extends ParentViewHolder$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first so that the fields inherited from ParentViewHolder are filled
    // before this class's fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the given field description when the id is absent from the
    // source view, so the item layout must contain both ids.
    view = finder.findRequiredView(source, R.id.text_lable, "field 'text_lable'");
    target.text_lable = finder.castView(view, R.id.text_lable, "field 'text_lable'");
    view = finder.findRequiredView(source, R.id.zhuanti_linear, "field 'zhuanti_linear'");
    target.zhuanti_linear = finder.castView(view, R.id.zhuanti_linear, "field 'zhuanti_linear'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.text_lable = null;
    target.zhuanti_linear = null;
  }
}
