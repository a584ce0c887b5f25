/*
 * Shows the live-broadcast list and opens a detail screen for a tapped item. During UI setup it
 * binds views, builds an adapter that renders each LiveItemEntity, and asks the presenter for rows
 * stored in the database. A second later it shows the refresh spinner and requests the list again.
 * Results arrive through getListSuccee, which replaces both the adapter data and the list that
 * item clicks read. All delayed work runs through one Handler, which onDestroy clears before
 * unbinding the views. Pressing back twice within two seconds closes every activity tracked by
 * ActivityListUtil.
 */
package cn.teldevio.tongchuanmei.ui.zhibo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.adapter.base.MyBaseAdapter;
import cn.teldevio.tongchuanmei.adapter.base.ViewHolder;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.APPUtils;
import cn.teldevio.tongchuanmei.common.util.PicassoLoader;
import cn.teldevio.tongchuanmei.data.entity.zhibo.LiveItemEntity;
import cn.teldevio.tongchuanmei.presenter.zhibo.impl.LivePresenterImp;
import cn.teldevio.tongchuanmei.util.ActivityListUtil;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 直播主页
 */
public class ZhiboActivity extends BaseActivity implements IZhiboActivityView, PullToRefreshBase.OnRefreshListener2 {
    @Bind(R.id.listview_zhibo_main)
    PullToRefreshListView mListView;
    @Inject
    Picasso picasso;
    /**
     * Rows last handed to the adapter; item clicks index into this, so it must stay in step with
     * the adapter's data.
     */
    List<LiveItemEntity> list;
    @Inject
    LivePresenterImp mPresnter;
    /**
     * Every delayed refresh is posted here, so onDestroy can cancel all of them at once.
     */
    Handler mHandler = new Handler();
    //上次点击时间
    private long fristTime = 0;
    MyBaseAdapter adapter;
    @Bind(R.id.text_title)
    TextView textitle;
    @Bind(R.id.img_back)
    View imgBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.i("devlog", "onCreate" + (savedInstanceState == null));
        super.onCreate(savedInstanceState);
        ActivityListUtil.addActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Combined with the 500 ms delay inside refresh, getList runs about 1.5 s after each
        // resume.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        }, 1000);


    }

    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        // Attaching is only possible after inject, because mPresnter is null until the component
        // fills it.
        mPresnter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhibo;
    }


    private List getList() {
        list = new ArrayList<>();
        return list;
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        textitle.setText("直 播");
        imgBack.setVisibility(View.GONE);
        adapter = new MyBaseAdapter<LiveItemEntity>(this, list, R.layout.activity_zhibo_item) {
            @Override
            public void convert(ViewHolder helper, LiveItemEntity item) {
                helper.setText(R.id.zhibo_title, item.LiveTitle);
                // The raw string is the fallback: if parsing fails, it is shown unchanged. A value
                // in yyyy-MM-dd HH:mm:ss form is shown as MM-dd HH:mm, dropping the year and the
                // seconds.
                String time = item.ReleseDate;
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date parse = sdf.parse(item.ReleseDate);
                    sdf = new SimpleDateFormat("MM-dd HH:mm");
                    time = sdf.format(parse);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                helper.setText(R.id.zhibo_date, time);
                TextView tv = helper.getView(R.id.zhibo_state);
                // A status of 1 means live and 0 means waiting; any other value counts as ended.
                tv.setText(1 == item.LiveStatus ? "直播中" : (item.LiveStatus == 0 ? "等待开播" : "直播结束"));
                // Only live items get blue; waiting and ended items share the same grey.
                tv.setBackgroundColor(1 == item.LiveStatus ? 0xFF159DEB : (item.LiveStatus == 0 ? 0xFF999999 : 0xFF999999));
                ImageView iv = helper.getView(R.id.iv_zhibo_item);
                PicassoLoader.setImageBackground(iv);
                // The check is case-sensitive, so a URL ending in "GIF" goes to Picasso. For gif
                // URLs, Glide shows the placeholder drawable as a thumbnail until the image loads.
                if (item.LiveImg.endsWith("gif")) {
                    // gif 图片交给 Glide 加载
                    DrawableRequestBuilder<Integer> thumbnailRequest = Glide.with(ZhiboActivity.this)
                            .load(R.drawable.ic_news_img_placeholder);
                    Glide.with(ZhiboActivity.this).load(item.LiveImg).thumbnail(thumbnailRequest).into(iv);
                } else {
                    PicassoLoader.load(picasso, item.LiveImg)
                            .placeholder(R.drawable.ic_news_img_placeholder).into(iv);
                }
            }


        };

        mListView.setAdapter(adapter);

        mListView.setOnRefreshListener(this);
        fristLoadData();


        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ZhiboActivity.this, ZhiboDetailActiviy.class);
                // Click positions include the pull-to-refresh header row, so subtracting one gives
                // the index into list.
                intent.putExtra("liveId", list.get(position - 1).LiveId);
                startActivity(intent);
            }
        });
    }

    /**
     * 进入界面时获取,先从数据库里面拿
     */
    private void fristLoadData() {
        //先从数据库里面拿数据
        mPresnter.getListByDB();
        // Runs after the database request: one second later it shows the spinner, and refresh adds
        // another 500 ms before getList.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mListView.setRefreshing(true);
                refresh();
            }
        }, 1000);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every pending runnable, so none reaches mPresnter or mListView after the views
        // are unbound below.
        mHandler.removeCallbacksAndMessages(null);
        ActivityListUtil.removeActivity(this);
        ButterKnife.unbind(this);
    }

    /**
     * 两秒内连按两次返回键退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            long secondTime = System.currentTimeMillis();
            // Example: the first press at 10000 ms stores 10000 and consumes the key. A second
            // press at 11500 ms is only 1500 ms later, so it exits.
            if (secondTime - fristTime > 2000) {
                APPUtils.showToast(this, getString(R.string.again_exit));
                fristTime = secondTime;
                return true;
            } else {
                // After exit, control falls through to super.onKeyDown for the default back
                // handling.
                ActivityListUtil.exit();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Waits 500 ms, then asks the presenter for the list; the answer comes back through
     * getListSuccee.
     */
    public void refresh() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresnter.getList();
            }
        }, 500);
    }

    @Override
    public void getListSuccee(List<LiveItemEntity> list) {
        // A null or empty result only stops the spinner and keeps the rows already shown.
        if (list == null || list.size() == 0) {
            mListView.onRefreshComplete();
            return;
        }
        try {
            mListView.onRefreshComplete();
            // Assigning both this.list and the adapter keeps the click handler and the displayed
            // rows on the same data.
            this.list = list;
            adapter.setmDatas(list);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Waits a second before refresh, so the request goes out about 1.5 s after the pull.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        }, 1000);
    }

    /**
     * Pulling up triggers no loading.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
    }
}
