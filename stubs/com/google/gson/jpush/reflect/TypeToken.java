// Stand-in for the Gson copy shipped inside the JMessage SDK (com.google.gson.jpush.reflect):
// the same as Gson's own TypeToken, used as new TypeToken<List<X>>() {}.getType().
package com.google.gson.jpush.reflect;

public class TypeToken<T> extends com.google.gson.reflect.TypeToken<T> {

    protected TypeToken() {
        super();
    }
}
