/*
 * Builds the tab host to get its home-tab intent, starts the home screen with it and taps the
 * video entry. The test passes only once the player on the video screen reports a playback
 * position above zero, so it fails if playback never starts.
 */
package cn.teldevio.tongchuanmei.jobs;

import com.dou361.ijkplayer.widget.IjkVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.ui.VideoActivity;
import cn.teldevio.tongchuanmei.ui.home.impl.MainActivity;
import cn.teldevio.tongchuanmei.ui.tabmain.MainTabActivity;

/** J18: the home screen's video entry plays the video as soon as it is prepared. */
@RunWith(RobolectricTestRunner.class)
public class J18VideoTest extends AppTestSupport {

    @Test
    public void videoEntryPlaysTheVideo() {
        MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // mHomeIntent is the intent the tab host prepared for the home tab, so the screen starts
        // as the tab would start it.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, tabs.mHomeIntent).setup().get();
        home.findViewById(R.id.iv_video).performClick();
        VideoActivity video = startNext(home, VideoActivity.class);
        IjkVideoView view = video.findViewById(R.id.video);
        waitUntil("the video to play", () -> view.getCurrentPosition() > 0);
    }
}
