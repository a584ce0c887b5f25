/*
 * Shows a pull-to-refresh list of comments and lets the user reply to one of them. After injection
 * the activity attaches itself to the presenter, which reports back through the IDiPeiCommentView
 * callbacks: a first page replaces mComments, a later page is appended, and each change is
 * followed by notifyDataSetChanged. startNewsId is the paging cursor, empty for the first page and
 * the last loaded comment's ID for the next one. Tapping a row opens a bottom dialog whose submit
 * sends a reply; on success the list reloads from the first page.
 */
package cn.teldevio.tongchuanmei.ui.dipei.comment.imp;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import cn.teldevio.tongchuanmei.common.adapter.DipeiCommentAdapter;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.GuideCommentEntity;
import cn.teldevio.tongchuanmei.presenter.dipei.center.imp.DiPeiCenterPresenterImp;
import cn.teldevio.tongchuanmei.ui.dipei.comment.IDiPeiCommentView;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.util.RxUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

/**
 * @describe 评论
 */
public class DipeiCommentActivity extends BaseActivity implements IDiPeiCommentView, AdapterView.OnItemClickListener,
        PullToRefreshBase.OnRefreshListener2 {

    /**
     * Delay in milliseconds before refreshListFinish closes the pull-to-refresh indicator.
     */
    private static final long COUNT_DOWN_TIME = 1000L;
    @Bind(R.id.img_back)
    ImageView mImgBack;//返回

    @Bind(R.id.text_title)
    TextView mTextTitle;//标题
    @Inject
    DiPeiCenterPresenterImp mPresenter;//p层
    @Bind(R.id.listViews)
    PullToRefreshListView mRefreshListView;//listview
    @Inject
    UserHelper mUserHelper;//uesrhelper
    @Bind(R.id.rl_no_date)
    RelativeLayout mRlNoDate;//没有数据的时候


    private DipeiCommentAdapter mAdapter;//列表apdater
    private boolean isPraise = true;

    @Bind(R.id.rl)
    LinearLayout mRl;
    @Bind(R.id.rl_refresh)
    RelativeLayout mRefresh;
    /**
     * Reply dialog, created anew on each row tap; addCommentComplete dismisses it, so it has to
     * exist before a reply can succeed.
     */
    private Dialog alertDialog;
    private LinearLayout colinre;
    private EditText editText;
    /**
     * True while an over-long reply draft is kept in preferences under "content"; the next dialog
     * then puts that text back.
     */
    boolean isSave = false;
    /**
     * Rows handed to the adapter; replaced on a first-page load and appended to by load-more.
     */
    private List<GuideCommentEntity.DataBean.CommentsBean> mComments = new ArrayList<>();
    /**
     * Set false when a load-more starts, and true again when a first page arrives or a load-more
     * returns exactly 20 comments.
     */
    private boolean isData = true;
    /**
     * Paging cursor passed to the presenter: empty asks for the first page, otherwise it holds the
     * ID of the last comment shown.
     */
    String startNewsId = "";

    @Override
    protected void toggleNightMode() {
        changeNightMode(mRl);
        mTextTitle.setTextColor(Color.WHITE);
        // Night mode is read from the same preference key the reply dialog uses; it picks the list
        // background color.
        boolean aBoolean = SharePreferencesUtil.getBoolean(this, "night_model_setting", "night_model_setting", false);
        if (aBoolean) {
            mRefreshListView.setBackgroundColor(getResources().getColor(R.color.night_bg_color));
        } else {
            mRefreshListView.setBackgroundColor(getResources().getColor(R.color.xzk_french_grey));
        }
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        // Attaching has to follow inject, because mPresenter is only set once the component has
        // injected this activity.
        mPresenter.attachCommentView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_dipei_comment;
    }

    @Override
    protected void initUI() {
        // Views must be bound before initTitle, initData and setListener touch them.
        ButterKnife.bind(this);
        mRefresh.setBackgroundResource(R.color.gray_bg_news);
        initTitle();
        initData();
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setListener() {
        mRefreshListView.setOnRefreshListener(this);
        mRefreshListView.setOnItemClickListener(this);
    }

    /**
     * Sets up the adapter on mComments, shows mRlNoDate while the list has no rows, and requests
     * the first page with an empty cursor.
     */
    private void initData() {
        mAdapter = new DipeiCommentAdapter();
        mAdapter.setMessage(mComments);
        mRefreshListView.setAdapter(mAdapter);
        mRefreshListView.setEmptyView(mRlNoDate);
        mPresenter.getCommentList("", startNewsId);


    }

    private void initTitle() {
        mTextTitle.setText(getString(R.string.comment));
    }

    @OnClick(R.id.img_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }


    /**
     * 弹窗输入评论
     */
    private void showPopupwindow(final int position) {
        alertDialog = new Dialog(this, R.style.Dialog_Fullscreen);
        alertDialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow_comment, null);
        colinre = ((LinearLayout) view.findViewById(R.id.colinre));
        editText = ((EditText) view.findViewById(R.id.et_comment_cotext));
        // The hint shows the 500-character limit that submit enforces.
        editText.setHint("我来回复(" + 500 + "字)");
        boolean b = SharePreferencesUtil.getBoolean(this, "night_model_setting", "night_model_setting", false);
        if (b) {
            colinre.setBackgroundColor(getResources().getColor(R.color.night_bg));
            editText.setBackgroundResource(R.drawable.subscribe_item_bg2);
            editText.setTextColor(getResources().getColor(R.color.dark_gray));
        } else {
            colinre.setBackgroundColor(getResources().getColor(R.color.white));
            editText.setBackgroundResource(R.drawable.subscribe_item_bg);
        }
        final Window window = alertDialog.getWindow();
        window.setContentView(view);
        // Full width, content height, a light dim, the keyboard shown on open and bottom gravity
        // make the dialog act as an input bar.
        final WindowManager.LayoutParams params = window.getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // 当弹出对话框的时候的属性
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        // 透明度
        params.dimAmount = 0.1f;
        // 应用属性
        window.setAttributes(params);
        // 在底部显示
        window.setGravity(Gravity.BOTTOM);
        //设置背景
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.toumingse)));
        //显示对话框
        alertDialog.show();
        final EditText editText = (EditText) view.findViewById(R.id.et_comment_cotext);
        ImageView ivCancel = (ImageView) view.findViewById(R.id.iv_cancel_comment);
        ImageView ivSubmit = (ImageView) view.findViewById(R.id.iv_submit_comment);
        // The stored draft is restored only if the last submit was rejected for length; otherwise
        // the saved text is ignored.
        String content = SharePreferencesUtil.getString(this, "content", "content", "");
        if (isSave) {
            editText.setText(content);
        }
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        ivSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text closes the dialog with a warning. Text over 500 characters, say 501,
                // is saved as a draft and isSave is set so it returns next time. Anything else is
                // sent as a reply with the tapped comment's ID, and the draft flag is cleared.
                if (TextUtils.isEmpty(editText.getText())) {
                    alertDialog.dismiss();
                    DialogUtils.showDialog(DipeiCommentActivity.this, getString(R.string.content_is_empty));
                } else if (editText.getText().toString().length() > 500) {
                    isSave = true;
                    SharePreferencesUtil.saveString(DipeiCommentActivity.this.getApplicationContext(), "content", "content", editText.getText().toString());
                    alertDialog.dismiss();
                    DialogUtils.showDialog(DipeiCommentActivity.this, getString(R.string.word_num_out));
                } else {
                    // position indexes mComments directly, so onItemClick must already have
                    // shifted it.
                    int id = mComments.get(position).getID();
                    mPresenter.addReply(String.valueOf(id), editText.getText().toString());
                    isSave = false;
                    alertDialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Views are unbound before the base class finishes tearing down.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {


            // Row positions from the list are offset by one, so tapping the first comment
            // (position 1) opens the dialog for mComments index 0.
            showPopupwindow(position - 1);

    }


    /**
     * 加载异常时
     */
    @Override
    public void loadDateError(String msg) {
        // Stops the refresh indicator so a failed pull does not stay in the loading state.
        mRefreshListView.onRefreshComplete();
        isPraise = true;
    }


    /**
     * 请求评论列表成功时
     */
    @Override
    public void loadCommentListComplete(GuideCommentEntity commentEntity) {
        // The first page replaces the old rows instead of adding to them, so a refresh does not
        // duplicate comments.
        mComments.clear();
        mComments.addAll(commentEntity.getData().getComments());
        mAdapter.notifyDataSetChanged();
        isData = true;
    }

    /**
     * 刷新完成
     */
    @Override
    public void refreshListFinish() {
        // Closes the indicator after a one-second timer, with the stream composed through
        // RxUtil.rxHelper(this).
        Observable.timer(COUNT_DOWN_TIME, TimeUnit.MILLISECONDS)
                .compose(RxUtil.rxHelper(this))
                .subscribe(aLong -> mRefreshListView.onRefreshComplete());
    }

    /**
     * 加载更多评论列表时
     */
    @Override
    public void loadMoreListComplete(GuideCommentEntity commentEntity) {
        mComments.addAll(commentEntity.getData().getComments());
        mAdapter.notifyDataSetChanged();
        // A full page of 20 marks that more comments may follow; a shorter page leaves isData
        // false, as onPullUpToRefresh set it.
        if (commentEntity.getData().getComments().size() == 20) {
            isData = true;
        }
    }

    /**
     * 添加评论complete
     */
    @Override
    public void addCommentComplete() {
        DialogUtils.showDialog(this, getString(R.string.publish_success));
        alertDialog.dismiss();
        // Reloads the list from the first page so the new reply appears.
        startNewsId = "";
        mPresenter.getCommentList("", startNewsId);

    }


    /**
     * token过期
     */
    @Override
    public void tokenFailure(String msg) {
        // Clears the stored user data before opening login, which receives token_failure 2 as an
        // extra.
        mUserHelper.logoutClearUserInfo();
        startActivity(new Intent(this, LoginActivity.class).putExtra("token_failure", 2));
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Resetting the cursor makes the presenter fetch the first page, which
        // loadCommentListComplete then uses to replace the list.
        startNewsId = "";
        mPresenter.getCommentList("", startNewsId);
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The cursor is the last shown comment's ID, so an ID of 57 gives "57"; with no comments
        // the previous cursor, empty at first, is reused.
        if (mComments != null && mComments.size() > 0)
            startNewsId = mComments.get(mComments.size() - 1).getID() + "";
        mPresenter.loadMoreComment("", startNewsId);
        isData = false;
    }
}
