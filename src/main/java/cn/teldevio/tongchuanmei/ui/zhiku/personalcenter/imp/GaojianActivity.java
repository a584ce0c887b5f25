/*
 * Shows an expert's news items as a pull-to-refresh list, paged through a shared presenter that
 * reports back via ICenterAcivity. The expert id comes from the intent's "expertId" extra;
 * initData sets up refresh, item clicks and the adapter, then asks for page 1. loadNewsList
 * replaces mlist with a first page and loadMoreNews appends later ones, while mIndex, isData and
 * mNewsCount decide which page a pull-up requests and when loading ends. An item tap marks it
 * clicked, stores that through the presenter, and opens a news detail or a topic screen.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.personalcenter.imp;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.adapter.NewsAdapter;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.entity.NewsEntity;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhikuCenter;
import cn.teldevio.tongchuanmei.data.greendao.news.News;
import cn.teldevio.tongchuanmei.inteface.OnListItemClickListener;
import cn.teldevio.tongchuanmei.presenter.zhiku.personalcenter.imp.CenterActivityPresenterImp;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.news.impl.NewsDetailActivity;
import cn.teldevio.tongchuanmei.ui.news.impl.TopicActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.personalcenter.ICenterAcivity;
import cn.teldevio.tongchuanmei.util.RxUtil;
import cn.teldevio.tongchuanmei.util.StringUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

/**
 * 稿件
 */

public class GaojianActivity extends BaseActivity implements ICenterAcivity {

    /**
     * Delay in milliseconds before the refresh header closes; 1000 keeps it visible for one second
     * after data arrives.
     */
    private static final long COUNT_DOWN_TIME = 1000;//倒计时用的时间
    private String mExpertId;

    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        // Attaching after injection makes this screen the presenter's centre view, so its news
        // callbacks arrive here.
        mPresenter.attachCenterView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhiku_gaojian;
    }

    private OnListItemClickListener mItemClickListener;

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        initData();
    }

    private NewsAdapter adapter;
    private ArrayList<News> mlist = new ArrayList<>();

    private void initData() {
        mExpertId = getIntent().getStringExtra("expertId");
        mTextTitle.setText("稿件");
        //设置刷新
        mListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            //下拉刷新
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down repeats the initial page-1 request; loadNewsList then resets mIndex
                // and isData.
                mPresenter.getNew("-5", 1, mExpertId);
            }

            //上拉加载
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // isData lets mIndex advance once per full page: after a refresh the first pull
                // asks for page 2, and it moves to 3 only if page 2 brought 20 items; otherwise
                // the next pull repeats page 2.
                if (isData)
                    mIndex++;
                mPresenter.loadMore(mIndex, mExpertId);
                isData = false;
            }
        });

        mItemClickListener = position -> {
            News news = mlist.get(position);
            // The clicked flag is set and saved through updateDBNews before the redraw, so the
            // adapter renders the item's clicked state.
            news.isClick = true;
            mPresenter.updateDBNews(news);
            adapter.notifyDataSetChanged();
            // A topicId of "0" or blank opens the news detail by newsID with request code 1; any
            // other id opens the topic screen for that topic.
            if ("0".equals(news.topicId) || StringUtils.isBlank(news.topicId)) {
                startActivityForResult(new Intent(this, NewsDetailActivity.class)
                        .putExtra("id", news.newsID), 1);
            } else {
                startActivity(new Intent(this, TopicActivity.class)
                        .putExtra("topicId", "" + news.topicId));
            }
        };

        // The adapter is built over mlist itself, so the load callbacks only change the list and
        // call notifyDataSetChanged.
        adapter = new NewsAdapter(Picasso.with(this), this, mlist, mItemClickListener);
        mListview.setAdapter(adapter);
        // The list shows the no-data layout whenever the adapter is empty.
        mListview.setEmptyView(mRlNoDate);
        mPresenter.getNew("-5", 1, mExpertId);
    }

    @Bind(R.id.img_back)
    ImageView mImgBack;
    @Inject
    CenterActivityPresenterImp mPresenter;
    @Bind(R.id.text_title)
    TextView mTextTitle;
    @Bind(R.id.listview)
    PullToRefreshListView mListview;
    @Bind(R.id.rl_no_date)
    RelativeLayout mRlNoDate;

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    private int mIndex = 1;
    private boolean isData = true;
    private int mNewsCount = 0;

    /**
     * Header, token, follow, image-change and error-message callbacks have empty bodies here; this
     * screen acts only on the news, refresh, error and login callbacks.
     */
    @Override
    public void initHeadData(ZhikuCenter zhikuCenter) {

    }

    @Override
    public void loadNewsList(NewsEntity entity) {
        // A first page replaces everything and records newsCount, which loadMoreNews uses as the
        // end marker; paging state resets so the next pull-up asks for page 2.
        mlist.clear();
        this.mNewsCount = entity.newsCount;
        mlist.addAll(entity.list);
        adapter.notifyDataSetChanged();
        mIndex = 1;
        isData = true;
    }

    @Override
    public void loadMoreNews(NewsEntity entity) {
        // Example: newsCount 30 with 20 shown appends the reply; with 30 shown the load-end dialog
        // appears and the reply is dropped.
        if (mlist.size() == mNewsCount) {
            DialogUtils.showDialog(GaojianActivity.this, getString(R.string.load_end));
        } else {
            mlist.addAll(entity.list);
            adapter.notifyDataSetChanged();
            // Only a full page of 20 lets the next pull-up advance mIndex.
            if (entity.list.size() == 20) {
                isData = true;
            }
        }

    }

    @Override
    public void refreshStateCompleted() {
        // Closes the header after COUNT_DOWN_TIME through a timer composed with RxUtil's
        // transformer for this activity.
        Observable.timer(COUNT_DOWN_TIME, TimeUnit.MILLISECONDS)
                .compose(RxUtil.rxHelper(this))
                .subscribe(aLong -> mListview.onRefreshComplete());
    }

    @Override
    public void loadDataError(String msg) {
        // Errors close the header at once and leave mlist unchanged.
        mListview.onRefreshComplete();
    }

    @Override
    public void jumpLogin() {
        // Clears the stored user info, then opens the login screen.
        mUserHelper.logoutClearUserInfo();
        startActivity(new Intent(GaojianActivity.this, LoginActivity.class));
    }

    @Override
    public void tokenFailure() {

    }

    @Override
    public void followOperateSuccess() {

    }

    @Override
    public void onGoingChanges(String img) {

    }

    @Override
    public void showErrorMessage(String msg) {

    }

    @Inject
    UserHelper mUserHelper;
}
