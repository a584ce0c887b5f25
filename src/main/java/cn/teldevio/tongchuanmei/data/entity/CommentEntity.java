/*
 * Gson response entity carrying ordinary comments, hot comments and think-tank messages alongside
 * the BaseEntity fields.
 */
package cn.teldevio.tongchuanmei.data.entity;

import cn.teldevio.tongchuanmei.data.entity.element.Comment;
import cn.teldevio.tongchuanmei.data.entity.element.LeaveMessage;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CommentEntity extends BaseEntity {

    @SerializedName("Comment")
    public ArrayList<Comment> list;

    public ArrayList<Comment> getList() {
        return list;
    }

    public void setList(ArrayList<Comment> list) {
        this.list = list;
    }

    public ArrayList<Comment> getHotConmment() {
        return hotConmment;
    }

    public void setHotConmment(ArrayList<Comment> hotConmment) {
        this.hotConmment = hotConmment;
    }

    /**
     * The key is HotComment even though the field is spelled hotConmment.
     */
    @SerializedName("HotComment")
    public ArrayList<Comment> hotConmment;

    /**
     * Unlike the two comment lists, this holds LeaveMessage objects, and it has no accessor
     * methods.
     */
    @SerializedName("ZhikuComment")
    public ArrayList<LeaveMessage> zhikuComment;





}
