/*
 * Turns a Retrofit response body into a T using a Gson TypeAdapter. If the parsed value is a
 * BaseEntity, it is logged and checked for an expired token. The body is closed in a finally
 * block, so it is released whether parsing succeeds or throws.
 */
package cn.teldevio.tongchuanmei.common.util.customgson;

import cn.teldevio.tongchuanmei.common.eventbus.TokenInvaliMessage;
import cn.teldevio.tongchuanmei.common.util.RFLog;
import cn.teldevio.tongchuanmei.data.entity.BaseEntity;

import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

/**
 * Gson返回值转换器
 *
 */
final class CustomGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {


    /**
     * Supplied once at construction and reused for every call to convert.
     */
    private final TypeAdapter<T> adapter;

    /**
     * 构造方法
     *
     * @param adapter 类型转换器
     */
    CustomGsonResponseBodyConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    /**
     * 转换结果
     *
     * @param value ResponseBody
     * @return 转换后的结果
     * @throws IOException ex
     */
    @Override
    public T convert(ResponseBody value) throws IOException {
        T t;
        try {
            // If the JSON cannot be parsed, the IOException propagates to the caller, and the body
            // is still closed.
            t = adapter.fromJson(value.charStream());
            if (t != null && t instanceof BaseEntity) {
                BaseEntity baseEntity = (BaseEntity) t;
                RFLog.d("CustomGsonResponseBodyConverter:", baseEntity.toString());
                sendEventBusPost(baseEntity);
            }
            return t;
        } finally {
            value.close();
        }
    }

    // 结果为3（令牌失效）时，发消息提示
    private void sendEventBusPost(BaseEntity baseEntity) {

        // Only result 3 posts a TokenInvaliMessage, carrying the result and reason, on the default
        // EventBus. Any other result, such as 0, posts nothing.
        if(null != baseEntity &&  baseEntity.result == 3) {
                EventBus.getDefault().post(new TokenInvaliMessage(baseEntity.result ,baseEntity.reason));
        }
    }


}
