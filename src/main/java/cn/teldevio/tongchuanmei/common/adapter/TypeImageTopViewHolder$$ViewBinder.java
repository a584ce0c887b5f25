/*
 * Copies views from an item layout into the fields of a TypeImageTopViewHolder and clears them
 * again. bind first lets the parent binder fill the inherited fields. It then looks up each id
 * with findRequiredView and casts the result to the field's type with castView. unbind mirrors
 * this: the parent clears its fields first, then the ten image fields here are set to null.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

public class TypeImageTopViewHolder$$ViewBinder<T extends TypeImageTopViewHolder> extends ParentViewHolder$$ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Runs before the lookups here so the fields declared in ParentViewHolder are filled
        // first; if a parent lookup throws, none of this class's fields get set.
        super.bind(finder, target, source);
        View view;
        // findRequiredView fails when the id is absent from source, and the error names the field
        // from the description string; castView fails the same way on a type mismatch, for example
        // if gridview were not a GridView.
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
        view = finder.findRequiredView(source, R.id.gridview, "field 'gridView'");
        target.gridView = finder.castView(view, R.id.gridview, "field 'gridView'");
        view = finder.findRequiredView(source, R.id.layout_image, "field 'layout_image'");
        target.layout_image = finder.castView(view, R.id.layout_image, "field 'layout_image'");
        view = finder.findRequiredView(source, R.id.layout_img, "field 'layout_img'");
        target.layout_img = finder.castView(view, R.id.layout_img, "field 'layout_img'");
        view = finder.findRequiredView(source, R.id.img_imglist, "field 'img_imglist'");
        target.img_imglist = finder.castView(view, R.id.img_imglist, "field 'img_imglist'");
    }

    /**
     * Clears every field that bind set, so the holder no longer references those views; the fields
     * of ParentViewHolder are left to super.unbind.
     */
    @Override public void unbind(T target) {
        super.unbind(target);
        target.ivIcon = null;
        target.llContent = null;
        target.llImageInfo = null;
        target.ivSelectImage = null;
        target.rlSelectImage = null;
        target.tv_zhuanti = null;
        target.gridView = null;
        target.layout_image = null;
        target.layout_img = null;
        target.img_imglist = null;
    }
}
