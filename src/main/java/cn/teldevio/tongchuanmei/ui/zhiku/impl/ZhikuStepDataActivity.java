/*
 * Lets the user build a grid of images and returns the newly picked local paths and the removed
 * entries to the caller. initUI reads the starting paths and entities from the launching intent,
 * and initview merges them into mList, adds an empty-path add cell when fewer than six entries
 * exist, and wires the grid's tap and delete callbacks. Tapping a cell records its position in key
 * and opens a bottom dialog; after permission checks LocalPhotoUtils picks a photo, and
 * onActivityResult hands its path to saveImagePath, which appends or replaces at key. Deleting an
 * entry that has an imageId asks the presenter to delete it and keeps it in mDeletePath, and
 * btnData packs everything into the result intent.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import cn.teldevio.tongchuanmei.presenter.zhiku.impl.ZhikuStepDataActivityPresenterImpl;
import cn.teldevio.tongchuanmei.ui.zhiku.IZhikuStepDataActivityView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import javax.inject.Inject;

public class ZhikuStepDataActivity extends BaseActivity implements IZhikuStepDataActivityView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.bitmapGridView)
    GridView bitmapGridView;
    @Bind(R.id.rl)
    LinearLayout ll;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.img_back)
    ImageView img_back;
    @Bind(R.id.tv_btn_data)
    TextView tvBtnData;


    /**
     * Index into mList of the tapped cell, taken from the grid item id; it is -1 until a cell is
     * tapped and is read by saveImagePath when a photo comes back.
     */
    private int key;
    private TextView tvBtnChooseCancel;
    private TextView tvBtnChooseMyPhotoAlbum;
    private TextView tvBtnChoosePhotograph;
    private Dialog alertDialog;
    private LocalPhotoUtils mlocalPhotoUtils;
    private String mIntentType;
    private GrildViewAdapter mGridAdapter;
    /**
     * Entries backing the grid, in display order; after initview, whenever it holds fewer than six
     * entries the last one is the add cell with an empty path.
     */
    private ArrayList<ImagePathEntity> mList = new ArrayList<ImagePathEntity>();
    /**
     * Holds the incoming string paths from the intent, then is cleared and refilled with new local
     * paths in btnData before being returned.
     */
    private ArrayList<String> pathlist = new ArrayList<String>();
    /**
     * Entities passed in under the "image" extra; initview appends them after the pathlist
     * entries.
     */
    private ArrayList<ImagePathEntity> mPath = new ArrayList<ImagePathEntity>();
    /**
     * Entities whose imageId was sent to the presenter for deletion; returned under the "delete"
     * extra.
     */
    private ArrayList<ImagePathEntity> mDeletePath = new ArrayList<ImagePathEntity>();

    @Inject
    Picasso picasso;
    @Inject
    ZhikuStepDataActivityPresenterImpl zhikuStepDataActivityPresenter;

    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        // attachView runs after inject, so the presenter field is already set when it is called.
        zhikuStepDataActivityPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhiku_secondview_data;
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void initUI() {

        // Views must be bound before text_title and toolbar are used below.
        ButterKnife.bind(this);

        // Either extra may be absent and then comes back null; initview handles both null cases.
        pathlist = getIntent().getStringArrayListExtra("pathlist");
        mPath = (ArrayList<ImagePathEntity>) getIntent().getSerializableExtra("image");
        text_title.setText(getString(R.string.xzk_zhiku_uploading));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mlocalPhotoUtils = new LocalPhotoUtils(this);

        // mIntentType tags photo requests so onActivityResult can match the first element of the
        // returned array; key starts at -1 because no cell has been tapped yet.
        mIntentType = "UserIcon";
        key = -1;

        initview();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        if (mlocalPhotoUtils != null) {
            mlocalPhotoUtils.delete();
        }
        zhikuStepDataActivityPresenter.detachView();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The title color is set after changeNightMode, so it stays white whatever that call
        // applies to ll.
        changeNightMode(ll);
        text_title.setTextColor(Color.WHITE);
    }

    /**
     * Builds mList from the intent data and sets up the adapter and both grid callbacks; it is
     * called once from initUI after pathlist and mPath are read.
     */
    public void initview() {
        mGridAdapter = new GrildViewAdapter(picasso, this);

        // A null pathlist is replaced with an empty list so btnData can clear and refill it later.
        if (pathlist == null) {
            pathlist = new ArrayList<>();
        } else {
            for (int i=0;i<pathlist.size();i++) {
                String path = pathlist.get(i);
                ImagePathEntity imagePathEntity = new ImagePathEntity();
                imagePathEntity.setPath(path);
                // Paths from the intent get iconshow set, which DeletePosition checks before it
                // allows a removal.
                imagePathEntity.setIconshow(true);
                mList.add(imagePathEntity);
            }
        }
        if (mPath!=null){
            mList.addAll(mPath);
        }
        // Example: three paths and two entities give five entries, so an add cell with an empty
        // path becomes the sixth; six or more entries get no add cell.
        if (mList.size() < 6) {
            ImagePathEntity endimagePathEntity = new ImagePathEntity();
            endimagePathEntity.setPath("");
            mList.add(endimagePathEntity);
        }
        mGridAdapter.setmList(mList);
        bitmapGridView.setAdapter(mGridAdapter);
        mGridAdapter.notifyDataSetChanged();

        bitmapGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item id is used directly as an index into mList, so the adapter's ids must
                // match list positions.
                key = (int) id;
                showPopupwindow();
            }
        });

        mGridAdapter.setDeletePictureListener(new GrildViewAdapter.DeletePictureListener() {
            @Override
            public void DeletePosition(int position) {
                // Only entries with iconshow set are removed; an entry that also has an imageId is
                // sent to the presenter for deletion and kept in mDeletePath for the result.
                if (position > -1) {
                    boolean set = mList.get(position).isIconshow();
                    if (set) {
                        if (!TextUtils.isEmpty(mList.get(position).getImageId())) {
                            zhikuStepDataActivityPresenter.deleteImg(mList.get(position).getImageId());
                            mDeletePath.add(mList.get(position));
                        }
                        mList.remove(position);
                        // a full grid has no empty "add" slot, so put one back after removing
                        if (mList.size() == 5 && !TextUtils.isEmpty(mList.get(4).getPath())) {
                            // Example: six images with no add cell become five after removal;
                            // index 4 still holds a path, so this empty entry becomes the sixth
                            // cell.
                            ImagePathEntity imagePathEntity = new ImagePathEntity();
                            imagePathEntity.setPath("");
                            mList.add(5 , imagePathEntity);
                        }
                        mGridAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @OnClick(R.id.tv_btn_data)
    void btnData(){
        // Fewer than two entries leaves nothing but the add cell, so a hint is shown instead of
        // returning a result.
        if (mList.size() < 2){
            DialogUtils.showDialog(this,getString(R.string.xzk_change_user_tile_hint));
        }else{
            int photoSize = mList.size();
            pathlist.clear();
            // With six entries the last one is scanned only if it has a path; otherwise the last
            // entry is treated as the add cell and skipped. Example: four images plus the add cell
            // give five entries, so four are scanned.
            if (photoSize==6 && !TextUtils.isEmpty(mList.get(5).getPath())){
                photoSize = 6;
            }else {
                photoSize = mList.size()-1;
            }
            for (int i=0;i<photoSize;i++){
                String path = mList.get(i).getPath();
                // Entries that already carry an imageId are left out, so only locally picked paths
                // are returned.
                if (!TextUtils.isEmpty(path) && TextUtils.isEmpty(mList.get(i).getImageId())){
                    pathlist.add(path);
                }
            }
            String backData = getString(R.string.ly_data);
            Intent data = new Intent();
            data.putExtra("data",backData);
            data.putExtra("pathlist",pathlist);
            data.putExtra("delete",mDeletePath);
            // The caller gets result code 5 with the extras "data", "pathlist" and "delete".
            setResult(5,data);
            finish();
        }
    }

    public void setUserIcon() {
        // The "UserIcon" type passed here is the one onActivityResult later compares against.
        mlocalPhotoUtils.show(mIntentType);
        mlocalPhotoUtils.setCropSize(120);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mlocalPhotoUtils != null) {
            // The returned array holds the request type at index 0 and the image path at index 1;
            // results of any other type are ignored.
            String[] marrays = mlocalPhotoUtils.onActivityResult(requestCode, resultCode, data);
            if (marrays != null && marrays[0].equals(mIntentType)) {
                String imgFilePath = marrays[1];
                saveImagePath(imgFilePath);
            }
        }
    }

    private void saveImagePath(String imgpath) {
        int number = mList.size();
        // Tapping the last cell adds a new entry. Example: three images plus the add cell give
        // number 4 and key 3, so the image goes to index 3 and the add cell moves to 4; with
        // number 6 the entry at index 5 is removed first, so the grid stays at six.
        if (key == number - 1) {
            ImagePathEntity pathEntity = new ImagePathEntity();
            pathEntity.setPath(imgpath);
            pathEntity.setIconshow(true);
            if (number > 5) {
                mList.remove(5);
            }
            mList.add(number - 1, pathEntity);
        } else {
            // Any other key swaps the path in place. An entry with an imageId is deleted and
            // replaced by a new local entry.
            ImagePathEntity pathEntity = mList.get(key);
            if (!TextUtils.isEmpty(pathEntity.getImageId())) {
                zhikuStepDataActivityPresenter.deleteImg(pathEntity.getImageId());
                mDeletePath.add(pathEntity);
                pathEntity = new ImagePathEntity();
                pathEntity.setIconshow(true);
                mList.set(key, pathEntity);
            }
            pathEntity.setPath(imgpath);
        }
        mGridAdapter.notifyDataSetChanged();
    }


    private void showPopupwindow() {
        // A new full-screen dialog is built on every tap; its content is set on the window only
        // after show().
        alertDialog = new Dialog(this, R.style.Dialog_Fullscreen);
        alertDialog.show();
        View view = LayoutInflater.from(this).inflate(R.layout.view_choose_popupwindow, null);
        Window window = alertDialog.getWindow();
        window.setContentView(view);
        WindowManager.LayoutParams params = window.getAttributes();
        // -1 is MATCH_PARENT, so the content fills the window; Gravity.BOTTOM places it at the
        // bottom and dimAmount 0.3 dims what lies behind.
        params.height = -1;
        params.width = -1;
        params.dimAmount = 0.3f;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        Drawable d = new ColorDrawable(getResources().getColor(R.color.toumingse));
        window.setBackgroundDrawable(d);//设置半透明背景色
        tvBtnChooseCancel = (TextView) view.findViewById(R.id.tv_btn_choose_cancel);
        tvBtnChooseMyPhotoAlbum = (TextView) view.findViewById(R.id.tv_btn_choose_my_photo_album);
        tvBtnChoosePhotograph = (TextView) view.findViewById(R.id.tv_btn_choose_photograph);

        tvBtnChoosePhotograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When permissions are missing no picker starts, yet the dialog closes either way,
                // so the user has to tap the cell again once permission is granted.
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

        // A touch that reaches the root layout closes the dialog; returning false leaves the event
        // unconsumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                alertDialog.dismiss();
                return false;
            }
        });
    }

    /**
     * Both CAMERA and WRITE_EXTERNAL_STORAGE are required. It returns false when the rationale
     * hint is shown or when it requests the permissions.
     */
    private boolean checkPersimmions() {
        // go stays true only when both permissions are already granted.
        boolean go = true;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                go = false;
                DialogUtils.showDialog(this, getString(R.string.xzk_jurisdiction_hint));
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                go = false;
                DialogUtils.showDialog(this, getString(R.string.xzk_jurisdiction_hint));
            } else {
                go = false;
                // 0x7F is the request code; this call still returns false, so nothing starts until
                // the next tap.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0x7F);
            }
        }
        return go;
    }
}
