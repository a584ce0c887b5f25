/*
 * Shows a list of companion styles, keeps track of the one the user picks, and returns its type
 * and id to the caller. The presenter is injected and attached in inject, asked for data in
 * initUI, and sends the rows back through setStyleListData. Row taps and incoming rows both write
 * backData and backId. btnType packs those two values into the activity result.
 */
package cn.teldevio.tongchuanmei.ui.dipei.impl;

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
import cn.teldevio.tongchuanmei.common.adapter.DipeiStyleAdapter;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.data.entity.element.DipeiStyle;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DeipeiStepTypeActivityPresenterImpl;
import cn.teldevio.tongchuanmei.ui.dipei.IDeipeiStepTypeActivityView;

import java.util.ArrayList;

import javax.inject.Inject;

public class DeipeiStepTypeActivity extends BaseActivity implements IDeipeiStepTypeActivityView {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.tv_type_btn)
    TextView tvTypeBtn;
    @Bind(R.id.listview_style)
    ListView listviewStyle;
    @Bind(R.id.rl)
    LinearLayout ll;
    @Bind(R.id.img_back)
    ImageView img_back;
    private ArrayList<DipeiStyle> mList = new ArrayList<>();
    private DipeiStyleAdapter dipeiStyleAdapter;
    /**
     * The id of the selected style, kept as a string. It stays null until a row is tapped or an
     * incoming row matches, unless initUI sets it to an empty string.
     */
    private String backId;
    /**
     * The selected style's type. It starts as the caller's "type" extra and changes on every row
     * tap.
     */
    private String backData;
    private String type = "";
    @Inject
    DeipeiStepTypeActivityPresenterImpl deipeiStepTypeActivityPresenter;

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        // The presenter field exists only after activityComponent.inject runs, so attachView has
        // to come after it. detachView in onDestroy is the matching call.
        deipeiStepTypeActivityPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_deipei_step_type;
    }

    @Override
    protected void toggleNightMode() {

    }

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        text_title.setText(getString(R.string.ly_dipei_type));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
            // The request goes out before backData is read from the intent. Any rows delivered
            // later are matched against the value read on the next lines.
            deipeiStepTypeActivityPresenter.setDate();
            initView();
        backData = getIntent().getStringExtra("type");
        // When the caller passed no "type" extra, both values become empty strings. A confirm with
        // nothing picked then returns "" for both keys rather than null.
        if (backData == null && backId == null) {
            backData = "";
            backId = "";
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding runs before the presenter detaches, which clears the view fields this activity
        // holds.
        ButterKnife.unbind(this);
        deipeiStepTypeActivityPresenter.detachView();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        changeNightMode(ll);
        // The color is set after changeNightMode, so the title ends up white whatever that call
        // applied to the layout.
        text_title.setTextColor(Color.WHITE);
    }

    @OnClick(R.id.tv_type_btn)
    void btnType() {
        Intent intent = new Intent();
        intent.putExtra("type", backData);
        intent.putExtra("id", backId);
        // Result code 8 is the signal the caller receives. The extras carry the "type" and "id"
        // keys. For example, tapping a row with type "A" and id 7, then confirming, returns type
        // "A" and id "7".
        setResult(8, intent);
        finish();
    }

    private void initView() {
        dipeiStyleAdapter = new DipeiStyleAdapter(this);
        listviewStyle.setAdapter(dipeiStyleAdapter);
        listviewStyle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row whose index equals the id reported for the tapped item is marked
                // selected, and every other row is cleared. Only one row stays selected after a
                // tap.
                for (int n = 0; n < mList.size(); n++) {
                    if (n == (int) id) {
                        mList.get(n).setSelected(true);
                        backData = mList.get(n).type;
                        backId = "" + mList.get(n).id;
                    } else {
                        mList.get(n).setSelected(false);
                    }
                    dipeiStyleAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void setStyleListData(ArrayList<DipeiStyle> list) {
        // A null or empty list leaves the current rows and the current selection untouched.
        if (list==null || list.size()==0){
            return;
        }
        mList = list;
        // Rows whose type equals backData are marked selected, and their id is what confirm returns.
        // Other rows keep whatever flag they arrived with.
        for (int s = 0; s < mList.size(); s++) {
            DipeiStyle dipeiStyle = mList.get(s);
            if (backData.equals(dipeiStyle.getType())) {
                mList.get(s).setSelected(true);
                backId = "" + dipeiStyle.id;
            }
        }
        // The adapter gets the same list whose flags were just set, and the refresh redraws the
        // marks.
        dipeiStyleAdapter.setmList(list);
        dipeiStyleAdapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorMessage(String msg) {
        DialogUtils.showDialog(this, msg);
    }
}
