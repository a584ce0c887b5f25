/*
 * Feeds a grid of photos attached to a guide comment, one ImageView per PhotoBean. A recycled
 * ImageView is reused, otherwise NewsImageAdapter.newImageView builds a 70dp-high cropped cell.
 * Each cell's link is loaded through PicassoLoader with the news placeholder shown until the image
 * arrives.
 */
package cn.teldevio.tongchuanmei.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.adapter.NewsImageAdapter;
import cn.teldevio.tongchuanmei.common.util.PicassoLoader;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.GuideCommentEntity;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 地陪评论里的图片网格，每格显示一张评论图片（点击由调用方的OnItemClickListener处理）
 */
public class DipeiImageAdapter extends BaseAdapter {

    private final List<GuideCommentEntity.DataBean.CommentsBean.PhotoBean> mList;

    public DipeiImageAdapter(List<GuideCommentEntity.DataBean.CommentsBean.PhotoBean> list) {
        // A null list is replaced by an empty one, so getCount returns 0 rather than failing.
        mList = list == null ? new ArrayList<GuideCommentEntity.DataBean.CommentsBean.PhotoBean>() : list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public GuideCommentEntity.DataBean.CommentsBean.PhotoBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any recycled view that is not an ImageView is ignored and a new 70dp cell is built in
        // its place.
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView
                : NewsImageAdapter.newImageView(parent.getContext(), 70);
        PicassoLoader.load(Picasso.with(parent.getContext()), mList.get(position).getLink())
                .placeholder(R.drawable.ic_news_img_placeholder)
                .into(imageView);
        return imageView;
    }
}
