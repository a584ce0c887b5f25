/*
 * Read-only event carrying a single share-result flag, fixed at construction, with no setter.
 */
package cn.teldevio.tongchuanmei.common.eventbus;

/**
 * 分享结果 Event, 由分享回调页面发出
 */

public class ShareSuccess {

    private boolean share;

    public ShareSuccess(boolean share) {
        this.share = share;
    }

    /**
     * true 表示分享成功
     */
    public boolean isShare() {
        return share;
    }
}
