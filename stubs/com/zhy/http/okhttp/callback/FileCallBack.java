// Stand-in for okhttputils' FileCallBack (com.zhy.http.okhttp.callback): saves the body to
// destFileDir/destFileName, reporting progress on the main thread.
package com.zhy.http.okhttp.callback;

import android.os.Handler;
import android.os.Looper;

import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class FileCallBack extends Callback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, destFileName);
        long total = response.body().contentLength();
        long done = 0;
        byte[] buffer = new byte[8192];
        InputStream in = response.body().byteStream();
        OutputStream out = new FileOutputStream(file);
        try {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                if (total > 0) {
                    final float progress = done * 1.0f / total;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            inProgress(progress);
                        }
                    });
                }
            }
            out.flush();
        } finally {
            out.close();
            in.close();
        }
        return file;
    }
}
