/*
 * Feeds a fixed list of invite fragments to a pager and titles each page from titles by the same
 * index.
 */
package cn.teldevio.tongchuanmei.ui.invite;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.teldevio.tongchuanmei.common.base.BaseFragment2;

import java.util.List;

/**
 * 邀请页的翻页适配器，页标题取自titles
 */
public class InvitePagerAdapter extends FragmentPagerAdapter {

    private final List<BaseFragment2> fragments;
    private final String[] titles;

    public InvitePagerAdapter(FragmentManager fm, List<BaseFragment2> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // The fragment instances in the list are the ones shown; FragmentPagerAdapter asks only
        // for pages it has not created yet.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing or too short titles array gives a null title instead of an index error.
        return titles != null && position < titles.length ? titles[position] : null;
    }
}
