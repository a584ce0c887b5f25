/*
 * ListView that keeps an edit flag and turns long-clicking off while the flag is set.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 消息列表：编辑状态下条目不响应长按（勾选由适配器处理）
 */
public class CustomListViews extends ListView {

    private boolean isEdit;

    public CustomListViews(Context context) {
        super(context);
    }

    public CustomListViews(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomListViews(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 进入/退出编辑状态
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        // setEdit(false) always turns long clicks back on, even if they had been off before
        // editing began.
        setLongClickable(!edit);
    }

    public boolean isEdit() {
        return isEdit;
    }
}
