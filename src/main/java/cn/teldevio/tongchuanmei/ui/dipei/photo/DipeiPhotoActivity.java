/*
 * Shows a grid of photos and lets the user add, replace or delete them, then returns the kept old
 * photo IDs and the new file paths to the caller. initUI reads old photos (with IDs) and extra
 * paths from the intent, and initview turns them into mList, the grid model. An empty-path add
 * cell sits at the end of mList only while there are fewer than six entries. Tapping a cell
 * records it in key and opens a bottom dialog that starts LocalPhotoUtils after a permission
 * check. onActivityResult passes the chosen file to saveImagePath, and btnData splits mList into
 * oldIds and pathlist and returns them with result code 6.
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
import android.view.ViewGroup;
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
import cn.teldevio.tongchuanmei.data.entity.dipei.DipeiCenter;
import cn.teldevio.tongchuanmei.data.entity.element.ImagePathEntity;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class DipeiPhotoActivity extends BaseActivity {

    @Bind(R.id.bitmapGridView)
    GridView bitmapGridView;
    @Bind(R.id.tv_btn_data)
    TextView                      tvBtnData;
    @Bind(R.id.toolbar)
    Toolbar                       toolbar;
    private TextView              tvBtnChoosePhotograph;
    private TextView              tvBtnChooseMyPhotoAlbum, tvBtnChooseCancel;
    /**
     * Paths passed in under "path"; each becomes a new photo with no image ID. It is null when the
     * extra is absent, which initview checks.
     */
    private ArrayList<String>     mPath;
    private LocalPhotoUtils       mlocalPhotoUtils;
    /**
     * Grid model: old photos carry an image ID, new photos carry only a path, and a trailing entry
     * with an empty path is the add cell.
     */
    private ArrayList<ImagePathEntity> mList = new ArrayList<>();
    @Bind(R.id.text_title)
    TextView                      text_title;                  // 标题
    private GrildViewAdapter      mGridAdapter;
    private String                mIntentType;                 // 拍照类型
    private Dialog                alertDialog;
    /**
     * Item id of the tapped cell, which saveImagePath uses as an index into mList; it is -1 until
     * a cell is tapped.
     */
    private int                   key;                         // 点击的位置
    /**
     * Photos passed in under "image"; their IDs seed oldsId.
     */
    private ArrayList<DipeiCenter.DataBean.PhotoBean> mPhoto = new ArrayList<>();
    /**
     * Paths of new photos (entries with no image ID) that btnData gathers for the result; it is
     * cleared on each call.
     */
    private ArrayList<String>     pathlist = new ArrayList<>();
    @Bind(R.id.rl)
    LinearLayout                  ll;
    @Bind(R.id.img_back)
    ImageView                     img_back;                    // 返回按钮
    private ArrayList<String> oldsId = new ArrayList<>(); // 已有的照片id
    private String oldPhotoIDs; // 保留的旧照片id

    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhi_ku_photo;
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        // initview iterates this list without a null check, so the caller must pass the "image"
        // extra.
        mPhoto = (ArrayList<DipeiCenter.DataBean.PhotoBean>) getIntent()
                .getSerializableExtra("image");
        mPath = getIntent().getStringArrayListExtra("path");
        text_title.setText(getString(R.string.zhiku_photo_album));

        toolbar.setNavigationOnClickListener(v -> finish());
        mlocalPhotoUtils = new LocalPhotoUtils(DipeiPhotoActivity.this);
        // This tag is given to LocalPhotoUtils.show and compared in onActivityResult, so results
        // carrying any other tag are ignored.
        mIntentType = "UserIcon";
        key = -1;
        initview();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title colour is set after changeNightMode, so the title ends up white whatever that
        // call applies.
        changeNightMode(ll);
        text_title.setTextColor(Color.WHITE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        if (mlocalPhotoUtils != null) {
            mlocalPhotoUtils.delete();
        }
    }

    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }

    /**
     * Builds mList in a fixed order: old photos from mPhoto, then paths from mPath, then the add
     * cell if there are fewer than six entries. For example, 2 old photos and 1 path give 3
     * entries plus the add cell; 4 old photos and 2 paths give 6 entries and no add cell.
     */
    public void initview() {
        mGridAdapter = new GrildViewAdapter(Picasso.with(this), this);
        for (int i = 0; i < mPhoto.size(); i++) { // 把旧数据放进去
            String path = mPhoto.get(i).getLink();
            ImagePathEntity imagePathEntity = new ImagePathEntity();
            imagePathEntity.setPath(path);
            imagePathEntity.setIconshow(true);
            imagePathEntity.setImageId(mPhoto.get(i).getID());
            // Each old ID is also tracked in oldsId; deleting or replacing that photo removes the
            // ID, and btnData returns whatever remains.
            oldsId.add(mPhoto.get(i).getID());
            mList.add(imagePathEntity);
        }
        if (mPath != null) {
            for (int i = 0; i < mPath.size(); i++) {
                String path = mPath.get(i);
                ImagePathEntity imagePathEntity = new ImagePathEntity();
                imagePathEntity.setPath(path);
                imagePathEntity.setIconshow(true);
                mList.add(imagePathEntity);
            }
        }
        if (mList.size() < 6) {
            ImagePathEntity endimagePathEntity = new ImagePathEntity();
            endimagePathEntity.setPath("");
            mList.add(endimagePathEntity);
        }

        mGridAdapter.setmList(mList);
        bitmapGridView.setAdapter(mGridAdapter);
        mGridAdapter.notifyDataSetChanged();

        // id is the adapter's item id; it is kept in key until the picker returns a file to
        // saveImagePath.
        bitmapGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                key = (int) id;
                showPopupwindow();
            }
        });
        // Delete acts only on entries marked with setIconshow(true). Every photo gets that mark
        // here and in saveImagePath, but the add cell does not.
        mGridAdapter.setDeletePictureListener(new GrildViewAdapter.DeletePictureListener() {
            @Override
            public void DeletePosition(int position) {
                if (position > -1) {
                    boolean set = mList.get(position).isIconshow();
                    if (set) {
                        // 删除新旧路径
                        String imageId = mList.get(position).getImageId();
                        if (!TextUtils.isEmpty(imageId)) {
                            // Only old photos have an ID, so once it is removed here that photo is
                            // not listed in oldIds.
                            oldsId.remove(imageId);
                        }
                        mList.remove(position);
                        // Five entries with a non-empty last path means the list held six photos
                        // and no add cell, so an add cell is put back at index 5. For example,
                        // deleting index 2 from six photos leaves five photos and the add cell at
                        // index 5.
                        if (mList.size() == 5) {
                            if (!TextUtils.isEmpty(mList.get(mList.size() - 1).getPath())) {
                                ImagePathEntity imagePathEntity = new ImagePathEntity();
                                imagePathEntity.setPath("");
                                mList.add(5, imagePathEntity);
                            }
                        }
                        mGridAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

    }

    @OnClick(R.id.tv_btn_data)
    void btnData() {
        // Fewer than two entries is treated as no photo chosen, so only a hint is shown and
        // nothing is returned.
        if (mList.size() < 2) {
            DialogUtils.showDialog(DipeiPhotoActivity.this, getString(R.string.xzk_change_user_tile_hint));
        } else {
            int photoSize = mList.size();
            pathlist.clear();
            // The last entry is skipped as the add cell unless there are six entries and the sixth
            // has a path. For example, three photos plus the add cell give size 4 and scan indexes
            // 0 to 2, while six photos scan all six.
            if (photoSize == 6 && !TextUtils.isEmpty(mList.get(5).getPath())) {
                photoSize = 6;
            } else {
                photoSize = mList.size() - 1;
            }
            for (int i = 0; i < photoSize; i++) {
                String path = mList.get(i).getPath();
                // Only entries with a path and no image ID count as new; old photos go back
                // through oldsId instead.
                if (!TextUtils.isEmpty(path) && TextUtils.isEmpty(mList.get(i).getImageId())) {
                    pathlist.add(path);
                }
            }
            final String backData = getString(R.string.ly_data);
            // The launching intent is reused as the result, so its original extras travel back
            // along with oldIds, data and pathlist.
            Intent data = getIntent();
            final StringBuilder stringBuilder = new StringBuilder();
            // IDs are joined with commas and the trailing comma is cut off, so "a" and "b" give
            // "a,b". With no IDs left, oldPhotoIDs is not set here and keeps its earlier value,
            // which is null on first use.
            if (oldsId.size() != 0) {
                for (String imgId : oldsId) {
                    stringBuilder.append(imgId).append(",");
                }
                oldPhotoIDs = stringBuilder.substring(0, stringBuilder.length() - 1);
            }
            data.putExtra("oldIds", oldPhotoIDs);
            data.putExtra("data", backData);
            data.putExtra("pathlist", pathlist);
            // The caller receives result code 6; back and the toolbar close the screen without
            // calling setResult.
            setResult(6, data);
            finish();
        }
    }

    /**
     * 选择图片
     */
    public void setUserIcon() {
        // Starts the picker tagged with mIntentType, the tag that onActivityResult later matches,
        // and then sets the crop size to 120.
        mlocalPhotoUtils.show(mIntentType);
        mlocalPhotoUtils.setCropSize(120);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mlocalPhotoUtils != null) {
            // A non-null array holds the tag at index 0 and the image file path at index 1.
            String[] marrays = mlocalPhotoUtils.onActivityResult(requestCode, resultCode, data);
            if (marrays != null) {
                if (marrays[0].equals(mIntentType)) {
                    String imgFilePath = marrays[1];
                    saveImagePath(imgFilePath);
                }
            }
        }
    }

    /***
     * 保存图片过程
     */
    private void saveImagePath(String imgpath) {

        int number = mList.size();
        // key equal to the last index means the last cell was tapped, so the new photo is inserted
        // before it. For example, three photos plus the add cell give number 4 and key 3; the
        // photo goes in at index 3 and the add cell moves to index 4.
        if (key == number - 1) {
            ImagePathEntity imagePathEntity = new ImagePathEntity();
            imagePathEntity.setPath(imgpath);
            imagePathEntity.setIconshow(true);
            // At six entries the cell at index 5 is dropped first, together with its ID if it was
            // an old photo, so the grid stays at six. Five photos plus the add cell become six
            // photos with no add cell.
            if (number > 5) {
                oldsId.remove(mList.remove(5).getImageId());
            }
            mList.add(number - 1, imagePathEntity);
        } else {
            // Any other cell has its path replaced in place and becomes a new photo, so its old ID
            // is no longer kept.
            ImagePathEntity imagePathEntity = mList.get(key);
            oldsId.remove(imagePathEntity.getImageId());
            imagePathEntity.setImageId(null);
            imagePathEntity.setPath(imgpath);
        }
        mGridAdapter.notifyDataSetChanged();
    }

    /**
     * 底部弹出popupwindow
     */
    private void showPopupwindow() {
        // A new full-screen dialog is built on each tap. Its window is stretched to the parent,
        // dimmed by 0.3, placed at the bottom and given the toumingse background.
        alertDialog = new Dialog(this, R.style.Dialog_Fullscreen);
        alertDialog.show();
        View view = LayoutInflater.from(this).inflate(R.layout.view_choose_popupwindow, null);
        Window window = alertDialog.getWindow();
        window.setContentView(view);
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.3f;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(getResources()
                .getColor(R.color.toumingse)));
        tvBtnChooseCancel = (TextView) view.findViewById(R.id.tv_btn_choose_cancel);
        tvBtnChooseMyPhotoAlbum = (TextView) view.findViewById(R.id.tv_btn_choose_my_photo_album);
        tvBtnChoosePhotograph = (TextView) view.findViewById(R.id.tv_btn_choose_photograph);
        tvBtnChoosePhotograph.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // False right after permissions were only requested, so the picker waits for the
                // next tap.
                if (checkPersimmions()) {
                    mlocalPhotoUtils.setType("PAIZAI");
                    setUserIcon();
                }
                // The dialog closes whether or not the permissions were granted.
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
        // Any touch that reaches the dialog's root view closes it; returning false leaves the
        // event unconsumed.
        view.setOnTouchListener((v, event) -> {
            alertDialog.dismiss();
            return false;
        });
    }

    /**
     * Returns true when both permissions are granted. Otherwise it shows a hint when a rationale
     * should be shown, or requests CAMERA and WRITE_EXTERNAL_STORAGE together with request code
     * 127, and returns false.
     */
    private boolean checkPersimmions() {
        if (ContextCompat.checkSelfPermission(DipeiPhotoActivity.this,
                                              Manifest.permission.CAMERA) != PackageManager
                .PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(DipeiPhotoActivity.this, Manifest.permission
                .WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(DipeiPhotoActivity.this,
                                                                    Manifest.permission.CAMERA)) {
                DialogUtils.showDialog(DipeiPhotoActivity.this,
                                       getString(R.string.xzk_jurisdiction_hint));
                return false;
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(DipeiPhotoActivity.this,
                                                                           Manifest.permission
                                                                               .WRITE_EXTERNAL_STORAGE)) {
                DialogUtils.showDialog(DipeiPhotoActivity.this,
                                       getString(R.string.xzk_jurisdiction_hint));
                return false;
            } else {
                ActivityCompat
                    .requestPermissions(DipeiPhotoActivity.this, new String[]{Manifest.permission
                            .CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 127);
                return false;
            }
        }
        return true;
    }
}
