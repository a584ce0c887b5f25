/*
 * Fills the seven views of ZhikuFollowAdapter.ViewHolder by resource id and clears them on unbind.
 * The avatar, name, follow button, detail text, container and title text are cast to their field
 * types. The separator is stored as a plain View. findRequiredView fails when an id is absent from
 * the source view, so item_follow_zhiku-style rows must provide every one of these ids.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Auto-generated class for binding view elements.  DO NOT MODIFY.
 */
public class ZhikuFollowAdapter$ViewHolder$$ViewBinder<T extends ZhikuFollowAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
          View view;

        view = finder.findRequiredView(source,R.id.clv_avatar,"field 'mClvAvatar'");
        target.mClvAvatar = finder.castView(view,R.id.clv_avatar,"field 'mClvAvatar'");
        view = finder.findRequiredView(source,R.id.expert_name,"field 'mExpertName'");
        target.mExpertName = finder.castView(view,R.id.expert_name,"field 'mExpertName'");
        view = finder.findRequiredView(source,R.id.follow,"field 'mFollow'");
        target.mFollow = finder.castView(view,R.id.follow,"field 'mFollow'");
        view = finder.findRequiredView(source,R.id.expert_detail,"field 'mExpertDetail'");
        target.mExpertDetail = finder.castView(view,R.id.expert_detail,"field 'mExpertDetail'");
        view = finder.findRequiredView(source,R.id.rl,"field 'mRl'");
        target.mRl = finder.castView(view,R.id.rl,"field 'mRl'");
        view = finder.findRequiredView(source,R.id.expert_touxian,"field 'mExpertTouxian'");
        target.mExpertTouxian = finder.castView(view,R.id.expert_touxian,"field 'mExpertTouxian'");
        view = finder.findRequiredView(source,R.id.line,"field 'mLine'");
        // mLine is declared as View, so the found view is assigned without a castView call.
        target.mLine = view;
    }

    /**
     * Nulls every bound field so the holder keeps no references to the row's views.
     */
    @Override public void unbind(T target) {
        target.mClvAvatar = null;
        target.mExpertName = null;
        target.mFollow = null;
        target.mExpertDetail = null;
        target.mRl = null;
        target.mExpertTouxian = null;
        target.mLine = null;
    }
}
