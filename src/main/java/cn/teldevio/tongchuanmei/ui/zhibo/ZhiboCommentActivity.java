/*
 * Shows one live-stream comment at the top of a pull-to-refresh list with its replies below, and
 * lets a logged-in user post a reply. initUI binds the views, reads the comment from the launching
 * intent in fillHeadView, adds two header rows and an adapter, then asks the injected presenter
 * for the replies. The presenter answers through commentDataResult and commentState, which change
 * commentReplyList and notify the adapter. Tapping the input area or any reply row opens a bottom
 * dialog for writing a reply, and the icon beside the input opens a share sheet.
 */
package cn.teldevio.tongchuanmei.ui.zhibo;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.PicassoLoader;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.entity.zhibo.LiveCommentReplyContentItemEntity;
import cn.teldevio.tongchuanmei.data.entity.zhibo.LiveCommentReplyEntity;
import cn.teldevio.tongchuanmei.data.entity.zhibo.LiveMessageEntity;
import cn.teldevio.tongchuanmei.presenter.zhibo.impl.LiveCommentImp;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ZhiboCommentActivity extends BaseActivity implements IZhiboCommentActivityView, PullToRefreshBase.OnRefreshListener2 {

    @Bind(R.id.iv_comment)
    View iv_comment;
    @Bind(R.id.edit_comment)
    TextView tv_comment;
    @Bind(R.id.zhibo_comment_listview)
    PullToRefreshListView listview;
    @Inject
    UserHelper userHelper;
    @Inject
    Picasso picasso;
    @Inject
    LiveCommentImp iPresenter;
    /**
     * The comment shown in the header. Its ID is used to load replies and its LiveCommentId is the
     * target when posting. fillHeadView sets it, so it is null until initUI reaches that call.
     */
    LiveCommentReplyContentItemEntity commentEntity;
    View headview;
    /**
     * Backing data for the adapter. commentDataResult replaces the whole list and commentState
     * inserts into it. The adapter reads this field on every call, so a swapped reference is
     * picked up by notifyDataSetChanged.
     */
    List<LiveCommentReplyContentItemEntity> commentReplyList = new ArrayList<>();
    BaseAdapter adapter;
    /**
     * Assigned each time the reply dialog opens. The submit listener there reads a local variable
     * of the same name instead.
     */
    EditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
        // attachView must come after component.inject, because iPresenter is null until the
        // injector has filled it.
        iPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_comment_zhibo;
    }

    @Override
    protected void initUI() {
        // Binding must come first, because listview below is one of the bound fields.
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.text_title)).setText("评论详情");
        // headview is inflated before fillHeadView fills its child views. That call also sets
        // commentEntity, which the reply request later in this method reads.
        headview = getLayoutInflater().inflate(R.layout.zhibodetail_comment_item, null);
        fillHeadView();
        TextView header = new TextView(this);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the label spans the list width and is as
        // tall as its text.
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(-1, -2);
        header.setLayoutParams(lp);
        header.setPadding(((int) getResources().getDimension(R.dimen.base_dimen_24)), (int) getResources().getDimension(R.dimen.base_dimen_20), 0, (int) getResources().getDimension(R.dimen.base_dimen_20));
        header.setText("全部评论");
        header.setTextSize(13);
        header.setBackgroundColor(-855310);
        header.setTextColor(Color.BLACK);
        // Both headers are added before setAdapter, which ListView on older platform versions
        // requires. ListView wraps the adapter and handles the header rows itself, so the position
        // passed to getView counts replies only.
        listview.getRefreshableView().addHeaderView(headview);
        listview.getRefreshableView().addHeaderView(header);
        listview.setOnRefreshListener(this);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return commentReplyList.size();
            }

            @Override
            public Object getItem(int i) {
                return null;
            }

            @Override
            public long getItemId(int i) {
                return 0;
            }

            @Override
            public View getView(int position, View view, ViewGroup viewGroup) {
                // Each row uses the same layout as the header, showing avatar, nickname, reply
                // text and date in the same format.
                View v = getLayoutInflater().inflate(R.layout.zhibodetail_comment_item, null);
                LiveCommentReplyContentItemEntity info = commentReplyList.get(position);
                ImageView zhibo_photo = ((ImageView) v.findViewById(R.id.zhibo_photo));
                TextView zhibo_name = ((TextView) v.findViewById(R.id.zhibo_name));
                TextView zhibo_content = ((TextView) v.findViewById(R.id.zhibo_content));
                TextView zhibo_date = ((TextView) v.findViewById(R.id.zhibo_date));
                TextView zhiboReply = ((TextView) v.findViewById(R.id.zhibo_reply));
                PicassoLoader.load(picasso, info.UserPhoto).
                        placeholder(R.drawable.ic_news_img_placeholder).into(zhibo_photo);
                zhibo_name.setText(info.UserNickName);
                zhibo_content.setText(info.ReplyContent);
                zhibo_date.setText(info.DateCreated);
                // Tapping a reply row fires the input area's click listener, giving the same login
                // check and reply dialog. The reply still targets the header comment, not the
                // tapped row.
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ZhiboCommentActivity.this.findViewById(R.id.edit_comment).callOnClick();

                    }
                });
                return v;
            }
        };
        // After the adapter is set, the method requests replies for commentEntity.ID and wires the
        // input area. It then shows a loading dialog that commentDataResult dismisses.
        listview.setAdapter(adapter);

        //读取评论列表
        iPresenter.getCommentData(commentEntity.ID);
        //评论区域点击事件
        initSendComment();
        //显示等待提示框
        showLoadingDialog();
    }

    /**
     * 填充头部
     */
    private void fillHeadView() {
        //获取评论基本信息
        try {
            // An extra of another type throws ClassCastException, which is swallowed here.
            // commentEntity then stays null, so the fallback below reads the same extra as a
            // LiveMessageEntity.
            commentEntity = (LiveCommentReplyContentItemEntity) getIntent().getSerializableExtra("commentEntity");
        } catch (Exception e) {
        }
        // Both entry paths use the key commentEntity; only the type of the stored object tells
        // them apart.
        if (commentEntity == null) {//从直播评论那里过来
            LiveMessageEntity messageEntity = (LiveMessageEntity) getIntent().getSerializableExtra("commentEntity");
            commentEntity = toCommentEntity(messageEntity);
        }

        ImageView zhibo_photo = ((ImageView) headview.findViewById(R.id.zhibo_photo));
        TextView zhibo_name = ((TextView) headview.findViewById(R.id.zhibo_name));
        TextView zhibo_content = ((TextView) headview.findViewById(R.id.zhibo_content));
        TextView zhibo_date = ((TextView) headview.findViewById(R.id.zhibo_date));
        TextView zhiboReply = ((TextView) headview.findViewById(R.id.zhibo_reply));
        PicassoLoader.load(picasso, commentEntity.UserPhoto).
                placeholder(R.drawable.ic_news_img_placeholder).into(zhibo_photo);
        zhibo_name.setText(commentEntity.UserNickName);
        zhibo_content.setText(commentEntity.ReplyContent);
        zhibo_date.setText(commentEntity.DateCreated);
        // The header's reply label is hidden, while list rows keep the layout's own visibility for
        // it.
        zhiboReply.setVisibility(View.INVISIBLE);
    }

    /**
     * 消息评论转换成评论
     */
    private LiveCommentReplyContentItemEntity toCommentEntity(LiveMessageEntity messageEntity) {
        // The language preference defaults to zh-Hans. Only that exact value picks the simplified
        // text; any other value, such as zh-Hant, picks the traditional text.
        String language = SharePreferencesUtil.getString(this, "LanguageType",
                "LanguageType", "zh-Hans");

        LiveCommentReplyContentItemEntity entity = new LiveCommentReplyContentItemEntity();
        // Id is turned into text and parsed back, so 42 becomes 42, while text that is not a plain
        // integer throws NumberFormatException. ID and LiveCommentId get the same number, so
        // loading replies and posting use the same id.
        entity.ID = Integer.parseInt("" + messageEntity.Id);
        entity.LiveCommentId = Integer.parseInt("" + messageEntity.Id);
        entity.DateCreated = messageEntity.LiveSendTime;
        entity.UserPhoto = messageEntity.LiveImg;
        if (language.equals("zh-Hans"))
            entity.ReplyContent = messageEntity.ContentSim;
        else entity.ReplyContent = messageEntity.ContentTra;
        entity.UserNickName = messageEntity.CreateUser;
        return entity;
    }

    /**
     * 发表评论结果
     */
    @Override
    public void commentState(LiveCommentReplyContentItemEntity info) {
        // Inserting at index 0 puts the new reply at the top of the list, just under the two
        // headers.
        commentReplyList.add(0, info);
        adapter.notifyDataSetChanged();

    }

    /**
     * 获取评论列表结果
     */
    @Override
    public void commentDataResult(LiveCommentReplyEntity entity) {
        // Both the loading dialog from initUI and the pull-down indicator are ended here, so a
        // refresh spinner stops when its result arrives.
        dismissLoadingDialog();
        listview.onRefreshComplete();
        // The list is replaced rather than merged. A reply added locally by commentState survives
        // only if the server's list also contains it.
        commentReplyList = entity.content.CommentReplyList;
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }


    /***********************发表评论***********************/

    /**
     * 评论区域点击事件
     */
    private void initSendComment() {
        // Login is checked on every click, so the choice between the reply dialog and the login
        // prompt follows the current login state.
        TextView edit = (TextView) findViewById(R.id.edit_comment);
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userHelper.isLogin()) {
                    showCommentPopupwindow();
                } else {
                    DialogUtils.showDialog(ZhiboCommentActivity.this, "请登录");
                }
            }
        });
        findViewById(R.id.iv_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupwindow();
            }
        });
    }

    /**
     * 显示评论pop
     */
    private void showCommentPopupwindow() {
        // The dialog is shown before its content view and layout parameters are set, so the window
        // settings below apply to an already visible dialog.
        final Dialog alertDialog = new Dialog(this, R.style.Dialog_Fullscreen);
        alertDialog.show();
        final View view = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow_comment, null);
        LinearLayout colinre = (LinearLayout) view.findViewById(R.id.colinre);
        TextView tv = (TextView) view.findViewById(R.id.et_comment_cotext);
        tv.setHint(getResources().getString(R.string.hint_comment2));
        editText = (EditText) view.findViewById(R.id.et_comment_cotext);
        // Night mode is read from preferences each time the dialog opens, so a changed setting
        // shows on the next opening.
        boolean flag = SharePreferencesUtil.getBoolean(this, "night_model_setting", "night_model_setting", false);
        if (flag) {
            colinre.setBackgroundColor(getResources().getColor(R.color.night_bg));
            editText.setBackgroundResource(R.drawable.subscribe_item_bg2);
            editText.setTextColor(getResources().getColor(R.color.dark_gray));
        } else {
            colinre.setBackgroundColor(getResources().getColor(R.color.white));
            editText.setBackgroundResource(R.drawable.subscribe_item_bg);
        }

        final Window window = alertDialog.getWindow();
        window.setContentView(view);
        WindowManager.LayoutParams params = window.getAttributes();
        // Width and height -1 are MATCH_PARENT. The window fills the screen, its content sits at
        // the bottom through the gravity set below, and a 0.1 dim lies behind it.
        params.height = -1;
        params.width = -1;
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        //始终显示软键盘
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        params.dimAmount = 0.1f;

        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.toumingse)));

        // This local refers to the same view as the editText field assigned above, and it is the
        // one the submit listener reads.
        final EditText editText = (EditText) view.findViewById(R.id.et_comment_cotext);
        final ImageView ivCancel = (ImageView) view.findViewById(R.id.iv_cancel_comment);
        final ImageView ivSubmit = (ImageView) view.findViewById(R.id.iv_submit_comment);
        SharePreferencesUtil.getString(this, "content", "content", "");
        ivCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        ivSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input closes the dialog and shows a notice. Text over 500 characters, for
                // example 501, is saved under the content preference key before the dialog closes
                // with a length notice. Exactly 500 passes, and the text is sent as a reply to
                // commentEntity.LiveCommentId.
                boolean empty = TextUtils.isEmpty(editText.getText());
                if (empty) {
                    alertDialog.dismiss();
                    DialogUtils.showDialog(ZhiboCommentActivity.this, getString(R.string.content_is_empty));
                } else if (editText.getText().toString().length() > 500) {
                    SharePreferencesUtil.saveString(getApplicationContext(), "content", "content", editText.getText().toString());
                    alertDialog.dismiss();
                    DialogUtils.showDialog(ZhiboCommentActivity.this, getString(R.string.word_num_out));
                } else {
                    iPresenter.sendComment(commentEntity.LiveCommentId, editText.getText().toString());
                    alertDialog.dismiss();
                }
            }
        });
    }




    private void showPopupwindow() {
        // The share sheet is a full-screen window with a transparent background, anchored at the
        // bottom, with its own window animation.
        final Dialog alertDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        alertDialog.show();
        final View view = LayoutInflater.from(this).inflate(R.layout.layout_share_popupwindow, null);
        final Window window = alertDialog.getWindow();
        window.setWindowAnimations(R.style.dialog_anim);
        window.setContentView(view);
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = -1;
        params.width = -1;

        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);

        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.toumingse)));

        final TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        LinearLayout llQq = (LinearLayout) view.findViewById(R.id.ll_qq);
        LinearLayout llPyq = (LinearLayout) view.findViewById(R.id.ll_pyq);
        LinearLayout llWechat = (LinearLayout) view.findViewById(R.id.ll_wechat);
        LinearLayout llLink = (LinearLayout) view.findViewById(R.id.ll_link);
        LinearLayout llFacebook = (LinearLayout) view.findViewById(R.id.ll_facebook);
        LinearLayout llTwitter = (LinearLayout) view.findViewById(R.id.ll_twitter);
        LinearLayout llWeibo = (LinearLayout) view.findViewById(R.id.ll_weibo);
        LinearLayout llMail = (LinearLayout) view.findViewById(R.id.ll_mail);
        LinearLayout llMessage = (LinearLayout) view.findViewById(R.id.ll_message);
        LinearLayout share_linear = (LinearLayout) view.findViewById(R.id.share_linear);
        // Only the sheet's background follows the night-mode preference.
        boolean nightModelSetting = SharePreferencesUtil.getBoolean(this, "night_model_setting",
                "night_model_setting", false);
        if (nightModelSetting) {
            share_linear.setBackgroundColor(getResources().getColor(R.color.night_bg));
        } else {
            share_linear.setBackgroundColor(getResources().getColor(R.color.wihite));
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        // A touch that reaches the root view dismisses the sheet; returning false leaves the event
        // unconsumed.
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                alertDialog.dismiss();
                return false;
            }
        });
    }

    /**
     * 刷新事件
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // The reload is delayed by 1000 ms. The Handler is created on the UI thread, so the
        // request starts there, and commentDataResult stops the refresh indicator once results
        // arrive.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                iPresenter.getCommentData(commentEntity.ID);
            }
        }, 1000);

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }
}
