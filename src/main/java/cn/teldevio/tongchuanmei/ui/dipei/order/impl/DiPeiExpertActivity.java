/*
 * Shows one guide's profile, a photo pager and the guide's latest comment, and lets the user book
 * that guide for an order. initUI reads the experId and orderId extras and, when experId is
 * present, asks the injected presenter for the profile and the comment list. The presenter reports
 * back through the view callbacks below, which fill the header, pager, dots and comment box.
 * Booking goes from the button to a confirm dialog to the presenter, and a successful reply
 * returns result 200 and closes the screen. The pager dots depend on shared state:
 * initHeadPageView fills urls, initIndicator builds indicator_imgs from it, and MyListener reads
 * indicator_imgs.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order.impl;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.adapter.DipeiImageAdapter;
import cn.teldevio.tongchuanmei.adapter.MyAdapter;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.customview.CircleImageView;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.PicassoLoader;
import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.data.entity.dipei.DipeiCenter;
import cn.teldevio.tongchuanmei.mvp.dipei.order.contract.DiPeiOrderContract;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DiPeiOrderExpertEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.GuideCommentEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.presenter.DiPeiOrderPresenterImpl;
import cn.teldevio.tongchuanmei.ui.dipei.detail.imp.DipeiExpertDetailActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.view.Tag;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DiPeiExpertActivity extends BaseActivity implements DiPeiOrderContract.IDiPeiExpertActivityView {
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.layout_toolbar)
    RelativeLayout layoutToolbar;
    @Bind(R.id.center_portrait)
    CircleImageView centerPortrait;
    @Bind(R.id.dipei_name)
    TextView dipeiName;
    @Bind(R.id.dipei_sex)
    ImageView dipeiSex;
    @Bind(R.id.dipei_count)
    TextView dipeiCount;
    @Bind(R.id.dipei_star)
    RatingBar dipeiStar;
    @Bind(R.id.dipei_language)
    TextView dipeiLanguage;
    @Bind(R.id.dipei_order_count)
    TextView dipeiOrderCount;
    @Bind(R.id.dipei_renzheng)
    TextView dipeiRenzheng;
    @Bind(R.id.dipei_gou)
    ImageView dipeiGou;
    @Bind(R.id.dipei_info)
    TextView dipeiInfo;
    @Bind(R.id.dipei_first)
    RelativeLayout dipeiFirst;
    @Bind(R.id.dipei_city)
    TextView dipeiCity;
    @Bind(R.id.clv_avatar)
    de.hdodenhof.circleimageview.CircleImageView clvAvatar;
    @Bind(R.id.tv_name_user)
    TextView tvNameUser;
    @Bind(R.id.dipei_time)
    TextView dipeiTime;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.dipei_comment_img)
    GridView dipeiCommentImg;
    @Bind(R.id.ll_reply)
    LinearLayout llReply;
    @Bind(R.id.inner_bg)
    LinearLayout innerBg;
    @Bind(R.id.dipei_more_dianping)
    TextView dipeiMoreDianping;
    @Bind(R.id.dipei_appointment)
    Button dipeiAppointment;
    @Inject
    DiPeiOrderPresenterImpl diPeiOrderPresenter;
    @Inject
    Picasso mPicasso;

    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    @Bind(R.id.indicator)
    LinearLayout indicator;
    @Bind(R.id.ll_root)
    LinearLayout ll_root;

    private ImageView image;
    private ImageView item;
    /**
     * Holds one image link per pager page. Its size decides both the page count and the dot count.
     * It is only ever appended to, never cleared.
     */
    List<String> urls = new ArrayList<String>();
    List<ImageView> list = new ArrayList<>();
    private MyAdapter adapter;
    /**
     * Holds one dot per page, matched by index to the pager position. It stays empty when there is
     * only a single page.
     */
    private ArrayList<ImageView> indicator_imgs;
    @Bind(R.id.dipei_describe)
    TextView dipei_describe;
    private String experId;
    /**
     * Stays null until the profile callback succeeds. clickZiLiao and the comment callback both
     * check it before use.
     */
    DiPeiOrderExpertEntity.DataBean info;
    private List<DipeiCenter.DataBean.PhotoBean> mPhotos;

    private String orderId;

    @Override
    protected void toggleNightMode() {
        changeNightMode(ll_root);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        // Attaching here is what routes the presenter's success and failure callbacks to this
        // activity.
        diPeiOrderPresenter.attachView(this);
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        dipeiAppointment.setTag(new Tag());

        experId = getIntent().getStringExtra("experId");
        orderId = getIntent().getStringExtra("orderId");
        // Without experId no request is sent, and every view keeps its layout default.
        if (!TextUtils.isEmpty(experId)) {
            getInfoDetail();
            getGuideCommentList();
        }

    }

    private void getInfoDetail() {
        diPeiOrderPresenter.getDiPeiExpertInfo(experId);
    }

    private void getGuideCommentList() {
        diPeiOrderPresenter.getGuideCommentList(experId, "", "1");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_dipei_expert;
    }


    @OnClick(R.id.dipei_appointment)
    void clieckYuYue() {
        //弹出预约对话框,点击确定

        showDialog();


    }

    @Override
    public void getDiPeiOrderExpertSuccess(DiPeiOrderExpertEntity entity) {
        DialogUtils.showDialog(this, "获取到地陪翻译详情信息成功");
        if (entity.getData() != null) {
            info = entity.getData();
            initHeadPageView(info);
            dipeiName.setText(info.getName());
            int sexSrc;
            // A sex value of 1 shows the male icon. Any other value, including 0, shows the female
            // icon.
            if (info.getSex() == 1) {
                sexSrc = R.mipmap.dipei_sex_man;
            } else {
                sexSrc = R.mipmap.dipei_sex_woman;
            }
            dipeiSex.setImageResource(sexSrc);
            PicassoLoader.loadImageCache(this, info.getPortrait(), centerPortrait, R.mipmap.ic_zhiku_default_avatar, null);

            // When other languages exist they are appended after a comma, so "English" plus
            // "French" displays as "English,French".
            if (TextUtils.isEmpty(info.getOtherLanguages())) {
                dipeiLanguage.setText(info.getLanguages());
            } else {
                dipeiLanguage.setText(info.getLanguages() + "," + info.getOtherLanguages());
            }

            dipeiOrderCount.setText("已接" + info.getOrderCount() + "单");
            dipeiInfo.setVisibility(View.VISIBLE);
            dipeiInfo.setText("资料完整度" + info.getIntegrity() + "%");

            dipeiStar.setNumStars(5);
            // The score is halved for the five-star bar, so a score of 8 shows 4 stars.
            // getPeiGuideCommentListSuccess sets this rating from the first comment's score only
            // while the profile has not loaded, so the guide's score wins once it arrives.
            dipeiStar.setRating(info.getScore() / 2);
            dipeiCount.setText("(" + info.getCommentCount() + ")");
            // The city line starts as getCitys. It switches to getOtherCitys only when that text
            // contains the primary city: "A" with other "A,B" shows "A,B", while other "C" leaves
            // "A".
            dipeiCity.setText(info.getCitys());
            if (TextUtils.isEmpty(info.getOtherCitys())){
                dipeiCity.setText(info.getCitys());
            }
            else if (info.getOtherCitys().contains(info.getCitys())){
                dipeiCity.setText(info.getOtherCitys());
            }

            // An empty introduction leaves whatever text the layout already shows.
            if (!TextUtils.isEmpty(info.getIntroduction())) {
                dipei_describe.setText(info.getIntroduction());
            }
        }
    }

    @Override
    public void getDiPeiOrderExpertFaild(String info) {

    }

    private void showDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("预约此地陪?");
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The loading dialog closes in the booking success callback, the failure callback
                // or tokenFailure.
                showLoadingDialog();

                    // orderId is passed through as read from the intent, even when that extra was
                    // absent.
                    diPeiOrderPresenter.confirmGuideUser(experId, orderId);
            }
        });
        dialog.show();
    }

    @Override
    public void getPeiGuideCommentListSuccess(GuideCommentEntity entity) {
        if (entity.getData() != null) {
            List<GuideCommentEntity.DataBean.CommentsBean> mComments = entity.getData().getComments();
            // Only the first comment is shown. An empty or missing list hides the box as
            // INVISIBLE, which keeps its space in the layout.
            if (mComments != null && mComments.size() > 0) {
                GuideCommentEntity.DataBean.CommentsBean comment = mComments.get(0);
                tvNameUser.setText(comment.getNickName());
                tvContent.setText(comment.getComment());
                dipeiTime.setText(comment.getDateTime());
                // A comment without a portrait gets a different fallback icon from the one used
                // while loading fails.
                if (!TextUtils.isEmpty(comment.getPortrait())) {
                    PicassoLoader.loadImageCache(this, comment.getPortrait(), clvAvatar, R.mipmap.ic_zhiku_default_avatar);
                } else {
                    clvAvatar.setImageResource(R.mipmap.icon_comment_avatar);
                }
                if (info == null) {
                    dipeiStar.setRating(Float.valueOf(comment.getScore()));
                }
                List<GuideCommentEntity.DataBean.CommentsBean.PhotoBean> photo = comment.getPhoto();
                // The photo grid receives an adapter only when the comment has photos. Otherwise
                // it keeps whatever it showed before.
                if (photo != null && photo.size() > 0) {
                    dipeiCommentImg.setAdapter(new DipeiImageAdapter(photo));
                }
            } else {
                innerBg.setVisibility(View.INVISIBLE);
            }

        } else {
            innerBg.setVisibility(View.INVISIBLE);


        }
    }

    @Override
    public void getPeiGuideCommentListFaild(String error) {
        innerBg.setVisibility(View.INVISIBLE);
    }

    @Override
    public void confirmGuideUserSuccess(BaseEntity entity) {

        dismissLoadingDialog();
        DialogUtils.showDialog(this, "预约地陪成功");

        // The caller receives 200 as the result code to detect a completed booking.
        setResult(200);
        finish();

    }

    @Override
    public void confirmGuideUserFaild(String error) {
        dismissLoadingDialog();
        // The server's message is preferred, with a fixed failure text used when it is empty.
        if (!TextUtils.isEmpty(error)) {
            DialogUtils.showDialog(this, error);
        } else {
            DialogUtils.showDialog(this, "预约地陪失败");
        }
    }

    @Override
    public void tokenFailure(String tokenFailure) {
        dismissLoadingDialog();
        // The login screen opens on top of this activity, which is not finished.
        startActivity(new Intent(this, LoginActivity.class));
    }


    /**
     * A guide with 3 photos gets 3 pages and 3 dots. A guide with no photos gets a single page
     * showing the default photo and no dots.
     */
    private void initHeadPageView(DiPeiOrderExpertEntity.DataBean info) {
        List<DiPeiOrderExpertEntity.DataBean.PhotoBean> mPhotos = info.getPhoto();
        if (mPhotos != null && mPhotos.size() > 0) {
            for (DiPeiOrderExpertEntity.DataBean.PhotoBean mPhoto : mPhotos) {
                urls.add(mPhoto.getLink());
            }
        }
        if (urls != null) {
            if (urls.size() == 0) {
                urls.add(info.getDefaultPhoto());//默认图片
            }
        }
        list = new ArrayList<>();
        //为每张图片创建一个轮播页
        for (int i = 0; i < urls.size(); i++) {
            // Each page is a fresh ImageView inflated without a parent, and MyAdapter fills it
            // from urls at the same index.
            item = (ImageView) LayoutInflater.from(DiPeiExpertActivity.this).inflate(R.layout.item_indicator, null);
            list.add(item);
        }
        adapter = new MyAdapter(DiPeiExpertActivity.this, list, mPicasso, urls);
        mViewPager.setAdapter(adapter);
        initIndicator();
        mViewPager.setOnPageChangeListener(new MyListener());
    }

    private void initIndicator() {
        View v = findViewById(R.id.indicator);
        ((ViewGroup) v).removeAllViews();
        indicator_imgs = new ArrayList<ImageView>();
        for (int i = 0; i < urls.size(); i++) {
            //新建一个小圆点，给小圆点指定不同颜色。
            if (urls.size() == 1) {
                break;
            }
            ImageView imgView = new ImageView(this);
            // LinearLayout.LayoutParams takes pixels, so the dots are 30 by 30 pixels with a
            // 7-pixel side margin regardless of screen density.
            LinearLayout.LayoutParams params_linear = new LinearLayout.LayoutParams(30, 30);
            params_linear.setMargins(7, 10, 7, 10);
            imgView.setLayoutParams(params_linear);
            indicator_imgs.add(imgView);
            // The first dot starts highlighted with tab_2 to match page 0, and all the others use
            // tab_1.
            if (i == 0) {
                indicator_imgs.get(i).setBackgroundResource(R.drawable.tab_2);
            } else {
                indicator_imgs.get(i).setBackgroundResource(R.drawable.tab_1);
            }
            ((ViewGroup) v).addView(imgView);
        }
    }

    @OnClick(R.id.dipei_info)
    void clickZiLiao() {
        // Before the profile arrives info is null, so tapping does nothing.
        if (info != null) {
            startActivity(new Intent(this, DipeiExpertDetailActivity.class).putExtra("info", info));

        }

    }

    @OnClick(R.id.dipei_more_dianping)
    void clickMoreConmment() {
        // The id is sent under the key "expertId", which differs from the "experId" key this
        // screen reads.
        startActivity(new Intent(this, DipeiGuideCommentListActivity.class).putExtra("expertId", experId));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ButterKnife.unbind clears the bound view fields after the base teardown has run.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    /**
     * Keeps the dots in step with the visible page.
     */
    public class MyListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {
            // All dots are reset to tab_1 before one is set to tab_2, so moving to page 2 of 3
            // leaves only the third dot highlighted.
            for (int i = 0; i < indicator_imgs.size(); i++) {
                indicator_imgs.get(i).setBackgroundResource(R.drawable.tab_1);
            }
            indicator_imgs.get(position).setBackgroundResource(R.drawable.tab_2);
        }

    }
}
