/*
 * Presents the personal-data screen: it sends profile edits and a new avatar to the user-info API
 * and loads the full profile, reporting each outcome to the attached view. attachView must be
 * called first, because every response callback calls the view it stores. Each request reads a
 * token and runs the network call on the IO scheduler. It delivers results on the Android main
 * thread and is bound to the activity so it stops at DESTROY. uploadUsersFace first reads and
 * Base64-encodes the local file, then hands off to the private upload request.
 */
package cn.teldevio.tongchuanmei.presenter.userinfo.impl;

import android.content.Context;
import android.util.Log;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.FileUitl;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiUserInfoService;
import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.data.entity.UserInfoEntity;
import cn.teldevio.tongchuanmei.presenter.userinfo.IPersonalDataActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.userinfo.IPersonalDataActivityView;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.io.File;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonalDataActivityPresenterImpl implements IPersonalDataActivityPresenter {
    private static final String TAG = "PersonalDataPImpl";
    /**
     * Activity context, used to read the stored token from shared preferences and to load the
     * failure string resource.
     */
    private Context mContext;
    private IPersonalDataActivityView iPersonalDataActivityView;
    /**
     * Supplies the lifecycle binding, so each request stops when this activity reaches DESTROY.
     */
    private RxAppCompatActivity mActivity;
    /**
     * Injected fields stay non-private because the members injector in this package assigns them
     * directly after construction; they are still null inside the constructor.
     */
    @Inject
    ApiUserInfoService apiUserInfoService;
    @Inject
    UserHelper mUserHelper;

    @Inject
    public PersonalDataActivityPresenterImpl(@ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        this.mContext = context;
        this.mActivity = activity;
    }

    @Override
    public void attachView(IView iView) {
        // The cast throws ClassCastException if the given view does not implement
        // IPersonalDataActivityView.
        iPersonalDataActivityView = (IPersonalDataActivityView) iView;
    }

    @Override
    public void detachView() {
    }

    @Override
    public void uploadUsersFace(String imgPath) {
        //1. 先使用File类读取文件
        File file = new File(imgPath);
        // When the path does not exist the method returns without sending a request or making any
        // view callback.
        if (file.exists()) { //如果文件存在
            try {
                String base64 = FileUitl.encodeBase64File(imgPath);  //文件编码
                uploadUsersFaceRequest(imgPath, base64);
            } catch (Exception e) {
                // An encoding failure is only logged, so no request is sent; String.valueOf turns
                // a null message into "null" so the log call still gets a string.
                Log.e(TAG, String.valueOf(e.getMessage()));
            }
        }
    }

    @Override
    public void modUserInfo(String nickname, String signature, String sex, String cityID) {
        String token = SharePreferencesUtil.getString(mContext, "Token", "Token", "");
        // onStart runs on the calling thread during subscribe, before the IO work starts, so the
        // loading dialog is shown before the request goes out.
        apiUserInfoService.modNewUserInfo("1", nickname, signature, sex, cityID, token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        iPersonalDataActivityView.showLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        // The dialog is dismissed on both the completed path and the error path,
                        // so whichever terminal callback runs closes it.
                        iPersonalDataActivityView.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        iPersonalDataActivityView.dismissLoadingDialog();
                        iPersonalDataActivityView.showErrorMessage(mContext.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // Result codes other than the two handled cases, for example 2, fall to
                        // the default branch, which shows the server's reason text.
                        switch (baseEntity.result) {
                            case 3://token失效
                                iPersonalDataActivityView.tokenFailure(baseEntity.reason);
                                break;
                            case 1://修改成功
                                iPersonalDataActivityView.modSucceed();
                                break;
                            default:
                                iPersonalDataActivityView.showErrorMessage(baseEntity.reason);
                                break;
                        }
                    }
                });


    }

    /**
     * 上传用户头像请求
     *
     * @param base64
     */
    private void uploadUsersFaceRequest(final String imagePath, String base64) {
        // Reads the same stored token as modUserInfo, whereas getUserInfo asks UserHelper for it.
        String token = SharePreferencesUtil.getString(mContext, "Token", "Token", "");
        apiUserInfoService.newUploadUsersFace(base64, "jpg", 0, token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))

                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        iPersonalDataActivityView.showLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        iPersonalDataActivityView.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        iPersonalDataActivityView.dismissLoadingDialog();
                        iPersonalDataActivityView.showErrorMessage(mContext.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        switch (baseEntity.result) {
                            case 3://token失效
                                iPersonalDataActivityView.tokenFailure(baseEntity.reason);
                                break;
                            case 1://修改成功
                                // On success the local imagePath passed into this method, not any
                                // server data, is handed to the view; imagePath is final so this
                                // anonymous subscriber can capture it.
                                iPersonalDataActivityView.ongoingChanges(imagePath);
                                break;
                            default:
                                iPersonalDataActivityView.showErrorMessage(baseEntity.reason);
                                break;
                        }
                    }
                });
    }


    /**
     * 获取用户全部信息
     */

    @Override
    public void getUserInfo() {
        String token = mUserHelper.getToken();
        Observable<UserInfoEntity> observable = apiUserInfoService.getNewUserAllInfo(token);
        // Here the lifecycle binding is composed before subscribeOn, unlike in the other two
        // requests; the binding still ends the stream when the activity is destroyed.
        observable.compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserInfoEntity>() {
                    // This request shows no loading dialog, and its terminal callbacks do nothing
                    // with the view.
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UserInfoEntity userInfoEntity) {
                        switch (userInfoEntity.result) {
                            case 3://token失效
                                iPersonalDataActivityView.tokenFailure(userInfoEntity.reason);
                                break;
                            case 1://成功.
                                iPersonalDataActivityView.showUserAllInfo(userInfoEntity.userInfo);
                                break;
                            // Codes other than the two handled ones produce no view callback.
                            default:
                                break;

                        }
                    }
                });

    }
}
