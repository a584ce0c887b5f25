/*
 * Builds an OkHttp request body that streams a file and reports upload progress on the main
 * thread. writeTo copies the file in segments of up to 8 KB into the sink's buffer and flushes
 * each one, then recomputes the percentage sent. A callback goes to a main-looper Handler only
 * when that whole-number percentage changes, so a single write produces at most 101 callbacks, the
 * last with done set to true.
 */
package cn.teldevio.tongchuanmei.ui.function.impl;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * 报料上传视频的请求体：边写边报告进度 (在主线程回调，可直接更新进度框)
 */
public class ProgressUploadFile {

    /**
     * Upper bound for each read; a read may return less, so progress is computed from the count
     * that read actually returns.
     */
    private static final int SEGMENT_SIZE = 8 * 1024;

    /**
     * 上传进度：总字节数、尚未写出的字节数、是否写完
     */
    public interface ProgressListener {
        void onProgress(long totalBytes, long remainingBytes, boolean done);
    }

    private ProgressUploadFile() {
    }

    public static RequestBody createCustomRequestBody(final MediaType contentType, final File file,
                                                      final ProgressListener listener) {
        return new RequestBody() {
            private final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public MediaType contentType() {
                return contentType;
            }

            @Override
            public long contentLength() {
                // Read from the file each time it is called; writeTo reads it again as its total,
                // so the file's size must stay the same for the whole upload.
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                Source source = null;
                try {
                    source = Okio.source(file);
                    final long total = contentLength();
                    long remaining = total;
                    int lastPercent = -1;
                    long read;
                    while ((read = source.read(sink.buffer(), SEGMENT_SIZE)) != -1) {
                        sink.flush();
                        remaining -= read;
                        // 只在百分比变化时回调，避免堆积主线程消息
                        int percent = (int) ((total - remaining) * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            // done is true only for the segment that brings remaining to zero.
                            post(total, remaining, remaining == 0);
                        }
                    }
                } finally {
                    // The file source is closed even if a read or flush throws, and the exception
                    // still reaches OkHttp.
                    if (source != null) {
                        source.close();
                    }
                }
            }

            private void post(final long total, final long remaining, final boolean done) {
                if (listener == null || total == 0) {
                    // 空文件：不回调 (调用方按总数求百分比，会除以零)
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onProgress(total, remaining, done);
                    }
                });
            }
        };
    }
}
