/*
 * Shows an expert's profile page: a header with name, portrait, background, counts, profile text
 * and follow state, above a paged list of that expert's news. initUI takes the expert id from the
 * intent, or initHeader takes it from stored preferences, and initHeader asks the presenter for
 * the profile and the first news page. The class implements the callbacks that receive the profile
 * (initHeadData), the news pages (loadNewsList, loadMoreNews), follow results and errors. onScroll
 * drives paging through the shared index and isData fields, and mlist backs the adapter in every
 * list callback. The type field set by a click tells onActivityResult and onGoingChanges whether a
 * chosen image replaces the background or the portrait, and counts saved in SharedPreferences
 * decide whether the message and order badges show.
 */
package cn.teldevio.tongchuanmei.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import cn.teldevio.tongchuanmei.util.SharedPreferencesUtil;
import cn.teldevio.tongchuanmei.util.StringUtils;
import cn.teldevio.tongchuanmei.util.ViewUtil;
import cn.teldevio.tongchuanmei.view.BadgeView;
import cn.teldevio.tongchuanmei.view.MyNestedScrollView;
import cn.teldevio.tongchuanmei.view.NoScrollListView;
import cn.teldevio.tongchuanmei.view.Tag;
import cn.teldevio.tongchuanmei.view.guide.NewbieGuideManager;
import cn.teldevio.tongchuanmei.view.guide.ScreenUtils;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's view, as the click listener for the header controls, and as the scroll
 * listener that drives paging of the news list.
 */
public class TestActivity extends BaseActivity implements ICenterAcivity, View.OnClickListener, AbsListView.OnScrollListener {

    @Bind(R.id.list)
    NoScrollListView mListView;
    @Bind(R.id.nsv_scroller)
    MyNestedScrollView mScrollView;
    @Bind(R.id.rl_no_date)
    RelativeLayout noDataView;
    @Bind(R.id.img_back)
    ImageView mImgBack;
    @Bind(R.id.text_title)
    TextView mTextTitle;
    @Bind(R.id.layout_toolbar)
    RelativeLayout mLayoutToolbar;
    @Bind(R.id.zhiku_edit)
    ImageView mZhikuEdit;
    @Bind(R.id.coorDinator)
    CoordinatorLayout mCoordinatorLayout;
    @Bind(R.id.center_portrait)
    CircleImageView mPortrait;
    @Bind(R.id.rl_message)
    RelativeLayout mRlMessage;
    @Bind(R.id.tv_message)
    TextView mTvMessage;
    @Bind(R.id.center_message)
    ImageView center_message;
    @Bind(R.id.center_gaojian)
    ImageView center_gaojian;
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
    @Bind(R.id.header)
    FrameLayout mSecond;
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
    @Bind(R.id.parent_list_view)
    LinearLayout mParentView;
    @Bind(R.id.rl_header)
    RelativeLayout mHeaderLayout;
    @Bind(R.id.expert_bg)
    ImageView mExpertBg;
    @Bind(R.id.app_bar)
    AppBarLayout app_bar;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.follow)
    Button mBtnFollow;

    /**
     * Listener handed to NewsAdapter; initHeader replaces it with a fresh instance each time it
     * runs.
     */
    private OnListItemClickListener mItemClickListener;
    private TextView mLeaveMsg;
    private ZhikuCenter.ZhikuDate data;
    /**
     * Page number of the last news request: reset to 1 by loadNewsList and raised by one before
     * each loadMore call.
     */
    private int index = 1;
    /**
     * Paging gate: true lets onScroll send one loadMore, which sets it false until loadNewsList
     * resets it or loadMoreNews receives a full page.
     */
    private boolean isData = true;
    private NewsAdapter adapter;
    /**
     * Total news count reported with the first page; loadMoreNews stops appending once mlist
     * reaches it.
     */
    private int mNewsCount;
    /**
     * Which image the user is changing: 1 for the header background, 2 for the portrait. It is set
     * in onClick and read by onActivityResult and onGoingChanges.
     */
    private int type;

    private String mExpertId;
    private boolean isFollow;

    /**
     * Copied from the profile's isSelf(); "1" turns on the owner controls and the badge logic. It
     * stays null until initHeadData receives data.
     */
    private String mIsExpert;
    @Inject
    CenterActivityPresenterImp mPresenter;
    @Inject
    UserHelper mUserHelper;
    private TextView tvBtnChoosePhotograph;
    private TextView tvBtnChooseMyPhotoAlbum;
    private TextView tvBtnChooseCancel;
    private TextView tv_show_function;
    private Dialog alertDialog;
    private LocalPhotoUtils mlocalPhotoUtils;
    /**
     * Passed to getPersonalData; it comes from the News extra when present and defaults to "1" in
     * initHeader.
     */
    private String mIsSelf;
    private int visibleItemCount;
    /**
     * True while the profile text is collapsed to two lines; each unfold click flips it.
     */
    Boolean isUnload = true;
    private News mNews;
    private int mType;
    NewbieGuideManager newbieGuideManager;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhihu_detail;
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Each resume schedules a check one second later. When NewbieGuideManager reports the
        // guide with key 2 as never shown, it highlights the order row, the message row and the
        // edit icon.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (NewbieGuideManager.isNeverShowed(TestActivity.this, 2)) {
                    newbieGuideManager = new NewbieGuideManager(TestActivity.this, 2);
                    newbieGuideManager.addViewZhiku(mRlDingdan, 1).addViewDipei(mRlMessage, 1).addViewZhiku(mZhikuEdit, 1).show();
                }
            }
        }, 1000);
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        // An incoming News supplies the expert id, the follow state and isSelf. Without one, only
        // the expert id is read from the "EmployeeCode" extra, and initHeader falls back to the
        // stored id if it is still empty.
        mNews = (News) getIntent().getSerializableExtra("news");
        if (mNews != null) {
            isFollow = mNews.getExpertIsFov();
            mExpertId = mNews.experId;
            mIsSelf = mNews.getIsSelf();
        } else {
            mExpertId = (String) getIntent().getSerializableExtra("EmployeeCode");
        }

        // initHeader creates the adapter that onScroll reads, so it runs before the scroll
        // listener is attached below.
        initHeader();
        initData();
        // This listener also adds the tapped item to hasReadNews, which setReadNewsList uses to
        // mark matching items as clicked after a reload. A topicId of "0" or blank opens the news
        // detail with request code 1; any other value opens the topic screen.
        setOnListItemClickListener(new OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                News news = mlist.get(position);

                hasReadNews.add(news);
                news.isClick = true;
                mPresenter.updateDBNews(news);
                adapter.notifyDataSetChanged();
                if ("0".equals(news.topicId) || StringUtils.isBlank(news.topicId)) {
                    startActivityForResult(new Intent(TestActivity.this, NewsDetailActivity.class).putExtra("id", news.newsID), 1);
                } else {
                    startActivity(new Intent(TestActivity.this, TopicActivity.class).putExtra("topicId", "" + news.topicId));
                }
            }
        });

        mListView.setOnScrollListener(this);
        app_bar = (AppBarLayout) findViewById(R.id.app_bar);
        // verticalOffset is 0 when the app bar is fully expanded and negative as it collapses, so
        // pull-to-refresh is allowed only at the fully expanded position; for example, an offset
        // of -120 disables it.
        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset >= 0) {
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        });
        // A refresh re-runs initHeader, which requests the profile and the first news page again;
        // loadNewsList or loadDataError turn the spinner off.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initHeader();
            }
        });
    }

    public void setOnListItemClickListener(OnListItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * init data
     */
    private void initData() {
        mLayoutToolbar.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Builds a new adapter over the shared mlist on every call, so a refresh keeps showing the
     * current items until loadNewsList replaces them.
     */
    private void initHeader() {
        initText();
        // An empty expert id falls back to the code stored under Constant.ExpertEmployeeCode, or
        // to an empty string if none is stored.
        if (StringUtils.isEmpty(mExpertId)) {
            mExpertId = SharePreferencesUtil.getString(this, Constant.ExpertEmployeeCode, Constant.ExpertEmployeeCode, "");
        }
        if (StringUtils.isEmpty(mIsSelf)) {
            mIsSelf = "1";
        }
        mPresenter.getPersonalData(mExpertId, mIsSelf);
        setListner();
        mItemClickListener = new OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                News news = mlist.get(position);
                news.isClick = true;
                mPresenter.updateDBNews(news);
                adapter.notifyDataSetChanged();
                if ("0".equals(news.topicId) || StringUtils.isBlank(news.topicId)) {
                    startActivityForResult(new Intent(TestActivity.this, NewsDetailActivity.class).putExtra("id", news.newsID), 1);
                } else {
                    startActivity(new Intent(TestActivity.this, TopicActivity.class).putExtra("topicId", "" + news.topicId));
                }
            }
        };
        adapter = new NewsAdapter(Picasso.with(this), this, mItemClickListener);
        adapter.setList(mlist);
        mListView.setAdapter(adapter);
        mListView.setEmptyView(noDataView);
        // Asks for page 1 of this expert's news; loadNewsList later resets index and isData to
        // match this first page.
        mPresenter.getNew("-8", 1, mExpertId);
    }

    /**
     * Gives every TextView found under the coordinator layout a new Tag, replacing the previous
     * tag each time the header is refreshed.
     */
    private void initText() {
        List<View> listView = ViewUtil.getAllChildView(mCoordinatorLayout);
        List<TextView> listText = ViewUtil.getAllTextView(listView);
        for (TextView textView : listText) {
            textView.setTag(new Tag());
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        System.out.println("99999999999999999          " + scrollState);
    }

    private ArrayList<News> mlist = new ArrayList<>();
    private int visibleLastIndex = 0;
    private ArrayList<News> hasReadNews = new ArrayList<>();
    private String mIntentType = "UserIcon";

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        System.out.println("99999999999999999          " + visibleItemCount);
        // Position of the last visible row: firstVisibleItem 15 with 5 visible rows gives 19,
        // which equals itemsLastIndex when the adapter holds 20 items.
        visibleLastIndex = firstVisibleItem + visibleItemCount - 1;
        int itemsLastIndex = adapter.getCount() - 1;
        // Fires only when the last row is on screen and the list holds at least 20 rows.
        if (visibleLastIndex == itemsLastIndex && totalItemCount >= 20) {
            Log.i("LOADMORE", "loading...");

            // While isData is false, later callbacks send no request.
            if (isData) {
                // The page number is raised before the call, so the first load-more after a fresh
                // list asks for page 2.
                index++;
                mPresenter.loadMore(index, mExpertId);
                isData = false;
            }
        }
    }

    @Override
    public void initHeadData(ZhikuCenter zhikuCenter) {
        // A response without mZhikuDates leaves the header, data and mIsExpert as they were.
        ZhikuCenter.ZhikuDate zhikuDates = zhikuCenter.mZhikuDates;
        if (zhikuDates != null) {
            data = zhikuDates;
            mIsExpert = data.isSelf();
            int unRead = zhikuDates.getUnRead();
            // "1" shows the owner view: the portrait and header become clickable for image changes
            // and the edit icon appears. Other viewers get the follow button instead.
            if ("1".equals(mIsExpert)) {
                mDingdan.setText("订单");
                mPortrait.setOnClickListener(this);
                mHeaderLayout.setOnClickListener(this);
                mZhikuEdit.setOnClickListener(this);
                mZhikuEdit.setVisibility(View.VISIBLE);
                mBtnFollow.setVisibility(View.GONE);
            } else {
                mDingdan.setText("稿件");
                mZhikuEdit.setVisibility(View.GONE);
                mBtnFollow.setVisibility(View.VISIBLE);
                mBtnFollow.setOnClickListener(this);
            }
            mTextTitle.setText(data.getName());
            // The portrait falls back to a default icon, and the background shows a placeholder
            // until its image arrives.
            PicassoLoader.loadImageCache(this, data.getHeaderImg(), mPortrait, R.mipmap.icon_default_personal_data_activity);
            PicassoLoader.load(Picasso.with(this), data.getBackgroudImg()).placeholder(R.mipmap.expert_bg).into(mExpertBg);
            if ("1".equals(data.getSex())) {
                mSex.setImageResource(R.mipmap.sex_man);
            } else {
                mSex.setImageResource(R.mipmap.sex_women);
            }
            if ("1".equals(data.getLike())) {
                mBtnFollow.setText(getString(R.string.yonghu_have_see));
            } else {
                mBtnFollow.setText(getString(R.string.yonghu_see));
            }
            mWork.setText(data.getThinkTankTitle());
            mMessageCount.setText("" + data.getLeaveWordCount());
            mDingdanCount.setText("" + data.getOrderCount());
            mFollow.setText(data.getLikeCount() + getString(R.string.guanzhu));
            mSkill.setText("擅长领域:" + data.getResearchDirectionName());
            mTvContent.clearComposingText();
            // The text is given room for three lines and then capped at two. The unfold icon is
            // shown only when getLineCount reports more than two lines.
            mTvContent.setLines(3);
            mTvContent.setText(data.getProfiles());
            int lineCount = mTvContent.getLineCount();
            if (mTvContent.getLineCount() > 2) {
                mUnfold.setVisibility(View.VISIBLE);
                mTvContent.setLines(2);
            } else {
                mUnfold.setVisibility(View.GONE);
                mTvContent.setLines(2);
            }
            // Refreshes the badges now that data and mIsExpert hold the new counts.
            addNewView();
        }
    }


    /**
     * 设置已经阅读过的新闻
     *
     * @param list mlist
     */
    private void setReadNewsList(ArrayList<News> list) {
        // For each read item, every entry of list with the same newsID is marked clicked through
        // the adapter, so adapter position j must match index j of list. An empty hasReadNews
        // skips the scan.
        if (hasReadNews != null && hasReadNews.size() != 0) {
            for (int i = 0; i < hasReadNews.size(); i++) {
                for (int j = 0; j < list.size(); j++) {
                    if (TextUtils.equals(hasReadNews.get(i).newsID, list.get(j).newsID)) {
                        adapter.getItem(j).setIsClick(true);
                    }
                }
            }
        }
    }

    @Override
    public void loadNewsList(NewsEntity newsEntity) {
        //refresh data
        mlist.clear();
        // The list is replaced rather than appended to, and paging is reset to page 1 with loading
        // allowed, so the next scroll to the bottom asks for page 2.
        mNewsCount = newsEntity.newsCount;
        mlist.addAll(newsEntity.list);
        setReadNewsList(mlist);
        adapter.notifyDataSetChanged();

        index = 1;
        isData = true;
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void loadMoreNews(NewsEntity newsEntity) {
        // Once mlist holds mNewsCount items, nothing more is appended. isData becomes true again
        // only after a full page of 20: with 45 news, pages of 20, 20 and 5 leave isData false
        // after the last one, which stops further requests until a refresh.
        if (mlist.size() != mNewsCount) {
            mlist.addAll(newsEntity.list);
            setReadNewsList(mlist);
            adapter.notifyDataSetChanged();
            if (newsEntity.list.size() == 20) {
                isData = true;
            }
        }
    }

    @Override
    public void refreshStateCompleted() {
        dismissLoadingDialog();
    }

    @Override
    protected void onResume() {
        System.out.println("111111111111111111111  Fragment");
        //set night mode or day mode
        boolean flag = SharePreferencesUtil.getBoolean(this, "night_model_setting", "night_model_setting", false);
        adapter.notifyDataSetChanged();
        if (flag) {
            mSecond.setBackgroundColor(getResources().getColor(R.color.app_text_color));
            mTvContent.setTextColor(getResources().getColor(R.color.xzk_french_grey));
        } else {
            mSecond.setBackgroundColor(getResources().getColor(R.color.xzk_french_grey));
            mTvContent.setTextColor(getResources().getColor(R.color.app_text_color));
        }
        // Re-checks the badges on resume: opening the message or order list stores the current
        // count, which hides that badge on return.
        addNewView();
        super.onResume();
    }

    BadgeView badgeView;
    BadgeView badgeView_order;

    private void addNewView() {
        // Both badges are created together on the first call and reused afterwards.
        if (badgeView == null) {
            badgeView = new BadgeView(this, center_message);
            badgeView_order = new BadgeView(this, center_gaojian);
        }
        // Skipped until initHeadData sets mIsExpert to "1", which also means data is set. Example:
        // a saved LeaveWordCount of 4 with a current count of 6 shows the message badge; tapping
        // the message row saves 6, and the next check hides it. Margins are 3 dp and 10 dp,
        // negated.
        if ("1".equals(mIsExpert)) {
            int leaveWordCount = data.getLeaveWordCount();
            int orderCount = data.getOrderCount();
            int leaveWordCount_save = SharedPreferencesUtil.getInstance(this).getDataInt("LeaveWordCount");
            int orderCount_save = SharedPreferencesUtil.getInstance(this).getDataInt("OrderCount");
            if (leaveWordCount != leaveWordCount_save) {
                badgeView.setBadgeMargin(ScreenUtils.dpToPx(this, 3) * -1, ScreenUtils.dpToPx(this, 10) * -1);
                badgeView.show();
            } else {
                badgeView.hide();
            }
            if (orderCount != orderCount_save) {
                badgeView_order.setBadgeMargin(ScreenUtils.dpToPx(this, 3) * -1, ScreenUtils.dpToPx(this, 10) * -1);
                badgeView_order.show();
            } else {
                badgeView_order.hide();
            }
        }
    }

    @Override
    public void loadDataError(String msg) {

        dismissLoadingDialog();
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void jumpLogin() {
        // jumpLogin also stops the refresh spinner, which tokenFailure does not; both clear the
        // stored user and open the login screen.
        swipeRefreshLayout.setRefreshing(false);
        mUserHelper.logoutClearUserInfo();
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void tokenFailure() {
        mUserHelper.logoutClearUserInfo();
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void followOperateSuccess() {
        // Flips the local like state without reloading. Liked with 5 followers becomes unliked
        // showing 4, and unliked with 5 becomes liked showing 6. isFollow is what the back button
        // returns to the caller.
        int mLikeCount = data.getLikeCount();
        if ("1".equals(data.getLike())) {
            data.setLike("0");
            mFollow.setText(--mLikeCount + "人关注");
            data.setLikeCount(mLikeCount);
            mBtnFollow.setText("关注");
            isFollow = false;
        } else {
            data.setLike("1");
            mBtnFollow.setText("已关注");
            mFollow.setText(++mLikeCount + "人关注");
            data.setLikeCount(mLikeCount);
            isFollow = true;
        }
    }

    @Override
    public void onGoingChanges(String imgPath) {
        // type picks the target set by the last image click; any other value leaves both images
        // unchanged.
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
        mRlMessage.setOnClickListener(this);
        mImgBack.setOnClickListener(this);
        mUnfold.setOnClickListener(this);
        mRlDingdan.setOnClickListener(this);
    }

    @Override
    protected void toggleNightMode() {
        changeNightMode(mCoordinatorLayout);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        // Injection has to come first, since mPresenter is null until activityComponent fills it.
        activityComponent.inject(this);
        mPresenter.attachCenterView(this);
    }

    @Override
    protected void onDestroy() {
        // Unbinding clears the view fields; the photo helper exists only if the image dialog was
        // opened.
        ButterKnife.unbind(this);
        if (mlocalPhotoUtils != null) mlocalPhotoUtils.delete();
        super.onDestroy();
    }

    Intent intent = null;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                // Returns the current follow state to the caller as the "isFollow" extra with
                // RESULT_OK.
                setResult(RESULT_OK, getIntent().putExtra("isFollow", isFollow));
                finish();
                break;
            case R.id.center_portrait:
                // type is set after the dialog is shown, but the dialog only acts on a later tap,
                // so type is in place before any photo result arrives.
                showPopupwindow(2);
                type = 2;
                break;
            case R.id.rl_header:
                showPopupwindow(1);
                type = 1;
                break;
            case R.id.rl_message:
                //open the message list
                if ("1".equals(mIsExpert)) {
                    // Storing the current count marks messages as seen for the badge comparison in
                    // addNewView.
                    SharedPreferencesUtil.getInstance(this).putDataInt("LeaveWordCount", data.getLeaveWordCount());
                }
                intent = new Intent(this, ZhikuMessageActivity.class);
                intent.putExtra("expertId", mExpertId);
                intent.putExtra("isSelf", mIsExpert);
                startActivity(intent);
                break;
            case R.id.follow:
                //follow or unfollow the expert
                if ("1".equals(data.getLike())) {
                    mPresenter.clickFollow(mExpertId, "del", false);

                } else {
                    mPresenter.clickFollow(mExpertId, "add", false);

                }
                break;
            case R.id.rl_gaojian:
                // Non-owners get no action on this row.
                if ("1".equals(mIsExpert)) {
                    SharedPreferencesUtil.getInstance(this).putDataInt("OrderCount", data.getOrderCount());
                    intent = new Intent(this, ZhiKuOrderListActivity.class);
                    intent.putExtra("expertId", mExpertId);
                    startActivity(intent);
                }

                break;
            case R.id.zhiku_edit:
                // Request code 5. In onActivityResult, a result code of 10 from any started
                // activity reloads the profile.
                startActivityForResult(new Intent(this, ZhiKuDetailDatumActivity.class).putExtra("expertId", mExpertId), 5);
                break;
            case R.id.unfold:
                // Expanding clears the ellipsis and passes false to setSingleLine; collapsing
                // restores two lines with an ending ellipsis.
                if (isUnload) {
                    isUnload = false;
                    mTvContent.setEllipsize(null);// 展开
                    mTvContent.setSingleLine(isUnload);
                } else {
                    isUnload = true;
                    mTvContent.setLines(2);

                    mTvContent.setEllipsize(TextUtils.TruncateAt.END);// 收起
                }

                break;
            default:
                break;
        }
    }

    /**
     * 选择换背景,头像
     */
    private void showPopupwindow(int type) {
        // A new photo helper is created each time the dialog opens, replacing the one that
        // onActivityResult and onDestroy use.
        mlocalPhotoUtils = new LocalPhotoUtils(this);
        alertDialog = new Dialog(this, R.style.Dialog_Fullscreen);
        alertDialog.show();
        View view = LayoutInflater.from(this).inflate(R.layout.view_zhikucenter, null);
        Window window = alertDialog.getWindow();
        window.setContentView(view);
        // The dialog window fills the screen, sits at the bottom and dims what is behind it by
        // 0.3, over the background color R.color.toumingse.
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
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
            default:
                break;
        }
        tvBtnChoosePhotograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes whether or not permissions are granted. Without them,
                // checkPersimmions shows a hint or requests them, and the user must tap again.
                if (checkPersimmions()) {
                    mlocalPhotoUtils.setType("PAIZAI");
                    setUserIcon();
                }
                alertDialog.dismiss();
            }
        });
        tvBtnChooseMyPhotoAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkPersimmions()) {
                    // The album choice calls delete on the helper before switching its type; the
                    // camera choice does not.
                    mlocalPhotoUtils.delete();
                    mlocalPhotoUtils.setType("XIANGCE");
                    setUserIcon();
                }
                alertDialog.dismiss();
            }
        });
        tvBtnChooseCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        // Touches that no button consumes reach this root listener and close the dialog; returning
        // false leaves the event unconsumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                alertDialog.dismiss();
                return false;
            }
        });
    }

    /**
     * 检查权限
     */
    private boolean checkPersimmions() {
        // Returns true only when both permissions are already granted. It returns false when a
        // rationale dialog is shown or right after sending the permission request.
        boolean go = true;
        int cameraPermisson = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int writePermisson = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (cameraPermisson != PackageManager.PERMISSION_GRANTED ||
                writePermisson != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                go = false;
                DialogUtils.showDialog(this, getString(R.string.xzk_jurisdiction_hint));
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                go = false;
                DialogUtils.showDialog(this, getString(R.string.xzk_jurisdiction_hint));
            } else {
                go = false;
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0x7f);
            }
        }
        return go;
    }

    /**
     * 设置头像
     */
    public void setUserIcon() {
        // The same mIntentType is compared with the first entry of the helper's result in
        // onActivityResult.
        mlocalPhotoUtils.show(mIntentType);
        mlocalPhotoUtils.setCropSize(120);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 10 shows a hint and reloads the profile, whatever the request code. Other
        // results go to the photo helper, whose array must start with mIntentType and carry the
        // image path second.
        if (resultCode == 10) {
            DialogUtils.showDialog(this, getString(R.string.password_change_tishi));
            mPresenter.getPersonalData(mExpertId, mIsSelf);
        } else {
            if (mlocalPhotoUtils != null) {
                String[] marrays = mlocalPhotoUtils.onActivityResult(requestCode, resultCode, data);
                if (marrays != null && marrays[0].equals(mIntentType)) {
                    String imgFilePath = marrays[1];
                    // type 1 uploads with 5 and shows the file as the background; type 2 uploads
                    // with 0 and shows it as the portrait. The image is shown locally without
                    // waiting for the upload.
                    if (type == 1) {
                        mPresenter.uploadUsersPortrait(imgFilePath, 5);
                        mExpertBg.setImageBitmap(BitmapFactory.decodeFile(imgFilePath));
                    } else if (type == 2) {
                        mPresenter.uploadUsersPortrait(imgFilePath, 0);
                        mPortrait.setImageBitmap(BitmapFactory.decodeFile(imgFilePath));
                    }
                }
            }
        }
    }

    /**
     * adjust parent view to fit the screen
     */
    private void adjustParentView() {

        // Stays 0 when the theme resolves no actionBarSize.
        int actionBarHeight = 0;
        TypedValue tv = new TypedValue();
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }

        Rect outRect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);

        // Minimum height is the display height minus the action bar and the top of the visible
        // frame, for example 1920 - 168 - 72 = 1680 px.
        mParentView.setMinimumHeight(getWindowManager().getDefaultDisplay().getHeight() - actionBarHeight - outRect.top);
    }
}
