/*
 * Callback handed the TextView tied to an expert-name change.
 */
package cn.teldevio.tongchuanmei.inteface;

import android.widget.TextView;

public interface OnExpertNameListener {
	void expertNameChange(TextView view);
}
