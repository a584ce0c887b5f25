/*
 * Sends invite-related requests through ApiHomeService and routes each response to one of three
 * separately attached views. Every request carries the token, UUID and language read from
 * UserHelper, and the numeric status in the response picks the view callback. Status 3 calls
 * tokenFailure in every method, and in the three data methods status 1 passes the result on.
 * getStatus and checkInviteCode report to the code view, getInviteCode to the friend view, and
 * getInviteRecordList to the record view, so the matching attach method must run before that
 * request's response arrives. The injected fields are set only after construction, so no request
 * can be made from the constructor.
 */
package cn.teldevio.tongchuanmei.presenter.invite;

import android.content.Context;

import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiHomeService;
import cn.teldevio.tongchuanmei.data.entity.invite.InviteCheckSuccess;
import cn.teldevio.tongchuanmei.data.entity.invite.InviteCode;
import cn.teldevio.tongchuanmei.data.entity.invite.InviteInput;
import cn.teldevio.tongchuanmei.data.entity.invite.InviteList;
import cn.teldevio.tongchuanmei.ui.invite.IInviteView;
import cn.teldevio.tongchuanmei.util.RxUtil;

import com.trello.rxlifecycle.components.support.RxFragment;

import javax.inject.Inject;

import rx.Subscriber;

public class InvitePresenter implements IInvitePresenter {

    private Context mContext;
    /**
     * Lifecycle owner handed to RxUtil.rxHelper for every request in this class.
     */
    private RxFragment mFragment;

    /**
     * Receives getStatus and checkInviteCode results; null until attachInvite runs, and each
     * callback uses it without a null check.
     */
    private IInviteView.ICodeView mIInviteView;
    /**
     * Receives getInviteCode results; set by attachFriend.
     */
    private IInviteView.IInviteFriendView mFriendView;
    /**
     * Receives getInviteRecordList results; set by attachInviteList.
     */
    private IInviteView.IInviteRecordView mRecordView;

    /**
     * Supplies the token, UUID and language for every request; the members injector assigns it
     * after the constructor returns.
     */
    @Inject
    UserHelper mUserHelper;

    @Inject
    ApiHomeService mApiHomeService;

    @Inject
    public InvitePresenter(@ContextLife("Activity") Context context, RxFragment fragment) {
        mContext = context;
        mFragment = fragment;
    }

    /**
     * 判断 是否有token
     */
    @Override
    public void getStatus() {
        mApiHomeService.getStatus(mUserHelper.getToken(), mUserHelper.getUUID(), mUserHelper.getLangage())
                .compose(RxUtil.rxHelper(mFragment))
                .subscribe(new Subscriber<InviteInput>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(InviteInput inviteInput) {

                        // Only status 3 has an effect here, sending tokenFailure to the code view;
                        // statuses 1, 2, any other value and errors leave the view untouched.
                        switch (inviteInput.status) {
                            case 1: {
                                break;
                            }
                            case 2: {
                                break;
                            }
                            case 3: {
                                mIInviteView.tokenFailure();
                                break;
                            } default: {
                                break;
                            }
                        }

                    }
                });
    }

    /**
     * 验证 注册码
     */
    @Override
    public void checkInviteCode(String inviteCode) {

        mApiHomeService.checkCode(inviteCode, mUserHelper.getToken(), mUserHelper.getUUID(), mUserHelper.getLangage())
                .compose(RxUtil.rxHelper(mFragment))
                .subscribe(new Subscriber<InviteCheckSuccess>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Transport or parse failures show the throwable's message through the
                        // same showError path that non-1 statuses use.
                        mIInviteView.showError(throwable.getMessage());
                    }

                    @Override
                    public void onNext(InviteCheckSuccess inviteCheckSuccess) {

                        // Example: status 1 passes the employee name from getContent() to
                        // checkSuccess, status 3 reports tokenFailure, and any other value, say 2,
                        // shows getResult() as the error.
                        switch (inviteCheckSuccess.status) {
                            case 1: {
                                mIInviteView.checkSuccess(inviteCheckSuccess.getContent().getEMployeeName());
                                break;
                            }
                            case 3: {
                                mIInviteView.tokenFailure();
                                break;
                            } default: {
                                mIInviteView.showError(inviteCheckSuccess.getResult());
                                break;
                            }
                        }
                    }
                });

    }

    /**
     * 展示 我的邀请码
     */
    @Override
    public void getInviteCode() {

        mApiHomeService.getInviteCode(mUserHelper.getToken(), mUserHelper.getUUID(), mUserHelper.getLangage())
                .compose(RxUtil.rxHelper(mFragment))
                .subscribe(new Subscriber<InviteCode>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(InviteCode inviteCode) {

                        // Status 1 hands the whole InviteCode entity to the friend view and status
                        // 3 reports tokenFailure; other statuses and errors change nothing.
                        switch (inviteCode.status) {
                            case 1: {
                                mFriendView.showInviteCode(inviteCode);
                                break;
                            }
                            case 2: {
                                break;
                            }
                            case 3: {
                                mFriendView.tokenFailure();
                                break;
                            } default: {
                                break;
                            }
                        }
                    }
                });
    }

    /**
     * 获取 邀请记录
     */
    @Override
    public void getInviteRecordList() {

        mApiHomeService.getInviteList(mUserHelper.getToken(), mUserHelper.getUUID(), mUserHelper.getLangage())
                .compose(RxUtil.rxHelper(mFragment))
                .subscribe(new Subscriber<InviteList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mRecordView.showError(throwable.getMessage());
                    }

                    @Override
                    public void onNext(InviteList inviteList) {

                        // Same mapping as checkInviteCode, but on the record view: 1 shows the
                        // whole list, 3 reports tokenFailure, and anything else shows getResult().
                        switch (inviteList.status) {
                            case 1: {
                                mRecordView.showRecord(inviteList);
                                break;
                            }
                            case 3: {
                                mRecordView.tokenFailure();
                                break;
                            } default: {
                                mRecordView.showError(inviteList.getResult());
                                break;
                            }
                        }
                    }
                });

    }


    /**
     * Each attach method only stores the reference; calling it again replaces the earlier view,
     * and null is accepted.
     */
    @Override
    public void attachInvite(IInviteView.ICodeView iInviteView) {
        mIInviteView = iInviteView;
    }

    @Override
    public void attachFriend(IInviteView.IInviteFriendView iInviteView) {
        mFriendView = iInviteView;
    }

    @Override
    public void attachInviteList(IInviteView.IInviteRecordView iInviteRecordView) {
        mRecordView = iInviteRecordView;
    }
}
