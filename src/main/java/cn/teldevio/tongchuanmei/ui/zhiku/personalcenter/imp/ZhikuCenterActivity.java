/*
 * Shows an expert's personal center: a header with profile, counts and a follow button above a
 * pull-to-refresh list of that expert's news. initUI resolves the expert id and owner flag from
 * the intent or shared preferences. initHeader then binds the header, wires listeners and asks the
 * presenter for the profile and the first news page. The view callbacks, reached through the
 * presenter attached in inject, fill the header and the shared mlist behind the adapter. The owner
 * can replace the portrait or background through a photo dialog; the picked file comes back in
 * onActivityResult and is uploaded.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.personalcenter.imp;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.adapter.NewsAdapter;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.customview.CircleImageView;
import cn.teldevio.tongchuanmei.common.finals.Constant;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.LocalPhotoUtils;
import cn.teldevio.tongchuanmei.common.util.PicassoLoader;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.entity.NewsEntity;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhikuCenter;
import cn.teldevio.tongchuanmei.data.greendao.news.News;
import cn.teldevio.tongchuanmei.inteface.OnListItemClickListener;
import cn.teldevio.tongchuanmei.presenter.zhiku.personalcenter.imp.CenterActivityPresenterImp;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.news.impl.NewsDetailActivity;
import cn.teldevio.tongchuanmei.ui.news.impl.TopicActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.detail.imp.ZhiKuDetailDatumActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.message.imp.ZhikuMessageActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.order.impl.ZhiKuOrderListActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.personalcenter.ICenterAcivity;
import cn.teldevio.tongchuanmei.util.RxUtil;
import cn.teldevio.tongchuanmei.util.StringUtils;
import cn.teldevio.tongchuanmei.util.ViewUtil;
import cn.teldevio.tongchuanmei.view.Tag;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

/**
 * Also acts as the single click listener for the header and toolbar views, with onClick
 * dispatching on view ID.
 */
public class ZhikuCenterActivity extends BaseActivity implements ICenterAcivity, View.OnClickListener {
    private static final long COUNT_DOWN_TIME = 1500L;
    @Inject
    CenterActivityPresenterImp mPresenter;
    @Inject
    UserHelper mUserHelper;
    @Bind(R.id.zhiku_edit)
    ImageView mZhikuEdit;
    @Bind(R.id.center_portrait)
    CircleImageView mPortrait;
    @Bind(R.id.rl_message)
    RelativeLayout mRlMessage;
    @Bind(R.id.center_sex)
    ImageView mSex;
    @Bind(R.id.center_work)
    TextView mWork;
    @Bind(R.id.message_num)
    TextView mMessageCount;
    @Bind(R.id.center_follow)
    TextView mFollow;
    @Bind(R.id.gaojian_num)
    TextView mDingdanCount;
    @Bind(R.id.tv_gaojian)
    TextView mDingdan;
    @Bind(R.id.rl_gaojian)
    RelativeLayout mRlDingdan;
    @Bind(R.id.text_skill)
    TextView mSkill;
    @Bind(R.id.text_content)
    TextView mTvContent;
    @Bind(R.id.unfold)
    ImageView mUnfold;
    @Bind(R.id.tv_unread)
    TextView mUnRead;
    @Bind(R.id.rl_header)
    RelativeLayout mHeaderLayout;
    @Bind(R.id.expert_bg)
    ImageView mExpertBg;
    @Bind(R.id.follow)
    Button mBtnFollow;
    RelativeLayout mLayoutToolbar;
    RelativeLayout noDataView;
    TextView mTextTitle;
    ListView listview;
    TextView mTextView;
    ImageView mImgBack;

    private NewsAdapter adapter;
    private ArrayList<News> mlist = new ArrayList<News>();
    PullToRefreshListView mCenterListview;
    private RelativeLayout mRl;
    private LocalPhotoUtils mlocalPhotoUtils;
    private Dialog alertDialog;
    private TextView tv_show_function;
    private TextView tvBtnChooseCancel;
    private TextView tvBtnChooseMyPhotoAlbum;
    private TextView tvBtnChoosePhotograph;
    /**
     * Tag handed to LocalPhotoUtils.show; onActivityResult accepts a picked file only when the
     * first returned element equals it.
     */
    private String mIntentType = "UserIcon";   //传递不同的type值，获取相对应的响应
    private TextView mLeaveMsg;
    private View mHeader;
    /**
     * One-based page number sent to loadMore; pull-up advances it only while isData is true, and
     * loadNewsList resets it to 1.
     */
    private int index = 1;
    private int mHeader_Top;
    private int mHeader_Height = 0;
    /**
     * Follow state handed back to the opener as the isFollow extra on back; it starts from the
     * news extra and flips in followOperateSuccess.
     */
    private boolean isFollow;
    /**
     * mIsSelf is sent to getPersonalData and defaults to "1"; mIsExpert comes from the loaded
     * profile, decides owner versus visitor controls, and is null until initHeadData runs.
     */
    private String mExpertId, mIsExpert, mIsSelf;
    /**
     * Profile from the last initHeadData; the follow click and followOperateSuccess read and
     * update it.
     */
    private ZhikuCenter.ZhikuDate data;
    private int mType;
    Intent intent = null;
    /**
     * True while the profile text is collapsed to two lines; the unfold click flips it.
     */
    Boolean isUnload = true;
    /**
     * Which image the photo dialog serves: 1 background, 2 portrait; onActivityResult and
     * onGoingChanges choose the target view by it.
     */
    private int type;
    private OnListItemClickListener mItemClickListener;
    /**
     * True when the next pull-up may move to a new page; each pull-up clears it, and only a full
     * reload or a 20-item page sets it again.
     */
    private boolean isData = true;
    private News mNews;
    /**
     * Total news count from the last full load; loadMoreNews treats reaching it as the end of the
     * list.
     */
    private int mNewsCount;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhiku_center;
    }

    @Override
    protected void initUI() {
        // A news extra supplies follow state, expert id and owner flag; without it only
        // EmployeeCode is read, so isFollow stays false and mIsSelf null for initHeader to
        // default.
        mNews = (News) getIntent().getSerializableExtra("news");
        if (mNews != null) {
            isFollow = mNews.getExpertIsFov();
            mExpertId = mNews.experId;
            mIsSelf = mNews.getIsSelf();
        } else {
            mExpertId = (String) getIntent().getSerializableExtra("EmployeeCode");
        }
        initHeader();
        setOnListItemClickListener(new OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                News news = mlist.get(position);
                news.isClick = true;
                mPresenter.updateDBNews(news);
                adapter.notifyDataSetChanged();
                if ("0".equals(news.topicId) || StringUtils.isBlank(news.topicId)) {
                    startActivityForResult(new Intent(ZhikuCenterActivity.this, NewsDetailActivity.class).putExtra("id", news.newsID), 1);
                } else
                    startActivity(new Intent(ZhikuCenterActivity.this, TopicActivity.class).putExtra("topicId", news.topicId + ""));
            }
        });
    }

    public void setOnListItemClickListener(OnListItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    private void initData() {
        mLayoutToolbar.setBackgroundColor(Color.TRANSPARENT);
    }

    private void initHeader() {
        // An intent without an id falls back to the expert code kept in shared preferences, or
        // empty if none is stored.
        if (StringUtils.isEmpty(mExpertId)) {
            mExpertId = SharePreferencesUtil.getString(this, Constant.ExpertEmployeeCode, Constant.ExpertEmployeeCode, "");
        }
        if (StringUtils.isEmpty(mIsSelf)) {
            mIsSelf = "1";
        }
        mRl = (RelativeLayout) findViewById(R.id.rl);
        mCenterListview = (PullToRefreshListView) findViewById(R.id.center_listview);
        mLayoutToolbar = (RelativeLayout) findViewById(R.id.layout_toolbar);
        mImgBack = (ImageView) findViewById(R.id.img_back);
        mTextTitle = (TextView) findViewById(R.id.text_title);
        noDataView = (RelativeLayout) findViewById(R.id.rl_no_date);
        // The header is inflated without a parent and bound with ButterKnife before setListner,
        // which uses the bound header fields; reversing the order would dereference null fields.
        mHeader = LayoutInflater.from(this).inflate(R.layout.header_center_zhiku2, null);
        ButterKnife.bind(this, mHeader);
        setListner();
        listview = mCenterListview.getRefreshableView();
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Toolbar alpha tracks how far the header has scrolled up. Example: header 600 px
                // and toolbar 100 px give mHeader_Height 500 and Header_Height 400; at top -250
                // alpha is 250/500*255 = 127, and at -600 it is 306, then clamped to 255. Before
                // layout all heights are 0, Header_Height is not positive and nothing changes.
                mHeader_Height = mHeader.getHeight() - mLayoutToolbar.getHeight();
                mHeader_Top = mHeader.getTop();
                int Header_Height = mHeader_Height - mLayoutToolbar.getHeight();
                if (Header_Height > 0) {
                    System.out.println(mHeader_Height + "               " + mHeader_Top);
                    int alpha = (int) (Math.abs(mHeader_Top) / (double) mHeader_Height * 255);
                    System.out.println("alpha      " + alpha);
                    mLayoutToolbar.getBackground().setAlpha(alpha);
                    if (alpha > 255) {
                        mLayoutToolbar.getBackground().setAlpha(255);
                    }
                }
            }
        });
        // Added before setAdapter, the order older ListView versions require for header views; as
        // the list's first row its getTop turns negative while it scrolls away.
        listview.addHeaderView(mHeader);
        initText();
        // The profile and the first news page are requested here; the no-data view stays visible
        // until loadNewsList finds items.
        mPresenter.getPersonalData(mExpertId, mIsSelf);
        // Marks the tapped item read, stores it through the presenter and redraws. A topicId of
        // "0" or blank opens the news detail with request code 1; any other topicId opens the
        // topic screen.
        mItemClickListener = position -> {
            News news = mlist.get(position);
            news.isClick = true;
            mPresenter.updateDBNews(news);
            adapter.notifyDataSetChanged();
            if ("0".equals(news.topicId) || StringUtils.isBlank(news.topicId))
                startActivityForResult(new Intent(this, NewsDetailActivity.class).putExtra("id", news.newsID), 1);
            else
                startActivity(new Intent(this, TopicActivity.class).putExtra("topicId", news.topicId + ""));
        };
        adapter = new NewsAdapter(Picasso.with(this), this, mItemClickListener);
        adapter.setListView(mCenterListview);
        adapter.setList(mlist);
        listview.setAdapter(adapter);
        mPresenter.getNew("0", 1, mExpertId);
        noDataView.setVisibility(View.VISIBLE);
    }

    @Override
    public void initHeadData(ZhikuCenter zhikuCenter) {
        // A null profile leaves every header view as laid out.
        ZhikuCenter.ZhikuDate zhikuDates = zhikuCenter.mZhikuDates;
        if (zhikuDates != null) {
            data = zhikuDates;
            mIsExpert = data.isSelf();
            int unRead = zhikuDates.getUnRead();
            // Only the owner ("1") gets click handlers on the portrait, header and edit icon, and
            // sees the unread badge when unread is above 0; visitors get the follow button
            // instead.
            if ("1".equals(mIsExpert)) {
                mDingdan.setText("订单");
                mPortrait.setOnClickListener(this);
                mHeaderLayout.setOnClickListener(this);
                mZhikuEdit.setOnClickListener(this);
                mZhikuEdit.setVisibility(View.VISIBLE);
                mBtnFollow.setVisibility(View.GONE);
                if (unRead > 0)
                    mUnRead.setVisibility(View.VISIBLE);
            } else {
                mDingdan.setText("稿件");
                mZhikuEdit.setVisibility(View.GONE);
                mBtnFollow.setVisibility(View.VISIBLE);
                mBtnFollow.setOnClickListener(this);
            }
            mTextTitle.setText(data.getName());
            PicassoLoader.load(Picasso.with(this), data.getHeaderImg()).placeholder(R.mipmap.icon_default_personal_data_activity).into(mPortrait);
            PicassoLoader.load(Picasso.with(this), data.getBackgroudImg()).placeholder(R.mipmap.expert_bg).into(mExpertBg);
            if ("1".equals(data.getSex()))
                mSex.setImageResource(R.mipmap.sex_man);
            else
                mSex.setImageResource(R.mipmap.sex_women);
            if ("1".equals(data.getLike()))
                mBtnFollow.setText(getString(R.string.yonghu_have_see));
            else
                mBtnFollow.setText(getString(R.string.yonghu_see));
            mWork.setText(data.getExpertOccupation());
            mMessageCount.setText(data.getLeaveWordCount() + "");
            mDingdanCount.setText(data.getOrderCount() + "");
            mFollow.setText(data.getLikeCount() + getString(R.string.guanzhu));
            mSkill.setText("擅长领域:" + data.getResearchDirectionName());
            // The profile is laid out at three lines to measure it. More than two lines shows the
            // unfold arrow, and both branches end at a two-line height.
            mTvContent.clearComposingText();
            mTvContent.setLines(3);
            mTvContent.setText(data.getProfiles());
            mTvContent.getLineCount();
            if (mTvContent.getLineCount() > 2) {
                mUnfold.setVisibility(View.VISIBLE);
                mTvContent.setLines(2);
            } else {
                mUnfold.setVisibility(View.GONE);
                mTvContent.setLines(2);
            }
        }
    }

    @Override
    public void loadNewsList(NewsEntity newsEntity) {
        // A full reload replaces the list, records the total and resets paging, so the next
        // pull-up asks for page 2.
        mlist.clear();
        mNewsCount = newsEntity.newsCount;
        mlist.addAll(newsEntity.list);
        adapter.notifyDataSetChanged();
        index = 1;
        isData = true;
        if (mlist.size() == 0) {
            noDataView.setVisibility(View.VISIBLE);
        } else {
            noDataView.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadMoreNews(NewsEntity newsEntity) {
        // Once mlist holds mNewsCount items, the response is dropped and an end-of-list dialog is
        // shown. Example: with a total of 45, pages of 20, 20 and 5 reach 45 on page 3. The short
        // page leaves isData false, so the next pull-up re-requests page 3 and lands here.
        if (mlist.size() == mNewsCount) {
            DialogUtils.showDialog(this, getString(R.string.load_end));
        } else {
            mlist.addAll(newsEntity.list);
            adapter.notifyDataSetChanged();
            if (newsEntity.list.size() == 20) {
                isData = true;
            }
            if (mlist.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 加载完成
     */
    @Override
    public void refreshStateCompleted() {
        dismissLoadingDialog();
        // The pull-to-refresh spinner closes 1500 ms after the load finishes, while the loading
        // dialog closes at once.
        Observable.timer(1500, TimeUnit.MILLISECONDS).compose(RxUtil.rxHelper(this)).subscribe((aLong) -> {
            mCenterListview.onRefreshComplete();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile text colour follows the night-mode preference on each resume, so a switch
        // made elsewhere shows on return.
        boolean flag = SharePreferencesUtil.getBoolean(this, "night_model_setting", "night_model_setting", false);
        if (flag) {
            mTvContent.setTextColor(getResources().getColor(R.color.xzk_french_grey));
        } else {
            mTvContent.setTextColor(getResources().getColor(R.color.app_text_color));
        }
    }

    private void initText() {
        List<View> listView = ViewUtil.getAllChildView(mRl);
        List<TextView> listText = ViewUtil.getAllTextView(listView);
        for (TextView textView : listText) {
            textView.setTag(new Tag());
        }
    }

    @Override
    public void loadDataError(String error) {
        dismissLoadingDialog();
        mCenterListview.onRefreshComplete();
    }


    /**
     * 跳转登录
     */
    @Override
    public void jumpLogin() {
        // Clears the stored user before opening login; this activity is not finished and stays on
        // the back stack.
        mUserHelper.logoutClearUserInfo();
        startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * 过期
     */
    @Override
    public void tokenFailure() {
        // Handled exactly as jumpLogin.
        mUserHelper.logoutClearUserInfo();
        startActivity(new Intent(this, LoginActivity.class));
    }


    /**
     * 点击关注之后回调
     */
    @Override
    public void followOperateSuccess() {
        // Flips the local follow state from the current like flag instead of reloading the
        // profile. Example: like "0" with 12 followers becomes "1" with 13, and the button shows
        // the followed label.
        int likeCount = data.getLikeCount();
        if ("1".equals(data.getLike())) {
            data.setLike("0");
            mFollow.setText((likeCount - 1) + "人关注");
            data.setLikeCount(likeCount - 1);
            mBtnFollow.setText("关注");
            isFollow = false;
        } else {
            data.setLike("1");
            mBtnFollow.setText("已关注");
            mFollow.setText((likeCount + 1) + "人关注");
            data.setLikeCount(likeCount + 1);
            isFollow = true;
        }
    }

    @Override
    public void onGoingChanges(String imgPath) {
        // Applies the image path to the background layout or the portrait according to type; any
        // other type ignores it.
        if (type == 1) {
            mHeaderLayout.setBackground(Drawable.createFromPath(imgPath));
        } else if (type == 2) {
            mPortrait.setImageBitmap(BitmapFactory.decodeFile(imgPath));
        }
    }

    @Override
    public void showErrorMessage(String message) {
        DialogUtils.showDialog(this, message);
    }

    private void setListner() {
        // Routes these clicks to onClick; the portrait, header layout, edit icon and follow button
        // are wired later in initHeadData, depending on ownership.
        mRlMessage.setOnClickListener(this);
        mImgBack.setOnClickListener(this);
        mUnfold.setOnClickListener(this);
        mRlDingdan.setOnClickListener(this);
        mCenterListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down always reloads page 1, which goes through loadNewsList and resets
                // paging.
                mPresenter.getNew("0", 1, mExpertId);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up advances the page only if the last load allowed it, then blocks further
                // advancing until a load sets isData again; a pull-up before that repeats the same
                // page.
                if (isData) {
                    index++;
                }
                mPresenter.loadMore(index, mExpertId);
                isData = false;
            }
        });
    }


    @Override
    protected void toggleNightMode() {
        changeNightMode(mRl);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        // The presenter keeps this activity as the target of the ICenterAcivity callbacks used
        // throughout.
        mPresenter.attachCenterView(this);
    }

    @Override
    protected void onDestroy() {
        // Header views are released before the superclass tears down.
        ButterKnife.unbind(this);
        if (mlocalPhotoUtils != null) {
            mlocalPhotoUtils.delete();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                // Result code -1 (RESULT_OK) carries the current follow state back to the opener.
                setResult(-1, getIntent().putExtra("isFollow", isFollow));
                finish();
                break;
            case R.id.center_portrait://更换头像
                // type is set after the dialog opens but before any picture can be chosen, because
                // the pick only completes in onActivityResult.
                showPopupwindow(2);
                type = 2;

                break;
            case R.id.rl_header://更换背景

                showPopupwindow(1);
                type = 1;
                break;
            case R.id.rl_message://留言板
                intent = new Intent(this, ZhikuMessageActivity.class);
                intent.putExtra("expertId", mExpertId);
                // mIsExpert is null here if the profile has not loaded.
                intent.putExtra("isSelf", mIsExpert);
                startActivity(intent);
                break;
            case R.id.follow: //关注
                // data is always set here, because initHeadData wires the follow button only after
                // storing the profile.
                if ("1".equals(data.getLike())) {
                    mPresenter.clickFollow(mExpertId, "del", true);
                } else {
                    mPresenter.clickFollow(mExpertId, "add", true);
                }
                break;
            case R.id.rl_gaojian://订单列表
                // Only the owner opens the order list; a visitor's tap does nothing.
                if ("1".equals(mIsExpert)) {
                    intent = new Intent(this, ZhiKuOrderListActivity.class);
                    intent.putExtra("expertId", mExpertId);
                    startActivity(intent);
                }
                break;
            case R.id.zhiku_edit:
                // Opens the profile editor with request code 5; its result comes back through
                // onActivityResult.
                startActivityForResult(new Intent(this, ZhiKuDetailDatumActivity.class)
                        .putExtra("expertId", mExpertId), 5);
                break;
            case R.id.unfold:
                // Expanding drops the ellipsis and passes false to setSingleLine, which lets the
                // text grow past two lines. Collapsing restores two lines ending in an ellipsis.
                if (isUnload) {
                    isUnload = false;
                    mTvContent.setEllipsize(null);
                    mTvContent.setSingleLine(isUnload);
                } else {
                    isUnload = true;
                    mTvContent.setLines(2);
                    mTvContent.setEllipsize(TextUtils.TruncateAt.END);
                }
                break;
        }
    }

    //弹出对话框
    private void showPopupwindow(int type) {
        // Each opening creates a fresh LocalPhotoUtils, replacing the one that onActivityResult
        // and onDestroy use.
        mlocalPhotoUtils = new LocalPhotoUtils(this);
        alertDialog = new Dialog(this, R.style.Dialog_Fullscreen);
        alertDialog.show();
        View view = LayoutInflater.from(this).inflate(R.layout.view_zhikucenter, null);
        Window window = alertDialog.getWindow();
        window.setContentView(view);
        // Window settings are applied after show(): full screen, 30% dim, content anchored to the
        // bottom on a colour background.
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = LinearLayout.LayoutParams.MATCH_PARENT;
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.3f;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.toumingse)));
        tv_show_function = (TextView) view.findViewById(R.id.choose_center);
        tvBtnChooseCancel = (TextView) view.findViewById(R.id.tv_btn_choose_cancel);
        tvBtnChooseMyPhotoAlbum = (TextView) view.findViewById(R.id.tv_btn_choose_my_photo_album);
        tvBtnChoosePhotograph = (TextView) view.findViewById(R.id.tv_btn_choose_photograph);
        switch (type) {
            case 1:
                tv_show_function.setText(getString(R.string.zhiku_change_bg));
                break;
            case 2:
                tv_show_function.setText(getString(R.string.zhiku_change_portrait));
                break;
        }
        //拍照点击事件
        tvBtnChoosePhotograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When a permission is missing no picker starts on this tap, and the dialog closes
                // either way.
                if (checkPersimmions()) {
                    mlocalPhotoUtils.setType("PAIZAI");
                    setUserIcon();
                }
                alertDialog.dismiss();
            }
        });
        //相册点击事件
        tvBtnChooseMyPhotoAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkPersimmions()) {
                    mlocalPhotoUtils.delete();
                    mlocalPhotoUtils.setType("XIANGCE");
                    setUserIcon();
                }
                alertDialog.dismiss();
            }
        });
        tvBtnChooseCancel.setOnClickListener(view1 -> alertDialog.dismiss());
        // A touch that reaches the root view outside the buttons dismisses the dialog; returning
        // false leaves the event unconsumed.
        view.setOnTouchListener((v, event) -> {
            alertDialog.dismiss();
            return false;
        });
    }

    private boolean checkPersimmions() {
        // The permission request answers asynchronously, so this call still returns false and the
        // user must tap again after granting.
        boolean go = true;
        // Returns false whenever a permission is missing: a rationale dialog is shown, or
        // CAMERA and WRITE_EXTERNAL_STORAGE are requested (request code 127).
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CAMERA)) {
                go = false;
                DialogUtils.showDialog(this, getString(R.string.xzk_jurisdiction_hint));
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                go = false;
                DialogUtils.showDialog(this, getString(R.string.xzk_jurisdiction_hint));
            } else {
                go = false;
                ActivityCompat.requestPermissions(this, new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        127);
            }
        }
        return go;
    }

    public void setUserIcon() {
        mlocalPhotoUtils.show(mIntentType);
        mlocalPhotoUtils.setCropSize(120);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 10 from any started activity only shows the password-change hint and skips
        // photo handling.
        if (resultCode == 10) {
            DialogUtils.showDialog(this, getString(R.string.password_change_tishi));
        } else if (mlocalPhotoUtils != null) {
            // A null result or a different tag is ignored. Otherwise the path is uploaded with
            // code 5 for background or 4 for portrait and shown at once from the local file.
            String[] marrays = mlocalPhotoUtils.onActivityResult(requestCode, resultCode, data);
            if (marrays != null && marrays[0].equals(mIntentType)) {
                String imgFilePath = marrays[1];
                if (type == 1) {
                    mPresenter.uploadUsersPortrait(imgFilePath, 5);
                    mExpertBg.setImageBitmap(BitmapFactory.decodeFile(imgFilePath));
                } else if (type == 2) {
                    mPresenter.uploadUsersPortrait(imgFilePath, 4);
                    mPortrait.setImageBitmap(BitmapFactory.decodeFile(imgFilePath));
                }
            }

        }
    }
}
