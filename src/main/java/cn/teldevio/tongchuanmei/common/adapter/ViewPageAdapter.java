/*
 * Pages a list of ready-made PhotoView objects for the large-image viewer. The page object is the
 * view itself. instantiateItem adds a view to the container and destroyItem removes it.
 * getItemPosition always answers POSITION_NONE, so that after setListImageUrl and
 * notifyDataSetChanged every page is built again from the new list.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import cn.teldevio.tongchuanmei.common.Photo.PhotoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图浏览的翻页适配器，每页一个PhotoView
 */
public class ViewPageAdapter extends PagerAdapter {

    private List<PhotoView> mList = new ArrayList<>();

    /**
     * The context is not kept or used.
     */
    public ViewPageAdapter(Context context) {
    }

    /**
     * 设置页面（保持引用），调用方再notifyDataSetChanged
     */
    public void setListImageUrl(List<PhotoView> list) {
        if (list != null) {
            mList = list;
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity test, because instantiateItem returns the PhotoView itself as the page key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView view = mList.get(position);
        // A View can have only one parent, and addView throws if it already has one. A PhotoView
        // still attached from an earlier instantiation is detached first.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager destroy and recreate all current pages on every
        // notifyDataSetChanged, so a replaced list takes effect at once.
        return POSITION_NONE;
    }
}
