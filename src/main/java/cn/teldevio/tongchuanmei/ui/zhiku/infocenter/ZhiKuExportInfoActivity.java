/*
 * Lists export info items in a CustomListViews with an edit mode. initUI binds the views, sets the
 * title and builds a SystemInfoAdapter over an empty mlist. It registers rlNoDate as the empty
 * view, so that view shows while the list has no items. Tapping tvEditor flips between normal and
 * edit mode through refreshViewState, which keeps the list, the adapter flags, the delete icon and
 * the button label in step; the delete icon calls adapter.delete.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.infocenter;

import android.graphics.Color;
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

    @Bind(R.id.img_back) ImageView img_back;
    @Bind(R.id.iv_cancel_follow) ImageView ivCancelFollow;
    @Bind(R.id.text_title) TextView text_title;
    @Bind(R.id.rl_no_date) RelativeLayout rlNoDate;
    @Bind(R.id.tv_editor) TextView tvEditor;
    @Bind(R.id.rl) RelativeLayout re;
    @Bind(R.id.listView) CustomListViews listView;
    /**
     * Replaced with a new empty list in initView; the adapter holds that later instance.
     */
    private ArrayList<Infos> mlist = new ArrayList<>();
    SystemInfoAdapter adapter;
    @Inject UserHelper userHelper;
    private List<String> arrays;

    @Override protected void toggleNightMode() {

    }

    @Override protected void inject(ActivityComponent activityComponent) {

    }

    @Override protected int getLayoutResID() {
        return R.layout.activity_zhi_ku_export_info;
    }

    protected void onResume() {
        super.onResume();
        // re is the layout with id rl, handed to the base class's night-mode routine on each
        // resume.
        changeNightMode(re);
        text_title.setTextColor(Color.WHITE);
    }

    @OnClick({ R.id.img_back })
    public void onClick() {
        finish();
    }

    @Override protected void initUI() {
        ButterKnife.bind(this);
        initToolbar();
        initView();
    }

    private void initToolbar() {
        text_title.setText(getString(R.string.export_info_title));
    }


    private void initView() {
        mlist = new ArrayList<>();
        setAdapter();
    }

    private void setAdapter() {
        adapter = new SystemInfoAdapter(this, mlist);
        listView.setAdapter(adapter);
        // With mlist empty, the list shows rlNoDate instead of rows.
        listView.setEmptyView(rlNoDate);
    }

    @OnClick(R.id.iv_cancel_follow) void cancelFollow() {
        adapter.delete();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * 编辑状态刷新UI
     */
    private void refreshViewState(int pos) {
        // pos 0 leaves edit mode and pos 1 enters it; any other value changes nothing. Both
        // branches set the adapter flags before notifyDataSetChanged, so rows redraw with the new
        // state.
        switch (pos) {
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
        }
    }

    @OnClick(R.id.tv_editor) void toEditor() {
        // The current label decides the mode. When it reads the editor string, refreshViewState(1)
        // sets it to the finish string. The next tap then takes the else branch and calls
        // refreshViewState(0), which restores the editor label.
        if (tvEditor.getText().toString().equals(getString(R.string.editor))) {
            refreshViewState(1);
        } else {
            refreshViewState(0);
        }
    }
}
