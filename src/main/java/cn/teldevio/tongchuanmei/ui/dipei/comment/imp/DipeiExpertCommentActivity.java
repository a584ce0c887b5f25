/*
 * Lets a user write a comment and a star rating for an order, attach up to six photos from the
 * camera or gallery, and send it all through the injected presenter. initUI binds the views and
 * builds the photo grid, and the grid, the picker dialog, onActivityResult and saveImagePath all
 * share mList and the slot index key to place each chosen photo. fasong checks the text,
 * Base64-encodes the photo files and submits them. The presenter then reports back through
 * addCommentComplete, addCommentFaild or one of the two token callbacks.
 */
package cn.teldevio.tongchuanmei.ui.dipei.comment.imp;

import android.Manifest;
import android.app.Dialog;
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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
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
import cn.teldevio.tongchuanmei.common.adapter.GrildViewAdapter;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.FileUitl;
import cn.teldevio.tongchuanmei.common.util.LocalPhotoUtils;
import cn.teldevio.tongchuanmei.common.util.PicassoLoader;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.entity.element.ImagePathEntity;
import cn.teldevio.tongchuanmei.presenter.dipei.center.imp.DiPeiCenterPresenterImp;
import cn.teldevio.tongchuanmei.ui.dipei.comment.IDipeiExpCommentView;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.view.Tag;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 评论Acvitity
 */
public class DipeiExpertCommentActivity extends BaseActivity implements IDipeiExpCommentView {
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
    Picasso picasso;
    @Inject
    UserHelper userHelper;
    @Inject
    DiPeiCenterPresenterImp mPresenterImp;
    @Bind(R.id.img_back)
    ImageView img_back;
    private GrildViewAdapter mGridAdapter;
    @Bind(R.id.bitmapGridView)
    GridView gridView;
    @Bind(R.id.dipei_comment_rating)
    RatingBar mDipeiOrderRating;
    @Bind(R.id.ll_rating)
    LinearLayout mLlRating;

    private LocalPhotoUtils mlocalPhotoUtils;
    private Dialog alertDialog;
    private TextView tvBtnChooseCancel;
    private TextView tvBtnChooseMyPhotoAlbum;
    private TextView tvBtnChoosePhotograph;
    private String mImgFilePath = "";
    /**
     * Index in mList of the grid slot being filled; the grid click and changePhoto set it before
     * the picker opens, and saveImagePath reads it.
     */
    private int key;
    /**
     * Grid entries in order, where photos have a path and iconshow true and the last entry has an
     * empty path and stands for the "+" slot while fewer than six photos are attached.
     */
    private ArrayList<ImagePathEntity> mList = new ArrayList<>();
    private ArrayList<String> pathlist = new ArrayList<>();
    /**
     * Character limit for the comment text, used by both the live counter and the check in fasong.
     */
    private int word = 200;

    private String orderNo;//订单号
    private String mIntentType;//打开图片类型


    @Override
    protected void toggleNightMode() {
        changeNightMode(root);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        // Injection has to come first because mPresenterImp is null until then, and
        // attachCommentReply registers this activity for the result callbacks.
        activityComponent.inject(this);
        mPresenterImp.attachCommentReply(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhiku_order_edit;
    }

    @Override
    protected void initUI() {
        // orderNo comes from the launching intent and is sent unchanged in fasong.
        orderNo = getIntent().getStringExtra("orderNo");
        picasso = Picasso.with(this);
        // Binding must happen before any @Bind field is used below, and picasso must exist before
        // initView hands it to the grid adapter.
        ButterKnife.bind(this);
        mLlRating.setVisibility(View.VISIBLE);
        tvBtn.setText("发表");
        tvBtn.setTag(new Tag());
        text_title.setText(getString(R.string.comment));
        text_title.setTag(new Tag());
        mlocalPhotoUtils = new LocalPhotoUtils(this);
        // This tag is matched against the first element of the result from LocalPhotoUtils in
        // onActivityResult, so only photos picked for it are kept.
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
        tvWordLimit.setText(getString(R.string.biaoliao_first, word + ""));
        etLimit();
        key = -1;
        mGridAdapter = new GrildViewAdapter(picasso, this);//网格控件的设置实例
        // pathlist starts empty, so on the first call this loop adds nothing and the grid shows
        // only the "+" slot.
        if (pathlist == null) {
            pathlist = new ArrayList<String>();
        } else {
            for (int i = 0; i < pathlist.size(); i++) {
                String path = pathlist.get(i);
                ImagePathEntity imagePathEntity = new ImagePathEntity();
                imagePathEntity.setPath(path);
                imagePathEntity.setIconshow(true);//设置true，表示显示删除图片
                mList.add(imagePathEntity);
            }
        }
        if (mList.size() < 6) {//GridView图片只显示6张图片，其中一张是+号
            ImagePathEntity endimagePathEntity = new ImagePathEntity();
            endimagePathEntity.setPath("");
            mList.add(endimagePathEntity);
        }
        mGridAdapter.setmList(mList);//设置图片列表，末尾路径为空的一项是+号
        gridView.setAdapter(mGridAdapter);
        mGridAdapter.notifyDataSetChanged();
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The adapter's item id is used directly as an index into mList.
                key = (int) id;
                showPopupwindow();
            }
        });

        mGridAdapter.setDeletePictureListener(new GrildViewAdapter.DeletePictureListener() {
            @Override
            public void DeletePosition(int position) {
                // Only photo entries (iconshow true) are removed, so a delete on the "+" entry
                // does nothing.
                if (position > -1) {
                    boolean set = mList.get(position).isIconshow();
                    if (set) {
                        mList.remove(position);
                        // If the last entry is still a photo, the grid was full with no "+" slot.
                        // Putting an empty entry at the end restores the "+" slot.
                        if (mList.get(mList.size() - 1).isIconshow()) {
                            ImagePathEntity imagePathEntity = new ImagePathEntity();
                            imagePathEntity.setPath("");
                            mList.add(imagePathEntity);
                        }
                        mGridAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * 释放Activity销毁前的资源
     */
    @Override
    protected void onDestroy() {
        // Unbinding nulls the bound fields; delete on mlocalPhotoUtils runs after super.onDestroy.
        ButterKnife.unbind(this);
        super.onDestroy();
        if (mlocalPhotoUtils != null) {
            mlocalPhotoUtils.delete();
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Night mode is reapplied on each resume, not only when it is toggled.
        changeNightMode(root);
    }

    /**
     * 关闭当前Activity
     */
    @OnClick(R.id.img_back)
    public void back(View view) {
        finish();
    }

    /**
     * 清空图片数据
     */
    @OnClick(R.id.image_mark)
    void btnClearn() {
        String path = "drawable://2130837666";
        PicassoLoader.load(picasso, path).resize(320, 320)
                .centerCrop().into(imageZhaopian);
        imageZhaopian.setBackgroundResource(R.drawable.icon_button_tianjia);
        imageMark.setVisibility(View.GONE);
        // Clearing mImgFilePath resets the single-photo state, apart from the grid's mList.
        mImgFilePath = "";
    }

    /**
     * 打开手机相册或者本地相机
     */
    public void setUserIcon() {
        // The crop size is set on each call before the chooser is shown, using the type that the
        // dialog set just before.
        mlocalPhotoUtils.setCropSize(640);
        mlocalPhotoUtils.show(mIntentType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mlocalPhotoUtils != null) {
            String[] marrays = mlocalPhotoUtils.onActivityResult(requestCode, resultCode, data);
            // A null result or a result with another type tag is ignored, so unrelated activity
            // results leave the grid as it is.
            if (marrays != null && marrays[0].equals(mIntentType)) {//marrays[0],打开图片的类型
                String imgFilePath = marrays[1];//图片的文件路径
                saveImagePath(imgFilePath);
            }
        }
    }

    /**
     * Tapping the last slot inserts a new photo just before it, and tapping any other slot
     * replaces that photo's path in place. With 3 photos plus "+" (size 4, key 3) the photo goes
     * in at index 3 and "+" moves to 4. With 5 photos plus "+" (size 6) index 5 is removed first,
     * so the grid ends with six photos and no "+".
     */
    private void saveImagePath(String imgpath) {
        int number = mList.size();
        if (key == number - 1) {
            ImagePathEntity pathEntity = new ImagePathEntity();
            pathEntity.setPath(imgpath);
            pathEntity.setIconshow(true);//设置true，表示显示删除图片
            if (number > 5) {
                mList.remove(5);
            }
            mList.add(number - 1, pathEntity);
        } else {
            // A photo that is already there keeps its delete icon; only its path changes.
            ImagePathEntity pathEntity = mList.get(key);
            pathEntity.setPath(imgpath);
        }
        mGridAdapter.notifyDataSetChanged();
    }

    /**
     * 打开相机还是图库
     */
    private void showPopupwindow() {
        alertDialog = new Dialog(this, R.style.Dialog_Fullscreen);
        alertDialog.show();
        View view = LayoutInflater.from(this).inflate(R.layout.view_choose_popupwindow, null);
        Window window = alertDialog.getWindow();
        window.setContentView(view);
        WindowManager.LayoutParams params = window.getAttributes();
        // A value of -1 is MATCH_PARENT, so the dialog window fills the screen, and dimAmount 0.3
        // lightly dims what is behind it.
        params.height = -1;
        params.width = -1;
        params.dimAmount = 0.3f;
        window.setAttributes(params);//设置背景相关属性，淡化
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.toumingse)));
        tvBtnChooseCancel = (TextView) view.findViewById(R.id.tv_btn_choose_cancel);
        tvBtnChooseMyPhotoAlbum = (TextView) view.findViewById(R.id.tv_btn_choose_my_photo_album);//从相册选择照片
        tvBtnChoosePhotograph = (TextView) view.findViewById(R.id.tv_btn_choose_photograph);//拍照


        tvBtnChoosePhotograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When permission is missing, checkPersimmions shows a hint or asks for it and the
                // picker is not opened, but the dialog closes either way.
                if (checkPersimmions()) {
                    mlocalPhotoUtils.setType("PAIZAI");
                    setUserIcon();
                }
                alertDialog.dismiss();
            }
        });

        tvBtnChooseMyPhotoAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkPersimmions()) {
                    // Only the album option calls delete on mlocalPhotoUtils before setting its
                    // type.
                    mlocalPhotoUtils.delete();
                    mlocalPhotoUtils.setType("XIANGCE");
                    setUserIcon();
                }
                alertDialog.dismiss();
            }
        });
        tvBtnChooseCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        // Touching the dim area outside the buttons closes the dialog, and returning false leaves
        // the touch unconsumed.
        view.setOnTouchListener((view1, motionEvent) -> {
            alertDialog.dismiss();
            return false;
        });
    }

    @OnClick(R.id.image_zhaopian)
    void changePhoto() {
        // The top photo button always targets the last grid slot, so it adds a photo through "+"
        // or, when the grid is full, replaces the sixth photo.
        key = mList.size() - 1;//相机图标的照片放入+号的位置
        showPopupwindow();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etBaoliaoFabiao.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(etBiaoliaoMessg.getWindowToken(), 0);
    }

    /**
     * etBaoliaoFabiao输入内容的变化。
     */
    public void etLimit() {
        etBaoliaoFabiao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // With word at 200, typing 150 characters shows 50 left via biaoliao_first, and
                // typing 230 shows 30 over via biaoliao_second.
                if (TextUtils.isEmpty(editable.toString())) {
                    tvWordLimit.setText(getString(R.string.biaoliao_first, word + ""));
                } else if (editable.length() > word) {
                    tvWordLimit.setText(getString(R.string.biaoliao_second, editable.length() - word + ""));
                } else {
                    tvWordLimit.setText(getString(R.string.biaoliao_first, (word - editable.length()) + ""));
                }
            }
        });
    }

    /**
     * etBaoliaoFabiao输入框有点击事件。
     */
    @OnClick(R.id.et_baoliao_fabiao)
    void setTvWordLimit() {
        // Each click on the text field calls etLimit, which adds a watcher to the field.
        etLimit();
    }

    /**
     * 发表内容
     */
    @OnClick(R.id.tv_btn)
    void fasong() {
        // The length check uses the trimmed text, so spaces at the ends do not count toward the
        // 200 limit.
        String content = etBaoliaoFabiao.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            DialogUtils.showDialog(this, getString(R.string.user_feedback_edtitext));

        } else if (content.length() > word) {
            DialogUtils.showDialog(this, getString(R.string.biaoliao_third));

        } else {
            int photoSize = mList.size();
            // pathlist is rebuilt from mList on each send, which skips the empty "+" entry.
            pathlist.clear();
            for (int i = 0; i < photoSize; i++) {
                String path = mList.get(i).getPath();
                if (!TextUtils.isEmpty(path)) {
                    pathlist.add(path);
                }
            }
            String[] license = null;
            int count = 0;
            if (pathlist != null) {
                // The array always has nine slots because submitInfo takes nine image arguments,
                // and slots that are not filled stay null.
                license = new String[9];
                for (int i = 0; i < pathlist.size(); i++) {
                    String path = pathlist.get(i);
                    if (!TextUtils.isEmpty(path)) {
                        File file = new File(path);
                        // A path whose file no longer exists is skipped, so it is neither encoded
                        // nor counted.
                        if (file.exists()) {
                            count = count + 1;
                            license[i] = FileUitl.encodeBase64File(path);
                        }
                    }
                }
            }
            // The cast drops half stars and the value is then doubled, so 3.5 stars becomes 3 and
            // is sent as "6".
            int rating = (int) mDipeiOrderRating.getRating();
            showLoadingDialog();
            mPresenterImp.submitInfo(orderNo, String.valueOf(rating * 2), content, count, license[0], license[1], license[2], license[3], license[4], license[5], license[6], license[7], license[8]);
        }
    }

    /**
     * 判断相机或者存储读写权限
     */
    private boolean checkPersimmions() {
        // Returns true only when both permissions are granted, and the caller goes on at once.
        // When a rationale dialog is shown or the permissions are requested here, it returns false.
        boolean go = true;
        // The check fails if either the camera or the write-storage permission is missing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                go = false;
                DialogUtils.showDialog(this, getString(R.string.xzk_jurisdiction_hint));
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                go = false;
                DialogUtils.showDialog(this, getString(R.string.xzk_jurisdiction_hint));
            } else {
                go = false;
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 127);
            }
        }
        return go;
    }

    @Override
    public void addCommentComplete() {
        dismissLoadingDialog();
        DialogUtils.showDialog(this, "发表评论成功");
        // Result code 200 tells the calling screen that the comment was posted.
        setResult(200);
        finish();
    }

    @Override
    public void addCommentFaild(String error) {
        dismissLoadingDialog();
        DialogUtils.showDialog(this, "发表评论失败");
    }

    @Override
    public void tokenFaild() {
        dismissLoadingDialog();
        // After clearing the stored user the login screen is opened, and this activity is not
        // finished.
        userHelper.logoutClearUserInfo();
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void tokenFailure() {
        // Does exactly what tokenFaild does, so both token callbacks log the user out the same
        // way.
        dismissLoadingDialog();
        userHelper.logoutClearUserInfo();
        startActivity(new Intent(this, LoginActivity.class));
    }
}
