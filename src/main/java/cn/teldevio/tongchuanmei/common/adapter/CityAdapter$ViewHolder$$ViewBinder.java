/*
 * Connects CityAdapter.ViewHolder to its row views through ButterKnife. bind finds the name text,
 * the selected marker and the arrow by id, then casts each one to its field's type.
 * findRequiredView and castView fail with the quoted field name when a view is missing or has
 * another type. unbind sets all three fields back to null so the holder lets go of its views.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

public class CityAdapter$ViewHolder$$ViewBinder<T extends CityAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_country_show, "field 'tvCountryShow'");
    target.tvCountryShow = finder.castView(view, R.id.tv_country_show, "field 'tvCountryShow'");
    view = finder.findRequiredView(source, R.id.tv_selected_true, "field 'tvSelectedTrue'");
    target.tvSelectedTrue = finder.castView(view, R.id.tv_selected_true, "field 'tvSelectedTrue'");
    view = finder.findRequiredView(source, R.id.iv_country_more, "field 'ivCountryMore'");
    target.ivCountryMore = finder.castView(view, R.id.iv_country_more, "field 'ivCountryMore'");
  }

  @Override public void unbind(T target) {
    target.tvCountryShow = null;
    target.tvSelectedTrue = null;
    target.ivCountryMore = null;
  }
}
