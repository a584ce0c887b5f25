/*
 * Draws one guide review per list row from the list passed to setMessage, reusing the
 * dipei_item_comment layout: name, time, text, avatar, star rating, an optional reply block and a
 * photo grid. getView reuses a LinearLayout convertView through the ViewHolder in its tag, or
 * inflates a new row and binds a holder with ButterKnife. The night-mode preference is read on
 * each call to pick the background. getnerateView builds each reply block and stores its name
 * TextView in a shared field that getView fills right after.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滴陪点评的adapter
 */
public class DipeiGuideCommentAdapter extends BaseAdapter {

    /**
     * Starts empty so getCount returns 0 before setMessage; passing null to setMessage would make
     * getCount throw.
     */
    private List<GuideCommentEntity.DataBean.CommentsBean> mMessage = new ArrayList<>();
    private TextView tvReplyUser;
    private TextView tvReplyTime;
    private TextView tvReplyContent;
    private boolean isFirst = true;
    private int count = 0;

    public void setCount(int count) {
        this.count = count;
    }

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

    /**
     * getItem returns null and getItemId returns 0 for every row; getView reads mMessage directly.
     */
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

        // Name, text and time are set without a visibility change, so the text view stays shown
        // even when the comment is empty.
        viewHolder.mTvNameUser.setText(commentsBean.getNickName());
        viewHolder.mTvContent.setText(commentsBean.getComment());
        viewHolder.mDipeiTime.setText(commentsBean.getDateTime());
        // A non-empty portrait is loaded with Picasso, which shows icon_comment_avatar while
        // loading; an empty one sets that icon directly.
        if (!TextUtils.isEmpty(commentsBean.getPortrait())) {
            PicassoLoader.load(Picasso.with(parent.getContext()), commentsBean.getPortrait()).placeholder(R.mipmap.icon_comment_avatar).into(viewHolder.mClvAvatar);
        } else {
            viewHolder.mClvAvatar.setImageResource(R.mipmap.icon_comment_avatar);
        }
        // The score goes to the bar unscaled, e.g. "4" gives 4.0; a null or non-numeric score
        // throws.
        viewHolder.mDipeiStar.setRating(Float.valueOf(commentsBean.getScore()));

        //清除布局，将下一条数据布局加入
        viewHolder.mLlReply.removeAllViews();

        if (!TextUtils.isEmpty(commentsBean.getReply())){//判断后台是否返回数据,没有数据返回“”
            viewHolder.mView.setVisibility(View.VISIBLE);
            // This call sets tvReplyUser to the new block's name view, so the next line writes
            // into this row's reply.
            LinearLayout nerateView = getnerateView(parent.getContext());
            // The prefix comes from the comment_huifu string resource and is joined directly to
            // the reply text.
            tvReplyUser.setText(parent.getContext().getString(R.string.comment_huifu)+commentsBean.getReply());
            viewHolder.mLlReply.addView(nerateView);


        }


        List<GuideCommentEntity.DataBean.CommentsBean.PhotoBean> photoList = commentsBean.getPhoto();
        // A null or empty photo list clears the grid adapter.
        if (null!=photoList&&photoList.size()>0){
            // A new DipeiImageAdapter is made on each bind, and this grid gets no click listener.
            DipeiImageAdapter adapter = new DipeiImageAdapter(photoList);
            viewHolder.mDipeiCommentImg.setAdapter(adapter);
        } else {
            viewHolder.mDipeiCommentImg.setAdapter(null);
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

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
