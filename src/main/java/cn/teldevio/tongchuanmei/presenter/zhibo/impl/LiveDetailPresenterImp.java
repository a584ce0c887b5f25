/*
 * Presenter for a live-stream detail screen: it fetches live details and message history and posts
 * comments through ApiZhiboService, and it turns the IM group conversations of a live stream into
 * lists of LiveMessageEntity. Each network call reads the device id, language and token, and runs
 * the request on the IO scheduler. Results are delivered on the main thread to the attached
 * IZhiboDetailView, and the subscription stops when the activity is destroyed. Local messages take
 * the path getLiveListMessge or getCommentMessge, then toLiveMessageEntityList, then
 * getLiveMessageEntity, then filterEntity. The state these share is commandList, where custom
 * messages become delete commands that filterEntity applies later. attachView must run before any
 * call that touches viewImp.
 */
package cn.teldevio.tongchuanmei.presenter.zhibo.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.ToastUtil;
import cn.teldevio.tongchuanmei.common.util.UUIDUtil;
import cn.teldevio.tongchuanmei.data.api.ApiZhiboService;
import cn.teldevio.tongchuanmei.data.entity.zhibo.LiveBaseEntity;
import cn.teldevio.tongchuanmei.data.entity.zhibo.LiveCommandEntity;
import cn.teldevio.tongchuanmei.data.entity.zhibo.LiveDetailEntity;
import cn.teldevio.tongchuanmei.data.entity.zhibo.LiveMessageEntity;
import cn.teldevio.tongchuanmei.data.entity.zhibo.LiveMessageHistoryEntity;
import cn.teldevio.tongchuanmei.presenter.zhibo.LiveDetailPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.zhibo.IZhiboDetailView;

import com.google.gson.Gson;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 直播详情presenter
 */

public class LiveDetailPresenterImp implements LiveDetailPresenter {
    /**
     * Set by attachView and cleared by detachView. The error callbacks wrap their view calls in
     * try blocks, so an exception there, such as one from a null view after detachView, is
     * swallowed.
     */
    private IZhiboDetailView viewImp;
    /**
     * Needed for bindUntilEvent, which ties every request here to the activity's lifecycle.
     */
    private RxAppCompatActivity mActivity;
    private Context mContext;
    /**
     * Filled by the members injector after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    ApiZhiboService mService;

    /**
     * Delete commands parsed from custom messages by getLiveMessageEntity. getLiveListMessge
     * resets the list when it reads a non-null message list, but getCommentMessge only adds to it.
     * A comment list is therefore filtered by every command collected since the last reset,
     * including commands that came from the live group.
     */
    List<LiveCommandEntity> commandList = new ArrayList<>();

    @Inject
    public LiveDetailPresenterImp(@ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        this.mContext = context;
        this.mActivity = activity;
    }

    @Override
    public void attachView(IView iView) {
        viewImp = (IZhiboDetailView) iView;
    }

    @Override
    public void detachView() {
        viewImp = null;
    }

    @Override
    public void sendComment(String liveId, String groupId, String comment) {
        // The view is told before the request is sent, so it reacts even if the request later
        // fails. The empty onError means a failed send shows nothing further.
        viewImp.sendComment();
        String deviceid = UUIDUtil.getUniqueID(ClientApp.getInstance());
        String language = SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType", "LanguageType", "zh-Hans");
        String token = SharePreferencesUtil.getString(mContext, "Token", "Token", "");
        Log.i("1、sendComment", "====liveid:" + liveId + ",groupid:" + groupId + ",comment:" + comment);
        // bindUntilEvent drops the subscription on activity DESTROY. The request runs on the IO
        // scheduler and the callbacks run on the main thread.
        mService.sendComment(token, "1.60", language, "0", deviceid, liveId, groupId, comment)
                .compose(mActivity.<LiveBaseEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LiveBaseEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(LiveBaseEntity s) {
                        Log.i("1、sendComment", "nonext=====" + s.toString());
                        // The result text and Reason are shown as two separate toasts, one after
                        // the other.
                        new ToastUtil(mContext).showToast(s.getResult());
                        new ToastUtil(mContext).showToast(s.Reason);
                    }
                });
    }

    @Override
    public void getMessgeHistory(String commentId, String contentId) {
        String deviceid = UUIDUtil.getUniqueID(ClientApp.getInstance());
        String language = SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType", "LanguageType", "zh-Hans");
        String token = SharePreferencesUtil.getString(mContext, "Token", "Token", "");
        String im = "0";
        mService.getMessageHistry(token, deviceid, im, language, 100, 1,commentId,contentId)
                .compose(mActivity.<LiveMessageHistoryEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LiveMessageHistoryEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // A request failure is reported the same way as a non-success reply,
                            // by passing null to the view.
                            viewImp.getHistoryMessageSuccess(null);
                            Log.i("sendComment", String.valueOf(e.getMessage()));
                        } catch (Exception e1) {
                        }
                    }

                    @Override
                    public void onNext(LiveMessageHistoryEntity s) {
                        // Only a result equal to "成功" counts as success. Any other value sends
                        // null to the view, just as the error path does.
                        if ("成功".equals(s.result)) {
                            viewImp.getHistoryMessageSuccess(s);
                        } else {
                            viewImp.getHistoryMessageSuccess(null);
                        }
                    }
                });
    }

    @Override
    public void getDetailInfo(String Liveid) {
        // The loading dialog is shown before the request. The view's success and error callbacks
        // are the only ways out of that state shown here.
        viewImp.showLoadingDialog();
        String language = SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType", "LanguageType", "zh-Hans");
        mService.getLiveDetail(Liveid, language)
                .compose(mActivity.<LiveDetailEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LiveDetailEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            viewImp.getDetailError();
                            e.printStackTrace();
                        } catch (Exception e1) {
                        }
                    }

                    @Override
                    public void onNext(LiveDetailEntity liveDetailContent) {
                        if ("成功".equals(liveDetailContent.getResult())) {
                            // Only the liveInfo part of the reply's content reaches the view.
                            viewImp.getDetailSuccess(liveDetailContent.content.liveInfo);
                        } else {
                            viewImp.getDetailError();
                        }
                    }
                });
    }

    @Override
    public List<LiveMessageEntity> getLiveListMessge(long liveGroupId) {
        List<LiveMessageEntity> entities = null;
        try {
            Conversation liveListConversation = JMessageClient.getGroupConversation(liveGroupId);
            List<Message> allMessage = liveListConversation.getAllMessage();
            if (allMessage != null) {
                // Clearing before conversion means the commands are rebuilt only from this group's
                // custom messages.
                commandList.clear();
            }

            List<LiveMessageEntity> liveMessageEntities = toLiveMessageEntityList(allMessage);
            // false selects DelContent commands, so DelComment commands have no effect on this
            // list.
            entities = filterEntity(liveMessageEntities, commandList, false);
            Log.i("zhibo", "getLiveListMessge" + entities.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entities;
    }

    @Override
    public List<LiveMessageEntity> getCommentMessge(long commentGroupId) {
        List<LiveMessageEntity> entities = null;
        try {
            Conversation liveListConversation = JMessageClient.getGroupConversation(commentGroupId);
            List<Message> allMessage = liveListConversation.getAllMessage();

            List<LiveMessageEntity> liveMessageEntities = toLiveMessageEntityList(allMessage);
            entities = filterEntity(liveMessageEntities, commandList, true);
            Log.i("zhibo", "getCommentMessge");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entities;
    }

    /**
     * Keeps message order and skips every message for which getLiveMessageEntity returns null,
     * which includes all custom command messages.
     */
    private List<LiveMessageEntity> toLiveMessageEntityList(List<Message> messageList) {
        List<LiveMessageEntity> liveMessageEntityList = new ArrayList<>();
        for (Message msg : messageList) {
            LiveMessageEntity liveMessageEntity = getLiveMessageEntity(msg);
            if (liveMessageEntity != null) {
                liveMessageEntityList.add(liveMessageEntity);
            }
        }
        return liveMessageEntityList;
    }

    /**
     * Converts one IM message. Custom content is parsed as a LiveCommandEntity, appended to
     * commandList, and returns null. Text content is parsed as a LiveMessageEntity whose date
     * comes from its send time and whose Id comes from the server message id. Any other content
     * type yields null.
     */
    public LiveMessageEntity getLiveMessageEntity(Message msg) {
        MessageContent content = msg.getContent();
        LiveMessageEntity lme = null;
        switch (msg.getContentType()) {
            case custom: {
                CustomContent customContent = (CustomContent) content;
                // The command JSON is stored under the "text" key of the custom content.
                String contentJsonStr = customContent.getStringValue("text");
                LiveCommandEntity liveCommandEntity = new Gson().fromJson(contentJsonStr, LiveCommandEntity.class);
                // Each call adds a command, so converting the same messages twice adds duplicates
                // unless the list was cleared in between.
                commandList.add(liveCommandEntity);
                Log.i("getEntitycustom", "MSGid:" + msg.getServerMessageId() + "---" + contentJsonStr);
                break;
            }
            case text: {
                TextContent textContent = (TextContent) content;
                String contentJsonStr = textContent.getText();
                Log.i("getLiveMessageEntity", "MSGid:" + msg.getId() + "---" + contentJsonStr);
                try {
                    lme = new Gson().fromJson(contentJsonStr, LiveMessageEntity.class);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // LiveSendTime must match the pattern exactly. A null or malformed value
                    // throws, and the catch below discards the message.
                    long time = sdf.parse(lme.LiveSendTime).getTime();
                    lme.setDate(time);
                    // Id is the server message id as a string, and this is the value filterEntity
                    // compares with a command's Id.
                    lme.Id = "" + msg.getServerMessageId();
                    // A message with both Attachment and ContentSim empty is dropped.
                    lme=((TextUtils.isEmpty(lme.Attachment)) && (TextUtils.isEmpty(lme.ContentSim))) ? null : lme;
                } catch (Exception e) {
                    e.printStackTrace();
                    lme = null;
                }

                break;
            }
        }
        return lme;
    }

    /**
     * Removes from msgList, in place, every message whose Id equals the Id of a matching command,
     * and returns that same list. With isComment true only DelComment commands count, otherwise
     * only DelContent. For example, a DelContent command with Id "42" removes the message from
     * server id 42 from the live list but leaves it in a comment list. Matches are gathered first
     * and removed at the end, so msgList is never changed while it is being iterated.
     */
    private List<LiveMessageEntity> filterEntity(List<LiveMessageEntity> msgList, List<LiveCommandEntity> commandList, boolean isComment) {

        List<LiveMessageEntity> deleteMsgList = new ArrayList<>();
        for (int i = 0; i < commandList.size(); i++) {
            LiveCommandEntity liveCommandEntity = commandList.get(i);
            for (LiveMessageEntity lme : msgList) {
                if ("DelComment".equals(liveCommandEntity.Action) && isComment) {
                    if (lme.Id.equals(liveCommandEntity.Id)) {
                        Log.i("zdpi_filterEntity", "DELCOMMENT_" + lme.toString());
                        deleteMsgList.add(lme);
                    }
                }
                if ("DelContent".equals(liveCommandEntity.Action) && !isComment) {
                    if (lme.Id.equals(liveCommandEntity.Id)) {
                        Log.i("zdpi_filterEntity", "DELCONTENT" + lme.toString());
                        deleteMsgList.add(lme);
                    }
                }
            }
        }
        msgList.removeAll(deleteMsgList);
        return msgList;
    }
}
