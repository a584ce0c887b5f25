/*
 * Lets a user attach certification images and pick a familiarity level, then submits both through
 * DiPeiCenterPresenterImp. The host must hand over a DipeiCenter.DataBean via setInfo before the
 * view is built, because initRootView fills the level label from it. initUI calls the presenter's
 * getGuideLicense, and the view callback initRenzhengInfo takes a loaded license list and records
 * its IDs. Two picker activities report back to onActivityResult: request 0 replaces the three
 * path lists and the ID string, and request 1 replaces the level. Saving merges the paths,
 * Base64-encodes each file and sends fixed nine-slot arrays; the other callbacks finish the host,
 * show an error or go to login.
 */
package cn.teldevio.tongchuanmei.ui.dipei.fragment.imp;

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
import cn.teldevio.tongchuanmei.common.util.FileUitl;
import cn.teldevio.tongchuanmei.data.entity.dipei.DipeiCenter;
import cn.teldevio.tongchuanmei.data.entity.dipei.RenzhengData;
import cn.teldevio.tongchuanmei.data.entity.element.Bankcard;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhiKuDetailInfo;
import cn.teldevio.tongchuanmei.presenter.dipei.center.imp.DiPeiCenterPresenterImp;
import cn.teldevio.tongchuanmei.ui.dipei.detail.imp.DipeiDetailActivity;
import cn.teldevio.tongchuanmei.ui.dipei.fragment.IRenzhengInfoView;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DeipeiStepTransportActivity;
import cn.teldevio.tongchuanmei.ui.dipei.photo.DipeiRenzhengDataActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 功能描述： 帝培实名认证
 */
public class DipeiRenzhengFragment extends BaseFragment implements IRenzhengInfoView, View.OnClickListener {
    private View view;
    /**
     * Set through setInfo and read by setData with no null check, so setInfo must run before
     * initRootView.
     */
    private DipeiCenter.DataBean mDetaiInfo;
    /**
     * Existing license records; sent to the image picker as "data" and reduced by the "remove"
     * list it returns.
     */
    List<RenzhengData.DataBean.LicenseBean> licenses = new ArrayList<>();
    /**
     * Three groups of image paths; on save each non-empty path is tagged "0", "1" or "2" according
     * to which of these lists holds it.
     */
    private ArrayList<String> pathlist = new ArrayList<>();
    private ArrayList<String> pathlist2 = new ArrayList<>();
    private ArrayList<String> pathlist3 = new ArrayList<>();
    /**
     * The 9 is only an initial capacity; onClick rebuilds the entries on each save so that they
     * stay in step with the merged paths.
     */
    private ArrayList<String> types = new ArrayList<>(9);
    /**
     * Level sent as the last argument of the save; it starts from the detail's familiar level and
     * is replaced by the level picker's "id" result.
     */
    private int degreeId;
    private List<ZhiKuDetailInfo> mList;
    private String mTypeName;
    private String mTypeCode;
    private String mBankname;
    private String cardNumber;
    private String mCardholder;
    private String mExpertId;
    private Bankcard bankcard;
    @Inject
    DiPeiCenterPresenterImp mPresenter;
    TextView tv_dipei_zhengshu_upload;
    TextView tv_zhiku_uploading_show;
    TextView tv_dipei_know_show;
    TextView save;
    private int LicenseCount;
    /**
     * Comma-separated IDs of stored licenses, for example "12,15", passed first to
     * saveRenzhengInfo; it starts empty rather than null.
     */
    private String mOldsId = "";

    public DipeiRenzhengFragment() {
    }

    public static DipeiRenzhengFragment newInstance() {

        return new DipeiRenzhengFragment();
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        // mPresenter is null until this injection runs, so the attach has to come after it;
        // attaching lets the presenter call back into this view.
        fragmentComponent.inject(this);

        mPresenter.attachRenZhengInfoView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected View initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.item_renzheng_info, null);
        LinearLayout btn_zhiku_type_set = (LinearLayout) view.findViewById(R.id.btn_zhiku_type_set);
        tv_dipei_zhengshu_upload = (TextView) view.findViewById(R.id.tv_zhiku_type_show);
        LinearLayout btn_zhiku_upload_set = (LinearLayout) view.findViewById(R.id.btn_zhiku_upload_set);
        tv_zhiku_uploading_show = (TextView) view.findViewById(R.id.tv_zhiku_uploading_show);
        LinearLayout btn_zhiku_banknum_set = (LinearLayout) view.findViewById(R.id.btn_zhiku_banknum_set);
        tv_dipei_know_show = (TextView) view.findViewById(R.id.tv_zhiku_card_show);
        save = (TextView) view.findViewById(R.id.tv_btn_save_zhiku_engage_activity);
        ((TextView) view.findViewById(R.id.dipei_detail_zhengshu)).setText(R.string.dipei_detail_zhengshu);
        ((TextView) view.findViewById(R.id.dipei_detail_know)).setText(R.string.dipei_detail_know);
        btn_zhiku_type_set.setOnClickListener(this);
        btn_zhiku_upload_set.setOnClickListener(this);
        btn_zhiku_banknum_set.setOnClickListener(this);
        save.setOnClickListener(this);


        // Runs after the lookups above because setData writes to the TextViews they found.
        setData();
        return view;
    }

    @Override
    protected void initUI() {
        // Binds against the host activity, not the fragment.
        ButterKnife.bind(getActivity());
        // The cast requires the host to be a DipeiDetailActivity; any other host throws
        // ClassCastException here.
        mPresenter.getGuideLicense();
        ((DipeiDetailActivity) getActivity()).toggleNightMode();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void setInfo(DipeiCenter.DataBean info) {
        mDetaiInfo = info;
    }


    /**
     * 功能描述:赋值
     */
    private void setData() {
        // Resetting the certificate label to the not-set hint keeps save blocked until a license
        // load or a picker result changes it.
        tv_dipei_zhengshu_upload.setText(R.string.xzk_not_set_hint);
        // parseInt throws NumberFormatException on a non-numeric level. For "2", degreeId becomes
        // 2 and the label shows ly_dipei_jiaotao_three; a value such as "3" still sets degreeId
        // but leaves the label as the layout gave it.
        degreeId = Integer.parseInt(mDetaiInfo.getFamiliarLevel());
        switch (mDetaiInfo.getFamiliarLevel()) {
            case "0":
                tv_dipei_know_show.setText(R.string.ly_dipei_jiaotao_one);
                break;
            case "1":
                tv_dipei_know_show.setText(R.string.ly_dipei_jiaotao_two);
                break;
            case "2":
                tv_dipei_know_show.setText(R.string.ly_dipei_jiaotao_three);
                break;
        }


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_btn_save_zhiku_engage_activity:
                String type = tv_dipei_zhengshu_upload.getText().toString().trim();
                // Validation compares the label text with the hint string, so a label still
                // showing the hint counts as not set.
                if (type.equals(getString(R.string.xzk_not_set_hint))) {
                    DialogUtils.showDialog(getActivity(), getString(R.string.xzk_dipei_no_uploading));
                    return;

                }
                String bankcard = tv_dipei_know_show.getText().toString().trim();
                if (bankcard.equals(getString(R.string.xzk_not_set_hint))) {
                    DialogUtils.showDialog(getActivity(), getString(R.string.xzk_dipei_jiaotao_not_set_hint));
                    return;
                }
                List<String> paths = new ArrayList<>();
                // types is parallel to paths, so it must start empty on every save
                types.clear();
                // Example: pathlist ["a", ""], pathlist2 ["b"] and an empty pathlist3 give paths
                // [a, b] and types ["0", "1"]; empty strings are dropped.
                for (int i = 0; i < pathlist.size(); i++) {
                    String path = pathlist.get(i);
                    if (!TextUtils.isEmpty(path)) {
                        paths.add(path);
                        types.add("0");

                    }
                }
                for (int i = 0; i < pathlist2.size(); i++) {
                    String path = pathlist2.get(i);
                    if (!TextUtils.isEmpty(path)) {
                        paths.add(path);
                        types.add("1");
                    }
                }
                for (int i = 0; i < pathlist3.size(); i++) {
                    String path = pathlist3.get(i);
                    if (!TextUtils.isEmpty(path)) {
                        paths.add(path);
                        types.add("2");
                    }
                }

                /**
                 * 从paths获取图片转换的String
                 */
                String[] license = null;
                String[] licenseType = null;
                int count = paths.size();
                if (paths != null) {
                    // Nine slots are allocated whatever the count; slot i matches paths i, and the
                    // slots past the count are passed as null. A slot also stays null when its
                    // file is absent, while count still includes that path.
                    license = new String[9];
                    licenseType = new String[9];
                    for (int i = 0; i < paths.size(); i++) {

                        String path = paths.get(i);
                        if (!TextUtils.isEmpty(path)) {
                            File file = new File(path);
                            if (file.exists()) {

                                license[i] = FileUitl.encodeBase64File(path);
                                licenseType[i] = types.get(i);
                            }
                        }
                    }
                }
                mPresenter.saveRenzhengInfo(mOldsId, count,

                        license[0], license[1], license[2], license[3], license[4],
                        license[5], license[6], license[7], license[8],

                        licenseType[0], licenseType[1], licenseType[2],
                        licenseType[3], licenseType[4], licenseType[5], licenseType[6],
                        licenseType[7], licenseType[8],

                        degreeId
                );
                break;
            case R.id.btn_zhiku_type_set:
                Intent intent = new Intent(getActivity(), DipeiRenzhengDataActivity.class);
                String mCertificate = tv_dipei_zhengshu_upload.getText().toString().trim();

                // On the first visit the picker opens with nothing; once the label has changed,
                // the current lists and licenses are forwarded so they can be edited.
                if (!mCertificate.equals(getString(R.string.xzk_not_set_hint))) {
                    intent.putStringArrayListExtra("pathlist", pathlist);
                    intent.putStringArrayListExtra("pathlist2", pathlist2);
                    intent.putStringArrayListExtra("pathlist3", pathlist3);
                    intent.putExtra("data", (Serializable) licenses);
                }
                startActivityForResult(intent, 0);
                break;
            case R.id.btn_zhiku_banknum_set:
                Intent intent1 = new Intent(getActivity(), DeipeiStepTransportActivity.class);
                String mTransort = tv_dipei_know_show.getText().toString().trim();
                // The current level text is forwarded only once it differs from the hint.
                if (!mTransort.equals(getString(R.string.xzk_not_set_hint))) {
                    intent1.putExtra("transport", mTransort);
                }

                startActivityForResult(intent1, 1);
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String certificate;
        String transport;
        // resultCode is not checked; any result carrying non-null data is applied, and a null data
        // leaves all state unchanged.
        switch (requestCode) {
            case 0:
                if (data != null) {
                    certificate = data.getStringExtra("certificate");
                    pathlist = data.getStringArrayListExtra("pathlist");
                    pathlist2 = data.getStringArrayListExtra("pathlist2");
                    pathlist3 = data.getStringArrayListExtra("pathlist3");
                    // The returned ID string replaces the one built by initRenzhengInfo, so the
                    // next save sends the picker's version.
                    mOldsId = data.getStringExtra("oldsId");//修改删除图片的id
                    // Removes from the loaded list the records the picker reported as removed.
                    licenses.removeAll((List<RenzhengData.DataBean.LicenseBean>) data.getSerializableExtra("remove"));

                    //赋值
                    if (!TextUtils.isEmpty(certificate)) {

                        // An empty "certificate" leaves the label as it was, so the lists are
                        // updated but save stays blocked if the label still shows the hint.
                        tv_dipei_zhengshu_upload.setText(certificate);
                        tv_dipei_zhengshu_upload.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                        LicenseCount = pathlist.size();

                    }
                }
                break;
            case 1:
                if (data != null) {
                    transport = data.getStringExtra("transport");
                    // A result without "id" yields 0, resetting the level to the first option.
                    degreeId = data.getIntExtra("id", 0);

                    if (!TextUtils.isEmpty(transport)) {

                        tv_dipei_know_show.setText(transport);
                        tv_dipei_know_show.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                    }
                }
                break;
        }
    }

    @Override
    public void showErrorMessage(String message) {
        DialogUtils.showDialog(getActivity(), message);
    }

    /**
     * Result code 10 goes to whoever started the host activity, and then the host closes.
     */
    @Override
    public void modSucceed() {
        //保存成功返回上一个界面
        getActivity().setResult(10);
        getActivity().finish();

    }

    @Override
    public void initRenzhengInfo(RenzhengData.DataBean dataBean) {
        // Example: licenses with IDs 12 and 15 produce "12,15" after the trailing comma is cut. An
        // empty list leaves mOldsId unchanged, and a null list leaves both the IDs and the label
        // untouched.
        licenses = dataBean.getLicense();//用以展示图片
        StringBuilder stringBuilder = new StringBuilder();
        if (licenses != null) {
            for (RenzhengData.DataBean.LicenseBean licenseBean : licenses) {
                stringBuilder.append(licenseBean.getID()).append(",");
            }
            if (stringBuilder.length() > 0) {
                mOldsId = stringBuilder.substring(0, stringBuilder.length() - 1);
            }
            // The label is set even for an empty list, which lets the certificate check in onClick
            // pass.
            tv_dipei_zhengshu_upload.setText(R.string.ly_data);
        }
    }

    @Override
    public void tokenFailure() {
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing login screen forward instead of stacking a
        // new one, and the host is finished so the user cannot go back to it.
        Intent intent = new Intent();
        intent.setClass(getActivity(), LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        getActivity().finish();
    }

}
