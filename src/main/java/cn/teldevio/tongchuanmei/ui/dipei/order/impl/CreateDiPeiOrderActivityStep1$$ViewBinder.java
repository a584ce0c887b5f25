/*
 * A ButterKnife binder for the first order-creation screen. bind looks up each required view by id
 * in source, casts it to the target field's type and assigns it. On the clickable rows it also
 * attaches listeners that call back into the activity. unbind sets those same fields back to null.
 * bind must run once the layout is in place, because a missing id fails at once rather than
 * leaving a null field. The target's fields are assigned directly, so they cannot be private.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

/**
 * T is bounded by the activity, so one binder serves the activity and any subclass of it; every
 * field it writes must exist on that class.
 */
public class CreateDiPeiOrderActivityStep1$$ViewBinder<T extends CreateDiPeiOrderActivityStep1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description if the id is not found in source, so a layout
    // that lacks any of these views fails here and not later with a null.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    // castView converts the found view to the declared field type, and reports the id and
    // description if the types do not match.
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // A DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap does not start the same child screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the activity's single onClick can switch on its
        // id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.tv_country, "field 'tvCountry'");
    target.tvCountry = finder.castView(view, R.id.tv_country, "field 'tvCountry'");
    // The whole row is the clickable area, while the text view above it only shows the chosen
    // value.
    view = finder.findRequiredView(source, R.id.layout_country, "field 'layoutCountry' and method 'onClick'");
    target.layoutCountry = finder.castView(view, R.id.layout_country, "field 'layoutCountry'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.layout_city, "field 'layoutCity' and method 'onClick'");
    target.layoutCity = finder.castView(view, R.id.layout_city, "field 'layoutCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_startTime, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.layout_startTime, "field 'layoutStartTime' and method 'onClick'");
    target.layoutStartTime = finder.castView(view, R.id.layout_startTime, "field 'layoutStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_endTime, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_endTime, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.layout_endTime, "field 'layoutEndTime' and method 'onClick'");
    target.layoutEndTime = finder.castView(view, R.id.layout_endTime, "field 'layoutEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The day and night check boxes go to their own no-argument handlers instead of onClick, so
    // they are not part of the id switch there.
    view = finder.findRequiredView(source, R.id.rb_day, "field 'rbDay' and method 'clieckDay'");
    target.rbDay = finder.castView(view, R.id.rb_day, "field 'rbDay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clieckDay();
      }
    });
    // Like rbDay, this listener calls a dedicated handler; the handlers are what make the two
    // boxes exclusive.
    view = finder.findRequiredView(source, R.id.rb_night, "field 'rbNight' and method 'clieckNight'");
    target.rbNight = finder.castView(view, R.id.rb_night, "field 'rbNight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clieckNight();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_man, "field 'tvMan'");
    target.tvMan = finder.castView(view, R.id.tv_man, "field 'tvMan'");
    view = finder.findRequiredView(source, R.id.relayout_man, "field 'relayoutMan' and method 'onClick'");
    target.relayoutMan = finder.castView(view, R.id.relayout_man, "field 'relayoutMan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wman, "field 'tvWman'");
    target.tvWman = finder.castView(view, R.id.tv_wman, "field 'tvWman'");
    view = finder.findRequiredView(source, R.id.relayout_wman, "field 'relayoutWman' and method 'onClick'");
    target.relayoutWman = finder.castView(view, R.id.relayout_wman, "field 'relayoutWman'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_language1, "field 'tvLanguage1'");
    target.tvLanguage1 = finder.castView(view, R.id.tv_language1, "field 'tvLanguage1'");
    view = finder.findRequiredView(source, R.id.relayout_language1, "field 'relayoutLanguage1' and method 'onClick'");
    target.relayoutLanguage1 = finder.castView(view, R.id.relayout_language1, "field 'relayoutLanguage1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_language2, "field 'tvLanguage2'");
    target.tvLanguage2 = finder.castView(view, R.id.tv_language2, "field 'tvLanguage2'");
    view = finder.findRequiredView(source, R.id.relayout_language2, "field 'relayoutLanguage2' and method 'onClick'");
    target.relayoutLanguage2 = finder.castView(view, R.id.relayout_language2, "field 'relayoutLanguage2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_userCar, "field 'tvUserCar'");
    target.tvUserCar = finder.castView(view, R.id.tv_userCar, "field 'tvUserCar'");
    // Only the image, not its label, toggles whether a car is used.
    view = finder.findRequiredView(source, R.id.img_userCar, "field 'imgUserCar' and method 'onClick'");
    target.imgUserCar = finder.castView(view, R.id.img_userCar, "field 'imgUserCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two seat buttons get no listener here; the activity handles their selection through the
    // RadioGroup's checked-change listener.
    view = finder.findRequiredView(source, R.id.dipei_car_five, "field 'dipeiCarFive'");
    target.dipeiCarFive = finder.castView(view, R.id.dipei_car_five, "field 'dipeiCarFive'");
    view = finder.findRequiredView(source, R.id.dipei_car_seven, "field 'dipeiCarSeven'");
    target.dipeiCarSeven = finder.castView(view, R.id.dipei_car_seven, "field 'dipeiCarSeven'");
    view = finder.findRequiredView(source, R.id.dipei_car_type, "field 'dipeiCarType'");
    target.dipeiCarType = finder.castView(view, R.id.dipei_car_type, "field 'dipeiCarType'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    // Submit goes through the shared onClick, where the collected data is checked before the next
    // step opens.
    view = finder.findRequiredView(source, R.id.textview_submit, "field 'textviewSubmit' and method 'onClick'");
    target.textviewSubmit = finder.castView(view, R.id.textview_submit, "field 'textviewSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These icons get no listener; they are bound only so night mode can swap their images.
    view = finder.findRequiredView(source, R.id.img_creatdipeiorder_city, "field 'imgCreatdipeiorderCity'");
    target.imgCreatdipeiorderCity = finder.castView(view, R.id.img_creatdipeiorder_city, "field 'imgCreatdipeiorderCity'");
    view = finder.findRequiredView(source, R.id.img_creatdipeiorder_calendar, "field 'imgCreatdipeiorderCalendar'");
    target.imgCreatdipeiorderCalendar = finder.castView(view, R.id.img_creatdipeiorder_calendar, "field 'imgCreatdipeiorderCalendar'");
    view = finder.findRequiredView(source, R.id.img_creatdipeiorder_time, "field 'imgCreatdipeiorderTime'");
    target.imgCreatdipeiorderTime = finder.castView(view, R.id.img_creatdipeiorder_time, "field 'imgCreatdipeiorderTime'");
    view = finder.findRequiredView(source, R.id.img_creatdipeiorder_num, "field 'imgCreatdipeiorderNum'");
    target.imgCreatdipeiorderNum = finder.castView(view, R.id.img_creatdipeiorder_num, "field 'imgCreatdipeiorderNum'");
    view = finder.findRequiredView(source, R.id.img_creatdipeiorder_translate, "field 'imgCreatdipeiorderTranslate'");
    target.imgCreatdipeiorderTranslate = finder.castView(view, R.id.img_creatdipeiorder_translate, "field 'imgCreatdipeiorderTranslate'");
    view = finder.findRequiredView(source, R.id.img_creatdipeiorder_language, "field 'imgCreatdipeiorderLanguage'");
    target.imgCreatdipeiorderLanguage = finder.castView(view, R.id.img_creatdipeiorder_language, "field 'imgCreatdipeiorderLanguage'");
    // The root layout is bound so the activity can apply night-mode colours to the whole screen.
    view = finder.findRequiredView(source, R.id.ll_root, "field 'll_root'");
    target.ll_root = finder.castView(view, R.id.ll_root, "field 'll_root'");
  }

  /**
   * Clears every field bind assigned, so the activity no longer holds its views after destruction;
   * any use of a field after this sees null. The click listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.imgBack = null;
    target.textTitle = null;
    target.tvCountry = null;
    target.layoutCountry = null;
    target.tvCity = null;
    target.layoutCity = null;
    target.tvStartTime = null;
    target.layoutStartTime = null;
    target.tvEndTime = null;
    target.layoutEndTime = null;
    target.rbDay = null;
    target.rbNight = null;
    target.tvMan = null;
    target.relayoutMan = null;
    target.tvWman = null;
    target.relayoutWman = null;
    target.tvLanguage1 = null;
    target.relayoutLanguage1 = null;
    target.tvLanguage2 = null;
    target.relayoutLanguage2 = null;
    target.tvUserCar = null;
    target.imgUserCar = null;
    target.dipeiCarFive = null;
    target.dipeiCarSeven = null;
    target.dipeiCarType = null;
    target.tvPrice = null;
    target.etContent = null;
    target.textviewSubmit = null;
    target.imgCreatdipeiorderCity = null;
    target.imgCreatdipeiorderCalendar = null;
    target.imgCreatdipeiorderTime = null;
    target.imgCreatdipeiorderNum = null;
    target.imgCreatdipeiorderTranslate = null;
    target.imgCreatdipeiorderLanguage = null;
    target.ll_root = null;
  }
}
