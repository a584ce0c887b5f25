/*
 * Shows a selectable list of ZhiKuTypeInfo entries and returns the chosen one to the caller.
 * initUI binds the views, fills list with ten generated entries, attaches the row-click listener
 * and builds the adapter. A row click stores that entry and passes its position to the adapter
 * through setSelectPos. The style button then sends the stored entry back as the "type" extra and
 * closes the screen.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import android.content.Intent;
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
import cn.teldevio.tongchuanmei.adapter.ZhiKuTypeAdapter;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.data.api.ApiZhiKuService;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhiKuTypeInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ZhikuTypeActivity extends BaseActivity {

    @Bind(R.id.text_title) TextView text_title;
    @Bind(R.id.list_style) ListView listView;
    @Bind(R.id.tv_btn_style) TextView tvBtnStyle;
    @Bind(R.id.rl) LinearLayout ll;
    @Bind(R.id.img_back) ImageView img_back;
    List<ZhiKuTypeInfo> list;
    @Inject ApiZhiKuService mApiZhiKuService;
    ZhiKuTypeAdapter adapter;
    private String backData;
    private String backId;
    private ZhiKuTypeInfo zhiKuTypeInfo;

    @Override protected void toggleNightMode() {

    }

    @Override protected void inject(ActivityComponent activityComponent) {

    }

    @Override protected int getLayoutResID() {
        return R.layout.activity_zhi_ku_type;
    }

    @OnClick({ R.id.img_back })
    public void onClick() {
        finish();
    }

    @Override protected void initUI() {
        ButterKnife.bind(this);
        text_title.setText(getString(R.string.zhiku_style));
        backData = getIntent().getStringExtra("type");

        list = new ArrayList<>();
        // Builds ten entries whose type reads 类型0 through 类型9, so ListView positions map
        // one-to-one to indexes in list.
        for (int i = 0; i < 10; i++) {
            ZhiKuTypeInfo tempInfo = new ZhiKuTypeInfo();
            tempInfo.setType("类型" + i);
            list.add(tempInfo);
        }

        // backData falls back to the xzk_not_set_hint string when the launching intent carries no
        // "type" extra.
        if (backData == null) {
            backData = getString(R.string.xzk_not_set_hint);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener reads adapter only when a click happens; initView assigns it within
                // this same initUI call, before any click can be dispatched.
                zhiKuTypeInfo = list.get(position);
                adapter.setSelectPos(position);
            }
        });
        initView();
    }

    @OnClick(R.id.tv_btn_style) void btnSyle() {
        Intent receiverIntent = new Intent();
        // zhiKuTypeInfo stays null until a row is clicked, so tapping the button first returns a
        // null "type" extra.
        receiverIntent.putExtra("type", zhiKuTypeInfo);
        // Result code 0 is the value of Activity.RESULT_CANCELED, so the caller receives the extra
        // under that code.
        setResult(0, receiverIntent);
        finish();
    }

    private void initView() {
        adapter = new ZhiKuTypeAdapter(this, list, R.layout.item_style_list);
        listView.setAdapter(adapter);
    }
}
