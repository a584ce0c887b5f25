/*
 * Builds a multipart upload from text content, a contact phone, user identity values and a list of
 * image or video attachments, then sends it through the injected ApiBaoliaoService and reports the
 * outcome to the attached view. The view must be attached with attachView before sendRequest,
 * because the progress listener and every subscriber callback call into it. The apiBaoliaoService
 * and mUserHelper fields are filled by the members injector after construction, so they are still
 * null inside the constructor. The shared isShow flag records whether any video was attached, and
 * that decides which of the view's two dialogs is shown and later dismissed.
 */
package cn.teldevio.tongchuanmei.presenter.function.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiBaoliaoService;
import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.data.entity.element.ImagePathEntity;
import cn.teldevio.tongchuanmei.presenter.function.IBaoliaoActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.function.IBaoliaoActivityView;
import cn.teldevio.tongchuanmei.ui.function.impl.ProgressUploadFile;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BaolaioActivityPresenterImp implements IBaoliaoActivityPresenter {

    @Inject
    ApiBaoliaoService apiBaoliaoService;

    @Inject
    UserHelper mUserHelper;

    private IBaoliaoActivityView iBaoliaoActivityView;
    private Context mContext;
    private RxAppCompatActivity mActivity;

    /**
     * Shared between sendRequest and its subscriber: set true when a video is attached, read in
     * onStart to pick the dialog, and reset to false only in onCompleted or onError when it was
     * true.
     */
    private boolean isShow=false;
    @Inject
    public BaolaioActivityPresenterImp(@ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        this.mActivity = activity;
        this.mContext = context;
    }

    @Override
    public void attachView(IView iView) {
        // Casts to the function-specific view; passing any other IView implementation throws
        // ClassCastException here.
        iBaoliaoActivityView = (IBaoliaoActivityView) iView;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void sendRequest(String content, String phone, List<ImagePathEntity> imgPath) {
        String lat = "";
        String lng = "";
        String poiAddress = "";

        // Each text field is sent as its own text/plain part; the location parts and Ext all carry
        // empty strings.
        RequestBody contentBody = RequestBody.create(MediaType.parse("text/plain"), content);
        RequestBody instituteId = RequestBody.create(MediaType.parse("text/plain"), lat);
        RequestBody contactphoneBody = RequestBody.create(MediaType.parse("text/plain"), phone);
        RequestBody extBody = RequestBody.create(MediaType.parse("text/plain"), "");
        RequestBody latBody = RequestBody.create(MediaType.parse("text/plain"), lng);
        RequestBody lngBody = RequestBody.create(MediaType.parse("text/plain"), "");
        RequestBody poiAddressBody = RequestBody.create(MediaType.parse("text/plain"), poiAddress);
        RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), mUserHelper.getToken());
        RequestBody langageBody = RequestBody.create(MediaType.parse("text/plain"), mUserHelper.getLangage());
        RequestBody UUIDBody = RequestBody.create(MediaType.parse("text/plain"), mUserHelper.getUUID());

        // Collects every part keyed by its form name; a HashMap keeps one value per key, so a
        // later put with the same key replaces the earlier part.
        Map<String, RequestBody> map = new HashMap<>();
        // A null list throws NullPointerException here; an empty list sends only the text parts.
        for (ImagePathEntity image : imgPath) {
            String imageName = "";
            // Switching on a null type throws NullPointerException; types other than image and
            // video add no part.
            switch (image.getType()) {
                case "image":
                    File file = new File(image.getPath());
                    imageName = "Image" + file.getName() + "";
                    RequestBody imgListBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // The key closes the part name's quote and adds a filename parameter, so
                    // photo.jpg yields the key Photo"; filename="Imagephoto.jpg. Two images with
                    // the same file name give the same key, and only the last is kept.
                    map.put("Photo\"; filename=\"" + imageName, imgListBody);
                    break;

                case "video":
                    // Marks this request as a video upload so the subscriber uses showDialog and
                    // dismissDialog instead of the loading dialog.
                    isShow=true;
                    File videoFile = new File(image.getPath());
                    String videoName=videoFile.getName();
                    // Keeps only the extension with its dot, so "clip.mp4" gives ".mp4". A name
                    // without a dot gives an empty string.
                    int dot=videoName.lastIndexOf(".");
                    videoName=dot>=0?videoName.substring(dot):"";
                    // The listener receives total and remaining byte counts from the custom body
                    // and forwards a percentage to the view.
                    RequestBody videoListBody = ProgressUploadFile.createCustomRequestBody(MultipartBody.FORM, videoFile, new ProgressUploadFile.ProgressListener() {
                        @Override
                        public void onProgress(long totalBytes, long remainingBytes, boolean done) {

                            // Computes the sent percentage in long arithmetic before narrowing to
                            // int: 200 total and 50 remaining gives (150 * 100) / 200 = 75.
                            int i = (int) ((totalBytes - remainingBytes) * 100 / totalBytes);

                            iBaoliaoActivityView.setLoadingProgress(i);


                        }
                    });
                   // Milliseconds since the epoch make the video name differ between uploads; two
                   // videos with the same extension added in the same millisecond share a key, and
                   // the later one replaces the earlier.
                   long time=new Date().getTime();
                    // For a timestamp of 1000 and extension .mp4 the key becomes VideoFS";
                    // filename="VideoFS1000.mp4 followed by a space.
                    String url="VideoFS\"; filename=\"VideoFS"+time+videoName+" ";
                    map.put(url, videoListBody);
                    break;
            }
        }
        map.put("Content", contentBody);
        map.put("Lat", latBody);
        map.put("Lng", lngBody);
        map.put("PoiAddress", poiAddressBody);
        map.put("Ext", extBody);
        map.put("ContactPhone", contactphoneBody);
        map.put("Token", tokenBody);
        map.put("UUID", UUIDBody);
        map.put("LanguageType", langageBody);

        // bindUntilEvent ends the subscription when the activity is destroyed, so no view callback
        // runs after that; the request runs on the io scheduler and results arrive on the Android
        // main thread.
        apiBaoliaoService.testBaoliao(map)
                .compose(mActivity.<BaseEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity>() {
                    // In RxJava 1, onStart runs on the subscribing thread when subscribe is
                    // called, before the request starts.
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (isShow){
                            iBaoliaoActivityView.showDialog();
                        }else {
                            iBaoliaoActivityView.showLoadingDialog();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Closes the dialog that onStart opened and clears isShow, so the next
                        // request without a video uses the loading dialog.
                        if (isShow) {
                            iBaoliaoActivityView.dismissDialog();
                            isShow = false;
                        }else {
                            iBaoliaoActivityView.dismissLoadingDialog();
                        }
                        iBaoliaoActivityView.dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (isShow){
                            iBaoliaoActivityView.dismissDialog();
                            isShow=false;
                        }else{
                            iBaoliaoActivityView.dismissLoadingDialog();
                        }
                        iBaoliaoActivityView.baoliaoFail(mContext.getString(R.string.upload_fail));


                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // Result 1 reports success, 3 passes the server reason to tokenFailure,
                        // and any other value passes the reason to baoliaoFail.
                        switch (baseEntity.result){
                            case 1:
                                iBaoliaoActivityView.baoliaoSuccess();
                                break;
                            case 3:
                                iBaoliaoActivityView.tokenFailure(baseEntity.reason);
                                break;
                            default:
                                iBaoliaoActivityView.baoliaoFail(baseEntity.reason);
                                break;
                        }
                    }
                });

    }
}
