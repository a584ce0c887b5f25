/*
 * Shows paged search results for the keyword passed in the "content" intent extra, with pull-down
 * to reload and pull-up to load the next page. initUI binds the views, builds the adapter over the
 * shared mList and sends the first request. serach calls the search API off the main thread. On
 * the main thread it then replaces or extends mList and marks entries found in the local read-news
 * database. Tapping an item flags it as read and opens its detail screen, and the inner adapter
 * greys flagged rows and picks colours from the night-mode preference.
 */
package cn.teldevio.tongchuanmei.ui.serach;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.adapter.BaseViewHolderAdapter;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DBHelper;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.TimeUtils;
import cn.teldevio.tongchuanmei.data.api.ApiHomeService;
import cn.teldevio.tongchuanmei.data.entity.element.NewsSerachEntity;
import cn.teldevio.tongchuanmei.data.greendao.news.News;
import cn.teldevio.tongchuanmei.data.greendao.news.NewsSerachInfo;
import cn.teldevio.tongchuanmei.ui.news.impl.NewsDetailActivity;
import cn.teldevio.tongchuanmei.util.StringUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.trello.rxlifecycle.ActivityEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewsListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {

    @Bind(R.id.listView)
    PullToRefreshListView mListview;

    @Bind(R.id.text_title)
    TextView text_title;

    @Bind(R.id.img_back)
    ImageView img_back;

    @Bind(R.id.rl)
    LinearLayout ll;
    @Bind(R.id.rl_no_date)
    RelativeLayout rl_no_date;

    @Inject
    DBHelper dbHelper;
    /**
     * Built in initUI over mList itself, so changes to mList appear after notifyDataSetChanged.
     */
    NewsListAdapter mAdapter;

    @Inject
    ApiHomeService mApiHomeService;
    private Handler mHandlder;

    TextView tv_title = null;
    TextView tv_publish = null;
    /**
     * Backing list for the list view and for item clicks. A pull-down result clears it and every
     * non-empty result appends to it.
     */
    private List<NewsSerachInfo> mList = new ArrayList<>();
    /**
     * Number of the last page requested, starting at 1. Only a pull-up moves it forward; a
     * pull-down requests page 1 and resets it to 1.
     */
    private int mIndex = 1;
    /**
     * Refresh-mode tags passed to serach. Only DOWN is compared, and it makes a result replace the
     * list instead of extending it.
     */
    private String DOWN = "1";
    private String UP = "2"; // 刷新模式
    /**
     * Gets the tapped entry appended on every tap, so repeated taps add repeats.
     */
    private ArrayList<NewsSerachInfo> hasReadNews = new ArrayList<>();
    private String content;
    /**
     * Gates page advance on pull-up. Each pull-up clears it, and only a response with a non-empty
     * list sets it again. Example: at page 3, pull-up clears the flag; if page 3 comes back empty,
     * the next pull-up asks for page 3 again instead of 4.
     */
    private Boolean isData = true;

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Passes the root layout to the base class's night-mode handling each time the screen
        // returns to the foreground.
        changeNightMode(ll);
    }

    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the night flag (default false) on every resume, so a change made while this screen
        // was hidden takes effect. The adapter refresh below also redraws rows flagged while the
        // detail screen was open.
        boolean nightValue = SharePreferencesUtil.getBoolean(NewsListActivity.this, "night_model_setting", "night_model_setting", false);

        if (nightValue) {
            mListview.setBackgroundColor(getResources().getColor(R.color.night_bg_color));

        } else {
            mListview.setBackgroundColor(getResources().getColor(R.color.xzk_french_grey));
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_serach_news;
    }

    @Override
    protected void initUI() {
        // The dialog stays up until the first response or error dismisses it.
        showLoadingDialog();
        // Assigns a fresh DBHelper, replacing any value the injector put in this field.
        dbHelper = new DBHelper(this);
        // Must run before any @Bind field below is touched.
        ButterKnife.bind(this);
        mAdapter = new NewsListAdapter(this, mList, R.layout.item_news_comment_text_info);
        mListview.setAdapter(mAdapter);
        mListview.setOnRefreshListener(this);
        text_title.setText(getString(R.string.serach));
        text_title.setTextSize(16);

        content = getIntent().getStringExtra("content");
        // Loads page 1 in DOWN mode, matching mIndex's starting value of 1.
        serach(content, 1, DOWN);

        //listView Item点击事件，获得ID
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Indexes mList by the row id, not the position, so this relies on the adapter's
                // getItemId returning the index into mList.
                NewsSerachInfo news = mList.get(((int) id));
                hasReadNews.add(news);
                // The in-memory flag greys the row at once. Entries reloaded later are re-flagged
                // from the database by setReadNewsList.
                news.isClick = true;
                mAdapter.notifyDataSetChanged();

                startActivityForResult(new Intent(NewsListActivity.this, NewsDetailActivity.class)
                        .putExtra("id", news.newsID), 1);

            }
        });
    }


    /**
     * 给页面填充已点击过新闻的内容
     *
     * @param readList
     */
    private void setReadNewsList(List<News> readList) {
        if (mList != null && mList.size() != 0) {
            // Compares every loaded entry with every read entry by newsID, at a cost of
            // mList.size() × readList.size(). TextUtils.equals counts two null ids as equal, so an
            // entry without an id is flagged when any read entry also lacks one.
            for (int i = 0; i < mList.size(); i++) {
                for (int j = 0; j < readList.size(); j++) {
                    if (TextUtils.equals(mList.get(i).newsID, readList.get(j).newsID))
                        mAdapter.getItem(i).setIsClick(true);

                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.img_back)
    public void back(View view) {
        finish();
    }

    //搜索
    public void serach(String content, int index, final String refreshMode) {
        // An empty keyword sends no request.
        if (!StringUtils.isEmpty(content)) {
            // The stored inCircle value (default 0) is sent as text, with a fixed page size of 20.
            int InCircle = SharePreferencesUtil.getInt(NewsListActivity.this, "inCircle", "inCircle", 0);
            // bindUntilEvent(DESTROY) drops the subscription when the activity is destroyed, and
            // observeOn moves every callback to the main thread because they all touch views.
            mApiHomeService
                    .searchNews(content, 20, String.valueOf(index), String.valueOf(InCircle))
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<NewsSerachEntity>() {
                        @Override
                        public void onCompleted() {
                            // Stops the pull-to-refresh animation. The null check covers views
                            // already cleared by ButterKnife.unbind.
                            if (mListview != null) {

                                mListview.onRefreshComplete();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissLoadingDialog();

                            DialogUtils.showDialog(NewsListActivity.this, e.getMessage());

                            if (mListview != null) {
                                mListview.onRefreshComplete();
                            }
                            // After a failure, rl_no_date becomes the list's empty view and shows
                            // whenever mList is empty.
                            mListview.setEmptyView(rl_no_date);
                        }

                        @Override
                        public void onNext(NewsSerachEntity hotEntity) {
                            dismissLoadingDialog();
                            mListview.setEmptyView(rl_no_date);
                            // A DOWN result empties the list before appending, so a reload
                            // replaces it, while UP keeps existing rows. Example: pulling down
                            // after 40 rows leaves only page 1's rows.
                            if (refreshMode.equals(DOWN)) {
                                mList.clear();
                                mAdapter.notifyDataSetChanged();
                            }
                            // A null or empty page leaves the list as it is and isData false.
                            // After a DOWN clear this leaves the list empty, so the empty view
                            // appears.
                            if (hotEntity.getList() != null && hotEntity.getList().size() != 0) {
                                mList.addAll(hotEntity.getList());
                                mAdapter.notifyDataSetChanged();

                                //从数据库获取浏览过的列表并更新mList
                                List<News> readList = dbHelper.getAllNewsList();
                                setReadNewsList(readList);
                                isData = true;

                            }


                        }
                    });
        }
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Resets the page so that the next pull-up asks for page 2.
        mIndex = 1;
        serach(content, 1, DOWN);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Example: after page 1 loads, isData is true, so mIndex becomes 2 and page 2 is
        // requested. isData then stays false until that response brings data.
        if (isData) {
            mIndex++;
        }
        isData = false;
        serach(content, mIndex, UP);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed before unbind clears the view fields.
        dismissLoadingDialog();
        ButterKnife.unbind(this);
    }

    /**
     * Row adapter for results. bindData sets every colour and background each time, so a recycled
     * row never keeps an earlier row's styling.
     */
    public class NewsListAdapter extends BaseViewHolderAdapter<NewsSerachInfo> {

        private Context mContext;

        public NewsListAdapter(Context context, List<NewsSerachInfo> data, int layoutRes) {
            super(context, data, layoutRes);
            mContext = context;
        }

        @Override
        protected void bindData(int pos, NewsSerachInfo news) {
            // The cast requires mContext to be a BaseActivity, which holds because initUI passes
            // this activity.
            LinearLayout root = (LinearLayout) getViewFromHolder(R.id.ll_content);
            ((BaseActivity) mContext).changeNightMode(root);
            boolean nightValue = SharePreferencesUtil.getBoolean(mContext, "night_model_setting", "night_model_setting", false);
            int colorId;
            // Text colour: night uses french grey and day uses the app text colour. A read entry
            // overrides both with gray, so a read row looks the same in either mode.
            if (nightValue) {
                colorId = R.color.xzk_french_grey;
            } else {
                colorId = R.color.app_text_color;
                root.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }

            if (news.isClick) {
                colorId = R.color.app_color_gray;
            }

            tv_title = (TextView) getViewFromHolder(R.id.tv_title);
            tv_publish = (TextView) getViewFromHolder(R.id.tv_publish);
            TextView tv_time = (TextView) getViewFromHolder(R.id.tv_time);
            TextView tv_comment_count = (TextView) getViewFromHolder(R.id.tv_comment_count);
            TextView tv_zan_count = (TextView) getViewFromHolder(R.id.tv_zan_count);
            View line = getViewFromHolder(R.id.line);
            // The divider is hidden on every row.
            line.setVisibility(View.GONE);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

            tv_title.setText(news.title);
            tv_publish.setText(news.author);
            // TimeUtils.isBeforToday formats the release date. The call is skipped when the date
            // is null or empty.
            if (!TextUtils.isEmpty(news.releseDate)) {
                tv_time.setText(TimeUtils.isBeforToday(news.releseDate));
            }
            // Comment and like counts are filled into format strings.
            tv_comment_count.setText(mContext.getString(R.string.comment_s, news.commentCount));
            tv_zan_count.setText(mContext.getString(R.string.zan_s, news.likeCount));
            tv_title.setTextColor(mContext.getResources().getColor(colorId));
            tv_publish.setTextColor(mContext.getResources().getColor(colorId));
            tv_comment_count.setTextColor(mContext.getResources().getColor(colorId));
            tv_time.setTextColor(mContext.getResources().getColor(colorId));
            tv_zan_count.setTextColor(mContext.getResources().getColor(colorId));

            // Set last, so this background wins over any set earlier in this method.
            if (nightValue) {
                root.setBackgroundColor(mContext.getResources().getColor(R.color.night_bg));
            } else {
                root.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }

        }


    }

}
