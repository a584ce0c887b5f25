/*
 * Lets the user pick research directions from a list fetched from the server, and returns the
 * chosen ids to the caller. initUI binds the views and parses the previously chosen ids from the
 * intent into mIds. It then installs the list adapter and requests the directions; when they
 * arrive, setData restores the earlier picks and draws the tag bar. mList, mSaveList and each
 * entry's selected flag are shared by the row click listener, the tag delete buttons and
 * DirectionAdapter, and every change is followed by initTitle and notifyDataSetChanged so the
 * counter, tags and check marks agree. The back arrow and the confirm button both finish with
 * result code 12 and the comma-joined ids.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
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
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.data.api.ApiHomeService;
import cn.teldevio.tongchuanmei.data.entity.zhiku.Direction;
import cn.teldevio.tongchuanmei.data.entity.zhiku.DirectionEntity;
import cn.teldevio.tongchuanmei.view.Tag;
import cn.teldevio.tongchuanmei.view.yjfx.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZhikuStepYjfxActivity extends BaseActivity {

    /**
     * 风格列表列表
     */
    private List<Direction> mList = new ArrayList<>();

    @Bind(R.id.list_style)
    ListView listStyle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.tv_btn_style)
    TextView tvBtnStyle;
    @Bind(R.id.text_num)
    TextView mTextNum;
    @Bind(R.id.tag_layout)
    FlowLayout mTagLayout;
    @Bind(R.id.tv_style_show)
    TextView mTagName;
    /**
     * 保存已经确认的数据
     */
    private List<Direction> mSaveList = new ArrayList<>();
    /**
     * The most recently inflated tag view; initTitle reassigns it for each selected entry.
     */
    private FrameLayout mTag;
    private int prePosition = 0;
    int index;
    @Bind(R.id.rl)
    LinearLayout ll;
    @Bind(R.id.img_back)
    ImageView img_back;
    private DirectionAdapter mAdapter;
    /**
     * Holds the incoming id string during initUI and later the label returned to the caller.
     */
    private String backData;
    private String backId;
    /**
     * Previously chosen ids; setStyleListData compares each one with every entry's getId().
     */
    private String[] mIds;

    /**
     * Lets the first onScroll callback fill the sticky label with the first entry's name, whatever
     * its Type.
     */
    private boolean isFirst = true;
    @Inject
    ApiHomeService apiHomeService;
    /**
     * Kept so onDestroy can cancel a request that is still pending.
     */
    private Subscription mSubscription;


    @Override
    protected void toggleNightMode() {

    }


    @Override
    protected void inject(ActivityComponent activityComponent) {
        // Fills apiHomeService, which getDirection dereferences.
        activityComponent.inject(this);

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhiku_secondview_yjfx;
    }


    @OnClick(R.id.img_back)
    public void onClick() {
        StringBuilder builder = new StringBuilder();
        // Joins ids with commas and no trailing comma. For ids 5 and 8 the loop appends "5," and
        // then "8" and breaks, giving "5,8"; an empty selection gives "".
        for (int i = 0; i < mSaveList.size(); i++) {
            if (i == mSaveList.size() - 1) {
                builder.append(mSaveList.get(i).getId());
                break;
            }
            builder.append(mSaveList.get(i).getId() + ",");
        }
        // The label depends only on whether anything is chosen, not on how many entries are.
        if (mSaveList.size() > 0) {
            backData = "已保存";
        } else {
            backData = "未设置";
        }
        // The caller's own intent is reused with putExtra, so the extras it sent come back
        // alongside "id" and "yjfx" under result code 12.
        setResult(12, getIntent().putExtra("id", builder.toString()).putExtra("yjfx", backData));
        finish();
    }

    @Override
    protected void initUI() {
        // ButterKnife.bind must run before any bound field is touched. mIds and mAdapter must both
        // be ready before getDirection, because its response handler uses them.
        showLoadingDialog();
        ButterKnife.bind(this);
        text_title.setText(getString(R.string.xzk_yjfx));
        // The toolbar's navigation closes the screen without setting a result, unlike img_back and
        // the confirm button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Without the extra, the string used as the title takes its place and is parsed like any
        // other id list.
        backData = getIntent().getStringExtra("jyfx");
        if (backData == null) {
            backData = getString(R.string.xzk_yjfx);
        }
        // A value with commas is split, so "5,8" gives {"5", "8"}; one without commas becomes a
        // single-element array, so "5" gives {"5"}.
        if (backData.contains(",")) {
            mIds = backData.split(",");
        } else {
            mIds = new String[]{backData};
        }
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
                // Row 0 is the adapter's placeholder, so it is ignored, and every other row maps
                // to mList at position - 1.
                if (position == 0) {
                    return;
                }
                Direction direction = mList.get(position - 1);
                // Type 1 entries are drawn with the first-level layout and cannot be chosen.
                if (direction.Type == 1) {
                    return;
                }
                // A third pick is refused with a dialog. A row already in mSaveList passes this
                // check, so it can still be deselected when two are chosen.
                if (mSaveList.size() == 2 && !mSaveList.contains(direction)) {
                    DialogUtils.showDialog(ZhikuStepYjfxActivity.this, "最多只能选择两条");
                    return;
                }
                // The selected flag and mSaveList membership are toggled together. The adapter
                // draws the check mark from the flag, and initTitle draws the tags from the list.
                if (direction.selected) {
                    mSaveList.remove(direction);
                    direction.setSelected(false);
                } else {
                    mSaveList.add(direction);
                    direction.setSelected(true);
                }
                initTitle();
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取目录  数据
     */
    private void getDirection() {

        // Language and token come from shared preferences, defaulting to zh-Hans and an empty
        // token.
        String mLang = SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType", "LanguageType", "zh-Hans");
        String token = SharePreferencesUtil.getString(ClientApp.getInstance(), "Token", "Token", "");
        // The call runs on the io scheduler and is observed on the main thread, so onNext can
        // update views directly.
        mSubscription = apiHomeService.getDirection(mLang, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DirectionEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(DirectionEntity object) {
                        // Every terminal path closes the loading dialog, and onNext also closes it
                        // as soon as data arrives.
                        dismissLoadingDialog();
                        // Only result 1 with a non-null list changes the screen. Result 2, or any
                        // other value, leaves it as it was.
                        switch (object.result) {
                            case 1:
                                if (object != null && object.getList() != null) {
                                    mList.clear();
                                    mList = object.getList();
                                    setData();
                                }
                                break;
                            case 2:
                                break;


                        }
                    }
                });

    }

    private void setData() {
        // Earlier picks must be restored into mSaveList before initTitle draws the counter and
        // tags. The scroll listener is attached only once data is present.
        setStyleListData(mList);
        initTitle();
        initScroll();
    }

    private void initScroll() {
        // Keeps mTagName showing the section name for the topmost visible row.
        listStyle.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // onScroll can fire before any data is loaded, and mList.get on an empty list
                // would throw.
                if (mList.isEmpty()) {
                    return;
                }
                if (isFirst) {
                    mTagName.setText(mList.get(0).getName());
                    isFirst = false;
                }
                // List row 0 is the placeholder, so entries sit at position - 1.
                Direction category = mList.get(Math.max(0, firstVisibleItem - 1));
                // Only Type 2 entries change the label, using ResearchDirectionName; other rows
                // keep the previous text. For example, firstVisibleItem 3 reads mList.get(2).
                if (category.Type == 2) {
                    mTagName.setText(category.ResearchDirectionName);
                }
            }
        });
    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        // Rebuilds the counter and every tag from mSaveList after each change; the counter shows
        // picks out of two, such as "1/2".
        mTextNum.setText(String.format("%s/2", mSaveList.size()));
        mTagLayout.removeAllViews();
        for (int i = 0; i < mSaveList.size(); i++) {
            mTag = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.item_yjfx_tag, null);
            TextView select = (TextView) mTag.findViewById(R.id.direction_select);
            ImageView delete = (ImageView) mTag.findViewById(R.id.icon_delete);
            select.setTag(new Tag());
            select.setText(mSaveList.get(i).getName());
            // Each delete button captures its index when the tag is built. Because initTitle
            // rebuilds all tags right after each removal, a captured index always matches
            // mSaveList.
            final int finalI = i;
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is cleared before the entry is removed, so the adapter's check mark
                    // disappears along with the tag.
                    mSaveList.get(finalI).setSelected(false);
                    mSaveList.remove(finalI);
                    initTitle();
                    mAdapter.notifyDataSetChanged();
                }
            });
            mTagLayout.addView(mTag);
        }
        // Tapping the counter shows or hides the tag bar and swaps the arrow icon. The listener is
        // set again on every rebuild, but it behaves the same each time.
        mTextNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTagLayout.isShown()) {
                    mTagLayout.setVisibility(View.GONE);
                    setImage(mTextNum, R.mipmap.icon_unfold);
                } else {
                    mTagLayout.setVisibility(View.VISIBLE);
                    setImage(mTextNum, R.mipmap.icon_fold);
                }
            }
        });

    }

    /**
     * 设置图片信息
     *
     * @param res 显示图片的文本控件
     * @param ID  图片id
     */
    public void setImage(TextView res, int ID) {
        Drawable drawable = getResources().getDrawable(ID);
        // Bounds must be set because setCompoundDrawables draws a drawable at its bounds. The icon
        // is placed to the right of the text.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        res.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Shows one placeholder row at position 0, then one row per entry. It uses three view types,
     * so a recycled view is only reused for a row with the same layout.
     */
    public class DirectionAdapter extends BaseAdapter {

        private Context context;
        private LayoutInflater inflater;
        /**
         * Starts empty, so getCount is 1 and only the placeholder shows until setmList is called.
         */
        private List<Direction> mList = new ArrayList<>();
        int notifyTip = -1;
        /**
         * The entry for the row being bound. getView reassigns it for every row above 0.
         */
        private Direction mDirection;
        private final int Type_Title = 0;
        private final int Type_First = 1;
        private final int Type_Second = 2;
        private boolean isUnfold = true;
        private FrameLayout mTag;


        public void setmList(List<Direction> mList) {
            // A null list is ignored, and the previous list stays in place.
            if (mList != null) {
                this.mList = mList;
            }
        }

        public void setNotifyTip(int notifyTip) {
            this.notifyTip = notifyTip;
        }


        public DirectionAdapter(Context context) {

            this.context = context;
            this.notifyTip = -1;
        }


        @Override
        public int getCount() {
            // The extra 1 is the placeholder row.
            return mList.size() + 1;
        }

        @Override
        public Object getItem(int i) {
            return mList.get(i);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Must match the three type constants, which run from 0 to 2 as ListView requires.
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            // Row 0 is the title type. For other rows, an entry with Type 1 gets the first-level
            // layout and any other Type gets the second-level one.
            int type = 0;
            if (position == 0) {
                type = Type_Title;
            } else {
                Direction category = mList.get(position - 1);
                if (category.Type == 1) {
                    type = Type_First;
                } else {
                    type = Type_Second;
                }
            }
            return type;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            TitleViewHolder titleHolder = null;
            FirstViewHolder firstHolder = null;
            SecondViewHolder secondHolder = null;
            int type = getItemViewType(i);
            // New views are inflated for their type and tagged with their holder. A recycled view
            // arrives with a holder of the same type, because getItemViewType separates the types.
            if (view == null) {
                inflater = LayoutInflater.from(context);
                switch (type) {
                    case Type_Title:
                        view = inflater.inflate(R.layout.item_empty, null);
                        titleHolder = new TitleViewHolder(view);
                        view.setTag(titleHolder);
                        break;
                    case Type_First:
                        view = inflater.inflate(R.layout.item_first_direction, null);
                        firstHolder = new FirstViewHolder(view);
                        view.setTag(firstHolder);
                        break;
                    case Type_Second:
                        view = inflater.inflate(R.layout.item_style_list, null);
                        secondHolder = new SecondViewHolder(view);
                        view.setTag(secondHolder);
                        break;
                }
            } else {
                switch (type) {
                    case Type_Title:
                        titleHolder = (TitleViewHolder) view.getTag();
                        break;
                    case Type_First:
                        firstHolder = (FirstViewHolder) view.getTag();
                        break;
                    case Type_Second:
                        secondHolder = (SecondViewHolder) view.getTag();
                        break;

                }
            }
            switch (type) {
                case Type_Title:

                    break;

                case Type_First:
                    // The first-level type never occurs at row 0, so mDirection always becomes the
                    // current row's entry here.
                    if (i != 0) {
                        mDirection = mList.get(i - 1);
                    }
                    firstHolder.tvstyleShow.setText(mDirection.getName());
                    firstHolder.tvstyleShow.setTag(new Tag());
                    break;
                case Type_Second:
                    // When the night-mode preference is set, the name is drawn in dark gray.
                    boolean flag = SharePreferencesUtil.getBoolean(context, "night_model_setting", "night_model_setting", false);
                    if (flag) {
                        secondHolder.tvstyleShow.setTextColor(context.getResources().getColor(R.color.dark_gray));
                    }
                    if (i != 0) {
                        mDirection = mList.get(i - 1);
                    }
                    secondHolder.tvstyleShow.setText(mDirection.getName());
                    secondHolder.tvstyleShow.setTag(new Tag());
                    // The check icon mirrors the selected flag, which the activity toggles
                    // together with mSaveList.
                    if (mDirection.selected) {
                        secondHolder.ivstyleMore.setVisibility(View.VISIBLE);
                    } else {
                        secondHolder.ivstyleMore.setVisibility(View.GONE);
                    }
                    break;
            }
            return view;
        }

        public void setImage(TextView res, int ID) {
            // Uses the enclosing activity's resources, in the same way as the activity's own
            // setImage.
            Drawable drawable = getResources().getDrawable(ID);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            res.setCompoundDrawables(null, null, drawable, null);
        }

        /**
         * ButterKnife binds this holder through its ViewBinder. Type 1 rows fill only tvstyleShow.
         */
        class FirstViewHolder {
            @Bind(R.id.tv_style_show)
            TextView tvstyleShow;
            @Bind(R.id.iv_style_more)
            ImageView ivstyleMore;
            @Bind(R.id.tv_selected_item)
            TextView tvSelectedItem;

            FirstViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Second-level rows use tvstyleShow for the name and ivstyleMore as the selected mark.
         */
        class SecondViewHolder {
            @Bind(R.id.tv_style_show)
            TextView tvstyleShow;
            @Bind(R.id.iv_style_more)
            ImageView ivstyleMore;
            @Bind(R.id.tv_selected_item)
            TextView tvSelectedItem;

            SecondViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Has no bound fields; it only gives the placeholder row a holder for its tag.
         */
        class TitleViewHolder {
            TitleViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops a late response from reaching views after the activity is gone.
        // ButterKnife.unbind then clears the bound fields.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Runs on every resume, so changeNightMode is applied to the root layout each time the
        // screen returns. The title is set to white after that call.
        changeNightMode(ll);
        text_title.setTextColor(Color.WHITE);
    }

    /**
     * Confirms the selection: returns it under result code 12, as the back arrow does.
     */
    @OnClick(R.id.tv_btn_style)
    void btnSyle() {
        onClick();
    }


    /**
     * 得到风格列表  回填
     *
     * @param list 风格列表
     */
    public void setStyleListData(List<Direction> list) {
        // A null list is ignored. Each entry's flag is first cleared, then set again if its id is
        // in mIds, and each match is appended to mSaveList in list order. For example, mIds {"5",
        // "8"} with entries 8 then 5 gives mSaveList [8, 5]. mSaveList is only appended to here,
        // never cleared.
        if (list != null) {
            mList = list;

            for (int i = 0; i < mList.size(); i++) {
                Direction category = mList.get(i);
                category.setSelected(false);
                for (String id : mIds) {
                    if (id.equals(category.getId())) {
                        mList.get(i).setSelected(true);
                        mSaveList.add(category);
                    }

                }
            }
            // The adapter receives the same list object, so later flag changes show up after
            // notifyDataSetChanged.
            mAdapter.setmList(mList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


}
