/*
 * Lets the user build a grid of up to six pictures, then returns their file paths to the caller.
 * mList holds the grid: picture entries are flagged with iconshow, and while fewer than six
 * entries exist, one extra entry with an empty path is kept last as the add slot. Tapping a cell
 * records its id in key and opens a bottom dialog offering camera or album through
 * LocalPhotoUtils. The chosen file comes back through onActivityResult, and saveImagePath either
 * inserts it before the add slot or replaces the tapped picture. btnData collects the non-empty
 * paths and finishes with result code 2.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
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

public class ZhikuDataActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.text_title)
    TextView text_title;

    @Bind(R.id.bitmapGridView)
    GridView bitmapGridView;

    @Bind(R.id.tv_btn_data)
    TextView tvBtnData;

    @Bind(R.id.rl)
    LinearLayout ll;

    @Bind(R.id.img_back)
    ImageView img_back;
    @Override
    protected void inject(ActivityComponent activityComponent) {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhi_ku_data;
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        this.finish();
    }

    /**
     * Created in initUI and shared with the grid adapter, which loads the thumbnails.
     */
    Picasso picasso;
    /**
     * Backs the grid adapter; initview fills it, and the delete listener and saveImagePath both
     * change it in place before notifying the adapter.
     */
    private ArrayList<ImagePathEntity> mList = new ArrayList<ImagePathEntity>();
    /**
     * Starts as the caller's "pathlist" extra; btnData clears it and refills it with the result.
     */
    private ArrayList<String>   pathlist = new ArrayList<String>();

    @Override
    protected void initUI() {
        picasso = Picasso.with(this);
        ButterKnife.bind(this);
        // getStringArrayListExtra returns null when the extra is absent; initview replaces null
        // with an empty list.
        pathlist = getIntent().getStringArrayListExtra("pathlist");
        text_title.setText(getString(R.string.xzk_zhiku_uploading));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mlocalPhotoUtils = new LocalPhotoUtils(this);
        // LocalPhotoUtils results are accepted only when their first element equals this value.
        mIntentType = "UserIcon";
        // -1 means no cell has been tapped yet.
        key = -1;

        initview();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the views bound in initUI, and then lets LocalPhotoUtils clear what it keeps.
        ButterKnife.unbind(this);

        if (mlocalPhotoUtils != null) {
            mlocalPhotoUtils.delete();
        }
    }

    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        changeNightMode(ll);
        // Runs after changeNightMode, so the title ends up white whatever colour that call gave
        // it.
        text_title.setTextColor(0xffffffff);
    }

    public void initview() {
        // Example: a pathlist of three paths gives three picture entries plus one add slot, four
        // cells in all; six paths give six pictures and no add slot.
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
        // An entry with an empty path is the "add picture" slot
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
                // saveImagePath uses key as an index into mList, so this relies on the adapter's
                // item id matching the cell's position.
                key = (int) id;
                showPopupwindow();
            }
        });
        mGridAdapter.setDeletePictureListener(new GrildViewAdapter.DeletePictureListener() {
            @Override
            public void DeletePosition(int p) {
                // A position of -1 is ignored.
                if (p > -1) {
                    boolean set = mList.get(p).isIconshow();
                    // Only picture entries are removed; the add slot has iconshow unset and so
                    // cannot be deleted.
                    if (set == true) {
                        mList.remove(p);
                        // Six pictures leave no add slot. Removing any one of them leaves five
                        // pictures, so the add slot goes back at the end.
                        if (mList.size() == 5 && !TextUtils.isEmpty(mList.get(4).getPath())) {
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
        // Fewer than two entries means there is at most the add slot and no picture, so a hint
        // dialog is shown instead of finishing.
        if (mList.size() < 2) {
            DialogUtils.showDialog(this, getString(R.string.xzk_change_user_tile_hint));

        } else {
            int n = mList.size();
            pathlist.clear();
            // Six entries with a path at index 5 are six pictures, all sent. Otherwise the last
            // entry is the add slot and is skipped. Example: three pictures plus the slot gives n
            // = 4 - 1 = 3.
            if (n == 6 && !TextUtils.isEmpty(mList.get(5).getPath())) {
                n = 6;
            } else {
                n = mList.size() - 1;
            }
            for (int i = 0; i < n; i++) {
                String s = mList.get(i).getPath();
                // Empty paths are skipped in either case.
                if (!TextUtils.isEmpty(s)) {
                    pathlist.add(s);
                }
            }
            String ss = getString(R.string.ly_data);
            Intent intent = new Intent();
            intent.putExtra("data", ss);
            intent.putExtra("pathlist", pathlist);
            // The caller reads result code 2, the "data" string and the "pathlist" list.
            setResult(2, intent);
            finish();
        }
    }

    /**
     * Created in initUI; runs the camera or album flow, and is cleared on destroy and before each
     * album pick.
     */
    private LocalPhotoUtils mlocalPhotoUtils;
    private String mIntentType;
    /**
     * Position of the most recently tapped grid cell.
     */
    private int key;
    /**
     * Built in initview; its delete callback edits mList directly.
     */
    private GrildViewAdapter mGridAdapter;

    /**
     * Opens the flow selected by the preceding setType call, tagged with mIntentType; the crop
     * size is set only after show.
     */
    public void setUserIcon() {
        mlocalPhotoUtils.show(mIntentType);
        mlocalPhotoUtils.setCropSize(120);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mlocalPhotoUtils != null) {
            String[] marrays = mlocalPhotoUtils.onActivityResult(requestCode, resultCode, data);
            // marrays[0] is the tag given to show and marrays[1] the picked file's path; results
            // for any other tag are ignored.
            if (marrays != null && marrays[0].equals(mIntentType)) {
                String imgFilePath = marrays[1];
                saveImagePath(imgFilePath);
            }
        }
    }

    private void saveImagePath(String imgpath) {
        int number = mList.size();
        // Tapping the last cell adds a picture. With fewer than six pictures that cell is the add
        // slot, so the new picture goes just before it. Example: two pictures plus the slot (3
        // entries), key 2 gives pictures at 0 to 2 and the slot at 3.
        if (key == number - 1) {
            ImagePathEntity pathEntity = new ImagePathEntity();
            pathEntity.setPath(imgpath);
            pathEntity.setIconshow(true);
            // With six entries, index 5 is either the add slot or the sixth picture. Removing it
            // first keeps the grid at six: five pictures plus the slot become six pictures, and
            // six pictures get their last one replaced.
            if (number > 5) {
                mList.remove(5);
            }
            mList.add(number - 1, pathEntity);
        } else {
            // Any other cell is an existing picture, and only its path changes.
            ImagePathEntity pathEntity = mList.get(key);
            pathEntity.setPath(imgpath);
        }
        mGridAdapter.notifyDataSetChanged();
    }


    /**
     * Holds the dialog created by the latest showPopupwindow call; the button listeners dismiss
     * through this field.
     */
    private  Dialog alertDialog;

    private void showPopupwindow() {

        // A new dialog is built on every tap; the window setup below happens after show.
        alertDialog = new Dialog(this, R.style.Dialog_Fullscreen);
        alertDialog.show();

        View view = LayoutInflater.from(this).inflate(R.layout.view_choose_popupwindow, null);

        Window window = alertDialog.getWindow();

        window.setContentView(view);
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full-screen and anchored to the bottom, with the area behind dimmed by 0.3.
        params.dimAmount = 0.3f;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.toumingse)));

        tvBtnChooseCancel = (TextView) view.findViewById(R.id.tv_btn_choose_cancel);
        tvBtnChooseMyPhotoAlbum = (TextView) view.findViewById(R.id.tv_btn_choose_my_photo_album);
        tvBtnChoosePhotograph = (TextView) view.findViewById(R.id.tv_btn_choose_photograph);


        tvBtnChoosePhotograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            // When permissions are missing, the dialog still closes and the camera does not open
            // on this tap; the user must tap again once access is granted.
            if (checkPersimmions()){
                mlocalPhotoUtils.setType("PAIZAI");
                setUserIcon();
            }
                alertDialog.dismiss();
            }
        });
        tvBtnChooseMyPhotoAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            if (checkPersimmions()){
                // Unlike the camera path, the album path clears LocalPhotoUtils before switching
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

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch that reaches the content root closes the dialog; returning false leaves
                // the event unconsumed.
                alertDialog.dismiss();
                return false;
            }
        });
    }

    private TextView tvBtnChooseCancel, tvBtnChooseMyPhotoAlbum, tvBtnChoosePhotograph;

    /**
     * Returns true only when both CAMERA and WRITE_EXTERNAL_STORAGE are granted. Otherwise it
     * shows a hint dialog if a rationale is due for either permission, or else requests both with
     * request code 0x7F, and returns false in every one of these cases.
     */
    private boolean checkPersimmions() {
        boolean go = true;
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) ||
                (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(ZhikuDataActivity.this, Manifest.permission.CAMERA)) {
                go = false;
                DialogUtils.showDialog(ZhikuDataActivity.this, getString(R.string.xzk_jurisdiction_hint));
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(ZhikuDataActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                go = false;
                DialogUtils.showDialog(ZhikuDataActivity.this, getString(R.string.xzk_jurisdiction_hint));
            } else {
                go = false;
                ActivityCompat.requestPermissions(ZhikuDataActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0x7F);
            }
        }
return go;
    }


}
