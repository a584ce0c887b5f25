/*
 * Connects the calendar screen's layout views to CalendarActivity's fields and click handlers
 * through ButterKnife. bind looks up five views by resource id, casts each one into its target
 * field, and attaches debouncing listeners to the save button and the back image. unbind clears
 * the same five fields, so it should follow bind once the views are no longer needed.
 */
package cn.teldevio.tongchuanmei.ui.dipei.calendar.imp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.view.date.DayPickerView;

public class CalendarActivity$$ViewBinder<T extends CalendarActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, so every one of these views
    // must exist in the layout.
    view = finder.findRequiredView(source, R.id.text_title, "field 'mTextTitle'");
    target.mTextTitle = finder.castView(view, R.id.text_title, "field 'mTextTitle'");
    view = finder.findRequiredView(source, R.id.pickerView, "field 'mCalendar'");
    target.mCalendar = finder.castView(view, R.id.pickerView, "field 'mCalendar'");
    view = finder.findRequiredView(source, R.id.tv_btn_save_zhiku_calendar, "field 'tv_btn_save_zhiku_calendar' and method 'clickSave'");
    target.tv_btn_save_zhiku_calendar = finder.castView(view, R.id.tv_btn_save_zhiku_calendar, "field 'tv_btn_save_zhiku_calendar'");
    // A debouncing listener drops a click that arrives right after an earlier one, so a quick
    // double tap on save runs clickSave only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickSave();
        }
      });
    view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onClick'");
    target.mImgBack = finder.castView(view, R.id.img_back, "field 'mImgBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ll, "field 'mLl'");
    target.mLl = finder.castView(view, R.id.ll, "field 'mLl'");
  }

  /**
   * Clears only the field references; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.mTextTitle = null;
    target.mCalendar = null;
    target.tv_btn_save_zhiku_calendar = null;
    target.mImgBack = null;
    target.mLl = null;
  }
}
