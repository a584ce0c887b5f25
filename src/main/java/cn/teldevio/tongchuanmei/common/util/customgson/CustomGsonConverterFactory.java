/*
 * Retrofit converter factory that decodes every response body through a Gson TypeAdapter for the
 * declared return type and hands the parsing to CustomGsonResponseBodyConverter. Only response
 * conversion is overridden, so request bodies are left to other registered factories.
 */
package cn.teldevio.tongchuanmei.common.util.customgson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson转换器工厂: 响应体交给 CustomGsonResponseBodyConverter 解析
 */
public final class CustomGsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    /**
     * Uses a default Gson with no custom settings.
     */
    public static CustomGsonConverterFactory create() {
        return create(new Gson());
    }

    public static CustomGsonConverterFactory create(Gson gson) {
        // Fails when the factory is built rather than at the first response.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new CustomGsonConverterFactory(gson);
    }

    private CustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // TypeToken keeps generic arguments, so a List of entities gets an adapter for that
        // element type.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new CustomGsonResponseBodyConverter<>(adapter);
    }
}
