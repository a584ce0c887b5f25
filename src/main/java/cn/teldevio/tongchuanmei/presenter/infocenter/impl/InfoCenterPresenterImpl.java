/*
 * Loads, shows and deletes info-center items for an InfoCenterActivityView. Each request method
 * reads the saved token, a device id and the chosen language from app-wide storage. It then calls
 * ApiInfoCenterService on the IO scheduler and hands the result to the attached view on the main
 * thread. attachView must come first, and apiInfoService must be injected before any request is
 * made. detachView clears the view so that late responses are dropped. A response with status 1
 * counts as success; any other status, or a transport error, goes to the view's failure method.
 */
package cn.teldevio.tongchuanmei.presenter.infocenter.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UUIDUtil;
import cn.teldevio.tongchuanmei.data.api.ApiInfoCenterService;
import cn.teldevio.tongchuanmei.data.newentity.BaseEntity2;
import cn.teldevio.tongchuanmei.presenter.infocenter.InfoCenterPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.infocenter.InfoCenterActivityView;
import cn.teldevio.tongchuanmei.ui.zhiku.infos.entity.InfoEntity;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InfoCenterPresenterImpl implements InfoCenterPresenter {

    private final Context mContext;
    private final RxAppCompatActivity mActivity;

    /**
     * Set by attachView and cleared by detachView; every callback checks it for null before using
     * it.
     */
    InfoCenterActivityView infoListview;

    /**
     * Filled by field injection after construction, so it is still null inside the constructor.
     */
    @Inject
    ApiInfoCenterService apiInfoService;

    @Inject
    public InfoCenterPresenterImpl(@ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        this.mActivity = activity;
        this.mContext = context;
    }

    @Override
    public void attachView(IView iView) {
        // A view of any other type is ignored, which leaves any previously attached view in place.
        if (iView instanceof InfoCenterActivityView)
            this.infoListview = (InfoCenterActivityView) iView;
    }

    @Override
    public void detachView() {
        this.infoListview = null;
    }

    /**
     * 获取信息列表
     */
    @Override
    public void getInfoList(int page, int pageSize) {
        // These values are read on every call, so a token or language saved elsewhere is used by
        // the next request.
        String token = SharePreferencesUtil.getString(ClientApp.getInstance(), "Token", "Token", "");
        String UnDeviceId = UUIDUtil.getUniqueID(ClientApp.getInstance());
        String local = SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType", "LanguageType", "zh-Hans");
        String pxportId = ClientApp.getInstance().getTcmUser().expertId;

        // subscribeOn moves the network call to the IO pool, while observeOn delivers onNext and
        // onError on the main thread, where the view can be updated. The returned Subscription is
        // not kept, so detachView cannot cancel the request; only the null checks keep results
        // away from a detached view.
        apiInfoService.getInfoList(token, UnDeviceId, local, page, pageSize, pxportId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InfoEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure carries no server message, so the view receives an
                        // empty string.
                        if (infoListview == null) return;
                        infoListview.getInfoFaild("");
                    }

                    @Override
                    public void onNext(InfoEntity baseEntity) {
                        if (infoListview == null) return;
                        // Example: status 1 passes the whole entity to getInfoSuccess, while
                        // status 0 with result "no data" calls getInfoFaild("no data").
                        if (baseEntity.status == 1) {
                            infoListview.getInfoSuccess(baseEntity);
                        } else {
                            infoListview.getInfoFaild(baseEntity.result);
                        }
                    }
                });


    }

    /**
     * 获取单个信息
     */
    @Override
    public void getInfo(String infoId) {
        String token = SharePreferencesUtil.getString(ClientApp.getInstance(), "Token", "Token", "");
        String UnDeviceId = UUIDUtil.getUniqueID(ClientApp.getInstance());
        String local = SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType", "LanguageType", "zh-Hans");

        // Same flow as getInfoList but without the expert id. Success and failure reuse the list
        // view's getInfoSuccess and getInfoFaild, so the callback alone does not tell the view
        // whether it got a detail response or a list page.
        apiInfoService.getInfoDetail(token, UnDeviceId, local, infoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InfoEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (infoListview == null) return;
                        infoListview.getInfoFaild("");
                    }

                    @Override
                    public void onNext(InfoEntity baseEntity) {
                        if (infoListview == null) return;
                        if (baseEntity.status == 1) {
                            infoListview.getInfoSuccess(baseEntity);
                        } else {
                            infoListview.getInfoFaild(baseEntity.result);
                        }
                    }
                });
    }

    /**
     * 删除信息
     */
    @Override
    public void delInfo(String infoIds) {
        String token = SharePreferencesUtil.getString(ClientApp.getInstance(), "Token", "Token", "");
        String UnDeviceId = UUIDUtil.getUniqueID(ClientApp.getInstance());
        String local = SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType", "LanguageType", "zh-Hans");
        String pxportId = ClientApp.getInstance().getTcmUser().expertId;

        // Sends infoIds unchanged as one string. On status 1 the server's result text, not the
        // whole entity, goes to deleteInfoSuccess, and a transport error calls deleteInfoFaild
        // with an empty string.
        apiInfoService.delInfo(token, UnDeviceId, local, infoIds, pxportId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity2>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (infoListview == null) return;
                        infoListview.deleteInfoFaild("");
                    }

                    @Override
                    public void onNext(BaseEntity2 baseEntity) {
                        if (infoListview == null) return;
                        if (baseEntity.status == 1) {
                            infoListview.deleteInfoSuccess(baseEntity.result);
                        } else {
                            infoListview.deleteInfoFaild(baseEntity.result);
                        }
                    }
                });
    }
}
