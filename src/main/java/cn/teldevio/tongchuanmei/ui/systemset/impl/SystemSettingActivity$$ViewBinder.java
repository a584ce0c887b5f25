/*
 * Wires the system-settings layout's views into the activity's fields and routes their clicks to
 * its handler methods. bind looks up each view by resource id in the given source, casts it to the
 * field's declared type and stores it on the target. For clickable views it also installs a
 * debouncing listener that calls the matching no-argument method on the target. unbind clears the
 * same fields again. bind must run before anything reads these fields, and unbind only after their
 * last use.
 */
package cn.teldevio.tongchuanmei.ui.systemset.impl;

import android.view.View;

/**
 * The generic bound lets this binder write the activity's package-private fields directly;
 * ButterKnife.bind and ButterKnife.unbind on the activity end up calling bind and unbind here.
 */
public class SystemSettingActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.systemset.impl.SystemSettingActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches for views. Every lookup is required: a missing id
   * makes findRequiredView throw, and the quoted description names the field (and method) in the
   * message. A layout edit that drops one of these ids therefore fails at bind time instead of
   * leaving a null field to be found later.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.tv_system_push, "field 'tvSystemPush'");
    // The target type of castView is inferred from the field being assigned. If the layout
    // declares an incompatible widget class under this id, the cast fails and reports the same
    // field description.
    target.tvSystemPush = finder.castView(view, cn.teldevio.tongchuanmei.R.id.tv_system_push, "field 'tvSystemPush'");
    view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.tv_picture_cache, "field 'tvPictureCache'");
    target.tvPictureCache = finder.castView(view, cn.teldevio.tongchuanmei.R.id.tv_picture_cache, "field 'tvPictureCache'");
    view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.tv_clear_rubish, "field 'tvClearRubish'");
    target.tvClearRubish = finder.castView(view, cn.teldevio.tongchuanmei.R.id.tv_clear_rubish, "field 'tvClearRubish'");
    view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.tv_clear_content, "field 'tvClearContent'");
    target.tvClearContent = finder.castView(view, cn.teldevio.tongchuanmei.R.id.tv_clear_content, "field 'tvClearContent'");
    view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.tv_fangkui, "field 'tvFangkui'");
    target.tvFangkui = finder.castView(view, cn.teldevio.tongchuanmei.R.id.tv_fangkui, "field 'tvFangkui'");
    view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.image_goto, "field 'imageGoto'");
    target.imageGoto = finder.castView(view, cn.teldevio.tongchuanmei.R.id.image_goto, "field 'imageGoto'");
    view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.tv_word_size, "field 'tvWordSize'");
    target.tvWordSize = finder.castView(view, cn.teldevio.tongchuanmei.R.id.tv_word_size, "field 'tvWordSize'");
    view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.tv_word, "field 'tvWord'");
    target.tvWord = finder.castView(view, cn.teldevio.tongchuanmei.R.id.tv_word, "field 'tvWord'");
    view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.image_picture_wordsize, "field 'imagePictureWordsize'");
    target.imagePictureWordsize = finder.castView(view, cn.teldevio.tongchuanmei.R.id.image_picture_wordsize, "field 'imagePictureWordsize'");
    view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.tv_banben_set, "field 'tvBanbenSet'");
    target.tvBanbenSet = finder.castView(view, cn.teldevio.tongchuanmei.R.id.tv_banben_set, "field 'tvBanbenSet'");
    view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.tv_vision, "field 'tvVision'");
    target.tvVision = finder.castView(view, cn.teldevio.tongchuanmei.R.id.tv_vision, "field 'tvVision'");
    view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, cn.teldevio.tongchuanmei.R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, cn.teldevio.tongchuanmei.R.id.text_title, "field 'text_title'");
    // The description mentions both the field and the click method because this view carries both
    // bindings. The text is only used in the failure message.
    view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.total_feedback, "field 'totalFeedback' and method 'clickFeedback'");
    target.totalFeedback = finder.castView(view, cn.teldevio.tongchuanmei.R.id.total_feedback, "field 'totalFeedback'");
    // The debouncing listener filters rapid repeated clicks, so a quick double tap on the feedback
    // row triggers clickFeedback once rather than twice. doClick is the hook it calls for a click
    // it accepts.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickFeedback();
        }
      });
    // Same pattern as the feedback row: the row is stored in systemWordSize and its clicks go to
    // clickWordsize, which opens the font-size screen.
    view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.system_word_size, "field 'systemWordSize' and method 'clickWordsize'");
    target.systemWordSize = finder.castView(view, cn.teldevio.tongchuanmei.R.id.system_word_size, "field 'systemWordSize'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickWordsize();
        }
      });
    view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.tv_language_set, "field 'tvLanguageSet'");
    target.tvLanguageSet = finder.castView(view, cn.teldevio.tongchuanmei.R.id.tv_language_set, "field 'tvLanguageSet'");
    // The language label itself is the click target here, not the neighbouring tvLanguageSet or
    // imageLanguage, which are bound without listeners.
    view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.tv_language, "field 'tvLanguage' and method 'clickLanguage'");
    target.tvLanguage = finder.castView(view, cn.teldevio.tongchuanmei.R.id.tv_language, "field 'tvLanguage'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickLanguage();
        }
      });
    view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.image_language, "field 'imageLanguage'");
    target.imageLanguage = finder.castView(view, cn.teldevio.tongchuanmei.R.id.image_language, "field 'imageLanguage'");
    view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.rl_clean_cache, "field 'rlCleanCache' and method 'clickCleanCache'");
    target.rlCleanCache = finder.castView(view, cn.teldevio.tongchuanmei.R.id.rl_clean_cache, "field 'rlCleanCache'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickCleanCache();
        }
      });
    // The push, wifi and night-mode images act as switches. Each click goes to a handler that
    // flips the matching boolean in the activity and swaps the image.
    view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.check_push, "field 'checkPush' and method 'changePush'");
    target.checkPush = finder.castView(view, cn.teldevio.tongchuanmei.R.id.check_push, "field 'checkPush'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.changePush();
        }
      });
    view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.push_wifi, "field 'pushWifi' and method 'changeWifi'");
    target.pushWifi = finder.castView(view, cn.teldevio.tongchuanmei.R.id.push_wifi, "field 'pushWifi'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.changeWifi();
        }
      });
    // The id img_night_mode fills the field checkNightModel. The failure message uses the field
    // name, not the id.
    view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.img_night_mode, "field 'checkNightModel' and method 'changeNightModel'");
    target.checkNightModel = finder.castView(view, cn.teldevio.tongchuanmei.R.id.img_night_mode, "field 'checkNightModel'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.changeNightModel();
        }
      });
    // mRl has no listener; the activity passes it to its night-mode routine.
    view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.rl, "field 'mRl'");
    target.mRl = finder.castView(view, cn.teldevio.tongchuanmei.R.id.rl, "field 'mRl'");
    // Both this back image and the toolbar's navigation icon end the activity. This listener
    // covers only the image.
    view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, cn.teldevio.tongchuanmei.R.id.img_back, "field 'img_back'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // onClick takes no arguments, so the clicked view p0 is not passed on.
          target.onClick(
          );
        }
      });
  }

  /**
   * Sets each field that bind assigned back to null. After this call any read of these fields
   * yields null, so the activity must not touch its views once unbinding has run.
   */
  @Override public void unbind(T target) {
    target.tvSystemPush = null;
    target.tvPictureCache = null;
    target.tvClearRubish = null;
    target.tvClearContent = null;
    target.tvFangkui = null;
    target.imageGoto = null;
    target.tvWordSize = null;
    target.tvWord = null;
    target.imagePictureWordsize = null;
    target.tvBanbenSet = null;
    target.tvVision = null;
    target.toolbar = null;
    target.text_title = null;
    target.totalFeedback = null;
    target.systemWordSize = null;
    target.tvLanguageSet = null;
    target.tvLanguage = null;
    target.imageLanguage = null;
    target.rlCleanCache = null;
    target.checkPush = null;
    target.pushWifi = null;
    target.checkNightModel = null;
    target.mRl = null;
    target.img_back = null;
  }
}
