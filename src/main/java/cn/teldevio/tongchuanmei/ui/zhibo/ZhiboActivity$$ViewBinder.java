/*
 * Binds the screen's title text, back button and live list to the views with matching ids, and
 * clears those three references again on unbind. For the title and list, castView converts the
 * found view to the field's type, while the back button is kept as a plain View. Each quoted field
 * name labels the failure if its view is missing.
 */
package cn.teldevio.tongchuanmei.ui.zhibo;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ZhiboActivity$$ViewBinder<T extends ZhiboActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_title, "field 'textitle'");
    target.textitle = finder.castView(view, R.id.text_title, "field 'textitle'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = view;
    view = finder.findRequiredView(source, R.id.listview_zhibo_main, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listview_zhibo_main, "field 'mListView'");
  }

  /**
   * ZhiboActivity.onDestroy calls ButterKnife.unbind, which nulls the fields here so the activity
   * stops holding its views.
   */
  @Override public void unbind(T target) {
    target.textitle = null;
    target.imgBack = null;
    target.mListView = null;
  }
}
