/*
 * Holds shared keys and values: preference and config names, the two font-type codes, the page
 * size as a string, and the server address that MyHttpUtils puts in front of relative paths.
 */
package cn.teldevio.tongchuanmei.util;

public class Constants {

    public static final String INIT_CATEGORY = "isInitCategory";

    public static final String PAGE_SIZE="20";
    /**
     * 字体
     */
    public static final String FONT_TYPE = "fontType";
    /**
     * 字体类型:简体字
     */
    public static final int FONT_TYPE_JIANTI = 0;
    /**
     * 字体类型:繁体字
     */
    public static final int FONT_TYPE_FANTI = 1;

    /**
     * 服务器地址
     */
    public static final String SERVER_ADDRESS = "https://api.newsapp.example";
    /**
     * 配置文件名称
     */
    public static final String CONFIG_FILE_NAME = "tongchuanmei";
    /**
     * 引导页标记
     */
    public static final String SHARE_APP_TAG = "isFirst";
}
