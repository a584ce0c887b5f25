/*
 * Connects the subscription screen's layout to its activity. bind looks up each view id under the
 * given source, casts the view to the type of the matching field on the target and stores it
 * there. For seven of those views it also installs a click listener that calls an activity method.
 * unbind sets the same fields back to null. bind has to run before any of the activity's view
 * fields are read, and those fields cannot be used after unbind.
 */
package cn.teldevio.tongchuanmei.ui.subscription.impl;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.customview.ListViewForScrollView;
import cn.teldevio.tongchuanmei.common.gridview.DragGridView;
import cn.teldevio.tongchuanmei.common.gridview.MyGridView;

public class SubscriptionActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.subscription.impl.SubscriptionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through finder.findRequiredView, which in ButterKnife throws when the id is
   * absent from the source. The quoted description ends up in that error, so it names the field,
   * and the method if any, that had no view.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is installed right after its own lookup,
    // before the variable is reassigned, so it lands on the intended view.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView converts the found view to the field's declared type, so a layout view of another
    // type fails here instead of at first use.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.userGridView, "field 'mUserGv'");
    target.mUserGv = finder.castView(view, R.id.userGridView, "field 'mUserGv'");
    // The description names both the field and the click method because one failed lookup breaks
    // both bindings.
    view = finder.findRequiredView(source, R.id.tv_regional_newspapers, "field 'tvRegionalNewspapers' and method 'changeNewsBg'");
    target.tvRegionalNewspapers = finder.castView(view, R.id.tv_regional_newspapers, "field 'tvRegionalNewspapers'");
    // ButterKnife's DebouncingOnClickListener drops any click that arrives before the previous
    // click's re-enable has run on the main thread, so a quick double tap calls changeNewsBg once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // target is final so the anonymous listener can capture it. The listener holds the
        // activity for as long as the view holds the listener.
        target.changeNewsBg();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more_category, "field 'tvMoreCategory'");
    target.tvMoreCategory = finder.castView(view, R.id.tv_more_category, "field 'tvMoreCategory'");
    view = finder.findRequiredView(source, R.id.tv_editor, "field 'tvEditor' and method 'btnEditor'");
    target.tvEditor = finder.castView(view, R.id.tv_editor, "field 'tvEditor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.btnEditor();
      }
    });
    view = finder.findRequiredView(source, R.id.otherGridView, "field 'mOtherGv'");
    target.mOtherGv = finder.castView(view, R.id.otherGridView, "field 'mOtherGv'");
    view = finder.findRequiredView(source, R.id.rl_regional_newspapers, "field 'rlRegionalNewspapers'");
    target.rlRegionalNewspapers = finder.castView(view, R.id.rl_regional_newspapers, "field 'rlRegionalNewspapers'");
    view = finder.findRequiredView(source, R.id.tv_show_gps_locating_position, "field 'tvShowGpsLocatingPosition'");
    target.tvShowGpsLocatingPosition = finder.castView(view, R.id.tv_show_gps_locating_position, "field 'tvShowGpsLocatingPosition'");
    view = finder.findRequiredView(source, R.id.ll_btn_location, "field 'llBtnLocation'");
    target.llBtnLocation = finder.castView(view, R.id.ll_btn_location, "field 'llBtnLocation'");
    view = finder.findRequiredView(source, R.id.ll_btn_black_my_region, "field 'llBtnBlackMyRegion'");
    target.llBtnBlackMyRegion = finder.castView(view, R.id.ll_btn_black_my_region, "field 'llBtnBlackMyRegion'");
    view = finder.findRequiredView(source, R.id.tv_show_locating_position, "field 'tvShowLocatingPosition'");
    target.tvShowLocatingPosition = finder.castView(view, R.id.tv_show_locating_position, "field 'tvShowLocatingPosition'");
    view = finder.findRequiredView(source, R.id.ll_btn_blue_my_region, "field 'llBtnBlueMyRegion'");
    target.llBtnBlueMyRegion = finder.castView(view, R.id.ll_btn_blue_my_region, "field 'llBtnBlueMyRegion'");
    view = finder.findRequiredView(source, R.id.lv_countries, "field 'lvCountries'");
    target.lvCountries = finder.castView(view, R.id.lv_countries, "field 'lvCountries'");
    view = finder.findRequiredView(source, R.id.lv_citys, "field 'lvCitys'");
    target.lvCitys = finder.castView(view, R.id.lv_citys, "field 'lvCitys'");
    view = finder.findRequiredView(source, R.id.tv_btn_country, "field 'tvBtnCountry' and method 'countryLvChange'");
    target.tvBtnCountry = finder.castView(view, R.id.tv_btn_country, "field 'tvBtnCountry'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.countryLvChange();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_btn_city, "field 'tvBtnCity' and method 'cityLvChange'");
    target.tvBtnCity = finder.castView(view, R.id.tv_btn_city, "field 'tvBtnCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.cityLvChange();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_country_show, "field 'tvCountryShow'");
    target.tvCountryShow = finder.castView(view, R.id.tv_country_show, "field 'tvCountryShow'");
    view = finder.findRequiredView(source, R.id.icon_delete_blue, "field 'iconDeleteBlue' and method 'deleteAddData'");
    target.iconDeleteBlue = finder.castView(view, R.id.icon_delete_blue, "field 'iconDeleteBlue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.deleteAddData();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_show_locating_position_reserve, "field 'tvShowLocatingPositionReserve'");
    target.tvShowLocatingPositionReserve = finder.castView(view, R.id.tv_show_locating_position_reserve, "field 'tvShowLocatingPositionReserve'");
    view = finder.findRequiredView(source, R.id.icon_delete_blue_reserve, "field 'iconDeleteBlueReserve' and method 'deleteReserve'");
    target.iconDeleteBlueReserve = finder.castView(view, R.id.icon_delete_blue_reserve, "field 'iconDeleteBlueReserve'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.deleteReserve();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_btn_blue_reserve_region, "field 'llBtnBlueReserveRegion'");
    target.llBtnBlueReserveRegion = finder.castView(view, R.id.ll_btn_blue_reserve_region, "field 'llBtnBlueReserveRegion'");
    view = finder.findRequiredView(source, R.id.sv_subscription, "field 'svSubscription'");
    target.svSubscription = finder.castView(view, R.id.sv_subscription, "field 'svSubscription'");
    // The layout id rl is stored in the field named re, which the activity passes to
    // changeNightMode.
    view = finder.findRequiredView(source, R.id.rl, "field 're'");
    target.re = finder.castView(view, R.id.rl, "field 're'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Tapping the back image calls the activity's onClick, which finishes it.
        target.onClick();
      }
    });
  }

  /**
   * Only the fields are cleared. Listeners already set on the views stay attached to those views.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.text_title = null;
    target.mUserGv = null;
    target.tvRegionalNewspapers = null;
    target.tvMoreCategory = null;
    target.tvEditor = null;
    target.mOtherGv = null;
    target.rlRegionalNewspapers = null;
    target.tvShowGpsLocatingPosition = null;
    target.llBtnLocation = null;
    target.llBtnBlackMyRegion = null;
    target.tvShowLocatingPosition = null;
    target.llBtnBlueMyRegion = null;
    target.lvCountries = null;
    target.lvCitys = null;
    target.tvBtnCountry = null;
    target.tvBtnCity = null;
    target.tvCountryShow = null;
    target.iconDeleteBlue = null;
    target.tvShowLocatingPositionReserve = null;
    target.iconDeleteBlueReserve = null;
    target.llBtnBlueReserveRegion = null;
    target.svSubscription = null;
    target.re = null;
    target.img_back = null;
  }
}
