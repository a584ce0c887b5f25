/*
 * Presenter for the feedback-list screen: getFeedBackList requests the user's feedback from
 * ApiUserInfoService, using the UUID, language and token held by UserHelper, and reports the
 * outcome to the attached IFeedBackListView. The request is composed with RxUtil.rxHelper on the
 * activity before it is subscribed. Status 1 delivers the whole FeedBack to
 * loadCommentListComplete, status 3 calls tokenFailure, and an error in the stream goes to
 * loadDateError.
 */
package cn.teldevio.tongchuanmei.presenter.userinfo.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiUserInfoService;
import cn.teldevio.tongchuanmei.data.entity.element.FeedBack;
import cn.teldevio.tongchuanmei.presenter.userinfo.IFeedBackListActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.userinfo.IFeedBackListView;
import cn.teldevio.tongchuanmei.util.RxUtil;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * FeedBackListActivity（反馈列表界面）界面 接口实现类
 */

public class FeedBackListActivityPresenterImpl implements IFeedBackListActivityPresenter {
    private Context mContext;
    private RxAppCompatActivity mActivity;

    private IFeedBackListView mIFeedBackListView;

    /**
     * Both injected fields are set after construction, so getFeedBackList needs the presenter to
     * have passed through its members injector.
     */
    @Inject
    ApiUserInfoService apiUserInfoService;

    @Inject
    UserHelper userHelper;

    @Inject
    public FeedBackListActivityPresenterImpl(@ContextLife("Activity") Context context,RxAppCompatActivity activity) {
        this.mContext = context;
        this.mActivity=activity;
    }

    @Override
    public void attachView(IView iView) {
        mIFeedBackListView = (IFeedBackListView) iView;
    }

    @Override
    public void detachView() {

    }

    /**
     * 获得反馈信息列表
     */
    @Override
    public void getFeedBackList() {
        apiUserInfoService.getFeedBackList(userHelper.getUUID(), userHelper.getLangage(), userHelper.getToken())
                .compose(RxUtil.rxHelper(mActivity))
                .subscribe(new Subscriber<FeedBack>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mIFeedBackListView.loadDateError(e.getMessage());
                    }

                    @Override
                    public void onNext(FeedBack feedBack) {
                        // Statuses other than 1 and 3 fall through the switch with no view call;
                        // for example, status 2 leaves the screen unchanged.
                        switch (feedBack.status) {
                            case 1:
                                mIFeedBackListView.loadCommentListComplete(feedBack);
                                break;
                            case 3:
                                // Status 3 passes an empty string rather than any text from the
                                // response.
                                mIFeedBackListView.tokenFailure("");
                                break;
                        }
                    }
                });
    }
}
