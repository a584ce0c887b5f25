/*
 * Injectable helper that shows a short toast on the application context, so callers need no
 * activity and this object never keeps one alive.
 */
package cn.teldevio.tongchuanmei.common.util;

import android.content.Context;
import android.widget.Toast;

import cn.teldevio.tongchuanmei.common.injector.ContextLife;

import javax.inject.Inject;

/**
 * 短提示
 */
public class ToastUtil {

    private Context mContext;

    @Inject
    public ToastUtil(@ContextLife("Application") Context context) {
        this.mContext = context.getApplicationContext();
    }

    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
