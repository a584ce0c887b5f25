/*
 * Binds the three views of a StyleSetAdapter row into its ViewHolder fields by id, casting each to
 * its field's type, and nulls them again on unbind.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

public class StyleSetAdapter$ViewHolder$$ViewBinder<T extends StyleSetAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id or a view of the wrong type fails here, and the quoted field name is what
        // the failure reports.
        view = finder.findRequiredView(source, R.id.tv_style_show, "field 'tvstyleShow'");
        target.tvstyleShow = finder.castView(view, R.id.tv_style_show, "field 'tvstyleShow'");
        view = finder.findRequiredView(source, R.id.iv_style_more, "field 'ivstyleMore'");
        target.ivstyleMore = finder.castView(view, R.id.iv_style_more, "field 'ivstyleMore'");
        view = finder.findRequiredView(source, R.id.tv_selected_item, "field 'tvSelectedItem'");
        target.tvSelectedItem = finder.castView(view, R.id.tv_selected_item, "field 'tvSelectedItem'");
    }

    @Override
    public void unbind(T target) {
        target.tvstyleShow = null;
        target.ivstyleMore = null;
        target.tvSelectedItem = null;
    }
}
