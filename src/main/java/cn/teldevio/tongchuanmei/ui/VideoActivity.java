/*
 * Plays one fixed video URL in an IjkVideoView with a media controller, starting playback once the
 * player reports it is prepared. Playback pauses with the activity and resumes only if it was
 * running. The player is stopped when the activity is destroyed.
 */
package cn.teldevio.tongchuanmei.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import cn.teldevio.tongchuanmei.R;

import com.dou361.ijkplayer.widget.AndroidMediaController;
import com.dou361.ijkplayer.widget.IjkVideoView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class VideoActivity extends Activity{
     IjkVideoView videoView;
     private boolean wasPlaying;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_video);
        videoView = (IjkVideoView) findViewById(R.id.video);
        videoView.setMediaController(new AndroidMediaController(this));
        Uri uri = Uri
                .parse("http://media.example/video_TCM_8_170522180121.mp4");
        videoView.setVideoURI(uri);
        videoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                videoView.start();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Read before pause(), because afterwards isPlaying() would report false and onResume
        // would never restart playback.
        wasPlaying = videoView.isPlaying();
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (wasPlaying) {
            videoView.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops playback here so the player does not keep running after the activity is gone.
        videoView.stopPlayback();
        super.onDestroy();
    }
}
