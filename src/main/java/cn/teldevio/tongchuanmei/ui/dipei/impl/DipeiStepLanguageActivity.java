/*
 * Shows a list of languages and returns the one the user taps. initUI binds the views, reads the
 * "language_type" extra (default 1) to pick the title, and asks the injected presenter for
 * languages through goodLanguage. fillData takes a list, installs a LanguageAdapter over it, and
 * registers a click listener. On a tap, the listener puts the chosen Language into an Intent under
 * "language", sets result code 4 and finishes. Each row's text colour follows the night-mode flag
 * in shared preferences at the moment that row is bound.
 */
package cn.teldevio.tongchuanmei.ui.dipei.impl;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.adapter.BaseViewHolderAdapter;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.data.entity.dipei.Language;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DipeiStepLanguageActivityPresenterImp;
import cn.teldevio.tongchuanmei.ui.dipei.IDipeiStepLanguageActivityView;
import cn.teldevio.tongchuanmei.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 语言选择界面
 */
public class DipeiStepLanguageActivity extends BaseActivity implements IDipeiStepLanguageActivityView {

    /**
     * Set through activityComponent.inject(this) in inject, before initUI uses it.
     */
    @Inject
    DipeiStepLanguageActivityPresenterImp dipeiStepLanguageActivityPresenterImp;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.et_language)
    EditText etLanguage;
    @Bind(R.id.clear_word)
    RelativeLayout clearWord;
    @Bind(R.id.tv_language_btn)
    TextView tvLanguageBtn;
    @Bind(R.id.rl) LinearLayout ll;
    @Bind(R.id.img_back) ImageView img_back;
        String oldLanguage;
    private boolean resetText;
    private String tmp;
    private int cursorPos;

    /**
     * Passes the root layout to changeNightMode, then forces the title text white whatever the
     * mode.
     */
    @Override protected void toggleNightMode() {
        changeNightMode(ll);
        text_title.setTextColor(Color.WHITE);

    }

    @Override protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override protected int getLayoutResID() {
        return R.layout.activity_dipei_step_language;
    }

    @OnClick(R.id.img_back) public void onClick() {
        finish();
    }

    @Override protected void initUI() {
        // Binding has to come first, because text_title and the other view fields stay null until
        // ButterKnife.bind runs.
        ButterKnife.bind(this);
        mLanguageType = getIntent().getIntExtra("language_type", 1);

        // A language type other than 1 or 2 matches no case, so the title keeps whatever the
        // layout gives it.
        switch (mLanguageType){
            case 1:
                text_title.setText(getString(R.string.dipei_detail_language));
                break;
            case 2:
                text_title.setText(getString(R.string.xzk_dipei_language_other));
                break;
        }

        // The same presenter request is made for both language types.
        getLanguageList();

    }

    private void getOtherLanguageList() {
        dipeiStepLanguageActivityPresenterImp.goodLanguage();
    }

    private int mLanguageType;
    private List<Language> mList = new ArrayList<>();
    private void getLanguageList() {
        dipeiStepLanguageActivityPresenterImp.goodLanguage();
    }

    LanguageAdapter mAdapter;

    /**
     * Each call builds a new adapter over the given list. The click listener reads mAdapter when a
     * click happens, so it always indexes the adapter from the latest call.
     */
    public void fillData(List<Language> mList) {
        mAdapter = new LanguageAdapter(this, mList, R.layout.item_style_list);
        listView.setAdapter(mAdapter);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the data of the current adapter.
                Language language = mAdapter.getItem(position);

                Intent data = new Intent();
                // This putExtra call compiles only because Language is Serializable or Parcelable,
                // so the receiving side must read it back with the matching getter.
                data.putExtra("language", language);
                // The caller must check for result code 4. Leaving through img_back finishes
                // without setResult, so the caller then gets RESULT_CANCELED and no data.
                setResult(4,data);
                finish();

            }
        });
    }

    @Bind(R.id.listview) ListView listView;


    /**
     * The superclass teardown runs before ButterKnife.unbind nulls the bound view fields.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * This is an inner, non-static class so that bindData can call the enclosing activity's
     * getResources.
     */
    public class LanguageAdapter extends BaseViewHolderAdapter<Language> {
        private Context context;

        public LanguageAdapter(Context context, List<Language> data, int layoutRes) {
            super(context, data, layoutRes);
            this.context=context;
        }

        @Override
        protected void bindData(int pos, Language itemData) {
            TextView language = getViewFromHolder(R.id.tv_style_show);
            language.setText(StringUtils.string(itemData.getLanguage()));
            // The night-mode preference is read again for every row bound, so rows bound after the
            // setting changes pick up the new colour.
            boolean is = SharePreferencesUtil.getBoolean(context, "night_model_setting", "night_model_setting", false);
            if (is) {
                language.setTextColor(getResources().getColor(R.color.dark_gray));
            } else {
                language.setTextColor(getResources().getColor(R.color.app_text_color));
            }
        }
    }

}
