/*
 * Walks the first start end to end: the launcher screen starts the guide, the guide's enter button
 * starts the main tabs, and the home tab's channel bar fills from the backend. The only check is
 * that the first channel's title exists in the server's category store. Along the way the test
 * prints the screen reached and its visible texts, and saves an optional picture, for whoever
 * reads the test output.
 */
package cn.teldevio.tongchuanmei;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.teldevio.tongchuanmei.ui.home.impl.MainActivity;
import cn.teldevio.tongchuanmei.ui.tabmain.MainTabActivity;
import cn.teldevio.tongchuanmei.ui.welcome.GuideActivity;
import cn.teldevio.tongchuanmei.ui.welcome.WelcomeActivity;

import static org.junit.Assert.assertTrue;

/** J01 and the app's start: launcher, first-run guide, main tabs with the backend's channels on the home tab. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

    @Test
    public void launcherLeadsThroughTheGuideToTheMainTabsWithTheBackendsChannels() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The guide is started only after a delay, so the test idles until an intent is queued;
        // peek leaves that intent for startNext to take.
        waitUntil("the guide to be started", () -> org.robolectric.Shadows.shadowOf(welcome).peekNextStartedActivity() != null);
        GuideActivity guide = startNext(welcome, GuideActivity.class);
        ((ViewPager) guide.findViewById(R.id.viewPager)).setCurrentItem(1);
        guide.findViewById(R.id.tv_enter).performClick();

        MainTabActivity tabs = startNext(guide, MainTabActivity.class);
        // Robolectric's ActivityThread cannot launch a tab host's embedded activities: the home tab starts on its
        // own intent, the one the tab host holds.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, tabs.mHomeIntent).setup().get();
        TabLayout channels = home.findViewById(R.id.tablayout);
        // The channels come from an asynchronous backend call, hence the wait for at least one
        // tab.
        waitUntil("the channels", () -> channels.getTabCount() > 0);

        System.out.println("Screen reached: " + tabs.getClass().getSimpleName() + ", tab "
                + tabs.getTabHost().getCurrentTabTag() + " (" + home.getClass().getSimpleName() + ")");
        System.out.println("Visible texts: " + texts(home));
        savePicture(home, System.getProperty("start.png"));
        String first = String.valueOf(channels.getTabAt(0).getText());
        // Looks up the first tab's text in the categories collection under Category; on failure,
        // the message shows that text.
        assertTrue(first, server.store.find("categories", "Category", first) != null);
    }

    /** With -Dstart.png=FILE (and Robolectric's native graphics, where the machine has them), a PNG of the screen. */
    private static void savePicture(android.app.Activity screen, String file) {
        if (file == null) {
            return;
        }
        android.view.View root = screen.getWindow().getDecorView();
        // Each side is at least 1, because createBitmap rejects a zero width or height, which is
        // what a window that was never laid out reports.
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(
                Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(picture));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            // Rethrown unchecked, so a failed write fails the test.
            throw new IllegalStateException(e);
        }
        System.out.println("Picture of the screen: " + file);
    }
}
