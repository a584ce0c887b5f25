/*
 * Pager adapter over a fragment list given by the caller, with optional tab titles. The
 * two-argument constructor fills in a fixed pair of titles.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.teldevio.tongchuanmei.common.base.BaseFragment;

import java.util.List;

/**
 * 资料编辑页（智库、地陪）的翻页适配器；不传标题时为智库的“详细信息”“认证信息”
 */
public class DetailDatumPagerAdapter extends FragmentPagerAdapter {

    private final List<BaseFragment> fragments;
    private final String[] titles;

    public DetailDatumPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        // The default titles cover two pages; a longer list gets null titles from index 2 on.
        this(fm, fragments, new String[]{"详细信息", "认证信息"});
    }

    public DetailDatumPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, String[] titles) {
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
        // A null list counts as zero pages, so getItem is never asked for a page.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null array or a position past its end gives a null title instead of throwing.
        return titles != null && position < titles.length ? titles[position] : null;
    }
}
