/*
 * Presenter for the writer application form, with two network flows. writerApply base64-encodes
 * the portrait and each licence photo that exists on disk, reads the token and posts the form
 * through ApiZhiKuService; getUserInfo fetches the user's full profile with the stored token. Both
 * run on the io scheduler, deliver on the main thread, stop when the activity is destroyed, and
 * route the server's result code to the attached view, with 1 meaning success and 3 meaning an
 * expired token. attachView must be called before either flow, and the three @Inject fields are
 * set by the members injector after construction.
 */
package cn.teldevio.tongchuanmei.presenter.zhiku.impl;

import android.content.Context;
import android.text.TextUtils;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.FileUitl;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiUserInfoService;
import cn.teldevio.tongchuanmei.data.api.ApiZhiKuService;
import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.data.entity.UserInfoEntity;
import cn.teldevio.tongchuanmei.presenter.zhiku.IZhiKuEngageActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.zhiku.IZhiKuEngageActivityView;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 类名：ZhiKuEngageActivityPresenterImpl
 * 描述：入驻资料Activity页面的逻辑层
 */
public class ZhiKuEngageActivityPresenterImpl implements IZhiKuEngageActivityPresenter {

    private static final String TAG = "ZhiKuEngageActivityPresenterImpl";
    private IZhiKuEngageActivityView iZhiKuEngageActivityView;
    private Context mContext;
    private RxAppCompatActivity mActivity;

    /**
     * These fields are injected after the constructor runs, so they are null inside the
     * constructor and can only be used once injectMembers has finished.
     */
    @Inject
    ApiZhiKuService apiZhiKuService;
    @Inject
    UserHelper mUserHelper;
    @Inject
    ApiUserInfoService mApiUserInfoService;

    @Inject
    public ZhiKuEngageActivityPresenterImpl(@ContextLife("Activity") Context mContext, RxAppCompatActivity mActivity) {
        this.mContext = mContext;
        this.mActivity = mActivity;
    }

    @Override
    public void attachView(IView iView) {
        this.iZhiKuEngageActivityView = (IZhiKuEngageActivityView) iView;
    }

    @Override
    public void detachView() {

    }

    /**
     * 提交请求接口
     */
    @Override
    public void writerApply(String name, String birthday, String sex, int paperType, String paperNum, String photo, String photoExt, String phone, String address, String category, String bankCard,
                            String bank, ArrayList<String> extPhoto, String email, String dirId, String cardholder, String money) {

        Map<String, String> base64LicensePhotoMap = new HashMap<>();
        // license keeps one slot for each entry in extPhoto, while licenseNum counts only paths
        // that exist on disk, and a slot whose path is empty or missing stays null; for example,
        // three paths with the second missing give licenseNum 2 and the array [b64, null, b64].
        String[] license = null;
        String portrait = "";
        int licenseNum = 0;
        // The portrait is sent only when the path is non-empty and the file exists; otherwise
        // portrait stays the empty string.
        if (!TextUtils.isEmpty(photo) && new File(photo).exists()) {
            base64LicensePhotoMap.put("Photo", FileUitl.encodeBase64File(photo));
            portrait = FileUitl.encodeBase64File(photo);
        }
        if (extPhoto != null) {
            license = new String[extPhoto.size()];
            // 处理图片转码
            for (int i = 0; i < extPhoto.size(); i++) {
                String currentPath = extPhoto.get(i);
                if (!TextUtils.isEmpty(currentPath) && new File(currentPath).exists()) {
                    licenseNum++;
                    license[i] = FileUitl.encodeBase64File(currentPath);
                }
            }
        }
        //从本地得到token
        UserHelper mUserHelper = new UserHelper(mContext);
        String token = mUserHelper.getToken();

        // The portrait extension is always "jpg". The licence extension is "jpg" only when at
        // least one licence photo was encoded and is empty otherwise. licenseNum is sent as a
        // string, for example "2".
        apiZhiKuService.newWriterApply("application/x-www-form-urlencoded", name, birthday, sex, paperType, paperNum, portrait,
                "jpg", phone, address, category, licenseNum + "", bankCard, bank, licenseNum == 0 ? "" : "jpg", email, dirId, license, token, cardholder, money)
                .compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart runs on the subscribing thread before the request begins, so the
                        // loading dialog appears before the work moves to the io scheduler.
                        iZhiKuEngageActivityView.showLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        iZhiKuEngageActivityView.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any network or parsing error closes the dialog and shows the generic
                        // load_fail string instead of the exception text.
                        iZhiKuEngageActivityView.dismissLoadingDialog();
                        iZhiKuEngageActivityView.showErrorMessage(mContext.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // Result 1 reports success, result 3 passes the server's reason to
                        // tokenFailure, and any other code shows that reason as an error;
                        // onCompleted closes the dialog separately.
                        switch (baseEntity.result) {
                            case 1:
                                iZhiKuEngageActivityView.modSucceed();
                                break;
                            case 3:
                                iZhiKuEngageActivityView.tokenFailure(baseEntity.reason);
                                break;
                            default:
                                iZhiKuEngageActivityView.showErrorMessage(baseEntity.reason);
                                break;
                        }
                    }
                });

    }

    @Override
    public void writerApply(String name, String birthday, String sex, int paperType, String paperNum, String photo, String photoExt, String phone, String address, String category, String bankCard, String bank, ArrayList<String> extPhoto, String email, String dirId) {

    }

    @Override
    public void getUserInfo() {
        String token = mUserHelper.getToken();
        // Unlike writerApply, this flow reads the token from the injected mUserHelper and shows no
        // loading dialog.
        Observable<UserInfoEntity> userAllInfo = mApiUserInfoService.getNewUserAllInfo(token);
        userAllInfo.compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserInfoEntity>() {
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
                        // Only results 1 and 3 reach the view; any other code, and any error,
                        // leaves the view unchanged.
                        switch (userInfoEntity.result) {
                            case 1:
                                iZhiKuEngageActivityView.initView(userInfoEntity.userInfo);
                                break;
                            case 3:
                                iZhiKuEngageActivityView.tokenFailure(userInfoEntity.reason);
                                break;
                            default:

                                break;

                        }
                    }
                });
    }
}
