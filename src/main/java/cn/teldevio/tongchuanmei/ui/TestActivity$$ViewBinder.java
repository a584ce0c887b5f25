/*
 * Wires each view from the activity's layout into the matching field of TestActivity, and clears
 * those fields again. bind looks up every id in source through the Finder. It casts the found view
 * to the field's declared type and assigns it straight to the field, so each bound field must be
 * reachable from this package. unbind sets the same fields back to null, and both methods must
 * list the same fields for a field to be both filled and released.
 */
package cn.teldevio.tongchuanmei.ui;

import android.view.View;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

/**
 * The type parameter lets the same binder serve TestActivity or any subclass of it, since only
 * fields declared on TestActivity are touched.
 */
public class TestActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.TestActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls handles one field: findRequiredView fails when the id is absent from
   * source, and castView converts the view to the type of the field it is stored in. The quoted
   * text names the field, so an error points at the right one. The lookups run in a fixed order,
   * and the first missing or mistyped view throws, leaving every later field unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // source is only passed through to the Finder, which decides how the id is looked up in it.
    view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.nsv_scroller, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.nsv_scroller, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.rl_no_date, "field 'noDataView'");
    target.noDataView = finder.castView(view, R.id.rl_no_date, "field 'noDataView'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack'");
    target.mImgBack = finder.castView(view, R.id.img_back, "field 'mImgBack'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'mTextTitle'");
    target.mTextTitle = finder.castView(view, R.id.text_title, "field 'mTextTitle'");
    view = finder.findRequiredView(source, R.id.layout_toolbar, "field 'mLayoutToolbar'");
    target.mLayoutToolbar = finder.castView(view, R.id.layout_toolbar, "field 'mLayoutToolbar'");
    view = finder.findRequiredView(source, R.id.zhiku_edit, "field 'mZhikuEdit'");
    target.mZhikuEdit = finder.castView(view, R.id.zhiku_edit, "field 'mZhikuEdit'");
    view = finder.findRequiredView(source, R.id.coorDinator, "field 'mCoordinatorLayout'");
    target.mCoordinatorLayout = finder.castView(view, R.id.coorDinator, "field 'mCoordinatorLayout'");
    view = finder.findRequiredView(source, R.id.center_portrait, "field 'mPortrait'");
    target.mPortrait = finder.castView(view, R.id.center_portrait, "field 'mPortrait'");
    view = finder.findRequiredView(source, R.id.rl_message, "field 'mRlMessage'");
    target.mRlMessage = finder.castView(view, R.id.rl_message, "field 'mRlMessage'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'mTvMessage'");
    target.mTvMessage = finder.castView(view, R.id.tv_message, "field 'mTvMessage'");
    view = finder.findRequiredView(source, R.id.center_message, "field 'center_message'");
    target.center_message = finder.castView(view, R.id.center_message, "field 'center_message'");
    view = finder.findRequiredView(source, R.id.center_gaojian, "field 'center_gaojian'");
    target.center_gaojian = finder.castView(view, R.id.center_gaojian, "field 'center_gaojian'");
    view = finder.findRequiredView(source, R.id.center_sex, "field 'mSex'");
    target.mSex = finder.castView(view, R.id.center_sex, "field 'mSex'");
    view = finder.findRequiredView(source, R.id.center_work, "field 'mWork'");
    target.mWork = finder.castView(view, R.id.center_work, "field 'mWork'");
    view = finder.findRequiredView(source, R.id.message_num, "field 'mMessageCount'");
    target.mMessageCount = finder.castView(view, R.id.message_num, "field 'mMessageCount'");
    view = finder.findRequiredView(source, R.id.center_follow, "field 'mFollow'");
    target.mFollow = finder.castView(view, R.id.center_follow, "field 'mFollow'");
    view = finder.findRequiredView(source, R.id.gaojian_num, "field 'mDingdanCount'");
    target.mDingdanCount = finder.castView(view, R.id.gaojian_num, "field 'mDingdanCount'");
    view = finder.findRequiredView(source, R.id.tv_gaojian, "field 'mDingdan'");
    target.mDingdan = finder.castView(view, R.id.tv_gaojian, "field 'mDingdan'");
    // The id header is stored in the field mSecond; ids and field names do not always match, so an
    // id change needs this line and the @Bind annotation in the activity updated together.
    view = finder.findRequiredView(source, R.id.header, "field 'mSecond'");
    target.mSecond = finder.castView(view, R.id.header, "field 'mSecond'");
    view = finder.findRequiredView(source, R.id.rl_gaojian, "field 'mRlDingdan'");
    target.mRlDingdan = finder.castView(view, R.id.rl_gaojian, "field 'mRlDingdan'");
    view = finder.findRequiredView(source, R.id.text_skill, "field 'mSkill'");
    target.mSkill = finder.castView(view, R.id.text_skill, "field 'mSkill'");
    view = finder.findRequiredView(source, R.id.text_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.text_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.unfold, "field 'mUnfold'");
    target.mUnfold = finder.castView(view, R.id.unfold, "field 'mUnfold'");
    view = finder.findRequiredView(source, R.id.tv_unread, "field 'mUnRead'");
    target.mUnRead = finder.castView(view, R.id.tv_unread, "field 'mUnRead'");
    view = finder.findRequiredView(source, R.id.parent_list_view, "field 'mParentView'");
    target.mParentView = finder.castView(view, R.id.parent_list_view, "field 'mParentView'");
    view = finder.findRequiredView(source, R.id.rl_header, "field 'mHeaderLayout'");
    target.mHeaderLayout = finder.castView(view, R.id.rl_header, "field 'mHeaderLayout'");
    view = finder.findRequiredView(source, R.id.expert_bg, "field 'mExpertBg'");
    target.mExpertBg = finder.castView(view, R.id.expert_bg, "field 'mExpertBg'");
    // app_bar is bound here, and the activity also assigns it again with findViewById for the same
    // id in initUI.
    view = finder.findRequiredView(source, R.id.app_bar, "field 'app_bar'");
    target.app_bar = finder.castView(view, R.id.app_bar, "field 'app_bar'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.follow, "field 'mBtnFollow'");
    target.mBtnFollow = finder.castView(view, R.id.follow, "field 'mBtnFollow'");
  }

  /**
   * Nulling each field drops the activity's references to its views; after this runs, any access
   * to these fields from a pending callback sees null.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.mScrollView = null;
    target.noDataView = null;
    target.mImgBack = null;
    target.mTextTitle = null;
    target.mLayoutToolbar = null;
    target.mZhikuEdit = null;
    target.mCoordinatorLayout = null;
    target.mPortrait = null;
    target.mRlMessage = null;
    target.mTvMessage = null;
    target.center_message = null;
    target.center_gaojian = null;
    target.mSex = null;
    target.mWork = null;
    target.mMessageCount = null;
    target.mFollow = null;
    target.mDingdanCount = null;
    target.mDingdan = null;
    target.mSecond = null;
    target.mRlDingdan = null;
    target.mSkill = null;
    target.mTvContent = null;
    target.mUnfold = null;
    target.mUnRead = null;
    target.mParentView = null;
    target.mHeaderLayout = null;
    target.mExpertBg = null;
    target.app_bar = null;
    target.swipeRefreshLayout = null;
    target.mBtnFollow = null;
  }
}
