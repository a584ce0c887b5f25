/*
 * Lets the user edit an order's text and attach photos, then sends both to a presenter. initUI
 * reads the order number and an optional ZhiKuOrderInfo from the intent, binds the views and calls
 * initView. initView fills the text field and builds mList, the photo grid's backing list, which
 * ends with an empty-path placeholder while it has fewer than six entries. Tapping a grid cell
 * stores its id in key and opens a bottom chooser dialog; after permission checks, LocalPhotoUtils
 * launches the picker, and onActivityResult passes the returned path to saveImagePath, which uses
 * key to insert or replace an entry. fasong validates the text, Base64-encodes local photo files
 * and calls submitInfo, and the presenter answers through submitOrderSuccess, submitOrderFaild or
 * tokenfailure.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.order.impl;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.adapter.GrildViewAdapter;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.FileUitl;
import cn.teldevio.tongchuanmei.common.util.LocalPhotoUtils;
import cn.teldevio.tongchuanmei.common.util.PicassoLoader;
import cn.teldevio.tongchuanmei.common.util.ToastUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.entity.element.ImagePathEntity;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhiKuOrderInfo;
import cn.teldevio.tongchuanmei.presenter.order.impl.ZhiKuOrderPresenterImpl;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.order.IZhiKuOrderEditActivityView;
import cn.teldevio.tongchuanmei.util.LogUtil;
import cn.teldevio.tongchuanmei.view.Tag;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

public class ZhiKuOrderEditActivity extends BaseActivity implements IZhiKuOrderEditActivityView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.et_baoliao_fabiao)
    EditText etBaoliaoFabiao;
    @Bind(R.id.et_biaoliao_messg)
    EditText etBiaoliaoMessg;
    @Bind(R.id.tv_btn)
    TextView tvBtn;
    @Bind(R.id.image_zhaopian)
    ImageView imageZhaopian;
    @Bind(R.id.tv_word_limit)
    TextView tvWordLimit;
    @Bind(R.id.image_mark)
    ImageView imageMark;
    @Bind(R.id.relative_layout_mark)
    RelativeLayout relativeLayoutMark;
    @Bind(R.id.rl)
    LinearLayout root;
    @Bind(R.id.img_back)
    ImageView img_back;
    @Bind(R.id.bitmapGridView)
    GridView gridView;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Inject
    ZhiKuOrderPresenterImpl zhiKuOrderPresenter;
    @Inject
    UserHelper userHelper;
    private TextView tvBtnChooseMyPhotoAlbum, tvBtnChoosePhotograph, tvBtnChooseCancel;
    private Dialog alertDialog;
    private GrildViewAdapter mGridAdapter;
    /**
     * Backing list for the grid adapter. Photos picked on this screen have iconshow true, entries
     * built from info.imgUrls have it false, and an entry with an empty path is the add
     * placeholder.
     */
    private ArrayList<ImagePathEntity> mList = new ArrayList<>();
    /**
     * fasong rebuilds this from the non-empty paths in mList; initView copies it into mList, but
     * it is empty on a freshly created activity.
     */
    private ArrayList<String> pathlist = new ArrayList<String>();
    ZhiKuOrderInfo info;
    private String orderNo;
    Picasso picasso;
    /**
     * Holds the grid item id of the last tapped cell and is -1 until a cell is tapped;
     * saveImagePath uses it as an index into mList.
     */
    private int key;
    private String mImgFilePath = "";
    /**
     * Maximum content length in characters, shared by the live counter and by the check in fasong.
     */
    private int word = 5000;
    private LocalPhotoUtils mlocalPhotoUtils;
    /**
     * Tag passed to LocalPhotoUtils.show; onActivityResult accepts only results whose first
     * element equals it.
     */
    private String mIntentType;

    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        // attachView has to run after inject, because the presenter field stays null until the
        // component fills it.
        zhiKuOrderPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhiku_order_edit;
    }

    @Override
    protected void initUI() {
        orderNo = getIntent().getStringExtra("orderNo");
        info = (ZhiKuOrderInfo) getIntent().getSerializableExtra("info");
        picasso = Picasso.with(this);
        // The view fields are null until this bind, so every view access below must come after it.
        ButterKnife.bind(this);

        text_title.setText(getString(R.string.orderedit_title));

        text_title.setTag(new Tag());
        tv1.setTag(new Tag());
        tv2.setTag(new Tag());

        mlocalPhotoUtils = new LocalPhotoUtils(this);

        mIntentType = "UserIcon";

        initView();

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    public void initView() {
        if (info != null) {
            etBaoliaoFabiao.setText(info.experContent);
        }
        // The counter starts at the full limit. The watcher added by etLimit updates it only when
        // the text later changes.
        tvWordLimit.setText(getString(R.string.biaoliao_first, "" + word));
        etLimit();


        key = -1;
        mGridAdapter = new GrildViewAdapter(picasso, this);
        if (pathlist == null) {
            pathlist = new ArrayList<String>();

        } else {
            for (int i = 0; i < pathlist.size(); i++) {
                String path = pathlist.get(i);
                ImagePathEntity imagePathEntity = new ImagePathEntity();
                imagePathEntity.setPath(path);
                imagePathEntity.setIconshow(true);
                mList.add(imagePathEntity);
            }
        }

        // Server images replace whatever was built above, because mList is recreated here. For
        // imgUrls "a,,b" the split yields three strings; the empty one is skipped, leaving two
        // entries.
        if (info != null && info.imgUrls != null) {

            String[] imageUrls = info.imgUrls.split(",");
            mList = new ArrayList<>();
            for (String imageUrl1 : imageUrls) {
                if (!TextUtils.isEmpty(imageUrl1)) {
                    ImagePathEntity endimagePathEntity = new ImagePathEntity();
                    endimagePathEntity.setPath(imageUrl1);
                    endimagePathEntity.setIconshow(false);
                    mList.add(endimagePathEntity);
                }
            }

        }


        // The placeholder is appended only while there are fewer than six entries; with two server
        // images, the grid shows three cells.
        if (mList.size() < 6) {
            ImagePathEntity endimagePathEntity = new ImagePathEntity();
            endimagePathEntity.setPath("");
            mList.add(endimagePathEntity);
        }
        mGridAdapter.setmList(mList);
        gridView.setAdapter(mGridAdapter);
        mGridAdapter.notifyDataSetChanged();


        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //保存id以便赋值
                if (mList.size() < 5) {
                    // Picking is allowed only while mList, placeholder included, has fewer than
                    // five entries; otherwise a toast is shown and key keeps its old value.
                    key = (int) id;
                    showPopupwindow();
                } else {
                    new ToastUtil(getApplicationContext()).showToast("最多上传4张");
                }
            }
        });
        mGridAdapter.setDeletePictureListener(new GrildViewAdapter.DeletePictureListener() {
            @Override
            public void DeletePosition(final int position) {
                if (position < 0) {
                    return;
                }
                // Only entries with iconshow true, the photos picked on this screen, are removed;
                // server images, which were set with iconshow false, stay.
                boolean set = mList.get(position).isIconshow();
                if (set) {
                    mList.remove(position);
                    // Six photos leave no placeholder. Removing any of them puts it back at index 5.
                    if (mList.size() == 5 && !TextUtils.isEmpty(mList.get(4).getPath())) {
                        ImagePathEntity imagePathEntity = new ImagePathEntity();
                        imagePathEntity.setPath("");
                        mList.add(5, imagePathEntity);
                    }
                    mGridAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();

        if (mlocalPhotoUtils != null) {
            mlocalPhotoUtils.delete();
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        changeNightMode(root);
        // Setting the text to its own value fires the TextWatcher from etLimit, so the counter
        // catches up with text set before the watcher existed, such as info.experContent.
        etBaoliaoFabiao.setText("" + etBaoliaoFabiao.getText());
    }

    @OnClick(R.id.img_back)
    public void back(View v) {
        finish();
    }


    @OnClick(R.id.image_mark)
    void btnClearn() {
        String path = "drawable://2130837666";
        // Loads the drawable URI into the photo view, cropped to 320 by 320, and restores the add
        // background. Clearing mImgFilePath means fasong's log line shows an empty path.
        PicassoLoader.load(picasso, path).resize(320, 320).centerCrop().into(imageZhaopian);
        imageZhaopian.setBackgroundResource(R.drawable.icon_button_tianjia);
        imageMark.setVisibility(View.GONE);
        mImgFilePath = "";
    }


    public void setUserIcon() {
        // This is reached only from the chooser buttons, after setType has been called with
        // "PAIZAI" or "XIANGCE", so show runs with that type and the mIntentType tag.
        mlocalPhotoUtils.setCropSize(640);
        mlocalPhotoUtils.show(mIntentType);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 处理图库、相机返回值
        if (mlocalPhotoUtils == null) {
            return;
        }
        // A null result means LocalPhotoUtils did not handle this request. Otherwise element 0 is
        // compared with the tag given to show, and element 1 is the image file path.
        String[] reuslts = mlocalPhotoUtils.onActivityResult(requestCode, resultCode, data);
        if (reuslts == null) {
            return;
        }
        String type = reuslts[0];
        if (type.equals(mIntentType)) {
            String imgFilePath = reuslts[1];
            saveImagePath(imgFilePath);

        }
    }

    private void saveImagePath(String imgpath) {
        int number = mList.size();
        // A key on the last cell means the placeholder was tapped, so the new photo goes just
        // before it. With [A, placeholder], number is 2 and key is 1, giving [A, new,
        // placeholder]. With six entries, index 5 is removed first, so the new photo takes its
        // place and no placeholder remains.
        if (key == number - 1) {
            ImagePathEntity pathEntity = new ImagePathEntity();
            pathEntity.setPath(imgpath);
            pathEntity.setIconshow(true);
            if (number > 5) {
                mList.remove(5);
            }
            mList.add(number - 1, pathEntity);
        } else {
            ImagePathEntity pathEntity = mList.get(key);
            pathEntity.setPath(imgpath);
        }
        mGridAdapter.notifyDataSetChanged();
    }

    private void showPopupwindow() {
        // A new full-screen dialog is built on every call and kept in alertDialog so the button
        // handlers can dismiss it.
        alertDialog = new Dialog(this, R.style.Dialog_Fullscreen);
        alertDialog.show();
        View view = LayoutInflater.from(this).inflate(R.layout.view_choose_popupwindow, null);
        Window window = alertDialog.getWindow();
        window.setContentView(view);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.dimAmount = 0.3f;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);// 底部弹出
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.toumingse)));
        tvBtnChooseCancel = ((TextView) view.findViewById(R.id.tv_btn_choose_cancel));
        tvBtnChooseMyPhotoAlbum = ((TextView) view.findViewById(R.id.tv_btn_choose_my_photo_album));
        tvBtnChoosePhotograph = ((TextView) view.findViewById(R.id.tv_btn_choose_photograph));
        tvBtnChoosePhotograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When permissions are missing, checkPersimmions returns false and the dialog
                // still closes, so the user must tap a cell again after granting them.
                if (checkPersimmions()) {
                    mlocalPhotoUtils.setType("PAIZAI");
                    setUserIcon();
                }
                alertDialog.dismiss();
            }
        });
        tvBtnChooseMyPhotoAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkPersimmions()) {
                    mlocalPhotoUtils.delete();
                    mlocalPhotoUtils.setType("XIANGCE");
                    setUserIcon();
                }
                alertDialog.dismiss();
            }
        });
        tvBtnChooseCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Touches that reach the content view dismiss the dialog; returning false leaves the event
        // unconsumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                alertDialog.dismiss();
                return false;
            }
        });
    }

    @OnClick(R.id.image_zhaopian)
    void changePhoto() {
        showPopupwindow();
        // Either text field may hold focus, so the keyboard is hidden for each field's window
        // token once the chooser opens.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etBaoliaoFabiao.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(etBiaoliaoMessg.getWindowToken(), 0);
    }

    //监听输入内容并显示剩余字数
    public void etLimit() {
        etBaoliaoFabiao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With word at 5000, empty text shows 5000 left, 4990 characters show
                // biaoliao_first with 10, and 5003 show biaoliao_second with 3 over. The length
                // counted here is untrimmed, while fasong checks the trimmed length.
                if (TextUtils.isEmpty(s.toString())) {
                    tvWordLimit.setText(getString(R.string.biaoliao_first, "" + word));
                } else {
                    if (s.length() > word) {
                        tvWordLimit.setText(getString(R.string.biaoliao_second, "" + (s.length() - word)));
                    } else {
                        tvWordLimit.setText(getString(R.string.biaoliao_first, "" + (word - s.length())));
                    }
                }
            }
        });
    }

    @OnClick(R.id.et_baoliao_fabiao)
    void setTvWordLimit() {
        etLimit();
    }

    @OnClick(R.id.tv_btn)
    void fasong() {
        String content = etBaoliaoFabiao.getText().toString().trim();
        // Empty content and content over the limit each stop with a dialog, so only valid text
        // reaches the presenter.
        if (TextUtils.isEmpty(content)) {
            DialogUtils.showDialog(this, getString(R.string.user_feedback_edtitext));
        } else if (content.length() > word) {
            DialogUtils.showDialog(this, getString(R.string.biaoliao_third));
        } else {
            int photoSize = mList.size();
            pathlist.clear();
            // Placeholders and cleared entries have empty paths and are skipped, so pathlist holds
            // only real images.
            for (int i = 0; i < photoSize; i++) {
                String path = mList.get(i).getPath();
                if (!TextUtils.isEmpty(path)) {
                    pathlist.add(path);
                }
            }
            String[] license = null;
            if (pathlist != null) {
                // license keeps the order and size of pathlist. Entries that start with http, or
                // that name a missing file, stay null. For a server URL followed by an existing
                // local file, the array is null followed by the Base64 text of that file.
                license = new String[pathlist.size()];
                for (int i = 0; i < pathlist.size(); i++) {
                    String path = pathlist.get(i);
                    if (!TextUtils.isEmpty(path) && !path.startsWith("http")) {
                        File file = new File(path);
                        if (file.exists()) {
                            license[i] = FileUitl.encodeBase64File(path);
                        }
                    }
                }
            }

            LogUtil.d("订单照片路径：" + mImgFilePath);
            // The loading dialog opened here is closed by submitOrderSuccess or submitOrderFaild.
            showLoadingDialog();
            zhiKuOrderPresenter.submitInfo(orderNo, content, license);
        }
    }

    /**
     * Returns true only when both permissions are granted. Otherwise it shows a rationale dialog
     * or, without a rationale, requests them with code 127, and returns false.
     */
    private boolean checkPersimmions() {
        boolean checkPermission = true;
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                DialogUtils.showDialog(this, getString(R.string.xzk_jurisdiction_hint));
                checkPermission = false;
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                DialogUtils.showDialog(this, getString(R.string.xzk_jurisdiction_hint));
                checkPermission = false;
            } else {
                // The method returns false on this path too, so the chooser action does not run on
                // this tap even if the user then grants access.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 127);
                checkPermission = false;
            }
        }

        return checkPermission;
    }




    @Override
    public void submitOrderSuccess(String info) {
        dismissLoadingDialog();
        // An empty message from the presenter falls back to a default success text.
        if (TextUtils.isEmpty(info)) {
            info = "提交信息成功";
        }
        DialogUtils.showDialog(this, info);
        // Result code 200 tells the starting activity that the order was submitted, and the screen
        // then closes.
        setResult(200);
        finish();
    }

    @Override
    public void submitOrderFaild(String info) {
        dismissLoadingDialog();
        // On failure the screen stays open with its text and photos, so the user can edit and send
        // again.
        if (TextUtils.isEmpty(info))
            info = "提交信息失败";
        DialogUtils.showDialog(this, info);
    }


    @Override
    public void tokenfailure() {
        // When the presenter reports a token failure, the stored user data is cleared and the
        // login screen replaces this one.
        userHelper.logoutClearUserInfo();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

}
