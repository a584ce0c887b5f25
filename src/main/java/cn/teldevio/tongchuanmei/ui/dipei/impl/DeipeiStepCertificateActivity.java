/*
 * Lets the user collect photos for three certificate grids and returns the result to the caller.
 * The grids start from photos already on the server and local paths, both passed in the launching
 * intent. initUI reads the extras, and initview turns them into three lists of ImagePathEntity,
 * each shown by its own GrildViewAdapter, with a blank-path entry appended as an add slot while a
 * list has fewer than three entries. Tapping an item records which grid and item was hit and opens
 * a camera-or-album chooser; the picked file path comes back through onActivityResult into
 * saveImagePath. Deleting a server photo moves its ID from oldsId into removeList, and btnData
 * hands back the new local paths, the kept and removed server photos, and result code 9.
 */
package cn.teldevio.tongchuanmei.ui.dipei.impl;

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
import cn.teldevio.tongchuanmei.data.entity.dipei.DipeiRefuseEntity;
import cn.teldevio.tongchuanmei.data.entity.element.ImagePathEntity;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DeipeiStepCertificateActivityPresenterImpl;
import cn.teldevio.tongchuanmei.ui.dipei.IDeipeiStepCertificateActivityView;

import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DeipeiStepCertificateActivity extends BaseActivity implements IDeipeiStepCertificateActivityView {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.tv_btn_certificate)
    TextView tvBtnCertificate;
    @Bind(R.id.bitmapGridView)
    GridView bitmapGridView;
    @Bind(R.id.bitmapGridView2)
    GridView bitmapGridView2;
    @Bind(R.id.bitmapGridView3)
    GridView bitmapGridView3;
    @Bind(R.id.rl)
    LinearLayout ll;
    @Bind(R.id.img_back)
    ImageView img_back;
    @Inject
    DeipeiStepCertificateActivityPresenterImpl deipeiStepCertificateActivityPresenter;
    @Inject
    Picasso picasso;
    /**
     * Which grid (0, 1 or 2) was tapped last. saveImagePath uses it to pick the list that receives
     * the new photo.
     */
    private int onClickGridviewIndex;
    private GrildViewAdapter mGridAdapter;
    private GrildViewAdapter mGridAdapter2;
    private GrildViewAdapter mGridAdapter3;
    /**
     * Entries for the first grid. Server photos carry an image ID, local photos carry only a path,
     * and an entry with an empty path is the add slot.
     */
    private ArrayList<ImagePathEntity> mList = new ArrayList<>();
    private ArrayList<ImagePathEntity> mList2 = new ArrayList<>();
    private ArrayList<ImagePathEntity> mList3 = new ArrayList<>();
    private LocalPhotoUtils mlocalPhotoUtils;
    private Dialog alertDialog;
    private String mIntentType;
    private TextView tvBtnChooseCancel;
    private TextView tvBtnChooseMyPhotoAlbum;
    private TextView tvBtnChoosePhotograph;
    /**
     * Adapter id of the last tapped item. saveImagePath uses it as an index into the chosen list;
     * it is -1 until the first tap.
     */
    private int key;
    /**
     * Local file paths per grid. They are read from the launching intent, then cleared and
     * refilled by btnData with new paths only.
     */
    private ArrayList<String> pathlist;
    private ArrayList<String> pathlist2;
    private ArrayList<String> pathlist3;
    /**
     * Server photos the user deleted, rebuilt from each deleted entry's ID, path and type and
     * returned under the remove extra.
     */
    private List<DipeiRefuseEntity.DataBean.LicenseBean> removeList = new ArrayList<>();
    /**
     * Comma-joined copy of oldsId built in btnData; for example, IDs 5 and 9 give 5,9.
     */
    private String oldPhotoIDs;
    /**
     * IDs of server photos still kept. initview fills it from every license, and each delete of a
     * server photo removes one ID.
     */
    private ArrayList<String> oldsId = new ArrayList<>();
    /**
     * Position of the last tapped item; a newly picked photo is inserted at this index.
     */
    private int cruuentPos = 0;
    /**
     * Server photos passed in the list extra. The type string 0, 1 or 2 routes each one to the
     * first, second or third grid.
     */
    private List<DipeiRefuseEntity.DataBean.LicenseBean> mLicense = new ArrayList<>();

    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        // The presenter field is set by this inject call, so attachView must come after it or the
        // field would still be null.
        activityComponent.inject(this);
        deipeiStepCertificateActivityPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_dipei_step_certificate;
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        // The toolbar navigation icon set up in initUI also closes the screen.
        finish();
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        // Any of these extras may be absent. initview replaces a null path list with an empty one
        // and skips a null license list.
        pathlist = getIntent().getStringArrayListExtra("pathlist");
        pathlist2 = getIntent().getStringArrayListExtra("pathlist2");
        pathlist3 = getIntent().getStringArrayListExtra("pathlist3");
        mLicense = (List<DipeiRefuseEntity.DataBean.LicenseBean>) getIntent().getSerializableExtra("list");
        text_title.setText(getString(R.string.ly_dipei_certificate));
        toolbar.setNavigationOnClickListener(v -> finish());
        mlocalPhotoUtils = new LocalPhotoUtils(this);
        // Tag that a picker result must carry to be accepted in onActivityResult.
        mIntentType = "UserIcon";
        key = -1;
        initview();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the view binding from initUI and the presenter attach from inject.
        ButterKnife.unbind(this);
        deipeiStepCertificateActivityPresenter.detachView();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        changeNightMode(ll);
        // Set after changeNightMode(ll), so white is the last title color applied on every resume.
        text_title.setTextColor(Color.WHITE);
    }

    /**
     * Builds the three grid lists and wires their tap and delete listeners. It must run after
     * initUI has read the extras and bound the views.
     */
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
        // Server photos are added first. Each license's ID enters oldsId before the switch, so a
        // license whose type is not 0, 1 or 2 is counted as kept but shown in no grid.
        if (mLicense != null) {
            for (DipeiRefuseEntity.DataBean.LicenseBean licenseBean : mLicense) {
                ImagePathEntity imageEntity = new ImagePathEntity();
                imageEntity.setPath(licenseBean.getLink());
                imageEntity.setImageId(licenseBean.getID());
                imageEntity.setIconshow(true);
                imageEntity.setType(licenseBean.getType());
                oldsId.add(licenseBean.getID());
                switch (licenseBean.getType()) {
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
        // Local paths follow the server photos. They get no image ID, and btnData relies on that
        // to tell them apart from server photos.
        for (int i = 0; i < pathlist.size(); i++) {
            String path = pathlist.get(i);
            ImagePathEntity imagePathEntity = new ImagePathEntity();
            imagePathEntity.setPath(path);
            imagePathEntity.setIconshow(true);
            mList.add(imagePathEntity);
        }
        for (int i = 0; i < pathlist2.size(); i++) {
            String path = pathlist2.get(i);
            ImagePathEntity imagePathEntity = new ImagePathEntity();
            imagePathEntity.setPath(path);
            imagePathEntity.setIconshow(true);
            mList2.add(imagePathEntity);
        }
        for (int i = 0; i < pathlist3.size(); i++) {
            String path = pathlist3.get(i);
            ImagePathEntity imagePathEntity = new ImagePathEntity();
            imagePathEntity.setPath(path);
            imagePathEntity.setIconshow(true);
            mList3.add(imagePathEntity);
        }
        // A list that already holds three or more entries gets no add slot. For example, one
        // server photo and one local path in the first grid give [photo, photo, slot].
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
        // Each grid listener stores its grid index, the item id and the position before opening
        // the chooser, so the picked photo lands in the right list and place.
        bitmapGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                key = (int) id;
                onClickGridviewIndex = 0;
                cruuentPos = position;
                showPopupwindow();
            }
        });
        bitmapGridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                key = (int) id;
                onClickGridviewIndex = 1;
                cruuentPos = position;
                showPopupwindow();
            }
        });
        bitmapGridView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                key = (int) id;
                onClickGridviewIndex = 2;
                cruuentPos = position;
                showPopupwindow();
            }
        });
        // Delete acts only on entries whose iconshow flag is true. A server photo (one with a
        // non-empty image ID) is moved from oldsId into removeList; a local photo is simply
        // dropped.
        mGridAdapter.setDeletePictureListener(new GrildViewAdapter.DeletePictureListener() {
            @Override
            public void DeletePosition(int position) {
                if (position > -1) {
                    boolean set = mList.get(position).isIconshow();
                    if (set) {
                        String imageId = mList.get(position).getImageId();
                        ImagePathEntity entity = mList.get(position);
                        if (!TextUtils.isEmpty(imageId)) {
                            oldsId.remove(imageId);
                            removeList.add(new DipeiRefuseEntity.DataBean.LicenseBean(entity.getImageId(), entity.getPath(), entity.getType()));
                        }
                        mList.remove(position);
                        // Restores the add slot after a full grid loses a photo. [a, b, c] minus b
                        // gives [a, c], whose last path is non-empty, so a blank entry is
                        // appended. [a, b, slot] minus a gives [b, slot], and nothing is added.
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
        // Same delete rules as the first grid, applied to mList2 and its adapter.
        mGridAdapter2.setDeletePictureListener(new GrildViewAdapter.DeletePictureListener() {
            @Override
            public void DeletePosition(int position) {
                if (position > -1) {
                    boolean set = mList2.get(position).isIconshow();
                    if (set) {
                        String imageId = mList2.get(position).getImageId();
                        ImagePathEntity entity = mList2.get(position);
                        if (!TextUtils.isEmpty(imageId)) {
                            oldsId.remove(imageId);
                            removeList.add(new DipeiRefuseEntity.DataBean.LicenseBean(entity.getImageId(), entity.getPath(), entity.getType()));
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
        // Same delete rules again, applied to mList3 and its adapter.
        mGridAdapter3.setDeletePictureListener(new GrildViewAdapter.DeletePictureListener() {
            @Override
            public void DeletePosition(int position) {
                if (position > -1) {
                    boolean set = mList3.get(position).isIconshow();
                    if (set) {
                        String imageId = mList3.get(position).getImageId();
                        ImagePathEntity entity = mList3.get(position);
                        if (!TextUtils.isEmpty(imageId)) {
                            oldsId.remove(imageId);
                            removeList.add(new DipeiRefuseEntity.DataBean.LicenseBean(entity.getImageId(), entity.getPath(), entity.getType()));
                        }
                        mList3.remove(position);
                        if (mList3.size() == 2 && !TextUtils.isEmpty(mList3.get(mList3.size() - 1).getPath())) {
                            ImagePathEntity imagePathEntity = new ImagePathEntity();
                            imagePathEntity.setPath("");
                            mList3.add(imagePathEntity);
                        }
                        mGridAdapter3.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Submit handler. Each of the first two grids needs at least two entries, which in the layouts
     * built by initview and the delete listeners means at least one photo besides the add slot.
     * The third grid is not checked.
     */
    @OnClick(R.id.tv_btn_certificate)
    void btnData() {
        if (mList.size() < 2) {
            DialogUtils.showDialog(this, getString(R.string.xzk_id_user_tile_hint));
            return;
        } else if (mList2.size() < 2) {
            DialogUtils.showDialog(this, getString(R.string.xzk_jia_user_tile_hint));
            return;
        }
        // The path lists are rebuilt from the grids, so any path the user deleted is not returned.
        pathlist.clear();
        pathlist2.clear();
        pathlist3.clear();
        //判断是否包含添加照片
        int i;
        // In each case the bound covers every entry of the list; blank add slots are skipped by
        // the empty-path check in the loops below.
        int photoSize = mList.size();
        if (photoSize == 3 && !TextUtils.isEmpty(mList.get(2).getPath()))
            i = 3;
        else
            i = mList.size();
        int j;
        int photoSize2 = mList2.size();
        if (photoSize2 == 3 && !TextUtils.isEmpty(mList2.get(2).getPath()))
            j = 3;
        else
            j = mList2.size();
        int k;
        int photoSize3 = mList3.size();
        if (photoSize3 == 3 && !TextUtils.isEmpty(mList3.get(2).getPath()))
            k = 3;
        else
            k = mList3.size();
        //遍历数据
        for (int m = 0; m < i; m++) {

            String path = mList.get(m).getPath();
            //如果有imageID则表示为服务器已存在图片
            if (!TextUtils.isEmpty(path) && TextUtils.isEmpty(mList.get(m).getImageId())) {
                pathlist.add(path);
            }
        }
        for (int m = 0; m < j; m++) {
            String path = mList2.get(m).getPath();
            //如果有imageID则表示为服务器已存在图片
            if (!TextUtils.isEmpty(path) && TextUtils.isEmpty(mList2.get(m).getImageId())) {
                pathlist2.add(path);
            }
        }
        for (int m = 0; m < k; m++) {
            String path = mList3.get(m).getPath();
            //如果有imageID则表示为服务器已存在图片
            if (!TextUtils.isEmpty(path) && TextUtils.isEmpty(mList3.get(m).getImageId())) {
                pathlist3.add(path);
            }
        }
        String backData = getString(R.string.ly_data);
        Intent data = new Intent();
        StringBuilder stringBuilder = new StringBuilder();
        // Kept IDs are joined with a trailing comma, which the substring then trims: 5 and 9 give
        // 5,9, and the trim leaves 5,9. With no kept IDs, oldPhotoIDs is not assigned, and the
        // extra carries its current value, which is null unless it was set earlier.
        if (oldsId.size() != 0) {
            for (String imgId : oldsId) {
                stringBuilder.append(imgId).append(",");
            }
            oldPhotoIDs = stringBuilder.substring(0, stringBuilder.length() - 1);
        }
        data.putExtra("oldIds", oldPhotoIDs);
        data.putExtra("remove", (Serializable) removeList);
        data.putExtra("certificate", backData);
        data.putExtra("pathlist", pathlist);
        data.putExtra("pathlist2", pathlist2);
        data.putExtra("pathlist3", pathlist3);
        // Returns under result code 9; the certificate extra holds the text of the ly_data string
        // resource.
        setResult(9, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mlocalPhotoUtils != null) {
            // LocalPhotoUtils returns a pair of tag and file path. Only a result tagged with
            // mIntentType is saved, and it goes into the grid recorded at tap time.
            String[] marrays = mlocalPhotoUtils.onActivityResult(requestCode, resultCode, data);
            if (marrays != null && marrays[0].equals(mIntentType)) {
                String imgFilePath = marrays[1];
                saveImagePath(imgFilePath, onClickGridviewIndex);
            }
        }
    }

    /**
     * Places a picked photo in the grid chosen by gridviewIndex, using key and cruuentPos from the
     * last tap.
     */
    private void saveImagePath(String imgpath, int gridviewIndex) {
        int number = mList.size();
        int number2 = mList2.size();
        int number3 = mList3.size();
        // size of the grid that was clicked
        int currentNumber = gridviewIndex == 0 ? number : (gridviewIndex == 1 ? number2 : number3);

        // A tap on the last entry inserts the photo at the tapped position. When the list already
        // holds three entries, its last entry is removed first, keeping the count at three: [a, b,
        // slot] tapped at 2 becomes [a, b, new] with no slot, while [a, slot] tapped at 1 becomes
        // [a, new, slot]. A full grid tapped on its last photo also takes this branch, so that
        // photo is replaced.
        if (key == currentNumber - 1) {
            ImagePathEntity pathEntity = new ImagePathEntity();
            pathEntity.setPath(imgpath);
            pathEntity.setIconshow(true);
            switch (gridviewIndex) {
                case 0:
                    if (number >= 3)
                        mList.remove(number - 1);
                    mList.add(cruuentPos, pathEntity);
                    mGridAdapter.notifyDataSetChanged();
                    break;
                case 1:
                    if (number2 >= 3)
                        mList2.remove(number2 - 1);
                    mList2.add(cruuentPos, pathEntity);
                    mGridAdapter2.notifyDataSetChanged();
                    break;
                case 2:
                    if (number3 >= 3)
                        mList3.remove(number3 - 1);
                    mList3.add(cruuentPos, pathEntity);
                    mGridAdapter3.notifyDataSetChanged();
                    break;
            }
        } else {
            // Any other tap overwrites the path of the entry at key in place; that entry keeps its
            // image ID and type.
            switch (gridviewIndex) {
                case 0:
                    ImagePathEntity pathEntity = mList.get(key);
                    pathEntity.setPath(imgpath);
                    pathEntity.setIconshow(true);
                    mGridAdapter.notifyDataSetChanged();
                    break;
                case 1:
                    ImagePathEntity pathEntity2 = mList2.get(key);
                    pathEntity2.setPath(imgpath);
                    pathEntity2.setIconshow(true);
                    mGridAdapter2.notifyDataSetChanged();
                    break;
                case 2:
                    ImagePathEntity pathEntity3 = mList3.get(key);
                    pathEntity3.setPath(imgpath);
                    pathEntity3.setIconshow(true);
                    mGridAdapter3.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Opens the picker with the source type the chooser button set just before. The picked path
     * returns through onActivityResult.
     */
    public void setUserIcon() {
        mlocalPhotoUtils.show(mIntentType);
        mlocalPhotoUtils.setCropSize(120);
    }

    private void showPopupwindow() {
        // A new dialog is built on each tap. show() runs before the window is configured; the
        // layout params then fill the screen, dim what lies behind by 0.3 and place the content at
        // the bottom.
        alertDialog = new Dialog(this, R.style.Dialog_Fullscreen);
        alertDialog.show();
        View view = LayoutInflater.from(this).inflate(R.layout.view_choose_popupwindow, null);
        Window window = alertDialog.getWindow();
        window.setContentView(view);
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.dimAmount = (float) 0.3;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.toumingse)));
        tvBtnChooseCancel = (TextView) view.findViewById(R.id.tv_btn_choose_cancel);
        tvBtnChooseMyPhotoAlbum = (TextView) view.findViewById(R.id.tv_btn_choose_my_photo_album);
        tvBtnChoosePhotograph = (TextView) view.findViewById(R.id.tv_btn_choose_photograph);
        tvBtnChoosePhotograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only if both permissions are already granted, and the dialog
                // closes in either case.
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
        // A touch that reaches the dialog's root view closes it. Returning false leaves the touch
        // unconsumed.
        view.setOnTouchListener((v, event) -> {
            alertDialog.dismiss();
            return false;
        });
    }

    /**
     * Returns true when camera and storage permissions are both granted. If either is missing and
     * a rationale is due, it shows a hint and returns false. Otherwise it requests both under code
     * 127 and returns false, so the picker waits for the next tap.
     */
    private boolean checkPersimmions() {
        boolean go = true;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if(ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.CAMERA)) {
                go = false;
                DialogUtils.showDialog(this,getString(R.string.xzk_jurisdiction_hint));
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                go = false;
                DialogUtils.showDialog(this,getString(R.string.xzk_jurisdiction_hint));
            } else {
                go = false;
                ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE},127);

            }
        }
        return go;
    }

}
