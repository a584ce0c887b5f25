/*
 * Holds the three token fields that Gson fills by name; any other key in the answer is ignored.
 */
package cn.teldevio.tongchuanmei.data.entity.element;

/**
 * Answer of WeChat's /sns/oauth2/access_token; field names are its keys. access_token is null
 * when the code was refused.
 */
public class WeChatToken {
    public String access_token;
    public String openid;
    public String unionid;
}
