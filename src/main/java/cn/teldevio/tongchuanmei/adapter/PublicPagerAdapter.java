/*
 * Pages a fixed list of fragments for a ViewPager and takes each tab title from a parallel array
 * by index.
 */
package cn.teldevio.tongchuanmei.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 通用Fragment翻页适配器，页标题取自titles
 */
public class PublicPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final String[] titles;

    public PublicPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list reports zero pages.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing array, or a title array shorter than the fragment list, gives null titles. For
        // example, 3 fragments with 2 titles leave the third page untitled.
        return titles != null && position < titles.length ? titles[position] : null;
    }
}
