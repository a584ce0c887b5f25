/*
 * Shows one of two city lists, domestic or overseas, chosen by the "index" argument, and lets the
 * user tick a city. initUI reads the index, wires the adapter to the shared mCityList and starts a
 * single getCityInfo request; onNext fills the list from entity.list or entity.internationalList.
 * markSelected recomputes the ticks from the two city ids held by UserHelper after loading, after
 * a click and on every resume, so the list follows selections made elsewhere. A click passes the
 * city id and display name to the listener set through setOnCityCheckListener.
 */
package cn.teldevio.tongchuanmei.ui.area;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.adapter.AreaLocationAdapter;
import cn.teldevio.tongchuanmei.common.base.HomeBaseFragment;
import cn.teldevio.tongchuanmei.common.injector.component.FragmentComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiRegionService;
import cn.teldevio.tongchuanmei.data.entity.CityEntity;
import cn.teldevio.tongchuanmei.data.entity.element.City;
import cn.teldevio.tongchuanmei.inteface.OnCitySelectedLinstener;
import cn.teldevio.tongchuanmei.util.RxUtil;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * 同城新闻的城市列表：参数 index 0 国内、1 海外；点选的城市交给 AreaActivity 存入当前城市位。
 */
public class AreaFragment extends HomeBaseFragment {

    @Inject ApiRegionService mApiRegionService;
    @Inject UserHelper mUserHelper;
    @Inject UserHelper userHelper;

    private ListView listView;
    private TextView tvEmpty;
    private AreaLocationAdapter mAdapter;
    /**
     * Handed to the adapter once; it is cleared and refilled in place so the adapter always sees
     * the same list instance.
     */
    private final ArrayList<City> mCityList = new ArrayList<>();
    /**
     * May be null; a click is then still re-marked, but nothing is reported.
     */
    private OnCitySelectedLinstener mListener;
    private int mIndex;

    public void setOnCityCheckListener(OnCitySelectedLinstener listener) {
        mListener = listener;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected View initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_area, container, false);
        listView = (ListView) view.findViewById(R.id.listView);
        tvEmpty = (TextView) view.findViewById(R.id.tv_empty);
        return view;
    }

    @Override
    protected void initUI() {
        // A missing argument or key defaults to 0, the domestic list; any other value selects the
        // overseas list.
        mIndex = getArguments() == null ? 0 : getArguments().getInt("index", 0);
        mAdapter = new AreaLocationAdapter(getActivity());
        mAdapter.setmList(mCityList);
        listView.setAdapter(mAdapter);
        listView.setEmptyView(tvEmpty);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                City city = mCityList.get(position);
                // The display name prefers the Chinese name and falls back to the English one when
                // nameCh is null or empty.
                String name = TextUtils.isEmpty(city.nameCh) ? city.nameEn : city.nameCh;
                // AreaActivity.selectedCity 取 (城市 id, 名称)
                if (mListener != null) {
                    mListener.selectedCity(city.id, name);
                }
                // Re-marks right after reporting, so the ticks show the ids UserHelper holds once
                // the listener has run.
                markSelected();
            }
        });
        loadCities();
    }

    /**
     * 国内、海外城市一次返回 (CountryID 0 = 不按国家筛选)，本页取自己那一份
     */
    private void loadCities() {
        mApiRegionService.getCityInfo(0)
                .compose(RxUtil.<CityEntity>rxHelper(this))
                .subscribe(new Subscriber<CityEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The fragment may already be detached when the request fails, so the
                        // dialog is shown only while an Activity is attached.
                        if (getActivity() != null) {
                            DialogUtils.showDialog(getActivity(), getString(R.string.load_fail));
                        }
                    }

                    @Override
                    public void onNext(CityEntity entity) {
                        // Any result other than 1 counts as failure: the current list is kept, and
                        // the server's reason is shown if it has one.
                        if (entity.result != 1) {
                            if (getActivity() != null && !TextUtils.isEmpty(entity.reason)) {
                                DialogUtils.showDialog(getActivity(), entity.reason);
                            }
                            return;
                        }
                        ArrayList<City> list = mIndex == 0 ? entity.list : entity.internationalList;
                        mCityList.clear();
                        if (list != null) {
                            mCityList.addAll(list);
                        }
                        markSelected();
                    }
                });
    }

    /** 勾选已选的两个城市 */
    private void markSelected() {
        String id1 = userHelper.getSelectCityId1();
        String id2 = userHelper.getSelectCityId2();
        for (City city : mCityList) {
            // A city is ticked when its id equals either stored id; a city with a null id is never
            // ticked.
            city.check = city.id != null && (city.id.equals(id1) || city.id.equals(id2));
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 另一页可能改了所选城市
        if (mAdapter != null) {
            markSelected();
        }
    }
}
