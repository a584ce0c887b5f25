/*
 * Runs the "my orders" menu screen. The layout id given to BaseActivity supplies the views, and
 * onCreate binds them through ButterKnife. A single onClick handles taps by view id: the back
 * button closes the screen, and the entries open the guide order list or refund activities.
 * onDestroy unbinds the views before the superclass teardown.
 */
package cn.teldevio.tongchuanmei.ui.myorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DiPeiOrderListActivity2;
import cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.impl.RefundActivity;

public class MyOrderMenuActivity extends BaseActivity {
    @Bind(R.id.ll_root)
    LinearLayout llRoot;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Override
    protected void inject(ActivityComponent activityComponent) {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_myorder_menu;
    }

    @Override
    protected void initUI() {

    }

    @Override
    protected void toggleNightMode() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate, and it fills llRoot and textTitle through the
        // binder.
        ButterKnife.bind(this);
    }
    @OnClick({R.id.layout_dipeiorder, R.id.layout_hotelorder, R.id.layout_ticketorder,R.id.layout_refund ,R.id.img_back})
    public void onClick(View view) {
        // The binder passes in the tapped view, and its id selects the action; finish returns to
        // the screen beneath this one.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.layout_dipeiorder:
                startActivity(new Intent(this, DiPeiOrderListActivity2.class));
                break;
            case R.id.layout_refund:
                startActivity(new Intent(this, RefundActivity.class));
                break;
        }
    }
    @Override
    protected void onDestroy() {
        // Unbinding before super.onDestroy nulls textTitle and llRoot, so the finished activity
        // holds no view references.
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
