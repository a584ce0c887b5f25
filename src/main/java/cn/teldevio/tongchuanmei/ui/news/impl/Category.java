/*
 * Holds one named group of Topic items as a flat list of rows, with the group name at row 0. An
 * adapter can then walk every row of the group through getItemCount and getItem.
 */
package cn.teldevio.tongchuanmei.ui.news.impl;

import cn.teldevio.tongchuanmei.data.entity.element.Topic;

import java.util.ArrayList;
import java.util.List;

/**
 * 专题里的一组新闻：第0项是组名（标签行），后面是该组的Topic
 */
public class Category {

    private final String mCategoryName;
    private final List<Topic> mCategoryItem = new ArrayList<>();

    public Category(String mCategoryName) {
        this.mCategoryName = mCategoryName;
    }

    public String getmCategoryName() {
        return mCategoryName;
    }

    public void addItem(Topic topic) {
        mCategoryItem.add(topic);
    }

    /**
     * 第0项返回组名，其余返回对应的Topic
     */
    public Object getItem(int position) {
        if (position == 0) {
            return mCategoryName;
        }
        // Row n maps to topic n-1. With two topics, rows 1 and 2 return them, and row 3 throws
        // from the list.
        return mCategoryItem.get(position - 1);
    }

    /**
     * 组内行数：标签行加上新闻条数
     */
    public int getItemCount() {
        return mCategoryItem.size() + 1;
    }
}
