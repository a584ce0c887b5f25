/*
 * Shows feedback entries, each with an avatar, creation time, text and a nested list of replies.
 * setMessage supplies the list. getView reuses the row's ViewHolder, applies the night-mode
 * background, loads the avatar with a placeholder, and then rebuilds the reply container. It
 * inflates one reply row per reply through getnerateView. That method leaves the new row's two
 * text views in adapter fields, which the loop fills right after each call, so the two steps must
 * stay paired in that order.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.util.PicassoLoader;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.data.entity.element.FeedBack;
import cn.teldevio.tongchuanmei.view.FolderTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class FeedBackAdapter extends BaseAdapter {
    /**
     * Starts empty, so getCount is 0 before setMessage. setMessage stores the given list directly,
     * and a null list would make getCount throw NullPointerException.
     */
    private ArrayList<FeedBack.ContentBean.FeedBackListBean> mMessage = new ArrayList<>();
    private OnPraiseClickListener mOnPraiseClickListener;
    /**
     * These point at the views of the most recently inflated reply row. They are only meaningful
     * between one getnerateView call and the next.
     */
    private TextView tvReplyContent;
    private TextView tvReplyTime;
    private TextView tvReplyUser;
    private boolean isFirst = true;
    boolean isShow = true;
    private int count = 0;


    public void setCount(int count) {
        this.count = count;
    }

    public void setOnPraiseClickListener(OnPraiseClickListener onPraiseClickListener) {
        this.mOnPraiseClickListener = onPraiseClickListener;
    }

    public interface OnPraiseClickListener {
        void clickPraise(int praiseId);
    }

    public void setMessage(ArrayList<FeedBack.ContentBean.FeedBackListBean> message) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        boolean isNightMode = SharePreferencesUtil.getBoolean(parent.getContext(), "night_model_setting",
                "night_model_setting", false);

        ViewHolder viewHolder;
        // A recycled view that is not a LinearLayout is discarded and a fresh row inflated, rather
        // than casting its tag to ViewHolder.
        if (convertView == null || !(convertView instanceof LinearLayout)) {
            convertView = View.inflate(parent.getContext(), R.layout.item_feedback_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both branches set a color because a reused row keeps the background from its previous
        // bind.
        if (isNightMode) {
            viewHolder.mInnerBg.setBackgroundColor(parent.getContext().getResources().getColor(R.color.night_bg));
        }else {
            viewHolder.mInnerBg.setBackgroundColor(Color.WHITE);
        }

        // 获取评论对象
        FeedBack.ContentBean.FeedBackListBean comment = mMessage.get(position);

        viewHolder.mTvTimeComment.setText(comment.getDateCreated());

        viewHolder.mTvContent.setText(comment.getFeedBackText());
        // 图片设置占位图
        if (!TextUtils.isEmpty(comment.getHeaderImg())) {
            PicassoLoader.loadImageCache(parent.getContext(), comment.getHeaderImg(), viewHolder.mClvAvatar, R.mipmap.icon_comment_avatar);
        } else {
            viewHolder.mClvAvatar.setImageResource(R.mipmap.icon_comment_avatar);
        }

        //设置回复内容
        viewHolder.mLlReply.removeAllViews();
        if (comment.getFeedBackReplyList() != null && comment.getFeedBackReplyList().size() > 0) {
            for (int i = 0; i < comment.getFeedBackReplyList().size(); i++) {
                FeedBack.ContentBean.FeedBackListBean.FeedBackReplyListBean replyBean = comment.getFeedBackReplyList().get(i);
                // This call repoints tvReplyContent and tvReplyTime at the new row, so it must
                // come before the two setText calls. Otherwise the text lands in the previous
                // reply row.
                LinearLayout replyView = getnerateView(parent.getContext());
                tvReplyContent.setText(replyBean.getFeedBackText());
                // Concatenating with an empty string passes a String whatever getDateCreated
                // returns, so a null date shows as the text "null".
                tvReplyTime.setText(replyBean.getDateCreated() + "");
                viewHolder.mLlReply.addView(replyView);
            }
        }


        return convertView;
    }

    /**
     * Inflates a reply row with no parent. As a side effect, it stores that row's time and content
     * views in the adapter fields instead of returning them.
     */
    public LinearLayout getnerateView(Context context) {

        LinearLayout mReply = (LinearLayout) View.inflate(context, R.layout.item_feedback_list_reply, null);
        tvReplyTime = (TextView) mReply.findViewById(R.id.tv_time_comment);
        tvReplyContent = (TextView) mReply.findViewById(R.id.tv_content);
        return mReply;
    }


    static class ViewHolder {
        @Bind(R.id.clv_avatar)
        CircleImageView mClvAvatar;
        @Bind(R.id.tv_time_comment)
        TextView mTvTimeComment;
        @Bind(R.id.tv_content)
        FolderTextView mTvContent;
        @Bind(R.id.ll_reply)
        LinearLayout mLlReply;
        @Bind(R.id.inner_bg)
        LinearLayout mInnerBg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
