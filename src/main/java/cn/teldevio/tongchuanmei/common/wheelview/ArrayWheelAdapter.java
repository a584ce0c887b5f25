/*
 * Serves a fixed array to WheelView, showing each element through toString(); a null array behaves
 * as empty.
 */
package cn.teldevio.tongchuanmei.common.wheelview;

/**
 * 数组滚轮适配器
 */
public class ArrayWheelAdapter<T> implements WheelAdapter {

    private final T[] items;

    public ArrayWheelAdapter(T[] items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    @Override
    public String getItem(int index) {
        // Out-of-range indexes and null elements give null, which WheelView skips when drawing.
        if (items == null || index < 0 || index >= items.length || items[index] == null) {
            return null;
        }
        return items[index].toString();
    }

    @Override
    public int getMaximumLength() {
        // Stays -1 when there is no non-null item.
        int max = -1;
        for (int i = 0; i < getItemsCount(); i++) {
            String item = getItem(i);
            if (item != null) {
                max = Math.max(max, item.length());
            }
        }
        return max;
    }
}
