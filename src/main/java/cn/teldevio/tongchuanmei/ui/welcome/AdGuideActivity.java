/*
 * Runs a splash ad screen. It shows a language-specific ad image, counts down ten seconds in a
 * label and then opens the main tab screen unless the user taps first. Tapping the ad opens
 * AdActivity and tapping the timer skips to the main tabs; either tap cancels the pending jump. On
 * creation it checks the location permission and, 600 ms later, starts and stops the app's
 * location service. Back does nothing on this screen.
 */
package cn.teldevio.tongchuanmei.ui.welcome;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.service.LocationService;
import cn.teldevio.tongchuanmei.ui.tabmain.MainTabActivity;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;

public class AdGuideActivity extends BaseActivity {

    @Bind(R.id.time)
    TextView mTime;
    @Bind(R.id.ll_time)
    LinearLayout mLLTime;
    @Bind(R.id.ad)
    ImageView mImageView;

    /**
     * Taken from ClientApp when startLocation runs, not at construction.
     */
    LocationService locationService;

    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_adactivity;
    }

    /**
     * Created with the activity on the main thread, so the delayed jump runs on the main thread
     * too.
     */
    private Handler mJumpHandler = new Handler();

    private Runnable mRunnable;

    /**
     * Milliseconds between countdown ticks.
     */
    private int COUNT_DOWN_TIME = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkPersimmions();
        // The location service is touched 600 ms after creation, on a new handler tied to the main
        // looper.
        new Handler().postDelayed(()->startLocation(),600);
    }

    /**
     * Returns false only when the permission is missing and a rationale should be shown, and then
     * no request is made. If it is missing with no rationale, the permission is requested and the
     * method returns true, as it does when the permission is already granted.
     */
    private boolean checkPersimmions() {
        boolean go = true;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                go = false;
            }
            else{
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0x7F);
            }
        }


        return go;
    }

    /**
     * Reads the service from ClientApp, then calls start and stop on it back to back.
     */
    final void startLocation(){
        locationService = ((ClientApp) getApplication()).locationService;
        locationService.start();
        locationService.stop();
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        // A missing preference defaults to "zh-Hans" and shows the Simplified image; any other
        // value shows the other-language image.
        if (SharePreferencesUtil.getString(this, "LanguageType", "LanguageType",
                "zh-Hans").equals("zh-Hans")) {
            mImageView.setImageResource(R.mipmap.image_find_activity_jian);

        } else {
            mImageView.setImageResource(R.mipmap.image_find_activity_fan);
        }
        mRunnable = new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(AdGuideActivity.this, MainTabActivity.class));
                finish();
            }
        };
        // The 10000 ms delay matches countdown(10), so the jump fires about when the label reaches
        // 0s.
        mJumpHandler.postDelayed(mRunnable, 10000);
        countdown(10).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                //do nothing
            }
        }).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Integer integer) {
                // Shows the remaining seconds, for example "10s" first and "0s" last.
                mTime.setText(integer + "s");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields once the activity is gone.
        ButterKnife.unbind(this);
    }

    @Override
    public void onBackPressed() {
        // 广告页屏蔽返回键
    }

    /**
     * 可订阅的倒计时，每秒发出剩余秒数
     */
    public Observable<Integer> countdown(int time) {
        int countTime = time;
        // A negative time is clamped to 0, so the observable emits 0 once and completes.
        if (countTime < 0)
            countTime = 0;
        final int finalCountTime = countTime;
        // interval emits 0, 1, 2… every second starting now, and each value is subtracted from the
        // start count. For time 10 that gives 10, 9, … 0, and take(11) stops after the 0, about
        // ten seconds in.
        return Observable.interval(0, COUNT_DOWN_TIME, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long increaseTime) {
                        return finalCountTime - increaseTime.intValue();
                    }
                })
                .take(finalCountTime + 1);
    }


    @OnClick({R.id.ll_time, R.id.ad})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ad:
                startActivity(new Intent(this, AdActivity.class));
                mJumpHandler.removeCallbacks(mRunnable);
                break;
            case R.id.ll_time:
                startActivity(new Intent(this, MainTabActivity.class));
                mJumpHandler.removeCallbacks(mRunnable);
                break;
            default:
                break;

        }
        // Runs for every id, including unknown ones, so any click that reaches here closes the
        // splash screen.
        finish();
    }
}
