/*
 * Fetches the language list and the translator type list for the guide application steps. Language
 * answers are routed by the concrete type of the hosting activity, DipeiStepLanguageActivity or
 * DipeiOtherLanguageActivity, not by mView. Type answers reach only an attached
 * IDeipeiStepTypeActivityView. Errors of both kinds appear as a short toast on mContext, so they
 * show even with no view attached. No request here opens a loading dialog.
 */
package cn.teldevio.tongchuanmei.presenter.dipei.impl;

import android.content.Context;
import android.widget.Toast;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiDiPeiService;
import cn.teldevio.tongchuanmei.data.entity.dipei.Language;
import cn.teldevio.tongchuanmei.data.entity.dipei.LanguageEntity;
import cn.teldevio.tongchuanmei.data.entity.element.DipeiEntity;
import cn.teldevio.tongchuanmei.presenter.dipei.IDipeiStepLanguageActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.dipei.IDeipeiStepTypeActivityView;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiOtherLanguageActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiStepLanguageActivity;
import cn.teldevio.tongchuanmei.util.RxUtil;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Language list of the language steps. The two language screens do not attach a view, so the list
 * goes to the hosting activity's fillData.
 */
public class DipeiStepLanguageActivityPresenterImp implements IDipeiStepLanguageActivityPresenter {

    @Inject
    ApiDiPeiService mApiDiPeiService;

    @Inject
    UserHelper mUserHelper;

    private Context mContext;
    private RxAppCompatActivity mActivity;
    /**
     * May stay null for the language screens; only goodType reads it.
     */
    private IView mView;

    @Inject
    public DipeiStepLanguageActivityPresenterImp(@ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        this.mContext = context;
        this.mActivity = activity;
    }

    @Override
    public void attachView(IView view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * Languages to choose the other languages from; the screen drops the main one itself.
     */
    @Override
    public void getOtherLanguage() {
        // Runs the same request as goodLanguage, so both screens receive the full list.
        loadLanguages();
    }

    /**
     * Languages to choose the main language from.
     */
    @Override
    public void goodLanguage() {
        loadLanguages();
    }

    /**
     * Translator types, for an attached type step view.
     */
    @Override
    public void goodType() {
        // Reads the stored interface language, defaulting to "zh-Hans" when none is saved, and
        // sends it with the token.
        String language = SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType", "LanguageType", "zh-Hans");
        mApiDiPeiService.getNewType(mUserHelper.getToken(), language)
                .compose(RxUtil.<DipeiEntity>rxHelper(mActivity))
                .subscribe(new Subscriber<DipeiEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(null);
                    }

                    @Override
                    public void onNext(DipeiEntity entity) {
                        if (entity.result == 1) {
                            // A successful answer is dropped silently when the attached view is
                            // not a type step view, including when no view is attached.
                            if (mView instanceof IDeipeiStepTypeActivityView) {
                                ((IDeipeiStepTypeActivityView) mView).setStyleListData(entity.list);
                            }
                        } else {
                            showError(entity.reason);
                        }
                    }
                });
    }

    private void loadLanguages() {
        // Sends only the token; unlike goodType, no language is passed.
        mApiDiPeiService.getLanguageList(mUserHelper.getToken())
                .compose(RxUtil.<LanguageEntity>rxHelper(mActivity))
                .subscribe(new Subscriber<LanguageEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(null);
                    }

                    @Override
                    public void onNext(LanguageEntity entity) {
                        // Success needs result 1 plus a non-null bo and bo.list. A result of 1
                        // with no list is treated as a failure and toasts entity.reason, or the
                        // generic text when that is null.
                        if (entity.result == 1 && entity.bo != null && entity.bo.list != null) {
                            fillData(entity.bo.list);
                        } else {
                            showError(entity.reason);
                        }
                    }
                });
    }

    private void fillData(List<Language> list) {
        // Any other activity type receives nothing, and no error is shown.
        if (mActivity instanceof DipeiStepLanguageActivity) {
            ((DipeiStepLanguageActivity) mActivity).fillData(list);
        } else if (mActivity instanceof DipeiOtherLanguageActivity) {
            ((DipeiOtherLanguageActivity) mActivity).fillData(list);
        }
    }

    /** The server's reason, or the generic load failure text. */
    private void showError(String reason) {
        // Uses mContext, so the toast does not depend on an attached view.
        Toast.makeText(mContext, reason != null ? reason : mContext.getString(R.string.load_fail),
                Toast.LENGTH_SHORT).show();
    }
}
