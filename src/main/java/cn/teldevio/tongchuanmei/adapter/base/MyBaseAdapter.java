/*
 * Generic list adapter that hands each row to a subclass through a ViewHolder. getView asks
 * ViewHolder.get for the row's holder, which reuses the recycled row or inflates mItemLayoutId. It
 * then calls convert with the item and returns the holder's root view.
 */
package cn.teldevio.tongchuanmei.adapter.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用列表适配器：子类在convert里用ViewHolder填一行
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mDatas;
    private final int mItemLayoutId;

    public MyBaseAdapter(Context context, List<T> datas, int itemLayoutId) {
        mContext = context;
        // A null list becomes empty, so getCount never has to check for null.
        mDatas = datas == null ? new ArrayList<T>() : datas;
        mItemLayoutId = itemLayoutId;
    }

    /**
     * 替换数据（保持引用），调用方再notifyDataSetChanged
     */
    public void setmDatas(List<T> datas) {
        // Null is accepted here too and turned into an empty list, which clears the rows.
        mDatas = datas == null ? new ArrayList<T>() : datas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows whose tag is not a ViewHolder are not reused; ViewHolder.get inflates a
        // new row for them.
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, mItemLayoutId);
        convert(holder, getItem(position));
        return holder.getConvertView();
    }

    public abstract void convert(ViewHolder helper, T item);
}
