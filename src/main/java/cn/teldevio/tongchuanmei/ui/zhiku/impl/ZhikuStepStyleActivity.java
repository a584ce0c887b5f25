/*
 * Shows a list of categories, lets the user mark one, and returns the chosen name and id to the
 * calling screen. The injected presenter is attached in inject and asked for data in initView. It
 * answers through setStyleListData, which replaces mList and marks the entry whose name matches
 * backData, or through showErrorMessage, which shows a dialog. backData starts from the "type"
 * extra or a string resource and backId starts empty; both change on item taps, and btnSyle sends
 * them back with result code 6. The presenter is detached in onDestroy.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.adapter.StyleSetAdapter;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.data.greendao.category.Category;
import cn.teldevio.tongchuanmei.presenter.zhiku.impl.ZhikuStepStyleActivityPresenterImpl;
import cn.teldevio.tongchuanmei.ui.zhiku.IZhikuStepStyleActivityView;

import java.util.ArrayList;

import javax.inject.Inject;

public class ZhikuStepStyleActivity extends BaseActivity implements IZhikuStepStyleActivityView {

    /**
     * Replaced wholesale by setStyleListData; the item click handler indexes into it, and the
     * adapter receives the same list object.
     */
    private ArrayList<Category> mList = new ArrayList<>();
    private StyleSetAdapter styleSetAdapter;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.list_style)
    ListView listStyle;
    @Bind(R.id.tv_btn_style)
    TextView tvBtnStyle;
    @Bind(R.id.rl)
    LinearLayout ll;
    @Bind(R.id.img_back)
    ImageView img_back;
    /**
     * Name of the selected category; it is non-null after initUI, which the equals call in
     * setStyleListData relies on.
     */
    private String backData;
    /**
     * Stays empty until a row is tapped, so confirming without a tap returns an empty id.
     */
    private String backId;
    @Inject
    ZhikuStepStyleActivityPresenterImpl zhikuStepStyleActivityPresenter;

    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        // Attached right after injection so the presenter has a view before initView asks it for
        // data.
        zhikuStepStyleActivityPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhiku_secondview_style;
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }


    @Override
    protected void initUI() {
        // Binding must happen before any bound field is used below.
        ButterKnife.bind(this);
        text_title.setText(getString(R.string.ly_zhiku_style));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        backData = getIntent().getStringExtra("type");
        // Without a "type" extra, the resource string becomes the preselected name; it marks a row
        // only if a category has exactly that name.
        if (backData == null) {
            backData = getString(R.string.xzk_special_hint);
        }
        backId = "";
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        zhikuStepStyleActivityPresenter.detachView();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Runs on every resume, and the title text is then set to white in either mode.
        changeNightMode(ll);
        text_title.setTextColor(Color.WHITE);
    }

    @OnClick(R.id.tv_btn_style)
    void btnSyle() {
        Intent intent = new Intent();
        intent.putExtra("type", backData);
        intent.putExtra("id", backId);
        // The caller receives result code 6 with the "type" and "id" extras; the button returns
        // even when no new row was chosen.
        setResult(6, intent);
        finish();
    }


    private void initView() {
        styleSetAdapter = new StyleSetAdapter(this);
        // The adapter already exists, so setStyleListData can update it whether the presenter
        // answers now or later.
        zhikuStepStyleActivityPresenter.getAllData();
        listStyle.setAdapter(styleSetAdapter);
        listStyle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Compares each index with the row id passed by the ListView. For example, tapping
                // the row with id 2 selects index 2, clears all other rows, and stores that row's
                // name and its categoryId as text (15 becomes "15").
                for (int i = 0; i < mList.size(); i++) {
                    if (i == (int) id) {
                        mList.get(i).setSelected(true);
                        backData = mList.get(i).category;
                        backId = mList.get(i).categoryId + "";
                    } else {
                        mList.get(i).setSelected(false);
                    }
                    styleSetAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    public void setStyleListData(ArrayList<Category> list) {
        if (list != null) {
            // Rows are only set to selected here, never cleared, so flags that are already true on
            // the incoming list stay true; a null list is ignored.
            mList = list;
            for (int i = 0; i < mList.size(); i++) {
                Category categoryEntity = mList.get(i);
                if (backData.equals(categoryEntity.category)) {
                    mList.get(i).setSelected(true);
                }
            }
            styleSetAdapter.setmList(list);
            styleSetAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showErrorMessage(String error) {
        DialogUtils.showDialog(this, error);
    }
}
