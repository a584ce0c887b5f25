/*
 * Binds the fourteen view fields of a DipeiExpertDetailActivity by id, using the same
 * look-up-then-cast pair for each, and sends clicks on the back image to the activity's onClick.
 * unbind nulls those fourteen fields so the activity stops referencing the views once it is torn
 * down. The back image has no field, so unbind has nothing to clear for it.
 */
package cn.teldevio.tongchuanmei.ui.dipei.detail.imp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class DipeiExpertDetailActivity$$ViewBinder<T extends DipeiExpertDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup here is required: a missing id fails binding with an error naming the quoted
    // field, so the layout must contain all of these ids.
    view = finder.findRequiredView(source, R.id.text_title, "field 'mTextTitle'");
    // castView casts to the field's declared type, TextView here, so an id placed on a different
    // widget type fails at this point.
    target.mTextTitle = finder.castView(view, R.id.text_title, "field 'mTextTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
    target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
    view = finder.findRequiredView(source, R.id.tv_dipei_name_show, "field 'mTvDipeiNameShow'");
    target.mTvDipeiNameShow = finder.castView(view, R.id.tv_dipei_name_show, "field 'mTvDipeiNameShow'");
    view = finder.findRequiredView(source, R.id.tv_dipei_sex, "field 'mTvDipeiSex'");
    target.mTvDipeiSex = finder.castView(view, R.id.tv_dipei_sex, "field 'mTvDipeiSex'");
    view = finder.findRequiredView(source, R.id.tv_dipei_profession_show, "field 'mTvDipeiProfessionShow'");
    target.mTvDipeiProfessionShow = finder.castView(view, R.id.tv_dipei_profession_show, "field 'mTvDipeiProfessionShow'");
    view = finder.findRequiredView(source, R.id.tv_live_city, "field 'mTvLiveCity'");
    target.mTvLiveCity = finder.castView(view, R.id.tv_live_city, "field 'mTvLiveCity'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_other_city, "field 'mTvOtherCity'");
    target.mTvOtherCity = finder.castView(view, R.id.tv_other_city, "field 'mTvOtherCity'");
    view = finder.findRequiredView(source, R.id.tv_proficiency_language, "field 'mTvProficiencyLanguage'");
    target.mTvProficiencyLanguage = finder.castView(view, R.id.tv_proficiency_language, "field 'mTvProficiencyLanguage'");
    view = finder.findRequiredView(source, R.id.tv_dipei_other_language, "field 'mTvDipeiOtherLanguage'");
    target.mTvDipeiOtherLanguage = finder.castView(view, R.id.tv_dipei_other_language, "field 'mTvDipeiOtherLanguage'");
    view = finder.findRequiredView(source, R.id.tv_dipei_translate, "field 'mTvDipeiTranslate'");
    target.mTvDipeiTranslate = finder.castView(view, R.id.tv_dipei_translate, "field 'mTvDipeiTranslate'");
    view = finder.findRequiredView(source, R.id.tv_dipei_isCar, "field 'mTvDipeiIsCar'");
    target.mTvDipeiIsCar = finder.castView(view, R.id.tv_dipei_isCar, "field 'mTvDipeiIsCar'");
    view = finder.findRequiredView(source, R.id.tv_dipei_type_show, "field 'mTvDipeiTypeShow'");
    target.mTvDipeiTypeShow = finder.castView(view, R.id.tv_dipei_type_show, "field 'mTvDipeiTypeShow'");
    // mRl is a LinearLayout, and the activity passes it to changeNightMode as the root to restyle.
    view = finder.findRequiredView(source, R.id.rl, "field 'mRl'");
    target.mRl = finder.castView(view, R.id.rl, "field 'mRl'");
    // img_back is looked up only to attach the click handler. The description names just the
    // method because no field receives this view.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    // The debouncing listener drops rapid repeat clicks, so a double tap calls onClick, and
    // therefore finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The fields are cleared in a different order from bind but cover the same fourteen; a field
    // added to bind must also be nulled here.
    target.mTextTitle = null;
    target.mToolbarTitle = null;
    target.mTvDipeiNameShow = null;
    target.mTvDipeiSex = null;
    target.mTvDipeiProfessionShow = null;
    target.mTvLiveCity = null;
    target.mTvTime = null;
    target.mTvOtherCity = null;
    target.mTvProficiencyLanguage = null;
    target.mTvDipeiOtherLanguage = null;
    target.mTvDipeiTranslate = null;
    target.mTvDipeiIsCar = null;
    target.mTvDipeiTypeShow = null;
    target.mRl = null;
  }
}
