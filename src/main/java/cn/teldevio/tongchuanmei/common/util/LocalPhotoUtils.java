/*
 * Launches either the camera or the system content picker, then turns what comes back into a local
 * file in the app's cache directory under "photo". For the camera, show records the tag and first
 * inserts an empty media-store entry whose URI the camera app writes into. The host activity must
 * then pass its onActivityResult arguments to onActivityResult on the same instance. That call
 * copies the content, then either re-encodes an image upright as JPEG (cropped to a centred square
 * or capped by its longest side) or copies a video and renders a thumbnail. The media-store entry
 * is kept in cameraUri between the two calls and is removed by delete after a result, a cancel or
 * the next camera launch.
 */
package cn.teldevio.tongchuanmei.common.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照或从相册选图（可选视频）的工具：show(tag)打开相机或相册，onActivityResult返回
 * {tag, 图片路径, 视频路径(图片时为""), "image"|"video"}；设置了裁剪尺寸时图片裁成该边长(px)的正方形。
 */
public class LocalPhotoUtils {

    private static final String TAG = "LocalPhotoUtils";
    /** 拍照 */
    public static final String TYPE_CAMERA = "PAIZAI";
    /** 相册 */
    public static final String TYPE_ALBUM = "XIANGCE";
    /**
     * The two request codes mark which launch a result belongs to; onActivityResult ignores every
     * other code, so a host can forward all of its results through it.
     */
    private static final int REQUEST_CAMERA = 7301;
    private static final int REQUEST_ALBUM = 7302;
    /** 不裁剪时图片最长边 */
    private static final int MAX_SIDE = 1280;

    /**
     * Supplies the launcher, the content resolver, the cache directory and the toast context.
     */
    private final Activity activity;
    /**
     * Any value other than TYPE_ALBUM, null included, takes the camera path in show.
     */
    private String type = TYPE_CAMERA;
    /**
     * Zero or negative disables cropping, since every check is cropSize > 0.
     */
    private int cropSize;
    private boolean photo = true;
    /**
     * Overwritten by each show, so only the latest request's tag is echoed back.
     */
    private String tag;
    /** 相机写入的媒体库条目，取回后删除 */
    private Uri cameraUri;

    public LocalPhotoUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * PAIZAI拍照，XIANGCE相册
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 裁剪成的正方形边长(px)，0为不裁剪
     */
    public void setCropSize(int cropSize) {
        this.cropSize = cropSize;
    }

    /**
     * true只选图片（默认），false相册里也可选视频
     */
    public void setPhoto(boolean photo) {
        this.photo = photo;
    }

    /**
     * 打开相机或相册，tag原样出现在结果的第0项
     */
    public void show(String tag) {
        // Stored before launching because the result arrives later in a separate call.
        this.tag = tag;
        try {
            if (TYPE_ALBUM.equals(type)) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                if (photo) {
                    intent.setType("image/*");
                } else {
                    // A wildcard type plus the EXTRA_MIME_TYPES list narrows the picker to images
                    // and videos.
                    intent.setType("*/*");
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
                }
                activity.startActivityForResult(intent, REQUEST_ALBUM);
            } else {
                // Removes an entry left by an earlier camera launch whose result never came,
                // before cameraUri is replaced.
                delete();
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, "photo_" + System.currentTimeMillis() + ".jpg");
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                cameraUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                // Lets the camera app write into the media-store URI this app inserted.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                activity.startActivityForResult(intent, REQUEST_CAMERA);
            }
        } catch (Exception e) {
            // No camera or picker app, or the media store refused the entry.
            Log.e(TAG, "show", e);
            Toast.makeText(activity, "无法打开" + (TYPE_ALBUM.equals(type) ? "相册" : "相机"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 处理相机/相册返回；不是本工具的请求、取消或失败时返回null
     */
    public String[] onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results of other requests are not for this tool; null tells the caller to handle them
        // itself.
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_ALBUM) {
            return null;
        }
        if (resultCode != Activity.RESULT_OK) {
            // A cancelled capture leaves an empty media entry, so it is removed here.
            if (requestCode == REQUEST_CAMERA) {
                delete();
            }
            return null;
        }
        // The camera writes into cameraUri and need not return data, so that URI is the source;
        // the album reports the chosen item through data.getData().
        Uri source = requestCode == REQUEST_CAMERA ? cameraUri : (data == null ? null : data.getData());
        if (source == null) {
            return null;
        }
        try {
            ContentResolver resolver = activity.getContentResolver();
            // A camera capture is always treated as JPEG; for an album item the resolver's MIME
            // type decides, and a null MIME type falls through to the image path.
            String mime = requestCode == REQUEST_CAMERA ? "image/jpeg" : resolver.getType(source);
            if (mime != null && mime.startsWith("video/")) {
                String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
                // The copy keeps the extension derived from the MIME type, or "mp4" when none is
                // known.
                File video = copy(source, newFile(ext == null ? "mp4" : ext));
                String thumb = saveVideoThumbnail(video);
                // Slot 1 holds the thumbnail, or the video path itself when no thumbnail could be
                // made.
                return new String[]{tag, thumb == null ? video.getAbsolutePath() : thumb, video.getAbsolutePath(), "video"};
            }
            // Copying to a plain file first lets BitmapFactory and ExifInterface read by path
            // whatever the source URI is.
            File raw = copy(source, newFile("tmp"));
            File image = saveImage(raw);
            // Only the re-encoded JPEG survives; the raw copy is dropped whether or not decoding
            // worked.
            raw.delete();
            if (requestCode == REQUEST_CAMERA) {
                delete();
            }
            return image == null ? null : new String[]{tag, image.getAbsolutePath(), "", "image"};
        } catch (IOException e) {
            // Any failure to open, copy or write yields null, like a cancel.
            Log.e(TAG, "onActivityResult", e);
            return null;
        }
    }

    /**
     * 删除相机留在媒体库里的临时条目
     */
    public void delete() {
        // Clearing cameraUri even when deletion throws means a second call does nothing; the
        // failure is only logged.
        if (cameraUri != null) {
            try {
                activity.getContentResolver().delete(cameraUri, null, null);
            } catch (Exception e) {
                Log.w(TAG, "delete", e);
            }
            cameraUri = null;
        }
    }

    private File newFile(String ext) {
        File dir = new File(activity.getCacheDir(), "photo");
        dir.mkdirs();
        // A random 0–9999 suffix on the millisecond time separates files created back to back,
        // such as a video copy and its thumbnail.
        return new File(dir, "img_" + System.currentTimeMillis() + "_" + (int) (Math.random() * 10000) + "." + ext);
    }

    private File copy(Uri source, File target) throws IOException {
        InputStream in = activity.getContentResolver().openInputStream(source);
        // A null stream from the resolver is reported as IOException, so callers handle it like
        // any other read failure.
        if (in == null) {
            throw new IOException("cannot open " + source);
        }
        OutputStream out = new FileOutputStream(target);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
        return target;
    }

    /**
     * Decodes the raw file (upright per EXIF), crops/scales it and writes a JPEG.
     */
    private File saveImage(File raw) throws IOException {
        // The first pass only reads width and height; no pixels are allocated.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(raw.getAbsolutePath(), bounds);
        int target = cropSize > 0 ? cropSize : MAX_SIDE;
        int shortSide = Math.min(bounds.outWidth, bounds.outHeight);
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        // Doubles the sample while the side that matters (short side when cropping, long side
        // otherwise) still reaches the target after halving. Example: 4000x3000 with no crop and
        // target 1280 gives 2000, then 1000 stops, so sample is 2; with cropSize 600 the short
        // side 3000 gives 1500, 750, then 375 stops, so sample is 4 and the decode is 1000x750.
        int sample = 1;
        while ((cropSize > 0 ? shortSide : longSide) / (sample * 2) >= target) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(raw.getAbsolutePath(), options);
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        int rotation = getExifRotation(raw);
        if (rotation != 0) {
            matrix.postRotate(rotation);
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int x = 0;
        int y = 0;
        float scale;
        // Crop and longest side are taken from the unrotated decode, which works because a centred
        // square and the longest side are unchanged by a 90, 180 or 270 degree turn.
        if (cropSize > 0) {
            int side = Math.min(w, h);
            // Centres the square: for 1000x750, side is 750, x is 125, y is 0, and scale 600/750 =
            // 0.8 gives 600x600. A short side below cropSize gives a scale above 1, enlarging the
            // image.
            x = (w - side) / 2;
            y = (h - side) / 2;
            w = side;
            h = side;
            scale = (float) cropSize / side;
        } else {
            // Never enlarges: a 2000x1500 decode scales by 0.64 to 1280x960, while 1000x800 stays
            // at scale 1.
            scale = Math.min(1f, (float) MAX_SIDE / Math.max(w, h));
        }
        matrix.postScale(scale, scale);
        Bitmap result = Bitmap.createBitmap(bitmap, x, y, w, h, matrix, true);
        File file = newFile("jpg");
        OutputStream out = new FileOutputStream(file);
        try {
            result.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            out.close();
        }
        // createBitmap can hand back the source itself when nothing changes, so in that case it is
        // recycled only once.
        if (result != bitmap) {
            result.recycle();
        }
        bitmap.recycle();
        return file;
    }

    private int getExifRotation(File file) {
        try {
            // Only the three pure rotations are mapped; mirrored orientations, a missing tag and
            // an unreadable file all give 0.
            int orientation = new ExifInterface(file.getAbsolutePath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    private String saveVideoThumbnail(File video) {
        // A null frame means none could be extracted, and the caller falls back to the video path.
        Bitmap thumb = ThumbnailUtils.createVideoThumbnail(video.getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);
        if (thumb == null) {
            return null;
        }
        File file = newFile("jpg");
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                // Any write error returns null, and the outer finally recycles the frame in every
                // case.
                thumb.compress(Bitmap.CompressFormat.JPEG, 85, out);
            } finally {
                out.close();
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        } finally {
            thumb.recycle();
        }
    }
}
