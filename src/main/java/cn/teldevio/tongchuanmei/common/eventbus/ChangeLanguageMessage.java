/*
 * Event with one flag, isJianTi, which subscribers read after a language change; the constructor
 * always overwrites the true default.
 */
package cn.teldevio.tongchuanmei.common.eventbus;

/**
 * 语言改变 Event
 */

public class ChangeLanguageMessage {

    private boolean isJianTi = true;

    public ChangeLanguageMessage(boolean isJianTi) {
        this.isJianTi = isJianTi;
    }

    public boolean isJianTi() {
        return isJianTi;
    }

    public void setIsJianTi(boolean isJianTi) {
        this.isJianTi = isJianTi;
    }
}
