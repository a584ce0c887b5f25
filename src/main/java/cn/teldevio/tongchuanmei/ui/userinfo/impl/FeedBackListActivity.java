/*
 * Shows the user's submitted feedback in a list and lets them open the feedback form. After inject
 * and initUI, the list is wired to an adapter over mComments and the presenter is asked for data.
 * The presenter answers through loadCommentListComplete, loadDateError or tokenFailure. Returning
 * from the form with result code 1 and data shows a thank-you dialog and fetches the list again.
 */
package cn.teldevio.tongchuanmei.ui.userinfo.impl;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.adapter.FeedBackAdapter;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.data.entity.element.FeedBack;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.FeedBackListActivityPresenterImpl;
import cn.teldevio.tongchuanmei.ui.systemset.impl.UserFeedbackActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.IFeedBackListView;
import cn.teldevio.tongchuanmei.view.Tag;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import javax.inject.Inject;

public class FeedBackListActivity extends BaseActivity implements IFeedBackListView {
    @Bind(R.id.img_back)
    ImageView mImgBack;
    @Bind(R.id.text_title)
    TextView mTextTitle;
    @Bind(R.id.img_right)
    ImageView mImgRight;
    @Bind(R.id.listViews)
    PullToRefreshListView mRefreshListView;
    @Bind(R.id.rl_no_date)
    RelativeLayout mRlNoDate;
    @Bind(R.id.rl_refresh)
    RelativeLayout mRlRefresh;
    @Inject
    FeedBackListActivityPresenterImpl mPresenter;
    @Bind(R.id.comment_reply)
    LinearLayout mCommentReply;
    /**
     * Cleared and refilled in place and never reassigned, so the object handed to the adapter in
     * initData stays the one that gets updated.
     */
    private ArrayList<FeedBack.ContentBean.FeedBackListBean> mComments = new ArrayList<>();
    private FeedBackAdapter mFeedBackAdapter;
    @Bind(R.id.rl)
    RelativeLayout mrl;

    @Override
    protected void toggleNightMode() {
        changeNightMode(mrl);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        // attachView must follow inject, because mPresenter is still null until the component
        // fills it.
        mPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_comment;
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);

        mImgRight.setVisibility(View.VISIBLE);
        mImgRight.setImageResource(R.mipmap.dipei_edit);
        // Pull gestures are switched off, so the list only refreshes when the presenter is called
        // again.
        mRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);

        mCommentReply.setVisibility(View.GONE);
        mTextTitle.setText(R.string.user_feedback_list);

        Tag tag = new Tag();
        mTextTitle.setTag(tag);
        initData();

    }


    private void initData() {
        mFeedBackAdapter = new FeedBackAdapter();
        mFeedBackAdapter.setMessage(mComments);
        mRefreshListView.setAdapter(mFeedBackAdapter);

        // While the adapter is empty, the list shows mRlNoDate in its place.
        mRefreshListView.setEmptyView(mRlNoDate);
        mPresenter.getFeedBackList();
    }

    @OnClick({R.id.img_back, R.id.img_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_right:
                Intent intent = new Intent(FeedBackListActivity.this, UserFeedbackActivity.class);
                // Request code 1; onActivityResult below checks only the result code.
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    public void loadDateError(String msg) {
        DialogUtils.showDialog(this, msg);
    }

    @Override
    public void loadCommentListComplete(FeedBack feedBack) {
        // Expects a non-null content with a non-null feedback list, since addAll throws
        // NullPointerException on a null collection.
        mComments.clear();
        mComments.addAll(feedBack.getContent().getFeedBackList());
        mFeedBackAdapter.notifyDataSetChanged();
    }

    @Override
    public void tokenFailure(String hint) {
        // Closes with result code 200, so the calling activity receives that code.
        this.setResult(200);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 1:
                // Only result code 1 with a non-null Intent counts as a completed submission; any
                // other code, or code 1 without data, does nothing.
                if (data != null) {
                    DialogUtils.showDialog(this, getString(R.string.thank_your_baoliao));
                    mPresenter.getFeedBackList();
                }
                break;
        }
    }
}
