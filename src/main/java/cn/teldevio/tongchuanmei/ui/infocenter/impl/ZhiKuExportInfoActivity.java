/*
 * Shows a list of export info entries in a CustomListViews backed by SystemInfoAdapter, with a
 * placeholder layout when the list is empty and an edit mode for removing entries. initUI binds
 * the views, sets the title, builds mlist and attaches the adapter. Every other method that
 * touches views or the adapter therefore relies on initUI having run first. The editor label
 * doubles as the mode flag: toEditor compares its text with the editor string, and
 * refreshViewState switches the list, the adapter flags, the cancel icon and the label together.
 * onResume reapplies night-mode handling to the root layout and a white title, and onDestroy
 * releases bindings and the EventBus registration.
 */
package cn.teldevio.tongchuanmei.ui.infocenter.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.ui.zhiku.adapter.SystemInfoAdapter;
import cn.teldevio.tongchuanmei.ui.zhiku.customview.CustomListViews;
import cn.teldevio.tongchuanmei.ui.zhiku.infos.Infos;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ZhiKuExportInfoActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView img_back;

    @Bind(R.id.text_title)
    TextView text_title;

    @Bind(R.id.iv_cancel_follow)
    ImageView ivCancelFollow;

    @Bind(R.id.rl_no_date)
    RelativeLayout rlNoDate;

    @Bind(R.id.tv_editor)
    TextView tvEditor;

    @Bind(R.id.rl)
    RelativeLayout re;

    @Bind(R.id.listView)
    CustomListViews listView;
    /**
     * Created in setAdapter; cancelFollow and refreshViewState both dereference it.
     */
    SystemInfoAdapter adapter;
    private List<String> arrays;
    /**
     * Replaced by a fresh list in initView, and the adapter is handed that replacement rather than
     * this initial instance.
     */
    private ArrayList<Infos> mlist = new ArrayList<>();

    /**
     * Filled from its provider by ZhiKuExportInfoActivity_MembersInjector when that injector runs
     * on this activity.
     */
    @Inject
    UserHelper userHelper;

    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhi_ku_export_info;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // rl is the layout passed to the base class's night-mode handling, which is repeated on
        // every resume.
        changeNightMode(re);
        text_title.setTextColor(-1);
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        initToolbar();
        initView();



    }

    private void initToolbar() {
        text_title.setText(getString(R.string.export_info_title));
    }

    private void initView() {
        mlist = new ArrayList();
        // sample entries are built but not added, so the list stays empty
        for (int i = 0; i <10; i++) {
            Infos infos = new Infos();
            infos.setInfosID(""+i);
            infos.setTitle("标题"+i);
            infos.setContent("内容"+i);
            infos.setReleseDate("2016-8-9"+i);
        }
        setAdapter();

    }

    private void setAdapter() {
        adapter = new SystemInfoAdapter(this, mlist);
        listView.setAdapter(adapter);
        // AdapterView hides the list and shows rlNoDate while the adapter reports zero items.
        listView.setEmptyView(rlNoDate);
    }

    @OnClick(R.id.iv_cancel_follow)
    void cancelFollow() {
        // The adapter performs the removal; the icon is shown by refreshViewState(1) and hidden by
        // state 0.
        adapter.delete();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * State 0 leaves edit mode, 1 enters it, and any other value does nothing.
     * notifyDataSetChanged runs last so the rows redraw with the flags just set.
     */
    private void refreshViewState(int state) {

        switch (state) {
            case 0:
                listView.setEdit(false);
                ivCancelFollow.setVisibility(View.GONE);
                tvEditor.setText(getString(R.string.editor));
                adapter.setIsEditor(false);
                adapter.setIsRefresh(false);
                adapter.notifyDataSetChanged();
                break;
            case 1:
                listView.setEdit(true);
                adapter.setIsEditor(true);
                adapter.setIsRefresh(true);
                ivCancelFollow.setVisibility(View.VISIBLE);
                tvEditor.setText(getString(R.string.finish));
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }


    @OnClick(R.id.tv_editor)
    void toEditor() {

        // Example: while the label shows the editor string, state 1 is applied and the label
        // becomes the finish string; the next tap fails the comparison, and state 0 restores the
        // editor string.
        if (tvEditor.getText().toString().equals(getString(R.string.editor))) {
            refreshViewState(1);
        } else {
            refreshViewState(0);
        }
    }

}
