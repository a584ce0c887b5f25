/*
 * Full-screen image viewer: reads a list of image URLs and a start index from the launching Intent
 * and builds one zoomable PhotoView for each non-blank URL. Each image loads through Picasso
 * without the memory cache, and the user pages through them in a ViewPager with a circle
 * indicator. Tapping an image closes the screen. Long-pressing one offers to save its bitmap to
 * external storage after a write-permission check. initUI sets the order: Picasso is created and
 * the views are bound, initView then reads the extras and sets up the pager, and setViewPager
 * fills the adapter and jumps to the start index.
 */
package cn.teldevio.tongchuanmei.ui.image.impl;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.Photo.PhotoView;
import cn.teldevio.tongchuanmei.common.Photo.PhotoViewAttacher;
import cn.teldevio.tongchuanmei.common.adapter.ViewPageAdapter;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.customview.CirclePageIndicator;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.FileUitl;
import cn.teldevio.tongchuanmei.common.util.PicassoLoader;
import cn.teldevio.tongchuanmei.util.LogUtil;
import cn.teldevio.tongchuanmei.util.StringUtils;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片大图展示
 *
 */
public class BigImageActivity extends BaseActivity {


    @Bind(R.id.viewPage)
    ViewPager viewPager;
    @Bind(R.id.vp_indicator)
    CirclePageIndicator indicator;
    @Bind(R.id.rl)
    LinearLayout ll;
    /**
     * 图片路径
     */
    private List<CharSequence> imageList = new ArrayList<>();
    /**
     * Created in initUI before setViewPager passes it to every image load.
     */
    Picasso picasso;
    /**
     * Holds one PhotoView per non-blank URL, in list order, and is handed to the adapter as its
     * pages.
     */
    private List<PhotoView> imageViews = new ArrayList<>();
    /**
     * Page to show first, taken from the index extra with a default of 0.
     */
    private int nowImageID = 0;
    ViewPageAdapter viewPageAdapter;

    @Override
    protected void toggleNightMode() {
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_big_image;
    }

    @Override
    protected void initUI() {
        // Must come before setViewPager, which loads every image through this instance.
        picasso = Picasso.with(this);
        ButterKnife.bind(this);
        initView();
        //数据源
        setViewPager();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Reapplies the base class's night-mode handling to the container each time the activity
        // resumes.
        changeNightMode(ll);
    }


    private void initView() {
        // Null when the extra is absent; the visibility check and setViewPager both test for null
        // before indexing.
        imageList = getIntent().getCharSequenceArrayListExtra("arrayUrl");
        nowImageID = getIntent().getIntExtra("index", 0);

        // One image or none needs no indicator: a list of 3 shows it and a list of 1 hides it.
        // INVISIBLE still keeps its layout space.
        if (imageList == null || imageList.size() <= 1) {
            indicator.setVisibility(View.INVISIBLE);
        } else {
            indicator.setVisibility(View.VISIBLE);
        }
        viewPageAdapter = new ViewPageAdapter(this);
        viewPager.setAdapter(viewPageAdapter);
        // The indicator is tied to the pager while the adapter is still empty; setViewPager fills
        // the adapter later and notifies the change.
        indicator.setViewPager(viewPager);
        viewPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                PhotoView photoView = new PhotoView(BigImageActivity.this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                photoView.setLayoutParams(params);
                String imgUrl = imageList.get(position).toString();
                PicassoLoader
                        .load(picasso, imgUrl).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .placeholder(R.drawable.ic_news_img_placeholder).into(photoView);
                photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                    @Override
                    public void onPhotoTap(View view, float x, float y) {
                        finish();
                    }
                });
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Shows a one-item list; choosing it saves the bitmap under a sava_img path on external
     * storage, but only if write permission is granted at that moment.
     */
    private void showDialog(final Bitmap bitmap) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(new String[]{getString(R.string.save_picture)}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (checkPersimmions()) {
                    LogUtil.d("保存图片index===" + which);
                    String path = new File(Environment.getExternalStorageDirectory(), "sava_img").getAbsolutePath();
                    FileUitl.saveBitmap(BigImageActivity.this, bitmap, path);
                }
            }
        });
        builder.show();
        checkPersimmions();
    }

    private void setViewPager() {
        // With no list or an empty one, the adapter stays empty and no page is selected.
        if (null == imageList || imageList.size() <= 0) {
        } else {
            for (int i = 0; i < imageList.size(); i++) {
                // Blank URLs are skipped, so imageViews can be shorter than imageList.
                if (StringUtils.isBlank(imageList.get(i).toString())) {
                } else {
                    final PhotoView photoView = new PhotoView(this);
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    photoView.setLayoutParams(params);
                    String imgUrl = imageList.get(i).toString();
                    // NO_CACHE and NO_STORE make Picasso neither read from nor write to its memory
                    // cache, so each image is loaded again every time it is shown.
                    PicassoLoader
                            .load(picasso, imgUrl).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                            .placeholder(R.drawable.ic_news_img_placeholder).into(photoView);
                    photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                        @Override
                        public void onPhotoTap(View view, float x, float y) {
                            finish();
                        }
                    });
                    photoView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            // Takes the bitmap from whatever drawable Picasso has put into the
                            // view at the moment of the press.
                            Bitmap bitmap = ((BitmapDrawable) photoView.getDrawable()).getBitmap();
                            showDialog(bitmap);
                            // Returning false leaves the long press unconsumed, so other handling
                            // of the event can still run.
                            return false;
                        }
                    });
                    imageViews.add(photoView);
                }
            }
            viewPageAdapter.setListImageUrl(imageViews);
            viewPageAdapter.notifyDataSetChanged();
            // Called after notifyDataSetChanged, so the pager already knows its page count when it
            // moves to the start index.
            viewPager.setCurrentItem(nowImageID);
        }
    }

    /**
     * 检查存储写入权限
     *
     * @return
     */
    private boolean checkPersimmions() {
        // Returns true only when the permission is granted. The rationale dialog or a launched
        // request makes it false.
        boolean go = true;
        //判断是否有存储写入权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            //没有权限时判断是否需要向用户说明
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                //显示提示，告知需要授予存储权限
                go = false;

                DialogUtils.showDialog(this, getString(R.string.xzk_jurisdiction_hint));
            } else {
                //请求存储写入权限
                go = false;
                // 127 is the request code that the permission result callback receives for this
                // request.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        127);
            }
        }
        return go;
    }
}
