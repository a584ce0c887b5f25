/*
 * Preference file names and keys shared across the app, plus five fontScale steps from 0.75 to
 * 1.75, each 0.25 apart.
 */
package cn.teldevio.tongchuanmei.common.finals;

/**
 * 公共常量: 偏好设置的文件名/键名, 字体缩放比例
 */

public class Constant {

    /** 是否专家 (boolean), 文件名与键名相同 */
    public static final String IS_EXPERT_STR = "IsExpert";

    /** 专家编号 (String), 文件名与键名相同 */
    public static final String ExpertEmployeeCode = "ExpertEmployeeCode";

    /** 字体大小档位 "0".."4", 文件名与键名相同 */
    public static final String SYSTEM_FONT_SIZE = "SystemFontSize";

    // 字体缩放比例 (Configuration.fontScale)
    public static final float FONT_SIZE_SMALLER = 0.75f;
    /**
     * 1.0 leaves text at its unscaled size; SMALLER is one step below it and the other three lie
     * above.
     */
    public static final float FONT_SIZE_NORMAL = 1.0f;
    public static final float FONT_SIZE_LARGER = 1.25f;
    public static final float FONT_SIZE_SUPERLARGER = 1.5f;
    public static final float FONT_SIZE_JILARGER = 1.75f;
}
