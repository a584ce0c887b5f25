/*
 * Shows and edits an expert's certification details: research direction, uploaded attachments and
 * bank card. setInfo copies a ZhiKuDetailInfo into the fields and row labels, so it must run after
 * initRootView has created those views. Each row opens a child screen with request code 0, 1 or 2,
 * and onActivityResult writes what comes back into the same fields and labels that the save button
 * later checks. Saving goes through the injected presenter, which answers through modSucceed,
 * showErrorMessage or tokenFailure.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.fragment.imp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseFragment;
import cn.teldevio.tongchuanmei.common.injector.component.FragmentComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.data.entity.element.Bankcard;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhiKuDetailInfo;
import cn.teldevio.tongchuanmei.presenter.zhiku.personalcenter.imp.CenterActivityPresenterImp;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.detail.imp.ZhiKuDetailDatumActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.fragment.IRenzhengInfoView;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuBankcarActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuDataActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuStepYjfxActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 智库个人中心认证信息
 */

public class RenZhengInfoFragment extends BaseFragment implements IRenzhengInfoView, View.OnClickListener {
    /**
     * 传递过来的数据
     */
    private View view;
    private List<ZhiKuDetailInfo> mList;
    private ZhiKuDetailInfo mDetaiInfo;
    /**
     * Expert id received in setInfo and sent unchanged as the first argument of the save call.
     */
    private String mExpertId;//作为id传递
    /**
     * 传递出去的数据
     */
    private String mTypeCode;//研究方向代码
    private String mTypeName;//研究方向名称
    /**
     * Card object handed to the bank card screen; it stays null until setInfo or a bank card
     * result sets it.
     */
    private Bankcard bankcard;//代表卡信息
    private String cardNumber;
    private String mBankname;
    private String mCardholder;
    /**
     * Attachment paths, passed to the upload screen and replaced by the list that screen returns.
     */
    private ArrayList<String> pathlist = new ArrayList<String>();

    /**
     * 注解控件
     */
    TextView tv_zhiku_type_show;//研究方向类型
    TextView tv_zhiku_uploading_show;//资料上传
    TextView tv_zhiku_card_show;//银行卡号
    TextView save;

    /**
     * 注入
     */
    @Inject
    CenterActivityPresenterImp mPresenter;

    public static RenZhengInfoFragment newInstance() {
        RenZhengInfoFragment renZhengInfoFragment = new RenZhengInfoFragment();
        return renZhengInfoFragment;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
        // Attaching the view right after injection lets presenter callbacks reach this fragment
        // from the first request on.
        mPresenter.attachRenZhengInfoView(this);
    }

    /**
     * The host must be a ZhiKuDetailDatumActivity; with any other host the cast below throws on
     * every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((ZhiKuDetailDatumActivity) getActivity()).toggleNightMode();
    }

    /**
     * Views are found by hand here rather than through Butter Knife. The root is inflated with a
     * null parent, so the container's layout parameters are not applied to it.
     */
    @Override
    protected View initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //引入布局
        view = inflater.inflate(R.layout.item_renzheng_info, null);
        //各个item条目
        //研究方向类型
        LinearLayout btn_zhiku_type_set = (LinearLayout) view.findViewById(R.id.btn_zhiku_type_set);
        tv_zhiku_type_show = (TextView) view.findViewById(R.id.tv_zhiku_type_show);
        //资料上传
        LinearLayout btn_zhiku_upload_set = (LinearLayout) view.findViewById(R.id.btn_zhiku_upload_set);
        tv_zhiku_uploading_show = (TextView) view.findViewById(R.id.tv_zhiku_uploading_show);
        //银行卡号
        LinearLayout btn_zhiku_banknum_set = (LinearLayout) view.findViewById(R.id.btn_zhiku_banknum_set);
        tv_zhiku_card_show = (TextView) view.findViewById(R.id.tv_zhiku_card_show);
        //保存
        save = (TextView) view.findViewById(R.id.tv_btn_save_zhiku_engage_activity);

        btn_zhiku_type_set.setOnClickListener(this);
        btn_zhiku_upload_set.setOnClickListener(this);
        btn_zhiku_banknum_set.setOnClickListener(this);
        save.setOnClickListener(this);

        return view;
    }

    @Override
    protected void initUI() {
        // This binds annotated fields of the host activity; the fragment's own views were already
        // looked up in initRootView.
        ButterKnife.bind(getActivity());

    }


    /**
     * Entry point for the host: stores the record and id, then fills the rows, so the row text
     * views must already exist.
     */
    public void setInfo(ZhiKuDetailInfo info, String expertId) {
        this.mDetaiInfo = info;
        this.mExpertId = expertId;
        setData();
    }

    /**
     * Copies the record into the fields. The Bankcard built at the end lets the bank card screen
     * open pre-filled with the saved card.
     */
    private void setData() {
        /**
         * 服务研究方向
         */
        tv_zhiku_type_show.setText("已保存");
        // The row shows a fixed saved label rather than the direction name; the code read here is
        // what the save call sends.
        mTypeCode = mDetaiInfo.getResearchDirectionCode();
        /**
         * 银行卡号
         */
        cardNumber = mDetaiInfo.getBankNumber();
        // Masks all but the first and last four characters, e.g. 6222021234567890 becomes 6222****
        // **** ****7890. The card number needs at least four characters, or substring throws.
        tv_zhiku_card_show.setText(cardNumber.substring(0, 4) + "**** **** ****" + cardNumber.substring(cardNumber.length() - 4, cardNumber.length()));
        /**
         * 持卡人
         */
        mCardholder = mDetaiInfo.getBankAccountName();
        /**
         * 银行开户行
         */
        mBankname = mDetaiInfo.getBankCode();
        /**
         * bankcard:ZhikuBankcarActivity需要一个bankcard的对象
         */
        bankcard = new Bankcard(mCardholder, cardNumber, mBankname);


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_btn_save_zhiku_engage_activity:
                // Validation reads the visible labels, not the fields: a row still showing the
                // not-set hint blocks saving and shows a dialog instead.
                String type = tv_zhiku_type_show.getText().toString().trim();
                if (type.equals(getString(R.string.xzk_not_set_hint))) {
                    DialogUtils.showDialog(getActivity(), getString(R.string.ly_zhiku_style_not_set_hint));
                    return;
                }

                String bankcard = tv_zhiku_card_show.getText().toString().trim();
                if (bankcard.equals(getString(R.string.xzk_not_set_hint))) {
                    DialogUtils.showDialog(getActivity(), getString(R.string.xzk_zhiku_card_not_set_hint));
                    return;
                }
                // Sends the current direction code and the three card parts; the attachment list
                // is not part of this call.
                mPresenter.saveRenzhengInfo(mExpertId, mTypeCode, cardNumber, mCardholder, mBankname);
                break;
            case R.id.btn_zhiku_type_set://研究方向
                Intent intent = new Intent(getActivity(), ZhikuStepYjfxActivity.class);
                String mType = tv_zhiku_type_show.getText().toString().trim();
                // The current code is passed only once a direction has been chosen, so the picker
                // opens without one on an unset row.
                if (!mType.equals(getString(R.string.xzk_not_set_hint))) {
                    intent.putExtra("jyfx", mTypeCode);
                }
                startActivityForResult(intent, 0);
                break;
            case R.id.btn_zhiku_banknum_set://银行卡号
                Intent intent1 = new Intent(getActivity(), ZhikuBankcarActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bankcard", this.bankcard);
                intent1.putExtras(bundle);
                startActivityForResult(intent1, 1);
                break;
            case R.id.btn_zhiku_upload_set://上传附件
                Intent intent2 = new Intent(getActivity(), ZhikuDataActivity.class);
                String mData = tv_zhiku_uploading_show.getText().toString().trim();
                // Existing attachments are handed over only when the label no longer shows the
                // no-upload hint.
                if (!mData.equals(getString(R.string.xzk_no_upload_hint))) {
                    intent2.putExtra("data", mData);
                    intent2.putExtra("pathlist", pathlist);
                }
                startActivityForResult(intent2, 2);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; any non-null returned Intent is applied according to its
        // request code.
        switch (requestCode) {
            case 0://研究方向
                if (data != null) {
                    String mtypeid = data.getStringExtra("yjfx");
                    // The "yjfx" extra is the name shown on the row, while "id" carries the code
                    // used when saving.
                    tv_zhiku_type_show.setText(mtypeid);
                    tv_zhiku_type_show.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                    mTypeCode = data.getStringExtra("id");
                }
                break;
            case 1://银行卡
                if (data != null) {
                    bankcard = (Bankcard) data.getSerializableExtra("bankcard");
                    //银行卡号  cardNum
                    String number;
                    cardNumber = bankcard.getCardnumber();
                    mBankname = bankcard.getBankname();//银行代码
                    mCardholder = bankcard.getCardholder();//持卡人姓名
                    // Same masking as in setData, applied to the newly returned card; it also
                    // needs at least four characters.
                    number = (cardNumber.substring(0, 4)) + "**** **** ****" + (cardNumber.substring(cardNumber.length() - 4, cardNumber.length()));
                    tv_zhiku_card_show.setText(number);
                    tv_zhiku_card_show.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                }
                break;
            case 2://上传附件
                if (data != null) {
                    String dataPut = data.getStringExtra("data");
                    // The path list is replaced even when the description is empty; the label
                    // changes only when a non-empty description came back.
                    pathlist = data.getStringArrayListExtra("pathlist");
                    if (!TextUtils.isEmpty(dataPut)) {
                        tv_zhiku_uploading_show.setText(dataPut);
                        tv_zhiku_uploading_show.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                    }
                }
                break;
        }
    }

    @Override
    public void showErrorMessage(String message) {
        DialogUtils.showDialog(getActivity(), message);
    }

    @Override
    public void modSucceed() {
        // Result code 10 tells the host that the save succeeded, then the host is closed.
        getActivity().setResult(10);
        getActivity().finish();
    }

    @Override
    public void tokenFailure(String hint) {
        // With FLAG_ACTIVITY_CLEAR_TOP, an existing login activity in the task is brought forward
        // and the activities above it are cleared.
        this.startActivity(new Intent().setClass(this.getActivity(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
