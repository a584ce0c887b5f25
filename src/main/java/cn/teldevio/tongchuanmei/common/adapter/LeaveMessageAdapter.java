/*
 * Feeds leave messages, each with its own list of replies, through a BaseAdapter whose first row
 * is a header showing a total count. The caller supplies the messages with setMessage, the header
 * number with setCount and a praise listener with setOnPraiseClickListener. getView maps list
 * position p to message p-1 and fills a ButterKnife ViewHolder. It adds one inflated row per reply
 * through getnerateView, which hands that row's text views back through three shared fields that
 * getView fills straight away.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.util.PicassoLoader;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.data.entity.element.LeaveMessage;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * 留言adapter
 */
public class LeaveMessageAdapter extends BaseAdapter {
    private OnPraiseClickListener mOnPraiseClickListener;
    private ArrayList<LeaveMessage.ContentBean.LeaveWordListBean> mMessage = new ArrayList<>();
    /**
     * Scratch references to the text views of the reply row most recently inflated by
     * getnerateView; they point at that row only until the next getnerateView call.
     */
    private TextView tvReplyContent;

    private TextView tvReplyTime;

    private TextView tvReplyUser;

    public LeaveMessageAdapter() {
    }

    private boolean isFirst = true;

    /**
     * The number shown in the header row, kept separate from the message list, so it need not
     * equal the number of loaded rows.
     */
    public void setCount(int count) {
        this.count = count;
    }

    private int count = 0;

    public void setOnPraiseClickListener(OnPraiseClickListener onPraiseClickListener) {
        mOnPraiseClickListener = onPraiseClickListener;
    }

    public void setMessage(ArrayList<LeaveMessage.ContentBean.LeaveWordListBean> message) {
        this.mMessage = message;
    }

    /**
     * Adds one for the header row, but returns 0 for an empty list so the header never appears
     * alone; for example, three messages give a count of 4, with rows 1 to 3 being messages.
     */
    @Override
    public int getCount() {
        if (mMessage.size() == 0) {
            return 0;
        }
        return mMessage.size() + 1;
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
        boolean mIsNight = SharePreferencesUtil.getBoolean(parent.getContext(), "night_model_setting",
                "night_model_setting", false);
        // header row showing the total message count
        if (position == 0) {
            TextView tv = new TextView(parent.getContext());
            tv.setText("共" + count + "条");
            convertView = tv;

            if (mIsNight) {
                tv.setBackgroundResource(R.color.night_bg_color);
                tv.setTextColor(parent.getContext().getResources().getColor(R.color.xzk_tv_black2));
            } else {
                tv.setBackgroundResource(R.color.gray_bg_news);
            }

            tv.setPadding(30, 0, 0, 0);
            return convertView;
        }
        ViewHolder viewHolder;
        // Only a LinearLayout is treated as a reusable item row, so a recycled header TextView is
        // replaced by a freshly inflated row instead of being read for a holder tag it lacks.
        if (convertView == null || !(convertView instanceof LinearLayout)) {
            convertView = View.inflate(parent.getContext(), R.layout.item_message_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // set night mode
        if (mIsNight) {
            // Both backgrounds are set in both branches, so a recycled row never keeps the other
            // mode's colours.
            viewHolder.mExcludeBg.setBackgroundColor(parent.getContext().getResources().getColor(R.color
                    .night_bg_color));
            viewHolder.mInnerBg.setBackgroundColor(parent.getContext().getResources().getColor(R.color.night_bg));
        } else {
            viewHolder.mExcludeBg.setBackgroundColor(parent.getContext().getResources().getColor(R.color
                    .gray_bg_news));
            viewHolder.mInnerBg.setBackgroundColor(Color.WHITE);
        }

        // Shifts past the header: position 1 reads index 0.
        LeaveMessage.ContentBean.LeaveWordListBean commentBean = mMessage.get(position - 1);
        viewHolder.mTvNameUser.setText(commentBean.getEmployeeName());
        viewHolder.mTvTimeComment.setText(commentBean.getDateCreated());
        viewHolder.mTvContent.setText(commentBean.getWords());
        viewHolder.mTvLikeCount.setText("" + commentBean.getLikeCount());

        // A new listener is attached on each bind so that it captures this row's position; the
        // click reports message index position-1, and mOnPraiseClickListener must be set before
        // the first click.
        viewHolder.mRlZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnPraiseClickListener.clickPraise(position - 1);
            }
        });

        // With no header image URL the default avatar is set directly; otherwise PicassoLoader is
        // given the URL together with that same default resource.
        if (!TextUtils.isEmpty(commentBean.getHeaderImg())) {
            PicassoLoader.loadImageCache(parent.getContext(), commentBean.getHeaderImg(), viewHolder.mClvAvatar, R
                    .mipmap.icon_comment_avatar);
        } else {
            viewHolder.mClvAvatar.setImageResource(R.mipmap.icon_comment_avatar);
        }

        //设置点赞图标

        if ("1".equals(commentBean.getLikes())) {
            // A likes value of exactly "1" shows the solid icon; any other value, including null,
            // shows the blue one.
            viewHolder.mIvPraise.setImageResource(R.mipmap.icon_solid_praise);
        } else {
            viewHolder.mIvPraise.setImageResource(R.mipmap.icon_blue_praise);
        }
        // Clears reply rows left over from a recycled row before this message's replies are added.
        viewHolder.mLlReply.removeAllViews();
        if (commentBean.getLeaveWordReplyList() != null && commentBean.getLeaveWordReplyList().size() > 0) {
            viewHolder.mView.setVisibility(View.VISIBLE);
            for (int i = 0; i < commentBean.getLeaveWordReplyList().size(); i++) {
                LeaveMessage.ContentBean.LeaveWordListBean.ReplyBean replyList = commentBean.getLeaveWordReplyList
                        ().get(i);
                // getnerateView must run before the three setText calls, because it repoints the
                // shared reply fields at the new row.
                LinearLayout mReply = getnerateView(parent.getContext());
                tvReplyUser.setText(replyList.getEmployeeName() + "的回复：");
                tvReplyContent.setText(replyList.getReplyContent());
                tvReplyTime.setText("" + replyList.getDateCreated());
                viewHolder.mLlReply.addView(mReply);
            }
        }
        return convertView;
    }

    /**
     * Inflates one reply row and, as a side effect, stores its name, time and content views in the
     * adapter's shared fields for the caller to fill.
     */
    public LinearLayout getnerateView(Context context) {
        LinearLayout mReply = (LinearLayout) View.inflate(context, R.layout.item_message_list_reply, null);
        tvReplyUser = (TextView) mReply.findViewById(R.id.tv_name_user);
        tvReplyTime = (TextView) mReply.findViewById(R.id.tv_time_comment);
        tvReplyContent = (TextView) mReply.findViewById(R.id.tv_content);
        return mReply;
    }

    /**
     * Receives the message index, already shifted past the header row, when a row's praise area is
     * tapped.
     */
    public interface OnPraiseClickListener {
        void clickPraise(int position);
    }

    static class ViewHolder {
        @Bind(R.id.clv_avatar)
        CircleImageView mClvAvatar;
        @Bind(R.id.tv_name_user)
        TextView mTvNameUser;
        @Bind(R.id.iv_praise)
        ImageView mIvPraise;
        @Bind(R.id.tv_anima)
        TextView mTvAnima;
        @Bind(R.id.rl_zan)
        RelativeLayout mRlZan;
        @Bind(R.id.tv_like_count)
        TextView mTvLikeCount;
        @Bind(R.id.tv_time_comment)
        TextView mTvTimeComment;
        @Bind(R.id.tv_content)
        TextView mTvContent;
        @Bind(R.id.ll_reply)
        LinearLayout mLlReply;

        @Bind(R.id.view)
        View mView;
        @Bind(R.id.exclude_bg)
        LinearLayout mExcludeBg;
        @Bind(R.id.inner_bg)
        LinearLayout mInnerBg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
