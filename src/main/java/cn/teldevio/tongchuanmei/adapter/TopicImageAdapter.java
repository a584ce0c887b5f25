/*
 * Feeds the image grid of a three-picture topic item. The constructor collects up to three preview
 * URLs (body, body1, body2) and skips any that are null or blank. Every cell loads its URL through
 * the shared Picasso instance with a placeholder. A tap on any cell reports the topic's position
 * in the outer list, not the index of the image.
 */
package cn.teldevio.tongchuanmei.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.adapter.NewsImageAdapter;
import cn.teldevio.tongchuanmei.common.util.PicassoLoader;
import cn.teldevio.tongchuanmei.data.entity.element.Topic;
import cn.teldevio.tongchuanmei.inteface.OnListItemClickListener;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 专题列表里三图新闻的图片网格，点任一图片打开该条新闻
 */
public class TopicImageAdapter extends BaseAdapter {

    private final Picasso picasso;
    private final Context context;
    private final List<String> urls = new ArrayList<>();
    /**
     * Position of the topic in the enclosing list, handed unchanged to the listener by every cell.
     */
    private final int topicPosition;
    private final OnListItemClickListener listener;

    public TopicImageAdapter(Picasso picasso, Context context, Topic topic, int position, OnListItemClickListener listener) {
        this.picasso = picasso;
        this.context = context;
        this.topicPosition = position;
        this.listener = listener;
        if (topic != null && topic.preview != null) {
            // Because blank entries are skipped, later URLs move forward. For example, body "a",
            // body1 "  ", body2 "c" give urls [a, c] and a grid of 2.
            addUrl(topic.preview.body);
            addUrl(topic.preview.body1);
            addUrl(topic.preview.body2);
        }
    }

    private void addUrl(String url) {
        // trim() makes whitespace-only strings count as blank as well.
        if (url != null && url.trim().length() > 0) {
            urls.add(url);
        }
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public String getItem(int position) {
        return urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView
                : NewsImageAdapter.newImageView(context, 80);
        PicassoLoader.setImageBackground(imageView);
        PicassoLoader.load(picasso, urls.get(position))
                .placeholder(R.drawable.ic_news_img_placeholder)
                .into(imageView);
        // A new listener is set on every bind, so a recycled ImageView always reports this
        // adapter's topicPosition.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(topicPosition);
                }
            }
        });
        return imageView;
    }
}
