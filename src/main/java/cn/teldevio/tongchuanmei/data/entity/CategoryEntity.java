/*
 * Gson response entity for categories, adding two lists to the fields of BaseEntity.
 */
package cn.teldevio.tongchuanmei.data.entity;

import cn.teldevio.tongchuanmei.data.greendao.category.Category;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryEntity extends BaseEntity {
    /**
     * Content and Bias both decode into Category objects.
     */
    @SerializedName("Content")
    public ArrayList<Category> list;
    @SerializedName("Bias")
    public ArrayList<Category> bias;


    /**
     * Bia is a non-static inner class. It maps the JSON keys Category, Index, TypeID and Attention
     * to plain public fields with getters and setters. None of the list fields above declare it as
     * their element type.
     */
    public class Bia implements Serializable {
        @SerializedName("Category")
        public String Category;
        @SerializedName("Index")
        public int Index;
        @SerializedName("TypeID")
        public int TypeID;
        @SerializedName("Attention")
        public int Attention;

        public int getTypeID() {
            return TypeID;
        }

        public void setTypeID(int typeID) {
            TypeID = typeID;
        }

        public int getAttention() {
            return Attention;
        }

        public void setAttention(int attention) {
            Attention = attention;
        }

        public String getCategory() {
            return Category;
        }

        public void setCategory(String category) {
            Category = category;
        }

        public int getIndex() {
            return Index;
        }

        public void setIndex(int index) {
            Index = index;
        }
    }
}
