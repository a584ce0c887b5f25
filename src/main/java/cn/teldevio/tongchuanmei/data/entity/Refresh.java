/*
 * Immutable event object that carries a single int flag, set once by the constructor and read
 * through getFlag.
 */
package cn.teldevio.tongchuanmei.data.entity;

/**
 * EventBus event; flag 1 means the night mode changed.
 */
public class Refresh {
    private int flag;

    public Refresh(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
