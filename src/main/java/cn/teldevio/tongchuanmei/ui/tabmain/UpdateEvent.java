/*
 * Carries a new version number, app name, download URL and update text that MainTabActivity
 * receives over EventBus to show its update dialog.
 */
package cn.teldevio.tongchuanmei.ui.tabmain;

public class UpdateEvent {
    /**
     * The parameter order (version, appName, downUrl, updateinfo) differs from the field order, so
     * callers must pass the URL third.
     */
    public UpdateEvent(int version, String appName, String downUrl, String updateinfo) {
        this.version = version;
        this.appName = appName;
        this.updateinfo = updateinfo;
        this.downUrl = downUrl;
    }

    public int version;
    public String appName;
    public String updateinfo;
    public String downUrl;
}
