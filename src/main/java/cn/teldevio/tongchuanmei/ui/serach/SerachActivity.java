/*
 * Search entry screen. On start it fetches hot keywords and shows them in a grid, and tapping one
 * copies it into the input field. The search icon opens NewsListActivity with the field's text as
 * the "content" extra. mList holds the fetched keywords and is shared by the grid adapter and the
 * item-click handler.
 */
package cn.teldevio.tongchuanmei.ui.serach;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.adapter.BaseViewHolderAdapter;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.data.api.ApiHomeService;
import cn.teldevio.tongchuanmei.data.entity.HotEntity;
import cn.teldevio.tongchuanmei.data.entity.element.HotInfo;
import cn.teldevio.tongchuanmei.util.StringUtils;

import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SerachActivity extends BaseActivity {

    @Bind(R.id.text_title)
    TextView text_title;

    @Bind(R.id.img_back)
    ImageView img_back;

    @Bind(R.id.edit_content)
    EditText edit_content;


    @Bind(R.id.img_serach)
    ImageView img_serach;


    @Bind(R.id.gridview)
    GridView gridview;

    HotAdapter mAdapter;

    @Inject
    ApiHomeService mApiHomeService;

    @Bind(R.id.rl)
    LinearLayout ll;
    /**
     * Null until the hot-word response arrives. The grid has no adapter until then, so no item
     * click can read it early.
     */
    private List<HotInfo> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        changeNightMode(ll);
    }

    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_search;
    }

    @Override
    protected void initUI() {
        // Must run before any @Bind field is used below.
        ButterKnife.bind(this);
        text_title.setText(getString(R.string.serach));
        text_title.setTextColor(Color.WHITE);

        //调用网络请求获取热门关键字
        getHot();

        //GridView Item点击事件，获得关键字
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // position indexes mList directly, because the adapter is built over this same
                // list.
                HotInfo info = mList.get(position);
                String content = info.getKeyword();
                // Only fills the input. The search still needs a tap on the search icon.
                edit_content.setText(content);
            }
        });

    }

    @OnClick(R.id.img_back)
    public void back(View view) {
        finish();
    }

    @OnClick(R.id.img_serach)
    public void serach(View view) {
        String content = StringUtils.getViewValue(edit_content);
        // An empty entry is ignored with no message.
        if (!StringUtils.isEmpty(content)) {
            Intent intent = new Intent(this, NewsListActivity.class);
            intent.putExtra("content", content);
            startActivity(intent);
        }


    }

    //获取热词
    private void getHot() {
        // The subscription ends when the activity is destroyed, and the results are delivered on
        // the main thread so the grid can be updated.
        mApiHomeService
                .getHotWord()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HotEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.showDialog(SerachActivity.this, e.getMessage());

                    }

                    @Override
                    public void onNext(HotEntity hotEntity) {

                        // A null response leaves the grid as it was. Each non-null response
                        // replaces both mList and the adapter.
                        if (hotEntity != null) {
                            mList = hotEntity.getData();
                            Log.i("mList==", "=======" + mList);
                            mAdapter = new HotAdapter(SerachActivity.this, mList, R.layout.item_serach_gridview);
                            gridview.setAdapter(mAdapter);
                        }

                    }
                });
    }


    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);

    }

    /**
     * Shows one keyword per grid cell.
     */
    public class HotAdapter extends BaseViewHolderAdapter<HotInfo> {

        public HotAdapter(Context context, List<HotInfo> data, int layoutRes) {
            super(context, data, layoutRes);
        }

        @Override
        protected void bindData(int pos, HotInfo itemData) {

            TextView text_content = (TextView) getViewFromHolder(R.id.text_content);

            String keyword = StringUtils.string(itemData.getKeyword());

            text_content.setText(keyword);
            // The text colour is fixed and does not follow the night-mode setting.
            text_content.setTextColor(getResources().getColor(R.color.primary_dark_material_light));


        }

    }

}
