/*
 * Shows the user's followed news in a pull-to-refresh list and lets them select items and remove
 * them. After injection the view is attached to the presenter; initUI binds views, builds the
 * adapter and requests the first page, and results come back through loadListComplete. Pull-down
 * calls getNew, and pull-up calls loadMore with the last collection id and pageIndex. Edit mode is
 * read from tvEditor's label: while it shows the editor string a tap opens the article, otherwise
 * a tap toggles the item's id in listNews. cancelFollow sends those ids to delFollow, and
 * delFollowComplete leaves edit mode and reloads.
 */
package cn.teldevio.tongchuanmei.ui.collection.impl;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.adapter.CollectionAdapter;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.greendao.news.News;
import cn.teldevio.tongchuanmei.inteface.OnListItemClickListener;
import cn.teldevio.tongchuanmei.presenter.collection.impl.CollectionActivityPresenterImpl;
import cn.teldevio.tongchuanmei.ui.collection.ICollectionActivityView;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.news.impl.NewsDetailActivity;
import cn.teldevio.tongchuanmei.ui.news.impl.NewsPhotoDetailActivity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

public class CollectionActivity extends BaseActivity implements ICollectionActivityView{

    /**
     * Attached in inject and detached in onDestroy.
     */
    @Inject
    CollectionActivityPresenterImpl mPresenter;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.tv_editor)
    TextView tvEditor;
    @Bind(R.id.iv_cancel_follow)
    ImageView ivCancelFollow;
    @Bind(R.id.rl)
    RelativeLayout re;


    @Bind(R.id.img_back)
    ImageView img_back;
    @Bind(R.id.listView)
    PullToRefreshListView listView;
    @Bind(R.id.rl_no_date)
    RelativeLayout rlNoDate;

    CollectionAdapter adapter;
    /**
     * Assigned by setItemListener before the adapter is built and passed to its constructor.
     */
    private OnListItemClickListener mItemClickListener;
    /**
     * The list last handed to the adapter; click positions index into it.
     */
    private ArrayList<News> mlist=new ArrayList<>();
    /**
     * Starts at 1 and grows on every loadListComplete, including empty and pull-down results; sent
     * to loadMore.
     */
    private int pageIndex=1;
    @Inject
    Picasso picasso;
    @Inject
    UserHelper userHelper;
    /**
     * String ids of the news selected in edit mode; cleared when leaving edit mode and after a
     * delete.
     */
    private ArrayList<String>listNews=new ArrayList<>();//新闻id列表
    /**
     * collectionID of the last item in the latest non-empty result, used as the loadMore cursor;
     * empty before the first load.
     */
    private String startCollectionId="";//分页加载的id
    private ArrayList<News> hasReadNews=new ArrayList<>();

    /**
     * mPresenter only exists once the component has injected it, so attachView must come after
     * inject.
     */
    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        mPresenter.attachView(this);
    }

    /**
     * Detach and unbind drop the presenter's hold on this view and null the bound view fields.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
        ButterKnife.unbind(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_collection;
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        this.finish();
    }

    /**
     * Views must be bound before initView and initToolbar touch them.
     */
    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        initView();
        initToolbar();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

    }

    private void initToolbar() {
        text_title.setText(getString(R.string.follow));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 初始化view
     */
    private void initView() {
        // Must run before the adapter is built, or a null listener would be passed to it.
        setItemListener();
        adapter=new CollectionAdapter(picasso,this,mItemClickListener);
        listView.setAdapter(adapter);
        mPresenter.getNew();
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
               mPresenter.getNew();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Requests 20 items after startCollectionId, e.g. page 2 after the first load.
                mPresenter.loadMore(startCollectionId,20,pageIndex);
            }
        });
    }

    private void setItemListener() {
        setOnListItemClickListener(new OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                News news=mlist.get(position);
                if (news!=null){
                    int type=news.preview.type;

                    // The editor label means edit mode is off, so a tap opens the article; any
                    // other label means a tap toggles selection.
                    if (tvEditor.getText().toString().equals(getString(R.string.editor))) {

                            // Both branches pass newsID under the "id" extra; only the target
                            // screen differs.
                            if (type == 10) { //图闻
                                startActivity(new Intent(CollectionActivity.this, NewsPhotoDetailActivity.class)
                                        .putExtra("id", news.newsID));
                            } else {
                                startActivity(new Intent(CollectionActivity.this, NewsDetailActivity.class)
                                        .putExtra("id", news.newsID));
                            }
                    } else {
                        selectNews(news);
                    }
                }
            }
        });
    }
    /**
     * 删除新闻取消关注
     */
    @OnClick(R.id.iv_cancel_follow)
    void cancelFollow(){
        // With nothing selected, pressing delete only leaves edit mode.
        if (listNews==null || listNews.size()==0){
            refreshViewState(0);
        }else {
            // Copies the selected ids into newsIds for delFollow.
            newsIds =new String[listNews.size()];
            for (int i=0;i<listNews.size();i++){
                newsIds[i]=listNews.get(i);
            }
            mPresenter.delFollow(newsIds);
        }

    }

    @Override
    public void loadDateError(String message) {
        DialogUtils.showDialog(this,message);
    }
    @Override
    public void loadListComplete(ArrayList<News> list) {
        // Incremented before the emptiness check, so an empty result still advances the page.
        pageIndex++;
        // Each result, whether from getNew or loadMore, replaces the whole shown list.
        mlist.clear();
        if (list==null ||list.size()==0){
            rlNoDate.setVisibility(View.VISIBLE);
        }else {
            rlNoDate.setVisibility(View.GONE);
            startCollectionId= String.valueOf(list.get(list.size()-1).collectionID);
            mlist.addAll(list);
            // If edit mode was on when the reload finished, the edit flags are set again so the
            // new rows stay in edit mode.
            if (adapter.isEditor() && adapter.isRefresh()){
                refreshMlist(mlist);
            }
        }
        adapter.setList(mlist);
        adapter.notifyDataSetChanged();

    }

    //刷新数据
    private void refreshNewsList(ArrayList<News> list){

        // Must run before mlist is cleared, because it copies read marks from the old mlist into
        // the incoming list.
        setReadNewsList1(list);

        mlist.clear();
        Iterator<News> ito=list.iterator();
        while (ito.hasNext()){
            News obj=ito.next();
            // contains uses News.equals to skip duplicates; the first occurrence keeps its
            // position.
            if (!mlist.contains(obj))
                mlist.add(obj);
        }
        // An empty input leaves the previous list and the no-data view as they were.
        if (mlist.size()>0){
            adapter.setList(mlist);
            adapter.notifyDataSetChanged();

            setReadNewsList(mlist);
            rlNoDate.setVisibility(View.GONE);
        }
    }

    private void setReadNewsList1(ArrayList<News> list){
        // Only true isClick values are copied; an item read in the old list stays read, e.g. old
        // id 5 read marks new id 5 read.
        if (mlist==null || mlist.size()==0)return;
        for (int i=0;i<mlist.size();i++){
            for (int j=0;j<list.size();j++){
                if (mlist.get(i).newsID==list.get(j).newsID){
                    if (mlist.get(i).isClick)
                        list.get(j).setIsClick(true);
                }
            }
        }

    }

    /**
     * Indexes adapter.getItem with positions from list, so list must be the same list last given
     * to the adapter, as in refreshNewsList.
     */
    private void setReadNewsList(ArrayList<News> list){
        if (hasReadNews==null || hasReadNews.size()==0)return;
        for (int i=0;i<hasReadNews.size();i++){
            for (int j=0;j<list.size();j++){
                if (hasReadNews.get(i).newsID==list.get(j).newsID){
                    adapter.getItem(j).setIsClick(true);
                }

            }
        }
        adapter.notifyDataSetChanged();


    }


    @Override
    public void refreshComplete() {
        // listView is null after unbind, so a late callback after onDestroy does nothing.
        if (listView != null) {
            listView.onRefreshComplete();
        }
    }

    @Override
    public void delFollowComplete(ArrayList<News> list) {
        // After deleting, clear the selection, leave edit mode, then reload the list from the start.
        listNews.clear();
        refreshViewState(0);
        mPresenter.getNew();
    }

    @Override
    protected void onResume() {
        super.onResume();
        changeNightMode(re);
        // Reread on every resume because the night-mode preference can change while this screen is
        // hidden; default is off.
        boolean isCheched = SharePreferencesUtil.getBoolean(this, "night_model_setting", "night_model_setting", false);
        if (isCheched) {
            listView.setBackgroundColor(getResources().getColor(R.color.night_bg_color));
        } else {
            listView.setBackgroundColor(getResources().getColor(R.color.xzk_french_grey));
        }
        // Redraws rows so they pick up the current mode.
        adapter.notifyDataSetChanged();
    }

    //切换视图
    private void refreshViewState(int type){
        // 0 leaves edit mode and 1 enters it; any other value changes nothing.
        switch (type){
            case 0:

                ivCancelFollow.setVisibility(View.GONE);
                tvEditor.setText(getString(R.string.editor));
                adapter.setIsEditor(false);
                adapter.setIsRefresh(false);
                adapter.notifyDataSetChanged();
                break;
            case 1:
                adapter.setIsEditor(true);
                adapter.setIsRefresh(true);
                ivCancelFollow.setVisibility(View.VISIBLE);
                tvEditor.setText(getString(R.string.finish));
                adapter.notifyDataSetChanged();

                break;
        }
    }
    @OnClick(R.id.tv_editor)
    void toEditor(){
        //切换视图
        if (tvEditor.getText().toString().equals(getString(R.string.editor))){
            refreshViewState(1);
        }else {
            // Leaving edit mode drops every selection, both the ids and each item's selector flag.
            listNews.clear();
            for (News news : mlist) news.setIsSelector(false);
            refreshViewState(0);
        }
        // Installs a fresh listener; it still decides open versus select by reading the label at
        // tap time.
        setItemListener();
    }
    //重新刷新列表
    private void refreshMlist(ArrayList<News> list){
        // A null or empty list leaves the adapter flags unchanged.
        if (list!=null && list.size()!=0){
            adapter.setIsEditor(true);
            adapter.setIsRefresh(true);
            adapter.notifyDataSetChanged();
        }
    }

    private void selectNews(News news){
        String id=String.valueOf(news.newsID);
        // Toggles: an unselected item adds its id, a selected one removes it, so an id appears in
        // listNews at most once.
        if (!news.isSelector) {
            listNews.add(id);
            news.setIsSelector(true);
        } else {
            listNews.remove(id);
            news.setIsSelector(false);
        }
        adapter.notifyDataSetChanged();
    }



    @Override
    public void tokenFailure(String hint) {
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        // CLEAR_TOP finishes activities above an existing LoginActivity in the task and brings it
        // forward.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void toggleNightMode() {
        boolean isCheched = SharePreferencesUtil.getBoolean(this, "night_model_setting", "night_model_setting", false);
        if (isCheched) {
            listView.setBackgroundColor(getResources().getColor(R.color.night_bg_color));
        } else {
            listView.setBackgroundColor(getResources().getColor(R.color.xzk_french_grey));
        }
    }

    public void setOnListItemClickListener(OnListItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * Refilled by each cancelFollow with the current selection.
     */
    private String []newsIds;
}
