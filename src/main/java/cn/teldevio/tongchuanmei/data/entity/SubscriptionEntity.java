/*
 * Gson response entity reading the same Content and Bias keys as CategoryEntity. It names them as
 * the user's own categories and the other categories.
 */
package cn.teldevio.tongchuanmei.data.entity;

import cn.teldevio.tongchuanmei.data.greendao.category.Category;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubscriptionEntity extends BaseEntity {
    @SerializedName("Content")
    public ArrayList<Category> mylist;

    @SerializedName("Bias")
    public ArrayList<Category> otherlist;
}
