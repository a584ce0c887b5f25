/*
 * Connects the activity's view fields and click handlers to the inflated layout. bind looks up
 * each id in the source through the finder, casts the view to the field's type and stores it on
 * the target. unbind clears the same eight fields. Three of the views also get click listeners
 * that call back into the activity, so changeQQBindState, onClick and changeWeChatBindState must
 * stay callable from this package.
 */
package cn.teldevio.tongchuanmei.ui.userinfo.impl;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class BindOnAccountActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.userinfo.impl.BindOnAccountActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is missing from the source, and the quoted text names
        // the field in that failure message. A layout without any one of these ids therefore
        // cannot be bound at all.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
        target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
        view = finder.findRequiredView(source, R.id.iv_qq_show, "field 'ivQqShow'");
        target.ivQqShow = finder.castView(view, R.id.iv_qq_show, "field 'ivQqShow'");
        view = finder.findRequiredView(source, R.id.tv_qq_bind_state, "field 'tvQqBindState' and method 'changeQQBindState'");
        target.tvQqBindState = finder.castView(view, R.id.tv_qq_bind_state, "field 'tvQqBindState'");
        // A debouncing listener drops clicks that follow too closely on one another, so a quick
        // double tap reaches changeQQBindState only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeQQBindState();
            }
        });
        // The field named ll is bound to R.id.rl. The field name and the id differ, so renaming
        // one does not rename the other.
        view = finder.findRequiredView(source, R.id.rl, "field 'll'");
        target.ll = finder.castView(view, R.id.rl, "field 'll'");
        view = finder.findRequiredView(source, R.id.iv_wechat_show, "field 'ivWechatShow'");
        target.ivWechatShow = finder.castView(view, R.id.iv_wechat_show, "field 'ivWechatShow'");
        view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
        target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_wechat_bind_state, "field 'tvWechatBindState' and method 'changeWeChatBindState'");
        target.tvWechatBindState = finder.castView(view, R.id.tv_wechat_bind_state, "field 'tvWechatBindState'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeWeChatBindState();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared here. The click listeners set in bind stay
        // attached to the views themselves.
        target.toolbar = null;
        target.text_title = null;
        target.ivQqShow = null;
        target.tvQqBindState = null;
        target.ll = null;
        target.ivWechatShow = null;
        target.img_back = null;
        target.tvWechatBindState = null;
    }
}
