/*
 * Gson target with five public fields named after the keys; a missing sex reads as 0.
 */
package cn.teldevio.tongchuanmei.data.entity.element;

/**
 * Answer of WeChat's /sns/userinfo; field names are its keys. sex is 1 man, 2 woman.
 */
public class WeChatUserinfo {
    public String openid;
    public String nickname;
    public int sex;
    public String headimgurl;
    public String unionid;
}
