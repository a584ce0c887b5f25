/*
 * Builds one TagView per Tag and lets FlowLayout arrange them. Every click goes to a single
 * listener, together with the clicked view and its Tag.
 */
package cn.teldevio.tongchuanmei.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.teldevio.tongchuanmei.view.yjfx.FlowLayout;

import java.util.List;

/**
 * 标签列表：每个Tag一个TagView，流式排列，点击回调OnTagClickListener
 */
public class TagListView extends FlowLayout {

    private OnTagClickListener mOnTagClickListener;

    public interface OnTagClickListener {
        void onTagClick(TagView tagView, Tag tag);
    }

    public TagListView(Context context) {
        super(context);
    }

    public TagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    /**
     * 用tags重建标签
     */
    public void setTags(List<Tag> tags) {
        // Old tags are removed first, so each call replaces the whole set. A null list leaves the
        // view empty.
        removeAllViews();
        if (tags == null) {
            return;
        }
        for (final Tag tag : tags) {
            final TagView tagView = new TagView(getContext());
            tagView.setText(tag.getTitle());
            tagView.setSelected(tag.isChecked());
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so setting it after setTags still works.
                    // The selected state is not toggled here.
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tagView, tag);
                    }
                }
            });
            addView(tagView);
        }
    }
}
