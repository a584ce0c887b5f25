/*
 * Finds the spacer, grid view and image layout of an image news row and stores them in the holder,
 * after the superclass binder fills the fields it handles. unbind clears the same three fields
 * after the superclass clears its own. Each lookup names its field, so a missing id fails with a
 * readable message.
 */
package cn.teldevio.tongchuanmei.adapter;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Space;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

public class ZhuanTiAdapter$TypeImageViewHolder$$ViewBinder<T extends ZhuanTiAdapter.TypeImageViewHolder> extends TypeImageTopViewHolder$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = (View) finder.findRequiredView(source, R.id.top_space, "field 'topSpace'");
        target.topSpace = (Space) finder.castView(view, R.id.top_space, "field 'topSpace'");
        view = (View) finder.findRequiredView(source, R.id.gridview, "field 'gridView'");
        target.gridView = (GridView) finder.castView(view, R.id.gridview, "field 'gridView'");
        view = (View) finder.findRequiredView(source, R.id.layout_img, "field 'layout_img'");
        target.layout_img = (LinearLayout) finder.castView(view, R.id.layout_img, "field 'layout_img'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.topSpace = null;
        target.gridView = null;
        target.layout_img = null;
    }
}
