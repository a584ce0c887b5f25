/*
 * Shows a photo news item as a swipeable gallery whose last page lists related photo news, with a
 * bottom bar for commenting, liking, following and sharing. initUI binds views, registers the
 * share-result receivers and asks the presenter for the news named by the "id" extra.
 * loadNewsInfoComplete hands the result to setDate, which fills the shared fields (title,
 * imageUrl, shareUrl, miaoshu, mBitmap, picture lists) that the pager and every share method read.
 * Presenter callbacks and EventBus messages then update the like, follow and comment state, and a
 * NewsDetailMessage reloads the news. onDestroy undoes the registrations made in inject and
 * initUI.
 */
package cn.teldevio.tongchuanmei.ui.news.impl;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.Photo.PhotoView;
import cn.teldevio.tongchuanmei.common.Photo.PhotoViewAttacher;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.eventbus.ChangeNewsMessage;
import cn.teldevio.tongchuanmei.common.eventbus.NewsDetailMessage;
import cn.teldevio.tongchuanmei.common.eventbus.ShareSuccess;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.APPUtils;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.GetPathFromUri4kitkat;
import cn.teldevio.tongchuanmei.common.util.NetWorkUtil;
import cn.teldevio.tongchuanmei.common.util.PicassoLoader;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.ToastUtil;
import cn.teldevio.tongchuanmei.common.util.UUIDUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.entity.CommentEntity;
import cn.teldevio.tongchuanmei.data.entity.NewsPhotoDetail;
import cn.teldevio.tongchuanmei.data.entity.Refresh;
import cn.teldevio.tongchuanmei.data.entity.element.Comment;
import cn.teldevio.tongchuanmei.data.entity.element.NewsInfo;
import cn.teldevio.tongchuanmei.presenter.comment.impl.CommentActivityPtesenterImpl;
import cn.teldevio.tongchuanmei.presenter.news.impl.NewsDetailActivityPresenterImpl;
import cn.teldevio.tongchuanmei.ui.comment.ICommentActivityView;
import cn.teldevio.tongchuanmei.ui.comment.impl.CommentActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.news.INewsDetailActivityView;
import cn.teldevio.tongchuanmei.util.LogUtil;
import cn.teldevio.tongchuanmei.util.StringUtils;
import cn.teldevio.tongchuanmei.util.SystemUiVisibilityUtil;
import cn.teldevio.tongchuanmei.view.photoview.HackyViewPager;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.velmenex.share.library.TeldevioShareLib;
import com.velmenex.share.library.facebook.FaceBookShare;
import com.velmenex.share.library.sina.TeldevioShareSinaActivity;
import com.velmenex.share.library.twitter.TwitterShareUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewsPhotoDetailActivity extends BaseActivity implements INewsDetailActivityView, ICommentActivityView {

    private final String TAG = "NewsPhotoDetailActivity";
    /**
     * Share image address. setDate fills it from the news and replaces it with a "drawable"
     * placeholder when it is empty or not a .jpg/.png address. The share methods may then swap
     * that placeholder for a gallery path.
     */
    private String imageUrl = "";
    private String shareUrl = "";
    /**
     * Share description. initUI sets it to the app name, and setDate replaces it only with
     * non-empty shareText from the news.
     */
    private String miaoshu = "";
    private String title = "";
    /**
     * Language code read from preferences in initUI. getUrl uses the contentCn address for
     * "zh-Hans" and contentTw for any other value.
     */
    String type = "";
    /**
     * Set when a comment over 500 characters is refused, so the next comment dialog restores the
     * saved draft. Cleared on a successful submit.
     */
    boolean isSave = false;
    /**
     * Set by loadCommentListComplete and consumed by the next online getUrl, which then adds
     * anchor=1 to the query.
     */
    boolean isComment = false;
    boolean isFirst = true;
    boolean isFirstShowDialog = true;
    int times = 0;
    /**
     * News id from the "id" extra. It is passed to every presenter call and sent as news_id in the
     * detail address.
     */
    private String id;
    @Inject
    ToastUtil mToastUtils;
    @Inject
    NetWorkUtil netWorkUtil;
    @Inject
    Picasso picasso;
    @Inject
    UserHelper userHelper;
    /**
     * Used here to load the news and to send like, follow and share reports. Its results arrive
     * through the view callbacks below.
     */
    @Inject
    NewsDetailActivityPresenterImpl mPresnter;
    /**
     * Used here to post comments and fetch the latest comments. It shares the loadDateError and
     * tokenFailure callbacks with the news presenter.
     */
    @Inject
    CommentActivityPtesenterImpl mPtesenter;
    PopupWindow popupWindow;
    private NewsInfo newsInfo;
    private static final String PHOTO_DETAIL = "PHOTO_DETAIL";
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.photo_viewpager)
    HackyViewPager mHackyViewPager;
    @Bind(R.id.photo_text_layout)
    RelativeLayout mPhotoTextLayout;
    @Bind(R.id.photo_count_tv)
    TextView mPhotoCountTv;
    @Bind(R.id.photo_news_title_tv)
    TextView mPhotoTitleTv;
    @Bind(R.id.photo_news_desc_tv)
    TextView mPhotoDescTv;
    @Bind(R.id.et_comment)
    TextView etComment;
    @Bind(R.id.iv_comment)
    ImageView ivComment;
    @Bind(R.id.iv_zan)
    ImageView ivZan;
    @Bind(R.id.iv_follow)
    ImageView ivFollow;
    @Bind(R.id.iv_share)
    ImageView ivShare;
    LinearLayout ho;
    @Bind(R.id.ll_comment)
    LinearLayout llComment;
    @Bind(R.id.tv_anima)
    TextView tvAnima;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.iv_rotato)
    ImageView ivRotato;
    @Bind(R.id.bt_setting)
    Button btSetting;
    @Bind(R.id.ll_not_network)
    RelativeLayout llNotNetwork;

    QQShareBroadcastReceiver receiver;
    /**
     * Whether the toolbar and caption are currently slid away. Each photo tap flips it.
     */
    private boolean isHidden = false;
    private boolean mIsStatusBarHidden = false;
    private String shareType;

    private CallbackManager callBackManager;//facebook分享的回调管理类

    private String[] arrayUrl;
    /**
     * Related photo news shown in the last pager page's grid. onActivityResult removes the entry
     * that was opened when that child screen reports the news as deleted.
     */
    public List<NewsInfo.ImgListReleateNewsItem> mImgListReleateNews;
    /**
     * Pictures of this news, one pager page each. setDate sets it before initViews builds the
     * pager.
     */
    private List<NewsPhotoDetail.PictureItem> mPictureList;
    private NewsPhotoDetail mNewsPhotoDetail;
    private GestureDetectorCompat mGesture;
    /**
     * Thumbnail passed to the WeChat and Weibo share calls. It is also inserted into the gallery
     * when imageUrl is the placeholder. It comes either from a bundled drawable or from the
     * Picasso target.
     */
    private Bitmap mBitmap;

    /**
     * 启动新闻详情页
     *
     * @param context
     * @param id
     * @return
     */
    public static Intent getNewsDetailIntent(Context context, String id) {
        // Only the id is put in the intent. The optional "isBanner" extra read in
        // loadNewsInfoComplete therefore falls back to false for intents built here.
        Intent intent = new Intent(context, NewsPhotoDetailActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    /**
     * Related item last opened from the grid, remembered so onActivityResult knows which entry to
     * drop.
     */
    private NewsInfo.ImgListReleateNewsItem mClickImgListReleateNewsItem;

    /**
     * Presenter callback with the loaded news. delNews == 1 means the news was removed: a
     * ChangeNewsMessage for this id is posted, result code 1 is returned with a hint and the
     * screen closes. A parent that opened this screen from the related grid handles that result in
     * onActivityResult. Otherwise a non-null news is stored and rendered by setDate. A null news
     * with any other delNews only dismisses the loading dialog.
     */
    @Override
    public void loadNewsInfoComplete(NewsInfo newsInfo, int delNews) {
        dismissLoadingDialog();
        if (delNews == 1) {
            ChangeNewsMessage changeNewsMessage = new ChangeNewsMessage(id);
            EventBus.getDefault().post(changeNewsMessage);
            Intent data = new Intent();
            // Defaults to false when the launching intent did not set it, and is copied into the
            // result unchanged.
            boolean isBanner = getIntent().getBooleanExtra("isBanner", false);
            data.putExtra("hint", getString(R.string.news_has_delete));
            data.putExtra("isBanner", isBanner);
            setResult(1, data);
            finish();
        } else if (newsInfo != null) {
            this.newsInfo = newsInfo;
            setDate(newsInfo);
        }
    }

    public void initViews() {
        // Setting any click listener makes the caption layout clickable, so taps on it are
        // consumed by the layout itself.
        mPhotoTextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // With a null or empty picture list the pager gets no adapter, so neither photos nor the
        // related-news page appear.
        if (mPictureList != null && mPictureList.size() > 0) {
            mPhotoTitleTv.setText(title);
            mPhotoDescTv.setText(mPictureList.get(0).getDescription());
            // The counter starts on the first picture, e.g. "1/5" for five pictures.
            mPhotoCountTv.setText("1" + "/" + mPictureList.size());
            mHackyViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                    // Positions below the picture count are photos: for i = 2 of 5 the counter
                    // shows "3/5". The one extra position is the related-news grid, where the
                    // caption is hidden.
                    if (i < mPictureList.size()) {
                        mPhotoDescTv.setText(mPictureList.get(i).getDescription());
                        mPhotoCountTv.setText((1 + i) + "/"
                                + mPictureList.size());
                        // Alpha and visibility are restored here because the grid page may have
                        // hidden the layout.
                        mPhotoTextLayout.setAlpha((float) 1);
                        mPhotoTextLayout.setVisibility(View.VISIBLE);
                    } else {
                        mPhotoTextLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
            mHackyViewPager.setAdapter(new PhotoPagerAdapter());
        }
    }

    private void hideOrShowStatusBar() {
        if (mIsStatusBarHidden) {
            SystemUiVisibilityUtil.enter(this);
        } else {
            SystemUiVisibilityUtil.exit(this);
        }
        mIsStatusBarHidden = !mIsStatusBarHidden;
    }

    /**
     * Called on each photo tap. It slides the toolbar up and the caption down to hide them, or
     * moves both back into place to show them.
     */
    public void hideToolBarAndTextView() {
        isHidden = !isHidden;
        if (isHidden) {
            startAnimation(true, 1f, 0f);
        } else {
            startAnimation(false, 0.1f, 1f);
        }
    }

    private void startAnimation(final boolean isHide, final float startVal, final float endVal) {
        // Runs for 500 ms. Only the animated fraction (0 to 1) drives the offsets, so startVal and
        // endVal do not change the distances moved.
        ValueAnimator animator = ValueAnimator.ofFloat(startVal, endVal).setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float mToolBarTransY;
                float mTextViewTransY;
                if (isHide) {

                    // Hiding: at fraction 0.5 with a 100 px toolbar and a 200 px caption, the
                    // toolbar sits at -50 and the caption at +100. At fraction 1 each is moved by
                    // its full height.
                    mToolBarTransY = (0 - valueAnimator.getAnimatedFraction()) * mToolbar.getHeight();
                    mTextViewTransY = valueAnimator.getAnimatedFraction() * mPhotoTextLayout.getHeight();
                } else {
                    // Showing reverses this: fraction 0 starts at -height and +height, and
                    // fraction 1 returns both to 0. Heights are read on every frame.
                    mToolBarTransY = (valueAnimator.getAnimatedFraction() - 1) * mToolbar.getHeight();
                    mTextViewTransY = (1 - valueAnimator.getAnimatedFraction()) * mPhotoTextLayout.getHeight();
                }
                mToolbar.setTranslationY(mToolBarTransY);
                mPhotoTextLayout.setTranslationY(mTextViewTransY);
            }
        });
        animator.start();

    }

    /**
     * Pages are the pictures followed by one extra page holding the related-news grid.
     * instantiateItem reads mPictureList without a null check, relying on initViews to attach this
     * adapter only for a non-empty list.
     */
    class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // One more than the picture count: five pictures give six pages, the sixth being the
            // grid.
            return (mPictureList == null ? 0 : mPictureList.size()) + 1;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough.
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key is the view added in instantiateItem, so it can be removed from the
            // container directly.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = null;
            // Positions 0 to size-1 become zoomable PhotoViews loaded through Picasso with a
            // placeholder.
            if (position < mPictureList.size()) {
                PhotoView photoView = new PhotoView(NewsPhotoDetailActivity.this);
                view = photoView;
                PicassoLoader.load(picasso, mPictureList.get(position).getImgPath())
                        .placeholder(R.drawable.ic_news_img_placeholder)
                        .into(photoView);
                photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                    @Override
                    public void onPhotoTap(View view, float x, float y) {
                        hideToolBarAndTextView();
                    }
                });
                photoView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // A long press offers to save this page's image. Returning false leaves
                        // the long click unconsumed.
                        showPopupwindowSaveImage(mPictureList.get(position).getImgPath());
                        return false;
                    }
                });

                container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                // Last page: the grid adapter is rebuilt each time this page is instantiated and
                // kept in lastItemAdapter so onActivityResult can refresh it after removing an
                // entry.
                view = getLayoutInflater().inflate(
                        R.layout.activity_news_photo_detail_lastpager, null);
                GridView gv = (GridView) view.findViewById(R.id.gridview);
                lastItemAdapter = new BaseAdapter() {
                    @Override
                    public int getCount() {
                        // The item count follows mImgListReleateNews, which onActivityResult may
                        // shrink.
                        return mImgListReleateNews.size() == 0 ? 0 : mImgListReleateNews.size();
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
                        // Each cell is inflated fresh without reusing convertView, and captures
                        // its own related item for the click handler.
                        View v = getLayoutInflater().inflate(
                                R.layout.activity_news_photo_detail_lastpager_item, null);
                        final NewsInfo.ImgListReleateNewsItem imgListReleateNewsItem = mImgListReleateNews.get(position);
                        ImageView iv = (ImageView) v.findViewById(R.id.image);
                        TextView tv = (TextView) v.findViewById(R.id.textview);
                        PicassoLoader.load(picasso, imgListReleateNewsItem.mImagesUrl)
                                .placeholder(R.drawable.ic_news_img_placeholder)
                                .into(iv);
                        tv.setText(imgListReleateNewsItem.mNewsTitle);
                        v.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the related news in a new instance of this screen with
                                // request code 1. The item is remembered so that a result code 1
                                // from that child removes it from the grid.
                                startActivityForResult(new Intent(NewsPhotoDetailActivity.this, NewsPhotoDetailActivity.class).putExtra("id", imgListReleateNewsItem.mNewsId), 1);
                                mClickImgListReleateNewsItem = mImgListReleateNews.get(position);
                            }
                        });
                        return v;
                    }
                };
                gv.setAdapter(lastItemAdapter);
                container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            }

            return view;
        }
    }

    private BaseAdapter lastItemAdapter;

    @Override
    protected void inject(ActivityComponent activityComponent) {
        // The presenters are attached right after injection so their callbacks can reach this
        // view; onDestroy detaches them and unregisters from EventBus.
        activityComponent.inject(this);
        mPresnter.attachView(this);
        mPtesenter.attachView(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_news_photo_detail;
    }

    /**
     * Setup runs in this order: bind views, set the enter transition, register three share-result
     * receivers that onDestroy unregisters, create the WeChat API, then show the loading dialog
     * and request the news.
     */
    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        overridePendingTransition(R.anim.start_slide_in, R.anim.start_slide_out);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // overridePendingTransition follows finish() so the exit uses the slide-out
                // animations.
                finish();
                overridePendingTransition(R.anim.finish_slide_in, R.anim.finish_slide_out);
            }
        });
        // Default share description, replaced in setDate when the news carries shareText.
        miaoshu = getString(R.string.app_name);

        //注册分享qq广播接收器
        receiver = new QQShareBroadcastReceiver();
        // Each QQ share broadcast with this action is handled by QQShareBroadcastReceiver.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("intent_action_qq_share");
        registerReceiver(receiver, intentFilter);
        //注册分享twitter广播接收器
        mTwitterReceiver = new MyResultReceiver();
        // Listens for both Twitter upload outcomes, though MyResultReceiver acts only on success.
        IntentFilter filter = new IntentFilter();
        filter.addAction(UPLOAD_SUCCESS);
        filter.addAction(UPLOAD_FAILED);
        registerReceiver(mTwitterReceiver, filter);
        //注册分享微博广播接收器
        mWeiboReceiver = new WeiboReceiver();
        IntentFilter intentFilter_weibo = new IntentFilter();
        intentFilter_weibo.addAction("intent_action_sina_share");
        registerReceiver(mWeiboReceiver, intentFilter_weibo);
        overridePendingTransition(R.anim.start_slide_in, R.anim.start_slide_out);
        //获取微信api
        weixinApi = WXAPIFactory.createWXAPI(this, TeldevioShareLib.getInstance().getConfiguration().getWeichatAppKey());
        showLoadingDialog();

        // Language type from preferences, defaulting to "zh-Hans".
        type = SharePreferencesUtil.getString(this, "LanguageType", "LanguageType", "zh-Hans");
        id = getIntent().getStringExtra("id");
        // String.valueOf turns a missing id into the text "null", which is not empty. In that case
        // judgeNetWork still runs and the presenter receives "null" as the id.
        if (!TextUtils.isEmpty(String.valueOf(id))) {
            judgeNetWork();
        }
    }

    /**
     * Gate for getShareMessage. Each WeChat share sets it to true along with its shareType. The
     * first ShareSuccess that follows reports the share and clears the flag, so repeated events
     * are not reported again.
     */
    private boolean isShare = true;

    @Subscribe
    public void getShareMessage(ShareSuccess shareSuccess) {
        // Reports with whatever shareType the last WeChat share set, then shows the success
        // dialog.
        if (shareSuccess.isShare() && isShare) {
            mPresnter.addShare(id, shareType);
            DialogUtils.showDialog(this, getString(R.string.xzk_share_success));
            isShare = false;
        }
    }

    /**
     * Offline, it hides the bottom bar, shows the no-network panel and closes the loading dialog.
     * Online, it does the reverse and requests the news, whose result arrives through
     * loadNewsInfoComplete or loadDateError.
     */
    private void judgeNetWork() {
        if (!netWorkUtil.isNetworkConnected()) {
            llBottom.setVisibility(View.GONE);
            llNotNetwork.setVisibility(View.VISIBLE);
            dismissLoadingDialog();
        } else {
            llBottom.setVisibility(View.VISIBLE);
            llNotNetwork.setVisibility(View.GONE);
            mPresnter.getNewsInfo(String.valueOf(id));
        }
    }


    //点击刷新按钮
    @OnClick(R.id.ll_not_network)
    void clickRotato() {
        // Tapping the no-network panel spins the refresh icon -360 degrees around its centre for
        // 800 ms. If the network is back, the reload is posted to mHandler with the same 800 ms
        // delay so it starts as the spin ends. When still offline, only the spin happens.
        RotateAnimation animation = new RotateAnimation(0, -360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(800);
        ivRotato.startAnimation(animation);
        if (netWorkUtil.isNetworkConnected()) {
            mHandler.sendEmptyMessageDelayed(1, 800);
        }
    }

    /**
     * dispatchMessage is overridden, so any message reloads the news regardless of its what value.
     * onDestroy clears pending messages so a delayed reload cannot run after the screen is gone.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            llBottom.setVisibility(View.VISIBLE);
            llNotNetwork.setVisibility(View.GONE);
            mPresnter.getNewsInfo(String.valueOf(id));
        }
    };

    //设置
    @OnClick(R.id.bt_setting)
    void jumpSystemSetting() {
        // Opens the system settings screen from the no-network panel.
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        startActivity(intent);
    }

    /**
     * Holds whichever dialog was opened last: save-image, share sheet or comment box.
     * addCommentComplete dismisses it, which closes the comment box when that was the last one
     * opened.
     */
    private Dialog alertDialog;

    /**
     * Full-screen dialog anchored at the bottom, with save and cancel. Save downloads the image
     * through Picasso, writes it with saveBitmap, inserts it into the gallery and triggers a media
     * scan.
     */
    private void showPopupwindowSaveImage(final String imageUrl) {
        alertDialog = new Dialog(NewsPhotoDetailActivity.this, R.style.Dialog_Fullscreen);
        View view = LayoutInflater.from(NewsPhotoDetailActivity.this).inflate(R.layout.activity_exist_button, null);

        Window window = alertDialog.getWindow();
        window.setContentView(view);
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.toumingse)));

        TextView tvExisitTitile = (TextView) view.findViewById(R.id.tv_exist_title);
        TextView tvExisitQueren = (TextView) view.findViewById(R.id.tv_exist_queding);
        TextView tvExisitQuxiao = (TextView) view.findViewById(R.id.tv_exist_quexiao);
        tvExisitTitile.setText("保存图片");
        tvExisitQueren.setText("保存");
        tvExisitQuxiao.setText("取消");
        //确定按钮
        tvExisitQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();

                picasso.load(imageUrl).into(new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {

                        // The file name is the part after the last "/", e.g. ".../a/b/pic.jpg"
                        // gives "pic.jpg". With no "/" the whole address is used, since
                        // lastIndexOf returns -1.
                        String temp = saveBitmap(bitmap, imageUrl.substring(imageUrl.lastIndexOf("/") + 1, imageUrl.length()));

                        try {
                            // Errors from the gallery insert or the scan are caught and printed,
                            // so they do not escape the Picasso callback.
                            MediaStore.Images.Media.insertImage(getContentResolver(), temp, "", "");
                            reflashPhoto(temp);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {

                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                    }
                });

            }
        });
        //取消按钮
        tvExisitQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        //点击外侧，退出弹窗
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                alertDialog.dismiss();
                return false;
            }
        });
        alertDialog.show();

        // Permission is checked as soon as the dialog opens, so a missing write permission is
        // requested before the user taps save. saveBitmap checks again.
        checkPersimmions();

    }

    /**
     * Kept in a field so the client callbacks can reach the connection created for them.
     */
    MediaScannerConnection msc;

    /**
     * Connects to the media scanner. Once connected, it scans the saved file as JPEG and
     * disconnects when the scan completes, so gallery apps can see the image.
     */
    private void reflashPhoto(final String imagepath) {

        msc = new MediaScannerConnection(this, new MediaScannerConnection.MediaScannerConnectionClient() {
            @Override
            public void onMediaScannerConnected() {
                msc.scanFile(imagepath, "image/jpeg");

            }

            @Override
            public void onScanCompleted(String path, Uri uri) {
                msc.disconnect();
            }

        });
        msc.connect();
    }



    /**
     * Writes the bitmap as PNG at quality 100 under /sdcard/tcm/ with the name picName and returns
     * the absolute path. It returns null when the permission is missing or writing throws.
     */
    public String saveBitmap(Bitmap bitmap, String picName) {
        if (checkPersimmions()) {
            Log.e(TAG, "保存图片");
            File f = new File("/sdcard/tcm/", picName);
            f.mkdirs();
            if (f.exists()) {
                f.delete();
            }
            try {
                FileOutputStream out = new FileOutputStream(f);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
                Log.i(TAG, "已经保存");

                // The success toast appears only after the stream is flushed and closed without an
                // exception.
                ToastUtil toastUtil = new ToastUtil(getApplicationContext());
                toastUtil.showToast("保存成功");
                return f.getAbsolutePath();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;

    }

    /**
     * Returns true only when the permission is granted. When it is simply missing, it asks for it
     * with request code 127 and returns false.
     */
    private boolean checkPersimmions() {
        boolean go = true;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // When the system says a rationale should be shown, a hint dialog appears instead of a
            // request, and false is returned.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                go = false;
                DialogUtils.showDialog(this, getString(R.string.xzk_jurisdiction_hint));
            } else {
                go = false;
                // The answer to request code 127 arrives asynchronously, so this call still
                // returns false and the save has to be retried after granting.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 127);

            }
        }
        return go;
    }

    //评论新闻
    @OnClick(R.id.iv_comment)
    void commentNews() {
        // Comment icon. A news item with canComment "0" shows a dialog instead. Otherwise it opens
        // the comment screen for this id with type "1". A news item that has not loaded yet does
        // not block.
        if (newsInfo != null && TextUtils.equals("0", newsInfo.canComment)) {
            DialogUtils.showDialog(this, getString(R.string.news_comment));
        } else {
            startActivity(new Intent(this, CommentActivity.class).putExtra("id", String.valueOf(id)).putExtra("type", "1"));

        }

    }

    //评论新闻1
    @OnClick(R.id.et_comment)
    void commentNews1() {
        // Comment field. It applies the same canComment check. A logged-in user gets the inline
        // comment dialog; others go to login with a "comment" flag.
        if (newsInfo != null && TextUtils.equals("0", newsInfo.canComment)) {
            DialogUtils.showDialog(this, getString(R.string.news_comment));
        } else {
            if (userHelper.isLogin()) {
                showCommentPopupwindow();
            } else {
                startActivity(new Intent(this, LoginActivity.class).putExtra("comment", true));
            }
        }

    }

    //点赞
    @OnClick(R.id.iv_zan)
    void toZan() {
        // Likes optimistically: the likes flag and icon switch to liked before the server answers,
        // and addPraiseFailed sets them back. Once likes is "1" a tap does nothing, so there is no
        // unlike path here. Without loaded news it shows the failure dialog.
        if (newsInfo == null) {
            DialogUtils.showDialog(NewsPhotoDetailActivity.this, getString(R.string.zan_failed));
        } else {
            if (!"1".equals(newsInfo.likes)) {
                showAnimation();
                mPresnter.addPraise(String.valueOf(id));
                newsInfo.setLikes("1");
                ivZan.setImageResource(R.mipmap.icon_solid_praise);
            }

        }

    }


    /**
     * Shows the like animation text and hides it again 1000 ms later through a Handler created on
     * the calling thread.
     */
    private void showAnimation() {
        Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
        tvAnima.setVisibility(View.VISIBLE);
        tvAnima.startAnimation(a);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tvAnima.setVisibility(View.GONE);//让 TextView 1秒后在屏幕上消失
            }
        }, 1000);

    }

    @Override
    protected void toggleNightMode() {
    }


    //分享新闻
    @OnClick(R.id.iv_share)
    void shareNews() {
        showPopupwindow();

    }

    /**
     * One listener serves every share target and dispatches on the clicked view's id.
     */
    private View.OnClickListener listener;

    /**
     * Share sheet dialog anchored at the bottom. The panel background follows the night-mode
     * preference. Each target calls one of the share methods below, which read the fields filled
     * by setDate.
     */
    private void showPopupwindow() {
        alertDialog = new Dialog(NewsPhotoDetailActivity.this, R.style.ActionSheetDialogStyle);
        alertDialog.show();
        View view = LayoutInflater.from(NewsPhotoDetailActivity.this).inflate(R.layout.layout_share_popupwindow, null);

        Window window = alertDialog.getWindow();
        window.setWindowAnimations(R.style.dialog_anim);
        window.setContentView(view);
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.toumingse)));

        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        LinearLayout ivQq = (LinearLayout) view.findViewById(R.id.ll_qq);
        LinearLayout ivPyq = (LinearLayout) view.findViewById(R.id.ll_pyq);
        LinearLayout ivWeChat = (LinearLayout) view.findViewById(R.id.ll_wechat);
        LinearLayout ivLink = (LinearLayout) view.findViewById(R.id.ll_link);
        LinearLayout ivFacebook = (LinearLayout) view.findViewById(R.id.ll_facebook);
        LinearLayout ivTwitter = (LinearLayout) view.findViewById(R.id.ll_twitter);
        LinearLayout ivWeibo = (LinearLayout) view.findViewById(R.id.ll_weibo);
        LinearLayout ivMail = (LinearLayout) view.findViewById(R.id.ll_mail);
        LinearLayout ivMessage = (LinearLayout) view.findViewById(R.id.ll_message);
        LinearLayout share_linear = (LinearLayout) view.findViewById(R.id.share_linear);

        //分享面板夜间模式
        boolean flag = SharePreferencesUtil.getBoolean(NewsPhotoDetailActivity.this, "night_model_setting", "night_model_setting", false);
        if (flag) {
            share_linear.setBackgroundColor(getResources().getColor(R.color.night_bg));
        } else {
            share_linear.setBackgroundColor(getResources().getColor(R.color.wihite));
        }

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ids match views in the share sheet layout. Cancel has its own listener and is
                // not part of this switch.
                switch (v.getId()) {
                    case R.id.ll_message:
                        sendSMS();
                        break;
                    case R.id.ll_wechat:
                        weChatShare();
                        break;
                    case R.id.ll_pyq:
                        weiXinPYQ();
                        break;
                    case R.id.ll_qq:
                        qqShare();
                        break;
                    case R.id.ll_weibo:
                        weiboShare();
                        break;
                    case R.id.ll_facebook:
                        faceBookShare();
                        break;
                    case R.id.ll_twitter:
                        twitterShare();
                        break;
                    case R.id.ll_mail:
                        sendMail();
                        break;
                    case R.id.ll_link:
                        linkShare();
                        break;

                }
            }
        };


        ivQq.setOnClickListener(listener);//qq
        ivPyq.setOnClickListener(listener);//朋友圈
        ivWeChat.setOnClickListener(listener);//微信
        ivLink.setOnClickListener(listener);//链接
        ivFacebook.setOnClickListener(listener);//facebook
        ivTwitter.setOnClickListener(listener);//twitter
        ivWeibo.setOnClickListener(listener);//新浪微博
        ivMail.setOnClickListener(listener);//邮件
        ivMessage.setOnClickListener(listener);//信息


        //点击外侧，退出弹窗
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                alertDialog.dismiss();
                return false;
            }
        });

    }

    /**
     * 微博分享
     */
    private void weiboShare() {
        // Requires title, shareUrl, miaoshu and imageUrl to be non-empty. A "drawable" placeholder
        // address is replaced by the gallery path of an inserted copy of mBitmap. The Weibo
        // outcome arrives through WeiboReceiver, which reports share type "5".
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(shareUrl) && !TextUtils.isEmpty(miaoshu)
                && !TextUtils.isEmpty(imageUrl)) {
            if (TextUtils.isEmpty(imageUrl) || imageUrl.startsWith("drawable")) {
                String inserted = MediaStore.Images.Media.insertImage(getContentResolver(), mBitmap, null, null);
                if (inserted != null) {
                    imageUrl = GetPathFromUri4kitkat.getPath(this, Uri.parse(inserted));
                }
            }
            TeldevioShareSinaActivity.shareWeb(this, title, miaoshu, mBitmap, mBitmap, shareUrl);
        }
    }

    /**
     * twitter分享
     */
    private void twitterShare() {
        // Uses the same non-empty check. The share is reported as type "6" right after the share
        // call returns, without waiting for MyResultReceiver. A MalformedURLException skips the
        // report.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(shareUrl) && !TextUtils.isEmpty(miaoshu)
                && !TextUtils.isEmpty(imageUrl)) {
            try {
                TwitterShareUtils.getInstance(this).share(title, shareUrl, imageUrl);
                mPresnter.addShare(id, "6");
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 复制链接分享
     */
    private void linkShare() {
        // Copies shareUrl, which is the bare content address without the query that getUrl builds.
        // Nothing is copied while it is still empty.
        ClipboardManager c = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (!TextUtils.isEmpty(shareUrl)) {
            c.setText(shareUrl);
            mToastUtils.showToast("复制成功");
        }
    }

    /**
     * facebook分享
     */
    private void faceBookShare() {
        // A new CallbackManager is created for each share and kept so onActivityResult can forward
        // the result to it. facebookCallback then reports type "4" on success.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(shareUrl) && !TextUtils.isEmpty(miaoshu)
                && !TextUtils.isEmpty(imageUrl)) {
            callBackManager = CallbackManager.Factory.create();
            new FaceBookShare(this, callBackManager, facebookCallback).share(title, imageUrl, shareUrl);
        }
    }

    /**
     * Picasso holds targets weakly, so this one is kept in a field to survive until the thumbnail
     * arrives. The loaded bitmap becomes mBitmap.
     */
    private Target target = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
            mBitmap = bitmap;
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };

    private FacebookCallback facebookCallback = new FacebookCallback() {
        @Override
        public void onSuccess(Object o) {
            mPresnter.addShare(id, "4");
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onError(FacebookException e) {

        }
    };


    /**
     * qq分享
     */
    public void qqShare() {
        // Checks for the QQ app first. Here the placeholder-to-gallery swap runs before the field
        // check, so a gallery path can also fill an empty imageUrl. The outcome is reported by
        // QQShareBroadcastReceiver as type "1".
        if (!APPUtils.getInstalledApp(this, getString(R.string.qq))) {
            DialogUtils.showDialog(this, getString(R.string.toast_installqq));
        } else {
            if (TextUtils.isEmpty(imageUrl) || imageUrl.startsWith("drawable")) {
                String inserted = MediaStore.Images.Media.insertImage(getContentResolver(), mBitmap, null, null);
                if (inserted != null) {
                    imageUrl = GetPathFromUri4kitkat.getPath(this, Uri.parse(inserted));
                }
            }
            title = StringUtils.string(title);
            if (!TextUtils.isEmpty(title)
                    && !TextUtils.isEmpty(shareUrl)
                    && !TextUtils.isEmpty(miaoshu)
                    && !TextUtils.isEmpty(imageUrl)) {
                TeldevioShareLib.getInstance().shareQQ(this, title, shareUrl, miaoshu, imageUrl);
            }
        }
    }

    /**
     * Created in initUI with the WeChat app key from the share library configuration. In this
     * class it is used for the install checks.
     */
    IWXAPI weixinApi;

    /**
     * 微信分享
     */
    public void weChatShare() {

        // The install hint appears only when both the API check and the package check fail. On
        // share it passes false, where weiXinPYQ passes true, and arms isShare with type "2" for
        // getShareMessage. The missing-field branch only logs which fields are empty.
        if (!APPUtils.getWeiXinInstalled(this, weixinApi)
                && !APPUtils.getInstalledApp(this, getString(R.string.app_weixin))) {
            DialogUtils.showDialog(this, getString(R.string.toast_installweixin));

        } else if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(shareUrl) && !TextUtils.isEmpty(miaoshu)
                && !TextUtils.isEmpty(imageUrl)) {
            if (TextUtils.isEmpty(imageUrl) || imageUrl.startsWith("drawable")) {
                String inserted = MediaStore.Images.Media.insertImage(getContentResolver(), mBitmap, null, null);
                if (inserted != null) {
                    imageUrl = GetPathFromUri4kitkat.getPath(this, Uri.parse(inserted));
                }
            }
            Log.d("NewsPhotoDetailActivity", "mBitmap=null?" + (mBitmap == null));
            TeldevioShareLib.getInstance().shareWeChatWeb(this, false, title, miaoshu, shareUrl, mBitmap);
            shareType = "2";
            isShare = true;
        } else {
            Log.d("NewsPhotoDetailActivity", "title=null?" + TextUtils.isEmpty(title));
            Log.d("NewsPhotoDetailActivity", "shareUrl=null?" + TextUtils.isEmpty(shareUrl));
            Log.d("NewsPhotoDetailActivity", "miaoshu=null?" + TextUtils.isEmpty(miaoshu));
            Log.d("NewsPhotoDetailActivity", "imageUrl=null?" + TextUtils.isEmpty(imageUrl));
        }
    }

    /**
     * 微信朋友圈分享
     */
    public void weiXinPYQ() {
        // Same flow as weChatShare, but passes true and arms type "3".
        if (!APPUtils.getWeiXinInstalled(this, weixinApi)
                && !APPUtils.getInstalledApp(this, getString(R.string.app_weixin))) {
            DialogUtils.showDialog(this, getString(R.string.toast_installweixin));

        } else if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(shareUrl)
                && !TextUtils.isEmpty(miaoshu) && !TextUtils.isEmpty(imageUrl)) {
            if (TextUtils.isEmpty(imageUrl) || imageUrl.startsWith("drawable")) {
                String inserted = MediaStore.Images.Media.insertImage(getContentResolver(), mBitmap, null, null);
                if (inserted != null) {
                    imageUrl = GetPathFromUri4kitkat.getPath(this, Uri.parse(inserted));
                }
            }
            Log.d("NewsPhotoDetailActivity", "mBitmap=null?" + (mBitmap == null));
            TeldevioShareLib.getInstance().shareWeChatWeb(this, true, title, miaoshu, shareUrl, mBitmap);
            shareType = "3";
            isShare = true;
        } else {
            Log.d("NewsPhotoDetailActivity", "title=null?" + TextUtils.isEmpty(title));
            Log.d("NewsPhotoDetailActivity", "shareUrl=null?" + TextUtils.isEmpty(shareUrl));
            Log.d("NewsPhotoDetailActivity", "miaoshu=null?" + TextUtils.isEmpty(miaoshu));
            Log.d("NewsPhotoDetailActivity", "imageUrl=null?" + TextUtils.isEmpty(imageUrl));
        }
    }

    /**
     * 发邮件
     */
    private void sendMail() {
        // Subject is the title and body is the bare shareUrl. It is sent through a chooser with
        // request code 1001.
        Intent myIntent = new Intent(Intent.ACTION_SEND);
        myIntent.setType("plain/text");
        String content = shareUrl;
        myIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        myIntent.putExtra(Intent.EXTRA_TEXT, content);
        startActivityForResult(Intent.createChooser(myIntent, "请选择邮件发送内容"), 1001);
    }

    /**
     * 信息分享
     */
    private void sendSMS() {
        //判断是否有sim卡
        if (!APPUtils.hasSimCard(this)) {
            // Without a SIM card only a hint is shown. Otherwise the SMS app opens with shareUrl
            // as the message body.
            DialogUtils.showDialog(this, getString(R.string.toast_nosim));
        } else {
            String smsBody = shareUrl;
            Uri smsToUri = Uri.parse("smsto:");
            Intent sendIntent = new Intent(Intent.ACTION_VIEW, smsToUri);
            sendIntent.putExtra("sms_body", smsBody);
            sendIntent.setType("vnd.android-dir/mms-sms");
            startActivityForResult(sendIntent, 1002);
        }

    }

    /**
     * Undoes inject and initUI: clears pending reloads, detaches both presenters, unbinds views,
     * leaves EventBus and unregisters each receiver that was created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        mPresnter.detachView();
        mPtesenter.detachView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        if (mTwitterReceiver != null) {
            unregisterReceiver(mTwitterReceiver);
        }
        if (mWeiboReceiver != null) {
            unregisterReceiver(mWeiboReceiver);
        }
        ButterKnife.unbind(this);
    }


    /**
     * After a comment is posted, it closes the comment dialog, asks the comment presenter for the
     * latest comments and posts Refresh(1) and NewsDetailMessage. That NewsDetailMessage also
     * reaches refresh here and reloads the news.
     */
    @Override
    public void addCommentComplete() {

        DialogUtils.showDialog(this, getString(R.string.publish_success));
        alertDialog.dismiss();
        mPtesenter.getNew(String.valueOf(id));
        EventBus.getDefault().post(new Refresh(1));
        EventBus.getDefault().post(new NewsDetailMessage());
    }

    @Override
    public void delCommentComplete(Comment comment) {
        DialogUtils.showDialog(this, getString(R.string.has_delete));
    }

    /**
     * Raises the shown comment count by one, e.g. "7" becomes "8", and sets isComment so the next
     * getUrl adds the anchor. setDate then re-renders the screen. Requires newsInfo to be loaded.
     */
    @Override
    public void loadCommentListComplete(CommentEntity commentlist) {
        isComment = true;
        String oldCoummentCount = newsInfo.getCommentCount();
        String newcoummentCount = (StringUtils.paseInt(oldCoummentCount) + 1) + "";
        newsInfo.setCommentCount(newcoummentCount);
        setDate(newsInfo);
    }

    @Override
    public void loadMoreListComplete(ArrayList<Comment> commentlist) {
    }

    @Override
    public void loadMoreListComplete(CommentEntity commentEntity) {

    }

    /**
     * The posted message also reaches this screen's refresh subscriber and reloads the news.
     */
    @Override
    public void refreshListFinish() {
        EventBus.getDefault().post(new NewsDetailMessage());
    }

    @Override
    public void addCommentPraiseComplete(Comment comment) {

    }

    /**
     * Shared error path for both presenters: it closes the loading dialog and shows the message.
     */
    @Override
    public void loadDateError(String message) {
        dismissLoadingDialog();
        DialogUtils.showDialog(this, message);
    }

    @Override
    public void loadMoreListFinish() {
    }

    /**
     * Any NewsDetailMessage, including those this screen posts itself, reloads the news through
     * judgeNetWork.
     */
    @Subscribe
    public void refresh(NewsDetailMessage categoryMessage) {
        judgeNetWork();
    }


    /**
     * 通过广播接收返回
     */
    public class QQShareBroadcastReceiver extends BroadcastReceiver {

        /**
         * Every "intent_action_qq_share" broadcast is counted as a successful QQ share and
         * reported as type "1".
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.d("QQ 、QQ空间分享成功后的广播通知");

            shareType = "1";
            mPresnter.addShare(id, shareType);

        }
    }

    /**
     * Builds the detail address. It sets shareUrl to the content address for the current language,
     * then appends a query of news_id, an optional anchor=1, isNight, token, user_id and
     * appType=1, joined by "&".
     */
    private String getUrl() {

        times++;

        if (!netWorkUtil.isNetworkConnected()) {
            // Offline, it returns "" before touching shareUrl, which keeps its earlier value
            // (empty on first load), and isComment stays set.
            return "";
        }
        StringBuffer sb;
        if ("zh-Hans".equals(type)) {
            shareUrl = newsInfo.contentCn;
            sb = new StringBuffer(newsInfo.contentCn);
        } else {
            shareUrl = newsInfo.contentTw;
            sb = new StringBuffer(newsInfo.contentTw);

        }
        Log.d("---sb--", "====sb=======" + sb);
        sb.append("?");
        Map<String, String> map = new HashMap<>();
        map.put("news_id", id + "");
        // The anchor is added at most once per comment refresh, because isComment is cleared here.
        if (isComment) {
            isComment = false;
            map.put("anchor", 1 + "");
        }

        boolean flag = SharePreferencesUtil.getBoolean(NewsPhotoDetailActivity.this, "night_model_setting", "night_model_setting", false);
        String isNight;
        if (flag) {
            isNight = "1";
        } else {
            isNight = "0";
        }
        map.put("isNight", isNight);


        map.put("token", userHelper.getToken());
        String uuid;
        // A user id of 0 is treated as no logged-in user, so the device's unique id is sent
        // instead.
        if ("0".equals(String.valueOf(userHelper.getUserId()))) {
            uuid = UUIDUtil.getUniqueID(ClientApp.getInstance());
        } else {
            uuid = String.valueOf(userHelper.getUserId());
        }
        map.put("user_id", uuid);
        map.put("appType", "1");
        // HashMap order is unspecified, so the parameters may come out in any order, e.g.
        // "base?isNight=0&news_id=42&appType=1&token=...&user_id=...".
        for (String key : map.keySet()) {
            sb.append(key + "=" + map.get(key));
            sb.append("&");
        }
        // Drops the "&" appended after the last pair. The map is not empty at this point, because
        // news_id is put unconditionally.
        sb.deleteCharAt(sb.length() - 1);
        // the full URL carries the token, so only the base address is logged
        Log.d("=======新闻详情页==", "==新闻详情页URL=" + shareUrl);
        return sb.toString();
    }

    /**
     * Copies the news into the fields used by the pager and the share methods, rebuilds the pager,
     * refreshes shareUrl through getUrl and sets the icons and counters. The share image is
     * resolved last. A missing or non-.jpg/.png imageUrl gets the placeholder address and the
     * bundled QQ share logo as mBitmap. Otherwise Picasso loads a 110x110 centre-cropped thumbnail
     * into target.
     */
    private void setDate(NewsInfo data) {
        mImgListReleateNews = data.getmImgListReleateNews();
        mPictureList = data.mPictureList;
        title = data.ttile;
        imageUrl = data.shareImg;
        if (!TextUtils.isEmpty(data.shareText)) {
            miaoshu = data.shareText;
        }
        initViews();
        getUrl();
        setImageColor(data);
        if (TextUtils.isEmpty(imageUrl)
                || !(imageUrl.contains(".jpg") || imageUrl.contains(".png"))) {
            // The "drawable" prefix is what the share methods test for before swapping in a
            // gallery copy of mBitmap.
            imageUrl = "drawable://2130903040";
            mBitmap = BitmapFactory.decodeResource(this.getResources(),
                    R.drawable.ic_qq_share_logo);
        } else {
            PicassoLoader.load(picasso, imageUrl).resize(110, 110).centerCrop()
                    .placeholder(R.drawable.app_logo).into(target);
        }
    }

    /**
     * The like icon follows likes "1". The follow icon is updated only for logged-in users.
     */
    private void setImageColor(NewsInfo data) {
        if ("1".equals(data.likes)) {// 赞
            ivZan.setImageResource(R.mipmap.icon_solid_praise);
        } else {
            ivZan.setImageResource(R.mipmap.icon_blue_praise);
        }
        if (userHelper.isLogin()) {

            if ("1".equals(data.collection)) {// 关注
                ivFollow.setImageResource(R.mipmap.icon_has_collection);

            } else {
                ivFollow.setImageResource(R.mipmap.icon_no_collection);
            }
        }

        // A comment count above zero is shown through ConvertNum, and zero hides the label. A
        // blank count leaves the label as it was.
        if (!StringUtils.isBlank(data.getCommentCount())) {
            if (StringUtils.paseInt(data.getCommentCount()) > 0) {
                textview_comment_count.setVisibility(View.VISIBLE);
                textview_comment_count.setText(ConvertNum(data.getCommentCount()));
            } else {
                textview_comment_count.setVisibility(View.GONE);
            }
        }

        // A like count above zero is shown. Zero or blank leaves the label's visibility unchanged.
        if (!StringUtils.isBlank(data.getLikeCount())) {
            if (StringUtils.paseInt(data.getLikeCount()) > 0) {
                textview_zan_count.setVisibility(View.VISIBLE);
                textview_zan_count.setText(ConvertNum(data.getLikeCount()));
            }
        }
    }

    @Bind(R.id.textview_zan_count)
    TextView textview_zan_count;
    @Bind(R.id.textview_comment_count)
    TextView textview_comment_count;


    /**
     * Non-numeric text gives "". Values above 10000 are shown in units of 万 using integer
     * division: "25000" gives "2万", while "10000" stays "10000".
     */
    private String ConvertNum(String number) {
        if (!StringUtils.isNum(number)) {
            return "";
        } else {
            int numbs = Integer.parseInt(number);
            if (numbs > 10000) {
                return (numbs / 10000) + "万";
            } else {
                return number;
            }
        }
    }

    /**
     * Confirms toZan's optimistic like and posts NewsDetailMessage, which reloads the news here
     * through refresh.
     */
    @Override
    public void addPraiseComplete() {
        DialogUtils.showDialog(NewsPhotoDetailActivity.this, getString(R.string.zan_success));
        newsInfo.setLikes("1");
        ivZan.setImageResource(R.mipmap.icon_solid_praise);
        EventBus.getDefault().post(new NewsDetailMessage());
    }

    /**
     * Rolls back the liked state that toZan set before the request.
     */
    @Override
    public void addPraiseFailed() {
        DialogUtils.showDialog(NewsPhotoDetailActivity.this, getString(R.string.zan_failed));
        newsInfo.setLikes("0");
        ivZan.setImageResource(R.mipmap.icon_blue_praise);
    }

    /**
     * followNews chooses add or delete from collection. This callback and the two below set
     * collection and the icon to match the server outcome.
     */
    @Override
    public void addFollowComplete() {
        DialogUtils
                .showDialog(NewsPhotoDetailActivity.this, getString(R.string.follow_success));
        newsInfo.setCollection("1");
        ivFollow.setImageResource(R.mipmap.icon_has_collection);

    }

    @Override
    public void delFollowComplete() {
        newsInfo.setCollection("0");
        DialogUtils.showDialog(this, getString(R.string.del_follow));
        ivFollow.setImageResource(R.mipmap.icon_no_collection);
    }

    @Override
    public void addFollowFailed() {
        DialogUtils.showDialog(NewsPhotoDetailActivity.this, getString(R.string.follow_failed));
        newsInfo.setCollection("0");
        ivFollow.setImageResource(R.mipmap.icon_no_collection);
    }

    /**
     * The message is not used. The login screen opens on top and this screen stays open.
     */
    @Override
    public void tokenFailure(String message) {
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * Toggles follow: collection "1" deletes the follow, and any other value adds one. The icon
     * changes only in the presenter callbacks.
     */
    @OnClick(R.id.iv_follow)
    void followNews() {
        if (newsInfo == null) {
            DialogUtils.showDialog(NewsPhotoDetailActivity.this, getString(R.string.follow_failed));
        } else {
            if ("1".equals(newsInfo.collection)) {
                mPresnter.delFollow(String.valueOf(id));
            } else {
                mPresnter.addFollow(String.valueOf(id));
            }

        }

    }

    LinearLayout colinre;
    EditText editText;

    /**
     * Full-screen dialog anchored at the bottom, with a dimmed background and the soft keyboard
     * forced open. Night mode switches the panel and field backgrounds and the text colour.
     */
    private void showCommentPopupwindow() {
        alertDialog = new Dialog(NewsPhotoDetailActivity.this, R.style.Dialog_Fullscreen
        );
        alertDialog.show();
        final View view = LayoutInflater.from(NewsPhotoDetailActivity.this).inflate(R.layout.layout_popupwindow_comment, null);
        colinre = (LinearLayout) view.findViewById(R.id.colinre);
        editText = (EditText) view.findViewById(R.id.et_comment_cotext);
        //夜间模式设置
        boolean flag = SharePreferencesUtil.getBoolean(NewsPhotoDetailActivity.this, "night_model_setting", "night_model_setting", false);
        if (flag) {
            colinre.setBackgroundColor(getResources().getColor(R.color.night_bg));
            editText.setBackgroundResource(R.drawable.subscribe_item_bg2);
            editText.setTextColor(getResources().getColor(R.color.dark_gray));
        } else {
            colinre.setBackgroundColor(getResources().getColor(R.color.white));
            editText.setBackgroundResource(R.drawable.subscribe_item_bg);
        }

        Window window = alertDialog.getWindow();
        window.setContentView(view);

        // 获取窗口对应的布局属性
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;//背景变暗
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;//设置弹出框打开时输入软键盘

        params.dimAmount = 0.1f;
        window.setAttributes(params);

        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.toumingse)));

        // The submit listener uses this final local reference to the same input view.
        final EditText editText = (EditText) view.findViewById(R.id.et_comment_cotext);
        ImageView ivCancel = (ImageView) view.findViewById(R.id.iv_cancel_comment);
        ImageView ivSubmit = (ImageView) view.findViewById(R.id.iv_submit_comment);

        String content = SharePreferencesUtil.getString(this, "content", "content", "");
        // A draft saved after an over-long attempt is restored only while isSave is set.
        if (isSave) {
            editText.setText(content);
        }

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        ivSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty text closes the dialog with a hint. Text over 500 characters, e.g. 501, is
                // saved as a draft and the dialog closes with a word-limit hint. Otherwise the
                // comment is sent, and the dialog stays open until addCommentComplete dismisses
                // it.
                if (TextUtils.isEmpty(editText.getText())) {
                    alertDialog.dismiss();
                    DialogUtils.showDialog(NewsPhotoDetailActivity.this, getString(R.string.content_is_empty));

                } else if (editText.getText().toString().length() > 500) {
                    isSave = true;
                    SharePreferencesUtil.saveString(NewsPhotoDetailActivity.this.getApplicationContext(), "content", "content", editText.getText().toString());
                    alertDialog.dismiss();
                    DialogUtils.showDialog(NewsPhotoDetailActivity.this, getString(R.string.word_num_out));

                } else {
                    mPtesenter.addComment(String.valueOf(id), editText.getText().toString());
                    isSave = false;
                }
            }
        });
    }


    /**
     * Forwards every result to the Facebook callback manager once a Facebook share has created it.
     * Result code 1 from a related-news child (see loadNewsInfoComplete) removes the remembered
     * item from the grid and shows the deleted hint. The request code is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (callBackManager != null) {
            callBackManager.onActivityResult(requestCode, resultCode, data);
        }

        // A grid that was never instantiated has no adapter: the item is still removed from the
        // list, but no toast is shown.
        if (resultCode == 1 && mClickImgListReleateNewsItem != null) {
            mImgListReleateNews.remove(mClickImgListReleateNewsItem);
            if (lastItemAdapter != null) {
                lastItemAdapter.notifyDataSetChanged();
                ToastUtil toastUtil = new ToastUtil(getApplicationContext());
                toastUtil.showToast(getString(R.string.news_has_delete));
            }

        }
    }

    private MyResultReceiver mTwitterReceiver;
    WeiboReceiver mWeiboReceiver;


    /**
     * Action strings of the Twitter composer's upload-result broadcasts, registered in initUI.
     */
    private String UPLOAD_SUCCESS = "com.twitter.sdk.android.tweetcomposer.UPLOAD_SUCCESS";
    private String UPLOAD_FAILED = "com.twitter.sdk.android.tweetcomposer.UPLOAD_FAILURE";

    /**
     * Only the "intent_action_share_errcode_ok" code counts as success. It shows the success
     * dialog and reports share type "5". Other codes are ignored.
     */
    public class WeiboReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String code = intent.getStringExtra("intent_action_share_errcode");
            if ("intent_action_share_errcode_ok".equals(code)) {
                DialogUtils.showDialog(NewsPhotoDetailActivity.this, "分享成功");
                mPresnter.addShare(id, "5");


                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }

        }
    }


    /**
     * Shows a success dialog on UPLOAD_SUCCESS. UPLOAD_FAILED is received but causes nothing. The
     * share report itself is sent in twitterShare.
     */
    public class MyResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (UPLOAD_SUCCESS.equals(intent.getAction())) {
                DialogUtils.showDialog(NewsPhotoDetailActivity.this, "分享成功");
            }
        }
    }


}
