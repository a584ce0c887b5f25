/*
 * Shows the leave-message list for one expert and lets the user post messages, reply to them and
 * praise them. initUI reads expertId and isSelf from the intent, binds the views, attaches the
 * adapter to the shared mComments list and asks the injected presenter for the first page. The
 * presenter answers through the IMessageActivity callbacks below, which replace or append rows and
 * notify the adapter. Pulling down reloads page one, and pulling up asks for page mIndex, with
 * isData deciding whether that number advances. One bottom dialog built by showPopupwindow
 * collects text for both new messages and replies.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.message.imp;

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
import cn.teldevio.tongchuanmei.common.adapter.LeaveMessageAdapter;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.entity.element.LeaveMessage;
import cn.teldevio.tongchuanmei.presenter.zhiku.personalcenter.imp.CenterActivityPresenterImp;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.message.IMessageActivity;
import cn.teldevio.tongchuanmei.util.RxUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

public class ZhikuMessageActivity extends BaseActivity implements IMessageActivity, AdapterView.OnItemClickListener,PullToRefreshBase.OnRefreshListener2 {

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
    @Inject
    CenterActivityPresenterImp mPresenter;

    private EditText editText;
    @Bind(R.id.rl)
    RelativeLayout mRl;
    @Bind(R.id.rl_refresh)
    RelativeLayout mRefresh;
    private Dialog alertDialog;
    private LeaveMessageAdapter leaveMessageAdapter;
    private String mExpertId;
    private String mIsSelf;
    @Bind(R.id.zhiku_message)
    ImageView mIconMessage;
    private LinearLayout colinre;
    /**
     * Set false while a praise request is pending, so further taps send nothing.
     * clickPraiseSuccess and loadDateError set it back to true.
     */
    private boolean isPraise = true;
    @Bind(R.id.comment_reply)
    View comment_reply;
    @Inject
    UserHelper mUserHelper;
    /**
     * True after a submission was rejected for exceeding 500 characters. The next dialog then
     * refills its box with the draft saved under the "content" preference.
     */
    boolean isSave = false;
    /**
     * Rows behind the adapter. The list is mutated in place, never reassigned, and each change is
     * followed by notifyDataSetChanged.
     */
    private ArrayList<LeaveMessage.ContentBean.LeaveWordListBean> mComments = new ArrayList<>();
    /**
     * One-based page number sent with loadMoreComment. It is reset to 1 whenever the first page is
     * reloaded.
     */
    private int mIndex = 1;
    private int mTotalCount;
    private static final long COUNT_DOWN_TIME = 1000;
    /**
     * True when the list was just reloaded or the last page came back with exactly 20 rows. It
     * tells the next pull-up to move to the following page rather than repeat the current one.
     */
    private boolean isData = true;

    @Override
    protected void toggleNightMode() {
        changeNightMode(mRl);
        mTextTitle.setTextColor(0xFFFFFFFF);
        boolean nightModel = SharePreferencesUtil.getBoolean(this, "night_model_setting", "night_model_setting", false);
        if (nightModel) {
            mRefreshListView.setBackgroundColor(getResources().getColor(R.color.night_bg_color));
        } else {
            mRefreshListView.setBackgroundColor(getResources().getColor(R.color.xzk_french_grey));
        }
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        // Injection must come first, because mPresenter is null until activityComponent.inject
        // fills it.
        activityComponent.inject(this);
        mPresenter.attachCommentView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_comment;
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        mIconMessage.setVisibility(View.VISIBLE);
        mRefresh.setBackgroundResource(R.color.gray_bg_news);
        // Either extra may be absent, leaving null. mIsSelf is then neither "0" nor "1", so
        // tapping the comment box opens nothing and comment_reply stays visible.
        mExpertId = getIntent().getStringExtra("expertId");
        mIsSelf = getIntent().getStringExtra("isSelf");
        initTitle();
        initData();
        setListener();

    }

    private void setListener() {

        // Only the visibility of comment_reply depends on mIsSelf. Item clicks open the reply
        // dialog in both branches.
        if ("1".equals(mIsSelf)) {
            comment_reply.setVisibility(View.GONE);
            mRefreshListView.setOnItemClickListener(this);
        } else {
            mRefreshListView.setOnItemClickListener(this);
            comment_reply.setVisibility(View.VISIBLE);
        }
        mRefreshListView.setOnRefreshListener(this);
    }
    private void initData() {
        leaveMessageAdapter = new LeaveMessageAdapter();
        leaveMessageAdapter.setMessage(mComments);
        mRefreshListView.setAdapter(leaveMessageAdapter);
        mRefreshListView.setEmptyView(mRlNoDate);

        leaveMessageAdapter.setOnPraiseClickListener(new LeaveMessageAdapter.OnPraiseClickListener() {
            @Override
            public void clickPraise(int position) {
                LeaveMessage.ContentBean.LeaveWordListBean leaveWordListBean = mComments.get(position);
                // A row can be praised only if its likes value is not "1" and no other praise is
                // pending. clickPraiseSuccess then sets likes to "1", so the same row cannot be
                // praised twice.
                if (!"1".equals(leaveWordListBean.getLikes())&&isPraise) {
                    isPraise = false;
                    mPresenter.addMessagePraise(leaveWordListBean);
                }

            }
        });
        mPresenter.getZhikuComment(mExpertId, mIsSelf);
    }

    private void initTitle() {
        mTextTitle.setText("留言中心");
        mEtComment.setHint("我也要留言......");
    }

    @OnClick({R.id.img_back, R.id.et_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.et_comment:
                // Only an isSelf value of exactly "0" opens the new-message dialog. "1", null and
                // any other value make the tap do nothing.
                if ("0".equals(mIsSelf)) {
                    showPopupwindow(-1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * A position of -1 means a new message to mExpertId. A value of 0 or more is an index into
     * mComments, and the reply is posted against that row's leaveWordId. Each call builds a new
     * Dialog and replaces alertDialog, so later callbacks dismiss the latest one.
     */
    private void showPopupwindow(final int position) {
        alertDialog = new Dialog(this, R.style.Dialog_Fullscreen);
        alertDialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow_comment, null);
        colinre = (LinearLayout) view.findViewById(R.id.colinre);
        editText =  (EditText) view.findViewById(R.id.et_comment_cotext);
        if (position >= 0) {
            editText.setHint("我来回复(500字)");
        }else{
            editText.setHint("我也来留言(500字)");
        }
        boolean nightModel = SharePreferencesUtil.getBoolean(this, "night_model_setting", "night_model_setting", false);
        if (nightModel) {
            colinre.setBackgroundColor(getResources().getColor(R.color.night_bg));
            editText .setBackgroundResource(R.drawable.subscribe_item_bg2);
            editText.setTextColor(getResources().getColor(R.color.dark_gray));
        } else {
            colinre.setBackgroundColor(getResources().getColor(R.color.white));
            editText.setBackgroundResource(R.drawable.subscribe_item_bg);
        }

        final Window window = alertDialog.getWindow();
        window.setContentView(view);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        wl.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        wl.dimAmount = 0.1f;
        window.setAttributes(wl);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.toumingse)));
        alertDialog.show();
        // This local looks up the same id as the editText field, so both refer to the box the
        // listeners read.
        final EditText editText = (EditText) view.findViewById(R.id.et_comment_cotext);
        final ImageView ivCancel = (ImageView) view.findViewById(R.id.iv_cancel_comment);
        final ImageView ivSubmit = (ImageView) view.findViewById(R.id.iv_submit_comment);
        String content = SharePreferencesUtil.getString(this, "content", "content", "");
        // The stored draft is applied only while isSave is true. After a successful submit clears
        // the flag, the saved text is ignored.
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
                // For example, an empty box dismisses the dialog and shows content_is_empty. 501
                // characters saves a draft, sets isSave and shows word_num_out. Anything from 1 to
                // 500 characters is posted.
                if (TextUtils.isEmpty(editText.getText())) {
                    alertDialog.dismiss();
                    DialogUtils.showDialog(ZhikuMessageActivity.this, getString(R.string.content_is_empty));
                } else if (editText.getText().toString().length() > 500) {
                    isSave = true;
                    SharePreferencesUtil.saveString(getApplicationContext(), "content", "content", editText.getText().toString());
                    alertDialog.dismiss();
                    DialogUtils.showDialog(ZhikuMessageActivity.this, getString(R.string.word_num_out));
                } else {
                    if (position == -1) {
                        mPresenter.addComment(mExpertId, editText.getText().toString());
                    } else {
                        int leaveWordId = mComments.get(position).getLeaveWordId();
                        mPresenter.addReply(String.valueOf(leaveWordId), editText.getText().toString());
                    }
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
        // List positions run two ahead of mComments: position 2 replies to mComments.get(0),
        // position 3 to index 1, and position 1 is ignored.
        if (position != 1)
        showPopupwindow(position - 2);
    }

    @Override
    public void loadDateError(String msg) {
        // Stopping the refresh indicator and releasing isPraise keeps pulling and praising usable
        // after a failed request.
        mRefreshListView.onRefreshComplete();
        isPraise = true;
    }

    @Override
    public void loadCommentListComplete(LeaveMessage leaveMessage) {
        mComments.clear();
        mTotalCount = leaveMessage.getContent().getTotalCount();
        leaveMessageAdapter.setCount(mTotalCount);
        mComments.addAll(leaveMessage.getContent().getLeaveWordList());
        leaveMessageAdapter.notifyDataSetChanged();
        // A full reload restarts paging, so the next pull-up asks for page 2.
        isData = true;
        mIndex = 1;
    }

    /**
     * 刷新完成
     */
    @Override
    public void refreshListFinish() {
        // The refresh indicator stops COUNT_DOWN_TIME (1000 ms) after this call rather than at
        // once.
        Observable.timer(COUNT_DOWN_TIME, TimeUnit.MILLISECONDS)
                .compose(RxUtil.<Long>rxHelper(this))
                .subscribe(aLong -> {
                    mRefreshListView.onRefreshComplete();
                });

    }

    @Override
    public void loadMoreListComplete(LeaveMessage leaveMessage) {
        // When mComments already holds mTotalCount rows, the returned page is discarded and
        // load_end is shown. Example with a total of 27: page 2 adds 7 rows and leaves isData
        // false. The next pull-up requests page 2 again, finds size 27 equal to 27, and shows
        // load_end.
        if (mComments.size() == mTotalCount) {
            DialogUtils.showDialog(ZhikuMessageActivity.this, getString(R.string.load_end));
        } else {
            mComments.addAll(leaveMessage.getContent().getLeaveWordList());
            leaveMessageAdapter.notifyDataSetChanged();
            if (leaveMessage.getContent().getLeaveWordList().size() == 20) {
                isData = true;
            }
        }
    }

    @Override
    public void addCommentComplete() {
        DialogUtils.showDialog(ZhikuMessageActivity.this, getString(R.string.publish_success));
        // alertDialog must already have been created by showPopupwindow before this callback runs.
        alertDialog.dismiss();
        mPresenter.getZhikuComment(mExpertId, mIsSelf);
    }

    @Override
    public void addCode4() {
        DialogUtils.showDialog(ZhikuMessageActivity.this, getString(R.string.publish_error4));
        alertDialog.dismiss();
    }

    @Override
    public void tokenFailure(String hint) {
        // The local login state is dropped before LoginActivity opens. This activity is not
        // finished and stays beneath it.
        mUserHelper.logoutClearUserInfo();
        startActivity(new Intent(this, LoginActivity.class).putExtra("token_failure", 2));
    }

    @Override
    public void clickPraiseSuccess(LeaveMessage.ContentBean.LeaveWordListBean comment) {
        isPraise = true;
        // The count is raised locally by one instead of being fetched again, e.g. 4 becomes 5.
        comment.setLikeCount(comment.getLikeCount() + 1);
        comment.setLikes("1");
        leaveMessageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        mPresenter.getZhikuComment(mExpertId, mIsSelf);
        mIndex = 1;


    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // isData is cleared after every request. A second pull-up before the previous page returns
        // therefore repeats the same mIndex instead of skipping a page.
        if (isData) {
            mIndex++;
        }
        mPresenter.loadMoreComment(mExpertId,mIsSelf,mIndex);
        isData = false;
    }
}
