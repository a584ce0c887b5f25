/*
 * Lists the users who registered with the current user's invite code. initUI asks InvitePresenter
 * for records, and the presenter answers through showRecord for a fresh list or showMore to
 * append; both fill mRecords, which RecordAdapter draws. A count line shows the server total, an
 * empty-state text appears when there are no rows, and an expired token sends the user to login.
 */
package cn.teldevio.tongchuanmei.ui.invite.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.base.BaseFragment2;
import cn.teldevio.tongchuanmei.common.injector.component.FragmentComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.data.entity.invite.InviteList;
import cn.teldevio.tongchuanmei.presenter.invite.InvitePresenter;
import cn.teldevio.tongchuanmei.ui.invite.IInviteView;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 邀请码页的第三个标签"邀请记录"：已用我的邀请码注册的用户 (头像、名称、日期)
 */
public class InviteRecordFragment extends BaseFragment2 implements IInviteView.IInviteRecordView {

    @Inject
    InvitePresenter mInvitePresenter;

    private View view;
    private ListView listView;
    private TextView tvCount;
    private TextView tvEmpty;
    private final List<InviteList.RecordBean> mRecords = new ArrayList<>();
    private RecordAdapter mAdapter;

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
        // The fragment registers itself as the record view right after injection, so answers to
        // the request made in initUI reach it.
        mInvitePresenter.attachInviteList(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views are kept in fields for initUI and the presenter callbacks; the root is also
        // kept for night mode in onResume.
        view = inflater.inflate(R.layout.fragment_invite_record, container, false);
        listView = (ListView) view.findViewById(R.id.listView);
        tvCount = (TextView) view.findViewById(R.id.tv_count);
        tvEmpty = (TextView) view.findViewById(R.id.tv_empty);
        return view;
    }

    @Override
    protected void initUI() {
        mAdapter = new RecordAdapter();
        listView.setAdapter(mAdapter);
        // With setEmptyView, tvEmpty shows whenever the adapter count is 0, including before the
        // first answer arrives.
        listView.setEmptyView(tvEmpty);
        mInvitePresenter.getInviteRecordList();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseActivity) getActivity()).changeNightMode(view);
    }

    @Override
    public void showError(String error) {
        // Nothing is shown when the fragment is detached or the message is empty.
        if (getActivity() != null && !TextUtils.isEmpty(error)) {
            DialogUtils.showDialog(getActivity(), error);
        }
    }

    @Override
    public void showRecord(InviteList list) {
        // Clearing first makes showRecord a replace and showMore an append, e.g. 10 records
        // followed by showMore with 10 more gives 20 rows.
        mRecords.clear();
        showMore(list);
    }

    @Override
    public void showMore(InviteList list) {
        // With null content the rows and count stay as they were, but the list is still refreshed;
        // a null record list still updates the count, which is the server total and not the rows
        // held.
        if (list.getContent() != null) {
            if (list.getContent().getRecordList() != null) {
                mRecords.addAll(list.getContent().getRecordList());
            }
            tvCount.setText(getString(R.string.invite_count, list.getContent().getTotalCount()));
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void tokenFailure() {
        // Login is only started while attached, since starting an activity needs the host.
        if (getActivity() != null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    private class RecordAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mRecords.size();
        }

        @Override
        public InviteList.RecordBean getItem(int position) {
            return mRecords.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row is inflated only when there is no convertView to reuse; its child views are
            // looked up again on every call.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_invite_record, parent, false);
            }
            ImageView ivHead = (ImageView) convertView.findViewById(R.id.iv_head);
            TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
            TextView tvDate = (TextView) convertView.findViewById(R.id.tv_date);
            InviteList.RecordBean record = getItem(position);
            tvName.setText(record.getEmployeeName());
            tvDate.setText(record.getDateCreated());
            // An empty head url shows the default avatar at once; otherwise Picasso shows the same
            // image while loading and on failure, so a reused row does not keep the previous
            // user's picture while loading.
            if (TextUtils.isEmpty(record.getHeaderImg())) {
                ivHead.setImageResource(R.mipmap.icon_default_personal_data_activity);
            } else {
                Picasso.with(getActivity()).load(record.getHeaderImg())
                        .placeholder(R.mipmap.icon_default_personal_data_activity)
                        .error(R.mipmap.icon_default_personal_data_activity)
                        .into(ivHead);
            }
            return convertView;
        }
    }
}
