/*
 * Abstract request callback that carries the class a response is parsed into, plus success and
 * failure hooks that subclasses supply.
 */
package cn.teldevio.tongchuanmei.util;

/**
 * MyHttpUtils 的请求回调: getClazz 给出响应要解析成的类
 */
public abstract class Entity {

    private final Class<?> clazz;

    public Entity(Class<?> clazz) {
        this.clazz = clazz;
    }

    public Class<?> getClazz() {
        return clazz;
    }

    /**
     * 响应已解析为 getClazz() 的实例
     */
    public abstract void onSuccess(Object item);

    public abstract void onFailure(String errorMsg);
}
