/*
 * Reuses CityAdapter unchanged, only passing the context to its constructor.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.content.Context;

/**
 * 订阅页“地方报纸”的城市列表适配器，行和选中标记同CityAdapter
 */
public class AreaLocationAdapter extends CityAdapter {

    public AreaLocationAdapter(Context context) {
        super(context);
    }
}
