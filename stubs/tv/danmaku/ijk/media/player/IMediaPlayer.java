// Stand-in for ijkplayer's IMediaPlayer (tv.danmaku.ijk.media.player): the player handed to the
// listeners of IjkVideoView.
package tv.danmaku.ijk.media.player;

/**
 * Only the four listener interfaces are declared here; ijkplayer's IMediaPlayer also declares the
 * player's control methods and other listeners.
 */
public interface IMediaPlayer {

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }
}
