/*
 * Shows one Infos message handed over by ZhiKuSystemInfoActivity. initUI binds the views, reads
 * the "info" extra, and when it is present writes its title and content into two text views.
 * Without the extra the views keep their layout text.
 */
package cn.teldevio.tongchuanmei.ui.infocenter.impl;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.ui.zhiku.infos.Infos;

/**
 * 消息详情
 */
public class ZhikuInfoDetailActivity extends BaseActivity {
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.textview_orderNo)
    TextView textviewOrderNo;
    @Bind(R.id.textview_ordertype)
    TextView textviewOrdertype;
    private Infos info;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_info_center_detail;
    }

    @OnClick(R.id.img_back)
    void back() {
        finish();
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        // The key "info" must match the putExtra call in ZhiKuSystemInfoActivity, and the cast
        // expects the extra to be an Infos.
        info = (Infos) getIntent().getSerializableExtra("info");
        if (info != null) {
            setData();
        }
    }

    private void setData() {
        textviewOrderNo.setText(info.getTitle());
        textviewOrdertype.setText(info.getContent());
    }

    @Override
    protected void toggleNightMode() {

    }

    /**
     * No field in this class is marked for injection, so the component is not used here.
     */
    @Override
    protected void inject(ActivityComponent activityComponent) {

    }

    @Override
    protected void onDestroy() {
        // Drops the view references that initUI bound.
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
