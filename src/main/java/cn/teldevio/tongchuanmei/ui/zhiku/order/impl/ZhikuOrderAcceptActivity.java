/*
 * Shows the order-accept screen, where the user picks one of two options, edit or upload, and then
 * presses submit to open the edit screen. The choice is kept in step, which selectEdit or
 * selectUpload sets along with which check image is visible, and which submit reads. Views are
 * bound in initUI and released in onDestroy. The presenter is injected and attached to this
 * activity in inject.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.order.impl;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.presenter.order.impl.ZhiKuOrderPresenterImpl;

import javax.inject.Inject;

public class ZhikuOrderAcceptActivity extends BaseActivity {
    @Inject
    ZhiKuOrderPresenterImpl zhiKuOrderPresenter;
    private final int STEP_EDIT=1;
    private final int STEP_UPLOAD=2;
    /**
     * step starts at 0, which matches neither constant, so submit does nothing until one of the
     * two options has been tapped.
     */
    private int step;
    @Bind(R.id.ll_edit)
    LinearLayout ll_edit;
    @Bind(R.id.img_edit_ok)
    ImageView img_edit_ok;
    @Bind(R.id.ll_upload)
    LinearLayout ll_upload;
    @Bind(R.id.img_upload_ok)
    ImageView img_upload_ok;
    @Bind(R.id.text_title)
    TextView text_title;
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhiku_order_accept;
    }

    @Override
    protected void initUI() {
        // Binding has to come before text_title is used on the next line; otherwise the field is
        // still null.
        ButterKnife.bind(this);
        text_title.setText(getString(R.string.zhiku_order_detail_title));
    }

    @OnClick(R.id.img_back)
    public void back(){
        finish();
    }

    @OnClick(R.id.ll_edit)
    public void selectEdit(){
        // Only one check mark is visible at a time. The other option's image is hidden with
        // INVISIBLE, which keeps its layout space so the rows do not shift.
        img_edit_ok.setVisibility(View.VISIBLE);
        img_upload_ok.setVisibility(View.INVISIBLE);
        step=STEP_EDIT;
    }
    @OnClick(R.id.ll_upload)
    public void selectUpload(){
        img_edit_ok.setVisibility(View.INVISIBLE);
        img_upload_ok.setVisibility(View.VISIBLE);
        step=STEP_UPLOAD;
    }
    @OnClick(R.id.tv_jiaotong_btn)
    public void submit(){
        // Both cases open ZhiKuOrderEditActivity, and no extras are put on the intent.
        switch (step){
            case STEP_EDIT://跳转编辑
                startActivity(new Intent(ZhikuOrderAcceptActivity.this,ZhiKuOrderEditActivity.class));
                break;
            case STEP_UPLOAD:

                startActivity(new Intent(ZhikuOrderAcceptActivity.this,ZhiKuOrderEditActivity.class));

                break;
        }
    }

    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        // Attaching here relies on the presenter field having just been filled by the component's
        // inject call on the line above.
        zhiKuOrderPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // Clears the view fields set by bind, so any later access to them sees null.
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
