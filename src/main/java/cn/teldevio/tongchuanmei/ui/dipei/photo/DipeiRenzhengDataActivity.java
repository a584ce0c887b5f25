/*
 * Lets the user assemble certificate photos in three photo grids and hands the result back to the
 * calling screen. initUI reads earlier server licenses and local paths from the intent, and
 * initview merges them into mList, mList2 and mList3, appending an empty-path add cell while a
 * grid has room. A tap on a cell records the grid, position and id and opens a chooser dialog. The
 * picture from LocalPhotoUtils arrives in onActivityResult, which passes the path to
 * saveImagePath. Deletes adjust oldsId and removeList, and btnData checks the first two grids and
 * returns everything with result code 9.
 */
package cn.teldevio.tongchuanmei.ui.dipei.photo;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.adapter.GrildViewAdapter;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.LocalPhotoUtils;
import cn.teldevio.tongchuanmei.data.entity.dipei.RenzhengData;
import cn.teldevio.tongchuanmei.data.entity.element.ImagePathEntity;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DeipeiStepCertificateActivityPresenterImpl;
import cn.teldevio.tongchuanmei.ui.dipei.IDeipeiStepCertificateActivityView;

import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DipeiRenzhengDataActivity extends BaseActivity implements IDeipeiStepCertificateActivityView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.bitmapGridView)
    GridView bitmapGridView;
    @Bind(R.id.bitmapGridView2)
    GridView bitmapGridView2;
    @Bind(R.id.bitmapGridView3)
    GridView bitmapGridView3;
    @Bind(R.id.rl)
    LinearLayout ll;
    /**
     * @Code PopupWindow View专用
     */
    private Dialog alertDialog;
    /**
     * @Code 拍摄按钮
     */
    private TextView tvBtnChoosePhotograph;
    /**
     * @Code 从相册中选择按钮
     */
    private TextView tvBtnChooseMyPhotoAlbum;
    /**
     * @Code 取消按钮
     */
    private TextView tvBtnChooseCancel;
    /**
     * License entries from the intent extra "data"; each one's type "0", "1" or "2" picks the grid
     * it is shown in.
     */
    private ArrayList<RenzhengData.DataBean.LicenseBean> mLicense;
    /**
     * Local image paths passed in for grids 1, 2 and 3; initview replaces a missing extra with an
     * empty list.
     */
    private List<String> pathlist = new ArrayList<>();
    private List<String> pathlist2 = new ArrayList<>();
    private List<String> pathlist3 = new ArrayList<>();
    private LocalPhotoUtils mlocalPhotoUtils;
    private String mIntentType;//当前类型，用于判断相册或拍照需要保存的路径名
    private GrildViewAdapter mGridAdapter;
    /**
     * Entries for the first grid. An entry with an empty path is the add cell, server photos carry
     * an image id, and newly picked photos do not.
     */
    private ArrayList<ImagePathEntity> mList = new ArrayList<>();
    private GrildViewAdapter mGridAdapter2;
    private ArrayList<ImagePathEntity> mList2 = new ArrayList<>();
    private GrildViewAdapter mGridAdapter3;
    private ArrayList<ImagePathEntity> mList3 = new ArrayList<>();
    /**
     * Filled by btnData with the paths of new, id-less photos from each grid, and returned as
     * pathlist, pathlist2 and pathlist3.
     */
    private ArrayList<String> path1 = new ArrayList<>();
    private ArrayList<String> path2 = new ArrayList<>();
    private ArrayList<String> path3 = new ArrayList<>();
    /**
     * Server photos the user deleted, rebuilt as LicenseBean from the entity's id, path and type,
     * and returned as the extra "remove".
     */
    private List<RenzhengData.DataBean.LicenseBean> removeList = new ArrayList<>();
    /**
     * Id of the tapped grid cell, which saveImagePath uses as a list index; it is -1 until a cell
     * is tapped.
     */
    private int key;
    /**
     * Grid tapped last (0, 1 or 2); chooses the list that saveImagePath edits.
     */
    private int onClickGridviewIndex;
    /**
     * Ids of the incoming server licenses that are still kept; deletes remove ids from it, and
     * btnData joins it into oldPhotoIDs.
     */
    private ArrayList<String> oldsId = new ArrayList<>();
    /**
     * Comma-joined form of oldsId, set only in btnData when oldsId is non-empty; otherwise it is
     * returned as null.
     */
    private String oldPhotoIDs;
    @Inject
    DeipeiStepCertificateActivityPresenterImpl deipeiStepCertificateActivityPresenter;
    @Inject
    Picasso picasso;
    @Bind(R.id.tv_btn_certificate)
    TextView tvBtnCertificate;
    @Bind(R.id.img_back)
    ImageView img_back;

    /**
     * The back icon closes the screen without setting a result, the same as the toolbar
     * navigation.
     */
    @OnClick(R.id.img_back)
    public void onClick() {
        finish();  //返回
    }

    /**
     * Adapter position of the tapped cell; saveImagePath inserts a new photo at this index.
     */
    private int cruuentPos = 0;

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        // Runs after inject because the presenter field holds nothing until
        // activityComponent.inject fills it.
        deipeiStepCertificateActivityPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_dipei_step_certificate;
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        pathlist = getIntent().getStringArrayListExtra("pathlist");
        pathlist2 = getIntent().getStringArrayListExtra("pathlist2");
        pathlist3 = getIntent().getStringArrayListExtra("pathlist3");
        mLicense = (ArrayList<RenzhengData.DataBean.LicenseBean>) getIntent().getSerializableExtra("data");
        text_title.setText(getString(R.string.ly_dipei_certificate));
        toolbar.setNavigationOnClickListener(v -> finish());
        mlocalPhotoUtils = new LocalPhotoUtils(this);
        // This tag is handed to LocalPhotoUtils.show, and onActivityResult accepts a picture only
        // when the same tag comes back as element 0.
        mIntentType = "UserIcon";
        key = -1;
        initview();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        deipeiStepCertificateActivityPresenter.detachView();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The title color is set after changeNightMode, so white is the last value applied on each
        // resume.
        changeNightMode(ll);
        text_title.setTextColor(Color.WHITE);
    }

    @Override
    protected void toggleNightMode() {

    }

    public void initview() {
        mGridAdapter = new GrildViewAdapter(picasso, this);
        mGridAdapter2 = new GrildViewAdapter(picasso, this);
        mGridAdapter3 = new GrildViewAdapter(picasso, this);
        if (pathlist == null) {
            pathlist = new ArrayList<>();
        }
        if (pathlist2 == null) {
            pathlist2 = new ArrayList<>();
        }
        if (pathlist3 == null) {
            pathlist3 = new ArrayList<>();
        }
        // Server licenses are added first, so they come before local paths in each grid. Every
        // license id enters oldsId, even one whose type matches no case and appears in no grid.
        if (mLicense != null) {
            for (RenzhengData.DataBean.LicenseBean license : mLicense) {
                ImagePathEntity imageEntity = new ImagePathEntity();
                imageEntity.setPath(license.getLink());
                imageEntity.setImageId(license.getID());
                imageEntity.setIconshow(true);
                imageEntity.setType(license.getType());
                oldsId.add(license.getID());
                switch (license.getType()) {
                    case "0":
                        mList.add(imageEntity);
                        break;
                    case "1":
                        mList2.add(imageEntity);
                        break;
                    case "2":
                        mList3.add(imageEntity);
                        break;
                }
            }
        }
        // Local paths get no image id, which is how the delete handlers and btnData tell them
        // apart from server photos.
        for (int i = 0; i < pathlist.size(); i++) {
            String path = pathlist.get(i);
            ImagePathEntity entity = new ImagePathEntity();
            entity.setPath(path);
            entity.setIconshow(true);
            mList.add(entity);
        }
        for (int i = 0; i < pathlist2.size(); i++) {
            String path = pathlist2.get(i);
            ImagePathEntity entity = new ImagePathEntity();
            entity.setPath(path);
            entity.setIconshow(true);
            mList2.add(entity);
        }
        for (int i = 0; i < pathlist3.size(); i++) {
            String path = pathlist3.get(i);
            ImagePathEntity entity = new ImagePathEntity();
            entity.setPath(path);
            entity.setIconshow(true);
            mList3.add(entity);
        }
        // A grid with fewer than three entries gets an empty-path add cell at the end. A grid
        // already holding three or more gets none, so two server photos plus one local path leave
        // mList as exactly three photos.
        if (mList.size() < 3) {
            ImagePathEntity endimagePathEntity = new ImagePathEntity();
            endimagePathEntity.setPath("");
            mList.add(endimagePathEntity);
        }
        if (mList2.size() < 3) {
            ImagePathEntity endimagePathEntity = new ImagePathEntity();
            endimagePathEntity.setPath("");
            mList2.add(endimagePathEntity);
        }
        if (mList3.size() < 3) {
            ImagePathEntity endimagePathEntity = new ImagePathEntity();
            endimagePathEntity.setPath("");
            mList3.add(endimagePathEntity);
        }
        mGridAdapter.setmList(mList);
        mGridAdapter2.setmList(mList2);
        mGridAdapter3.setmList(mList3);
        bitmapGridView.setAdapter(mGridAdapter);
        bitmapGridView2.setAdapter(mGridAdapter2);
        bitmapGridView3.setAdapter(mGridAdapter3);
        mGridAdapter.notifyDataSetChanged();
        mGridAdapter2.notifyDataSetChanged();
        mGridAdapter3.notifyDataSetChanged();
        // Each grid listener stores the adapter id as key, the grid index and the position, then
        // opens the chooser; the picked photo later lands in the grid recorded here.
        bitmapGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                key = (int) id;
                onClickGridviewIndex = 0;
                cruuentPos = position;
                showPopupwindow();
            }
        });
        bitmapGridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                key = (int) id;
                onClickGridviewIndex = 1;
                cruuentPos = position;
                showPopupwindow();
            }
        });
        bitmapGridView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                key = (int) id;
                onClickGridviewIndex = 2;
                cruuentPos = position;
                showPopupwindow();
            }
        });
        // Handles a delete in the first grid. It acts only on entities flagged iconshow, which
        // initview and saveImagePath set on every real photo.
        mGridAdapter.setDeletePictureListener(new GrildViewAdapter.DeletePictureListener() {

            @Override
            public void DeletePosition(int position) {
                if (position > -1) {
                    boolean isIconShow = mList.get(position).isIconshow();
                    if (isIconShow) {
                        String imageId = mList.get(position).getImageId();
                        ImagePathEntity entity = mList.get(position);
                        // A non-empty image id marks a server photo: its id leaves oldsId and the
                        // photo is recorded in removeList for the result. A local photo is simply
                        // dropped.
                        if (!TextUtils.isEmpty(imageId)) {
                            oldsId.remove(imageId);
                            removeList.add(new RenzhengData.DataBean.LicenseBean(entity.getImageId(), entity.getPath(), entity.getType()));
                        }
                        mList.remove(position);
                        // Restores the add cell after a delete from a full grid: [A,B,C] minus B
                        // gives [A,C], whose last path is non-empty, so an empty entry is
                        // appended. From [A,B,add] the last remaining entry is already empty, so
                        // nothing is added.
                        if (mList.size() == 2 && !TextUtils.isEmpty(mList.get(mList.size() - 1).getPath())) {
                            ImagePathEntity imagePathEntity = new ImagePathEntity();
                            imagePathEntity.setPath("");
                            mList.add(imagePathEntity);
                        }
                        mGridAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // Applies the same delete rules as the first grid to mList2 and mGridAdapter2.
        mGridAdapter2.setDeletePictureListener(new GrildViewAdapter.DeletePictureListener() {

            @Override
            public void DeletePosition(int position) {
                if (position > -1) {
                    boolean isIconShow = mList2.get(position).isIconshow();
                    if (isIconShow) {
                        String imageId = mList2.get(position).getImageId();
                        ImagePathEntity entity = mList2.get(position);
                        if (!TextUtils.isEmpty(imageId)) {
                            oldsId.remove(imageId);
                            removeList.add(new RenzhengData.DataBean.LicenseBean(entity.getImageId(), entity.getPath(), entity.getType()));
                        }
                        mList2.remove(position);
                        if (mList2.size() == 2 && !TextUtils.isEmpty(mList2.get(mList2.size() - 1).getPath())) {
                            ImagePathEntity imagePathEntity = new ImagePathEntity();
                            imagePathEntity.setPath("");
                            mList2.add(imagePathEntity);
                        }
                        mGridAdapter2.notifyDataSetChanged();
                    }
                }
            }
        });
        // Applies the same delete rules as the first grid to mList3 and mGridAdapter3.
        mGridAdapter3.setDeletePictureListener(new GrildViewAdapter.DeletePictureListener() {
            @Override
            public void DeletePosition(int position) {
                if (position > -1) {
                    boolean isIconShow = mList3.get(position).isIconshow();
                    if (isIconShow) {
                        String imageId = mList3.get(position).getImageId();
                        ImagePathEntity entity = mList3.get(position);
                        if (!TextUtils.isEmpty(imageId)) {
                            oldsId.remove(imageId);
                            removeList.add(new RenzhengData.DataBean.LicenseBean(entity.getImageId(), entity.getPath(), entity.getType()));
                        }
                        mList3.remove(position);
                        if (mList3.size() == 2 && !TextUtils.isEmpty(mList3.get(mList3.size() - 1).getPath())) {
                            ImagePathEntity imagePathEntitys = new ImagePathEntity();
                            imagePathEntitys.setPath("");
                            mList3.add(imagePathEntitys);
                        }
                        mGridAdapter3.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @OnClick(R.id.tv_btn_certificate)
    void btnData() {
        // A list smaller than 2 holds at most the add cell and no photo, so grids 1 and 2 each
        // need at least one picture; grid 3 may stay empty.
        if (mList.size() < 2) {
            DialogUtils.showDialog(this, getString(R.string.xzk_id_user_tile_hint));
        } else if (mList2.size() < 2) {
            DialogUtils.showDialog(this, getString(R.string.xzk_jia_user_tile_hint));
        } else {
            int size1;
            // Both branches yield the list's size, so the loops visit every entry; the path test
            // inside them is what skips the add cell.
            if (mList.size() == 3 && !TextUtils.isEmpty(mList.get(2).getPath())) {
                size1 = 3;
            } else {
                size1 = mList.size();
            }
            int size2;
            if (mList2.size() == 3 && !TextUtils.isEmpty(mList2.get(2).getPath())) {
                size2 = 3;
            } else {
                size2 = mList2.size();
            }
            int size3;
            if (mList3.size() == 3 && !TextUtils.isEmpty(mList3.get(2).getPath())) {
                size3 = 3;
            } else {
                size3 = mList3.size();
            }
            for (int i = 0; i < size1; i++) {
                String path = mList.get(i).getPath();
                // Keeps only new photos, meaning a non-empty path with no image id. Server photos
                // that remain are reported through oldsId instead.
                if (!TextUtils.isEmpty(path) && TextUtils.isEmpty(mList.get(i).getImageId())) {
                    path1.add(path);
                }
            }
            for (int i = 0; i < size2; i++) {
                String path = mList2.get(i).getPath();
                if (!TextUtils.isEmpty(path) && TextUtils.isEmpty(mList2.get(i).getImageId())) {
                    path2.add(path);
                }
            }
            for (int i = 0; i < size3; i++) {
                String path = mList3.get(i).getPath();
                if (!TextUtils.isEmpty(path) && TextUtils.isEmpty(mList3.get(i).getImageId())) {
                    path3.add(path);
                }
            }
            StringBuilder stringBuilder = new StringBuilder();
            // Joins the ids with commas and trims the last comma: ids 12 and 15 build "12,15," and
            // become "12,15".
            if (oldsId.size() != 0) {
                for (String imgId : oldsId) {
                    stringBuilder.append(imgId + ",");
                }
                oldPhotoIDs = stringBuilder.substring(0, stringBuilder.length() - 1);
            }
            String backData = getString(R.string.ly_data);
            Intent data = new Intent();
            data.putExtra("certificate", backData);
            data.putExtra("remove", (Serializable) removeList);
            data.putExtra("pathlist", path1);
            data.putExtra("pathlist2", path2);
            data.putExtra("pathlist3", path3);
            data.putExtra("oldsId", oldPhotoIDs);
            // Uses result code 9 rather than RESULT_OK. The removed list goes in as a
            // Serializable, which ArrayList is.
            setResult(9, data);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mlocalPhotoUtils != null) {
            // A null array is ignored. Otherwise element 0 must equal mIntentType, and element 1
            // is taken as the image file path.
            String[] marrays = mlocalPhotoUtils.onActivityResult(requestCode, resultCode, data);
            if (marrays != null) {
                if (marrays[0].equals(mIntentType)) {//保存拍照和相册
                    String imgFilePath = marrays[1];
                    // onClickGridviewIndex still holds the grid that was tapped before the chooser
                    // opened.
                    saveImagePath(imgFilePath, onClickGridviewIndex);
                }
            }
        }
    }

    /**
     * @param gridviewIndex 哪一个GridView
     */
    private void saveImagePath(String imgpath, int gridviewIndex) {
        // Sizes are read before any change. If key is the last index of any of the three lists,
        // the tap counts as one on the last cell, and a new photo is inserted at cruuentPos; when
        // the list already has three entries, its last entry is dropped first. Otherwise the
        // entity at index key in the chosen list gets the new path.
        int number = mList.size();
        int number2 = mList2.size();
        int number3 = mList3.size();
        if (key == number - 1 || key == number2 - 1 || key == number3 - 1) {
            ImagePathEntity imagePathEntity = new ImagePathEntity();
            imagePathEntity.setPath(imgpath);
            imagePathEntity.setIconshow(true);
            switch (gridviewIndex) {
                case 0:
                    // Example: for mList [A,B,add] with key and cruuentPos 2, the add cell at
                    // index 2 is removed and the photo inserted at 2, giving [A,B,C] with no add
                    // cell. From [A,add] with key 1 nothing is removed, and the result is
                    // [A,C,add].
                    if (number >= 3) {
                        mList.remove(number - 1);
                    }
                    mList.add(cruuentPos, imagePathEntity);
                    mGridAdapter.notifyDataSetChanged();
                    break;
                case 1:
                    if (number2 >= 3) {
                        mList2.remove(number2 - 1);
                    }
                    mList2.add(cruuentPos, imagePathEntity);
                    mGridAdapter2.notifyDataSetChanged();
                    break;
                case 2:
                    if (number3 >= 3) {
                        mList3.remove(number3 - 1);
                    }
                    mList3.add(cruuentPos, imagePathEntity);
                    mGridAdapter3.notifyDataSetChanged();
                    break;
            }
        } else {
            // Only path and iconshow change here; the entity keeps any image id it already had.
            switch (gridviewIndex) {
                case 0:
                    ImagePathEntity pathEntity = mList.get(key);
                    pathEntity.setPath(imgpath);
                    pathEntity.setIconshow(true);
                    mGridAdapter.notifyDataSetChanged();
                    break;
                case 1:
                    ImagePathEntity pathEntity1 = mList2.get(key);
                    pathEntity1.setPath(imgpath);
                    pathEntity1.setIconshow(true);
                    mGridAdapter2.notifyDataSetChanged();
                    break;
                case 2:
                    ImagePathEntity pathEntity2 = mList3.get(key);
                    pathEntity2.setPath(imgpath);
                    pathEntity2.setIconshow(true);
                    mGridAdapter3.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * @说明 设置用户图像
     */
    public void setUserIcon() {
        // The tag passed to show comes back in onActivityResult and must equal mIntentType there;
        // 120 is the crop size handed to LocalPhotoUtils.
        mlocalPhotoUtils.show(mIntentType);//把当前是要选择图片还是文件保存值进去
        mlocalPhotoUtils.setCropSize(120);//设置裁剪尺寸
    }

    /**
     * @说明 显示 PopupWindow 菜单对话框
     */
    private void showPopupwindow() {
        // A new dialog is built on each tap and assigned to alertDialog, which the button handlers
        // below dismiss.
        alertDialog = new Dialog(this, R.style.Dialog_Fullscreen);
        alertDialog.show();
        View view = LayoutInflater.from(this).inflate(R.layout.view_choose_popupwindow, null);
        Window window = alertDialog.getWindow();
        window.setContentView(view);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // -1 is MATCH_PARENT, so the dialog window fills the screen, and the gravity set below
        // places its content at the bottom.
        layoutParams.height = -1;
        layoutParams.width = -1;
        //昏暗度
        layoutParams.dimAmount = 0.3f;
        window.setAttributes(layoutParams);
        //显示位置
        window.setGravity(Gravity.BOTTOM);
        //设置背景色
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.toumingse)));
        tvBtnChooseCancel = (TextView) view.findViewById(R.id.tv_btn_choose_cancel);
        tvBtnChooseMyPhotoAlbum = (TextView) view.findViewById(R.id.tv_btn_choose_my_photo_album);
        tvBtnChoosePhotograph = (TextView) view.findViewById(R.id.tv_btn_choose_photograph);
        tvBtnChoosePhotograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only when both permissions are already granted. The dialog
                // closes either way, so after granting permission the user must tap a cell again.
                if (checkPersimmions()) {
                    mlocalPhotoUtils.setType("PAIZAI");//照片类型
                    setUserIcon();
                }
                alertDialog.dismiss();
            }
        });
        //打开相册按钮
        tvBtnChooseMyPhotoAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkPersimmions()) {
                    mlocalPhotoUtils.setType("XIANGCE");
                    setUserIcon();
                }
                alertDialog.dismiss();
            }
        });
        //取消按钮
        tvBtnChooseCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        //点击其他地方使其消失
        view.setOnTouchListener((v, event) -> {
            // Any touch on the root view dismisses the dialog; returning false leaves the event
            // unconsumed.
            alertDialog.dismiss();
            return false;
        });
    }

    //申请相机和存储权限
    private boolean checkPersimmions() {
        // Becomes false when the system prompt is requested, so the caller waits for the next tap.
        boolean b = true;
        // Needs both CAMERA and WRITE_EXTERNAL_STORAGE. If the system advises a rationale for
        // either one, only a hint dialog is shown; otherwise both are requested together with
        // request code 127. Returns true only when both were already granted.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat
                .checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {//表示没权限，需要申请
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CAMERA)) {
                b = false;
                DialogUtils.showDialog(DipeiRenzhengDataActivity.this, getString(R.string.xzk_jurisdiction_hint));
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    b = false;
                    DialogUtils.showDialog(DipeiRenzhengDataActivity.this, getString(R.string.xzk_jurisdiction_hint));
                } else {
                    b = false;
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 127);
                }
            }
        }
        return b;
    }
}
