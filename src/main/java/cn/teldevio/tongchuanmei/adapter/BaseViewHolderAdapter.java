/*
 * Base for list adapters whose rows all come from one layout resource, with each row's child views
 * cached by id. getView inflates a row only when no recycled row is offered and stores an empty
 * SparseArray in its tag. For every row it then points mConvertView and mHolder at that row before
 * calling bindData. getViewFromHolder reads those two fields, so it gives correct results only
 * while bindData is running for the current row.
 */
package cn.teldevio.tongchuanmei.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：每行inflate一次item布局，控件按id缓存在行的tag里，子类在bindData里用getViewFromHolder取控件
 */
public abstract class BaseViewHolderAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mData;
    private final int mLayoutRes;
    /** 正在绑定的行的控件缓存 */
    private SparseArray<View> mHolder;
    /**
     * Row currently being bound; it is reassigned on every getView call, so it only belongs to the
     * row that bindData is filling.
     */
    private View mConvertView;

    public BaseViewHolderAdapter(Context context, int layoutRes) {
        this(context, null, layoutRes);
    }

    public BaseViewHolderAdapter(Context context, List<T> data, int layoutRes) {
        mContext = context;
        // A null list becomes an empty one, so getItem and getCount can use mData without a null
        // check.
        mData = data == null ? new ArrayList<T>() : data;
        mLayoutRes = layoutRes;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // attachToRoot is false because the ListView adds the row itself; the parent is passed
            // only so the layout's own LayoutParams are applied.
            convertView = LayoutInflater.from(mContext).inflate(mLayoutRes, parent, false);
            convertView.setTag(new SparseArray<View>());
        }
        mConvertView = convertView;
        mHolder = (SparseArray<View>) convertView.getTag();
        bindData(position, getItem(position));
        return convertView;
    }

    /**
     * 取当前行里id为viewId的控件（第一次查找后缓存）
     */
    @SuppressWarnings("unchecked")
    protected <V extends View> V getViewFromHolder(int viewId) {
        // The first lookup of an id runs findViewById on the row and stores the result in the
        // row's tag cache, so later binds of the same recycled row skip the search.
        View view = mHolder.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mHolder.put(viewId, view);
        }
        return (V) view;
    }

    /**
     * 把第pos条数据绑定到当前行
     */
    protected abstract void bindData(int pos, T itemData);
}
