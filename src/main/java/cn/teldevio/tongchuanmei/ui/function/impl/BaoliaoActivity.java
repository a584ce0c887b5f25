/*
 * Lets the user write a tip, attach up to nine images or videos from the camera or the album,
 * enter a phone number or e-mail, and submit them. inject fills the dependencies and attaches this
 * view to the presenter, and initUI then binds the views and sets up the word counter and the
 * picture grid. A grid tap stores the tapped slot in key and opens the chooser dialog.
 * LocalPhotoUtils starts the pick, and its result comes back in onActivityResult, which updates
 * mList for display and mPathList for upload. fasong checks the input and passes it to the
 * presenter, which reports back through the IBaoliaoActivityView callbacks.
 */
package cn.teldevio.tongchuanmei.ui.function.impl;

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
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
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
import cn.teldevio.tongchuanmei.common.customview.UploadDialog;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.LocalPhotoUtils;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.common.util.ValidCheckUtil;
import cn.teldevio.tongchuanmei.data.entity.element.ImagePathEntity;
import cn.teldevio.tongchuanmei.presenter.function.impl.BaolaioActivityPresenterImp;
import cn.teldevio.tongchuanmei.ui.function.IBaoliaoActivityView;
import cn.teldevio.tongchuanmei.ui.home.impl.MainActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.view.MyGridView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BaoliaoActivity extends BaseActivity implements IBaoliaoActivityView {

    /**
     * Set by the members injector inside inject. attachView has to run after that call, because
     * this field is null until then.
     */
    @Inject
    BaolaioActivityPresenterImp baolaioActivityPresenterImp;

    private Dialog alertDialog;
    private TextView tvBtnChooseCancel;
    private TextView tvBtnChooseMyPhotoAlbum;
    private TextView tvBtnChoosePhotograph;

    /**
     * Set once a pick comes back with a non-empty third result element. From then on, any further
     * pick of type video is refused with a dialog.
     */
    private boolean isFirst = false;

    /**
     * Path of the most recent pick, taken from the second element of the result array.
     */
    private String mImgFilePath = "";

    @Inject
    UserHelper userHelper;

    @Inject
    Picasso picasso;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.text_title)
    TextView text_title;

    @Bind(R.id.et_baoliao_fabiao)
    EditText etBaoliaoFabiao;  //发表爆料要说的话
    @Bind(R.id.et_biaoliao_messg)
    EditText etBiaoliaoMessg; //提交E-mail或者 手机号

    @Bind(R.id.tv_btn)
    TextView tvBtn;   //发送按钮

    @Bind(R.id.baoliao_user_know)
    TextView mUserKnow; //爆料须知

    /**
     * The 800 limit is shared by the live counter and the check in fasong, so changing it changes
     * both.
     */
    private int word = 800; //爆料内容限制字数

    @Bind(R.id.tv_word_limit)
    TextView tvWordLimit; // 爆料内容字数提示/限制

    @Bind(R.id.relative_layout_mark)
    RelativeLayout relativeLayoutMark;

    @Bind(R.id.rl)
    LinearLayout ll;   //全局根布局

    @Bind(R.id.img_back)
    ImageView img_back;

    /* **************添加图片所需控件***************************** */
    private String mType;  //判断选的是视频 还是图片
    private boolean isPhoto = false;
    private LocalPhotoUtils mlocalPhotoUtils;  //相册工具类
    private String mIntentType;   //UserIcon
    private String mVideo;   //视频

    /**
     * Slot tapped in the grid, or -1 before any tap. onActivityResult and saveImagePath use it to
     * decide whether to replace a slot or to add a new one.
     */
    private int key;  //图片的key
    @Bind(R.id.bitmapGridView)
    MyGridView mBitmapGridView;  //图片 图标
    private GrildViewAdapter mGridAdapter; //图片适配器
    private ArrayList<String> pathlist = new ArrayList<>();
    /**
     * Backing list of the grid adapter. It holds the chosen images in order, followed by one entry
     * with an empty path that serves as the add slot while fewer than nine are chosen.
     */
    private ArrayList<ImagePathEntity> mList = new ArrayList<>();  //图片路径
    private List<String> mImagePath = new ArrayList<>();
    /**
     * Entries handed to the presenter by fasong. Each holds the type and either the third result
     * element or, when that is empty, the file path.
     */
    private List<ImagePathEntity> mPathList = new ArrayList<>();


    private UploadDialog mUploadDialog;

    @Override
    protected void toggleNightMode() {

    }


    @Override
    protected void inject(ActivityComponent activityComponent) {
        // Injection must come first, because the presenter used on the next line is assigned by
        // this call.
        activityComponent.inject(this);
        baolaioActivityPresenterImp.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_baoliao;
    }

    @Override
    protected void initUI() {
        // Binding must happen before any bound field is touched, because initView and init read
        // tvWordLimit and mBitmapGridView.
        ButterKnife.bind(this);
        text_title.setText(getString(R.string.biaoliao_title));
        mUserKnow.setVisibility(View.VISIBLE);
        mlocalPhotoUtils = new LocalPhotoUtils(this);
        // This tag is passed to LocalPhotoUtils.show and compared with the first element of each
        // result, so results carrying a different tag are ignored.
        mIntentType = "UserIcon";
        initView();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mlocalPhotoUtils is created in initUI, so it can still be null if the activity is
        // destroyed before then.
        if (mlocalPhotoUtils != null) {
            mlocalPhotoUtils.delete();
        }
        baolaioActivityPresenterImp.detachView();
        ButterKnife.unbind(this);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Night mode is applied to the root layout on every resume, not only on the first start.
        changeNightMode(ll);
    }

    @OnClick(R.id.img_back)
    public void onClick() {

        // If this screen is the only one in its task, MainActivity is started first, so finishing
        // here does not leave the task empty.
        if (isTaskRoot()) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();

    }

    /**
     * 初始化爆料内容字数控制
     */
    public void initView() {
        // Before any text is typed, the remaining count is the full limit, e.g. 800.
        tvWordLimit.setText(getString(R.string.biaoliao_first, word));
        etLimit();
    }

    /**
     * 图片适配器初始化
     */
    public void init() {
        mGridAdapter = new GrildViewAdapter(picasso, this);
        // The list starts empty, so this check passes on the first call and adds the placeholder
        // that acts as the single add slot.
        if (mList.size() < 8) {
            ImagePathEntity endimagePathEntity = new ImagePathEntity();
            endimagePathEntity.setPath("");
            mList.add(endimagePathEntity);
        }
        key = -1;
        mGridAdapter.setmList(mList);
        mBitmapGridView.setAdapter(mGridAdapter);
        mGridAdapter.notifyDataSetChanged();
        mBitmapGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped slot is recorded before the chooser opens, so the later result in
                // onActivityResult knows which slot to fill.
                key = (int) id;
                showPopupwindow();
            }
        });
        mGridAdapter.setDeletePictureListener(new GrildViewAdapter.DeletePictureListener() {
            @Override
            public void DeletePosition(int position) {
                // Only entries flagged iconshow are removed. saveImagePath sets that flag on each
                // image it appends.
                if (position > -1) {
                    boolean iconShow = mList.get(position).isIconshow();
                    String type = mList.get(position).getType();
                    if (iconShow) {
                        mList.remove(position);
                        mPathList.remove(position);
                        // With nine images the grid has no placeholder. Removing any of them puts
                        // the placeholder back at the end.
                        if (!TextUtils.isEmpty(mList.get(mList.size() - 1).getPath())) {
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
     * 初始化图片路径获取方式和裁剪大小
     */
    public void setUserIcon() {
        // The crop size is set before show so that it applies to the pick started here.
        mlocalPhotoUtils.setCropSize(640);
        mlocalPhotoUtils.show(mIntentType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mlocalPhotoUtils != null) {
            // A null result means LocalPhotoUtils did not handle this request. Otherwise four
            // elements are read: the tag, the file path, a second path and the type.
            String[] marrays = mlocalPhotoUtils.onActivityResult(requestCode,
                    resultCode, data);
            if (marrays != null) {
                if (marrays[0].equals(mIntentType)) {
                    mType = marrays[3];
                    // A video is accepted only while isFirst is false. For example, after a pick
                    // whose third element was set, a later video pick just shows
                    // baoliao_upload_video and changes nothing.
                    if ("video".equals(mType) && isFirst) {
                        DialogUtils.showDialog(BaoliaoActivity.this, getString(R.string.baoliao_upload_video));
                    } else {
                        String imgFilePath = marrays[1];
                        mImgFilePath = imgFilePath;
                        ImagePathEntity imagePathEntity = new ImagePathEntity();
                        // If the third element is empty, the upload entry takes the file path.
                        // Otherwise it takes the third element and sets isFirst.
                        if (TextUtils.isEmpty(marrays[2])) {
                            imagePathEntity.setPath(mImgFilePath);
                            imagePathEntity.setType(mType);
                        } else {
                            imagePathEntity.setPath(marrays[2]);
                            imagePathEntity.setType(mType);
                            isFirst = true;
                        }
                        // The grid always shows the file path, even when the upload entry holds
                        // the third element.
                        saveImagePath(imgFilePath);
                        // If the slot already has an upload entry, that entry is replaced;
                        // otherwise the new entry is appended.
                        if (key < mPathList.size()) {
                            mPathList.set(key, imagePathEntity);
                        } else {
                            mPathList.add(imagePathEntity);
                        }
                    }
                }
            }
        }
    }

    /**
     * 保存图片路径
     *
     * @param imgpath
     */
    private void saveImagePath(String imgpath) {
        int number = mList.size();
        // Tapping the last slot (the placeholder) inserts before it; any other slot has its path
        // overwritten. Example: for [A, B, placeholder] with key 2, the result is [A, B, new,
        // placeholder]. For eight images plus the placeholder (size 9), index 8 is the
        // placeholder, so it is removed and the new image takes index 8, which leaves nine images
        // and no add slot.
        if (key == number - 1) {
            ImagePathEntity pathEntity = new ImagePathEntity();
            pathEntity.setPath(imgpath);
            pathEntity.setIconshow(true);
            if (number > 8) {
                mList.remove(8);
            }
            mList.add(number - 1, pathEntity);
        } else {
            ImagePathEntity pathEntity = mList.get(key);
            pathEntity.setPath(imgpath);
        }
        mGridAdapter.notifyDataSetChanged();
    }

    /**
     * 选择图片的弹出窗口
     */
    private void showPopupwindow() {
        // A new full-screen dialog is built on every tap. It is shown first, and its content view,
        // size, dim amount and bottom gravity are then applied to its window.
        alertDialog = new Dialog(this, R.style.Dialog_Fullscreen);
        alertDialog.show();
        View view = LayoutInflater.from(this).inflate(R.layout.view_choose_popupwindow, null);

        Window window = alertDialog.getWindow();
        window.setContentView(view);
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.3f;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.toumingse)));

        tvBtnChooseCancel = (TextView) view.findViewById(R.id.tv_btn_choose_cancel);
        tvBtnChooseMyPhotoAlbum = (TextView) view.findViewById(R.id.tv_btn_choose_my_photo_album);
        tvBtnChoosePhotograph = (TextView) view.findViewById(R.id.tv_btn_choose_photograph);
        tvBtnChoosePhotograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both options need the camera and storage permissions. Without them a request or
                // hint appears and the dialog closes without opening a picker, so the user has to
                // tap again.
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
                    // Only the album option calls delete and setPhoto(false) before showing; the
                    // camera option keeps the helper's earlier state.
                    mlocalPhotoUtils.delete();
                    mlocalPhotoUtils.setType("XIANGCE");
                    mlocalPhotoUtils.setPhoto(false);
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

        // A touch that no button consumes reaches this listener and closes the dialog, for example
        // a tap on the dimmed area above the options.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                alertDialog.dismiss();
                return false;
            }
        });
    }

    /**
     * 爆料内容字数限制
     */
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
                // Example with the 800 limit: 750 characters shows 50 remaining through
                // biaoliao_first, 820 shows 20 over through biaoliao_second, and a cleared field
                // shows 800 again.
                if (TextUtils.isEmpty(s.toString())) {
                    tvWordLimit.setText(getString(R.string.biaoliao_first, word));
                } else if (s.length() > word) {
                    tvWordLimit.setText(getString(R.string.biaoliao_second, (s.length() - word)));
                } else {
                    tvWordLimit.setText(getString(R.string.biaoliao_first, (word - s.length())));
                }
            }
        });
    }

    /**
     * 字数控制
     */
    @OnClick(R.id.et_baoliao_fabiao)
    void setTvWordLimit() {
        etLimit();
    }


    @OnClick(R.id.tv_btn)
    void fasong() {
        // The text is trimmed before the checks, so whitespace alone counts as empty, and the
        // length limit applies to the trimmed text.
        String content = etBaoliaoFabiao.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            DialogUtils.showDialog(this, getString(R.string.user_feedback_edtitext));
            return;
        } else if (content.length() > word) {
            DialogUtils.showDialog(this, getString(R.string.biaoliao_third));
            return;
        }

        String username = etBiaoliaoMessg.getText().toString().trim();
        // The contact must be non-empty and pass the phone or e-mail check. Each failure shows its
        // own dialog, and nothing is sent.
        if (!TextUtils.isEmpty(username)) {
            if (ValidCheckUtil.isPhone(username) || ValidCheckUtil.isEmail(username)) {
                baolaioActivityPresenterImp.sendRequest(content, username, mPathList);
            } else {
                DialogUtils.showDialog(this, getString(R.string.please_input_right_username));
            }
        } else {
            DialogUtils.showDialog(this, getString(R.string.please_input_phone_email));
        }
    }

    @Override
    public void baoliaoSuccess() {
        // When this is the task root, MainActivity is started and the thanks dialog is shown;
        // otherwise a result is set for the caller. Both paths then finish.
        if (isTaskRoot()) {
            startActivity(new Intent(BaoliaoActivity.this, MainActivity.class));
            DialogUtils.showDialog(this, getString(R.string.thank_your_baoliao));
        } else {
            Intent data = new Intent();
            // Result code 0 has the same value as Activity.RESULT_CANCELED.
            setResult(0, data);
        }
        finish();
    }


    @Override
    public void onBackPressed() {

        if (isTaskRoot()) {
            startActivity(new Intent(this, MainActivity.class));
        }

        super.onBackPressed();
    }

    @Override
    public void baoliaoFail(String msg) {
        DialogUtils.showDialog(this, msg);
    }

    @Override
    public void tokenFailure(String hint) {
        Intent intent = new Intent();
        intent.setClass(BaoliaoActivity.this, LoginActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing LoginActivity in the
        // task. This screen itself is not finished here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void showDialog() {
        // Each call creates a new UploadDialog, and dismissDialog and setLoadingProgress act only
        // on the latest one while it is showing.
        mUploadDialog = new UploadDialog(BaoliaoActivity.this);
        mUploadDialog.show();
    }

    @Override
    public void dismissDialog() {
        if (mUploadDialog != null && mUploadDialog.isShowing()) {
            mUploadDialog.dismiss();
        }
    }

    @Override
    public void setLoadingProgress(int progress) {
        if (mUploadDialog != null && mUploadDialog.isShowing()) {
            mUploadDialog.setLoadingProgress(progress);
        }
    }


    /**
     * 检查权限
     */
    private boolean checkPersimmions() {
        // Returns true only when both permissions are granted. If either permission is missing and
        // no rationale applies, it requests both with code 127.
        boolean go = true;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            // When a rationale applies to either permission, only the hint dialog is shown and no
            // request is made.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                go = false;
                DialogUtils.showDialog(this, getString(R.string.xzk_jurisdiction_hint));

            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                go = false;
                DialogUtils.showDialog(this, getString(R.string.xzk_jurisdiction_hint));

            } else {
                go = false;
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 127);
            }
        }

        return go;
    }

}
