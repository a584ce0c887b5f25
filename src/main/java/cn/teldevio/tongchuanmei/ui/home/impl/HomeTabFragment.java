/*
 * Shows one news category as a pull-to-refresh list, with an optional image banner as a list
 * header. initUI builds the adapter, loads cached news through the presenter (loadDBListFinish),
 * and schedules a network refresh. refreshNews posts a delayed handler message, and the handler
 * starts the list's refreshing state and calls onPullDownToRefresh, which asks the presenter for
 * page 1; the answer arrives in loadListFinish, which rebuilds the banner, applies server
 * deletions and replaces the list. Pull-up requests further pages that are appended in
 * loadMoreListFinish. mlist is the list shared with the adapter, and every click callback indexes
 * into it by position; the presenter is attached in inject and detached in onDestroyView, and
 * EventBus registration spans onCreate to onDestroy.
 */
package cn.teldevio.tongchuanmei.ui.home.impl;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.adapter.NewsAdapter;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.base.HomeBaseFragment;
import cn.teldevio.tongchuanmei.common.eventbus.CategoryMessage;
import cn.teldevio.tongchuanmei.common.eventbus.ChangeNewsMessage;
import cn.teldevio.tongchuanmei.common.injector.component.FragmentComponent;
import cn.teldevio.tongchuanmei.common.util.DBHelper;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.NetWorkUtil;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.ToastUtil;
import cn.teldevio.tongchuanmei.common.util.UUIDUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiRegionService;
import cn.teldevio.tongchuanmei.data.entity.NewsEntity;
import cn.teldevio.tongchuanmei.data.entity.Refresh;
import cn.teldevio.tongchuanmei.data.entity.element.City;
import cn.teldevio.tongchuanmei.data.entity.element.DeletedNews;
import cn.teldevio.tongchuanmei.data.entity.element.MatchCountryCityEntity;
import cn.teldevio.tongchuanmei.data.greendao.category.Category;
import cn.teldevio.tongchuanmei.data.greendao.news.ImgInfo;
import cn.teldevio.tongchuanmei.data.greendao.news.News;
import cn.teldevio.tongchuanmei.inteface.OnExpertNameListener;
import cn.teldevio.tongchuanmei.inteface.OnFollowClickListener;
import cn.teldevio.tongchuanmei.inteface.OnListItemClickListener;
import cn.teldevio.tongchuanmei.presenter.home.impl.HomeTabPresenterImpl;
import cn.teldevio.tongchuanmei.ui.TestActivity;
import cn.teldevio.tongchuanmei.ui.area.AreaActivity;
import cn.teldevio.tongchuanmei.ui.home.IHomeTabView;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.news.impl.NewsDetailActivity;
import cn.teldevio.tongchuanmei.ui.news.impl.NewsPhotoDetailActivity;
import cn.teldevio.tongchuanmei.ui.news.impl.TopicActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.personalcenter.imp.FollowListActivity;
import cn.teldevio.tongchuanmei.util.StringUtils;
import cn.teldevio.tongchuanmei.view.FlyBanner;
import cn.teldevio.tongchuanmei.view.Tag;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.squareup.picasso.Picasso;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implementing IHomeTabView lets the presenter push results and states back into this fragment,
 * and OnRefreshListener2 routes the list's pull-down and pull-up gestures to onPullDownToRefresh
 * and onPullUpToRefresh.
 */
public class HomeTabFragment extends HomeBaseFragment implements IHomeTabView, PullToRefreshBase.OnRefreshListener2<ListView> {
    private PullToRefreshListView listView;
    private View mRootView;
    private View rootView;
    /**
     * Created only in initUI after a category is found, so the Refresh event handler and onResume
     * check it for null.
     */
    private NewsAdapter adapter;
    private OnListItemClickListener mItemClickListener;
    private Activity mActivity;
    private Category mCategory;
    // tab索引
    private int tabIndex = 0;
    /**
     * Read from the "id" argument; -6 and 99 trigger the city lookup in initUI, -8 routes item
     * clicks to TestActivity, and the value keys the cached banner images in ClientApp.
     */
    private long mCategoryId = 0;
    //圈子标识
    public int inCircle = 0;
    /**
     * Backing list handed to the adapter through setList; positions from item, follow and head
     * click callbacks index into it, so it must match the adapter's order.
     */
    private ArrayList<News> mlist = new ArrayList<>();
    /**
     * Items clicked during this fragment's life; setReadNewsList reapplies their read mark after a
     * network refresh replaces mlist with new objects.
     */
    private ArrayList<News> hasReadNews = new ArrayList<>();
    /**
     * Gates the page counter: onPullUpToRefresh increments mIndex only while this is true and then
     * clears it, and only a non-empty load-more or refresh sets it again. Example: mIndex 1,
     * pull-up asks for page 2, the result is empty, so the next pull-up asks for page 2 again
     * instead of 3.
     */
    private boolean isData = true;
    /**
     * True until the tab first becomes visible in setUserVisibleHint; a CategoryMessage resets it
     * so the next time the tab is shown it refreshes again.
     */
    private boolean isFirst = true;
    View view;
    @Subscribe
    public void changeCategory(CategoryMessage categoryMessage) {
        isFirst = true;
    }
    @Subscribe
    public void refresh(Refresh categoryMessage) {
        if (adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
        ifTab0loadData();
    }
    /**
     * A refresh starts by putting the list into its refreshing state and then issues the request
     * through onPullDownToRefresh (the library calls it only for a user's pull, not for
     * setRefreshing). Skipping both while a refresh is already running keeps two requests from
     * overlapping.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (listView != null) {
            	if(!listView.isRefreshing()){
            		listView.setRefreshing(true);
            		onPullDownToRefresh(listView);
            	}
                Log.i("刷新问题", "handleMessage");
            }
        }
    };

    /**
     * Set once initUI has scheduled a refresh for the named categories, and cleared by
     * ifTab0loadData.
     */
    private boolean isRefresh = false;
    /**
     * Page number sent with loadMore; refreshNewsList resets it to 1 after a refresh that returned
     * items.
     */
    private int mIndex = 1;
    private RelativeLayout rl_follow;
    private LinearLayout rl_toggle, region_select;
    private TextView rl_selectarea;
    private TextView mFirstCityInfo, mSecondCityInfo, mTextFollow;
    /**
     * City IDs captured in initUI; onActivityResult compares them with the stored selection to
     * decide whether the area choice changed and a reload is needed.
     */
    private String mFirstCity, mSecondCity;
    private boolean isViewInitiated;
    private boolean isVisibleToUser;
    /**
     * Whether the banner header is currently added; together with oldListSize it lets the banner
     * code skip rebuilding when the image count is unchanged.
     */
    private boolean isHaveHeadView = false;
    private RelativeLayout rlNoDate;
    List<City> listCity = new ArrayList<>();
    List<City> internationalList = new ArrayList<>();
    @Inject
    DBHelper dbHelper;
    @Inject
    HomeTabPresenterImpl mPresenter;
    @Inject
    ToastUtil toastUtil;
    @Inject
    NetWorkUtil netWorkUtil;
    @Inject
    Picasso picasso;
    @Inject
    UserHelper userHelper;
    @Inject
    ApiRegionService mApiRegionService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        Log.i("###", "hometabfragment ====== oncreate...");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending refresh message so the handler cannot call setRefreshing and the
        // presenter after the fragment is gone.
        handler.removeMessages(0);
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in inject, so the presenter stops calling back into views that no
        // longer exist.
        mPresenter.detachView();
        Log.i("刷新问题", "hometabfragment =====onDestroyView");
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    protected View initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.layout_listview, container, false);
        return mRootView;
    }

    @Override
    protected void initUI() {
        listView = (PullToRefreshListView) mRootView.findViewById(R.id.listView);
        rl_toggle = (LinearLayout) mRootView.findViewById(R.id.rl_toggle);
        rl_follow = (RelativeLayout) mRootView.findViewById(R.id.rl_follow);
        mTextFollow = (TextView) mRootView.findViewById(R.id.text_follow);
        rl_selectarea = (TextView) mRootView.findViewById(R.id.text_toggle);
        region_select = (LinearLayout) mRootView.findViewById(R.id.region_select);
        mFirstCityInfo = (TextView) mRootView.findViewById(R.id.first_region);
        mSecondCityInfo = (TextView) mRootView.findViewById(R.id.second_region);
        rlNoDate = (RelativeLayout) mRootView.findViewById(R.id.rl_no_date);
        inCircle = SharePreferencesUtil.getInt(getActivity(), "inCircle", "inCircle", 1);
        tabIndex = getArguments().getInt("tabIndex");
        mCategoryId = getArguments().getLong("id");
        // Category IDs -6 and 99 are the local-city tabs, so the stored city is matched against
        // the region service before news loads.
        if (-6L == mCategoryId || 99L == mCategoryId) {//如果是同城,请求同城地区
            getCitys();
        }
        if (getActivity() instanceof MainActivity) {
            mCategory = ((MainActivity) getActivity()).getNewCategory(tabIndex);
            Log.i("++++mCategory", "===========" + mCategory);
        }
        // Without a category the rest of the setup, including the adapter and refresh listener,
        // never runs.
        if (mCategory == null) {
            return;
        }
        // These six category names, in simplified and traditional forms, refresh immediately on
        // view creation instead of waiting for the tab to become visible.
        if (!isRefresh && ("社会".equals(mCategory.category) || "娱乐".equals(mCategory.category) || "地区".equals(mCategory.category) || "地區".equals(mCategory.category) || "社會".equals(mCategory.category) || "娛樂".equals(mCategory.category))) {
            refreshNews();
            isRefresh = true;
        }
        mFirstCity = userHelper.getSelectCityId1();
        mSecondCity = userHelper.getSelectCityId2();
        region_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getActivity(), AreaActivity.class), 2);
            }
        });
        rl_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getActivity(), FollowListActivity.class), 4);//关注
            }
        });
        // The listener must be set before the adapter is built below, because the adapter
        // constructor receives mItemClickListener.
        setOnListItemClickListener(new OnListItemClickListener() {//所有item点击事件
            @Override
            public void onItemClick(int position) {
                News news1 =  mlist.get(position);
                // Remembered so that onActivityResult request 3 can write the returned follow
                // state back onto this item.
                newsChange = news1;
                hasReadNews.add(news1);
                news1.isClick = true;
                mPresenter.updateDBNews(news1);
                adapter.notifyDataSetChanged();

                // Routing order: a topic ID that is neither blank nor "0" opens the topic page;
                // otherwise category -8 opens TestActivity (request 3), preview type 10 or 11
                // opens the photo viewer, and all other items open the article page (both request
                // 1).
                if (!"0".equals(news1.topicId) && !StringUtils.isBlank(news1.topicId)) {
                    startActivity(new Intent(getActivity(), TopicActivity.class).putExtra("topicId", news1.topicId + ""));
                } else {
                    int type = news1.preview.type;
                    if (mCategoryId == -8) {//智库
                        startActivityForResult(new Intent(getActivity(), TestActivity.class).putExtra("news", news1), 3);
                    } else {
                        if (type == 10 || type == 11) {
                            startActivityForResult(new Intent(getActivity(), NewsPhotoDetailActivity.class).putExtra("id", news1.newsID), 1);
                        } else {
                            startActivityForResult(new Intent(getActivity(), NewsDetailActivity.class).putExtra("id", news1.newsID).putExtra("isAdvert", news1.isAdvert).putExtra("NewsUrl", news1.newsUrl), 1);
                        }
                    }
                }

            }
        });
        adapter = new NewsAdapter(picasso, getActivity(), mItemClickListener, mCategoryId);
        // Keeps noDataView in step with the adapter's item count on every notifyDataSetChanged or
        // invalidation.
        adapter.registerDataSetObserver(new NoDataObserver());
        adapter.setListView(listView);
        listView.setAdapter(adapter);
        listView.setEmptyView(rlNoDate);
        // The list is emptied first so the cached rows from getNewFromDB replace, rather than
        // join, anything left from an earlier view.
        mlist.clear();
        mPresenter.getNewFromDB(mCategory, inCircle);//从缓存读取
        ifTab0loadData();

        listView.setOnRefreshListener(this);

        // The pending direction is stored in isFollow and the item in mFollowNews, and
        // followOperateSuccess applies it only after the presenter reports success; an
        // already-followed expert sends "del", otherwise "add".
        adapter.setFollowClickListener(new OnFollowClickListener() {
            @Override
            public void onFollowClick(int position) {
                mFollowNews = mlist.get(position);
                if (mFollowNews.expertIsFov) {//如果已经关注
                    isFollow = false;
                    mPresenter.clickFollow(mFollowNews.experId, "del");
                } else {
                    isFollow = true;
                    mPresenter.clickFollow(mFollowNews.experId, "add");
                }
            }

            @Override
            public void onZhiKuHeadClick(int position) {
                News news = mlist.get(position);
                newsChange = news;
                startActivityForResult(new Intent(getActivity(), TestActivity.class).putExtra("news", news), 3);
            }
        });
        //夜间模式
        adapter.setOnExpertNameListener(new OnExpertNameListener() {
            @Override
            public void expertNameChange(TextView tv_name) {
                tv_name.setTag(new Tag());
            }
        });

    }

    /**
     * 加载数据
     */
    private void ifTab0loadData() {
        if (tabIndex == 0 && !listView.isRefreshing()) {
            isRefresh = false;
            Log.i("刷新问题", "ifTab0loadData");
            new Handler().postDelayed(() -> refreshNews(), 300);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        System.out.println("111111111111111111111  Fragment");
        boolean flag = SharePreferencesUtil.getBoolean(getActivity(), "night_model_setting", "night_model_setting", false);
        if (flag) {
            listView.setBackgroundColor(getResources().getColor(R.color.night_bg_color));
        } else {
            listView.setBackgroundColor(getResources().getColor(R.color.xzk_french_grey));
        }
        tabIndex = getArguments().getInt("tabIndex");
        if (getActivity() instanceof MainActivity) {
            mCategory = ((MainActivity) getActivity()).getNewCategory(tabIndex);
            Log.i("++++mCategory", "===========" + mCategory);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (mCategory != null && !"null".equals(mCategory.categoryId)) {
            if (-6L == mCategory.categoryId || 99L == mCategory.categoryId) {//如果是同城,请求同城地区
                rl_toggle.setVisibility(View.VISIBLE);
                //城市信息
                if (!TextUtils.isEmpty(userHelper.getSelectCityId1())) {
                    mFirstCityInfo.setText(userHelper.getSelectCityName1() + "");
                }
                if (!TextUtils.isEmpty(userHelper.getSelectCityId2())) {
                    mSecondCityInfo.setText(userHelper.getSelectCityName2() + "");
                }
                // The toggle prompt uses togglearea_first while either city ID is empty; for
                // example, one saved city and one blank gives togglearea_first, and both saved
                // gives togglearea.
                if (TextUtils.isEmpty(userHelper.getSelectCityId1()) || TextUtils.isEmpty(userHelper.getSelectCityId2())) {
                    rl_selectarea.setText(getString(R.string.togglearea_first));
                } else {
                    rl_selectarea.setText(getString(R.string.togglearea));
                }
            } else {
                rl_toggle.setVisibility(View.GONE);
            }
        }
        Log.d("homeFragment", "==toggleNightMode");
        if (mCategory != null && !"null".equals(mCategory.categoryId)) {
            if (-8L == mCategory.categoryId) {
                rl_follow.setVisibility(View.VISIBLE);
            } else {
                rl_follow.setVisibility(View.GONE);
            }
        }

        mFirstCityInfo.setTextColor(Color.WHITE);
        mFirstCityInfo.setTag(new Tag());
        mSecondCityInfo.setTextColor(Color.WHITE);
        mSecondCityInfo.setTag(new Tag());
        mTextFollow.setTag(new Tag());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tabIndex = getArguments().getInt("tabIndex");
        Log.d("index= ", "2222222222222222222222index=   " + tabIndex + "     isVisibleToUser:  " + isVisibleToUser + "  isFirst : " + isFirst);
        if (isFirst && isVisibleToUser) {
            isFirst = false;
            refreshNews();
        }
    }

    /**
     * The refresh itself runs in the handler: message 0 is delayed 1000 ms on tab 0 and 400 ms on
     * other tabs. When called before initUI, a detached list is inflated so the handler has a list
     * to work on; initUI later replaces both fields with the attached views.
     */
    private void refreshNews() {
        if (listView == null) {
            mRootView = View.inflate(ClientApp.getInstance().getApplicationContext(), R.layout.layout_listview, null);
            listView = (PullToRefreshListView) mRootView.findViewById(R.id.listView);
        }
        Message message = new Message();
        message.what = 0;
        handler.sendMessageDelayed(message, tabIndex == 0 ? 1000 : 400);
    }

    /**
     * Returns an empty string while mlist has no items, so a request made with an empty list
     * carries no last-request time; otherwise the time stored for the category is used.
     */
    private String getLastRequestTime() {
        String lastRequestTime = "";
        if (mlist != null && mlist.size() > 0) {
            lastRequestTime = dbHelper.getLastRequestTime(mCategory);
        }
        return lastRequestTime;
    }

    @Subscribe
    public void changeNews(ChangeNewsMessage message) {
        deleteNews(message.getNewsId());
    }

    /**
     * Only the first item with the ID is removed, and the break leaves the loop right after
     * removal so iteration never continues over the changed list; the database record is deleted
     * only when the item was found in mlist.
     */
    private void deleteNews(String newsID) {
        for (News news : mlist) {
            if (newsID.equals(news.newsID)) {
                mlist.remove(news);
                adapter.setList(mlist);
                adapter.notifyDataSetChanged();
                dbHelper.deleteNews(newsID);
                break;
            }
        }
    }

    /**
     * Both callbacks re-evaluate the empty-state view from the adapter's current count.
     */
    class NoDataObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            setNoDataInvisiable();
        }

        @Override
        public void onInvalidated() {
            setNoDataInvisiable();
        }
    }

    /**
     * An empty server result falls back to the database list for the category, showing the empty
     * layout if that is empty too. A non-empty result replaces mlist, drops entries already
     * present by equals, checks the top item against the cache, reapplies read marks and resets
     * paging.
     */
    private void refreshNewsList(ArrayList<News> newslist) {
        if (newslist == null || newslist.size() == 0) {
        	mlist.clear();
        	List<News> newsList = dbHelper.getNewsList(mCategory);
        	if(newsList != null && newsList.size() != 0){
        		rlNoDate.setVisibility(View.GONE);
        		mlist.addAll(newsList);
        		adapter.setList(mlist);
        	}else{
        		rlNoDate.setVisibility(View.VISIBLE);
        	}
            adapter.notifyDataSetChanged();
        } else {
            // Must run before mlist.clear, because it copies read marks from the items still in
            // the old list onto the new objects by news ID.
            setReadNewsList1(newslist);
            mlist.clear();
            for (News obj : newslist) {
                if (!mlist.contains(obj)) {
                    mlist.add(obj);
                }
            }
            if (mlist != null && mlist.size() > 0) {
            	adapter.setList(mlist);
            	adapter.notifyDataSetChanged();
                judgeTopNews(mlist.get(0), mCategory);
                setReadNewsList(mlist);
                rlNoDate.setVisibility(View.GONE);
            }
            
            // A successful refresh starts paging over, so the next pull-up asks for page 2.
            mIndex = 1;
            isData = true;
        }

    }

    /**
     * 加载缓存数据
     */
    @Override
    public void loadDBListFinish(final ArrayList<News> listDB) {
        if (listView != null && listDB != null && listDB.size() != 0) {
            //判断当前版本是否需要请求
            if (TextUtils.equals("1.60", "1.60")) {
                List<ImgInfo> ImgList = ClientApp.getInstance().getImgList(String.valueOf(mCategoryId));
                //这判断listview是否有头
                if (forImgList.size() == 0&&ImgList != null && ImgList.size() > 0) {
                    if (isHaveHeadView && oldListSize == forImgList.size()) {
                    } else {
                        oldListSize = forImgList.size();
                        forImgList = ImgList;
                        addheaderView();
                    }
                }
            }
            mlist.clear();
            //新闻列表
            for (News obj : listDB) {
                if (!mlist.contains(obj)) {
                    mlist.add(obj);
                }
            }
            if (mlist != null && mlist.size() > 0) {
                adapter.setList(mlist);
                adapter.notifyDataSetChanged();
            }
            Log.i("刷新问题", "loadDBListFinish");
        }
    }

    TextView tv_title, tv_advert;

    List<ImgInfo> forImgList = new ArrayList<>();
    int oldListSize = 0;

    /**
     * Banner page callback; tv_title and tv_advert exist once addheaderView has run, and a
     * non-empty forImgList ensures that. The advert label needs both isAdvert and isShowAdvert
     * equal to 1, and type 10 adds the image-set icon.
     */
    @RequiresApi(api = 21)
    @Override
    public void onPagerChanged(int posiotion) {
        if (forImgList != null && forImgList.size() > 0) {
            tv_title.setText(forImgList.get(posiotion).getShowText());
            if (forImgList.get(posiotion).isAdvert == 1 && forImgList.get(posiotion).isShowAdvert == 1) {
                tv_advert.setVisibility(View.VISIBLE);
            } else {
                tv_advert.setVisibility(View.GONE);
            }
            if (forImgList.get(posiotion).type == 10) {
                Drawable nav_up = getActivity().getResources().getDrawable(R.mipmap.icon_imagelist_white);
                // setCompoundDrawables uses the drawable's bounds as given, so without setting
                // them here the icon would be drawn with empty bounds.
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                tv_title.setCompoundDrawables(null, null, nav_up,
                        null);
            } else {
                tv_title.setCompoundDrawables(null, null, null,
                        null);
            }
        }
    }

    /**
     * Handles a pull-down result in three steps: rebuild or remove the banner header from the
     * response's images, apply server-side deletions to the database, then refresh the list. A
     * missing image list is treated as empty, which removes the header and clears the
     * "xml_imglist" preferences.
     */
    public void loadDeleteNews(NewsEntity newsEntity) {
        //判断当前版本是否需要请求
        if (TextUtils.equals("1.60", "1.60")) {
            forImgList = newsEntity.forImgList != null ? newsEntity.forImgList : new ArrayList<ImgInfo>();
            // Counted before any removal, so the later check still knows a header had been
            // present.
            int count = listView.getRefreshableView().getHeaderViewsCount();
            //列表是否为空or数据是否为空
            if (forImgList == null || forImgList.size() == 0) {//是空
                listView.getRefreshableView().removeHeaderView(view);
                SharePreferencesUtil.clearAll(ClientApp.getInstance(), "xml_imglist");
            } else if (count > 0) {//已有头部，先移除
                listView.getRefreshableView().removeHeaderView(view);
                isHaveHeadView = false;
            }
            if (forImgList != null && forImgList.size() > 0) {
                // When count was above zero the header was already removed and isHaveHeadView
                // cleared above, so this case rebuilds; the skip only applies when no header was
                // counted, isHaveHeadView is true and the image count equals oldListSize.
                if (isHaveHeadView && oldListSize == forImgList.size()) {

                } else {
                    // The images are cached per category ID so loadDBListFinish can show the
                    // banner from cache on the next start.
                    ClientApp.getInstance().saveImgList(String.valueOf(mCategoryId), forImgList);
                    if (count > 0) {
                        listView.getRefreshableView().removeHeaderView(view);
                    }
                    oldListSize = forImgList.size();
                    //没有存在头部，加上去
                    addheaderView();
                }
            }
        }
        // Deletions go to the database before refreshNewsList, whose empty-result fallback reads
        // the database and so will not show deleted items.
        ArrayList<DeletedNews> deletedNewsInfo = newsEntity.deleteList;
        if (deletedNewsInfo == null || deletedNewsInfo.size() == 0) {//无删除数据
            refreshNewsList(newsEntity.list);
        } else {
            dbHelper.deleteNews1(deletedNewsInfo);
            refreshNewsList(newsEntity.list);
        }
    }

    /**
     * Inflates a new banner each call and stores it in view, tv_title and tv_advert, which
     * removeHeaderView and onPagerChanged use; callers remove an existing header first when one
     * was present.
     */
    private void addheaderView() {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.item_news_viewpager, null);
        final FlyBanner mBannerNet = (FlyBanner) view.findViewById(R.id.viewPager);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_advert = (TextView) view.findViewById(R.id.tv_advert);
        //夜间模式
        boolean flag = ((BaseActivity) getActivity()).getIsNight();
        int colorId = R.color.app_text_color_night;
        if (flag) {
            colorId = R.color.app_text_color_night;
        } else {
            colorId = R.color.dark_app_color;
        }
        tv_title.setTextColor(getResources().getColor(colorId));
        tv_title.setTag(new Tag());
        //设置图片集合
        int size = forImgList.size();
        List<String> imagesUrl = new ArrayList<>();
        // At most the first three images are shown, and null entries are skipped.
        for (int i = 0; i < size && i < 3; i++) {
            ImgInfo imgInfo = forImgList.get(i);
            if (imgInfo != null) {
                imagesUrl.add(forImgList.get(i).getImgUrl());
            }
        }
        mBannerNet.setImagesUrl(imagesUrl);
        mBannerNet.setViewPagetCallBack(this);
        mBannerNet.setOnItemClickListener(new FlyBanner.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The banner position indexes forImgList directly; type 10 opens the photo viewer,
                // anything else the article page, both marked as banner launches so request 1 can
                // tell them apart.
                ImgInfo info = forImgList.get(position);
                if (info != null) {
                    String newId = info.getNewsCode();
                    String title = info.getTitle();
                    if (info.type == 10) {
                        startActivityForResult(new Intent(getActivity(), NewsPhotoDetailActivity.class).putExtra("id", newId).putExtra("title", title)
                                .putExtra("isBanner", true), 1);
                    } else {
                        startActivityForResult(new Intent(getActivity(), NewsDetailActivity.class).putExtra("id", newId).putExtra("isBanner", true)
                                .putExtra("isAdvert", info.isAdvert).putExtra("NewsUrl", info.newsUrl), 1);
                    }
                }
            }
        });
        listView.getRefreshableView().addHeaderView(view);
        isHaveHeadView = true;
    }


    /**
     * 加载下拉刷新数据
     */
    @Override
    public void loadListFinish(final NewsEntity newsEntity) {
        // A result that arrives after the view is gone is ignored.
        if (listView != null) {
            loadDeleteNews(newsEntity);
        }
    }

    /**
     * 将已看过的新闻标记起来
     *
     * @param mlist1
     */
    private void setReadNewsList1(ArrayList<News> mlist1) {
        if (mlist != null && mlist.size() != 0) {
            for (int i = 0; i < mlist.size(); i++) {
                for (int j = 0; j < mlist1.size(); j++) {
                    if (TextUtils.equals(mlist.get(i).newsID, mlist1.get(j).newsID) && mlist.get(i).isClick) {
                        mlist1.get(j).setIsClick(true);
                    }
                }
            }
        }
    }

    /**
     * 将已看过的新闻标记起来
     *
     * @param mlist
     */
    private void setReadNewsList(ArrayList<News> mlist) {
        if (hasReadNews != null && hasReadNews.size() != 0) {
            for (int i = 0; i < hasReadNews.size(); i++) {
                for (int j = 0; j < mlist.size(); j++) {
                    if (TextUtils.equals(hasReadNews.get(i).newsID, mlist.get(j).newsID)) {
                        adapter.getItem(j).setIsClick(true);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 判断本地是否还存在置顶新闻
     */
    private void judgeTopNews(News topNews, Category category) {
        List<News> list = dbHelper.getNewsList(category);
        if (list != null && list.size() != 0) {
            if (topNews.top == 0 && list.get(0).top == 1) {
                dbHelper.deleteNews(topNews.newsID);
            }
        }
    }

    @Override
    public void jumpLogin() {
        // Stored user data is cleared before the login screen opens.
        userHelper.logoutClearUserInfo();
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    /**
     * 改变关注状态
     */
    @Override
    public void followOperateSuccess() {
        // Applies the direction chosen in the follow click; mFollowNews and isFollow are set there
        // and are null until a follow click has happened.
        mFollowNews.expertIsFov = isFollow;
        adapter.notifyDataSetChanged();
    }

    /**
     * 加载更多数据
     */
    @Override
    public void loadMoreListFinish(final ArrayList<News> listMore) {
        // Empty or null pages change nothing and leave isData false, so the next pull-up repeats
        // the same page number.
        if (listView != null && listMore != null && listMore.size() != 0) {
            for (News obj : listMore) {
                if (!mlist.contains(obj)) {
                    mlist.add(obj);
                }
            }
            adapter.setList(mlist);
            adapter.notifyDataSetChanged();
            isData = true;
        }
    }

    @Override
    public void refreshStateCompleted() {
        // The 600 ms delay keeps the refresh indicator visible briefly after results arrive.
        new Handler().postDelayed(listView::onRefreshComplete, 600);
        Log.e("yutanwei", "refreshStateCompleted");
    }

    @Override
    public void loadMoreStateCompleted() {
        new Handler().postDelayed(listView::onRefreshComplete, 600);
        Log.e("yutanwei", "loadMoreStateCompleted");
    }

    @Override
    public void loadDataError(String error) {
        // The error dialog appears only when there is no network connection; the refresh state is
        // always ended.
        if (!netWorkUtil.isNetworkConnected()) {
            DialogUtils.showDialog(getActivity(), error);
        }
        if (mlist.size() == 0) {
        }
        listView.onRefreshComplete();
        Log.e("yutanwei", error);
    }

    /**
     * 下拉刷新数据
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        System.out.println("index = ");
        Activity activity = getActivity();
        if (activity != null) {
            if (activity instanceof MainActivity) {
                tabIndex = getArguments().getInt("tabIndex");
                mCategory = ((MainActivity) activity).getNewCategory(tabIndex);
            }
            mPresenter.getNew(mCategory, inCircle, getLastRequestTime(), 1);
            Log.e("yutanwei", "onPullDownToRefresh");
        }
    }

    /**
     * 加载更多数据
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The first and last news IDs frame the next page; with an empty list both stay empty
        // strings.
        String startId = "";
        String topId = "";
        if (mlist != null && mlist.size() > 0) {
            topId = mlist.get(0).newsID + "";
            startId = mlist.get(mlist.size() - 1).newsID + "";
        }
        if (isData) {
            mIndex++;
        }
        mPresenter.loadMore(mCategory, startId, topId, inCircle, getLastRequestTime(), mIndex);
        isData = false;
        Log.e("yutanwei", "onPullUpToRefresh");
    }

    private View noDataView;
    private Boolean isFollow;
    private News mFollowNews;

    /**
     * Does nothing while noDataView is null; otherwise it is shown only when the adapter has no
     * items.
     */
    private void setNoDataInvisiable() {
        if (noDataView != null) {
            if (adapter != null && adapter.getCount() > 0) {
                noDataView.setVisibility(View.GONE);
            } else {
                noDataView.setVisibility(View.VISIBLE);
            }
        }
    }

    private News newsChange;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                //banner点击
                if (data != null && data.getBooleanExtra("isBanner", false)) {
                	// Returning from a banner launch reloads the list unless a refresh is already
                	// running; an ordinary article return only redraws the read marks.
                	if(!listView.isRefreshing()){
                		new Handler().postDelayed(() -> refreshNews(), 300);
                	}
                } else {
                    //从详情页返回，刷新列表
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case 2:
                // Each city is checked separately with StringUtils.isRefreshCity, so a change to
                // both calls refreshNews twice; the handler's isRefreshing check turns the second
                // message into a no-op if the first refresh is still running.
                if (!StringUtils.isRefreshCity(mFirstCity, userHelper.getSelectCityId1())) {
                    mFirstCityInfo.setText(userHelper.getSelectCityName1() + "");
                    mFirstCity = userHelper.getSelectCityId1();
                    refreshNews();
                }
                if (!StringUtils.isRefreshCity(mSecondCity, userHelper.getSelectCityId2())) {
                    mSecondCityInfo.setText(userHelper.getSelectCityName2() + "");
                    mSecondCity = userHelper.getSelectCityId2();
                    refreshNews();
                }
                break;
            case 3:
                //智库返回
                if (data != null) {
                    // The local variable shadows the field and only updates the item opened from
                    // the think-tank route.
                    boolean isFollow = data.getBooleanExtra("isFollow", false);
                    newsChange.setExpertIsFov(isFollow);
                }
                adapter.notifyDataSetChanged();
                break;
            case 4://关注
                //刷新
                mPresenter.getNew(mCategory, inCircle, getLastRequestTime(), 1);
                break;
        }
    }

    public void setOnListItemClickListener(OnListItemClickListener l) {
        this.mItemClickListener = l;
    }

    /**
     * Reads the stored country code and city name, shows the raw name, then strips "市" and folds
     * Hong Kong and Macau variants to one name before matching it with the region service. The
     * call is bound until the fragment detaches, runs on the IO scheduler and delivers on the main
     * thread.
     */
    private void getCitys() {
        String countryCode = SharePreferencesUtil.getString(getActivity(), "CountryCode", "CountryCode", "");
        String cityName = SharePreferencesUtil.getString(getActivity(), "CityName", "CityName", "");
        mFirstCityInfo.setText(cityName);
        cityName = cityName.replace("市", "");
        if (cityName.contains("香港") || cityName.contains("hongkong")) {
            cityName = "香港";
        }
        if (cityName.contains("澳门") || cityName.contains("澳門") || cityName.contains("Macau")) {
            cityName = "澳门";
        }
        String deviceId = UUIDUtil.getUniqueID(ClientApp.getInstance());
        String language = SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType", "LanguageType", "zh-Hans");
        mApiRegionService.matchNewCountryCity("1.60", language, "0", deviceId, countryCode, cityName, "0", "0")
                .compose(this.bindUntilEvent(FragmentEvent.DETACH))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchCountryCityEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Failures are dropped silently, so after a failed match no news request is
                    // made from here.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(MatchCountryCityEntity matchCountryCityEntity) {
                        // A match saves the first city and loads news. Any other result loads news
                        // without saving a city.
                        if (matchCountryCityEntity.result == 1) {
                            String cityName1 = SharePreferencesUtil.getString(getActivity(), "CityName", "CityName", "");
                            userHelper.saveCityInfo1(matchCountryCityEntity.cityInfo.cityID, cityName1);
                        }
                        // Runs for every delivered result, matched or not, so the local tab always
                        // gets a page-1 request after a successful lookup.
                        mPresenter.getNew(mCategory, inCircle, getLastRequestTime(), 1);
                    }
                });
    }
}
