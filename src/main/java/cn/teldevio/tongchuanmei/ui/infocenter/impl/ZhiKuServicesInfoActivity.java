/*
 * Service info list screen: a CustomListViews backed by SystemInfoAdapter over mlist, with
 * rlNoDate shown as the empty view and an edit mode toggled from the editor label. initUI binds
 * the views, sets the title and attaches the adapter to a freshly created empty list, so the
 * placeholder appears until the adapter reports items. Methods that touch views or the adapter
 * depend on initUI having run. The editor label's text serves as the edit-mode flag. toEditor
 * reads it, and refreshViewState rewrites it together with the list, the adapter flags and the
 * cancel icon, whose tap forwards deletion to the adapter.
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
import cn.teldevio.tongchuanmei.ui.zhiku.adapter.SystemInfoAdapter;
import cn.teldevio.tongchuanmei.ui.zhiku.customview.CustomListViews;
import cn.teldevio.tongchuanmei.ui.zhiku.infos.Infos;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ZhiKuServicesInfoActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView img_back;

    @Bind(R.id.text_title)
    TextView text_title;

    @Bind(R.id.listView)
    CustomListViews listView;

    @Bind(R.id.rl_no_date)
    RelativeLayout rlNoDate;

    @Bind(R.id.tv_editor)
    TextView tvEditor;

    @Bind(R.id.iv_cancel_follow)
    ImageView ivCancelFollow;

    @Bind(R.id.rl)
    RelativeLayout re;


    /**
     * Created in setAdapter; cancelFollow and refreshViewState dereference it.
     */
    SystemInfoAdapter adapter;

    @Override
    protected void toggleNightMode() {
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhi_ku_service_info;
    }

    private List<String> arrays = new ArrayList<>();
    private List<Infos> mlist = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        // rl is passed to the base class's night-mode handling on every resume, followed by a
        // white title (-1 is opaque white as ARGB).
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
        text_title.setText(getString(R.string.service_info_title));

    }

    private void initView() {
        // The adapter receives this new empty list, not the field's initial one.
        mlist = new ArrayList();
        setAdapter();
    }

    private void setAdapter() {
        adapter = new SystemInfoAdapter(this, mlist);
        listView.setAdapter(adapter);
        listView.setEmptyView(rlNoDate);
    }

    @OnClick(R.id.iv_cancel_follow)
    void cancelFollow() {
        adapter.delete();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * State 0 leaves edit mode, 1 enters it, and any other value is ignored. notifyDataSetChanged
     * comes last so rows redraw with the new adapter flags.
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

        // Example: while the label reads the editor string, state 1 is applied and the label
        // becomes the finish string; the next tap fails this check and state 0 brings the editor
        // string back.
        if (tvEditor.getText().toString().equals(getString(R.string.editor))) {
            refreshViewState(1);
        } else {
            refreshViewState(0);
        }
    }
}
