/*
 * ButterKnife view binder for GuideActivity. bind looks up each view by id in the source, casts it
 * into the activity's field and attaches the enter click handler. unbind clears the fields again.
 */
package cn.teldevio.tongchuanmei.ui.welcome;

import android.view.View;

import cn.teldevio.tongchuanmei.R;

/**
 * Binds the guide pager and the enter button of GuideActivity.
 */
public class GuideActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.welcome.GuideActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from the bound layout, so all three views
        // must be present there.
        view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
        target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
        view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'clickEnter'");
        target.tvEnter = finder.castView(view, R.id.tv_enter, "field 'tvEnter'");
        // The debouncing listener ignores repeated taps in quick succession, so a double tap calls
        // clickEnter only once.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0) {
                        target.clickEnter();
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listener set on tv_enter stays attached to the
        // view.
        target.llRoot = null;
        target.viewPager = null;
        target.tvEnter = null;
    }
}
