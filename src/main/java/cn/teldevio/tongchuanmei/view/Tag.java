/*
 * Serializable bean with an id, a title and a checked flag. TagListView copies the title and the
 * checked flag into each TagView it builds.
 */
package cn.teldevio.tongchuanmei.view;

import java.io.Serializable;

/**
 * 标签数据；也作为TextView的tag，标记夜间模式不改颜色的文字
 */
public class Tag implements Serializable {

    private int id;
    /**
     * Read once by TagListView to set the view's selected state.
     */
    private boolean checked;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
