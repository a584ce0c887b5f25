/*
 * Extends the channel grid of OtherAdapter with editing for drag-sorted user channels. exchange
 * moves one channel to a new index and hides the cell at that index. setHidePosition hides or
 * shows the cell under the drag, and setRemove plus remove delete a marked channel. Every change
 * calls notifyDataSetChanged, so the grid redraws right away.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.teldevio.tongchuanmei.data.greendao.category.Category;

import java.util.List;

/**
 * 我的频道（可拖动排序）的网格适配器
 */
public class DragAdapter extends OtherAdapter {

    /** 待删除的位置 */
    private int removePosition = -1;
    /** 拖动中隐藏的位置 */
    private int hidePosition = -1;

    public DragAdapter(Context context, List<Category> list, boolean isUser) {
        super(context, list, isUser);
    }

    /**
     * 当前（排序后）的频道列表
     */
    public List<Category> getChannnelLst() {
        // Returns the live list, not a copy, so it reflects every move and delete.
        return mList;
    }

    /**
     * 设置要删除的位置，remove()时删除
     */
    public void setRemove(int position) {
        removePosition = position;
    }

    /**
     * 删除setRemove设置的频道并刷新
     */
    public void remove() {
        // An out-of-range or unset mark deletes nothing, but the mark is still cleared and the
        // grid still refreshed.
        if (removePosition >= 0 && removePosition < mList.size()) {
            mList.remove(removePosition);
        }
        removePosition = -1;
        notifyDataSetChanged();
    }

    /**
     * 把from位置的频道移到to位置，中间的依次挪动
     */
    public void exchange(int from, int to) {
        if (from == to || from < 0 || to < 0 || from >= mList.size() || to >= mList.size()) {
            return;
        }
        // Remove-then-insert moves the other channels along. For example, [A,B,C,D,E] with from 1
        // and to 3 becomes [A,C,D,B,E].
        Category moved = mList.remove(from);
        mList.add(to, moved);
        // The moved channel now sits at to, so that cell stays hidden while the drag goes on.
        hidePosition = to;
        notifyDataSetChanged();
    }

    /**
     * 拖动时隐藏被拖的格子（-1为不隐藏）
     */
    public void setHidePosition(int position) {
        hidePosition = position;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // INVISIBLE keeps the cell's space in the grid, so the neighbouring cells do not shift.
        view.setVisibility(position == hidePosition ? View.INVISIBLE : View.VISIBLE);
        return view;
    }
}
