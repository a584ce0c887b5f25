/*
 * Shows the service-account list screen. initUI binds the views, then builds an adapter over an
 * empty list and attaches it to the list together with a no-data view. Tapping the edit label
 * switches the screen between a done state and an edit state. The switch changes the list's edit
 * mode, the adapter's flags and whether the cancel icon is visible. The cancel icon asks the
 * adapter to delete.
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
import cn.teldevio.tongchuanmei.ui.zhiku.adapter.SystemInfoAdapter;
import cn.teldevio.tongchuanmei.ui.zhiku.customview.CustomListViews;
import cn.teldevio.tongchuanmei.ui.zhiku.infos.Infos;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 知库 - 服务号
 */
public class ZhiKuServicesInfoActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView img_back;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.tv_editor)
    TextView tvEditor;
    @Bind(R.id.iv_cancel_follow)
    ImageView ivCancelFollow;
    @Bind(R.id.rl_no_date)
    RelativeLayout rlNoDate;
    @Bind(R.id.rl)
    RelativeLayout re;
    @Bind(R.id.listView)
    CustomListViews listView;

    private List<String> arrays = new ArrayList<>();
    SystemInfoAdapter adapter;
    /**
     * initView replaces this with a fresh empty list, and the adapter is constructed with that
     * instance.
     */
    private List<Infos> mlist = new ArrayList<>();

    @Override
    protected void inject(ActivityComponent activityComponent) {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhi_ku_service_info;
    }

    @Override
    protected void toggleNightMode() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on each resume. The title colour is set after changeNightMode(re), so white is
        // the last colour applied to it.
        changeNightMode(re);
        text_title.setTextColor(Color.WHITE);
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void initUI() {
        // Binding must happen first: until it runs, listView and rlNoDate are null and setAdapter
        // would throw.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mlist = new ArrayList<Infos>();

        setAdapter();
    }

    private void setAdapter() {
        adapter = new SystemInfoAdapter(this, mlist);
        listView.setAdapter(adapter);
        // rlNoDate is registered as the list's empty view, the layout shown when there is no data.
        listView.setEmptyView(rlNoDate);
    }

    @OnClick(R.id.iv_cancel_follow)
    void cancelFollow() {
        // The adapter decides which rows are removed. The icon that triggers this is made visible
        // only in the edit state.
        adapter.delete();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * The label text doubles as the state. If it reads the editor string, the screen is in the
     * done state and moves to the edit state; any other text moves it back. For example, the label
     * shows editor, a tap calls refreshViewState(1) and the label becomes finish. The next tap
     * sees finish and calls refreshViewState(0).
     */
    @OnClick(R.id.tv_editor)
    void toEditor() {
        //点击编辑按钮
        if (tvEditor.getText().toString().equals(getString(R.string.editor))) {
            //当前处于完成状态，切换到编辑状态
            refreshViewState(1);
        } else {
            refreshViewState(0);
        }
    }

    /**
     * 0: 完成状态  1:编辑状态
     *
     * @param state
     */
    private void refreshViewState(int state) {
        // A state other than 0 or 1 matches no case, so nothing changes.
        switch (state) {
            case 0:
                listView.setEdit(false);
                ivCancelFollow.setVisibility(View.GONE);
                tvEditor.setText(getString(R.string.editor));

                //adapter设值

                adapter.setIsEditor(false);
                adapter.setIsRefresh(false);
                // The redraw is requested after both flags are set, so the rows pick up the new
                // values.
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
}
