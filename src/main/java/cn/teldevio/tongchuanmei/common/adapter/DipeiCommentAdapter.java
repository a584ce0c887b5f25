/*
 * Draws one guide review per list row from the list passed to setMessage: name, time, text,
 * avatar, a star rating, an optional reply block and an optional photo grid. getView reuses a
 * LinearLayout convertView through the ViewHolder in its tag, and otherwise inflates
 * dipei_item_comment and binds a new holder with ButterKnife. The night-mode preference is read on
 * each call, so the background follows the current setting. Reply blocks come from getnerateView,
 * which stores the reply TextView in a shared field that getView writes to right after. Tapping a
 * photo opens BigImageActivity with every photo link of that review and the tapped index.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.adapter.DipeiImageAdapter;
import cn.teldevio.tongchuanmei.common.util.PicassoLoader;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.GuideCommentEntity;
import cn.teldevio.tongchuanmei.ui.image.impl.BigImageActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滴陪点评的adapter
 */
public class DipeiCommentAdapter extends BaseAdapter {

    /**
     * Starts empty so getCount returns 0 before setMessage; setMessage must not be given null,
     * because getCount calls size on it.
     */
    private List<GuideCommentEntity.DataBean.CommentsBean> mMessage = new ArrayList<>();
    /**
     * Points at the name TextView of the reply block that getnerateView built most recently.
     */
    private TextView tvReplyUser;
    private TextView tvReplyTime;
    private TextView tvReplyContent;
    private boolean isFirst = true;

    /**
     * Replaces the list reference only; it makes no notify call.
     */
    public void setMessage(List<GuideCommentEntity.DataBean.CommentsBean> message) {
        mMessage = message;
    }

    @Override
    public int getCount() {
        return mMessage.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        boolean isNightMode = SharePreferencesUtil.getBoolean(parent.getContext(), "night_model_setting", "night_model_setting", false);
        ViewHolder viewHolder;
        // Only a LinearLayout convertView is reused, and its tag is assumed to be the ViewHolder
        // set in the else branch.
        if (convertView != null && convertView instanceof LinearLayout) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(parent.getContext(), R.layout.dipei_item_comment, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // Both branches set a colour because a recycled row keeps whatever background it had last.
        if (isNightMode) {
            viewHolder.mInnerBg.setBackgroundColor(parent.getContext().getResources().getColor(R.color.night_bg));
        } else {
            viewHolder.mInnerBg.setBackgroundColor(Color.WHITE);
        }

        GuideCommentEntity.DataBean.CommentsBean commentsBean = mMessage.get(position);

        // The text view is shown again for non-empty comments because a recycled row may have
        // hidden it.
        if (TextUtils.isEmpty(commentsBean.getComment())) {
            viewHolder.mTvContent.setVisibility(View.GONE);
        } else {
            viewHolder.mTvContent.setVisibility(View.VISIBLE);
        }
        viewHolder.mTvNameUser.setText(commentsBean.getNickName());

        viewHolder.mTvContent.setText(commentsBean.getComment());
        viewHolder.mDipeiTime.setText(commentsBean.getDateTime());
        if (!TextUtils.isEmpty(commentsBean.getPortrait())) {
            PicassoLoader.loadImageCache(parent.getContext(), commentsBean.getPortrait(), viewHolder.mClvAvatar, R.mipmap.icon_comment_avatar);
        } else {
            viewHolder.mClvAvatar.setImageResource(R.mipmap.icon_comment_avatar);
        }
        // The separator is hidden only under the last row; with three reviews, position 2 hides
        // it.
        if (position == mMessage.size() - 1) {
            viewHolder.mLine.setVisibility(View.GONE);
        } else {
            viewHolder.mLine.setVisibility(View.VISIBLE);
        }

        // The score string is parsed and halved for the bar, e.g. "9" gives 4.5; a null or
        // non-numeric score throws.
        float rating = Float.valueOf(commentsBean.getScore()) / 2;
        viewHolder.mDipeiStar.setRating(rating);

        //清除布局，将下一条数据布局加入
        viewHolder.mLlReply.removeAllViews();

        if (!TextUtils.isEmpty(commentsBean.getReply())) {//判断后台是否返回数据,没有数据返回“”

            // This call sets tvReplyUser to the new block's name view, so the next line writes
            // into this row's reply.
            LinearLayout nerateView = getnerateView(parent.getContext());
            // The reply text is shown after the fixed prefix "回复:" in the name view of the reply
            // layout.
            tvReplyUser.setText("回复:  " + commentsBean.getReply());
            viewHolder.mLlReply.addView(nerateView);


        }


        // getPhoto must not return null, since size is called on it.
        List<GuideCommentEntity.DataBean.CommentsBean.PhotoBean> photoList = commentsBean.getPhoto();
        if (photoList.size() != 0) {//当图片存在的时候才显示gradview
            viewHolder.mDipeiCommentImg.setVisibility(View.VISIBLE);
            DipeiImageAdapter adapter = new DipeiImageAdapter(photoList);
            viewHolder.mDipeiCommentImg.setAdapter(adapter);
            // The links are copied into a final array so the listener keeps this review's photos
            // even after the row is rebound.
            final String[] arrayUrl = new String[photoList.size()];//传递图片列表
            for (int i = 0; i < photoList.size(); i++) {
                arrayUrl[i] = photoList.get(i).getLink();
            }
            viewHolder.mDipeiCommentImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ArrayList<CharSequence> picList = new ArrayList<>();
                    if (arrayUrl.length != 0) {
                        for (CharSequence charSequence : arrayUrl) {
                            picList.add(charSequence);
                        }
                        // The activity is started from the grid's context and receives the links
                        // under "arrayUrl" and the tapped cell under "index".
                        parent.getContext().startActivity(new Intent(parent.getContext(), BigImageActivity.class).
                                putCharSequenceArrayListExtra("arrayUrl", picList).
                                putExtra("index", position));
                    }
                }
            });
        } else {
            // Hiding the grid leaves any adapter and listener from an earlier bind in place, but
            // they are not visible.
            viewHolder.mDipeiCommentImg.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Inflates the reply layout with no parent and, as a side effect, stores its tv_name_user view
     * in tvReplyUser.
     */
    public LinearLayout getnerateView(Context context) {
        LinearLayout mReply = (LinearLayout) View.inflate(context, R.layout.item_message_list_reply, null);
        tvReplyUser = (TextView) mReply.findViewById(R.id.tv_name_user);//回复用户名称
        return mReply;
    }

    /**
     * Holds the row's views, which ButterKnife fills in the constructor so each lookup happens
     * once per inflated row.
     */
    static class ViewHolder {
        @Bind(R.id.clv_avatar)
        CircleImageView mClvAvatar;

        @Bind(R.id.tv_name_user)
        TextView mTvNameUser;

        @Bind(R.id.dipei_time)
        TextView mDipeiTime;

        @Bind(R.id.dipei_star)
        RatingBar mDipeiStar;

        @Bind(R.id.tv_content)
        TextView mTvContent;

        @Bind(R.id.view)
        View mView;

        @Bind(R.id.dipei_comment_img)
        GridView mDipeiCommentImg;
        @Bind(R.id.ll_reply)
        LinearLayout mLlReply;
        @Bind(R.id.inner_bg)
        LinearLayout mInnerBg;
        @Bind(R.id.line)
        View mLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
