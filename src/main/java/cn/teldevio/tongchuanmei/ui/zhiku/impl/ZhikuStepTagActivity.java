/*
 * Loads the tags that belong to a Direction passed in the "direction" extra and returns the one
 * the user taps. initUI shows a loading dialog, binds views, reads the extra, prepares the list
 * and starts getDirection. getDirection calls ApiHomeService on an IO thread and handles the
 * answer on the main thread. A reply with result 1 and a list replaces mList and feeds it through
 * setStyleListData into the nested DirectionAdapter. Tapping a row returns result code 12 with the
 * tag and its parent direction; the confirm button returns code 12 with backData and backId only.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.data.api.ApiHomeService;
import cn.teldevio.tongchuanmei.data.entity.zhiku.Direction;
import cn.teldevio.tongchuanmei.data.entity.zhiku.DirectionEntity;
import cn.teldevio.tongchuanmei.data.greendao.category.Category;
import cn.teldevio.tongchuanmei.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZhikuStepTagActivity extends BaseActivity {

    /**
     * Replaced by the fetched list; taps index it by position, and it is the same list object the
     * adapter holds.
     */
    private List<Direction> mList = new ArrayList<>();
    private DirectionAdapter mAdapter;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.list_style)
    ListView listStyle;
    @Bind(R.id.tv_btn_style)
    TextView tvBtnStyle;
    @Bind(R.id.rl)
    LinearLayout ll;
    @Bind(R.id.img_back)
    ImageView img_back;
    /**
     * Starts as a resource string and is the name each Direction is compared with in
     * setStyleListData.
     */
    private String backData;
    private String backId;
    /**
     * Parent direction from the intent; both getDirection and the row tap dereference it.
     */
    private Direction preDirection;

    @Inject
    ApiHomeService apiHomeService;

    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhiku_secondview_yjfx;
    }


    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }


    @Override
    protected void initUI() {
        // The dialog opens before the request so that getDirection's callbacks can close it.
        showLoadingDialog();
        ButterKnife.bind(this);
        text_title.setText("研究方向标签");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        backData = getString(R.string.xzk_yjfx);
        preDirection = (Direction) getIntent().getSerializableExtra("direction");
        backId = "";
        initView();
        getDirection();
    }


    private void initView() {
        mAdapter = new DirectionAdapter(this);
        listStyle.setAdapter(mAdapter);
        listStyle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Direction direction = mList.get(position);
                backData = direction.getName();
                backId = direction.getId();
                // Only the tapped row is flagged; the screen finishes right after, so other flags
                // are left as they were.
                mList.get(position).setSelected(true);
                mAdapter.notifyDataSetChanged();
                Intent intent = new Intent();
                intent.putExtra("tag", backData);
                intent.putExtra("tagId", backId);
                intent.putExtra("yjfx", preDirection.getName());
                intent.putExtra("id", preDirection.getId());
                // The caller gets both levels at once: the tag name and id, plus the parent
                // direction's name and id under "yjfx" and "id".
                setResult(12, intent);
                finish();
            }
        });
    }

    private void getDirection() {
        // The language defaults to "zh-Hans" and the token to empty when nothing is stored; both
        // are sent with the parent id.
        String Accept_Language = SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType", "LanguageType", "zh-Hans");
        String TOKEN = SharePreferencesUtil.getString(ClientApp.getInstance(), "Token", "Token", "");
        apiHomeService.getDirectionTag(preDirection.getId(), Accept_Language, TOKEN).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DirectionEntity>() {
                    @Override public void onStart() {
                        super.onStart();
                    }

                    @Override public void onCompleted() {
                        dismissLoadingDialog();
                    }

                    // An error only closes the dialog, and the list keeps its previous contents.
                    @Override public void onError(Throwable e) {
                        dismissLoadingDialog();
                    }

                    @Override public void onNext(DirectionEntity object) {
                        dismissLoadingDialog();
                        // Only result 1 updates the list; any other value leaves the screen
                        // unchanged.
                        switch (object.result) {
                            case 1:
                                if (object != null && object.getList() != null) {
                                    mList.clear();
                                    // mList now points to the returned list, which
                                    // setStyleListData then hands to the adapter.
                                    mList = object.getList();
                                    setData();
                                }
                                break;

                        }
                    }
                });
    }

    private void setData() {
        setStyleListData(mList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Runs on every resume, after which the title is forced to white.
        changeNightMode(ll);
        text_title.setTextColor(Color.WHITE);
    }

    @OnClick(R.id.tv_btn_style)
    void btnSyle() {
        Intent intent = new Intent();
        // A row tap finishes the screen itself, so this button always sends the resource string
        // and an empty id.
        intent.putExtra("yjfx", backData);
        intent.putExtra("id", backId);
        setResult(12, intent);
        finish();
    }

    public void setStyleListData(List<Direction> list) {
        if (list != null) {
            mList = list;
            // Each row's flag becomes whether its name equals backData; for example, with backData
            // "A", rows named "A" are selected and all others are cleared.
            for (int i = 0; i < mList.size(); i++) {
                Direction categoryEntity = mList.get(i);
                if (backData.equals(categoryEntity.getName())) {
                    mList.get(i).setSelected(true);
                } else {
                    mList.get(i).setSelected(false);
                }

            }
            mAdapter.setmList(mList);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Renders Direction rows. getItemId returns the position, and a row's image is visible only
     * when its entry is selected.
     */
    public class DirectionAdapter extends BaseAdapter {
        private Context context;
        private List<Direction> mList = new ArrayList<>();
        int notifyTip = -1;

        public DirectionAdapter(Context context) {
            this.context = context;
            notifyTip = -1;
        }

        public void setmList(List<Direction> mList) {
            // A null list keeps the current one, so getCount never reads a null list.
            if (mList != null) {
                this.mList = mList;
            }
        }

        public void setNotifyTip(int notifyTip) {
            this.notifyTip = notifyTip;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public Category getCategoryEntity(Category preBean) {

            return preBean;

        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A recycled row reuses the holder stored in its tag; item_style_list is inflated only
            // when there is no view to recycle.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_style_list, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            Direction categoryEntity = mList.get(position);
            if (categoryEntity != null) {
                // Night mode is read from preferences for each row; in night mode the name text is
                // set to dark gray, and its color is not changed otherwise.
                boolean isNightMode = SharePreferencesUtil.getBoolean(context, "night_model_setting", "night_model_setting", false);
                if (isNightMode) {
                    viewHolder.tvstyleShow.setTextColor(context.getResources().getColor(R.color.dark_gray));
                }
                // The row image shows the selection state: it is VISIBLE when selected and GONE
                // otherwise, so it takes no space.
                if (categoryEntity.selected) {
                    viewHolder.ivstyleMore.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivstyleMore.setVisibility(View.GONE);
                }
                viewHolder.tvstyleShow.setText(StringUtils.string(categoryEntity.getName()));
            }

            return convertView;
        }

        /**
         * Holds one row's views, bound from the row view when the holder is constructed.
         */
        class ViewHolder {
            @Bind(R.id.iv_style_more)
            ImageView ivstyleMore;
            @Bind(R.id.tv_style_show)
            TextView tvstyleShow;
            @Bind(R.id.tv_selected_item)
            TextView tvSelectedItem;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
