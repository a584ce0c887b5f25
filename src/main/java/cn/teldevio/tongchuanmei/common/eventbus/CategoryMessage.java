/*
 * Event carrying a refresh flag and, optionally, a list position for the side menu's category
 * data.
 */
package cn.teldevio.tongchuanmei.common.eventbus;

/**
 * 刷新侧滑栏数据
 */

public class CategoryMessage {
    private boolean isRefresh = false;
    /**
     * Stays 0 when the one-argument constructor is used.
     */
    private int position;

    public CategoryMessage(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
    public CategoryMessage(boolean isRefresh,int position) {
        this.isRefresh = isRefresh;
        this.position=position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Writes the same field as setIsRefresh; both setters are equivalent.
     */
    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setIsRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
