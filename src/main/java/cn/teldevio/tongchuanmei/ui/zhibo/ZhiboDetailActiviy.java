/*
 * Shows one live session. initUI binds the views, registers the share-success receiver and asks
 * the presenter for the details of the liveId extra. getDetailSuccess then fills the header, sets
 * up either a video (IjkVideoView) or a still image, stores the share fields and requests message
 * history for the content and comment groups. History replies and live IM events feed
 * liveListMessge and commentListMessge, which two LiveBaseAdapter instances display; isComment
 * decides which list refresh pushes, and custom IM messages carry JSON commands that swap the
 * media or delete entries. Playback state is shared by isPrepar, isPlaying, a one-second Timer and
 * the seek bar, while the header can shrink and grow by animation, go full screen, or open a share
 * sheet.
 */
package cn.teldevio.tongchuanmei.ui.zhibo;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.event.ConversationRefreshEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.eventbus.ShareSuccess;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.APPUtils;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.GetPathFromUri4kitkat;
import cn.teldevio.tongchuanmei.common.util.PicassoLoader;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.ToastUtil;
import cn.teldevio.tongchuanmei.common.util.UUIDUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.entity.element.UserInfo;
import cn.teldevio.tongchuanmei.data.entity.zhibo.LiveCommandEntity;
import cn.teldevio.tongchuanmei.data.entity.zhibo.LiveInfo;
import cn.teldevio.tongchuanmei.data.entity.zhibo.LiveMessageEntity;
import cn.teldevio.tongchuanmei.data.entity.zhibo.LiveMessageHistoryEntity;
import cn.teldevio.tongchuanmei.presenter.zhibo.impl.LiveDetailPresenterImp;
import cn.teldevio.tongchuanmei.util.LogUtil;
import cn.teldevio.tongchuanmei.util.StringUtils;
import cn.teldevio.tongchuanmei.view.guide.ScreenUtils;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.dou361.ijkplayer.widget.AndroidMediaController;
import com.dou361.ijkplayer.widget.IjkVideoView;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.velmenex.share.library.TeldevioShareLib;
import com.velmenex.share.library.facebook.FaceBookShare;
import com.velmenex.share.library.sina.TeldevioShareSinaActivity;
import com.velmenex.share.library.twitter.TwitterShareUtils;

import java.net.MalformedURLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 直播详情
 */

public class ZhiboDetailActiviy extends BaseActivity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, View.OnTouchListener, IZhiboDetailView, PullToRefreshBase.OnRefreshListener2 {


    /**
     * Presenter provided by injection; inject() attaches this activity to it, so it can call back
     * into getDetailSuccess, getHistoryMessageSuccess, sendComment and the other view methods.
     */
    @Inject
    LiveDetailPresenterImp iPresenter;
    @Bind(R.id.zhibo_details_text)
    TextView zhibo_details_text;
    @Bind(R.id.tv_comment)
    TextView tv_comment;
    @Bind(R.id.tv_zhibo)
    TextView tv_zhibo;
    @Bind(R.id.tv_comment_line)
    View tv_comment_line;
    @Bind(R.id.tv_zhibo_line)
    View tv_zhibo_line;
    @Bind(R.id.videoView)
    IjkVideoView videoView;
    @Bind(R.id.iv_start)
    ImageView iv_start;
    @Bind(R.id.seekbar_progress)
    SeekBar seekbar_progress;

    @Bind(R.id.tv_live_title)
    TextView tv_live_title;

    @Bind(R.id.tv_live_title_black)
    TextView tv_live_title_black;

    @Bind(R.id.iv_zhibo_back_black)
    ImageView iv_zhibo_back_black;

    @Bind(R.id.civ_zhibo_state)
    ImageView civ_zhibo_state;
    @Bind(R.id.tv_zhibo_state)
    TextView tv_zhibo_state;

    @Bind(R.id.video_fristimage)
    ImageView video_fristimage;

    @Bind(R.id.title_group)
    ViewGroup title_group;
    @Bind(R.id.controller_group)
    ViewGroup controller_group;
    /**
     * Its width is set to minWidth while the header is shrunk and back to 0 when it grows, in
     * clickRefresh.
     */
    @Bind(R.id.fake_min_videoviewgroup)
    View fake_min_videoviewgroup;
    @Bind(R.id.iv_zhibo_back)
    ImageView iv_zhibo_back;
    @Bind(R.id.iv_start_big)
    ImageView iv_start_big;

    @Bind(R.id.live_state_no)
    TextView live_state_no;

    @Bind(R.id.loadvideo)
    ProgressBar loadvideo;

    @Bind(R.id.zhibo_top_text_time1)
    TextView zhibo_top_text_time1;

    /**
     * Tapping this area toggles play and pause through clickStart, the same as iv_start.
     */
    @Bind(R.id.click_bg_play_view)
    View click_bg_play_view;
    /**
     * 内容当前的listview
     */
    PullToRefreshListView content_listview;
    /**
     * 评论当前的listview
     */
    PullToRefreshListView comment_listview;
    /**
     * liveAdapter shows the live content list (iscomment false) and commentAdapter the comments
     * (true); both are created in initUI and fed by refresh().
     */
    LiveBaseAdapter liveAdapter;
    LiveBaseAdapter commentAdapter;

    String TAG="ZhiboDetailActiviy";

    /**
     * Read once in onCreate with zh-Hans as default; the adapters show the Sim fields only when it
     * equals zh-Hans exactly and the Tra fields for any other value.
     */
    String language;

    /**
     * Set in onCreate to the screen width minus 12dp on each side, with height at 3:4; e.g. a
     * 1080px screen where 12dp is 36px gives 1008 by 756.
     */
    int imageWidth = 0, imageHeight = 0;
    /**
     * Becomes true when the player reports it is prepared; clickStart does nothing while it is
     * false.
     */
    boolean isPrepar = false;
    //分享标题

    private String imageUrl = "https://docs.jiguang.cn/img/icon/logo.png";
    /**
     * These share defaults are replaced in getDetailSuccess by the live's share URL, share image
     * and title; miaoshu keeps its default when the live has no description.
     */
    private String shareUrl = "https://www.baidu.com";
    private String miaoshu = "通传媒";
    private String title = "title";
    /**
     * Bitmap handed to the share calls: the bundled logo after getDetailSuccess, replaced by
     * target once the share image has downloaded.
     */
    private Bitmap mBitmap;
    private CallbackManager callBackManager;
    /**
     * 分享成功从广播中获取
     */
    BroadcastReceiver receiver;

    /**
     * 主线程handler，用于UI刷新操作
     */
    private Handler mHandler = new Handler();
    @Inject
    UserHelper userHelper;

    @Inject
    Picasso picasso;
    /**
     * Stays null until getHistoryMessageSuccess assigns it, and onEvent drops live messages for a
     * list that is still null.
     */
    List<LiveMessageEntity> liveListMessge;
    List<LiveMessageEntity>  historyLiveListMessge = new ArrayList<LiveMessageEntity>();
    List<LiveMessageEntity> commentListMessge;

    List<LiveMessageEntity> historyCommentListMessge = new ArrayList<LiveMessageEntity>();

    /**
     * Retry budget for refresh(boolean): starting at 10 with a 3-second delay, the content list is
     * polled at most 10 more times, about 30 seconds. Only that method changes it and nothing
     * resets it, so later history loads share what is left.
     */
    int cs=10;
    /**
     * 极光
     */
    BasicCallback back = new BasicCallback() {
        @Override
        public void gotResult(int code, String s) {
            if (code != 0) {
                Log.e("直播详细信息", "连接极光失败" + s + "-" + code);
            } else {
                Log.e("直播详细信息", "连接成功" + s + "-" + code);
            }
        }
    };
    /**
     * Which tab is showing, set by commentCutZhibo; refresh() updates only the adapter of this
     * tab.
     */
    boolean isComment = false;

    /**
     * True while the header is at full size; clickRefresh picks its branch from it and flips it
     * after each resize.
     */
    boolean videoSizeBigFlag = true;
    /**
     * maxHeight and maxWidth are captured on shrinking and become the end values when growing;
     * minHeight and minWidth hold the shrunk size.
     */
    int maxHeight = 0;
    int maxWidth = 0;
    int minHeight = 0;
    int minWidth = 0;

    /**
     * Flipped only inside clickStart after a prepare; the completion handlers set it true first so
     * that clickStart takes its pause path.
     */
    boolean isPlaying = false;
    boolean isFull = false;
    boolean isShare;
    String shareType;
    TextView edit;
    EditText editText;
    LiveInfo mInfo;
    /**
     * True when the live's file is a video and the live has started; it decides whether the
     * controls return after growing and which media command applies.
     */
    boolean isPlayVideo;
    View bt_setting;
    LinearLayout ll_not_network;
    MediaController mediaController;

    /**
     * Logs into the IM service as the signed-in user's phone, or as a device id when there is no
     * phone, and only then registers for IM events.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        UserInfo tcmUser = ClientApp.getInstance().getTcmUser();
        if (tcmUser != null && !TextUtils.isEmpty(tcmUser.phone)) {
            ClientApp.getInstance().loginJIM(tcmUser.phone, back);
        } else {
            String uuid = UUIDUtil.getUniqueID(ClientApp.getInstance());
            ClientApp.getInstance().loginJIM(uuid, back);
        }
        // Registers this activity so the IM client calls the onEvent overloads below.
        JMessageClient.registerEventReceiver(this);
        // 12dp of margin is subtracted twice, once for each side.
        imageWidth = ScreenUtils.getScreenWidth(getApplicationContext()) - ScreenUtils.dpToPx(getApplicationContext(), 12) * 2;
        imageHeight = imageWidth * 3 / 4;
        language = SharePreferencesUtil.getString(this, "LanguageType", "LanguageType", "zh-Hans");
    }

    /**
     * Stops and releases the player, cancels the progress timer, then logs out of IM and removes
     * the EventBus, IM, view-binding and broadcast registrations made in onCreate and initUI.
     */
    @Override
    protected void onDestroy() {
        if (videoView != null) {
            videoView.stopPlayback();
            videoView.releaseWithoutStop();
            videoView.release(true);
        }
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
        if (videoView != null) {
            videoView.pause();
            videoView.stopPlayback();
        }
        // Logging out here ends the session that onCreate opened for this screen.
        JMessageClient.logout();
        EventBus.getDefault().unregister(this);
        JMessageClient.unRegisterEventReceiver(this);
        ButterKnife.unbind(this);
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void toggleNightMode() {

    }

    /**
     * Called by the base class with the injection component; the view is attached right after
     * injection so the presenter can call back into this activity.
     */
    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        iPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhibodetail;
    }

    private String liveId;

    @Override
    protected void initUI() {
        // Must run before any bound field is touched, such as seekbar_progress below.
        ButterKnife.bind(this);
        /**
         * 初始化分享成功广播
         */
        receiver = new QQShareBroadcastReceiver();
        // The receiver listens for the intent_action_qq_share broadcast and records shareType "1"
        // when one arrives.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("intent_action_qq_share");
        registerReceiver(receiver, intentFilter);

        content_listview = (PullToRefreshListView) findViewById(R.id.listview_zhibo_content);
        comment_listview = (PullToRefreshListView) findViewById(R.id.listview_zhibo_comment);
        // Both lists report pulls to this activity; a pull-down on either list reloads history for
        // both groups.
        content_listview.setOnRefreshListener(this);
        comment_listview.setOnRefreshListener(this);
        // top_view holds the video and the size arrow; clickJt and initVideoView look their views
        // up inside it.
        handerView = findViewById(R.id.top_view);
        liveAdapter = new LiveBaseAdapter(false);
        content_listview.setAdapter(liveAdapter);
        commentAdapter = new LiveBaseAdapter(true);
        comment_listview.setAdapter(commentAdapter);

        // liveId comes only from the launching intent; clickRotato reuses it for retries and the
        // comment dialog uses it when sending.
        liveId = getIntent().getStringExtra("liveId");
        iPresenter.getDetailInfo(liveId);

        // Seeks only on user drags while playing, so the setProgress calls made by updatePlayTime,
        // which have fromUser false, never loop back into seekTo.
        seekbar_progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (isPlaying && fromUser) {
                    videoView.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Tapping the no-network panel retries the detail request through clickRotato.
        findViewById(R.id.ll_not_network).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickRotato();
            }
        });
        findViewById(R.id.bt_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpSystemSetting();
            }
        });
        initSendComment();
        // Created once here; weChatShare and weiXinPYQ pass it to APPUtils.getWeiXinInstalled for
        // their install check.
        weixinApi = WXAPIFactory.createWXAPI(this, TeldevioShareLib.getInstance().getConfiguration().getWeichatAppKey());
    }

    /**
     * 初始化评论、分享配置
     */
    private void initSendComment() {
        // Opening the comment box needs a login; otherwise only a prompt dialog appears.
        edit = (TextView) findViewById(R.id.edit_comment);
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userHelper.isLogin()) {
                    showCommentPopupwindow();
                } else {
                    DialogUtils.showDialog(ZhiboDetailActiviy.this, "请登录");
                }
            }
        });
        // iv_comment opens the share sheet, not the comment box.
        findViewById(R.id.iv_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupwindow();
            }
        });
    }

    /**
     * 评论发送后清空输入框并收起键盘
     */
    @Override
    public void sendComment() {
        // Called back after a comment is sent; clears the field and hides the keyboard using
        // edit's window token.
        edit.setText("");
        edit.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
    }

    /**
     * Waits a second, then reloads history for both groups; mInfo must already be set by
     * getDetailSuccess because the call reads its group ids. getHistoryMessageSuccess stops the
     * refresh spinners on both lists.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iPresenter.getMessgeHistory(mInfo.IMCommentGroupId, mInfo.IMContentGroupId);
            }
        }, 1000);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }

    /**
     * Toggles the header between full and shrunk size. minHeight is 1.5 times the title bar
     * height; when shrinking, the container's current height becomes maxHeight and minWidth keeps
     * the aspect ratio. E.g. maxHeight 600 and a title bar of 100 give minHeight 150 and d = 4, so
     * a 1080-wide screen gives minWidth 270.
     */
    public void clickRefresh() {
        ViewGroup vg = (ViewGroup) videoView.getParent();
        final ViewGroup.LayoutParams layoutParams = vg.getLayoutParams();
        minHeight = title_group.getHeight() * 3 / 2;
        if (videoSizeBigFlag) {
            //缩小
            maxHeight = layoutParams.height;
            maxWidth = ScreenUtils.getScreenWidth(getApplicationContext());
            double d = (maxHeight * 1.0) / minHeight;
            minWidth = (int) (maxWidth / d);
            tv_live_title.setVisibility(View.INVISIBLE);
            tv_live_title_black.setVisibility(View.VISIBLE);
            iv_zhibo_back_black.setVisibility(View.VISIBLE);
            controller_group.setVisibility(View.INVISIBLE);
            iv_zhibo_back.setVisibility(View.GONE);
            // The title bar is transparent while shrunk; the grow branch restores its drawable
            // background.
            title_group.setBackgroundColor(0);

            // The placeholder is given minWidth here and width 0 in the grow branch, matching the
            // shrunk video width.
            final ViewGroup.LayoutParams layoutParams1 = fake_min_videoviewgroup.getLayoutParams();
            layoutParams1.width = minWidth;
            fake_min_videoviewgroup.setLayoutParams(layoutParams1);
            toSmallAnim();
        } else {
            iv_zhibo_back.setVisibility(View.VISIBLE);
            tv_live_title.setVisibility(View.VISIBLE);
            title_group.setBackgroundResource(R.drawable.live_detail_title_bg);
            tv_live_title_black.setVisibility(View.INVISIBLE);
            iv_zhibo_back_black.setVisibility(View.INVISIBLE);
            // The controls come back only for a started video live; picture lives keep them
            // hidden.
            if (isPlayVideo) {
                controller_group.setVisibility(View.VISIBLE);
            } else {
                controller_group.setVisibility(View.GONE);
            }
            final ViewGroup.LayoutParams layoutParams1 = fake_min_videoviewgroup.getLayoutParams();
            layoutParams1.width = 0;
            fake_min_videoviewgroup.setLayoutParams(layoutParams1);
            toBigAmin();
        }
        vg.requestLayout();
        // Flipped after the branch, so clickJt reads the new state: 180 degrees while shrunk, 0 at
        // full size.
        videoSizeBigFlag = !videoSizeBigFlag;
    }

    /**
     * Runs two 300 ms animators at once: height from maxHeight to minHeight and width from
     * maxWidth to minWidth. Both write into the same LayoutParams object of the video's parent and
     * reapply it on every frame.
     */
    private void toSmallAnim() {
        final ViewGroup vg = (ViewGroup) videoView.getParent();
        final ViewGroup.LayoutParams vidioParentlayoutParams = vg.getLayoutParams();
        ValueAnimator anim1 = new ValueAnimator();
        anim1.setDuration(300);
        anim1.setIntValues(maxHeight, minHeight);
        anim1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int h = (Integer) animation.getAnimatedValue();
                vidioParentlayoutParams.height = h;
                vg.setLayoutParams(vidioParentlayoutParams);

            }
        });

        ValueAnimator anim2 = new ValueAnimator();
        anim2.setDuration(300);
        anim2.setIntValues(maxWidth, minWidth);
        anim2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int w = (Integer) animation.getAnimatedValue();
                vidioParentlayoutParams.width = w;
                vg.setLayoutParams(vidioParentlayoutParams);
            }
        });

        anim1.start();
        anim2.start();
    }

    /**
     * Mirror of toSmallAnim for growing. Height starts from the container's current height rather
     * than minHeight, and width goes from minWidth back to maxWidth, both over 300 ms.
     */
    private void toBigAmin() {
        final ViewGroup vg = (ViewGroup) videoView.getParent();
        final ViewGroup.LayoutParams layoutParams = vg.getLayoutParams();
        ValueAnimator anim1 = new ValueAnimator();
        anim1.setDuration(300);
        anim1.setIntValues(layoutParams.height, maxHeight);
        anim1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int h = (Integer) animation.getAnimatedValue();
                layoutParams.height = h;
                vg.setLayoutParams(layoutParams);
            }
        });

        ValueAnimator anim2 = new ValueAnimator();
        anim2.setDuration(300);
        anim2.setIntValues(minWidth, maxWidth);
        anim2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int w = (Integer) animation.getAnimatedValue();
                layoutParams.width = w;
                vg.setLayoutParams(layoutParams);
            }
        });

        anim1.start();
        anim2.start();
    }


    @OnClick(R.id.rl_zhibo)
    public void clickZhibo() {
        commentCutZhibo(false);
    }

    @OnClick(R.id.rl_comment)
    public void clickComment() {
        commentCutZhibo(true);
    }

    /**
     * 展开/收起直播间详细介绍
     */
    @OnClick(R.id.zhibo_detail_tv_click)
    public void clickDetail() {
        // Each tap flips the description between shown and gone.
        zhibo_details_text.setVisibility(zhibo_details_text.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * 视频中的箭头,切视频大小
     */
    @OnClick(R.id.zhibo_jiantou)
    public void clickJt() {
        // The rotation reads videoSizeBigFlag after clickRefresh has flipped it.
        clickRefresh();
        handerView.findViewById(R.id.zhibo_jiantou).setRotation(videoSizeBigFlag ? 0 : 180);
    }

    /**
     * 播放大按钮
     */
    @OnClick(R.id.iv_start_big)
    public void clickStartBig() {
        clickStart();
    }

    /**
     * 暂停播放按钮
     */
    @OnClick(R.id.iv_start)
    public void clickStart() {
        // Toggles play and pause once the player is prepared; taps before that are ignored.
        // Pausing shows both play buttons and cancels the progress timer; playing hides the cover
        // image, starts the player and creates a new timer. isPlaying flips last, and any
        // exception is only printed.
        try {
            if (isPrepar) {
                if (isPlaying) {
                    iv_start.setImageResource(R.mipmap.bofang);
                    iv_start_big.setVisibility(View.VISIBLE);
                    videoView.pause();
                    // A cancelled Timer cannot be scheduled again, so the play branch builds a
                    // fresh one in initTimer.
                    if (timer != null) {
                        timer.cancel();
                    }
                } else {
                    iv_start.setImageResource(R.mipmap.zanting);
                    iv_start_big.setVisibility(View.GONE);
                    video_fristimage.setVisibility(View.INVISIBLE);
                    videoView.start();
                    initTimer();
                }

                isPlaying = !isPlaying;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 全屏按钮
     */
    @OnClick(R.id.iv_full)
    public void clickFillScreen() {
        if (isFull) {
            unfull();
        } else {
            full();
        }

    }

    /**
     * Empty on purpose of nothing but the binding: the attached listener makes this overlay
     * clickable, so taps on it do not reach the views beneath.
     */
    @OnClick(R.id.seekbar_progress_topview)
    public void topview() {

    }

    /**
     * Holds the container's portrait params between full() and unfull().
     */
    RelativeLayout.LayoutParams layoutParams;

    /**
     * Forces landscape and stretches the video container over its whole RelativeLayout parent
     * using all four edge rules, then hides the cover image and the comment area.
     */
    private void full() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The container's params must be RelativeLayout params for this cast, and they are saved
        // so unfull can put them back.
        layoutParams = (RelativeLayout.LayoutParams) ((ViewGroup) videoView.getParent()).getLayoutParams();
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        ((ViewGroup) videoView.getParent()).setLayoutParams(layoutParams1);
        video_fristimage.setVisibility(View.GONE);
        findViewById(R.id.comment_group).setVisibility(View.GONE);
        isFull = true;
    }

    /**
     * Forces portrait again, restores the params saved by full() and shows the comment area and
     * title.
     */
    private void unfull() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ((ViewGroup) videoView.getParent()).setLayoutParams(layoutParams);
        findViewById(R.id.comment_group).setVisibility(View.VISIBLE);
        tv_live_title.setVisibility(View.VISIBLE);

        isFull = false;

    }

    @OnClick(R.id.click_bg_play_view)
    public void click_bg_play_view() {
        clickStart();
    }

    @OnClick(R.id.iv_zhibo_back)
    public void back() {
        // In full screen, back only leaves full screen; a second press finishes the activity.
        if (isFull) {
            unfull();
        } else {
            finish();
        }
    }

    @OnClick(R.id.iv_zhibo_back_black)
    public void back_black() {
        if (isFull) {
            unfull();
        } else {
            finish();
        }

    }

    @OnClick(R.id.iv_zhibo_back_error)
    public void back2() {

        finish();
    }

    /**
     * Spins the refresh icon once, counter-clockwise around its centre for 800 ms, while the
     * details are requested again; getDetailSuccess or getDetailError then shows the matching
     * page.
     */
    void clickRotato() {
        ImageView ivRotato = (ImageView) findViewById(R.id.iv_rotato);
        RotateAnimation animation = new RotateAnimation(0, -360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(800);
        ivRotato.startAnimation(animation);
        iPresenter.getDetailInfo(liveId);
    }


    /**
     * 跳转到系统设置
     */
    void jumpSystemSetting() {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        startActivity(intent);
    }

    /**
     * 点击评论和直播标签
     *
     * @param isComment 是否为评论
     */
    private void commentCutZhibo(boolean isComment) {
        // The selected tab gets the blue text and its underline, the other tab black text; only
        // the chosen list is visible, and refresh() loads that tab's list into its adapter.
        this.isComment = isComment;
        tv_zhibo.setTextColor(isComment ? Color.BLACK : 0xff129deb);
        tv_zhibo_line.setVisibility(isComment ? View.INVISIBLE : View.VISIBLE);
        tv_comment.setTextColor(!isComment ? Color.BLACK : 0xff129deb);
        tv_comment_line.setVisibility(isComment ? View.VISIBLE : View.INVISIBLE);
        comment_listview.setVisibility(isComment ? View.VISIBLE : View.INVISIBLE);
        content_listview.setVisibility(!isComment ? View.VISIBLE : View.INVISIBLE);
        refresh();
    }

    private View handerView;


    /**
     * Shows the spinner, resets the seek bar and sets up the player for url; command also calls it
     * for ChangeVideo. Playback waits for the user, because the prepared listener only hides the
     * spinner and shows the big play button. If setup throws, the exception is printed and the
     * spinner stays visible.
     */
    public void initVideoView(String url) {
        try {
            loadvideo.setVisibility(View.VISIBLE);
            seekbar_progress.setProgress(0);
            // The video view is looked up again inside handerView, replacing the bound field.
            videoView = (IjkVideoView) handerView.findViewById(R.id.videoView);
            // The stock controller is attached but hidden; the activity's own controller_group
            // drives playback.
            AndroidMediaController mediaController = new AndroidMediaController(this);

                videoView.setMediaController(mediaController);
                mediaController.setVisibility(View.GONE);
                mediaController.show(0);


            // On completion isPlaying is forced true, so clickStart takes its pause path, showing
            // the play buttons and cancelling the timer; then the player and the seek bar rewind
            // to 0 and the time label is redrawn.
            videoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(IMediaPlayer mp) {
                    setFristImage("");
                    isPlaying = true;
                    clickStart();
                    videoView.seekTo(0);
                    seekbar_progress.setProgress(0);
                    updatePlayTime();
                }
            });

            videoView.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(IMediaPlayer mp, int what, int extra) {
                    return false;
                }
            });

            videoView.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                    return true;
                }
            });

            // Only marks the player ready and paints the duration; it does not start playback.
            videoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer mp) {
                    loadvideo.setVisibility(View.GONE);
                    iv_start_big.setVisibility(View.VISIBLE);
                    isPrepar = true;
                    updatePlayTime();
                }
            });
            videoView.setOnTouchListener(this);
            Uri uri = Uri.parse(url);
            videoView.setVideoURI(uri);
            // The cover frame is taken from the same url on a background thread.
            setFristImage(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Grabs a frame off the main thread, since reading a network url can block, then posts the
     * bitmap through mHandler; a null bitmap leaves the current cover in place.
     */
    private void setFristImage(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = getVideoThumbnail(url);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null) {
                            try {
                                video_fristimage.setImageBitmap(bitmap);
                            } catch (Exception e) {

                            }

                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Returns a frame near the very start of the video (getFrameAtTime takes microseconds, here
     * 1), or null if anything fails. Once the retriever has been built, finally releases it on
     * every path.
     */
    public static Bitmap getVideoThumbnail(String videoPath) {
        Bitmap bitmap = null;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                // Passing a header map selects the setDataSource overload that takes a url.
                retriever.setDataSource(videoPath, new HashMap<String, String>());
                bitmap = retriever.getFrameAtTime(1);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } finally {
                retriever.release();
            }
        } catch (Exception e) {
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * Created by initTimer on each play and cancelled on pause, on completion through clickStart,
     * and in onDestroy.
     */
    Timer timer;

    /**
     * Handles completion for the platform MediaPlayer interface the same way as the IjkVideoView
     * listener in initVideoView, but without rewinding.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        setFristImage("");
        isPlaying = true;
        clickStart();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return true;
    }

    /**
     * Unlike the IjkVideoView prepared listener, this one also pauses the player and does not
     * redraw the time label.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        loadvideo.setVisibility(View.GONE);
        iv_start_big.setVisibility(View.VISIBLE);
        videoView.pause();
        isPrepar = true;
    }

    /**
     * Returning false leaves every touch to the video view's own handling.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * Ticks every second after a one-second delay on the Timer's own thread; updatePlayTime posts
     * the label change to the main handler.
     */
    public void initTimer() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                updatePlayTime();
            }
        }, 1000, 1000);
    }

    /**
     * Sets the seek bar maximum to the duration and the progress to the current position, both in
     * milliseconds, then shows mm:ss/mm:ss. The seek bar is set on the calling thread while the
     * label goes through mHandler, and any exception is caught so it cannot end the timer thread.
     */
    private void updatePlayTime() {
        try {
            final int currentPosition = videoView.getCurrentPosition();
            final int duration = videoView.getDuration();
            int bufferPercentage = videoView.getBufferPercentage();
            Log.i("currentPosition", currentPosition + "-----" + duration + "----" + bufferPercentage);
            seekbar_progress.setMax(duration);
            seekbar_progress.setProgress(currentPosition);
            final String t = timeToString(currentPosition) + "/" + timeToString(duration);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        zhibo_top_text_time1.setText(t);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns milliseconds into zero-padded mm:ss; minutes are not capped at 60, e.g. 3725000 ms
     * gives 62:05 and 65000 ms gives 01:05.
     */
    private String timeToString(long time) {
        int m = (int) (time / 1000 / 60);
        int s = (int) (time / 1000 % 60);
        String m_str = m + "";
        String s_str = s + "";
        if (m < 10) {
            m_str = "0" + m;
        }
        if (s < 10) {
            s_str = "0" + s;
        }
        return m_str + ":" + s_str;
    }


    /**
     * Presenter callback with the live's details. Shows the content page, fills titles,
     * description and status, sets the header to video or image, stores the share fields and
     * finally requests message history, whose reply lands in getHistoryMessageSuccess.
     */
    @Override
    public void getDetailSuccess(LiveInfo info) {
        Log.i("ZhiboDetailActivity", "getDetailSuccess ================,liveid:" + info.LiveTitle + ",file:" + info.file);

        findViewById(R.id.live_content_page).setVisibility(View.VISIBLE);
        findViewById(R.id.live_error_page).setVisibility(View.GONE);
        mInfo = info;
        tv_live_title.setText(info.LiveTitle);
        tv_live_title_black.setText(info.LiveTitle);

        zhibo_details_text.setText(info.Description);
        // Status 1 shows as live, 0 as waiting to start, and any other value as ended.
        tv_zhibo_state.setText(info.LiveStatus == 1 ? "直播中" : (info.LiveStatus == 0 ? "等待开播" : "直播结束"));
        // Only status 1 gets the started icon; waiting and ended share the other one.
        civ_zhibo_state.setImageResource(info.LiveStatus == 1 ? R.drawable.civ_start : R.drawable.civ_end);


        // An empty file leaves the header media as it was and does not change isPlayVideo.
        if (!TextUtils.isEmpty(info.file)) {
            Log.i("ZhiboDetailActivity", "================,liveid:" + info.LiveTitle + ",file:" + info.file);
            // FileType "2" marks a video; any other type is loaded as a picture with the play
            // button and controls hidden.
            if ("2".equals(info.FileType)) {//视频
                initVideoView(info.file);
                isPlayVideo = true;
            } else {
                // CENTER_CROP makes the still image fill the header.
                video_fristimage.setScaleType(ImageView.ScaleType.CENTER_CROP);

                iv_start_big.setVisibility(View.GONE);
                controller_group.setVisibility(View.GONE);
                loadImage(info.file, R.drawable.ic_news_img_placeholder, video_fristimage);
                isPlayVideo = false;
            }
        }
        // A live that has not started hides the playback controls even when a video was set up,
        // and clears isPlayVideo so ChangeVideo commands are ignored and ChangeImg ones apply.
        if (info.LiveStatus == 0) {
            live_state_no.setVisibility(View.VISIBLE);
            iv_start_big.setVisibility(View.GONE);
            controller_group.setVisibility(View.GONE);
            isPlayVideo=false;
        }

        shareUrl = info.ShareUrl;
        imageUrl = info.ShareImg;
        title = info.LiveTitle;
        if (!TextUtils.isEmpty(info.Description)) {
            miaoshu = info.Description;
        }
        // The bundled logo is the share bitmap until target receives the downloaded share image.
        mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_qq_share_logo);
        // Only urls containing .jpg or .png are downloaded, at 110 by 110, centre-cropped, in
        // RGB_565. Anything else turns imageUrl into a drawable reference, which makes the share
        // methods first save mBitmap to the media store and share that path.
        if (!TextUtils.isEmpty(imageUrl) && (imageUrl.contains(".jpg") || imageUrl.contains(".png"))) {
            PicassoLoader.load(picasso, imageUrl)
                    .resize(110, 110)
                    .centerCrop()
                    .placeholder(R.drawable.app_logo)
                    .config(Bitmap.Config.RGB_565)
                    .into(target);
        } else {
            imageUrl = "drawable://2130903040";
            mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_qq_share_logo);

        }
        // mInfo was set above, so both group ids are available for the history request.
        iPresenter.getMessgeHistory(mInfo.IMCommentGroupId, mInfo.IMContentGroupId);
    }

    /**
     * Urls ending in gif go through Glide with the placeholder as thumbnail; all others go through
     * Picasso with the same placeholder.
     */
    private void loadImage(String url, int def, ImageView toImageView) {
        Log.i("zhibodetail", "===========,img url:" + url);
        if (url.endsWith("gif")) {
            DrawableRequestBuilder<Integer> thumbnailRequest = Glide
                    .with(this)
                    .load(R.drawable.ic_news_img_placeholder);
            Glide.with(this).load(url).thumbnail(thumbnailRequest).into(toImageView);
        } else
            PicassoLoader.load(picasso, url).placeholder(R.drawable.ic_news_img_placeholder).into(toImageView);
    }

    /**
     * Shows the error page in place of the content and closes the loading dialog.
     */
    @Override
    public void getDetailError() {
        findViewById(R.id.live_content_page).setVisibility(View.GONE);
        findViewById(R.id.live_error_page).setVisibility(View.VISIBLE);
        dismissLoadingDialog();
    }

    /**
     * Redraws only the content adapter; the comment adapter is not refreshed here.
     */
    @Override
    public void notifyDate() {
        liveAdapter.notifyDataSetChanged();
    }

    /**
     * 获取历史消息成功，刷新列表
     */
    @Override
    public void getHistoryMessageSuccess(LiveMessageHistoryEntity historyEntity) {
        // The current lists are kept when the reply or one of its lists is null; otherwise the
        // server lists replace them as a whole. historyEntity.content is assumed non-null.
        if (historyEntity != null) {
            if (historyEntity.content.commentMessageList != null)
                commentListMessge = historyEntity.content.commentMessageList;
            if (historyEntity.content.contentMessageList != null)
                liveListMessge = historyEntity.content.contentMessageList;
        }
        // The redraw waits a second, while the pull-to-refresh spinners below stop at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh(true);
            }
        }, 1000);
        content_listview.onRefreshComplete();
        comment_listview.onRefreshComplete();
    }

    /**
     * Redraws the visible tab. While the content list is still null and cs is above 0, it tries
     * again 3 seconds later; once the list is there or cs reaches 0, the loading dialog is closed.
     */
    private void refresh(boolean isfrist) {
        refresh();
        Log.e("refresh", "" + (liveListMessge == null) + "---" + liveListMessge + "--" + cs);
        if (liveListMessge == null && cs > 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    cs--;
                    refresh(true);
                }
            }, 3000);
        } else {
            dismissLoadingDialog();
        }
    }

    /**
     * Pushes the current list into the visible tab's adapter; setmLiveList ignores null, so a list
     * that is not yet loaded leaves the adapter's previous list in place.
     */
    private void refresh() {
        if (!isComment) {
            liveAdapter.setmLiveList(liveListMessge);
            liveAdapter.notifyDataSetChanged();
        } else {
            commentAdapter.setmLiveList(commentListMessge);
            commentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 收到消息
     *
     * @param event 消息事件
     */
    public void onEvent(MessageEvent event) {
        // Called by the IM client for each incoming message; every step that touches views or
        // lists is posted to mHandler.
        final Message message = event.getMessage();
        Log.i("onEventgetMessgeHistory", message.getFromUser().getNickname() + "-" + message.getFromUser().getNotename() + "-" + message.getContentType());
        /**
         * 添加到已有的历史消息显示
         */
        final LiveMessageEntity messageEntity = iPresenter.getLiveMessageEntity(message);

        // Custom messages carry a command as JSON in their text field; it is parsed here and
        // applied a second later on the main thread.
        if (message.getContentType() == ContentType.custom) {
            String contentJsonStr2 = ((CustomContent) message.getContent()).getStringValue("text");

            final LiveCommandEntity liveCommandEntity = new Gson().fromJson(contentJsonStr2, LiveCommandEntity.class);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    command(liveCommandEntity);
                }
            }, 1000);
        } else {
            // Other messages are routed by group: content group to the live list, comment group to
            // the comment list, newest at index 0. Anything else is dropped, as are messages
            // arriving before mInfo or the matching list has loaded.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mInfo == null) {
                        return;
                    }
                    if (messageEntity.LiveGroupId.equals(mInfo.IMContentGroupId)) {
                        // contains relies on LiveMessageEntity's equals to skip messages already
                        // present from history.
                        if (liveListMessge != null && !liveListMessge.contains(messageEntity))
                            liveListMessge.add(0, messageEntity);
                    } else if (messageEntity.LiveGroupId.equals(mInfo.IMCommentGroupId)) {
                        if (commentListMessge != null && !commentListMessge.contains(messageEntity))
                            commentListMessge.add(0, messageEntity);
                    } else {
                        return;
                    }
                    refresh();
                }
            }, 1000);
        }
    }

    /**
     * 离线消息,暂时不用处理
     */
    public void onEvent(OfflineMessageEvent event) {
    }

    public void onEvent(ConversationRefreshEvent event) {
    }

    /**
     * Applies a command message. ChangeImg affects only picture lives; ChangeVideo affects only
     * video lives, pausing a playing video before reloading the player with the attachment.
     * DelComment and DelContent remove the entry whose DelFlag matches after making sure the
     * adapter holds the current list, and return false when that list is null or empty. The method
     * returns true only for an unknown Action.
     */
    private boolean command(LiveCommandEntity lce) {
        boolean isDefaultProgram = false;
        if ("ChangeImg".equals(lce.Action)) {//图片直播
            if (!isPlayVideo) {
                loadImage(lce.Attachment, R.drawable.ic_news_img_placeholder, video_fristimage);
            }
        } else if ("ChangeVideo".equals(lce.Action)) {//视频直播
            if (isPlayVideo) {
                // clickStart here takes the pause path and cancels the timer before the player is
                // set up again.
                if (isPlaying)
                    clickStart();
                initVideoView(lce.Attachment);
            }
        } else if ("DelComment".equals(lce.Action)) {//删除评论
            if (commentListMessge == null || commentListMessge.size() == 0) {
                return false;
            } else {
                commentAdapter.setmLiveList(commentListMessge);
                commentAdapter.delMessage(lce.DelFlag);
                commentAdapter.notifyDataSetChanged();
            }
        } else if ("DelContent".equals(lce.Action)) {//删除直播
            if (liveListMessge == null || liveListMessge.size() == 0) {
                return false;
            } else {
                liveAdapter.setmLiveList(liveListMessge);
                liveAdapter.delMessage(lce.DelFlag);
                liveAdapter.notifyDataSetChanged();
            }
        } else {
            isDefaultProgram = true;
        }
        return isDefaultProgram;
    }

    /**
     * Adapter for one tab; iscomment picks the comment or the content row layout, and rows read
     * their data from mLiveList by position.
     */
    class LiveBaseAdapter extends BaseAdapter {
        List<LiveMessageEntity> mHistotyLiveList = new ArrayList<LiveMessageEntity>();
        /**
         * Starts empty and is only ever replaced by non-null lists, so getCount can read its size.
         */
        List<LiveMessageEntity> mLiveList = new ArrayList<LiveMessageEntity>();
        boolean iscomment = false;

        public LiveBaseAdapter(boolean isComment) {
            this.iscomment = isComment;
        }

        /**
         * Removes the first entry whose DelFlag matches delFlag. The loop breaks right after the
         * removal, which keeps the for-each iterator from failing on the changed list; an entry
         * with a null DelFlag ends the search through the catch.
         */
        public void delMessage(String delFlag) {
            try {
                if (mLiveList != null) {
                    for (LiveMessageEntity lme : mLiveList) {
                        if (lme.DelFlag.equals(delFlag)) {
                            mLiveList.remove(lme);
                            notifyDataSetChanged();
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        public void setmHistotyLiveList(List<LiveMessageEntity> mHistotyLiveList) {
            this.mHistotyLiveList = mHistotyLiveList;
        }

        public List<LiveMessageEntity> getmLiveList() {
            return mLiveList;
        }

        /**
         * The adapter keeps the caller's list object, not a copy, so additions that onEvent makes
         * to liveListMessge show after notifyDataSetChanged.
         */
        public void setmLiveList(List<LiveMessageEntity> mLiveList) {
            if (mLiveList != null) {
                this.mLiveList = mLiveList;
            }
        }

        @Override
        public int getCount() {
            // Returns 0 if the size cannot be read.
            int i = 0;
            try {
                i = iscomment ? mLiveList.size() : mLiveList.size();
            } catch (Exception e) {


            }
            return i;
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
        public View getView(int position, View convertView, ViewGroup parent) {
            final View view;
            // Comment rows show author, localized text, avatar, send time and reply count; tapping
            // a row opens ZhiboCommentActivity with the entity as an extra.
            if (iscomment) {
                final LiveMessageEntity commentEntity = mLiveList.get(position);

                view = getLayoutInflater().inflate(R.layout.zhibodetail_comment_item, null);
                TextView tv_name = (TextView) view.findViewById(R.id.zhibo_name);
                ImageView photo_iv = (ImageView) view.findViewById(R.id.zhibo_photo);
                TextView tv_content = (TextView) view.findViewById(R.id.zhibo_content);
                TextView zhibo_date = (TextView) view.findViewById(R.id.zhibo_date);
                TextView zhibo_reply = (TextView) view.findViewById(R.id.zhibo_reply);
                tv_name.setText(commentEntity.CreateUser);
                if (language.equals("zh-Hans")) {
                    tv_content.setText(commentEntity.ContentSim);
                } else {
                    tv_content.setText(commentEntity.ContentTra);
                }
                loadImage(commentEntity.LiveImg, R.drawable.ic_news_img_placeholder, photo_iv);
                /**
                 * 时间格式转换
                 */
                Date date;
                // A getDate of 0 means the time is parsed from LiveSendTime as yyyy-MM-dd
                // HH:mm:ss; either way the row shows the raw LiveSendTime string.
                if (commentEntity.getDate() == 0) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        date = sdf.parse(commentEntity.LiveSendTime);
                    } catch (ParseException e) {
                        {
                            e.printStackTrace();
                        }
                    }
                } else {
                    date = new Date(commentEntity.getDate());
                }
                zhibo_date.setText(commentEntity.LiveSendTime);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(ZhiboDetailActiviy.this, ZhiboCommentActivity.class).putExtra("commentEntity", commentEntity));
                    }
                });
                // ReplyCount is a string; a non-number or 0 keeps the label as laid out, while a
                // positive count is put in front of it, e.g. 3 gives "3条" followed by the label.
                try {
                    int replyCount = Integer.parseInt(commentEntity.ReplyCount);
                    if (replyCount > 0) {
                        zhibo_reply.setText(replyCount + "条" + zhibo_reply.getText().toString());
                    }
                } catch (Exception e) {

                }

            } else {
                Log.i("0000000","zhibo============");
                // Content rows show the localized poster name, send time, avatar, a bold lead-in
                // followed by the body, and an optional attachment image that opens
                // ShowPhotoActivity.
                final LiveMessageEntity liveEntity = mLiveList.get(position);
                view = getLayoutInflater().inflate(R.layout.zhibodetail_main_item, null);
                View line = view.findViewById(R.id.zhibo_line);
                TextView tv_name = (TextView) view.findViewById(R.id.zhibo_name);
                ImageView photo_iv = (ImageView) view.findViewById(R.id.zhibo_photo);
                ImageView iv = (ImageView) view.findViewById(R.id.zhibo_pic);
                TextView zhibo_date1 = (TextView) view.findViewById(R.id.zhibo_tv_date1);
                TextView zhibo_date2 = (TextView) view.findViewById(R.id.zhibo_tv_date2);
                TextView tv_content = (TextView) view.findViewById(R.id.zhibo_content);

                if (language.equals("zh-Hans")) {
                    tv_name.setText(liveEntity.LiveUserShowSim);
                } else {
                    tv_name.setText(liveEntity.LiveUserShowTra);
                }
                Date date;
                if (liveEntity.getDate() == 0) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        date = sdf.parse(liveEntity.LiveSendTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    date = new Date(liveEntity.getDate());
                }
                zhibo_date1.setText(liveEntity.LiveSendTime);
                Log.i("22222222222","=============="+liveEntity.getPhotoUrl()+","+liveEntity.getPicUrl()+","+liveEntity.getUserName());

                loadImage(liveEntity.LiveImg, R.drawable.ic_news_img_placeholder, photo_iv);
                // Visibility depends on ContentSim even when the traditional text is shown.
                if (TextUtils.isEmpty(liveEntity.ContentSim)) {
                    tv_content.setVisibility(View.GONE);
                } else {
                    if (language.equals("zh-Hans")) {
                        String textBefore = TextUtils.isEmpty(liveEntity.ContentBoldSim) ? "" : liveEntity.ContentBoldSim;
                        SpannableStringBuilder builder = new SpannableStringBuilder(textBefore);
                        // The bold span covers only the lead-in, and INCLUSIVE_EXCLUSIVE keeps
                        // text appended after its end, the body, out of the span.
                        builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, textBefore.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                        builder.append(liveEntity.ContentSim);
                        tv_content.setText(builder);
                    } else {
                        String textBefore = TextUtils.isEmpty(liveEntity.ContentBoldTra) ? "" : liveEntity.ContentBoldTra;
                        SpannableStringBuilder builder = new SpannableStringBuilder(textBefore);
                        builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, textBefore.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        builder.append(liveEntity.ContentTra);
                        tv_content.setText(builder);
                    }
                }
                if (TextUtils.isEmpty(liveEntity.Attachment)) {
                    iv.setVisibility(View.GONE);
                } else {
                    String url=liveEntity.Attachment;
                    PicassoLoader.load(picasso, url).placeholder(R.drawable.ic_news_img_placeholder).into(iv);
                    loadImage(url, R.drawable.ic_news_img_placeholder, iv);
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(ZhiboDetailActiviy.this, ShowPhotoActivity.class).putExtra("url", liveEntity.Attachment));
                        }
                    });
                }
                // Only the first row's connector line is aligned to the top of R.id.civ.
                if (position == 0) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) line.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.civ);
                }
            }
            return view;
        }
    }
    /**
     * 初始化分享点击
     */
    IWXAPI weixinApi;
    /**
     * One click handler for every share-sheet item, dispatching by view id; none of the branches
     * closes the sheet.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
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


    /**
     * 弹出评论框
     */
    private void showCommentPopupwindow() {
        // Opens a full-screen dialog at the bottom with the keyboard forced open. Submit rejects
        // empty text and text over 500 characters, saving the long text under "content" in
        // preferences; otherwise it asks the presenter to post into the comment group. The dialog
        // closes on every submit path.
        final Dialog alertDialog = new Dialog(this, R.style.Dialog_Fullscreen);
        alertDialog.show();
        // 加载布局
        View view = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow_comment, null);
        LinearLayout colinre = (LinearLayout) view.findViewById(R.id.colinre);
        TextView tv = (TextView) view.findViewById(R.id.et_comment_cotext);
        String hinText = getResources().getString(R.string.hint_comment2);
        tv.setHint(hinText);
        editText = (EditText) view.findViewById(R.id.et_comment_cotext);
        // Night mode is read from preferences each time the dialog opens and only changes colours
        // and backgrounds.
        boolean flag = SharePreferencesUtil.getBoolean(this, "night_model_setting", "night_model_setting", false);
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
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Assigning flags replaces every existing window flag with the dim flag alone.
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        params.dimAmount = 0.1f;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.toumingse)));
        final EditText editText = (EditText) view.findViewById(R.id.et_comment_cotext);
        ImageView ivCancel = (ImageView) view.findViewById(R.id.iv_cancel_comment);
        ImageView ivSubmit = (ImageView) view.findViewById(R.id.iv_submit_comment);
        String mMessage = SharePreferencesUtil.getString(this, "content", "content", "");
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        ivSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(editText.getText())) {
                    alertDialog.dismiss();
                    DialogUtils.showDialog(ZhiboDetailActiviy.this, getString(R.string.content_is_empty));
                } else {
                    // 500 characters still passes; 501 is rejected.
                    if (editText.getText().toString().length() > 500) {
                        SharePreferencesUtil.saveString(getApplicationContext(), "content", "content", editText.getText().toString());

                        alertDialog.dismiss();
                        DialogUtils.showDialog(ZhiboDetailActiviy.this, getString(R.string.word_num_out));
                    } else {
                        // Needs mInfo to be loaded, since the comment group id comes from it.
                        iPresenter.sendComment(liveId, mInfo.IMCommentGroupId, editText.getText().toString());
                        alertDialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Opens the share sheet in a bottom dialog; every target item uses listener, and Cancel or a
     * touch on the background closes the dialog.
     */
    private void showPopupwindow() {
        final Dialog alertDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        alertDialog.show();
        // 加载布局
        View view = LayoutInflater.from(this).inflate(R.layout.layout_share_popupwindow, null);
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

        // Night mode from preferences picks the sheet background colour.
        boolean flag = SharePreferencesUtil.getBoolean(this, "night_model_setting", "night_model_setting", false);

        if (flag) {
            share_linear.setBackgroundColor(getResources().getColor(R.color.night_bg));
        } else {
            share_linear.setBackgroundColor(getResources().getColor(R.color.wihite));
        }

        tvCancel.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        ivQq.setOnClickListener(listener);
        ivPyq.setOnClickListener(listener);
        ivWeChat.setOnClickListener(listener);
        ivLink.setOnClickListener(listener);
        ivFacebook.setOnClickListener(listener);
        ivTwitter.setOnClickListener(listener);
        ivWeibo.setOnClickListener(listener);
        ivMail.setOnClickListener(listener);
        ivMessage.setOnClickListener(listener);
        // Runs only for touches no child consumes, such as the area above the sheet; returning
        // false lets the event continue after dismissing.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                alertDialog.dismiss();
                return false;
            }
        });

    }

    /**
     * 新浪微博分享
     */
    private void weiboShare() {
        // Needs all four share fields. A drawable imageUrl is replaced by the path of mBitmap
        // saved to the media store, although the share itself sends mBitmap and the link.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(shareUrl) || TextUtils.isEmpty(miaoshu) || TextUtils.isEmpty(imageUrl))
            return;
        if (TextUtils.isEmpty(imageUrl) || imageUrl.startsWith("drawable")) {
            String inserted = MediaStore.Images.Media.insertImage(getContentResolver(), mBitmap, null, null);
            if (inserted != null) {
                imageUrl = GetPathFromUri4kitkat.getPath(this, Uri.parse(inserted));
            }
        }
        TeldevioShareSinaActivity.shareWeb(this, title, miaoshu, mBitmap, mBitmap, shareUrl);
    }

    /**
     * @methods Facebook分享
     */
    private void faceBookShare() {
        // Needs the app to be installed and all four share fields; a new CallbackManager is made
        // for each share and its outcomes go to facebookCallback.
        if (!APPUtils.getInstalledApp(this, getString(R.string.app_Facebook))) {
            DialogUtils.showDialog(this, getString(R.string.install_Facebook));
            return;
        }
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(shareUrl) || TextUtils.isEmpty(miaoshu) || TextUtils.isEmpty(imageUrl))
            return;
        callBackManager = CallbackManager.Factory.create();
        new FaceBookShare(this, callBackManager, facebookCallback).share(title, imageUrl, shareUrl);
    }

    /***
     * Facebook分享回调
     */
    private FacebookCallback facebookCallback = new FacebookCallback() {
        @Override
        public void onSuccess(Object o) {

        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onError(FacebookException e) {

        }
    };

    /**
     * @methods Twitter分享
     */
    private void twitterShare() {
        // Needs all four share fields and passes imageUrl as given; a malformed url is only
        // printed.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(shareUrl) || TextUtils.isEmpty(miaoshu) || TextUtils.isEmpty(imageUrl))
            return;
        try {
            TwitterShareUtils.getInstance(this).share(title, shareUrl, imageUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

    }

    /**
     * @methods 链接分享
     */
    private void linkShare() {
        // Copies only the share url to the clipboard and toasts; nothing happens when the url is
        // empty.
        ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (!TextUtils.isEmpty(shareUrl)) {
            manager.setText(shareUrl);
            new ToastUtil(getApplicationContext()).showToast("复制成功");
        }
    }

    /**
     * QQ分享
     */
    public void qqShare() {
        // Unlike the other targets it converts a drawable imageUrl and passes title through
        // StringUtils.string before checking the fields.
        if (!APPUtils.getInstalledApp(this, getString(R.string.qq))) {
            DialogUtils.showDialog(this, getString(R.string.toast_installqq));
            return;
        }

        if (TextUtils.isEmpty(imageUrl) || imageUrl.startsWith("drawable")) {
            String inserted = MediaStore.Images.Media.insertImage(getContentResolver(), mBitmap, null, null);
            if (inserted != null) {
                imageUrl = GetPathFromUri4kitkat.getPath(this, Uri.parse(inserted));
            }
        }
        title = StringUtils.string(title);
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(shareUrl) || TextUtils.isEmpty(miaoshu) || TextUtils.isEmpty(imageUrl))
            return;
        TeldevioShareLib.getInstance().shareQQ(this, title, shareUrl, miaoshu, imageUrl);
    }


    /**
     * @methods 微信分享
     */
    public void weChatShare() {
        // Either install check passing is enough. Missing share fields are only logged, mBitmap
        // goes along as the thumbnail, and shareType "2" with isShare lets getShareMessage show
        // the success dialog.
        if (!APPUtils.getWeiXinInstalled(this, weixinApi) && !APPUtils.getInstalledApp(this, getString(R.string.app_weixin))) {
            DialogUtils.showDialog(this, getString(R.string.toast_installweixin));
            return;
        }
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(shareUrl) || TextUtils.isEmpty(miaoshu) || TextUtils.isEmpty(imageUrl)) {
            Log.d(TAG, "title=null?" + TextUtils.isEmpty(title));
            Log.d(TAG, "shareUrl=null?" + TextUtils.isEmpty(shareUrl));
            Log.d(TAG, "miaoshu=null?" + TextUtils.isEmpty(miaoshu));
            Log.d(TAG, "imageUrl=null?" + TextUtils.isEmpty(imageUrl));
            return;
        }
        if (TextUtils.isEmpty(imageUrl) || imageUrl.startsWith("drawable")) {
            String inserted = MediaStore.Images.Media.insertImage(getContentResolver(), mBitmap, null, null);
            if (inserted != null) {
                imageUrl = GetPathFromUri4kitkat.getPath(this, Uri.parse(inserted));
            }
        }
        Log.d(TAG, "mBitmap=null?" + (mBitmap == null));
        TeldevioShareLib.getInstance().shareWeChatWeb(this, false, title, miaoshu, shareUrl, mBitmap);
        shareType = "2";
        isShare = true;
    }

    /**
     * @methods 微信朋友圈分享
     */
    public void weiXinPYQ() {
        // Same flow as weChatShare with the timeline flag true and shareType "3".
        if (!APPUtils.getWeiXinInstalled(this, weixinApi) && !APPUtils.getInstalledApp(this, getString(R.string.app_weixin))) {
            DialogUtils.showDialog(this, getString(R.string.toast_installweixin));
            return;
        }

        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(shareUrl) || TextUtils.isEmpty(miaoshu) || TextUtils.isEmpty(imageUrl)) {
            Log.d(TAG, "title=null?" + TextUtils.isEmpty(title));
            Log.d(TAG, "shareUrl=null?" + TextUtils.isEmpty(shareUrl));
            Log.d(TAG, "miaoshu=null?" + TextUtils.isEmpty(miaoshu));
            Log.d(TAG, "imageUrl=null?" + TextUtils.isEmpty(imageUrl));
            return;
        }
        if (TextUtils.isEmpty(imageUrl) || imageUrl.startsWith("drawable")) {
            String inserted = MediaStore.Images.Media.insertImage(getContentResolver(), mBitmap, null, null);
            if (inserted != null) {
                imageUrl = GetPathFromUri4kitkat.getPath(this, Uri.parse(inserted));
            }
        }
        Log.d(TAG, "mBitmap=null?" + (mBitmap == null));
        TeldevioShareLib.getInstance().shareWeChatWeb(this, true, title, miaoshu, shareUrl, mBitmap);
        shareType = "3";
        isShare = true;
    }

    /**
     * @methods 邮箱分享
     */
    private void sendMail() {
        // Subject is the title and body is the share url; the chooser is started under request
        // code 1001.
        Intent email = new Intent(android.content.Intent.ACTION_SEND);
        email.setType("plain/text");
        String emailBody = shareUrl;
        email.putExtra(android.content.Intent.EXTRA_SUBJECT, title);
        email.putExtra(android.content.Intent.EXTRA_TEXT, emailBody);
        startActivityForResult(Intent.createChooser(email, "请选择邮件发送内容"), 1001);
    }

    /**
     * @methods 短信分享
     */
    private void sendSMS() {
        // Requires a SIM card; opens the messaging app with the share url filled in as sms_body
        // under request code 1002.
        if (!APPUtils.hasSimCard(this)) {
            DialogUtils.showDialog(this, getString(R.string.toast_nosim));
            return;
        }
        String smsBody = shareUrl;
        Uri smsToUri = Uri.parse("smsto:");
        Intent sendIntent = new Intent(Intent.ACTION_VIEW, smsToUri);
        sendIntent.putExtra("sms_body", smsBody);
        sendIntent.setType("vnd.android-dir/mms-sms");
        startActivityForResult(sendIntent, 1002);
    }


    /**
     * Picasso keeps only a weak reference to a Target, so this field keeps the download alive; a
     * loaded bitmap replaces mBitmap, and a failure leaves the bundled logo.
     */
    private Target target = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
            if (bitmap != null) {
                mBitmap = bitmap;
            }
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };

    /**
     * QQ分享成功后的广播接收器，记录分享类型
     */
    public class QQShareBroadcastReceiver extends BroadcastReceiver {

        /**
         * Only sets shareType; isShare is untouched, so this broadcast alone does not bring up the
         * success dialog.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.d("QQ 、QQ空间分享成功后的广播通知");
            shareType = "1";
        }
    }

    /**
     * 分享成功事件
     *
     * @param shareSuccess
     */
    @Subscribe
    public void getShareMessage(ShareSuccess shareSuccess) {
        // The dialog shows only for a share started by weChatShare or weiXinPYQ, the only methods
        // that set isShare; the flag is cleared so one share shows it once.
        if (shareSuccess.isShare() && isShare) {
            DialogUtils.showDialog(this, getString(R.string.xzk_share_success));
            isShare = false;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
