/*
 * Wires a FollowListActivity to its layout: bind finds the title text, the pull-to-refresh list
 * and the container by id and casts each into the target's field, then routes taps on the back
 * image to the activity's onClick through a debouncing listener; unbind clears the three fields.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.personalcenter.imp;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class FollowListActivity$$ViewBinder<T extends FollowListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        android.view.View view;
        // findRequiredView fails with the given description when the id is absent, so each of
        // these ids must exist in the activity's layout.
        view = finder.findRequiredView(source, R.id.text_title, "field 'mTextTitle'");
        target.mTextTitle = finder.castView(view, R.id.text_title, "field 'mTextTitle'");
        view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.rl, "field 'mRl'");
        target.mRl = finder.castView(view, R.id.rl, "field 'mRl'");
        // The back image is looked up only to attach the listener; no field keeps it, which is why
        // unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View p0) {
                        target.onClick();
                    }
                });
    }

    @Override
    public void unbind(T target) {
        target.mTextTitle = null;
        target.mListView = null;
        target.mRl = null;
    }

}
