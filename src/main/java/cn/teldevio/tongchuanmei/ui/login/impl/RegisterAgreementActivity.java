/*
 * Shows the user agreement in a WebView and lets the user leave through the back image or the
 * toolbar's navigation icon. The page URL is built from a base URL and a file chosen by the stored
 * language setting.
 */
package cn.teldevio.tongchuanmei.ui.login.impl;

import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.presenter.login.impl.RegisterAgreementActivityPresenterImpl;
import cn.teldevio.tongchuanmei.ui.login.IRegisterAgreementActivityView;

import javax.inject.Inject;

/**
 * 功能描述:用户协议
 */
public class RegisterAgreementActivity extends BaseActivity implements IRegisterAgreementActivityView {

    @Inject
    RegisterAgreementActivityPresenterImpl registerAgreementActivityPresenter;
    @Bind(R.id.webview_agreement)
    WebView webviewAgreement;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.img_back)
    ImageView img_back;
    @Bind(R.id.text_title)
    TextView tv_title;

    @Override
    protected void toggleNightMode() {

    }

    /**
     * The presenter field is filled by activityComponent.inject, so attachView has to come after
     * it.
     */
    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        registerAgreementActivityPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_register_agreement;
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        tv_title.setText(getString(R.string.user_agreement));
        toolbar.setNavigationOnClickListener(v -> finish());
        // initview uses webviewAgreement, so it must run after ButterKnife.bind.
        initview();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        registerAgreementActivityPresenter.detachView();
    }

    public void initview() {
        String urlString = "";
        // The language defaults to "zh-Hans" when nothing is stored, so a first launch gets the
        // simplified page.
        String languageType = SharePreferencesUtil.getString(this,"LanguageType","LanguageType","zh-Hans");
        switch (languageType){

            case "zh-Hans":
                // The system property tcm.pages, when set, replaces the built-in base URL; only
                // the file name differs between the two languages.
                urlString = System.getProperty("tcm.pages", "https://api.news-portal.example") + "/api/AppRequest/TC/Terms.html";
                break;

            case "zh-Hant":
                urlString = System.getProperty("tcm.pages", "https://api.news-portal.example") + "/api/AppRequest/TC/TermsTraditional.html";
                break;

        }

        // A stored language other than the two cases leaves urlString empty, and that empty string
        // is what gets loaded.
        webviewAgreement.loadUrl(urlString);
        // JavaScript is enabled, and the plain WebViewClient set, only after loadUrl, so the page
        // loads inside this WebView instead of opening in an external browser.
        webviewAgreement.getSettings().setJavaScriptEnabled(true);
        webviewAgreement.setWebViewClient(new WebViewClient());
    }
}
