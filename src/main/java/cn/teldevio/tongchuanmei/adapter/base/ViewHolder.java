/*
 * Per-row view cache for MyBaseAdapter rows. The private constructor inflates the layout and
 * stores the holder in the row's tag. The static get returns that holder again when the same row
 * is recycled. getView caches each findViewById result by id, and the setters return this so
 * several calls can be chained in convert.
 */
package cn.teldevio.tongchuanmei.adapter.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 通用行控件缓存：一行一个，存在行的tag里
 */
public class ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private final Context mContext;

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        mContext = context;
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // Keeping the holder in the tag is what lets get recover it from a recycled convertView.
        mConvertView.setTag(this);
    }

    /**
     * 复用convertView的ViewHolder，没有则inflate新行
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        // The instanceof test also covers rows tagged with some other object, which then get a
        // fresh inflate instead of a ClassCastException.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            return new ViewHolder(context, parent, layoutId);
        }
        return (ViewHolder) convertView.getTag();
    }

    public View getConvertView() {
        return mConvertView;
    }

    /**
     * 按id取控件（缓存）
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // The cast to T is unchecked, so asking for the wrong view type fails only where the
        // caller uses the result.
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText(int viewId, String text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    /**
     * 设置文字颜色，colorRes为颜色资源id
     */
    public ViewHolder setTextColor(int viewId, int colorRes) {
        TextView tv = getView(viewId);
        // colorRes is a resource id, so it goes through Resources.getColor; passing an ARGB value
        // here would be read as an id instead.
        tv.setTextColor(mContext.getResources().getColor(colorRes));
        return this;
    }
}
