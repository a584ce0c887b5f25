/*
 * Feeds the image grid of a three-picture news item. The constructor keeps the non-empty preview
 * URLs out of body, body1 and body2, in that order. getView loads each URL through PicassoLoader
 * with a placeholder into a cropped ImageView, and any tap reports the news position to the
 * listener. The static newImageView builds the grid cell used here and by the comment photo and
 * topic image grids.
 */
package cn.teldevio.tongchuanmei.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.util.PicassoLoader;
import cn.teldevio.tongchuanmei.data.greendao.news.News;
import cn.teldevio.tongchuanmei.inteface.OnListItemClickListener;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻列表里三图新闻的图片网格：preview的body、body1、body2，点任一图片打开该条新闻
 */
public class NewsImageAdapter extends BaseAdapter {

    private final Picasso picasso;
    private final Context context;
    private final List<String> urls = new ArrayList<>();
    /**
     * Position of the news item in the outer list, reported for a tap on any of its images.
     */
    private final int newsPosition;
    private final OnListItemClickListener listener;

    public NewsImageAdapter(Picasso picasso, Context context, News news, int position, OnListItemClickListener listener) {
        this.picasso = picasso;
        this.context = context;
        this.newsPosition = position;
        this.listener = listener;
        if (news != null && news.preview != null) {
            addUrl(urls, news.preview.body);
            addUrl(urls, news.preview.body1);
            addUrl(urls, news.preview.body2);
        }
    }

    static void addUrl(List<String> list, String url) {
        // TextUtils.isEmpty rejects only null and "", so a whitespace-only URL is still kept and
        // shown as a cell.
        if (!TextUtils.isEmpty(url)) {
            list.add(url);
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
        // Recycled cells are reused only if they are ImageViews; anything else gets a new 80dp
        // cell.
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : newImageView(context, 80);
        PicassoLoader.setImageBackground(imageView);
        PicassoLoader.load(picasso, urls.get(position))
                .placeholder(R.drawable.ic_news_img_placeholder)
                .into(imageView);
        // Set again on each bind, so a recycled cell reports this adapter's newsPosition.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(newsPosition);
                }
            }
        });
        return imageView;
    }

    /**
     * A grid cell image of the given height (dp), cropped to fill.
     */
    public static ImageView newImageView(Context context, int heightDp) {
        ImageView imageView = new ImageView(context);
        // Converts dp to pixels for the screen density and truncates to int. For example, 80dp at
        // density 2.0 gives 160px and 70dp at 1.5 gives 105px.
        int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, context.getResources().getDisplayMetrics());
        // AbsListView.LayoutParams is used because these cells are returned to a GridView or other
        // AbsListView. The width fills the column.
        imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
