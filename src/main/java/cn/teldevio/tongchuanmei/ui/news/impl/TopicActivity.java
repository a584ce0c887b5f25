/*
 * Shows one news topic: a header with the topic's note, article count, photo and a row of label
 * tags, then a list of items grouped under those labels. On start it checks connectivity and
 * requests the topic named by the topicId intent extra. The response is written to the database,
 * read back, split into top items and content items, and grouped into sections by getTypeData2.
 * The tag row and the sections are built from the same ordered labels, so tapping a tag scrolls to
 * the matching section. Opened items are recorded in hasReadNews and the database and re-marked
 * after each reload, and pull-to-refresh, the retry panel and an EventBus message all rerun the
 * same request.
 */
package cn.teldevio.tongchuanmei.ui.news.impl;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.adapter.ZhuanTiAdapter;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.eventbus.ChangeNewsMessage;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DBHelper;
import cn.teldevio.tongchuanmei.common.util.DensityUtils;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.NetWorkUtil;
import cn.teldevio.tongchuanmei.common.util.PicassoLoader;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UUIDUtil;
import cn.teldevio.tongchuanmei.data.api.ApiHomeService;
import cn.teldevio.tongchuanmei.data.entity.element.Topic;
import cn.teldevio.tongchuanmei.data.entity.element.TopicEntity;
import cn.teldevio.tongchuanmei.data.entity.element.TopicInfo;
import cn.teldevio.tongchuanmei.inteface.OnListItemClickListener;
import cn.teldevio.tongchuanmei.util.LogUtil;
import cn.teldevio.tongchuanmei.util.StringUtils;
import cn.teldevio.tongchuanmei.view.Tag;
import cn.teldevio.tongchuanmei.view.TagListView;
import cn.teldevio.tongchuanmei.view.TagView;
import cn.teldevio.tongchuanmei.view.XListView;

import com.squareup.picasso.Picasso;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Acts as its own pull-to-refresh listener for the list and as the click listener for the header's
 * tag row.
 */
public class TopicActivity extends BaseActivity implements XListView.IXListViewListener, TagListView.OnTagClickListener {

    @Bind(R.id.listView)
    XListView mListView;
    @Bind(R.id.iv_rotato)
    ImageView mIvRotato;
    @Bind(R.id.bt_setting)
    Button mBtSetting;
    @Bind(R.id.ll_not_network)
    RelativeLayout mLlNotNetwork;
    @Bind(R.id.img_back)
    ImageView img_back;
    @Bind(R.id.root)
    RelativeLayout root;
    @Bind(R.id.text_title)
    TextView text_title;

    @Inject
    ApiHomeService apiHomeService;
    String topicId;
    Picasso picasso;
    @Inject
    DBHelper mDBHelper;


    /**
     * Topics opened from the list during this activity's life; it only grows, and setReadNewsList
     * reapplies it to each freshly loaded list.
     */
    private ArrayList<Topic> hasReadNews = new ArrayList<>();
    private ZhuanTiAdapter topicAdapter;
    /**
     * Top items followed by content items from the latest successful response; when it is empty,
     * fillData and getTypeData2 do nothing.
     */
    private List<Topic> mlist = new ArrayList<Topic>();
    /**
     * The two halves of the response are kept apart so that getTypeData2 can put every top item
     * into the first section and spread the content items by label.
     */
    List<Topic> newsTopicList = new ArrayList<Topic>();
    List<Topic> newsContentList = new ArrayList<Topic>();

    /**
     * Stays true until the first successful fillData, which is the only pass that inflates and
     * adds the list header.
     */
    private boolean isFirst = true;
    @Inject
    NetWorkUtil mNetWorkUtil;


    /**
     * Delivered by EventBus between the register in initUI and the unregister in onDestroy; a
     * reload only happens once an adapter exists, that is, after the first successful load.
     */
    @Subscribe
    public void newsDelete(ChangeNewsMessage msg) {
        msg.getNewsId();
        if (topicAdapter != null) {
            getZhuanTiList();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 1 from the detail screen may carry a hint extra, which is shown in a
        // dialog unless it is blank.
        if (resultCode == 1) {
            String hint = data.getStringExtra("hint");
            if (!StringUtils.isBlank(hint)) {
                DialogUtils.showDialog(TopicActivity.this, hint);
            }
        }
    }

    /**
     * Compares every list item with every read entry using TextUtils.equals on newsID, so 30 items
     * and 5 read entries take 150 comparisons. The adapter's sections hold the same Topic objects
     * as mlist, so the flags set here appear after notifyDataSetChanged. topicAdapter must already
     * exist, which holds when fillData calls this.
     */
    private void setReadNewsList(List<Topic> hasReadNews) {
        if (mlist == null || mlist.size() == 0) return;
        for (int i = 0; i < mlist.size(); i++) {
            for (int j = 0; j < hasReadNews.size(); j++) {
                if (TextUtils.equals(mlist.get(i).newsID, hasReadNews.get(j).newsID)) {
                    mlist.get(i).setClick(true);
                }
            }
        }
        topicAdapter.notifyDataSetChanged();
    }


    @Override
    protected void toggleNightMode() {
        changeNightMode(root);
    }


    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.layout_zhuanti;
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        text_title.setText(R.string.zhuanti);
        // Balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Sent with every request and used as the cache key in onNext.
        topicId = getIntent().getStringExtra("topicId");
        picasso = Picasso.with(this);

        mListView.setPullLoadEnable(false);
        mListView.setPullLoadEnable(true);
        mListView.setXListViewListener(this);


        ClientApp.getInstance().getTopicEntity();
        // Either shows the list and starts the first request, or shows the no-network panel.
        judgeNetWork();

    }
    @OnClick(R.id.img_back)
    public void goBack(View v) {
        finish();
    }

    private void getZhuanTiList() {
        // A pull-to-refresh already shows the list's own indicator, so the loading dialog appears
        // only for other loads.
        if (!mListView.isRefresh()) {
            showLoadingDialog();
        }
        String deviceCode = UUIDUtil.getUniqueID(ClientApp.getInstance());
        String token = SharePreferencesUtil.getString(this, "Token", "Token", "");
        // When nothing is stored, the request uses an empty token, language zh-Hans and inCircle
        // 1.
        String language = SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType", "LanguageType", "zh-Hans");
        int inCircle = SharePreferencesUtil.getInt(this, "inCircle", "inCircle", 1);

        // The subscription is bound to the activity until DESTROY, so no callback below touches
        // the views of a destroyed activity. The call and the map step run on an io thread, and
        // results arrive on the main thread, where views may be changed.
        apiHomeService.getNewsTopic(topicId, token, deviceCode, language, inCircle)
                .compose(this.<TopicEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
//从服务器获取到数据后先保存到数据库，再从数据库获取数据
                .map(new Func1<TopicEntity, TopicEntity>() {
                    @Override
                    public TopicEntity call(TopicEntity topicEntity) {
                        // The entity is saved first, and the copy read back from the database is
                        // what reaches onNext.
                        mDBHelper.saveTopicToDb(topicEntity);
                        return mDBHelper.getTopicEntity(topicEntity);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TopicEntity>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("==onCompleted=");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failure in either the request or the database step hides the list and
                        // shows the retry panel instead.
                        mListView.setVisibility(View.GONE);
                        mLlNotNetwork.setVisibility(View.VISIBLE);
                        dismissLoadingDialog();
                        LogUtil.d("==onError=" + e.getMessage());
                    }

                    @Override
                    public void onNext(TopicEntity object) {
                        LogUtil.d("=======onNext=");
                        dismissLoadingDialog();
                        // Only result 1 rebuilds the list. Other codes dismiss the dialog, stop
                        // the refresh indicators and leave the current list shown.
                        switch (object.result) {
                            case 1:
                                if (object != null) {
                                    // mlist is replaced rather than cleared, holding top items
                                    // first and content items after them; fillData reads the
                                    // header from item 0.
                                    mlist = new ArrayList<Topic>();
                                    newsTopicList = object.getNewsTopic();//信息（其实是菜单）
                                    newsContentList = object.getContent();//专题信息

                                    mlist.addAll(object.getNewsTopic());
                                    mlist.addAll(object.getContent());


                                    // The app-wide cache is replaced by a map that holds only this
                                    // topic's entity, keyed by topicId.
                                    Map<String, TopicEntity> map = new HashMap<>();
                                    map.put(topicId, object);
                                    ClientApp.getInstance().setTopicEntity(map);
                                    fillData();

                                }
                                break;
                            default:
                                stopRefresh();
                                break;
                        }
                    }
                });
    }

    private List<Category> getTypeData() {
        if (mlist == null || mlist.size() == 0) return null;
        ArrayList<Category> cata = null;
        Map<String, String> map = new HashMap<>();
        for (Topic item : mlist) {//根据上边的请求结果把标题分类放到map中
            String lableName = item.getLabelStr();
            if (map.get(lableName) == null && !map.containsKey(lableName)) {
                map.put(lableName, lableName);
            }
        }
        //遍历map到同Category类中形成分类的栏目
        cata = new ArrayList<>();
        for (Map.Entry<String, String> item1 : map.entrySet()) {
            String mapKey = item1.getKey();//map的key:标题(显示在视图)最上边的标签
            Category category = new Category(mapKey);
            for (Topic item2 : mlist) {
                String lableName = item2.getLabelStr();
                if (mapKey.equals(lableName)) {
                    category.addItem(item2);
                }
            }
            cata.add(category);
        }
        return cata;
    }

    /**
     * Builds the adapter's sections in a fixed order: a 最新消息 section first whenever there are top
     * items, then one section per comma-separated label in the first top item's SortLabel, each
     * label kept once. The 最新消息 section holds every top item, and each section also collects the
     * content items whose label equals its name. Example: top items t1 and t2 with SortLabel
     * "A,B", and content c1 labelled A, give 最新消息[t1,t2], A[c1] and B[].
     */
    private List<Category> getTypeData2() {
        if (mlist == null || mlist.size() == 0) return null;
        ArrayList<Category> cata = null;
        // The LinkedHashMap keeps insertion order, so the sections come out in the same order as
        // the tags built by setUpData.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // Whatever each item's label is, this loop only ever inserts the 最新消息 key, so one item or
        // many yield the same single entry.
        for (Topic item : newsTopicList) {//根据上边的请求结果把标题分类放到map中
            String lableName = item.getLabelStr();
            if (map.get(lableName) == null && !map.containsKey(lableName)) {
                map.put("最新消息", "最新消息");
            }
        }
        if (newsTopicList.size() > 0) {//现在转置newsTopicList,实际上就是讲最新消息中的标签全部显示
            TopicInfo topicInfo = newsTopicList.get(0).TopicInfo;
            if (topicInfo != null && !StringUtils.isBlank(topicInfo.SortLabel)) {
                //包含有多个标签中逗号拼接
                if (topicInfo.SortLabel.contains(",")) {
                    String[] lables = topicInfo.SortLabel.split(",");
                    for (int m = 0; m < lables.length; m++) {
                        String lable = lables[m];
                        if (map.get(lable) == null && !map.containsKey(lable)) {
                            map.put(lable, lable);
                        }
                    }
                } else {
                    if (map.get(topicInfo.SortLabel) == null && !map.containsKey(topicInfo.SortLabel)) {
                        map.put(topicInfo.SortLabel, topicInfo.SortLabel);
                    }
                }
            }
        }

        //遍历map到同Category类中形成分类的栏目
        cata = new ArrayList<>();
        for (Map.Entry<String, String> item1 : map.entrySet()) {
            String mapKey = item1.getKey();//map的key:标题(显示在视图)最上边的标签
            String value = map.get(mapKey);//map的value:栏目名称
            Category category = new Category(value);
            for (Topic item2 : newsTopicList) {
                item2.getLabelStr();
                if (mapKey.equals("最新消息")) {//根据最新消息的key来分类
                    category.addItem(item2);
                }
            }
            for (Topic item3 : newsContentList) {
                String lableName3 = item3.getLabelStr();
                if (value.equals(lableName3)) {
                    category.addItem(item3);
                }
            }
            cata.add(category);
        }
        return cata;
    }

    /**
     * Groups the given topics into one section per distinct label, in first-seen order; labels X,
     * Y, X give X[1st, 3rd] and Y[2nd]. A null or empty list returns null, so a non-null result
     * always has at least one section.
     */
    private List<Category> getTypeData(List<Topic> mlist1) {
        if (mlist1 == null || mlist1.size() == 0) return null;
        ArrayList<Category> cata = null;
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        for (Topic item : mlist1) {//根据上边的请求结果把标题分类放到map中
            String lableName = item.getLabelStr();
            if (map.get(lableName) == null && !map.containsKey(lableName)) {
                map.put(lableName, lableName);
            }
        }
        //遍历map到同Category类中形成分类的栏目
        cata = new ArrayList<>();
        for (Map.Entry<String, String> item1 : map.entrySet()) {
            String mapKey = item1.getKey();//map的key:标题(显示在视图)最上边的标签
            Category category = new Category(mapKey);
            for (Topic item2 : mlist1) {
                String lableName = item2.getLabelStr();
                if (mapKey.equals(lableName)) {
                    category.addItem(item2);
                }
            }
            cata.add(category);
        }
        return cata;
    }

    private final List<Tag> mTags = new ArrayList<Tag>();


    /**
     * 绑定数据到页面
     */
    private void fillData() {
        if (mlist == null || mlist.size() == 0) {
            return;
        }
        // Only the first successful load builds the header. Later reloads keep it, because a
        // second addHeaderView would stack another header above the list.
        if (isFirst) {
            View headerView = getLayoutInflater().inflate(R.layout.item_topic_simple_image_info_for_top, null);
            TextView text_note = (TextView) headerView.findViewById(R.id.text_note);
            TextView text_count = (TextView) headerView.findViewById(R.id.text_count);
            ImageView ivIcon = (ImageView) headerView.findViewById(R.id.iv_icon);
            LinearLayout ll_image_info = (LinearLayout) headerView.findViewById(R.id.ll_image_info);
            TagListView mTagListView = (TagListView) headerView.findViewById(R.id.tagview);
            mTagListView.setOnTagClickListener(this);


            // setUpData appends to mTags, so calling it only in this branch keeps reloads from
            // repeating labels in the tag row.
            setUpData();
            mTagListView.setTags(mTags);//设置tags数据
            // The header reads the first item's TopicInfo, which must be non-null; when top items
            // exist, that first item is the first top item.
            Topic topic = mlist.get(0);

            text_note.setText(topic.TopicInfo.getNote());
            text_count.setText("文 " + topic.TopicInfo.getCount() + " 篇");
            PicassoLoader.setImageBackground(ivIcon);
            PicassoLoader.load(picasso, StringUtils.string(topic.TopicInfo.getPhoto()))
                    .fit()
                    .placeholder(R.drawable.ic_news_img_placeholder)
                    .into(ivIcon);
            mListView.addHeaderView(headerView);
            changeNightMode(headerView);//设置headerView的夜间

            isFirst = false;
            // The stored night-mode flag colours the header's info block, and it is read only
            // once, when the header is made.
            boolean switchState = SharePreferencesUtil.getBoolean(TopicActivity.this, "night_model_setting", "night_model_setting", false);
            if (switchState) {
                ll_image_info.setBackgroundColor(getResources().getColor(R.color.app_text_color));
            } else {
                ll_image_info.setBackgroundColor(getResources().getColor(R.color.wihite));
            }
        }
        stopRefresh();


        // The listener must be stored before the adapter is created below, because the adapter
        // takes the current value of mItemClickListener when constructed; storing it afterwards
        // would give the first adapter null.
        setOnListItemClickListener(new OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Position 0 is ignored, and of the other positions only Topic rows open the
                // detail screen.
                if (position != 0) {
                    Object object = topicAdapter.getItem(position);

                    if (object instanceof Topic) {
                        Topic news = (Topic) object;
                        // The topic is marked read in memory, in hasReadNews for later reloads and
                        // in the database, and then the detail screen opens with request code 1
                        // and the topic's newsID.
                        hasReadNews.add(news);
                        news.isClick = true;

                        updateTopic(news);
                        topicAdapter.notifyDataSetChanged();
                        TopicActivity.this.startActivityForResult(new Intent(TopicActivity.this, NewsDetailActivity.class).putExtra("id", news.newsID), 1);


                    }
                }


            }
        });


        // Every load builds a new adapter from freshly grouped sections. The no-network panel
        // doubles as the empty view, and read marks are reapplied last.
        topicAdapter = new ZhuanTiAdapter(picasso, this, getTypeData2(), mItemClickListener);
        mListView.setAdapter(topicAdapter);
        mListView.setEmptyView(mLlNotNetwork);
        setReadNewsList(hasReadNews);
    }

    /**
     * Builds the header tags in the same order as getTypeData2's sections: one checked 最新消息 tag
     * when there are top items, then one tag per SortLabel entry of the first top item. Ids follow
     * the position in the split list, or are 1 for a single label.
     */
    private void setUpData() {
        List<Category> topicCategories = getTypeData(newsTopicList);
        if (topicCategories != null) {
            // Runs once, and index 0 exists because a non-null result from getTypeData has at
            // least one section.
            for (int i = 0; i < 1; i++) {
                Category category = topicCategories.get(i);
                Log.d("---------", "======222=======" + category.getmCategoryName());
                Tag tag = new Tag();
                tag.setId(i);
                tag.setChecked(true);
                tag.setTitle("最新消息");
                mTags.add(tag);
            }
        }

        if (newsTopicList.size() > 0) {//现在转置newsTopicList,实际上就是讲最新消息中的标签全部显示
            TopicInfo topicInfo = newsTopicList.get(0).TopicInfo;
            if (topicInfo != null && !StringUtils.isBlank(topicInfo.SortLabel)) {
                //包含有多个标签中逗号拼接
                if (topicInfo.SortLabel.contains(",")) {
                    String[] lables = topicInfo.SortLabel.split(",");
                    for (int m = 0; m < lables.length; m++) {
                        String lable = lables[m];
                        Tag tag = new Tag();
                        tag.setId(m);
                        tag.setChecked(true);
                        tag.setTitle(lable);
                        mTags.add(tag);
                    }
                } else {
                    Tag tag = new Tag();
                    tag.setId(1);
                    tag.setChecked(true);
                    tag.setTitle(topicInfo.SortLabel);
                    mTags.add(tag);
                }
            }
        }


    }

    @Override
    public void onTagClick(TagView tagView, Tag tag) {
        // The adapter returns where the section titled like the tag starts, and the index is
        // shifted by two before scrolling, so a section at adapter index 3 selects list position
        // 5.
        int index = topicAdapter.getLableIndex(tag.getTitle());
        index += 2;
        mListView.setSelection(index);
    }

    private void setImageViewWidthHeightLoadUrl(ImageView iv, boolean is680, String url) {
        int width = DensityUtils.deviceWidthPX(this);
        int height = width / 2;
        if (!is680) {
            width = DensityUtils.deviceWidthPX(this) - DensityUtils.dip2px(this, 20.0F);
            height = width / 2;
        }

        iv.getLayoutParams().width = width;
        iv.getLayoutParams().height = height;
        iv.invalidate();

        PicassoLoader.setImageBackground(iv);
        PicassoLoader.load(picasso, url)
                .resize(640, 960)
                .centerCrop()
                .placeholder(R.drawable.ic_news_img_placeholder)
                .into(iv);
    }

    @Override
    public void onRefresh() {
        // A pull-down reruns the full request, and a successful response stops the indicator
        // through fillData or stopRefresh.
        getZhuanTiList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen returns to the foreground, the rows are redrawn from the adapter's
        // current data.
        if (topicAdapter != null) {
            topicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore() {
        // No further pages are requested; a pull-up only resets the indicators.
        stopRefresh();
    }

    /**
     * Resets both the pull-down and pull-up indicators and sets the last-refresh label to 刚刚.
     */
    private void stopRefresh() {
        mListView.stopRefresh();
        mListView.stopLoadMore();
        mListView.setRefreshTime("刚刚");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    private OnListItemClickListener mItemClickListener;

    /**
     * Only stores the listener; an adapter that already exists keeps the listener it was given.
     */
    public void setOnListItemClickListener(OnListItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Persists the topic, including the click flag set by the caller, through DBHelper; null is
     * ignored.
     */
    public void updateTopic(Topic news) {
        if (news != null)
            mDBHelper.updateTopic(news);
    }


    /**
     * 判断是否有网络来展示用户界面
     */
    private void judgeNetWork() {
        // Without a connection the retry panel replaces the list and no request is made.
        if (!mNetWorkUtil.isNetworkConnected()) {
            mListView.setVisibility(View.GONE);
            mLlNotNetwork.setVisibility(View.VISIBLE);
            dismissLoadingDialog();
        } else {
            mListView.setVisibility(View.VISIBLE);
            mLlNotNetwork.setVisibility(View.GONE);
            getZhuanTiList();
        }
    }

    /**
     * 刷新的handler
     */
    private Handler mHandler = new Handler() {

        // dispatchMessage is overridden, so any message, whatever its what value, shows the list
        // and reruns the request.
        @Override
        public void dispatchMessage(Message msg) {
            mListView.setVisibility(View.VISIBLE);
            mLlNotNetwork.setVisibility(View.GONE);
            getZhuanTiList();
        }

    };

    //刷新功能在布局文件中的点击时间
    @OnClick(R.id.ll_not_network)
    void clickRotato() {
        // Spins the refresh icon one full turn anticlockwise about its centre in 800 ms. The
        // reload is posted with the same 800 ms delay so it starts as the spin ends, and only when
        // a connection is present.
        RotateAnimation rotateAnimation = new RotateAnimation(0f, -360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(800);
        mIvRotato.startAnimation(rotateAnimation);
        //判断条件，没有网络不去触发handler
        if (mNetWorkUtil.isNetworkConnected()) {
            mHandler.sendEmptyMessageDelayed(1, 800);
        }

    }
}
