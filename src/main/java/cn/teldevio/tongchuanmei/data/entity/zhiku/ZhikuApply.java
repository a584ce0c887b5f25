/*
 * Response envelope built on BaseEntity whose body is read from the capitalised JSON key Content
 * into a ContentBean, reached through one getter and setter pair.
 */
package cn.teldevio.tongchuanmei.data.entity.zhiku;

import cn.teldevio.tongchuanmei.data.entity.BaseEntity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZhikuApply extends BaseEntity implements  Serializable{



    @SerializedName("Content")
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

}
