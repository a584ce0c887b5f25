/*
 * Shows the comments for one item whose id comes from the intent extra "id", and lets a logged-in
 * user post, like and delete comments. initUI binds the views and calls init, which hooks
 * pull-to-refresh to the injected presenter and requests the first page. The presenter answers
 * through the ICommentActivityView callbacks, and loadCommentListComplete rebuilds the adapter
 * from the two categories that getTypeData builds. Posting goes through a bottom dialog from
 * showPopupwindow, opened by tapping the comment box or automatically when the "type" extra is
 * "2". Successful posts, likes and deletes reload the list, and posts and likes also post Refresh
 * events on EventBus.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.comment;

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
import android.view.ViewGroup;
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

public class ZhiKuCommentActivity extends BaseActivity
        implements ICommentActivityView, CommentAdapter.ClickCallBack {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.listViews)
    PullToRefreshListView listView;
    @Bind(R.id.et_comment)
    TextView etComment;

    @Bind(R.id.rl_no_date)
    RelativeLayout rlNoDate;
    @Bind(R.id.rl)
    RelativeLayout re;
    @Bind(R.id.img_back)
    ImageView img_back;

    @Inject
    Picasso picasso;
    @Inject
    CommentActivityPtesenterImpl mPtesenter;


    /**
     * Replaced on every list load and null until the first load completes, so commentZan,
     * cancelComment and addCommentPraiseComplete depend on a load having finished.
     */
    CommentAdapter commentAdapter;

    /**
     * Cleared and refilled with the plain list on each load; the adapter is built from
     * getTypeData, not from this list.
     */
    private ArrayList<Comment> mList = new ArrayList<>();
    private ArrayList<CommentCategory> allList;
    private String newsID;
    /**
     * Read from the "type" intent extra in init; the value "2" opens the comment dialog when the
     * screen starts.
     */
    private String type = "";
    /**
     * Set to the commentID of the last entry after each non-empty load.
     */
    private String startCommentID = "";

    @Inject
    UserHelper userHelper;

    /**
     * Holds only the dialog from the latest showPopupwindow call; cancel, submit and
     * addCommentComplete all dismiss this field.
     */
    private Dialog alertDialog;
    EditText editText;
    LinearLayout colinre;

    private View view;
    /**
     * True after a submit is rejected for length, so the next dialog refills the editor with the
     * saved draft; a send attempt clears it.
     */
    boolean isSave = false;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_comment;
    }

    @Override
    protected void toggleNightMode() {
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        // The presenter is attached right after injection so its callbacks have a view; onDestroy
        // detaches it.
        mPtesenter.attachView(this);
    }

    @OnClick(R.id.et_comment)
    void appareSoft() {
        // A user who is not logged in is sent to LoginActivity instead of the dialog.
        if(userHelper.isLogin()){
        showPopupwindow();
        }else{
        startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPtesenter.detachView();
        // Nulls the bound view fields through the view binder's unbind.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.img_back)
    public void back(View view){
      finish();
    }

    @Override
    protected void initUI() {
        // Views must be bound before initToolbar and init touch text_title and listView.
        ButterKnife.bind(this);
        initToolbar();
        init();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
          changeNightMode(re);
        // Set after changeNightMode, so the title ends up white whichever mode is active.
        text_title.setTextColor(Color.WHITE);

    }


    private void showPopupwindow() {
        // A new Dialog is created on every call.
        alertDialog = new Dialog(this, R.style.Dialog_Fullscreen);
        alertDialog.show();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow_comment, null);

        colinre = (LinearLayout) view.findViewById(R.id.colinre);
        editText = (EditText) view.findViewById(R.id.et_comment_cotext);
        // Night mode is read from shared preferences each time, so the dialog follows the current
        // setting.
        boolean mState = SharePreferencesUtil.getBoolean(this,
                "night_model_setting",
                "night_model_setting", false);


        if (mState) {
            colinre.setBackgroundColor(getResources().getColor(R.color.night_bg));
            editText.setBackgroundResource(R.drawable.subscribe_item_bg2);
            editText.setTextColor(getResources().getColor(R.color.dark_gray));
        } else {
            colinre.setBackgroundColor(getResources().getColor(R.color.white));
            editText.setBackgroundResource(R.drawable.subscribe_item_bg);

        }

        Window window = alertDialog.getWindow();
        window.setContentView(view);

        // Makes the window full width and height, with a light 0.1 dim behind it and the keyboard
        // forced visible.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        layoutParams.dimAmount = 0.1f;
        window.setAttributes(layoutParams);
        //显示在底部
        window.setGravity(Gravity.BOTTOM);


        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(cn.teldevio.tongchuanmei.R.color.toumingse)));
        // This local shadows the editText field but finds the same view; the submit listener reads
        // this local.
        EditText editText = (EditText) view.findViewById(R.id.et_comment_cotext);
        ImageView cancle = (ImageView) view.findViewById(R.id.iv_cancel_comment);
        ImageView submit = (ImageView) view.findViewById(R.id.iv_submit_comment);

        // A draft saved by an over-length submit; it is restored only while isSave is set.
        final String content = SharePreferencesUtil.getString(this, "content", "content", "");

        if(isSave){

             editText.setText(content);
        }


        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // There are three outcomes. Empty text closes the dialog and shows a notice. More
                // than 500 characters saves the text as a draft, sets isSave and closes the
                // dialog, so 501 characters is rejected while 500 is sent. Otherwise the presenter
                // posts the text, and the dialog stays open until addCommentComplete dismisses it.
                if(TextUtils.isEmpty(editText.getText())){
                    alertDialog.dismiss();

                    DialogUtils.showDialog(ZhiKuCommentActivity.this,getString(R.string.content_is_empty) );


                }else if(editText.getText().toString().length()>500){

                    isSave = true;

                    SharePreferencesUtil.saveString(getApplicationContext(), "content", "content", editText.getText().toString());
                    alertDialog.dismiss();
                    DialogUtils.showDialog(ZhiKuCommentActivity.this, getString(R.string.word_num_out));

                }else{

                    mPtesenter.addComment(newsID, editText.getText().toString());
                    // Cleared on sending, so a later dialog starts empty even if the post does not
                    // succeed.
                    isSave = false;

                }




            }
        });
    }


    private void initToolbar() {
        text_title.setText(getString(R.string.comment));
    }

    private void init() {

        // Either extra may be absent, in which case getStringExtra returns null; the TextUtils
        // check below tolerates a null type.
        type = getIntent().getStringExtra("type");
        newsID = getIntent().getStringExtra("id");

        // Pulling down reloads from the start; pulling up asks the presenter for more with a fixed
        // argument of 1.
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                mPtesenter.getNew(newsID);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPtesenter.loadMore(newsID, 1);

            }
        });

        if (!TextUtils.isEmpty(type)) {
            if (type.equals("2")) {
                // Opens the comment dialog 600 ms after init when type is "2".
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showPopupwindow();
                    }
                }, 600);
            }
        }

        // The first load; its result arrives in loadCommentListComplete.
        mPtesenter.getNew(newsID);
    }


    @Override
    public void loadDateError(String error) {

    }

    @Override
    public void loadCommentListComplete(CommentEntity commentEntity) {
        mList.clear();
        // A null or empty list shows the no-data layout. The adapter is still rebuilt below, so an
        // empty result replaces old rows.
        if (null == commentEntity.list || 0 == commentEntity.list.size()) {
            rlNoDate.setVisibility(View.VISIBLE);
        } else {
            mList.addAll(commentEntity.list);
            rlNoDate.setVisibility(View.GONE);

            // Stores the id of the last entry; for entries with ids a, b, c this stores c.
            startCommentID = commentEntity.list.get(commentEntity.list.size() - 1).commentID;
        }
        // Builds a fresh adapter on each load. The click callback is set before the adapter
        // reaches the list, so likes and deletes route back to this activity.
        commentAdapter = new CommentAdapter(picasso, getApplicationContext(), userHelper, getTypeData(commentEntity));
        commentAdapter.setClickCallBack(this);

        listView.setAdapter(commentAdapter);

    }


    /**
     * Builds two categories in a fixed order, hotConmment first and then list. Both are added even
     * when their source is null or empty, so the result always has exactly two categories. Each
     * call also replaces the allList field.
     */
    private List<CommentCategory> getTypeData(CommentEntity entity) {

        allList = new ArrayList<CommentCategory>();
        //添加精彩评论
        CommentCategory hotCat = new CommentCategory("精彩评论");
        if (null != entity.hotConmment && entity.hotConmment.size() > 0) {
            for (Comment comment : entity.hotConmment) {
                hotCat.addItem(comment);
            }
        }
        allList.add(hotCat);

        //添加全部评论
        CommentCategory allCat = new CommentCategory("全部评论");
        if (null != entity.list && entity.list.size() > 0) {
            for (Comment comment : entity.list) {

                allCat.addItem(comment);
            }
        }
        allList.add(allCat);
        return allList;
    }

    @Override
    public void refreshListFinish() {

        // Waits 2000 ms and then closes the refresh indicator on the main thread;
        // bindUntilEvent(DESTROY) drops the pending call if the activity is destroyed first.
        Observable.just("1")
                .delay(2000, TimeUnit.MILLISECONDS)
                .compose(this.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> listView.onRefreshComplete());


    }

    /**
     * Both load-more callbacks are empty, so pages requested by pulling up are not added to the
     * list.
     */
    @Override
    public void loadMoreListComplete(ArrayList<Comment> list) {

    }

    @Override
    public void loadMoreListComplete(CommentEntity commentEntity) {

    }

    @Override
    public void loadMoreListFinish() {

        Observable.just("1")
                .delay(2000, TimeUnit.MILLISECONDS)
                .compose(this.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> listView.onRefreshComplete());
    }



    @Override
    public void addCommentPraiseComplete(Comment item) {

        // Updates the item in place: likes becomes "1" and likeCount grows by one, so "4" becomes
        // "5". Integer.valueOf throws NumberFormatException if likeCount is not an integer string.
        EventBus.getDefault().post(new Refresh(1));
        //更新列表数据
        item.setLikes("1");
        item.setLikeCount("" + (Integer.valueOf(item.likeCount) + 1));
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void addCommentComplete() {
        // Posts Refresh(1), closes the dialog, reloads the list and then posts Refresh(0).
        EventBus.getDefault().post(new Refresh(1));

        DialogUtils.showDialog(ZhiKuCommentActivity.this, getString(R.string.publish_success));
        alertDialog.dismiss();
        mPtesenter.getNew(newsID);
        Refresh refresh=new Refresh(0);
        EventBus.getDefault().post(refresh);
    }

    @Override
    public void delCommentComplete(Comment comment) {
        DialogUtils.showDialog(ZhiKuCommentActivity.this, getString(R.string.has_delete));
        mPtesenter.getNew(newsID);
    }


    @Override
    public void commentZan(int position, TextView num) {
        // A Comment with empty likes, or likes already "1", returns with no request and no reload.
        // An adapter entry that is not a Comment skips the like but still reaches the reload
        // below.
        Object o = commentAdapter.getItem(position);
        if (o instanceof Comment) {
            Comment data = (Comment) o;
            if(data==null||TextUtils.isEmpty(data.likes)||"1".equals(data.likes)){
                return;
            }
            mPtesenter.addCommentPraise(data);

            // The animation plays as soon as the like is requested, before the presenter confirms
            // it.
            showAnimation(num);
        }
        mPtesenter.getNew(newsID);
    }

    /**
     * Shows the view, plays R.anim.animation on it and hides it 1000 ms later, whether or not the
     * animation has ended.
     */
    private void showAnimation(final View view) {

        this.view = view;
        final Animation animation = AnimationUtils.loadAnimation(this,R.anim.animation);

        view.setVisibility(View.VISIBLE);

        view.startAnimation(animation);

        new Handler().postDelayed(()->view.setVisibility(View.GONE),1000);

    }

    @Override
    public void cancelComment(int position) {
        Object o = commentAdapter.getItem(position);
        if (o instanceof Comment) {
            Comment data = (Comment) o;
            // Entries without a commentID are ignored, and deleting needs a login; otherwise
            // LoginActivity opens.
            if (null == data || TextUtils.isEmpty(data.commentID)) {
                return;
            }
            if (userHelper.isLogin()) {
                mPtesenter.delComment(data);
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }

        }

    }




    /**
     * Opens LoginActivity without finishing this screen, so the user returns here after logging
     * in.
     */
    @Override
    public void tokenFailure(String error) {
        Intent intent=  new Intent();
        intent.setClass(this,LoginActivity.class);
        startActivity(intent);
    }
}
