/*
 * Hosts three invite pages in a tabbed pager: code entry, inviting friends, and the invite record
 * list. The code entry page gets the invite name passed in the launching intent and calls
 * clickInvite to jump to the friends page. The scanner icon starts a QR capture screen, and a
 * scanned result that carries an invitation code is sent to the code entry page for checking.
 */
package cn.teldevio.tongchuanmei.ui.invite;

import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.base.BaseFragment2;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhiKuDetailInfo;
import cn.teldevio.tongchuanmei.ui.invite.fragment.CodeInputFragment;
import cn.teldevio.tongchuanmei.ui.invite.fragment.InviteFriendFragment;
import cn.teldevio.tongchuanmei.ui.invite.fragment.InviteRecordFragment;
import cn.teldevio.tongchuanmei.view.Tag;

import com.google.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InviteShareActivity extends BaseActivity implements CodeInputFragment.InviteClickListener {

    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.img_back)
    ImageView img_back;
    @Inject
    UserHelper mUserHelper;
    @Bind(R.id.ll_root)
    LinearLayout ll_root;
    @Bind(R.id.tablayout)
    TabLayout tablayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.img_right)
    ImageView right;
    private String mExpertId;

    private List<ZhiKuDetailInfo> mList = new ArrayList<>();
    /**
     * Tab labels in page order; index 1 must stay the friends page because clickInvite selects it
     * by position.
     */
    private String[] title = {"输入邀请码", "邀请好友", "邀请记录"};
    private String mInviteName;
    CodeInputFragment codeF;
    InviteFriendFragment inviteFriendF;
    InviteRecordFragment inviteRecordF;

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        mInviteName = getIntent().getStringExtra("inviteName");
        List<BaseFragment2> fragments = new ArrayList<>();
        // Kept in a field so onActivityResult can pass scanned codes to this same fragment
        // instance.
        codeF = CodeInputFragment.newInstance(mInviteName, this);
        inviteFriendF = new InviteFriendFragment();
        inviteRecordF = new InviteRecordFragment();
        fragments.add(codeF);
        fragments.add(inviteFriendF);
        fragments.add(inviteRecordF);
        InvitePagerAdapter adapter = new InvitePagerAdapter(getSupportFragmentManager(), fragments, title);
        viewPager.setAdapter(adapter);
        // Unselected tabs are black and the selected tab uses the app's blue.
        tablayout.setTabTextColors(Color.BLACK, getResources().getColor(R.color.xzk_app_uniform_blue_color));

        // Builds the tabs from the pager, so tabs and pages stay in step when either changes.
        tablayout.setupWithViewPager(viewPager);
        text_title.setText("邀请码");
        text_title.setTag(new Tag());
        // With three pages, a limit of two keeps all of them alive from any position, so switching
        // tabs never rebuilds a fragment.
        viewPager.setOffscreenPageLimit(2);
        right.setImageResource(R.mipmap.icon_scanner);
        right.setVisibility(View.VISIBLE);
    }

    @Override
    public void toggleNightMode() {
        changeNightMode(ll_root);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhiku_detail_datum;
    }


    /**
     * Bound to both the back arrow and the scanner icon.
     */
    @OnClick({R.id.img_back, R.id.img_right})
    public void back(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_right:
                // Request code 100 is the one onActivityResult checks for.
                startActivityForResult(new Intent(this, CaptureActivity.class), 100);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields once the activity is gone.
        ButterKnife.unbind(this);
    }

    @Override
    public void clickInvite() {
        viewPager.setCurrentItem(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with another request code or no intent are ignored; the result code is not
        // checked.
        if (requestCode == 100 && data != null) {
            String result = data.getStringExtra("result");
            if (!TextUtils.isEmpty(result)) {
                if (result.contains("InvitationCode=")) {
                    // The limit of -1 keeps trailing empty parts, so "…InvitationCode=" with
                    // nothing after it yields an empty code instead of an index error; for
                    // "x?InvitationCode=AB12" the code is "AB12".
                    String code = result.split("InvitationCode=", -1)[1];
                    codeF.checkCode(code);
                } else {
                    // A non-empty scan without the marker is rejected here; an empty result shows
                    // nothing.
                    DialogUtils.showDialog(this, "邀请码错误");
                }
            }


        }


    }

}
