/*
 * Menu screen with three rows that each open a separate info list activity (system, service and
 * export), plus a back icon that closes the screen. getLayoutResID supplies the layout to the base
 * class, and initUI binds the views and then fills the title text. onResume repaints the title
 * white each time the screen returns. onDestroy releases the bindings and the EventBus
 * registration.
 */
package cn.teldevio.tongchuanmei.ui.infocenter.impl;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;

import org.greenrobot.eventbus.EventBus;

public class InfoCenterActivity extends BaseActivity {

    @Bind(R.id.export_info)
    LinearLayout export_info;

    @Bind(R.id.img_back)
    ImageView img_back;

    @Bind(R.id.text_title)
    TextView text_title;



    @OnClick(R.id.system_info)
    void clickSystemInfo() {
        Intent intent = new Intent(this, ZhiKuSystemInfoActivity.class);
        startActivity(intent);
    }

    @Bind(R.id.service_info)
    LinearLayout service_info;

    @OnClick(R.id.service_info)
    void clickServiceInfo() {
        Intent intent = new Intent(this, ZhiKuServicesInfoActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.export_info)
    void clickExportInfo() {
        Intent intent = new Intent(this, ZhiKuExportInfoActivity.class);
        startActivity(intent);
    }

    @Bind(R.id.system_info)
    LinearLayout system_info;



    @Override
    protected void toggleNightMode() {

    }

    /**
     * Nothing is injected here, so the component goes unused.
     */
    @Override
    protected void inject(ActivityComponent activityComponent) {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_infocenter;
    }



    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // -1 as an ARGB int is 0xFFFFFFFF, opaque white; setting it on every resume overrides
        // whatever colour the layout or theme gave the title.
        text_title.setTextColor(-1);
    }

    @Override
    protected void initUI() {
        // Binding must come first: initView dereferences text_title, which stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        text_title.setText(R.string.info_center_title);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unbinding, every bound view field is null, so nothing may read them past this
        // point.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }
}
