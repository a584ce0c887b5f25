/*
 * Serves as the hub screen of the info center. After initUI binds the views and sets the title,
 * each of the three rows starts its own activity for system, services or export info, and the back
 * image finishes this screen. onResume recolours the title white each time the screen returns.
 * onDestroy unbinds the views and unregisters from the default EventBus.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.infocenter;

import android.content.Intent;
import android.graphics.Color;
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

    @Bind(R.id.system_info) LinearLayout system_info;
    @Bind(R.id.service_info) LinearLayout service_info;
    @Bind(R.id.export_info) LinearLayout export_info;
    @Bind(R.id.img_back) ImageView img_back;
    @Bind(R.id.text_title) TextView text_title;

    @Override protected void toggleNightMode() {

    }

    @Override protected void inject(ActivityComponent activityComponent) {

    }

    @Override protected int getLayoutResID() {
        return R.layout.activity_infocenter;
    }

    @OnClick({ R.id.img_back })
    public void onClick() {
        finish();
    }

    /**
     * Relies on text_title being bound by initUI before the first resume; the white colour is
     * reapplied on every resume.
     */
    protected void onResume() {
        super.onResume();
        text_title.setTextColor(Color.WHITE);
    }


    @Override protected void initUI() {
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        text_title.setText(R.string.info_center_title);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the bound view fields, so no view access should follow this call.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.system_info) void clickSystemInfo() {
        startActivity(new Intent(this, ZhiKuSystemInfoActivity.class));
    }

    @OnClick(R.id.service_info) void clickServiceInfo() {
        startActivity(new Intent(this, ZhiKuServicesInfoActivity.class));
    }

    @OnClick(R.id.export_info) void clickExportInfo() {
        startActivity(new Intent(this, ZhiKuExportInfoActivity.class));
    }


}
