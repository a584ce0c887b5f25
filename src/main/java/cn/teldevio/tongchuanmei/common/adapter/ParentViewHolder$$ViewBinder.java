/*
 * Copies the twelve views of a ParentViewHolder row into its fields and clears them again. bind
 * finds each id in the source, casts the view to the field's type and stores it. It fails, naming
 * the quoted field, if an id is missing or has the wrong type. unbind nulls the same fields, so
 * they are usable only between a bind and the next unbind.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Works for any ParentViewHolder subtype, because it touches only fields declared on
 * ParentViewHolder.
 */
public class ParentViewHolder$$ViewBinder<T extends ParentViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
        target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_publish, "field 'tvPublish'");
        target.tvPublish = finder.castView(view, R.id.tv_publish, "field 'tvPublish'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_comment_count, "field 'tvCommentCount'");
        target.tvCommentCount = finder.castView(view, R.id.tv_comment_count, "field 'tvCommentCount'");
        view = finder.findRequiredView(source, R.id.tv_zan_count, "field 'tvZanCount'");
        target.tvZanCount = finder.castView(view, R.id.tv_zan_count, "field 'tvZanCount'");
        view = finder.findRequiredView(source, R.id.zhiku_text_top_info, "field 'zhiku_text_top_info'");
        target.zhiku_text_top_info = finder.castView(view, R.id.zhiku_text_top_info, "field 'zhiku_text_top_info'");
        // From here several ids differ from their field names: head_content fills mHeadContent,
        // zhiku_user_icon fills mPortrait, tv_name fills mExpertName and tv_attention fills
        // mFollow. Renaming either side has to keep these pairs in step.
        view = finder.findRequiredView(source, R.id.head_content, "field 'mHeadContent'");
        target.mHeadContent = finder.castView(view, R.id.head_content, "field 'mHeadContent'");
        view = finder.findRequiredView(source, R.id.zhiku_user_icon, "field 'mPortrait'");
        target.mPortrait = finder.castView(view, R.id.zhiku_user_icon, "field 'mPortrait'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'mExpertName'");
        target.mExpertName = finder.castView(view, R.id.tv_name, "field 'mExpertName'");
        view = finder.findRequiredView(source, R.id.tv_attention, "field 'mFollow'");
        target.mFollow = finder.castView(view, R.id.tv_attention, "field 'mFollow'");
        view = finder.findRequiredView(source, R.id.tv_zhuanti, "field 'tv_zhuanti'");
        target.tv_zhuanti = finder.castView(view, R.id.tv_zhuanti, "field 'tv_zhuanti'");
    }

    /**
     * Nulls all twelve fields set by bind, dropping the holder's references to the row's views.
     */
    @Override
    public void unbind(T target) {
        target.llContent = null;
        target.tvTitle = null;
        target.tvPublish = null;
        target.tvTime = null;
        target.tvCommentCount = null;
        target.tvZanCount = null;
        target.zhiku_text_top_info = null;
        target.mHeadContent = null;
        target.mPortrait = null;
        target.mExpertName = null;
        target.mFollow = null;
        target.tv_zhuanti = null;
    }
}
