/*
 * Event that carries a new font size to subscribers; the float is stored as given, with no range
 * check.
 */
package cn.teldevio.tongchuanmei.common.eventbus;

/**
 * 改变字体 Event
 */

public class ChangeFontMessage {

    private float fontSize;

    public ChangeFontMessage(float fontSize) {
        this.fontSize = fontSize;
    }

    public float getFontSize() {
        return fontSize;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }
}
