/*
 * Callback pair for list clicks on a follow control or a ZhiKu head, each identified by position.
 */
package cn.teldevio.tongchuanmei.inteface;

public interface OnFollowClickListener {
	void onFollowClick(int postion);
	void onZhiKuHeadClick(int position);
}
