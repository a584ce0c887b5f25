/*
 * Lets the user edit a grid of images and return their file paths to the caller. mList backs the
 * grid with one entry per chosen image, plus a trailing placeholder with an empty path while fewer
 * than six are held. Tapping a cell records it in key and opens a bottom dialog to take a photo or
 * pick from the album through LocalPhotoUtils. The result arrives in onActivityResult, and
 * saveImagePath either appends a new image or replaces the tapped one. The confirm button copies
 * the non-empty paths into "pathlist" and finishes with result code 6.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import android.Manifest.permission;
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
import android.view.MotionEvent;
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
import cn.teldevio.tongchuanmei.data.entity.element.ImagePathEntity;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ZhikuPhotoActivity extends BaseActivity {

    @Bind(R.id.bitmapGridView)
    GridView bitmapGridView;
    @Bind(R.id.tv_btn_data)
    TextView tvBtnData;

    /**
     * Model behind the grid: entries with iconshow set are real images, and the entry with an
     * empty path acts as the add cell.
     */
    private ArrayList<ImagePathEntity> mList = new ArrayList<>();
    private GrildViewAdapter mGridAdapter;
    private String mIntentType;
    private LocalPhotoUtils mlocalPhotoUtils;
    /**
     * Holds the caller's paths at start, and is cleared and refilled with the chosen paths on
     * confirm.
     */
    private ArrayList<String> pathlist = new ArrayList<>();
    private Dialog alertDialog;
    private TextView tvBtnChooseCancel, tvBtnChooseMyPhotoAlbum, tvBtnChoosePhotograph;
    /**
     * Adapter id of the last tapped cell, which saveImagePath uses as an index into mList; it
     * starts at -1.
     */
    private int key;
    @Bind(R.id.rl)
    LinearLayout ll;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.img_back)
    ImageView img_back;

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

    @OnClick(R.id.img_back)
    public void back(){
        finish();
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        // The extra may be missing, giving null here; initview replaces null with an empty list.
        pathlist = getIntent().getStringArrayListExtra("pathlist");
        text_title.setText(getString(R.string.zhiku_photo_album));
        toolbar.setNavigationOnClickListener((View v) -> finish());
        mlocalPhotoUtils = new LocalPhotoUtils(this);
        // This tag is passed to LocalPhotoUtils.show and must equal the first element returned in
        // onActivityResult, or the picked image is ignored.
        mIntentType = "UserIcon";
        key = -1;
        initview();
    }

    @Override
    protected void onResume() {
        super.onResume();
        changeNightMode(ll);
        text_title.setTextColor(Color.WHITE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // mlocalPhotoUtils is null only if initUI never ran.
        if (mlocalPhotoUtils != null)
            mlocalPhotoUtils.delete();
    }

    public void initview() {
        mGridAdapter = new GrildViewAdapter(Picasso.with(this), this);
        if (pathlist == null) {
            pathlist = new ArrayList<>();
        } else {
            // Each incoming path becomes an image entry, so two paths give [a, b] before the
            // placeholder check.
            for (int i = 0; i < pathlist.size(); i++) {
                String path = pathlist.get(i);
                ImagePathEntity imagePathEntity = new ImagePathEntity();
                imagePathEntity.setPath(path);
                imagePathEntity.setIconshow(true);
                mList.add(imagePathEntity);
            }
        }
        // With fewer than six entries an empty-path placeholder is appended, turning [a, b] into
        // [a, b, placeholder]; six incoming paths get no placeholder.
        if (mList.size() < 6) {
            ImagePathEntity imagePathEntity = new ImagePathEntity();
            imagePathEntity.setPath("");
            mList.add(imagePathEntity);

        }

        mGridAdapter.setmList(mList);
        bitmapGridView.setAdapter(mGridAdapter);
        mGridAdapter.notifyDataSetChanged();
        bitmapGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // key is the adapter's item id, and saveImagePath later treats it as a position in
                // mList.
                key = (int) id;
                showPopupwindow();
            }
        });
        mGridAdapter.setDeletePictureListener(new GrildViewAdapter.DeletePictureListener() {
            @Override
            public void DeletePosition(int position) {

                // Only entries with iconshow set are removed, so a delete request on the
                // placeholder changes nothing.
                if (position > -1) {
                    boolean set = mList.get(position).isIconshow();
                    if (set) {
                        mList.remove(position);
                        // Removing a cell from six images puts an empty placeholder back at index 5.
                        if (mList.size() == 5 && mList.get(4).isIconshow()) {
                            ImagePathEntity imagePathEntity = new ImagePathEntity();
                            imagePathEntity.setPath("");
                            mList.add(5, imagePathEntity);
                        }
                        mGridAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

    }

    @OnClick(R.id.tv_btn_data)
    void btnData() {
        int photosize = mList.size();
        // A list holding only the placeholder has size 1 and gets the hint dialog instead of a
        // result.
        if (photosize < 2) {
            DialogUtils.showDialog(this, getString(R.string.xzk_change_user_tile_hint));
        } else {
            pathlist.clear();
            // Six entries with a non-empty last path mean the grid is full with no placeholder, so
            // all six are taken. Otherwise the last entry is treated as the placeholder and
            // skipped; for example, [a, b, placeholder] gives photosize 2.
            if (photosize == 6 && !TextUtils.isEmpty(mList.get(5).getPath())) {
                photosize = 6;
            } else {
                photosize = mList.size() - 1;
            }

            for (int i = 0; i < photosize; i++) {
                String path = mList.get(i).getPath();
                // Empty paths are skipped as well, so no placeholder reaches the result.
                if (!TextUtils.isEmpty(path)) {
                    pathlist.add(path);
                }
            }

            String data = getString(R.string.ly_data);
            // The result reuses the intent that started this screen, so its original extras travel
            // back too, with "pathlist" replaced by the new list.
            Intent intent = getIntent();
            intent.putExtra("data", data);
            intent.putExtra("pathlist", pathlist);
            setResult(6, intent);
            finish();
        }
    }

    public void setUserIcon() {
        // show receives mIntentType, the tag that onActivityResult later checks.
        mlocalPhotoUtils.show(mIntentType);
        mlocalPhotoUtils.setCropSize(120);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != mlocalPhotoUtils) {
            // A null array is skipped; otherwise element 0 is compared with the tag and element 1
            // is taken as the image file path.
            String marrays[] = mlocalPhotoUtils.onActivityResult(requestCode,
                    resultCode, data);

            if (null != marrays) {
                if (marrays[0].equals(mIntentType)) {
                    String imgFilePath = marrays[1];
                    saveImagePath(imgFilePath);
                }
            }
        }
    }

    private void saveImagePath(String imgpath) {
        int mlistsize = mList.size();
        // Tapping the last cell adds an image: [a, b, placeholder] with key 2 inserts at index 2,
        // giving [a, b, new, placeholder]. With six entries, index 5 is removed first, so [a..e,
        // placeholder] becomes [a..e, new] with no placeholder. If that last cell held an image,
        // it is simply replaced.
        if (key == mlistsize - 1) {
            ImagePathEntity imagePathEntity = new ImagePathEntity();
            imagePathEntity.setPath(imgpath);
            imagePathEntity.setIconshow(true);
            if (mlistsize > 5) {
                mList.remove(5);
            }
            mList.add(mlistsize - 1, imagePathEntity);
        } else {
            ImagePathEntity imagePathEntity = mList.get(key);
            imagePathEntity.setPath(imgpath);
        }
        mGridAdapter.notifyDataSetChanged();
    }


    private void showPopupwindow() {
        // A new dialog is built on each tap and stored in alertDialog, which the button listeners
        // below dismiss.
        alertDialog = new Dialog(this, R.style.Dialog_Fullscreen);
        // The dialog is shown before its window is configured; the content view, full-size layout,
        // bottom gravity and 0.3 dim are then applied to that window.
        alertDialog.show();
        View view = LayoutInflater.from(this).inflate(R.layout.view_choose_popupwindow, null);
        Window window = alertDialog.getWindow();
        window.setContentView(view);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.3f;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.toumingse)));

        tvBtnChooseCancel = (TextView) view.findViewById(R.id.tv_btn_choose_cancel);
        tvBtnChooseMyPhotoAlbum = (TextView) view.findViewById(R.id.tv_btn_choose_my_photo_album);
        tvBtnChoosePhotograph = (TextView) view.findViewById(R.id.tv_btn_choose_photograph);

        tvBtnChoosePhotograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker starts only when both permissions are already held, and the dialog is
                // dismissed either way.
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
                    // delete is called before switching to album mode, which the camera button
                    // does not do.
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

        // Touches that no child button consumes reach this listener and dismiss the dialog;
        // returning false leaves the event unconsumed.
        view.setOnTouchListener((View v, MotionEvent event) -> {
            alertDialog.dismiss();
            return false;
        });
    }

    private boolean checkPersimmions() {
        // Returns true only when camera and storage permissions are both granted. Otherwise it
        // always returns false, after either showing the hint dialog (when a rationale is due for
        // either permission) or asking for both permissions at once. The user therefore has to tap
        // again after granting.
        boolean go = true;
        if (ContextCompat.checkSelfPermission(this, permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {//没有权限
            //判断用户是否拒绝过权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission.CAMERA)) {
                go = false;
                DialogUtils.showDialog(this, getString(R.string.xzk_jurisdiction_hint));
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission.WRITE_EXTERNAL_STORAGE)) {
                go = false;
                DialogUtils.showDialog(this, getString(R.string.xzk_jurisdiction_hint));
            } else {
                go = false;
                ActivityCompat.requestPermissions(this, new String[]{permission.CAMERA,
                        permission.WRITE_EXTERNAL_STORAGE}, 0x7f);
            }
        }
        return go;
    }
}
