/*
 * Groups comments under a category name for a flat list view. The name occupies slot 0 and
 * comments fill the following slots.
 */
package cn.teldevio.tongchuanmei.data.entity;

import cn.teldevio.tongchuanmei.data.entity.element.Comment;

import java.util.ArrayList;
import java.util.List;

public class CommentCategory {

    private String mCategoryName;
    private List<Comment> mCategoryItem;


    public CommentCategory(String mCategroyName) {
        this.mCategoryItem = new ArrayList<>();
        this.mCategoryName = mCategroyName;
    }

    public String getmCategoryName() {
        return mCategoryName;
    }

    public void addItem(Comment pItemName) {
        mCategoryItem.add(pItemName);
    }

    // Position 0 is the category header, the rest map to comments
    public Object getItem(int pPosition) {
        // For example, with two comments added, position 1 returns the first comment and position
        // 2 the second. A position of 3 or more, or a negative one, throws from List.get.
        return 0 == pPosition ? mCategoryName : mCategoryItem.get(pPosition - 1);
    }

    public int getItemCount() {
        // The count adds one for the header, so an empty category still reports 1.
        return mCategoryItem.size() + 1;
    }
}
