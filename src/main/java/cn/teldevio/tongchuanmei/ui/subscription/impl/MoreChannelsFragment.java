/*
 * Fragment that shows a grid of Category items through an OtherAdapter fed from mOtherList,
 * filling in BaseFragment's inject, initRootView and initUI hooks. The presenter is attached right
 * after injection and detached in onDestroyView, so its link to this view lasts as long as the
 * view does. The grid's item clicks are routed to this class.
 */
package cn.teldevio.tongchuanmei.ui.subscription.impl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.adapter.OtherAdapter;
import cn.teldevio.tongchuanmei.common.base.BaseFragment;
import cn.teldevio.tongchuanmei.common.gridview.MyGridView;
import cn.teldevio.tongchuanmei.common.injector.component.FragmentComponent;
import cn.teldevio.tongchuanmei.data.greendao.category.Category;
import cn.teldevio.tongchuanmei.presenter.subscription.impl.MoreChannelsPersenterImpl;
import cn.teldevio.tongchuanmei.ui.subscription.IMoreChannelsView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * description：更多推荐频道的界面
 * FileName:MoreChannelsFragment
 **/

public class MoreChannelsFragment extends BaseFragment implements IMoreChannelsView, AdapterView.OnItemClickListener {

    @Inject
    MoreChannelsPersenterImpl moreChannelsPersenter;
    /**
     * 更多频道的数据集合
     */
    private List<Category> mOtherList = new ArrayList<>();
    private OtherAdapter mOtherAdapter;
    /**
     * 更多频道的gridview
     */
    @Bind(R.id.otherGridView)
    MyGridView mOtherGv;

    private View mRootView;

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
        // Attach only after inject(this), because until then moreChannelsPersenter is still null.
        moreChannelsPersenter.attachView(this);
    }

    @Override
    protected View initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_more_channels, container, false);
        // initUI dereferences mOtherGv, so it relies on this bind having already run.
        ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    protected void initUI() {
        //更多频道的适配器
        mOtherAdapter = new OtherAdapter(getActivity(), mOtherList, false);
        mOtherGv.setAdapter(mOtherAdapter);
        mOtherGv.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        moreChannelsPersenter.detachView();
        // Unbinding sets mOtherGv back to null, so the grid must not be touched once the view is
        // destroyed.
        ButterKnife.unbind(this);
    }

    public List<Category> getmOtherList() {
        return mOtherList;
    }

    public void setmOtherList(List<Category> mOtherList) {
        this.mOtherList = mOtherList;
    }


}
