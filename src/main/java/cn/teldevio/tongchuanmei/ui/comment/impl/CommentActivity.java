/*
 * Comment screen for one news item. It reads the news id and launch type from the intent, asks the
 * injected presenter for comments, and renders them through CommentAdapter as a hot section and an
 * all-comments section. The presenter answers through the ICommentActivityView callbacks, and the
 * adapter calls commentZan and cancelComment when a comment is liked or deleted. Pull-down reloads
 * the first page, pull-up pages with mIndex and isData, and posting runs in a full-screen dialog
 * that keeps an over-length draft. After a post, like or delete the list is reloaded and EventBus
 * messages are posted.
 */
package cn.teldevio.tongchuanmei.ui.comment.impl;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.adapter.CommentAdapter;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.eventbus.NewsDetailMessage;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.entity.CommentCategory;
import cn.teldevio.tongchuanmei.data.entity.CommentEntity;
import cn.teldevio.tongchuanmei.data.entity.Refresh;
import cn.teldevio.tongchuanmei.data.entity.element.Comment;
import cn.teldevio.tongchuanmei.presenter.comment.impl.CommentActivityPtesenterImpl;
import cn.teldevio.tongchuanmei.ui.comment.ICommentActivityView;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.squareup.picasso.Picasso;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 评论界面
 */
public class CommentActivity extends BaseActivity implements ICommentActivityView, CommentAdapter.ClickCallBack {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.listViews)
    PullToRefreshListView listView;
    /**
     * Created in init with picasso, this activity and userHelper; it receives the category lists
     * and reports like and delete taps back through ClickCallBack.
     */
    CommentAdapter commentAdapter;
    @Inject
    CommentActivityPtesenterImpl mPtesenter;
    //用来存储评论信息
    private ArrayList<Comment> mList = new ArrayList<>();
    /**
     * Filled with the first page in loadCommentListComplete and extended with hot comments from
     * later pages; its last entry feeds startCommentID while paging.
     */
    private ArrayList<Comment> mHotList = new ArrayList<>();
    @Inject
    Picasso picasso;
    //评论编辑区域
    private Dialog alertDialog;
    //输入框
    EditText editText;
    //评论入口
    @Bind(R.id.et_comment)
    TextView etComment;
    //启动方式
    private String type = "";
    /**
     * Id of the last comment seen, set after the first page and after each further page.
     */
    private String startCommentID = "";
    //当前新闻的id
    String newsID;
    //点赞动画的视图
    private View view;
    //用户信息
    @Inject
    UserHelper userHelper;
    //记录草稿
    boolean isSave = false;
    /**
     * Page number for load-more requests; it starts at 1, the page getNew loads, and advances only
     * while isData is true.
     */
    int mIndex = 1;
    /**
     * Sections handed to the adapter: index 0 is the hot section when hot comments exist,
     * otherwise the all-comments section.
     */
    ArrayList<CommentCategory> allList = new ArrayList();
    private CommentCategory mHotCategory;
    private CommentCategory mAllCategory;
    //记录当前点赞的评论id
    private String mIsCommentId;

    @Bind(R.id.rl_no_date)
    RelativeLayout rlNoDate;

    @Bind(R.id.rl)
    RelativeLayout re;

    @Bind(R.id.img_back)
    ImageView img_back;

    /**
     * attachView has to follow inject because mPtesenter is only set by the component; onDestroy
     * detaches it again.
     */
    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        mPtesenter.attachView(this);
    }

    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_comment;
    }

    @OnClick(R.id.et_comment)
    void appareSoft() {

        // Posting needs a logged-in user; otherwise the tap opens the login screen and no dialog
        // is shown.
        if (userHelper.isLogin()) {
            showPopupwindow();
        } else {
            // 如果没有登录 跳转到登录页登录
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPtesenter.detachView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void initUI() {
        // Views must be bound before initToolbar and init, which both use bound fields such as
        // text_title and listView.
        ButterKnife.bind(this);
        initToolbar();
        init();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Runs on every resume; afterwards the title text is set to white whatever the mode.
        changeNightMode(re);

        text_title.setTextColor(Color.WHITE);
    }

    LinearLayout colinre;

    //弹出输入框 输入评论内容
    private void showPopupwindow() {
        // A new dialog is built on every call; alertDialog always refers to the latest one, which
        // addCommentComplete dismisses.
        alertDialog = new Dialog(this, R.style.Dialog_Fullscreen);
        alertDialog.show();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow_comment, null);
        colinre = (LinearLayout) view.findViewById(R.id.colinre);
        editText = ((EditText) view.findViewById(R.id.et_comment_cotext));
        // Night mode is read from shared preferences with false as default, so without a stored
        // value the light colors are used.
        boolean flag = SharePreferencesUtil.getBoolean(this, "night_model_setting", "night_model_setting", false);
        if (flag) {
            colinre.setBackgroundColor(getResources().getColor(R.color.night_bg));
            editText.setBackgroundResource(R.drawable.subscribe_item_bg2);
            editText.setTextColor(getResources().getColor(R.color.dark_gray));
        } else {
            colinre.setBackgroundColor(getResources().getColor(R.color.white));
            editText.setBackgroundResource(R.drawable.subscribe_item_bg);
        }
        Window window = alertDialog.getWindow();
        window.setContentView(view);
        // Full-width, full-height window pinned to the bottom with a light dim and the soft
        // keyboard forced visible, so typing can start at once.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        lp.dimAmount = 0.1f;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.toumingse)));

        EditText editText = (EditText) view.findViewById(R.id.et_comment_cotext);
        ImageView ivCancel = (ImageView) view.findViewById(R.id.iv_cancel_comment);
        ImageView ivSubmit = (ImageView) view.findViewById(R.id.iv_submit_comment);
        String content = SharePreferencesUtil.getString(this, "content", "content", "");
        // The stored draft is restored only when a submit in this activity instance was rejected
        // for length; isSave itself is not persisted, so a new screen starts with an empty input.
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
                // Empty input closes the dialog and shows a notice; nothing is sent.
                if (TextUtils.isEmpty(editText.getText())) {
                    alertDialog.dismiss();
                    DialogUtils.showDialog(CommentActivity.this, getString(R.string.content_is_empty));
                } else if (editText.getText().toString().length() > 500) {
                    // Text over 500 characters, e.g. 501, is stored as a draft and isSave is set,
                    // so reopening the dialog brings it back for shortening.
                    isSave = true;
                    SharePreferencesUtil.saveString(getApplicationContext(), "content", "content", editText.getText().toString());
                    alertDialog.dismiss();
                    DialogUtils.showDialog(CommentActivity.this, getString(R.string.word_num_out));
                } else {
                    // The dialog stays open here; addCommentComplete closes it once the presenter
                    // reports the post.
                    mPtesenter.addComment(newsID, editText.getText().toString());
                    isSave = false;

                }
            }
        });
    }

    //初始化标题
    private void initToolbar() {
        text_title.setText(getString(R.string.comment));
    }

    //初始化数据
    private void init() {
        // A type of "2" opens the input dialog after 600 ms; newsID is the key for every presenter
        // call below.
        type = getIntent().getStringExtra("type");
        newsID = getIntent().getStringExtra("id");
        commentAdapter = new CommentAdapter(picasso, this, userHelper);
        commentAdapter.setClickCallBack(this);
        listView.setAdapter(commentAdapter);
        // 设置下拉刷新和上拉加载
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPtesenter.getNew(newsID);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With fewer than 10 comments in mList no request is made. Only the refresh
                // indicator is closed, after 2 seconds.
                if (mList.size() < 10) {
                    Observable.just("1")
                            .delay(2000, TimeUnit.MILLISECONDS)
                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(s -> listView.onRefreshComplete());
                } else {
                    // The page index advances only if the previous page arrived, since
                    // loadMoreListComplete sets isData back to true. E.g. with mIndex 1 the first
                    // pull asks for page 2; a second pull before that reply arrives, or after a
                    // failed one, asks for page 2 again.
                    if (isData) {
                        mIndex++;
                    }
                    isData = false;
                    mPtesenter.loadMore(newsID, mIndex);
                }
            }
        });


        //判断启动方式
        if (!TextUtils.isEmpty(type) && type.equals("2")) {


            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showPopupwindow();
                }
            }, 600);
        }
        // Loads the first page; the result arrives in loadCommentListComplete.
        mPtesenter.getNew(newsID);
    }

    //网络加载错误
    @Override
    public void loadDateError(String msg) {
        // Re-enables liking so an error does not leave isPraise false; isData is left as it is.
        isPraise = true;
        listView.onRefreshComplete();
    }

    @Override
    public void loadCommentListComplete(CommentEntity entity) {
        //判断是否加载成功
        mList.clear();
        allList.clear();
        if (entity.list == null || entity.list.size() == 0) {
            //评论列表为空 显示
            rlNoDate.setVisibility(View.VISIBLE);
        } else {
            rlNoDate.setVisibility(View.GONE);
            mList.clear();
            mHotList.clear();
            //加载成功
            mList.addAll(entity.list);
            mHotList.addAll(entity.list);

            // The last comment of the page becomes the paging anchor.
            startCommentID = entity.list.get(entity.list.size() - 1).commentID;
        }
        commentAdapter.setCategoryList(getTypeData(entity));

        commentAdapter.notifyDataSetChanged();
    }

    /**
     * Appends up to two sections to allList: "精彩评论" with entity.hotConmment and "全部评论" with
     * entity.list, each only when non-empty. With 3 hot and 10 regular comments it returns two
     * sections; with no hot ones the all-comments section sits at index 0.
     */
    private List<CommentCategory> getTypeData(CommentEntity entity) {
        if (allList == null) allList = new ArrayList<>();
        if (entity.hotConmment != null && entity.hotConmment.size() > 0) {
            CommentCategory mHotCategory = new CommentCategory("精彩评论");
            if (entity.hotConmment != null && entity.hotConmment.size() > 0) {
                for (Comment comment : entity.hotConmment) {
                    mHotCategory.addItem(comment);
                }
            }
            allList.add(mHotCategory);
        }

        if (entity.list != null && entity.list.size() > 0) {
            CommentCategory mAllCategory = new CommentCategory("全部评论");
            if (entity.list != null && entity.list.size() > 0) {
                for (Comment comment : entity.list) {
                    mAllCategory.addItem(comment);
                }
            }
            allList.add(mAllCategory);
        }


        return allList;
    }

    @Override
    public void refreshListFinish() {
        // Closes the pull indicator after 2 s on the main thread; binding to DESTROY drops the
        // callback if the activity is destroyed first.
        Observable.just("1")
                .delay(2000, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> listView.onRefreshComplete());
    }

    @Override
    public void loadMoreListComplete(ArrayList<Comment> list) {

    }

    boolean isData = true;

    @Override
    public void loadMoreListComplete(CommentEntity commentEntity) {
        // On a non-null result the new comments are appended to mList and mHotList and, hot and
        // regular alike, to the section at index 1 of allList; isData is then reset so the next
        // pull-up moves on to the following page.
        listView.onRefreshComplete();
        if (commentEntity != null) {
            if (commentEntity.list.size() > 0) {
                mList.addAll(commentEntity.list);
            }
            if (commentEntity.hotConmment.size() > 0) {
                mHotList.addAll(commentEntity.hotConmment);
            }
            if (mHotList != null && mHotList.size() > 0) {
                startCommentID = mHotList.get(mHotList.size() - 1).commentID;
                for (int i = 0; i < commentEntity.hotConmment.size(); i++) {
                    allList.get(1).addItem(commentEntity.hotConmment.get(i));
                }
            }

            if (mList != null && mList.size() > 0) {
                startCommentID = mList.get(mList.size() - 1).commentID;
                for (int i = 0; i < commentEntity.list.size(); i++) {
                    allList.get(1).addItem(commentEntity.list.get(i));
                }

            }

            commentAdapter.setCategoryList(allList);
            commentAdapter.notifyDataSetChanged();
            isData = true;

        }
    }

    @Override
    public void loadMoreListFinish() {
        // Same delayed close as refreshListFinish, used when a load-more request ends.
        Observable.just("1")
                .delay(2000, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> listView.onRefreshComplete());
    }

    @Override
    public void addCommentPraiseComplete(Comment comment) {
        // The liked comment's id and whether it is hot (commentType "1") go to the adapter for its
        // display.
        mIsCommentId = comment.commentID;
        commentAdapter.setIsCommentID(mIsCommentId);
        if (comment.commentType.equals("1")) {
            commentAdapter.setIsHot(true);
        } else {
            commentAdapter.setIsHot(false);
        }
        // Marks the comment liked and raises the count locally, e.g. likeCount "7" becomes "8"; a
        // non-numeric count makes Integer.valueOf throw.
        comment.setLikes("1");
        comment.setLikeCount(Integer.valueOf(comment.likeCount) + 1 + "");
        commentAdapter.notifyDataSetChanged();
        // Allows the next like, then posts Refresh(1), reloads the list from the first page and
        // posts NewsDetailMessage.
        isPraise = true;
        Refresh refresh = new Refresh(1);
        EventBus.getDefault().post(refresh);
        mPtesenter.getNew(newsID);
        EventBus.getDefault().post(new NewsDetailMessage());
    }

    @Override
    public void addCommentComplete() {
        // Posts Refresh(1) before starting the reload and Refresh(0) after it, between them
        // showing the success notice and closing the input dialog.
        Refresh   refresh = new Refresh(1);
        EventBus.getDefault().post(refresh);
        DialogUtils.showDialog(this, getString(R.string.publish_success));
        alertDialog.dismiss();
        mPtesenter.getNew(newsID);
         refresh = new Refresh(0);
        EventBus.getDefault().post(refresh);
        EventBus.getDefault().post(new NewsDetailMessage());

    }

    @Override
    public void delCommentComplete(Comment comment) {
        // After a delete the list is reloaded from the first page and a NewsDetailMessage is
        // posted.
        DialogUtils.showDialog(this, getString(R.string.has_delete));
        mPtesenter.getNew(newsID);
        EventBus.getDefault().post(new NewsDetailMessage());
    }

    @Override
    public void commentZan(int position, final TextView textView) {
        // Adapter items need not be comments, so only Comment instances are handled; a comment
        // whose likes is empty or "1" is ignored.
        Object object = commentAdapter.getItem(position);
        if (object instanceof Comment) {
            Comment comment = (Comment) object;
            if (comment != null && !TextUtils.isEmpty(comment.likes) && !"1".equals(comment.likes)) {
                // isPraise lets only one like request run at a time; addCommentPraiseComplete and
                // loadDateError reset it. The animation plays even when the request is skipped.
                if (isPraise) {
                    isPraise = false;

                    mPtesenter.addCommentPraise(comment);
                }
                showAnimation(textView);
            }
        }
    }

    private boolean isPraise = true;

    /**
     * Keeps v in the field view, plays the animation on it and hides it again after one second.
     */
    private void showAnimation(View v) {
        view = v;
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.animation);

        v.setVisibility(View.VISIBLE);
        v.startAnimation(anim);
        //一秒后隐藏动画视图
        new Handler().postDelayed(() -> {
            v.setVisibility(View.GONE);
        }, 1000);
    }

    @Override
    public void cancelComment(int position) {
        // Deletion needs a non-empty commentID and a logged-in user; without login the login
        // screen opens instead.
        Object object = commentAdapter.getItem(position);
        if (object instanceof Comment) {
            Comment comment = (Comment) object;
            if (comment != null && !TextUtils.isEmpty(comment.commentID)) {
                if (userHelper.isLogin()) {
                    mPtesenter.delComment(comment);
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
            }
        }
    }

    @Override
    public void tokenFailure(String description) {
        // A token failure opens the login screen; this activity is not finished and stays
        // underneath.
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
    }
}
