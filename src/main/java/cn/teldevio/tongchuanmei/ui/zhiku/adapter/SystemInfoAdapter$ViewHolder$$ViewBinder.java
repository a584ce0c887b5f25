/*
 * Fills the three TextView fields of SystemInfoAdapter.ViewHolder by resource id and clears them
 * on unbind. findRequiredView fails if an id is missing from the source view, so the row layout
 * must contain tv_title, tv_data and tv_content.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

/**
 * Auto-generated class for binding view elements.  DO NOT MODIFY.
 */
public class SystemInfoAdapter$ViewHolder$$ViewBinder<T extends SystemInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
          View view;

        view = finder.findRequiredView(source,R.id.tv_title,"field 'tv_title'");
        target.tv_title = finder.castView(view,R.id.tv_title,"field 'tv_title'");
        view = finder.findRequiredView(source,R.id.tv_data,"field 'tv_data'");
        target.tv_data = finder.castView(view,R.id.tv_data,"field 'tv_data'");
        view = finder.findRequiredView(source,R.id.tv_content,"field 'tv_content'");
        target.tv_content = finder.castView(view,R.id.tv_content,"field 'tv_content'");
    }

    /**
     * Drops every bound reference so the holder no longer points at the row's views.
     */
    @Override public void unbind(T target) {
        target.tv_title = null;
        target.tv_data = null;
        target.tv_content = null;
    }
}
