/*
 * Lets the user pick at most two languages, other than the main language passed in, and hands the
 * picks back to the calling screen. initUI reads the intent extras, sets the title, attaches
 * LanguageAdapter over the shared list and asks the injected presenter for languages. fillData
 * filters out the main language and appends the rest to that list. Row taps toggle each Language's
 * isSelected flag together with its membership in mList. The save button returns mList with result
 * code 2, while the back image closes without a result.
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
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.data.entity.dipei.Language;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DipeiStepLanguageActivityPresenterImp;
import cn.teldevio.tongchuanmei.ui.dipei.IDipeiStepLanguageActivityView;
import cn.teldevio.tongchuanmei.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * 地陪 其他语言选择，最多两项。
 */
public class DipeiOtherLanguageActivity extends BaseActivity implements IDipeiStepLanguageActivityView {
    /**
     * Built once in initUI over list; fillData and row taps refresh it with notifyDataSetChanged.
     */
    LanguageAdapter mAdapter;

    @Bind(R.id.et_language)
    EditText etLanguage;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Inject
    DipeiStepLanguageActivityPresenterImp dipeiStepLanguageActivityPresenterImp;
    @Bind(R.id.listview)
    ListView listView;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.clear_word)
    RelativeLayout clearWord;
    @Bind(R.id.tv_btn_save_zhiku_engage_activity)
    TextView clickBtn;
    @Bind(R.id.tv_language_btn)
    TextView tvLanguageBtn;

    @Bind(R.id.rl)
    LinearLayout ll;
    @Bind(R.id.img_back)
    ImageView img_back;
    private int cursorPos;
    String oldLanguage;
    private boolean resetText;
    private String tmp;
    private int mLanguageType;
    /**
     * Languages the user has ticked, in tap order. The row click handler keeps it at no more than
     * two entries and in step with each item's isSelected flag.
     */
    private List<Language> mList = new ArrayList<Language>();
    /**
     * Rows shown by the adapter. It is the same list object given to LanguageAdapter, so fillData
     * must append to it rather than replace it for the adapter to see new data.
     */
    private List<Language> list = new ArrayList<Language>();
    /**
     * Result intent kept for the screen's lifetime; only the save branch of onClick fills and
     * returns it.
     */
    Intent data = new Intent();
    /**
     * Main language to leave out of the choices. initUI overwrites it from the "language" extra,
     * which may be null.
     */
    private String mLanguage = "";
    private String mSelectLanguage = "";
    private String mSelectIds = "";


    @Override
    protected void toggleNightMode() {
        changeNightMode(ll);
        text_title.setTextColor(Color.WHITE);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_dipei_step_language;
    }

    /**
     * One handler serves both bound buttons and picks the action by view id.
     */
    @OnClick({R.id.tv_btn_save_zhiku_engage_activity, R.id.img_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_save_zhiku_engage_activity:
                // An empty selection shows a prompt and keeps the screen open, so the caller never
                // gets an empty list with result code 2.
                if (mList.size() == 0) {
                    DialogUtils.showDialog(this, "至少选择一项");
                } else {
                    // The list is cast to Serializable so Intent stores the whole list as one
                    // extra, which the caller reads back under the key "language".
                    data.putExtra("language", (Serializable) mList);
                    this.setResult(2, data);
                    finish();
                }
                break;

            case R.id.img_back:
                // Closing without setResult reports the activity's default cancelled result to the
                // caller.
                finish();
                break;

            default:
                break;
        }

    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        // A missing "language_type" extra counts as 1. Values other than 1 or 2 leave the title as
        // the layout set it.
        mLanguageType = getIntent().getIntExtra("language_type", 1);
        mLanguage = getIntent().getStringExtra("language");
        clickBtn.setVisibility(View.VISIBLE);
        switch (mLanguageType) {
            case 1:
                text_title.setText(getString(R.string.xzk_dipei_language_proficiency));
                break;
            case 2:
                text_title.setText(getString(R.string.xzk_dipei_language_other));

                break;

            default:
                break;
        }
        mAdapter = new LanguageAdapter(this, list, R.layout.item_style_list);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Language mCurrent = mAdapter.getItem(position);
                // Example: with two languages already ticked, tapping a third shows the limit
                // prompt and changes nothing. Tapping one of the two passes the check because
                // contains is true, and it is unticked, so the limit never blocks a deselection.
                if (mList.size() == 2 && !mList.contains(mCurrent)) {
                    DialogUtils.showDialog(DipeiOtherLanguageActivity.this, "最多选择两项");
                } else {
                    // The flag and the list change together so that the tick drawn by bindData
                    // matches what save returns.
                    if (mCurrent.isSelected) {
                        mCurrent.isSelected = false;
                        mList.remove(mCurrent);
                    } else {
                        mCurrent.isSelected = true;
                        mList.add(mCurrent);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        // Sends the request; the list stays empty until data reaches fillData.
        getLanguageList();
    }

    private void getOtherLanguageList() {
        dipeiStepLanguageActivityPresenterImp.getOtherLanguage();
    }

    private void getLanguageList() {
        dipeiStepLanguageActivityPresenterImp.getOtherLanguage();
    }

    /**
     * Example: with mLanguage "English" and incoming [English, French, German], the iterator drops
     * English and the adapter gains French and German. Removing through the iterator avoids the
     * ConcurrentModificationException that a list remove inside the loop would raise. The passed
     * list itself is modified. If mLanguage is null, equals finds no match and nothing is removed.
     */
    public void fillData(List<Language> languageList) {
        // 去掉已选的主语言
        Iterator<Language> languageIterator = languageList.iterator();
        while (languageIterator.hasNext()) {
            Language language1 = languageIterator.next();
            if (language1.getLanguage().equals(mLanguage)) {
                languageIterator.remove();
            }
        }
        list.addAll(languageList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields after the base class has done its own teardown.
        ButterKnife.unbind(this);
    }

    /**
     * Draws one row per Language, showing its name and a tick icon only while the item is
     * selected.
     */
    public class LanguageAdapter extends BaseViewHolderAdapter<Language> {

        private Context context;

        public LanguageAdapter(Context context, List<Language> data,
                               int layoutRes) {
            super(context, data, layoutRes);
            this.context = context;
        }

        @Override
        protected void bindData(int pos, final Language itemData) {
            TextView language = (TextView) getViewFromHolder(R.id.tv_style_show);
            ImageView select = (ImageView) getViewFromHolder(R.id.iv_style_more);
            language.setText(StringUtils.string(itemData.getLanguage()));
            if (itemData.isSelected) {
                select.setVisibility(View.VISIBLE);
            } else select.setVisibility(View.GONE);
            // The night mode preference is read each time a row is bound, so a change to the
            // setting shows on the next redraw without rebuilding the adapter.
            boolean isNightMode = SharePreferencesUtil.getBoolean(context,
                    "night_model_setting",
                    "night_model_setting", false);
            if (isNightMode) {
                language.setTextColor(getResources().getColor(R.color.dark_gray));
            } else {
                language.setTextColor(getResources().getColor(R.color.app_text_color));

            }

        }

    }
}
