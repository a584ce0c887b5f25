/*
 * Shows a list of followed experts as a pull-to-refresh list, fed page by page by a shared
 * presenter. inject hands this view to the presenter, initUI builds the adapter over mList and
 * asks for page 1, and the presenter answers through initFollowList with the load type it was
 * given, so mList, mIndex, mTotalCount and isData together track what is loaded. A follow tap
 * flips the item's flag before asking the presenter to add or delete the follow, and
 * followOperateSuccess redraws. An avatar tap opens another screen for that expert, and
 * onActivityResult copies its follow state back.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.personalcenter.imp;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.entity.zhiku.FollowEntitiy;
import cn.teldevio.tongchuanmei.inteface.OnFollowClickListener;
import cn.teldevio.tongchuanmei.presenter.zhiku.personalcenter.imp.CenterActivityPresenterImp;
import cn.teldevio.tongchuanmei.ui.TestActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.adapter.ZhikuFollowAdapter;
import cn.teldevio.tongchuanmei.ui.zhiku.personalcenter.IFollowView;
import cn.teldevio.tongchuanmei.util.RxUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

public class FollowListActivity extends BaseActivity implements IFollowView {


    /**
     * Delay in milliseconds before the refresh header closes after a successful load; 1000 keeps
     * it visible for one second.
     */
    private static final long COUNT_DOWN_TIME = 1000;//倒计时用的时间
    FollowEntitiy.ContentBean.FollowExpertListBean follow;


    @Inject
    CenterActivityPresenterImp mPresenterImp;
    @Bind(R.id.listView)
    PullToRefreshListView mListView;
    @Inject
    Picasso mPicasso;
    private ZhikuFollowAdapter mAdapter;

    /**
     * Item whose avatar was tapped last; onActivityResult writes the returned follow state into
     * it, so it has to be set before that result arrives.
     */
    private FollowEntitiy.ContentBean.FollowExpertListBean mFollow;
    @Bind(R.id.text_title)
    TextView mTextTitle;
    @Inject
    UserHelper mUserHelper;
    /**
     * Total count reported by the last pull-down load; a pull-up compares mList's size with it to
     * detect the end.
     */
    private int mTotalCount;
    @Bind(R.id.rl)
    LinearLayout mRl;


    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        // Attaching after injection lets the shared presenter call back into this screen's
        // IFollowView methods.
        mPresenterImp.attachFollowListView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_list_follow;
    }

    private final int TYPE_DOWN = 1;//下拉 刷新
    private final int TYPE_UP = 2;//上拉 加载
    private int mIndex = 1;//获取数据的页码
    /**
     * Backing list shown by the adapter; refresh replaces its contents and pull-up appends, so the
     * adapter keeps this same instance.
     */
    ArrayList<FollowEntitiy.ContentBean.FollowExpertListBean> mList = new ArrayList<>();

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        mTextTitle.setText(R.string.zhiku_follow);
        mAdapter = new ZhikuFollowAdapter(mPicasso);
        mListView.setAdapter(mAdapter);
        mAdapter.setList(mList);
        mAdapter.setFollowClickListener(new OnFollowClickListener() {
            @Override
            public void onFollowClick(int position) {
                follow = mList.get(position);
                // The local flag is flipped before the request so the row shows the new state when
                // followOperateSuccess redraws; "del" and "add" are sent with the expert code.
                if (follow.getFollow()) {
                    follow.setFollow(false);
                    mPresenterImp.clickFollow(follow.getExpertEmployeeCode(), "del",true);
                } else {
                    follow.setFollow(true);
                    mPresenterImp.clickFollow(follow.getExpertEmployeeCode(), "add",true);
                }
            }

            @Override
            public void onZhiKuHeadClick(int position) {
                mFollow = mList.get(position);

                // Request code 1 sends the other screen's result to onActivityResult, which
                // updates mFollow.
                startActivityForResult(new Intent(FollowListActivity.this, TestActivity.class)
                        .putExtra("EmployeeCode", mFollow.getExpertEmployeeCode()), 1);
            }
        });
        //设置刷新
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            //下拉刷新
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down always asks for page 1 and resets mIndex so the next pull-up starts
                // again from page 2.
                mPresenterImp.getFollowListActivity(TYPE_DOWN, 1);
                mIndex = 1;
            }

            //上拉加载
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // isData lets mIndex advance once, then is cleared until initFollowList sees a
                // 20-item page. Example: after refresh mIndex is 1 and a pull-up asks for page 2;
                // a 20-item reply sets isData so the next pull asks for page 3, while a shorter
                // reply leaves it false and the next pull asks for page 2 again.
                if (isData)
                    mIndex++;
                mPresenterImp.getFollowListActivity(TYPE_UP, mIndex);
                isData = false;
            }
        });
        // The first load uses the pull-down type so page 1 replaces the empty list.
        mPresenterImp.getFollowListActivity(TYPE_DOWN, 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void refreshListFinish() {
        // Closes the refresh header after COUNT_DOWN_TIME through a timer composed with RxUtil's
        // transformer for this activity.
        Observable.timer(COUNT_DOWN_TIME, TimeUnit.MILLISECONDS)
                .compose(RxUtil.rxHelper(this))
                .subscribe(aLong -> mListView.onRefreshComplete());
    }

    @Override
    public void loadDateError(String msg) {
        // Errors close the header at once, without the delay, and leave mList as it was.
        mListView.onRefreshComplete();
    }

    private boolean isData = true;//判断是否有最新数据

    @Override
    public void initFollowList(FollowEntitiy entitiy, int type) {
        // type is the value passed to getFollowListActivity and echoed back by the presenter; any
        // other value only redraws.
        switch (type) {
            case TYPE_DOWN:
                // A refresh replaces the list and resets the paging state.
                mList.clear();
                mList.addAll(entitiy.getContent().getFollowExpertList());
                mTotalCount = entitiy.getTotalCount();
                isData = true;
                mIndex = 1;
                break;
            case TYPE_UP:
                // When mList already holds mTotalCount items, a load-end dialog appears and the
                // reply is dropped without a redraw. Example: total 45 with 40 shown appends the
                // page; with 45 shown it shows the dialog.
                if (mList.size() == mTotalCount) {
                    DialogUtils.showDialog(FollowListActivity.this, getString(R.string.load_end));
                    return;
                } else {
                    mList.addAll(entitiy.getContent().getFollowExpertList());
                    // Only a full page of 20 lets the next pull-up move to a new page number.
                    if (entitiy.getContent().getFollowExpertList().size() == 20) {
                        isData = true;
                    }
                }
                break;
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void tokenFailure() {

    }

    @Override
    public void jumpLogin() {
        // Clears the stored user info, then opens the login screen.
        mUserHelper.logoutClearUserInfo();
        startActivity(new Intent(FollowListActivity.this, LoginActivity.class));
    }

    @Override
    public void followOperateSuccess() {
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        // Result code 1 goes back to the caller when this list is closed with the back image.
        setResult(1);
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned intent carries the follow state under "isFollow", defaulting to false;
        // without one the list is only redrawn.
        if (data != null) {
            boolean isFollow = data.getBooleanExtra("isFollow", false);
            mFollow.setFollow(isFollow);
        }

        mAdapter.notifyDataSetChanged();
    }
}
