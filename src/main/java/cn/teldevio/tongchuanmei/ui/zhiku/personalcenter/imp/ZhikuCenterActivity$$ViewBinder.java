/*
 * Stores each widget of the expert center header in the activity field that matches it. bind finds
 * every view by its ID in the source view, casts it to the field's declared type and assigns it.
 * unbind clears the same seventeen fields. The activity calls ButterKnife.bind(this, mHeader), so
 * the source here is the inflated header and every ID must exist in that layout.
 * ButterKnife.unbind in the activity's onDestroy reaches unbind.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.personalcenter.imp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.customview.CircleImageView;

public class ZhikuCenterActivity$$ViewBinder<T extends ZhikuCenterActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws when the ID is absent from source, and castView throws when the view
     * is not of the field's type; the quoted field text only labels that error. Because the
     * exception propagates, fields after the failing one stay unset.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The one local view is reused for each lookup, and each found view is assigned before the
        // next search, so the order of lines only affects which error appears first.
        view = finder.findRequiredView(source, R.id.zhiku_edit, "field 'mZhikuEdit'");
        target.mZhikuEdit = (ImageView) finder.castView(view, R.id.zhiku_edit, "field 'mZhikuEdit'");
        view = finder.findRequiredView(source, R.id.center_portrait, "field 'mPortrait'");
        target.mPortrait = (CircleImageView) finder.castView(view, R.id.center_portrait, "field 'mPortrait'");
        view = finder.findRequiredView(source, R.id.rl_message, "field 'mRlMessage'");
        target.mRlMessage = (RelativeLayout) finder.castView(view, R.id.rl_message, "field 'mRlMessage'");
        view = finder.findRequiredView(source, R.id.center_sex, "field 'mSex'");
        target.mSex = (ImageView) finder.castView(view, R.id.center_sex, "field 'mSex'");
        view = finder.findRequiredView(source, R.id.center_work, "field 'mWork'");
        target.mWork = (TextView) finder.castView(view, R.id.center_work, "field 'mWork'");
        view = finder.findRequiredView(source, R.id.message_num, "field 'mMessageCount'");
        target.mMessageCount = (TextView) finder.castView(view, R.id.message_num, "field 'mMessageCount'");
        view = finder.findRequiredView(source, R.id.center_follow, "field 'mFollow'");
        target.mFollow = (TextView) finder.castView(view, R.id.center_follow, "field 'mFollow'");
        view = finder.findRequiredView(source, R.id.gaojian_num, "field 'mDingdanCount'");
        target.mDingdanCount = (TextView) finder.castView(view, R.id.gaojian_num, "field 'mDingdanCount'");
        view = finder.findRequiredView(source, R.id.tv_gaojian, "field 'mDingdan'");
        target.mDingdan = (TextView) finder.castView(view, R.id.tv_gaojian, "field 'mDingdan'");
        view = finder.findRequiredView(source, R.id.rl_gaojian, "field 'mRlDingdan'");
        target.mRlDingdan = (RelativeLayout) finder.castView(view, R.id.rl_gaojian, "field 'mRlDingdan'");
        view = finder.findRequiredView(source, R.id.text_skill, "field 'mSkill'");
        target.mSkill = (TextView) finder.castView(view, R.id.text_skill, "field 'mSkill'");
        view = finder.findRequiredView(source, R.id.text_content, "field 'mTvContent'");
        target.mTvContent = (TextView) finder.castView(view, R.id.text_content, "field 'mTvContent'");
        view = finder.findRequiredView(source, R.id.unfold, "field 'mUnfold'");
        target.mUnfold = (ImageView) finder.castView(view, R.id.unfold, "field 'mUnfold'");
        view = finder.findRequiredView(source, R.id.tv_unread, "field 'mUnRead'");
        target.mUnRead = (TextView) finder.castView(view, R.id.tv_unread, "field 'mUnRead'");
        view = finder.findRequiredView(source, R.id.rl_header, "field 'mHeaderLayout'");
        target.mHeaderLayout = (RelativeLayout) finder.castView(view, R.id.rl_header, "field 'mHeaderLayout'");
        view = finder.findRequiredView(source, R.id.expert_bg, "field 'mExpertBg'");
        target.mExpertBg = (ImageView) finder.castView(view, R.id.expert_bg, "field 'mExpertBg'");
        view = finder.findRequiredView(source, R.id.follow, "field 'mBtnFollow'");
        target.mBtnFollow = (Button) finder.castView(view, R.id.follow, "field 'mBtnFollow'");
    }

    /**
     * Nulls all seventeen bound fields so the activity stops holding the header's views; handlers
     * that read these fields must not run after this.
     */
    @Override public void unbind(T target) {
        target.mZhikuEdit = null;
        target.mPortrait = null;
        target.mRlMessage = null;
        target.mSex = null;
        target.mWork = null;
        target.mMessageCount = null;
        target.mFollow = null;
        target.mDingdanCount = null;
        target.mDingdan = null;
        target.mRlDingdan = null;
        target.mSkill = null;
        target.mTvContent = null;
        target.mUnfold = null;
        target.mUnRead = null;
        target.mHeaderLayout = null;
        target.mExpertBg = null;
        target.mBtnFollow = null;
    }
}
