/*
 * Connects MainActivity's layout to its fields and click handlers. bind looks up each view by id
 * in source, casts it into the matching field of target, and attaches a debouncing listener that
 * forwards taps to the activity's method. unbind clears the same fields, so the activity may use
 * these views only between bind and unbind.
 */
package cn.teldevio.tongchuanmei.ui.home.impl;

import android.view.View;

import cn.teldevio.tongchuanmei.R;

/**
 * Binds the title bar, channel tabs and pager of MainActivity and its search, video, tools and subscription clicks.
 */
public class MainActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.home.impl.MainActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each assignment replaces it, so each listener
        // goes on the view found just before it; a lookup and its listener must be moved together.
        View view;
        // findRequiredView fails with an error when the layout lacks the id; the quoted text only
        // names the field or method in that error message.
        view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
        target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
        view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
        target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
        view = finder.findRequiredView(source, R.id.iv_tools, "field 'ivTools' and method 'clickTools'");
        target.ivTools = finder.castView(view, R.id.iv_tools, "field 'ivTools'");
        // DebouncingOnClickListener ignores a tap that follows another too quickly, so a fast
        // double tap on the tools icon calls clickTools once.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0) {
                        target.clickTools();
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'clickSearch'");
        target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0) {
                        target.clickSearch();
                    }
                });
        // iv_video has a click handler but no field, so only the listener is set here and unbind
        // has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.iv_video, "method 'clickVideo'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0) {
                        target.clickVideo();
                    }
                });
        view = finder.findRequiredView(source, R.id.tablayout, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.tablayout, "field 'tabLayout'");
        view = finder.findRequiredView(source, R.id.iv_subscription, "field 'ivSubscription' and method 'clickSubscription'");
        target.ivSubscription = finder.castView(view, R.id.iv_subscription, "field 'ivSubscription'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0) {
                        target.clickSubscription();
                    }
                });
        view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    }

    @Override
    public void unbind(T target) {
        // Only the view references are released; the listeners set in bind stay on the views
        // themselves.
        target.llRoot = null;
        target.textTitle = null;
        target.ivTools = null;
        target.ivSearch = null;
        target.tabLayout = null;
        target.ivSubscription = null;
        target.viewPager = null;
    }
}
