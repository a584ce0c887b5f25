/*
 * Base class for Robolectric job tests. Before each test it restarts the backend server and keeps
 * it in server; after each test it removes every window still held by the window manager. Its
 * static helpers drive the UI the way a user would. They find and tap views and start activities
 * from the intents the app queued, running queued and delayed main-thread work by idling the main
 * looper. Tests call waitUntil wherever the app works asynchronously, so that answers from the
 * backend get processed before the test looks.
 */
package cn.teldevio.tongchuanmei;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backendstub.BackendServer;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.tabmain.MainTabActivity;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** What the job tests share: the backend stand-in with fresh state, waiting on the main looper, the screen's texts. */
public abstract class AppTestSupport {

    protected BackendServer server;

    @Before
    public void startBackend() {
        // A restart gives each test fresh backend state, so data one test writes is not seen by
        // the next.
        server = BackendServer.restart();
    }

    /**
     * Closes the windows the test's activities left open, as the end of a process does: otherwise their views keep
     * being laid out in the next test, against the next test's app.
     */
    @After
    public void closeWindows() throws ReflectiveOperationException {
        // WindowManagerGlobal is hidden framework API, reached by reflection; its mViews list
        // holds the root view of every open window.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object manager = global.getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        java.lang.reflect.Method remove = global.getDeclaredMethod("removeView", View.class, boolean.class);
        // Loops over a copy, because removeView changes mViews while the loop runs; true asks for
        // immediate removal.
        for (Object view : new ArrayList<>((List<?>) views.get(manager))) {
            remove.invoke(manager, view, true);
        }
    }

    /** Runs the main looper (and the time it waits for) until the condition holds, for up to 15 s. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // Wall-clock deadline of 15000 ms. Each pass advances the looper's clock by 100 ms and
        // sleeps 20 ms of real time, giving background threads time to run. So there are at most
        // 750 passes, and they can move looper time on by up to about 75 s.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Checked after idling, so even a condition that already holds lets the looper run
            // once first.
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Rethrown unchecked, so an interrupted wait fails the test instead of carrying
                // on.
                throw new RuntimeException(e);
            }
        }
        // fail throws an AssertionError that names what was awaited.
        fail("timed out waiting for " + what);
    }

    /**
     * Logs in as a user does: the "Mine" tab of the main tabs, account and password typed, login clicked; returns
     * the "Mine" screen once the user's profile is stored.
     */
    public static LoginActivity logIn(String account, String password) {
        // The login screen is built directly from the Mine intent that the tab host holds, not
        // through the tab host.
        MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        LoginActivity mine = Robolectric.buildActivity(LoginActivity.class, tabs.mMineIntent).setup().get();
        ((TextView) mine.findViewById(R.id.et_username)).setText(account);
        ((TextView) mine.findViewById(R.id.et_password)).setText(password);
        mine.findViewById(R.id.tv_login).performClick();
        // Waits for both the login flag in UserHelper and the profile on ClientApp, because the
        // click only starts a request whose answer arrives later.
        UserHelper user = new UserHelper(ClientApp.getInstance());
        waitUntil("login of " + account, () -> user.isLogin() && ClientApp.getInstance().getTcmUser() != null);
        return mine;
    }

    /** Starts the activity that the given one asked to start last, as the system would. */
    public static <T extends Activity> T startNext(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // A null intent, or one for another class, fails the test, and the message shows what was
        // started instead.
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " to start, got " + next);
        }
        // setup takes the activity through create, start and resume and makes it visible.
        ActivityController<T> c = Robolectric.buildActivity(type, next).setup();
        return c.get();
    }

    /** The row of the list that shows the text, scrolled into view; null if none. */
    public static View rowOf(android.widget.AbsListView list, String text) {
        // The outer loop walks positions only to scroll. Each pass searches the rows laid out now;
        // if none of them shows the text, it selects position p and idles so the list lays out new
        // rows. With the text on item 20 of 30, passes continue until the selection brings item 20
        // into the laid-out children.
        for (int p = 0; p < list.getCount(); p++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                // contains on the list compares whole TextView texts, not substrings.
                if (texts(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
            list.setSelection(p);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return null;
    }

    /** Taps this row of the list, as a finger would. */
    public static void tapRow(android.widget.AbsListView list, View row) {
        // The position is read from the row itself, so the click uses the adapter position the row
        // shows at that moment.
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        // Idling runs whatever the click posted before the helper returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible TextViews under a view. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is not visible hides its whole subtree, so the walk stops there.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are left out; buttons and edit fields count, because they are TextViews.
        // The walk is depth-first, with a parent's text before its children's.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    public static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** A user sees and taps only what is laid out with a size: fails on a 0 x 0 view. */
    public static View shown(View v) {
        // A zero width or height fails the test and names the view's resource entry, e.g.
        // "tv_login is 0 x 48".
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            fail(v.getResources().getResourceEntryName(v.getId()) + " is " + v.getWidth() + " x " + v.getHeight());
        }
        return v;
    }

}
