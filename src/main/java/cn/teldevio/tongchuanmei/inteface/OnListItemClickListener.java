/*
 * Callback reporting a clicked list item by its position.
 */
package cn.teldevio.tongchuanmei.inteface;

public interface OnListItemClickListener {
	void onItemClick(int position);
}
