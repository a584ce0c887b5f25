/*
 * Base envelope that holds an int status and a text result; subclasses add their own payload, and
 * toString prints both.
 */
package cn.teldevio.tongchuanmei.data.newentity;

/**
 * 新接口的返回基类: status 为 1 表示成功, 3 表示令牌失效; result 是服务器的提示文字
 */
public class BaseEntity2 {

    public int status;

    public String result;

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "BaseEntity2{status=" + status + ", result='" + result + "'}";
    }
}
