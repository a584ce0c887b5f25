/*
 * Shows the image at the intent's "url" extra in a zoomable PhotoView that fills ll_show_photo_zb,
 * and a tap on the container closes the screen. A long press opens a full-screen dialog anchored
 * at the bottom. Confirming reloads the same URL through Picasso into saveTarget, whose
 * onBitmapLoaded hands the bitmap to saveBitmap, inserts the saved file into MediaStore and starts
 * a media scan through reflashPhoto. checkPersimmions is called when the dialog opens and again
 * inside saveBitmap, which writes only when storage permission is already granted. The fields
 * carry state between these steps.
 */
package cn.teldevio.tongchuanmei.ui.zhibo;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.Photo.PhotoView;
import cn.teldevio.tongchuanmei.common.Photo.PhotoViewAttacher;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.PicassoLoader;
import cn.teldevio.tongchuanmei.common.util.ToastUtil;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 放大显示图片
 */
public class ShowPhotoActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Set in onCreate and reused by the save action, so the display load and the save load share
     * one Picasso instance.
     */
    Picasso picasso;
    /**
     * Kept in a field so the button and touch lambdas can dismiss it.
     */
    Dialog alertDialog;
    /**
     * Held as a field so the anonymous client's callbacks can reach the connection to scan and
     * later disconnect.
     */
    MediaScannerConnection msc;
    /**
     * Picasso holds Targets only weakly, so this strong reference keeps the save callback alive
     * until onBitmapLoaded runs.
     */
    private Target saveTarget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_photo_zb);


        // Final because both the long-press listener and the save Target capture it.
        final String url = getIntent().getStringExtra("url");
        // The PhotoView is built in code and added to the container with MATCH_PARENT in both
        // directions, not declared in the layout.
        PhotoView photoView = new PhotoView(this);
        picasso = Picasso.with(this);
        PicassoLoader
                .load(picasso, url)
                .placeholder(R.drawable.ic_news_img_placeholder)
                .into(photoView);
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {

            }
        });
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showPopupwindowSaveImage(url);
                // Returning false reports the long click as not consumed.
                return false;
            }

        });
        ((ViewGroup) findViewById(R.id.ll_show_photo_zb)).addView(photoView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);


        ((ViewGroup) findViewById(R.id.ll_show_photo_zb)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * 选择是否保存图片
     */
    private void showPopupwindowSaveImage(final String url) {
        // Each long press builds a new Dialog and overwrites the field.
        alertDialog = new Dialog(this, R.style.Dialog_Fullscreen);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_exist_button, null);
        Window window = alertDialog.getWindow();
        window.setContentView(view);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width and height are MATCH_PARENT with bottom gravity, so the dialog covers the screen
        // and its content sits at the bottom over the toumingse background.
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.toumingse)));
        TextView tv_exist_title = (TextView) view.findViewById(R.id.tv_exist_title);
        TextView tv_exist_queding = (TextView) view.findViewById(R.id.tv_exist_queding);
        TextView tv_exist_quxiao = (TextView) view.findViewById(R.id.tv_exist_quexiao);
        tv_exist_title.setText("保存图片");
        tv_exist_queding.setText("保存");
        tv_exist_quxiao.setText("取消");


        tv_exist_quxiao.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        tv_exist_queding.setOnClickListener(v -> {
            // The dialog is dismissed before the download starts, so the save runs with no visible
            // UI until the toast.
            alertDialog.dismiss();
            picasso
                    .load(url)
                    .into(saveTarget = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                            // The file name is the text after the last "/". For example,
                            // "a/b/pic.png" gives "pic.png". With no "/", lastIndexOf returns -1,
                            // the start index becomes 0, and the whole string is used.
                            String path = saveBitmap(bitmap, url.substring(url.lastIndexOf("/") + 1, url.length()));

                            try {
                                // Any exception from the MediaStore insert or the scan setup is
                                // caught and printed, so the Picasso callback does not throw.
                                MediaStore.Images.Media.insertImage(getContentResolver(), path, "", "");
                                reflashPhoto(path);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onBitmapFailed(Drawable errorDrawable) {

                        }

                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {

                        }
                    });
        });
        // A touch that reaches the dialog's root view dismisses it. Returning false leaves the
        // event unconsumed.
        view.setOnTouchListener((view1, motionEvent) -> {
            alertDialog.dismiss();
            return false;
        });
        alertDialog.show();

        // Checking here lets the permission prompt appear while the dialog is open, before the
        // user confirms. The boolean result is ignored.
        checkPersimmions();
    }


    //保存图片到本地相册
    public String saveBitmap(Bitmap bm, String picName) {

        // Nothing is written unless the permission is already granted. A denial or a fresh request
        // leads to the null return below.
        if (checkPersimmions()) {
            // Saves go to a fixed directory on external storage, under the name taken from the
            // URL.
            File f = new File("/sdcard/tcm/", picName);
            f.mkdirs();
            if (f.exists()) {
                f.delete();
            }
            try {
                FileOutputStream out = new FileOutputStream(f);
                // Quality 100 has no effect for PNG, which is lossless, so the file holds the full
                // decoded bitmap.
                bm.compress(Bitmap.CompressFormat.PNG, 100, out);


                out.flush();
                out.close();
                // The success toast comes only after flush and close both complete.
                new ToastUtil(getApplicationContext()).showToast("保存成功");
                // The absolute path is what the caller passes to MediaStore and to the scanner.
                return f.getAbsolutePath();

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached when the permission is missing or the write throws.
        return null;
    }

    private void reflashPhoto(final String imagepath) {
        // Call order: connect, then onMediaScannerConnected calls scanFile, then onScanCompleted
        // disconnects.
        msc = new MediaScannerConnection(this, new MediaScannerConnection.MediaScannerConnectionClient() {
            @Override
            public void onMediaScannerConnected() {
                msc.scanFile(imagepath, "image/jpeg");
            }

            @Override
            public void onScanCompleted(String path, Uri uri) {
                msc.disconnect();
            }
        });
        msc.connect();
    }

    /**
     * 检查缓存目录读写权限
     */
    private boolean checkPersimmions() {
        boolean canWrite = true;
        // Returns true only when already granted. Returns false when the rationale dialog is
        // shown or a request is issued.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                canWrite = false;
                // When the rationale should be shown, only the explanatory dialog appears and no
                // request is made.
                DialogUtils.showDialog(this, getString(R.string.xzk_jurisdiction_hint));
            } else {
                canWrite = false;
                String[] persimmions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // Request code 127 is not checked in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, persimmions, 127);
            }
        }
        return canWrite;
    }


    /**
     * 权限请求结果回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result only goes to the superclass, and no save is retried from here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
