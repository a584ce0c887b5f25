/*
 * Invite code entry page: with no invite name in its arguments it shows an input form, and
 * otherwise it shows a panel naming who invited the user. A code entered or scanned goes to the
 * presenter, and the presenter reports back through the ICodeView methods: on success the panel
 * replaces the form, on token failure a login prompt appears. Its button asks the host, through
 * InviteClickListener, to open the friends page.
 */
package cn.teldevio.tongchuanmei.ui.invite.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseFragment2;
import cn.teldevio.tongchuanmei.common.injector.component.FragmentComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.presenter.invite.InvitePresenter;
import cn.teldevio.tongchuanmei.ui.invite.IInviteView;
import cn.teldevio.tongchuanmei.view.Tag;

import javax.inject.Inject;

public class CodeInputFragment extends BaseFragment2 implements IInviteView.ICodeView, View.OnClickListener {

    @Inject
    InvitePresenter mInvitePresenter;
    private TextView mActive;
    private View view;
    private EditText mCodeInput;
    /**
     * Stubs for the input form, the login prompt and the success panel; a stub can be inflated
     * only once.
     */
    private ViewStub mInputCode, mLogin, mSuccess;
    /** The success stub's view once inflated: a stub inflates only once. */
    private View mSuccessView;
    TextView name;
    /**
     * Static, so the last newInstance call sets the listener for every instance of this fragment.
     */
    private static InviteClickListener mClickListener;

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
        // Registers this fragment as the presenter's view right after injection, so results of
        // checkCode come back here.
        mInvitePresenter.attachInvite(this);
    }

    public static CodeInputFragment newInstance(String inviteName,InviteClickListener listener) {
        CodeInputFragment fragment = new CodeInputFragment();
        mClickListener=listener;
        Bundle args = new Bundle();
        // Read back in initUI; a null or empty name selects the input form.
        args.putString("inviteName",inviteName);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_inputcode, container, false);
        mInputCode = (ViewStub) view.findViewById(R.id.code_input);
        mLogin = (ViewStub) view.findViewById(R.id.code_login);
        mSuccess = (ViewStub) view.findViewById(R.id.code_success);
        return view;
    }


    @Override
    protected void initUI() {
        String inviteName = getArguments().getString("inviteName");
        if (TextUtils.isEmpty(inviteName)){
            View inflate = mInputCode.inflate();
            mActive = (TextView) inflate.findViewById(R.id.btn_login);
            mActive.setTag(new Tag());
            mCodeInput = (EditText) inflate.findViewById(R.id.et_invite);
            mActive.setOnClickListener(this);
        }else {
            // Saved so checkSuccess can reuse the panel; inflating the same stub a second time
            // throws.
            View inflate = mSuccessView = mSuccess.inflate();
            name = (TextView) inflate.findViewById(R.id.invite_name);
            inflate.findViewById(R.id.code_invite).setOnClickListener(this);
            inflate.findViewById(R.id.code_invite).setTag(new Tag());
            name.setText(String.format("您已接受%s的邀请",inviteName));
        }
    }

    @Override
    public void checkSuccess(String emName) {
        DialogUtils.showDialog(getActivity(),"成功");
        // Covers the case where the page opened with the input form and this is the first success.
        if (mSuccessView == null) {
            mSuccessView = mSuccess.inflate();
        }
        View inflate = mSuccessView;
        name = (TextView) inflate.findViewById(R.id.invite_name);
        inflate.findViewById(R.id.code_invite).setTag(new Tag());
        // Once a stub is inflated, setting its visibility applies to the inflated form, so the
        // form is hidden.
        mInputCode.setVisibility(View.GONE);
        inflate.findViewById(R.id.code_invite).setOnClickListener(this);
        name.setText(String.format("您已接受%s的邀请", emName));
    }

    @Override
    public void tokenFailure() {
        // An inflated stub has no parent, so repeated token failures add the login prompt only
        // once.
        if (mLogin.getParent() != null) {
            mLogin.inflate();
        }
    }

    @Override
    public void showError(String error) {
        DialogUtils.showDialog(getActivity(), error);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                String s = mCodeInput.getText().toString();
                // An empty entry only shows a prompt and never reaches the presenter.
                if (TextUtils.isEmpty(s)){
                    DialogUtils.showDialog(getActivity(),"请输入邀请码");
                    return;
                }
                checkCode(s);
                break;
            case R.id.code_invite:

                // The host activity switches to the friends page.
                mClickListener.clickInvite();
                break;
        }

    }

    /**
     * Public so the activity can also check codes read by the scanner.
     */
    public void checkCode(String code) {
        mInvitePresenter.checkInviteCode(code);
    }

    public interface InviteClickListener {
        public void clickInvite();
    }
}
