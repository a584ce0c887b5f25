/*
 * Shows a list of language names and returns the one the user taps to the caller as the "lan"
 * extra of the activity result. The "type" extra picks which list is shown: the source list or the
 * target list. initUI binds the views, builds an ArrayAdapter over the chosen string array and
 * registers this activity as the item listener. onItemClick then indexes the same array by
 * position, so the adapter and mTrans must stay in step.
 */
package cn.teldevio.tongchuanmei.ui.home.impl;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;

public class LanSelectActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @Bind(R.id.trans_listview)
    ListView mTransListview;
    @Bind(R.id.img_back)
    ImageView mImgBack;
    /**
     * The array the list currently displays; onItemClick reads the tapped name from it by
     * position.
     */
    private String[] mTrans;
    /**
     * The launching intent is reused as the result intent, so any extras the caller sent come back
     * alongside "lan".
     */
    private Intent mIntent;

    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_lan_select;
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        mIntent = getIntent();
        // A missing extra defaults to 1, which selects the source-language array; 2 selects the
        // target array.
        int type = mIntent.getIntExtra("type", 1);
        String[] trans_src = getResources().getStringArray(R.array.trans_src);
        String[] trans_des = getResources().getStringArray(R.array.trans_des);
        mTrans = null;
        switch (type) {
            case 1:
                mTrans = trans_src;
                break;
            case 2:
                mTrans = trans_des;
                break;
            default:
                break;
        }
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.item_translate, R.id.text, mTrans);
        mTransListview.setAdapter(adapter);
        mTransListview.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        
        mIntent.putExtra("lan", mTrans[position]);
        setResult(1, mIntent);
        finish();
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }
    @Override
    protected void onDestroy() {
        // Releases the bound view references before the base class tears down.
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
