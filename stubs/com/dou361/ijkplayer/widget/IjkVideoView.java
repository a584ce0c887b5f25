// Stand-in for dou361's IjkVideoView (com.dou361.ijkplayer.widget). No decoder: it takes the
// video URI, reports prepared on the main thread, and keeps the play position as a clock that
// runs between start() and pause(). The duration is unknown (0), so it never completes.
package com.dou361.ijkplayer.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class IjkVideoView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final IMediaPlayer player = new IMediaPlayer() {
    };
    private Uri uri;
    private AndroidMediaController mediaController;
    private IMediaPlayer.OnPreparedListener onPreparedListener;
    private IMediaPlayer.OnCompletionListener onCompletionListener;
    private IMediaPlayer.OnErrorListener onErrorListener;
    private IMediaPlayer.OnInfoListener onInfoListener;
    private boolean prepared;
    private boolean playing;
    private long positionMs;
    private long startedAt;

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMediaController(AndroidMediaController controller) {
        mediaController = controller;
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener l) {
        onErrorListener = l;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener l) {
        onInfoListener = l;
    }

    /** Opens the video; onPrepared follows on the main thread. */
    public void setVideoURI(Uri newUri) {
        final Uri opened = newUri;
        uri = newUri;
        prepared = false;
        playing = false;
        positionMs = 0;
        if (opened == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A newer URI or a stop since then cancels this one.
                if (opened != uri) {
                    return;
                }
                prepared = true;
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(player);
                }
            }
        });
    }

    public void start() {
        // A start() before prepared is dropped here. The VideoView-style player that IjkVideoView
        // follows remembers it and starts once prepared.
        if (prepared && !playing) {
            playing = true;
            startedAt = SystemClock.uptimeMillis();
        }
    }

    public void pause() {
        if (playing) {
            positionMs = getCurrentPosition();
            playing = false;
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public void seekTo(int msec) {
        positionMs = Math.max(0, msec);
        startedAt = SystemClock.uptimeMillis();
    }

    public int getCurrentPosition() {
        long position = positionMs;
        if (playing) {
            position += SystemClock.uptimeMillis() - startedAt;
        }
        return (int) position;
    }

    public int getDuration() {
        return 0;
    }

    public int getBufferPercentage() {
        // Fixed at 100 once prepared, since nothing is buffered from a stream.
        return prepared ? 100 : 0;
    }

    public void stopPlayback() {
        uri = null;
        prepared = false;
        playing = false;
        positionMs = 0;
    }

    public void release(boolean clearTargetState) {
        stopPlayback();
    }

    public void releaseWithoutStop() {
    }
}
