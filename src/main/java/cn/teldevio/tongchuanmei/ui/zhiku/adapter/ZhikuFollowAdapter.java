/*
 * Backs a list of followed experts, each row showing the avatar, name, title text and profile,
 * plus a follow button. The avatar is loaded through PicassoLoader with the Picasso instance given
 * to the constructor. The button's look comes from the entry's getFollow flag. Taps on the button
 * and on the row container are passed to OnFollowClickListener with the row position. That
 * listener must be set before any click, and the caller updates the list and refreshes it.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.util.PicassoLoader;
import cn.teldevio.tongchuanmei.data.entity.zhiku.FollowEntitiy;
import cn.teldevio.tongchuanmei.inteface.OnFollowClickListener;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ZhikuFollowAdapter extends BaseAdapter {
    private Picasso mPicasso;
    private OnFollowClickListener mFollowClickListener;
    /**
     * Starts empty, so getCount returns 0 until setList supplies entries.
     */
    private ArrayList<FollowEntitiy.ContentBean.FollowExpertListBean> mList = new ArrayList<>();
    public ZhikuFollowAdapter(Picasso picasso) {
        this.mPicasso = picasso;
    }

    public void setFollowClickListener(OnFollowClickListener followClickListener) {
        mFollowClickListener = followClickListener;
    }

    public ArrayList<FollowEntitiy.ContentBean.FollowExpertListBean> getList() {
        return mList;
    }

    /**
     * Replaces the list reference without notifying. Call notifyDataSetChanged afterwards.
     */
    public void setList(ArrayList<FollowEntitiy.ContentBean.FollowExpertListBean> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    /**
     * Rows are read directly from mList in getView, not through getItem.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row inflates item_follow_zhiku and keeps its holder as the tag. A recycled row
        // reuses it.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_follow_zhiku,
                    null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        FollowEntitiy.ContentBean.FollowExpertListBean follow = mList.get(position);

        // The placeholder avatar shows until the image loads into the circular view.
        PicassoLoader.load(mPicasso, follow.getHeaderImg())
                .placeholder(R.mipmap.icon_comment_avatar)
                .into(viewHolder.mClvAvatar);
        viewHolder.mExpertName.setText(follow.getName());

        viewHolder.mExpertTouxian.setText(follow.getIdentityTypeName());
        viewHolder.mExpertDetail.setText(follow.getProfiles());
        // Both branches set the text, text color and background, so a recycled button never keeps
        // the other state's style.
        if (follow.getFollow()) {
            viewHolder.mFollow.setText("取消关注");
            viewHolder.mFollow.setTextColor(Color.WHITE);
            viewHolder.mFollow.setBackgroundResource(R.drawable.blue_button_press_selector);
        } else {
            viewHolder.mFollow.setTextColor(parent.getContext().getResources().getColor(R.color
                    .xzk_app_uniform_blue_color));
            viewHolder.mFollow.setText("关注");
            viewHolder.mFollow.setBackgroundResource(R.drawable.bg_rectangle_empty);
        }
        // A new listener is set on each bind so it captures this row's current position, not the
        // one from a recycled row.
        viewHolder.mFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFollowClickListener.onFollowClick(position);
            }
        });
        // Only the last row hides its separator. Example: with 3 entries, position 2 hides it and
        // positions 0 and 1 show it.
        if (position==(mList.size()-1)){
            viewHolder.mLine.setVisibility(View.GONE);
        } else {
            // recycled views may come from the last row
            viewHolder.mLine.setVisibility(View.VISIBLE);
        }
        // A tap anywhere on the row container reports onZhiKuHeadClick with this position.
        viewHolder.mRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFollowClickListener.onZhiKuHeadClick(position);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.clv_avatar)
        CircleImageView mClvAvatar;
        @Bind(R.id.expert_name)
        TextView mExpertName;
        @Bind(R.id.follow)
        Button mFollow;
        @Bind(R.id.expert_detail)
        TextView mExpertDetail;
        @Bind(R.id.rl)
        RelativeLayout mRl;
        @Bind(R.id.expert_touxian)
        TextView mExpertTouxian;
        @Bind(R.id.line)
        View mLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
