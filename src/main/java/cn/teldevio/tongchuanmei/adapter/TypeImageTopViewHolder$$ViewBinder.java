/*
 * Fills TypeImageTopViewHolder's fields from the source layout after the parent holder's, and
 * nulls them on unbind. Each view is looked up by id with findRequiredView, which treats a missing
 * id as an error. The string passed with each lookup names the target field.
 */
package cn.teldevio.tongchuanmei.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.adapter.ParentViewHolder$$ViewBinder;

public class TypeImageTopViewHolder$$ViewBinder<T extends TypeImageTopViewHolder> extends ParentViewHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent holder's views are bound first, then this holder's seven fields.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.ll_image_info, "field 'llImageInfo'");
    target.llImageInfo = finder.castView(view, R.id.ll_image_info, "field 'llImageInfo'");
    view = finder.findRequiredView(source, R.id.iv_select_image, "field 'ivSelectImage'");
    target.ivSelectImage = finder.castView(view, R.id.iv_select_image, "field 'ivSelectImage'");
    view = finder.findRequiredView(source, R.id.rl_select_image, "field 'rlSelectImage'");
    target.rlSelectImage = finder.castView(view, R.id.rl_select_image, "field 'rlSelectImage'");
    view = finder.findRequiredView(source, R.id.tv_zhuanti, "field 'tv_zhuanti'");
    target.tv_zhuanti = finder.castView(view, R.id.tv_zhuanti, "field 'tv_zhuanti'");
    // The field line is bound to the line2 id, and because it is a plain View it is stored without
    // a cast.
    view = finder.findRequiredView(source, R.id.line2, "field 'line'");
    target.line = view;
  }

  @Override public void unbind(T target) {
    // The parent's fields are cleared first, then each field bound above is set back to null.
    super.unbind(target);

    target.ivIcon = null;
    target.llContent = null;
    target.llImageInfo = null;
    target.ivSelectImage = null;
    target.rlSelectImage = null;
    target.tv_zhuanti = null;
    target.line = null;
  }
}
