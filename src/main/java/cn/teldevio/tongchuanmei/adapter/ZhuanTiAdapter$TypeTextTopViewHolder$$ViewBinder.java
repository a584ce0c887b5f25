/*
 * Fills a text news holder from the item view, after the ParentViewHolder binder runs: the content
 * and info layouts, the selection icon and its container, the topic marker text view and the
 * divider. unbind nulls each of them so the holder stops referencing the row's views.
 */
package cn.teldevio.tongchuanmei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.adapter.ParentViewHolder$$ViewBinder;

public class ZhuanTiAdapter$TypeTextTopViewHolder$$ViewBinder<T extends ZhuanTiAdapter.TypeTextTopViewHolder> extends ParentViewHolder$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // findRequiredView throws when the id is absent from the row layout, so every layout
        // inflated for this holder must contain all six ids. The quoted string only names the
        // field in that error.
        view = (View) finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
        target.llContent = (LinearLayout) finder.castView(view, R.id.ll_content, "field 'llContent'");
        view = (View) finder.findRequiredView(source, R.id.ll_text_info, "field 'llTextInfo'");
        target.llTextInfo = (LinearLayout) finder.castView(view, R.id.ll_text_info, "field 'llTextInfo'");
        view = (View) finder.findRequiredView(source, R.id.iv_select_text, "field 'ivSelectText'");
        target.ivSelectText = (ImageView) finder.castView(view, R.id.iv_select_text, "field 'ivSelectText'");
        view = (View) finder.findRequiredView(source, R.id.rl_select_text, "field 'rlSelectText'");
        target.rlSelectText = (RelativeLayout) finder.castView(view, R.id.rl_select_text, "field 'rlSelectText'");
        view = (View) finder.findRequiredView(source, R.id.tv_zhuanti, "field 'tv_zhuanti'");
        target.tv_zhuanti = (TextView) finder.castView(view, R.id.tv_zhuanti, "field 'tv_zhuanti'");
        // The divider is typed as a plain View, so the found view is assigned directly without
        // castView.
        view = (View) finder.findRequiredView(source, R.id.line2, "field 'line'");
        target.line = (View) view;
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.llContent = null;
        target.llTextInfo = null;
        target.ivSelectText = null;
        target.rlSelectText = null;
        target.tv_zhuanti = null;
        target.line = null;
    }
}
