/*
 * Shows a paged, pull-to-refresh list of Infos messages fetched through InfoCenterPresenterImpl,
 * opens a detail screen for a tapped row, and lets the user select rows in an edit mode and delete
 * them in one request. The presenter is injected and attached in inject, initUI binds the views
 * and asks for the first page, and results come back through getInfoSuccess, which appends rows to
 * mlist and hands that list to the adapter. mlist, pageIndex and info hold the shared paging
 * state: a pull-down clears mlist and reloads page 1, a pull-up asks for the next page, and a
 * successful delete clears mlist and the selection before reloading. Refresh requests run 2 s late
 * through mHandler, and onDestroy removes any still pending.
 */
package cn.teldevio.tongchuanmei.ui.infocenter.impl;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.greendao.news.News;
import cn.teldevio.tongchuanmei.presenter.infocenter.impl.InfoCenterPresenterImpl;
import cn.teldevio.tongchuanmei.ui.infocenter.InfoCenterActivityView;
import cn.teldevio.tongchuanmei.ui.zhiku.adapter.SystemInfoAdapter;
import cn.teldevio.tongchuanmei.ui.zhiku.infos.Infos;
import cn.teldevio.tongchuanmei.ui.zhiku.infos.entity.InfoEntity;
import cn.teldevio.tongchuanmei.util.LogUtil;
import cn.teldevio.tongchuanmei.util.ToastUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 智库系统信息
 */
public class ZhiKuSystemInfoActivity extends BaseActivity implements InfoCenterActivityView, SystemInfoAdapter.CallBack, PullToRefreshBase.OnRefreshListener2 {

    @Bind(R.id.img_back)
    ImageView img_back;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.tv_editor)
    TextView tvEditor;
    @Bind(R.id.iv_cancel_follow)
    ImageView ivCancelFollow;
    @Bind(R.id.rl)
    RelativeLayout re;
    @Bind(R.id.listView)
    PullToRefreshListView listView;
    @Bind(R.id.rl_no_date)
    RelativeLayout rlNoDate;
    @Inject
    InfoCenterPresenterImpl infoCenterPresenter;
    SystemInfoAdapter adapter;
    @Inject
    UserHelper userHelper;
    /**
     * Rows from every page loaded so far, in order; the row indices used by the tap and delete
     * handlers index into this list.
     */
    private List<Infos> mlist = new ArrayList<>();
    /**
     * The last page response; onPullUpToRefresh reads its TotalCount to decide whether to ask for
     * another page, and null means no page has arrived yet.
     */
    private InfoEntity info;
    private final Handler mHandler = new Handler();
    int pageSize = 20;
    /**
     * Starts at 1, and getInfoSuccess overwrites it with each response's PageIndex rather than
     * counting it up only here.
     */
    int pageIndex = 1;
    private final String Tag = "ZhiKuSystemInfoActivity";
    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        // The presenter is null until this inject call fills it, so attachView must come after it;
        // attaching lets the presenter report back through getInfoSuccess and the other view
        // methods.
        activityComponent.inject(this);
        infoCenterPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhi_ku_systeminfo;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back, so night mode is reapplied to the root layout and
        // the title is then forced white.
        changeNightMode(re);
        text_title.setTextColor(Color.WHITE);
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void initUI() {
        // Binding must come first, because text_title, listView and rlNoDate are used just below.
        ButterKnife.bind(this);
        text_title.setText(getString(R.string.system_info_title));
        adapter = new SystemInfoAdapter(this);
        adapter.setCallBack(this);
        listView.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        listView.setEmptyView(rlNoDate);
        infoCenterPresenter.getInfoList(pageIndex, pageSize);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 编辑状态下点击只勾选或取消勾选这一行
                if (adapter.isEditor()) {
                    List<Integer> checked = adapter.getCheckPostionList();
                    // Integer.valueOf makes this call List.remove(Object), which removes by value
                    // rather than by index; if the id was not selected it is added. Example:
                    // checked [2, 5], tapping id 5 gives [2], tapping id 7 gives [2, 5, 7].
                    if (!checked.remove(Integer.valueOf((int) id))) {
                        checked.add((int) id);
                    }
                    adapter.notifyDataSetChanged();
                    return;
                }
                // Outside edit mode the id indexes mlist, and the row goes as the "info" extra
                // that ZhikuInfoDetailActivity reads back with getSerializableExtra.
                Infos info = mlist.get((int) id);
                Intent intent = new Intent(ZhiKuSystemInfoActivity.this, ZhikuInfoDetailActivity.class);
                intent.putExtra("info", info);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Do work to refresh the list here.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Clearing before the request makes the addAll in getInfoSuccess replace the rows
                // instead of appending to them.
                mlist.clear();
                infoCenterPresenter.getInfoList(1, pageSize);
            }
        }, 2000);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Do work to refresh the list here.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // No page has arrived yet, so the current page is requested again.
                if (info == null) {
                    infoCenterPresenter.getInfoList(pageIndex, pageSize);
                    return;
                }
                int size = info.content.TotalCount;
                // Another page is requested only when TotalCount exceeds pageSize. Example:
                // TotalCount 35 with pageSize 20 asks for page pageIndex + 1, while TotalCount 15
                // stops and shows the end-of-list dialog.
                if (size > pageSize) {
                    pageIndex++;
                    infoCenterPresenter.getInfoList(pageIndex, pageSize);
                } else {
                    // No request is made on this branch, so no callback will stop the refresh
                    // indicator, and it must be stopped here.
                    listView.onRefreshComplete();
                    DialogUtils.showDialog(ZhiKuSystemInfoActivity.this, "已经是最底部啦");
                }
            }
        }, 2000);
    }

    @OnClick(R.id.iv_cancel_follow)
    void cancelFollow() {
        List<Integer> indexList = adapter.getCheckPostionList();
        if (indexList == null || indexList.size() == 0) {
            return;
        }
        StringBuffer sb = new StringBuffer();
        // Selected rows' InfosIDs are joined with commas and the trailing comma is dropped.
        // Example: rows 0 and 3 with IDs "12" and "40" give "12,40"; one selected row sends just
        // its ID.
        if (indexList.size() > 1) {
            for (int i = 0; i < indexList.size(); i++) {
                int posioton = indexList.get(i);
                Infos info = mlist.get(posioton);
                sb.append(info.InfosID + ",");
            }
            sb.deleteCharAt(sb.length() - 1);
        } else {
            sb.append(mlist.get(indexList.get(0)).InfosID);
        }

        // The result comes back through deleteInfoSuccess or deleteInfoFaild.
        infoCenterPresenter.delInfo(sb.toString());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any refresh still waiting on its 2 s delay, so it does not run after the views are
        // unbound and the presenter detached.
        mHandler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
        if (infoCenterPresenter != null) {
            infoCenterPresenter.detachView();
        }
    }

    @OnClick(R.id.tv_editor)
    void toEditor() {
        // The mode is read from the button's label: the editor label means edit mode is off, and
        // refreshViewState swaps the label on each switch.
        if (tvEditor.getText().toString().equals(getString(R.string.editor))) {
            refreshViewState(1);
        } else {
            refreshViewState(0);
        }
    }

    /**
     * @param type 1 进入编辑模式
     *             0 退出编辑模式
     */
    private void refreshViewState(int type) {
        // Case 0 and case 1 set the same four things in opposite states; any other value changes
        // nothing.
        switch (type) {
            case 0:
                ivCancelFollow.setVisibility(View.GONE);
                tvEditor.setText(getString(R.string.editor));
                adapter.setIsEditor(false);
                adapter.setIsRefresh(false);
                adapter.notifyDataSetChanged();
                break;
            case 1:
                adapter.setIsEditor(true);
                adapter.setIsRefresh(true);
                ivCancelFollow.setVisibility(View.VISIBLE);
                tvEditor.setText(getString(R.string.finish));
                adapter.notifyDataSetChanged();
                break;
        }
    }

    private void refreshMlist(ArrayList<News> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        adapter.setIsEditor(true);
        adapter.setIsRefresh(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * The adapter gets the same mlist reference each time, and notifyDataSetChanged redraws the
     * list from it.
     */
    private void setData() {
        adapter.setList(mlist);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getInfoSuccess(InfoEntity infoEntity) {
        // The refresh indicator is stopped first, so it also stops when the page comes back empty.
        listView.onRefreshComplete();
        LogUtil.d(Tag, "获取信息成功");

        pageIndex = infoEntity.content.PageIndex;
        info = infoEntity;
        // A null or empty page adds nothing and skips setData.
        if (infoEntity.content.list != null && infoEntity.content.list.size() > 0) {
            mlist.addAll(infoEntity.content.list);
            setData();
        }
    }

    @Override
    public void getInfoFaild(String result) {
        listView.onRefreshComplete();
        LogUtil.d(Tag, "获取消息失败");
    }

    @Override
    public void deleteInfoSuccess(String info) {
        ToastUtils.toast(this, "删除信息成功");
        // The reload replaces the rows shown, as a pull-down does.
        mlist.clear();
        // The old selection indices refer to the rows just cleared, so they are emptied before
        // edit mode is left and page 1 is reloaded.
        adapter.getCheckPostionList().clear();
        refreshViewState(0);
        infoCenterPresenter.getInfoList(1, pageSize);
    }

    @Override
    public void deleteInfoFaild(String info) {
        ToastUtils.toast(this, "删除消息失败");
    }

    @Override
    public void tokenFailure(String hint) {

    }

    /**
     * item删除
     *
     * @param position
     */
    @Override
    public void onDelete(int position) {
        Infos info = mlist.get(position);
        String msgId = info.InfosID;
        if (!TextUtils.isEmpty(msgId)) {
        }
    }
}
