/*
 * Reuses CountryAdapter unchanged, only passing the context to its constructor, with no behaviour
 * of its own.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.content.Context;

/**
 * 订阅页“地方报纸”的国家列表适配器，行和选中标记同CountryAdapter
 */
public class RegionalNewspapersCountryAdapter extends CountryAdapter {

    public RegionalNewspapersCountryAdapter(Context context) {
        super(context);
    }
}
