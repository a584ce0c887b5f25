/*
 * Submits the local guide application form and its license photos to ApiDiPeiService, and loads
 * earlier rejection details from ApiUserInfoService. Dagger builds the presenter with the activity
 * Context and RxAppCompatActivity, then sets the @Inject fields, and attachView must have stored
 * the view before any request starts. The three submit methods build their parameters differently,
 * by base64-encoding files, by passing arrays, or by unpacking up to nine photos and types into
 * separate arguments, but share one reply flow of loading dialog, result code routing and dialog
 * dismissal.
 */
package cn.teldevio.tongchuanmei.presenter.dipei.impl;

import android.content.Context;
import android.text.TextUtils;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.FileUitl;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UUIDUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiDiPeiService;
import cn.teldevio.tongchuanmei.data.api.ApiUserInfoService;
import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.data.entity.dipei.DipeiRefuseEntity;
import cn.teldevio.tongchuanmei.presenter.dipei.IDiPeiServiceActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.dipei.IDiPeiServiceActivityView;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DiPeiServiceActivityPresenterImpl implements IDiPeiServiceActivityPresenter {

    @Inject
    ApiDiPeiService apiDiPeiService;

    @Inject
    ApiUserInfoService mApiUserInfoService;

    private IDiPeiServiceActivityView iDiPeiServiceActivityView;
    private RxAppCompatActivity mActivity;
    private Context mContext;

    @Inject
    UserHelper mUserHelper;

    /**
     * Only the Context and activity arrive here; apiDiPeiService, mApiUserInfoService and
     * mUserHelper stay null until field injection runs after the constructor, so no request can be
     * started from this body.
     */
    @Inject
    public DiPeiServiceActivityPresenterImpl(@ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        this.mActivity = activity;
        this.mContext = context;
    }

    @Override
    public void attachView(IView view) {
        // The cast throws ClassCastException unless the view implements IDiPeiServiceActivityView,
        // and every callback below relies on this field being set.
        iDiPeiServiceActivityView = (IDiPeiServiceActivityView) view;
    }

    @Override
    public void detachView() {

    }


    /**
     * Submits the application with photos read from disk: photo and each extPhoto entry are file
     * paths whose contents are base64-encoded before the Observable exists, so the encoding runs
     * on the calling thread rather than on the io scheduler.
     */
    @Override
    public void localGuide(final String name, final String sex, final String job,
                           final String address, final String birthDay, final String photo,
                           final String photoExt, final String majorLanguage,
                           final String driverAge, final String phone, final String email,
                           final int familiarLevel, final int translatorType, final String amount,
                           final int paperType, final String paperNum, final int licenseCount,
                           final ArrayList<String> extPhoto) {

        String photo64 = "";
        // When photo is null or empty no file is read and photo64 keeps its initial value.
        if (!TextUtils.isEmpty(photo)) {
            photo64 = FileUitl.encodeBase64File(photo);
        }

        Map<String, String> base64LicensePhotoMap = new HashMap<>();

        // A null extPhoto leaves the map empty; otherwise keys follow list order from License0
        // upward, for example two paths give License0 and License1.
        if (extPhoto != null) {
            for (int i = 0; i < extPhoto.size(); i++) {
                base64LicensePhotoMap.put("License" + i, FileUitl.encodeBase64File(extPhoto.get(i)));
            }
        }

        Observable<BaseEntity> baseEntityObservable = apiDiPeiService
                .localGuide(name, sex, job, address, birthDay,
                        photo64, photoExt, majorLanguage, driverAge, phone, email,
                        familiarLevel, translatorType, amount, paperType, paperNum,
                        licenseCount, base64LicensePhotoMap);

        // bindUntilEvent(DESTROY) stops delivery once the activity is destroyed; the call runs on
        // the io scheduler and its callbacks on the main thread, where the view methods below are
        // called.
        baseEntityObservable.compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity>() {
                    // onStart runs synchronously inside subscribe, on the caller's thread and
                    // before the request starts, so the loading dialog is visible first.
                    @Override
                    public void onStart() {
                        super.onStart();
                        iDiPeiServiceActivityView.showLoadingDialog();
                    }

                    // Completion and error are the two terminal events and both dismiss the
                    // dialog, so it closes whichever way the request ends.
                    @Override
                    public void onCompleted() {
                        iDiPeiServiceActivityView.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed call only carries a Throwable, so the generic load_fail string
                        // is shown instead of a reason from the reply.
                        iDiPeiServiceActivityView.showErrorMessage(mContext.getString(R.string.load_fail));
                        iDiPeiServiceActivityView.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // Result 1 reports success through modSucceed, 3 passes the reason to
                        // tokenFailure, and any other value, for example 2, shows the reason as an
                        // error message.
                        switch (baseEntity.result) {
                            case 1:
                                iDiPeiServiceActivityView.modSucceed();
                                break;
                            case 3:
                                iDiPeiServiceActivityView.tokenFailure(baseEntity.reason);
                                break;
                            default:
                                iDiPeiServiceActivityView.showErrorMessage(baseEntity.reason);
                                break;
                        }
                    }
                });
    }

    /**
     * Submits the application with license photos and their types as parallel arrays passed
     * straight to the service, together with a device ID from UUIDUtil, the token saved under the
     * Token preference key instead of one from mUserHelper, and a fixed jpg extension; no file is
     * encoded here.
     */
    @Override
    public void localGuide(String name, String sex, String job, String cityid, String language, String translatorType, String paperType, String paperNum, String driver, String phone, String email, String alipay, String familiarLevel, String oldlicenses, String licensesCount, String[] licenseType, String[] license) {
        final String uuid = UUIDUtil.getUniqueID(ClientApp.getInstance());
        String token = SharePreferencesUtil.getString(ClientApp.getInstance(), "Token", "Token", "");
        apiDiPeiService.localGuide(name, sex, job, cityid, language, translatorType, paperType, paperNum,
                driver, phone, email, alipay, familiarLevel, oldlicenses, licensesCount, licenseType, license, uuid, token, "jpg")
                .compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity>() {
                    // Reply handling matches the other overload: the dialog opens on subscribe,
                    // closes on completion or error, and result 1, 3 or any other value goes to
                    // modSucceed, tokenFailure or showErrorMessage.
                    @Override
                    public void onStart() {
                        super.onStart();
                        iDiPeiServiceActivityView.showLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        iDiPeiServiceActivityView.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        iDiPeiServiceActivityView.showErrorMessage(mContext.getString(R.string.load_fail));
                        iDiPeiServiceActivityView.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        switch (baseEntity.result) {
                            case 1:
                                iDiPeiServiceActivityView.modSucceed();
                                break;
                            case 3:
                                iDiPeiServiceActivityView.tokenFailure(baseEntity.reason);
                                break;
                            default:
                                iDiPeiServiceActivityView.showErrorMessage(baseEntity.reason);
                                break;
                        }
                    }
                });

    }

    /**
     * Same submission as the array overload, but the service takes each photo and each type as its
     * own argument, so both arrays are unpacked into nine fixed slots.
     */
    public void localGuideOldInterface(String name, String sex, String job, String cityid, String language,
                                       String translatorType, String paperType, String paperNum,
                                       String driver, String phone, String email, String alipay, String familiarLevel,
                                       String oldlicenses, String licensesCount, String[] licenseType, String[] license) {
        final String uuid = UUIDUtil.getUniqueID(ClientApp.getInstance());
        String token = SharePreferencesUtil.getString(ClientApp.getInstance(), "Token", "Token", "");

        //──────────取出证件照片────────────────────────────────────────────────────────────────────────────
        Map<String, String> licenseMap = new HashMap<>();
        // Array indices become keys license0, license1 and so on; a null array leaves the map
        // empty.
        if (license != null) {
            for (int i = 0; i < license.length; i++) {
                licenseMap.put("license" + i, license[i]);
            }
        }
        // Slots without a matching key get null from the map, and entries past index 8 are never
        // read; for example a three-element array fills License0 to License2 and leaves License3
        // to License8 null.
        String License0 = licenseMap.get("license0");
        String License1 = licenseMap.get("license1");
        String License2 = licenseMap.get("license2");
        String License3 = licenseMap.get("license3");
        String License4 = licenseMap.get("license4");
        String License5 = licenseMap.get("license5");
        String License6 = licenseMap.get("license6");
        String License7 = licenseMap.get("license7");
        String License8 = licenseMap.get("license8");

        //──────────取出证件类型──────────────────────────────────────────────────────────────────────────
        Map<String, String> licenseTypeMap = new HashMap<>();
        // Types use the separate key prefix LicenseType, so the i-th type lines up with the i-th
        // photo only when both arrays are given in the same order.
        if (licenseType != null) {
            for (int i = 0; i < licenseType.length; i++) {
                licenseTypeMap.put("LicenseType" + i, licenseType[i]);
            }
        }
        // Same nine-slot rule as the photos: a missing type is passed as null and types past index
        // 8 are dropped.
        String LicenseType0 = licenseTypeMap.get("LicenseType0");
        String LicenseType1 = licenseTypeMap.get("LicenseType1");
        String LicenseType2 = licenseTypeMap.get("LicenseType2");
        String LicenseType3 = licenseTypeMap.get("LicenseType3");
        String LicenseType4 = licenseTypeMap.get("LicenseType4");
        String LicenseType5 = licenseTypeMap.get("LicenseType5");
        String LicenseType6 = licenseTypeMap.get("LicenseType6");
        String LicenseType7 = licenseTypeMap.get("LicenseType7");
        String LicenseType8 = licenseTypeMap.get("LicenseType8");
        // The uuid, token and jpg arguments follow the eighteen unpacked slots, in the same order
        // as in the array overload's call.
        apiDiPeiService.localGuide(name, sex, job, cityid, language, translatorType, paperType, paperNum,
                driver, phone, email, alipay, familiarLevel, oldlicenses, licensesCount,
                License0,
                License1,
                License2,
                License3,
                License4,
                License5,
                License6,
                License7,
                License8,
                LicenseType0
                , LicenseType1
                , LicenseType2
                , LicenseType3
                , LicenseType4
                , LicenseType5
                , LicenseType6
                , LicenseType7
                , LicenseType8, uuid, token, "jpg")
                .compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity>() {
                    // The reply flow is the same as in both localGuide overloads: dialog on
                    // subscribe, dismissal on either terminal event, and routing by result code.
                    @Override
                    public void onStart() {
                        super.onStart();
                        iDiPeiServiceActivityView.showLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        iDiPeiServiceActivityView.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        iDiPeiServiceActivityView.showErrorMessage(mContext.getString(R.string.load_fail));
                        iDiPeiServiceActivityView.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        switch (baseEntity.result) {
                            case 1:
                                iDiPeiServiceActivityView.modSucceed();
                                break;
                            case 3:
                                iDiPeiServiceActivityView.tokenFailure(baseEntity.reason);
                                break;
                            default:
                                iDiPeiServiceActivityView.showErrorMessage(baseEntity.reason);
                                break;
                        }
                    }
                });

    }

    /**
     * <p>获取用户资料</p>
     */
    @Override
    public void getUserInfo() {
        mUserHelper.getToken();
        Observable<DipeiRefuseEntity> dipeiRefuseEntityObservable;
        // Unlike the submit methods, this request shows no loading dialog, and a failed call
        // produces no view call.
        dipeiRefuseEntityObservable = mApiUserInfoService.getRejectInfo();
        // The explicit type argument on bindUntilEvent keeps compose typed to DipeiRefuseEntity;
        // the request again runs on io with callbacks on the main thread.
        dipeiRefuseEntityObservable.compose(mActivity.<DipeiRefuseEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DipeiRefuseEntity>() {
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
                    public void onNext(DipeiRefuseEntity entity) {
                        // Result 1 passes entity.getData() to initView and 3 passes the reason to
                        // tokenFailure; any other value, for example 2, leaves the view unchanged.
                        switch (entity.result) {
                            case 1:
                                iDiPeiServiceActivityView.initView(entity.getData());
                                break;
                            case 3:
                                iDiPeiServiceActivityView.tokenFailure(entity.reason);
                                break;
                        }
                    }
                });
    }
}
