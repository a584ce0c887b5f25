/*
 * Shows the comments for one expert, whose id comes from the "expertId" intent extra, in a
 * pull-to-refresh list with an empty-state view. initUI binds the views, builds the adapter and
 * asks the injected presenter for the list. The presenter answers through the success and failure
 * callbacks, and both end the refresh animation after a one-second delay. Tapping the comment
 * field can open a bottom dialog with a text box that is checked for emptiness and a 500-character
 * limit. Over-long text is kept in shared preferences so the next dialog can restore it.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order.impl;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.adapter.DipeiGuideCommentAdapter;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.contract.DiPeiOrderContract;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DiPeiOrderExpertEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.GuideCommentEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.presenter.DiPeiOrderPresenterImpl;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.util.RxUtil;
import cn.teldevio.tongchuanmei.view.Tag;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

public class DipeiGuideCommentListActivity extends BaseActivity implements  DiPeiOrderContract.IDiPeiExpertActivityView, AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2 {

    /**
     * Delay in milliseconds used by refreshListFinish, so the refresh spinner stops one second
     * after a response.
     */
    private static final long COUNT_DOWN_TIME = 1000;
    @Bind(R.id.img_back)
    ImageView mImgBack;
    @Bind(R.id.text_title)
    TextView mTextTitle;
    @Bind(R.id.listViews)
    PullToRefreshListView mRefreshListView;
    @Bind(R.id.rl_no_date)
    RelativeLayout mRlNoDate;
    @Bind(R.id.et_comment)
    TextView mEtComment;

    @Bind(R.id.rl)
    RelativeLayout mRl;
    @Bind(R.id.rl_refresh)
    RelativeLayout mRefresh;
    @Bind(R.id.zhiku_message)
    ImageView mIconMessage;
    @Bind(R.id.comment_reply)
    LinearLayout mReply;
    /**
     * Read once in initUI. When it is empty, initData sends no request, but the pull handlers
     * still pass it to the presenter.
     */
    private String mExpertId;
    /**
     * Compared with "0" in onClick to decide whether tapping the comment field opens the dialog.
     */
    private String mIsSelf;
    private DipeiGuideCommentAdapter mAdapter;
    private boolean isPraise = true;
    /**
     * Becomes true after a submit is refused for length, and the next dialog then refills the
     * input from the stored "content" draft.
     */
    boolean isSave = false;
    private Dialog alertDialog;
    private LinearLayout colinre;
    private EditText editText;
    /**
     * Handed to the adapter in initData. A successful load swaps in the response's list and hands
     * that new list to the adapter.
     */
    private List<GuideCommentEntity.DataBean.CommentsBean> mComments = new ArrayList<>();
    private int mTotalCount;
    /**
     * Raised only while isData is true, and isData is then set false, so it goes from 1 to 2 at
     * most once.
     */
    private int mIndex = 1;
    private boolean isData = true;
    @Inject
    UserHelper mUserHelper;
    @Inject
    DiPeiOrderPresenterImpl mPresenter;

    /**
     * Styles the root layout for night mode and paints the refresh container and the list with the
     * current background colour.
     */
    @Override
    protected void toggleNightMode() {
        changeNightMode(mRl);
        mRefresh.setBackgroundColor(getBgColor());
        mRefreshListView.setBackgroundColor(getBgColor());
    }

    /**
     * The component must fill mPresenter before attachView is called. attachView lets the
     * presenter call back into this view's methods.
     */
    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_comment;
    }

    /**
     * bind has to come first because the steps after it use the bound fields. mExpertId has to be
     * read before initData, which uses it for the first request.
     */
    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        mReply.setVisibility(View.GONE);
        mExpertId = getIntent().getStringExtra("expertId");
        initTitle();
        initData();
        setListener();
    }

    private void setListener() {
        mRefreshListView.setOnRefreshListener(this);
    }

    /**
     * The adapter is given the shared list before it is attached. setEmptyView shows mRlNoDate
     * whenever the adapter has no rows, including before the first response arrives.
     */
    private void initData() {
        mAdapter = new DipeiGuideCommentAdapter();
        mAdapter.setMessage(mComments);
        mRefreshListView.setAdapter(mAdapter);
        mRefreshListView.setEmptyView(mRlNoDate);
        if(!TextUtils.isEmpty(mExpertId)) {
            mPresenter.getGuideCommentList(mExpertId,"","20");
        }
    }

    @Override
    public void getDiPeiOrderExpertSuccess(DiPeiOrderExpertEntity data) {

    }

    @Override
    public void getDiPeiOrderExpertFaild(String info) {

    }

    @Override
    public void getPeiGuideCommentListSuccess(GuideCommentEntity entity) {
        DialogUtils.showDialog(this,"获取地陪评论 成功");
        refreshListFinish();
        if(entity.getData()!=null) {
            mComments = entity.getData().getComments();
            if (mComments != null && mComments.size() > 0) {
                mAdapter.setMessage(mComments);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getPeiGuideCommentListFaild(String error) {
        DialogUtils.showDialog(this,"获取地陪评论 失败");
        refreshListFinish();
    }



    @Override
    public void confirmGuideUserSuccess(BaseEntity data) {

    }

    @Override
    public void confirmGuideUserFaild(String error) {

    }

    /**
     * Sends the same request as initData, so a successful reply replaces the whole list.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        mPresenter.getGuideCommentList(mExpertId,"","20");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        if (isData) {
            mIndex++;
        }
        isData = false;
        mPresenter.getGuideCommentList(mExpertId,"","20");
    }
    @Override
    public void tokenFailure(String hint) {
        mUserHelper.logoutClearUserInfo();
        startActivity(new Intent(this, LoginActivity.class).putExtra("token_failure", 2));
    }
    private void initTitle() {
        mTextTitle.setText(getString(R.string.comment));
        mTextTitle.setTag(new Tag());
    }

    @OnClick({R.id.img_back, R.id.et_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.et_comment:
                if ("0".equals(mIsSelf)) {
                    showPopupwindow(-1);
                }
                break;
        }
    }

    /**
     * Each call builds a new Dialog and overwrites alertDialog, colinre and editText, so the
     * listeners below always act on the latest dialog.
     */
    private void showPopupwindow(final int position) {
        alertDialog = new Dialog(this, R.style.Dialog_Fullscreen);
        alertDialog.setCanceledOnTouchOutside(true);
        final View view = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow_comment, null);
        colinre = (LinearLayout) view.findViewById(R.id.colinre);
        editText = (EditText) view.findViewById(R.id.et_comment_cotext);
        editText.setHint("我也来留言(500字)");
        // Night mode is read from preferences, and a missing key defaults to false, which gives
        // the light colours.
        boolean mode = SharePreferencesUtil.getBoolean(this, "night_model_setting", "night_model_setting", false);
        if (mode) {
            colinre.setBackgroundColor(getResources().getColor(R.color.night_bg));
            editText.setBackgroundResource(R.drawable.subscribe_item_bg2);
            editText.setTextColor(getResources().getColor(R.color.dark_gray));
        } else {
            colinre.setBackgroundColor(getResources().getColor(R.color.white));
            editText.setBackgroundResource(R.drawable.subscribe_item_bg);
        }
        Window window = alertDialog.getWindow();
        window.setContentView(view);
        // The dialog fills the screen width, wraps its height, dims what is behind it by 0.1 and
        // forces the keyboard open so typing can start at once.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        lp.dimAmount = 0.1f;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.toumingse)));
        alertDialog.show();
        // This local variable shadows the field but finds the same view. The final local is what
        // the submit listener reads.
        final EditText editText = (EditText) view.findViewById(R.id.et_comment_cotext);
        ImageView ivCancel = (ImageView) view.findViewById(R.id.iv_cancel_comment);
        ImageView ivSubmit = (ImageView) view.findViewById(R.id.iv_submit_comment);
        // The draft is read on every open but only applied when isSave is true; otherwise the box
        // starts empty.
        final String content = SharePreferencesUtil.getString(this, "content", "content", "");
        if (isSave) {
            editText.setText(content);
        }
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        ivSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text closes the dialog and shows the empty notice. More than 500
                // characters (for example 501) stores the draft, sets isSave and shows the limit
                // notice. Anything from 1 to 500 characters clears isSave and just closes the
                // dialog.
                if (TextUtils.isEmpty(editText.getText())) {
                    alertDialog.dismiss();
                    DialogUtils.showDialog(DipeiGuideCommentListActivity.this, getString(R.string.content_is_empty));
                } else if (editText.getText().toString().length() > 500) {
                    isSave = true;
                    SharePreferencesUtil.saveString(getApplicationContext(), "content", "content", editText.getText().toString());
                    alertDialog.dismiss();
                    DialogUtils.showDialog(DipeiGuideCommentListActivity.this, getString(R.string.word_num_out));
                } else {
                    isSave = false;
                    alertDialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(position != 1) {
            showPopupwindow(position-2);
        }
    }

    /**
     * Waits COUNT_DOWN_TIME and then calls onRefreshComplete. The timer is composed through
     * RxUtil.rxHelper with this activity before it is subscribed.
     */
    public void refreshListFinish() {
        Observable.timer(COUNT_DOWN_TIME, TimeUnit.MILLISECONDS)
                .compose(RxUtil.<Long>rxHelper(this))
                .subscribe(aLong -> mRefreshListView.onRefreshComplete());
    }
}
