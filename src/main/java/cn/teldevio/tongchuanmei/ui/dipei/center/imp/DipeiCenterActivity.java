/*
 * Screen showing the profile held in a DipeiCenter: name, gender icon, rating, comment and order
 * counts, languages, verification, completeness, cities, introduction and a paged photo gallery
 * with dot indicators. After injection the activity attaches itself to DiPeiCenterPresenterImp,
 * and initUI binds the views and asks the presenter for data. initView fills the text views,
 * rebuilds urls from the photos and calls initPhoto. initPhoto builds one ImageView per url, a new
 * pager adapter and the dots, so urls, list and indicator_imgs stay in step by index. Coming back
 * from the edit screen requests the data again.
 */
package cn.teldevio.tongchuanmei.ui.dipei.center.imp;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.customview.CircleImageView;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.PicassoLoader;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.entity.dipei.DipeiCenter;
import cn.teldevio.tongchuanmei.presenter.dipei.center.imp.DiPeiCenterPresenterImp;
import cn.teldevio.tongchuanmei.ui.dipei.calendar.imp.CalendarActivity;
import cn.teldevio.tongchuanmei.ui.dipei.center.IDiPeiCenterView;
import cn.teldevio.tongchuanmei.ui.dipei.comment.imp.DipeiCommentActivity;
import cn.teldevio.tongchuanmei.ui.dipei.detail.imp.DipeiDetailActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.impl.DiPeiOrderListActivity;
import cn.teldevio.tongchuanmei.view.Tag;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DipeiCenterActivity extends BaseActivity implements IDiPeiCenterView {

    @Bind(R.id.img_back)
    ImageView mImgBack;
    @Bind(R.id.text_title)
    TextView mTextTitle;
    @Bind(R.id.center_portrait)
    CircleImageView mCenterPortrait;
    @Bind(R.id.dipei_name)
    TextView mDipeiName;
    @Bind(R.id.dipei_sex)
    ImageView mDipeiSex;
    @Bind(R.id.dipei_count)
    TextView mDipeiCount;
    @Bind(R.id.dipei_star)
    RatingBar mDipeiStar;
    @Bind(R.id.dipei_language)
    TextView mDipeiLanguage;
    @Bind(R.id.dipei_renzheng)
    TextView mDipeiRenzheng;
    @Bind(R.id.dipei_gou)
    ImageView mDipeiGou;
    @Bind(R.id.dipei_info)
    TextView mDipeiInfo;
    @Bind(R.id.dipei_first)
    RelativeLayout mDipeiFirst;
    @Bind(R.id.dipei_city)
    TextView mDipeiCity;
    @Bind(R.id.dipei_describe)
    TextView mDipeiDescribe;
    @Bind(R.id.dipei_edit)
    LinearLayout mDipeiEdit;
    @Bind(R.id.dipei_calendar)
    LinearLayout mDipeiCalendar;
    @Bind(R.id.dipei_order)
    LinearLayout mDipeiOrder;
    @Bind(R.id.dipei_order_count)
    TextView mOrderCount;
    @Bind(R.id.dipei_comment)
    LinearLayout mDipeiComment;
    @Bind(R.id.ll)
    LinearLayout mLl;
    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    @Bind(R.id.indicator)
    LinearLayout mIndicator;


    /**
     * Request codes for startActivityForResult. onActivityResult reloads only for Code_Edit, so a
     * Code_Calendar result changes nothing here.
     */
    public static final int Code_Edit = 1;
    public static final int Code_Calendar = 2;
    @Bind(R.id.tv_edit)
    TextView mTvEdit;
    @Bind(R.id.tv_calendar)
    TextView mTvCalendar;
    @Bind(R.id.tv_order)
    TextView mTvOrder;
    @Bind(R.id.tv_comment)
    TextView mTvComment;
    @Inject
    UserHelper mUserHelper;
    @Inject
    Picasso mPicasso;


    @Inject
    DiPeiCenterPresenterImp mPresenterImp;

    /**
     * Last profile passed to initView. It is null until then and is sent as the dipei_info extra
     * when editing.
     */
    private DipeiCenter mDipeiCenter;

    /**
     * Cleared after the first initView, so the portrait is fetched once per activity instance,
     * even when the profile is reloaded after an edit.
     */
    private boolean isLoadPortrait = true;
    /**
     * Photo links in display order. initView replaces this list, and MyAdapter.instantiateItem
     * reads it by page index.
     */
    ArrayList<String> urls = new ArrayList<>();
    private List<DipeiCenter.DataBean.PhotoBean> mPhoto;
    /**
     * One page ImageView per entry of urls, at the same index; initPhoto replaces this list.
     */
    List<ImageView> list = new ArrayList<>();

    @Override
    protected void toggleNightMode() {
        changeNightMode(mLl);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        // Injection must come first, because mPresenterImp stays null until activityComponent
        // fills it; attachCenterView then hands this view to the presenter.
        activityComponent.inject(this);
        mPresenterImp.attachCenterView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_dipei_center;
    }

    @Override
    protected void initUI() {
        // Binding must come before any use of the @Bind fields, such as setting the title on the
        // next line.
        ButterKnife.bind(this);
        mTextTitle.setText(R.string.dipei_center_manager);
        // Requests the profile; onActivityResult repeats the same call after an edit.
        mPresenterImp.getPersonData();

        mTvEdit.setTag(new Tag());
        mTvCalendar.setTag(new Tag());
        mTvOrder.setTag(new Tag());
        mTvComment.setTag(new Tag());
        mTextTitle.setTag(new Tag());

    }

    /**
     * adapter holds the current pager adapter, indicator_imgs the dots that MyListener recolors,
     * and item the page view last inflated by initPhoto.
     */
    private MyAdapter adapter;
    private ImageView image;
    private ArrayList<ImageView> indicator_imgs;
    private ImageView item;

    /**
     * Rebuilds the dot row from urls, removing the old dots first so repeated loads do not pile
     * up. Example: three urls give three 10x10 pixel dots with 7/10 margins; the first gets tab_2,
     * as onPageSelected gives the current page, and the rest get tab_1. With one url the loop
     * condition is false at once, so a single photo shows no dots. Zero urls also leave
     * indicator_imgs empty.
     */
    private void initIndicator() {
        View v = (View) findViewById(R.id.indicator);
        ((ViewGroup) v).removeAllViews();
        // A fresh list each time, so MyListener only ever indexes the current dots.
        indicator_imgs = new ArrayList<ImageView>();
        for (int i = 0; i < urls.size() && urls.size() != 1; i++) {
            ImageView imgView = new ImageView(this);
            LinearLayout.LayoutParams params_linear = new LinearLayout.LayoutParams(
                    10, 10);
            params_linear.setMargins(7, 10, 7, 10);
            imgView.setLayoutParams(params_linear);
            indicator_imgs.add(imgView);
            if (i == 0) {
                indicator_imgs.get(i).setBackgroundResource(R.drawable.tab_2);
            } else {
                indicator_imgs.get(i).setBackgroundResource(R.drawable.tab_1);
            }
            ((ViewGroup) v).addView(imgView);
        }
    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void initView(DipeiCenter dipeiCenter) {
        // Kept for the edit screen, which receives the whole object.
        mDipeiCenter = dipeiCenter;
        DipeiCenter.DataBean data = dipeiCenter.getData();
        mDipeiName.setText(data.getName());
        // Only the string "1" picks the male icon; any other value, null included, shows the
        // female one.
        if ("1".equals(data.getSex())) {
            mDipeiSex.setImageResource(R.mipmap.dipei_sex_man);
        } else {
            mDipeiSex.setImageResource(R.mipmap.dipei_sex_woman);
        }
        mDipeiStar.setRating(Float.valueOf(data.getScore()));
        // Example: commentCount 12 shows "(12)", and orderCount 5 shows "已接5单".
        mDipeiCount.setText("(" + data.getCommentCount() + ")");
        mOrderCount.setText("已接" + data.getOrderCount() + "单");

        // With no other languages the main value stands alone; otherwise the two join with a
        // comma, so "A" and "B" give "A,B".
        if (TextUtils.isEmpty(data.getOtherLanguages())) {
            mDipeiLanguage.setText(data.getLanguages());
        } else {
            mDipeiLanguage.setText(data.getLanguages() + "," + data.getOtherLanguages());
        }
        // The portrait is set only on the first call, with the mipmap icon passed to PicassoLoader
        // as its default image.
        if (isLoadPortrait) {
            PicassoLoader.loadImageCache(this, data.getPortrait(),
                    mCenterPortrait, R.mipmap.icon_default_personal_data_activity);
            isLoadPortrait = false;
        }
        // "1" means verified; any other value shows the unverified label.
        if ("1".equals(data.getAuthenticated())) {
            mDipeiRenzheng.setText("已认证");
        } else {
            mDipeiRenzheng.setText("未认证");
        }

        mDipeiInfo.setVisibility(View.VISIBLE);
        // Example: integrity 80 reads "资料完整度80%".
        mDipeiInfo.setText("资料完整度" + data.getIntegrity() + "%");

        // If otherCitys is empty, citys is shown alone. If otherCitys already contains citys as a
        // substring, otherCitys is shown alone, so there is no repeat: citys "A" with "A,B" gives
        // "A,B". Otherwise the two are joined, so "A" with "B" also gives "A,B".
        if (TextUtils.isEmpty(data.getOtherCitys())) {
            mDipeiCity.setText(data.getCitys());
        } else {
            if (data.getOtherCitys().contains(data.getCitys())) {
                mDipeiCity.setText(data.getOtherCitys());
            } else {
                mDipeiCity.setText(data.getCitys() + "," + data.getOtherCitys());
            }
        }
        mDipeiDescribe.setText(data.getIntroduction());

        // getPhoto must return a list, since it is iterated directly; an empty list leaves both
        // the pager and the dots empty.
        mPhoto = data.getPhoto();
        // Rebuilt from scratch so links from an earlier load do not remain.
        urls = new ArrayList<>();
        for (DipeiCenter.DataBean.PhotoBean photo : mPhoto) {
            urls.add(photo.getLink());

        }
        // Must come after urls is rebuilt, because initPhoto sizes the pages and dots from it.
        initPhoto();
    }

    /**
     * Creates one page view per url, installs a new adapter and page listener, then rebuilds the
     * dots. The images themselves only start loading when the pager instantiates each page.
     */
    private void initPhoto() {
        list = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            // With a null root, the root layout attributes of item_indicator are not applied; the
            // pager supplies layout params when it adds the view.
            item = (ImageView) LayoutInflater.from(this).inflate(R.layout.item_indicator, null);
            list.add(item);
        }

        adapter = new MyAdapter(list);
        mViewPager.setAdapter(adapter);
        // Replaces any earlier listener, so a single MyListener recolors the dots.
        mViewPager.setOnPageChangeListener(new MyListener());
        // Called last, so indicator_imgs already exists before any page change reaches MyListener.
        initIndicator();
    }

    @Override
    public void tokenFailure() {
        // Clears stored user info, opens the login screen and closes this one, so the user has to
        // sign in again.
        mUserHelper.logoutClearUserInfo();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @OnClick({R.id.img_back, R.id.dipei_edit, R.id.dipei_calendar, R.id.dipei_order, R.id.dipei_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dipei_edit:
                // Request code 1 equals Code_Edit, which onActivityResult answers by reloading.
                // mDipeiCenter is still null if this is tapped before initView has run.
                startActivityForResult(new Intent(this, DipeiDetailActivity.class).putExtra
                        ("dipei_info", mDipeiCenter), 1);
                break;
            case R.id.dipei_calendar:
                // The calendar result comes back under Code_Calendar, which onActivityResult
                // ignores.
                startActivityForResult(new Intent(this, CalendarActivity.class), Code_Calendar);
                break;
            case R.id.dipei_order:
                // The order and comment screens open without a request code, so nothing reloads
                // after them.
                startActivity(new Intent(this, DiPeiOrderListActivity.class));
                break;
            case R.id.dipei_comment:
                startActivity(new Intent(this, DipeiCommentActivity.class));
                break;
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are not checked, so any return from the edit screen, even a cancel,
        // fetches the profile again.
        switch (requestCode) {
            case Code_Edit:
                mPresenterImp.getPersonData();
                break;
            default:
                break;
        }
    }

    /**
     * Pager adapter over a fixed list of prebuilt ImageViews, where each page's key object is its
     * own view.
     */
    public class MyAdapter extends PagerAdapter {

        private List<ImageView> mList;

        public MyAdapter(List<ImageView> list) {
            mList = list;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added, so that view can be added again
            // later.
            container.removeView(mList.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // An identity match works because instantiateItem returns the page view itself as the
            // key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Starts the image load each time this page is created, reading urls at the same index
            // as mList.
            PicassoLoader.load(mPicasso, urls.get(position)).into(mList.get(position));
            View view = mList.get(position);
            // Removing first stops addView from failing when the reused view still has this
            // container as its parent; removeView does nothing if the view is not a child.
            container.removeView(mList.get(position));
            container.addView(mList.get(position));
            return mList.get(position);
        }
    }

    public class MyListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Resets every dot to tab_1, then marks the selected page with tab_2. Positions match
            // the dots because both lists come from urls.
            for (int i = 0; i < indicator_imgs.size(); i++) {
                indicator_imgs.get(i).setBackgroundResource(R.drawable.tab_1);
            }
            indicator_imgs.get(position).setBackgroundResource(R.drawable.tab_2);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
