/*
 * Connects DiPeiExpertActivity's annotated fields and click handlers to the views of its inflated
 * layout. bind looks up each required view by id in source through the finder, casts it to the
 * field's declared type and stores it on target. For four of those views it also installs a click
 * listener that forwards to a method on target. unbind clears every field that bind set. bind must
 * run before the activity touches any of these fields, and unbind should run only after the
 * activity is done with them.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class DiPeiExpertActivity$$ViewBinder<T extends DiPeiExpertActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Binding runs in a fixed order, and each view is assigned before its listener is set. A
     * missing id stops the binding at that view, so any fields listed after it stay null.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // This one local holds each looked-up view in turn, until the next lookup replaces it.
        View view;
        // findRequiredView fails when the id is absent from source. The description names both the
        // field and the handler, so the error shows which binding broke.
        view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");

        // castView converts the found view to the field's type. If the layout declares a different
        // widget class, the failure names the field.
        target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
        // DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap on back
        // calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");

        target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
        view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");

        target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
        view = finder.findRequiredView(source, R.id.layout_toolbar, "field 'layoutToolbar'");

        target.layoutToolbar = finder.castView(view, R.id.layout_toolbar, "field 'layoutToolbar'");
        view = finder.findRequiredView(source, R.id.center_portrait, "field 'centerPortrait'");

        target.centerPortrait = finder.castView(view, R.id.center_portrait, "field 'centerPortrait'");
        view = finder.findRequiredView(source, R.id.dipei_name, "field 'dipeiName'");

        target.dipeiName = finder.castView(view, R.id.dipei_name, "field 'dipeiName'");
        view = finder.findRequiredView(source, R.id.dipei_sex, "field 'dipeiSex'");

        target.dipeiSex = finder.castView(view, R.id.dipei_sex, "field 'dipeiSex'");
        view = finder.findRequiredView(source, R.id.dipei_count, "field 'dipeiCount'");

        target.dipeiCount = finder.castView(view, R.id.dipei_count, "field 'dipeiCount'");
        view = finder.findRequiredView(source, R.id.dipei_star, "field 'dipeiStar'");

        target.dipeiStar = finder.castView(view, R.id.dipei_star, "field 'dipeiStar'");
        view = finder.findRequiredView(source, R.id.dipei_language, "field 'dipeiLanguage'");

        target.dipeiLanguage = finder.castView(view, R.id.dipei_language, "field 'dipeiLanguage'");
        view = finder.findRequiredView(source, R.id.dipei_order_count, "field 'dipeiOrderCount'");

        target.dipeiOrderCount = finder.castView(view, R.id.dipei_order_count, "field 'dipeiOrderCount'");
        view = finder.findRequiredView(source, R.id.dipei_renzheng, "field 'dipeiRenzheng'");

        target.dipeiRenzheng = finder.castView(view, R.id.dipei_renzheng, "field 'dipeiRenzheng'");
        view = finder.findRequiredView(source, R.id.dipei_gou, "field 'dipeiGou'");

        target.dipeiGou = finder.castView(view, R.id.dipei_gou, "field 'dipeiGou'");
        // The profile-completeness text doubles as the button that opens the detail screen.
        view = finder.findRequiredView(source, R.id.dipei_info, "field 'dipeiInfo' and method 'clickZiLiao'");


        target.dipeiInfo = finder.castView(view, R.id.dipei_info, "field 'dipeiInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickZiLiao();
            }
        });
        view = finder.findRequiredView(source, R.id.dipei_first, "field 'dipeiFirst'");

        target.dipeiFirst = finder.castView(view, R.id.dipei_first, "field 'dipeiFirst'");
        view = finder.findRequiredView(source, R.id.dipei_city, "field 'dipeiCity'");

        target.dipeiCity = finder.castView(view, R.id.dipei_city, "field 'dipeiCity'");
        view = finder.findRequiredView(source, R.id.clv_avatar, "field 'clvAvatar'");

        target.clvAvatar = finder.castView(view, R.id.clv_avatar, "field 'clvAvatar'");
        view = finder.findRequiredView(source, R.id.tv_name_user, "field 'tvNameUser'");

        target.tvNameUser = finder.castView(view, R.id.tv_name_user, "field 'tvNameUser'");
        view = finder.findRequiredView(source, R.id.dipei_time, "field 'dipeiTime'");

        target.dipeiTime = finder.castView(view, R.id.dipei_time, "field 'dipeiTime'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");

        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        // This field is declared as plain View, so the found view is stored without a cast.
        view = finder.findRequiredView(source, R.id.view, "field 'view'");

        target.view = view;
        view = finder.findRequiredView(source, R.id.dipei_comment_img, "field 'dipeiCommentImg'");

        target.dipeiCommentImg = finder.castView(view, R.id.dipei_comment_img, "field 'dipeiCommentImg'");
        view = finder.findRequiredView(source, R.id.ll_reply, "field 'llReply'");

        target.llReply = finder.castView(view, R.id.ll_reply, "field 'llReply'");
        view = finder.findRequiredView(source, R.id.inner_bg, "field 'innerBg'");

        target.innerBg = finder.castView(view, R.id.inner_bg, "field 'innerBg'");
        // The handler name clickMoreConmment must match the activity's method exactly as spelled.
        view = finder.findRequiredView(source, R.id.dipei_more_dianping, "field 'dipeiMoreDianping' and method 'clickMoreConmment'");

        target.dipeiMoreDianping = finder.castView(view, R.id.dipei_more_dianping, "field 'dipeiMoreDianping'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickMoreConmment();
            }
        });
        // The booking button calls clieckYuYue. Renaming that method in the activity requires
        // renaming it here as well.
        view = finder.findRequiredView(source, R.id.dipei_appointment, "field 'dipeiAppointment' and method 'clieckYuYue'");

        target.dipeiAppointment = finder.castView(view, R.id.dipei_appointment, "field 'dipeiAppointment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clieckYuYue();
            }
        });
        // The layout id viewPager maps to the field mViewPager. Id and field names differ, so
        // renaming either one means editing this pair of lines.
        view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");

        target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
        view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");

        target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
        view = finder.findRequiredView(source, R.id.ll_root, "field 'll_root'");

        target.ll_root = finder.castView(view, R.id.ll_root, "field 'll_root'");
        view = finder.findRequiredView(source, R.id.dipei_describe, "field 'dipei_describe'");

        target.dipei_describe = finder.castView(view, R.id.dipei_describe, "field 'dipei_describe'");
    }

    /**
     * Every field that bind assigned is reset to null here. The click listeners stay attached to
     * the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.imgBack = null;
        target.textTitle = null;
        target.imgRight = null;
        target.layoutToolbar = null;
        target.centerPortrait = null;
        target.dipeiName = null;
        target.dipeiSex = null;
        target.dipeiCount = null;
        target.dipeiStar = null;
        target.dipeiLanguage = null;
        target.dipeiOrderCount = null;
        target.dipeiRenzheng = null;
        target.dipeiGou = null;
        target.dipeiInfo = null;
        target.dipeiFirst = null;
        target.dipeiCity = null;
        target.clvAvatar = null;
        target.tvNameUser = null;
        target.dipeiTime = null;
        target.tvContent = null;
        target.view = null;
        target.dipeiCommentImg = null;
        target.llReply = null;
        target.innerBg = null;
        target.dipeiMoreDianping = null;
        target.dipeiAppointment = null;
        target.mViewPager = null;
        target.indicator = null;
        target.ll_root = null;
        target.dipei_describe = null;
    }
}
