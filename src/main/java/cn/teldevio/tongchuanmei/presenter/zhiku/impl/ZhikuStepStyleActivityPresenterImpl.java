/*
 * Loads the category list for the style step screen and passes it to the attached view. The
 * constructor takes the context and activity, and field initializers read the device id and
 * language setting. apiHomeService is set afterwards by field injection, so both attachView and
 * injection must happen before getAllData. getAllData runs the request on an IO thread and
 * delivers the result on the main thread. It stops listening once the activity is destroyed.
 */
package cn.teldevio.tongchuanmei.presenter.zhiku.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UUIDUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiHomeService;
import cn.teldevio.tongchuanmei.data.entity.CategoryEntity;
import cn.teldevio.tongchuanmei.presenter.zhiku.IZhikuStepStyleActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.zhiku.IZhikuStepStyleActivityView;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZhikuStepStyleActivityPresenterImpl implements IZhikuStepStyleActivityPresenter {

    private Context mContext;
    private RxAppCompatActivity mActivity;
    private IZhikuStepStyleActivityView iZhikuStepStyleActivityView;


    @Inject
    public ZhikuStepStyleActivityPresenterImpl(@ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        this.mContext = context;
        this.mActivity = activity;
    }


    @Override
    public void attachView(IView iView) {
        iZhikuStepStyleActivityView = (IZhikuStepStyleActivityView) iView;
    }


    @Override
    public void detachView() {

    }


    /**
     * Package-visible so the members injector can assign it; it stays null until injection runs,
     * and getAllData would throw before that.
     */
    @Inject
    ApiHomeService apiHomeService;
    private String token = SharePreferencesUtil.getString(ClientApp.getInstance(), "Token", "Token", "");

    @Override
    public void getAllData() {
        // The token is fetched again on each call through a UserHelper built on the activity
        // context.
        UserHelper userHelper = new UserHelper(mContext);
        String token = userHelper.getToken();
        Observable<CategoryEntity> categoryEntity = apiHomeService.getNewAttentionCategory(token, uuid, language);
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so no
        // callback reaches the view after that. subscribeOn and observeOn put the request on an IO
        // thread and the view updates on the main thread.
        categoryEntity.compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CategoryEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the stream shows the generic load_fail string rather than
                        // the exception's message.
                        iZhikuStepStyleActivityView.showErrorMessage(mContext.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(CategoryEntity countryEntity) {
                        // Only a result of 1 sends the list to setStyleListData; any other value,
                        // such as 0, shows the response's reason text instead.
                        if (countryEntity.result == 1) {
                            iZhikuStepStyleActivityView.setStyleListData(countryEntity.list);
                        } else {
                            iZhikuStepStyleActivityView.showErrorMessage(countryEntity.reason);
                        }
                    }
                });
    }


    /**
     * Instance initializers run during construction, before the constructor body. So uuid and
     * language are already set when getAllData runs, even though they are declared after it.
     */
    private String uuid = UUIDUtil.getUniqueID(ClientApp.getInstance());
    /**
     * "zh-Hans" is passed as the default argument of the language lookup.
     */
    private String language = SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType", "LanguageType", "zh-Hans");

}
