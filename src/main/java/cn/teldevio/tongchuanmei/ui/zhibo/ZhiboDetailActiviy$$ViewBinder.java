/*
 * Binds the views and click handlers that ZhiboDetailActiviy declares. bind looks up each required
 * view by resource id in source, casts it to the field's type and stores it on the target. For
 * clickable ids it also attaches a DebouncingOnClickListener that forwards to the matching public
 * method on the target. unbind nulls the same view fields; it leaves the listeners on the views,
 * and the ids bound only for clicks have no field to clear. bind must run after the layout exists,
 * because findRequiredView fails for an id it cannot find, and the target's fields and handler
 * methods must not be private for this class to reach them.
 */
package cn.teldevio.tongchuanmei.ui.zhibo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

import com.dou361.ijkplayer.widget.IjkVideoView;

/**
 * Generic over T so one binder serves the activity and any subclass of it. The description strings
 * passed to each lookup only feed the error message raised when a view is missing.
 */
public class ZhiboDetailActiviy$$ViewBinder<T extends ZhiboDetailActiviy> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each findRequiredView overwrites it before the next
    // field assignment or listener uses it.
    View view;
    view = finder.findRequiredView(source, R.id.zhibo_details_text, "field 'zhibo_details_text'");
    target.zhibo_details_text = finder.castView(view, R.id.zhibo_details_text, "field 'zhibo_details_text'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tv_comment'");
    target.tv_comment = finder.castView(view, R.id.tv_comment, "field 'tv_comment'");
    view = finder.findRequiredView(source, R.id.tv_zhibo, "field 'tv_zhibo'");
    target.tv_zhibo = finder.castView(view, R.id.tv_zhibo, "field 'tv_zhibo'");
    view = finder.findRequiredView(source, R.id.tv_comment_line, "field 'tv_comment_line'");
    // tv_comment_line is declared as a plain View on the activity, so the found view is stored
    // without castView.
    target.tv_comment_line = view;
    view = finder.findRequiredView(source, R.id.tv_zhibo_line, "field 'tv_zhibo_line'");
    target.tv_zhibo_line = view;
    view = finder.findRequiredView(source, R.id.videoView, "field 'videoView'");
    target.videoView = finder.castView(view, R.id.videoView, "field 'videoView'");
    // The description names both the field and the click method because this id backs a field and
    // a handler at once.
    view = finder.findRequiredView(source, R.id.iv_start, "field 'iv_start' and method 'clickStart'");
    target.iv_start = finder.castView(view, R.id.iv_start, "field 'iv_start'");
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been released on the main thread, so a fast double tap reaches clickStart only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickStart();
        }
      });
    view = finder.findRequiredView(source, R.id.seekbar_progress, "field 'seekbar_progress'");
    target.seekbar_progress = finder.castView(view, R.id.seekbar_progress, "field 'seekbar_progress'");
    view = finder.findRequiredView(source, R.id.tv_live_title, "field 'tv_live_title'");
    target.tv_live_title = finder.castView(view, R.id.tv_live_title, "field 'tv_live_title'");
    view = finder.findRequiredView(source, R.id.tv_live_title_black, "field 'tv_live_title_black'");
    target.tv_live_title_black = finder.castView(view, R.id.tv_live_title_black, "field 'tv_live_title_black'");
    view = finder.findRequiredView(source, R.id.iv_zhibo_back_black, "field 'iv_zhibo_back_black' and method 'back_black'");
    target.iv_zhibo_back_black = finder.castView(view, R.id.iv_zhibo_back_black, "field 'iv_zhibo_back_black'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back_black();
        }
      });
    view = finder.findRequiredView(source, R.id.civ_zhibo_state, "field 'civ_zhibo_state'");
    target.civ_zhibo_state = finder.castView(view, R.id.civ_zhibo_state, "field 'civ_zhibo_state'");
    view = finder.findRequiredView(source, R.id.tv_zhibo_state, "field 'tv_zhibo_state'");
    target.tv_zhibo_state = finder.castView(view, R.id.tv_zhibo_state, "field 'tv_zhibo_state'");
    view = finder.findRequiredView(source, R.id.video_fristimage, "field 'video_fristimage'");
    target.video_fristimage = finder.castView(view, R.id.video_fristimage, "field 'video_fristimage'");
    view = finder.findRequiredView(source, R.id.title_group, "field 'title_group'");
    target.title_group = finder.castView(view, R.id.title_group, "field 'title_group'");
    view = finder.findRequiredView(source, R.id.controller_group, "field 'controller_group'");
    target.controller_group = finder.castView(view, R.id.controller_group, "field 'controller_group'");
    view = finder.findRequiredView(source, R.id.fake_min_videoviewgroup, "field 'fake_min_videoviewgroup'");
    // fake_min_videoviewgroup is also a plain View, so no cast is needed.
    target.fake_min_videoviewgroup = view;
    view = finder.findRequiredView(source, R.id.iv_zhibo_back, "field 'iv_zhibo_back' and method 'back'");
    target.iv_zhibo_back = finder.castView(view, R.id.iv_zhibo_back, "field 'iv_zhibo_back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_start_big, "field 'iv_start_big' and method 'clickStartBig'");
    target.iv_start_big = finder.castView(view, R.id.iv_start_big, "field 'iv_start_big'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickStartBig();
        }
      });
    view = finder.findRequiredView(source, R.id.live_state_no, "field 'live_state_no'");
    target.live_state_no = finder.castView(view, R.id.live_state_no, "field 'live_state_no'");
    view = finder.findRequiredView(source, R.id.loadvideo, "field 'loadvideo'");
    target.loadvideo = finder.castView(view, R.id.loadvideo, "field 'loadvideo'");
    view = finder.findRequiredView(source, R.id.zhibo_top_text_time1, "field 'zhibo_top_text_time1'");
    target.zhibo_top_text_time1 = finder.castView(view, R.id.zhibo_top_text_time1, "field 'zhibo_top_text_time1'");
    view = finder.findRequiredView(source, R.id.click_bg_play_view, "field 'click_bg_play_view' and method 'click_bg_play_view'");
    // click_bg_play_view is stored uncast and gets its own handler of the same name, which the
    // activity routes to clickStart.
    target.click_bg_play_view = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click_bg_play_view();
        }
      });
    // From here on, ids are looked up only to attach click handlers; no field receives these
    // views.
    view = finder.findRequiredView(source, R.id.rl_zhibo, "method 'clickZhibo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickZhibo();
        }
      });
    view = finder.findRequiredView(source, R.id.rl_comment, "method 'clickComment'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickComment();
        }
      });
    view = finder.findRequiredView(source, R.id.zhibo_detail_tv_click, "method 'clickDetail'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickDetail();
        }
      });
    view = finder.findRequiredView(source, R.id.zhibo_jiantou, "method 'clickJt'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickJt();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_full, "method 'clickFillScreen'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickFillScreen();
        }
      });
    // The handler forwards to topview, which is empty; attaching the listener still makes the view
    // clickable, so taps stop on it.
    view = finder.findRequiredView(source, R.id.seekbar_progress_topview, "method 'topview'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.topview();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_zhibo_back_error, "method 'back2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back2();
        }
      });
  }

  /**
   * Only the fields set in bind are cleared; the listeners attached in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.zhibo_details_text = null;
    target.tv_comment = null;
    target.tv_zhibo = null;
    target.tv_comment_line = null;
    target.tv_zhibo_line = null;
    target.videoView = null;
    target.iv_start = null;
    target.seekbar_progress = null;
    target.tv_live_title = null;
    target.tv_live_title_black = null;
    target.iv_zhibo_back_black = null;
    target.civ_zhibo_state = null;
    target.tv_zhibo_state = null;
    target.video_fristimage = null;
    target.title_group = null;
    target.controller_group = null;
    target.fake_min_videoviewgroup = null;
    target.iv_zhibo_back = null;
    target.iv_start_big = null;
    target.live_state_no = null;
    target.loadvideo = null;
    target.zhibo_top_text_time1 = null;
    target.click_bg_play_view = null;
  }
}
