/*
 * Drives the message centre through its screens against the test server, and checks both what the
 * screens show and what `server.store` and `server.calls()` recorded. The first test opens one of
 * the user's system messages, then opens the service and expert lists from the centre. It keeps
 * its reference to the system-message screen throughout, so the edit-mode steps that follow act on
 * that same screen. In edit mode it checks rows, deletes them in one request and waits for the
 * list to reload. The second test destroys the list screen before the server has answered, then
 * checks that the late answer raises nothing on the main thread.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.ui.infocenter.impl.InfoCenterActivity;
import cn.teldevio.tongchuanmei.ui.infocenter.impl.ZhiKuExportInfoActivity;
import cn.teldevio.tongchuanmei.ui.infocenter.impl.ZhiKuServicesInfoActivity;
import cn.teldevio.tongchuanmei.ui.infocenter.impl.ZhiKuSystemInfoActivity;
import cn.teldevio.tongchuanmei.ui.infocenter.impl.ZhikuInfoDetailActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;

import static cn.teldevio.tongchuanmei.jobs.J19NewsCommentsTest.click;
import static cn.teldevio.tongchuanmei.jobs.J19NewsCommentsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J25: the message centre from the "Mine" page: system messages, one opened, two deleted; the service and expert lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+h2000dp")
public class J25MessageCentreTest extends AppTestSupport {

    @Test
    public void systemMessagesOpenedAndDeleted() {
        LoginActivity mine = logIn("13900003001", "123456");
        click(mine.findViewById(R.id.tv_info_center));
        InfoCenterActivity centre = startNext(mine, InfoCenterActivity.class);

        click(centre.findViewById(R.id.system_info));
        ZhiKuSystemInfoActivity system = startNext(centre, ZhiKuSystemInfoActivity.class);
        // The pull-to-refresh wrapper holds the real `ListView`; rows are looked up in this inner
        // list, whose adapter also counts header and footer views.
        ListView list = ((PullToRefreshListView) system.findViewById(R.id.listView)).getRefreshableView();
        // the user's own message and the one to everyone; not another user's
        waitUntil("the messages", () -> row(list, "系统维护通知") != null && row(list, "您的意见反馈有新回复") != null);
        // This message is missing from the list but present in the store, so its absence shows the
        // list is filtered per user, not that the record is missing.
        assertNull(row(list, "欢迎使用"));
        assertTrue(server.store.find("systemMessages", "Title", "欢迎使用") != null);

        // Outside edit mode a tapped row opens the detail screen; `startNext` takes the intent the
        // list screen recorded.
        tapRow(list, row(list, "系统维护通知"));
        ZhikuInfoDetailActivity detail = startNext(system, ZhikuInfoDetailActivity.class);
        assertTrue(texts(detail).contains("12月20日凌晨2点至4点系统维护，期间部分功能暂停使用。"));

        // The centre is still alive, so its buttons are tapped again; each `startNext` takes the
        // next intent the centre started, in order.
        click(centre.findViewById(R.id.service_info));
        assertNotNull(startNext(centre, ZhiKuServicesInfoActivity.class));
        click(centre.findViewById(R.id.export_info));
        assertNotNull(startNext(centre, ZhiKuExportInfoActivity.class));

        // edit mode: rows are checked instead of opened, and the checked ones are deleted
        TextView edit = system.findViewById(R.id.tv_editor);
        click(edit);
        assertEquals("完成", edit.getText().toString());
        View delete = shown(system.findViewById(R.id.iv_cancel_follow));
        // With no row checked, deleting must not reach the server, so `DelGuideMessage` must be
        // missing from the call log.
        click(delete);
        assertFalse("nothing checked, nothing sent", server.calls().contains("/Api/Message/DelGuideMessage"));

        // Tapping the same row twice toggles it on and off, so only the next two rows end up
        // checked.
        tapRow(list, row(list, "订单已完成"));
        tapRow(list, row(list, "订单已完成")); // checked, then unchecked
        tapRow(list, row(list, "系统维护通知"));
        tapRow(list, row(list, "您的意见反馈有新回复"));
        // In edit mode taps only check rows, so the screen records no started activity.
        assertNull("no message opened", shadowOf(system).getNextStartedActivity());
        // A checked row's background is a `ColorDrawable` in `dark_gray`; an unchecked one has
        // colour 0, as the next check expects.
        int checked = ((ColorDrawable) row(list, "系统维护通知").getBackground()).getColor();
        assertEquals(system.getResources().getColor(R.color.dark_gray), checked);
        assertEquals(0, ((ColorDrawable) row(list, "订单已完成").getBackground()).getColor());
        click(delete);
        // The reload is done when a deleted row is gone and the unchecked row is still shown.
        waitUntil("the list reloaded", () -> row(list, "系统维护通知") == null && row(list, "订单已完成") != null);

        // Two rows were checked but exactly one `DelGuideMessage` call was made, so the deletion
        // is sent as a single batch.
        assertEquals(1, server.calls().stream().filter("/Api/Message/DelGuideMessage"::equals).count());
        assertNull(server.store.find("systemMessages", "Title", "您的意见反馈有新回复"));
        // The data rows are the adapter count minus headers and footers; only the unchecked row is
        // left.
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        // A finished delete leaves edit mode: the label switches back and the delete button is
        // hidden.
        assertEquals("编辑", edit.getText().toString());
        assertEquals(View.GONE, delete.getVisibility());
    }

    @Test
    public void leavingBeforeTheMessagesArriveIsHarmless() {
        LoginActivity mine = logIn("13900003001", "123456");
        click(mine.findViewById(R.id.tv_info_center));
        InfoCenterActivity centre = startNext(mine, InfoCenterActivity.class);
        click(centre.findViewById(R.id.system_info));
        // The count of list requests so far lets the wait below tell the new request from earlier
        // ones.
        long asked = server.calls().stream().filter("/Api/Message/GetGuideMessage"::equals).count();
        // The answer reaches a screen that is gone. An error nothing catches would end the app; here it is kept.
        Throwable[] crash = new Throwable[1];
        // A one-slot array lets the lambda record the error while the variable stays effectively
        // final.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crash[0] = e);
        try {
            // The stand-in answers no request while its lock is held, so the screen is left before the answer.
            synchronized (server) {
                // The screen is built from the intent the centre recorded, then destroyed at once,
                // while the lock holds back any answer.
                Robolectric.buildActivity(ZhiKuSystemInfoActivity.class, shadowOf(centre).getNextStartedActivity())
                        .create().destroy();
            }
            // Once the lock is released, the request is made and answered after the screen is
            // gone.
            waitUntil("the list request", () -> server.calls().stream().filter("/Api/Message/GetGuideMessage"::equals).count() > asked);
            // The main looper is idled for a full second, so any callback the late answer posts
            // runs against the destroyed screen.
            long end = System.currentTimeMillis() + 1000;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            // The handler is restored in `finally`, so a failed wait does not leave it in place
            // for later tests.
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        // The failure message is the error's text, or "null" when nothing was caught.
        assertNull(String.valueOf(crash[0]), crash[0]);
    }
}
