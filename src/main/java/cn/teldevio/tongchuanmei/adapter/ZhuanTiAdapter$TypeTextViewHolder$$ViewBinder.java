/*
 * Binds the text row holder that adds a top spacer. TypeTextViewHolder redeclares llTextInfo and
 * line, which hide the same-named fields of its parent. After the parent binder fills the parent's
 * copies, this binder fills the subclass copies from the same ids, plus topSpace; unbind clears
 * both sets.
 */
package cn.teldevio.tongchuanmei.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

public class ZhuanTiAdapter$TypeTextViewHolder$$ViewBinder<T extends ZhuanTiAdapter.TypeTextViewHolder> extends ZhuanTiAdapter$TypeTextTopViewHolder$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = (View) finder.findRequiredView(source, R.id.ll_text_info, "field 'llTextInfo'");
        target.llTextInfo = (LinearLayout) finder.castView(view, R.id.ll_text_info, "field 'llTextInfo'");
        view = (View) finder.findRequiredView(source, R.id.top_space, "field 'topSpace'");
        target.topSpace = (Space) finder.castView(view, R.id.top_space, "field 'topSpace'");
        view = (View) finder.findRequiredView(source, R.id.line2, "field 'line'");
        target.line = (View) view;
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.llTextInfo = null;
        target.topSpace = null;
        target.line = null;
    }
}
