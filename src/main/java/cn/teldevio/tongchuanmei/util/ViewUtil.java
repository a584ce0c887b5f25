/*
 * Flattens a view tree into a list and filters that list down to text views. The output of
 * getAllChildView can be passed straight to getAllTextView.
 */
package cn.teldevio.tongchuanmei.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 控件树遍历
 */
public class ViewUtil {

    /**
     * view 的全部子孙控件 (不含 view 本身), 深度优先
     */
    public static List<View> getAllChildView(View view) {
        List<View> children = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // Each child is added before its own descendants, so a parent always comes before
                // its children. A view that is not a ViewGroup gives an empty list.
                children.add(child);
                children.addAll(getAllChildView(child));
            }
        }
        return children;
    }

    /**
     * 其中的 TextView (含 EditText, Button 等子类)
     */
    public static List<TextView> getAllTextView(List<View> views) {
        List<TextView> textViews = new ArrayList<>();
        if (views != null) {
            for (View v : views) {
                // Keeps the input order. A null list gives an empty result.
                if (v instanceof TextView) {
                    textViews.add((TextView) v);
                }
            }
        }
        return textViews;
    }
}
