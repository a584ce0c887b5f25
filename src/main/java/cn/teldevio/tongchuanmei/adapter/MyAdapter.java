/*
 * Pages through a fixed list of ImageViews in a ViewPager, each page keyed by its own ImageView.
 * When a Context is supplied, each page's image is loaded from the matching entry in urls as the
 * page is created. Pages are stretched to fill with FIT_XY.
 */
package cn.teldevio.tongchuanmei.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.util.PicassoLoader;

import com.squareup.picasso.Picasso;

import java.util.List;

public class MyAdapter extends PagerAdapter {

	private List<ImageView> mList;
	private Picasso mPicasso;
	private List<String> urls;
	private Context mContext;

	public MyAdapter(List<ImageView> imageViews) {
		this.mList = imageViews;
	}

	public MyAdapter(List<ImageView> imageViews, Picasso aPicasso, List<String> urls) {

		mList = imageViews;
		mPicasso = aPicasso;
		this.urls = urls;
	}

	public MyAdapter(Context context, List<ImageView> imageViews, Picasso aPicasso, List<String> urls) {
		this.mList = imageViews;
		mPicasso = aPicasso;
		this.urls = urls;
		this.mContext = context;
	}

	@Override
	public int getCount() {
		// The page count comes from the view list alone, so urls needs at least this many entries
		// whenever a Context is set.
		return mList.size();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(mList.get(position));
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// Holds because instantiateItem returns the page's ImageView itself as the key object.
		return arg0 == arg1;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Only the four-argument constructor sets mContext, so with the other constructors pages
		// show whatever the ImageViews already hold.
		if (mContext != null) {
			PicassoLoader.loadImageCache(mContext, urls.get(position), mList.get(position), R.mipmap.ic_zhiku_default_avatar, null);
		}
		View view = mList.get(position);
		// Removed before being added because a view that still has a parent cannot be added again,
		// which would happen if the same ImageView is still attached when the page is recreated.
		container.removeView(mList.get(position));
		ImageView imgView = mList.get(position);
		imgView.setScaleType(ImageView.ScaleType.FIT_XY);
		container.addView(imgView);
		return view;

	}

}
