/*
 * Butter Knife binder for DipeiCenterActivity. bind finds each view in source by its layout id,
 * casts it to the type of the matching field and stores it on the target. The five clickable views
 * also get a listener that forwards to target.onClick. unbind clears those same fields back to
 * null. Each description string only names the field or method in the error raised when a required
 * view is missing or has the wrong type. So every id here must exist in the inflated layout, with
 * a view class that fits its field.
 */
package cn.teldevio.tongchuanmei.ui.dipei.center.imp;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.customview.CircleImageView;

public class DipeiCenterActivity$$ViewBinder<T extends DipeiCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup, so each castView call must use the view returned by the
    // findRequiredView just before it.
    View view;
    // img_back is both stored and clickable, so its description names the field and the method
    // together.
    view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onClick'");
    target.mImgBack = finder.castView(view, R.id.img_back, "field 'mImgBack'");
    // DebouncingOnClickListener ignores further clicks until a re-enable posted by the first click
    // has run, so a fast double tap reaches onClick once. p0 is the clicked view, and onClick
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_title, "field 'mTextTitle'");
    target.mTextTitle = finder.castView(view, R.id.text_title, "field 'mTextTitle'");
    // The cast target is CircleImageView, so center_portrait must be that custom view in the
    // layout.
    view = finder.findRequiredView(source, R.id.center_portrait, "field 'mCenterPortrait'");
    target.mCenterPortrait = finder.castView(view, R.id.center_portrait, "field 'mCenterPortrait'");
    view = finder.findRequiredView(source, R.id.dipei_name, "field 'mDipeiName'");
    target.mDipeiName = finder.castView(view, R.id.dipei_name, "field 'mDipeiName'");
    view = finder.findRequiredView(source, R.id.dipei_sex, "field 'mDipeiSex'");
    target.mDipeiSex = finder.castView(view, R.id.dipei_sex, "field 'mDipeiSex'");
    view = finder.findRequiredView(source, R.id.dipei_count, "field 'mDipeiCount'");
    target.mDipeiCount = finder.castView(view, R.id.dipei_count, "field 'mDipeiCount'");
    // dipei_star must be a RatingBar, because initView calls setRating on it.
    view = finder.findRequiredView(source, R.id.dipei_star, "field 'mDipeiStar'");
    target.mDipeiStar = finder.castView(view, R.id.dipei_star, "field 'mDipeiStar'");
    view = finder.findRequiredView(source, R.id.dipei_language, "field 'mDipeiLanguage'");
    target.mDipeiLanguage = finder.castView(view, R.id.dipei_language, "field 'mDipeiLanguage'");
    view = finder.findRequiredView(source, R.id.dipei_renzheng, "field 'mDipeiRenzheng'");
    target.mDipeiRenzheng = finder.castView(view, R.id.dipei_renzheng, "field 'mDipeiRenzheng'");
    view = finder.findRequiredView(source, R.id.dipei_gou, "field 'mDipeiGou'");
    target.mDipeiGou = finder.castView(view, R.id.dipei_gou, "field 'mDipeiGou'");
    view = finder.findRequiredView(source, R.id.dipei_info, "field 'mDipeiInfo'");
    target.mDipeiInfo = finder.castView(view, R.id.dipei_info, "field 'mDipeiInfo'");
    // dipei_first is bound as a RelativeLayout container, not as a text view.
    view = finder.findRequiredView(source, R.id.dipei_first, "field 'mDipeiFirst'");
    target.mDipeiFirst = finder.castView(view, R.id.dipei_first, "field 'mDipeiFirst'");
    view = finder.findRequiredView(source, R.id.dipei_city, "field 'mDipeiCity'");
    target.mDipeiCity = finder.castView(view, R.id.dipei_city, "field 'mDipeiCity'");
    view = finder.findRequiredView(source, R.id.dipei_describe, "field 'mDipeiDescribe'");
    target.mDipeiDescribe = finder.castView(view, R.id.dipei_describe, "field 'mDipeiDescribe'");
    // The edit, calendar, order and comment entries are LinearLayout rows, so clicks are taken on
    // the whole row and not on its tv_ label.
    view = finder.findRequiredView(source, R.id.dipei_edit, "field 'mDipeiEdit' and method 'onClick'");
    target.mDipeiEdit = finder.castView(view, R.id.dipei_edit, "field 'mDipeiEdit'");
    // Same forwarding as for img_back; onClick tells the rows apart only by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dipei_calendar, "field 'mDipeiCalendar' and method 'onClick'");
    target.mDipeiCalendar = finder.castView(view, R.id.dipei_calendar, "field 'mDipeiCalendar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dipei_order, "field 'mDipeiOrder' and method 'onClick'");
    target.mDipeiOrder = finder.castView(view, R.id.dipei_order, "field 'mDipeiOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id dipei_order_count is stored in the field mOrderCount, which is the name the activity
    // uses.
    view = finder.findRequiredView(source, R.id.dipei_order_count, "field 'mOrderCount'");
    target.mOrderCount = finder.castView(view, R.id.dipei_order_count, "field 'mOrderCount'");
    view = finder.findRequiredView(source, R.id.dipei_comment, "field 'mDipeiComment' and method 'onClick'");
    target.mDipeiComment = finder.castView(view, R.id.dipei_comment, "field 'mDipeiComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mLl is the root view that the activity's toggleNightMode hands to changeNightMode.
    view = finder.findRequiredView(source, R.id.ll, "field 'mLl'");
    target.mLl = finder.castView(view, R.id.ll, "field 'mLl'");
    // The pager and the indicator strip are bound empty and filled later, once initView has
    // received photo data.
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'mIndicator'");
    target.mIndicator = finder.castView(view, R.id.indicator, "field 'mIndicator'");
    // The four tv_ labels are bound only as fields, with no listener; initUI attaches a Tag object
    // to each.
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit'");
    target.mTvEdit = finder.castView(view, R.id.tv_edit, "field 'mTvEdit'");
    view = finder.findRequiredView(source, R.id.tv_calendar, "field 'mTvCalendar'");
    target.mTvCalendar = finder.castView(view, R.id.tv_calendar, "field 'mTvCalendar'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'mTvOrder'");
    target.mTvOrder = finder.castView(view, R.id.tv_order, "field 'mTvOrder'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'mTvComment'");
    target.mTvComment = finder.castView(view, R.id.tv_comment, "field 'mTvComment'");
  }

  /**
   * Sets each field that bind assigned back to null, so the activity no longer holds its views;
   * the click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mImgBack = null;
    target.mTextTitle = null;
    target.mCenterPortrait = null;
    target.mDipeiName = null;
    target.mDipeiSex = null;
    target.mDipeiCount = null;
    target.mDipeiStar = null;
    target.mDipeiLanguage = null;
    target.mDipeiRenzheng = null;
    target.mDipeiGou = null;
    target.mDipeiInfo = null;
    target.mDipeiFirst = null;
    target.mDipeiCity = null;
    target.mDipeiDescribe = null;
    target.mDipeiEdit = null;
    target.mDipeiCalendar = null;
    target.mDipeiOrder = null;
    target.mOrderCount = null;
    target.mDipeiComment = null;
    target.mLl = null;
    target.mViewPager = null;
    target.mIndicator = null;
    target.mTvEdit = null;
    target.mTvCalendar = null;
    target.mTvOrder = null;
    target.mTvComment = null;
  }
}
