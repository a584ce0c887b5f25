/*
 * Fragment that inflates fragment_regional_newspapers and binds it. Its presenter is injected and
 * then attached to it, and initUI sets nothing up.
 */
package cn.teldevio.tongchuanmei.ui.subscription.impl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseFragment;
import cn.teldevio.tongchuanmei.common.injector.component.FragmentComponent;
import cn.teldevio.tongchuanmei.presenter.subscription.impl.RegionalNewspapersPersenterImpl;
import cn.teldevio.tongchuanmei.ui.subscription.IRegionalNewspapersView;

import javax.inject.Inject;

/**
 * description：地方报纸
 * FileName:RegionalNewspapersFragment
 **/

public class RegionalNewspapersFragment extends BaseFragment implements IRegionalNewspapersView {

    private View mRootView;

    @Inject
    RegionalNewspapersPersenterImpl regionalNewspapersPersenter;


    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
        // Must follow inject(this), which is what sets regionalNewspapersPersenter.
        regionalNewspapersPersenter.attachView(this);
    }

    @Override
    protected View initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view goes back to the fragment machinery,
        // which adds it to the container itself.
        mRootView = inflater.inflate(R.layout.fragment_regional_newspapers,container,false);
        ButterKnife.bind(this,mRootView);
        return mRootView;
    }

    @Override
    protected void initUI() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in initRootView, after the base teardown has run.
        ButterKnife.unbind(this);
    }
}
