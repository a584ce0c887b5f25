/*
 * Walks the subscription screen opened from the home icon and checks both the screen and the
 * server's store. Tapping one of the other channels must add its TypeID to the device's
 * channelSubs row, and removing one of my channels in edit mode must take its TypeID out. Either
 * change must reload my grid. Picking Osaka is kept only on the phone through UserHelper, while
 * picking Kyoto next must write a selectCities row for the device. Every step waits or idles
 * because the grids and lists fill asynchronously.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Map;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.ui.home.impl.MainActivity;
import cn.teldevio.tongchuanmei.ui.subscription.impl.SubscriptionActivity;
import cn.teldevio.tongchuanmei.ui.tabmain.MainTabActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J13: manage my channels (add, remove) and choose the news region, from the home screen's subscription icon. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class J13SubscriptionTest extends AppTestSupport {

    @Test
    public void addAndRemoveAChannelAndChooseRegions() {
        // UserHelper on the application context supplies the device UUID used to key the rows, and
        // later the chosen city and local state.
        UserHelper user = new UserHelper(ClientApp.getInstance());
        MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, tabs.mHomeIntent).setup().get();
        home.findViewById(R.id.iv_subscription).performClick();
        SubscriptionActivity subs = startNext(home, SubscriptionActivity.class);
        // The server's rows for this device are keyed by "d:" plus the UUID.
        String owner = "d:" + user.getUUID();

        GridView mine = subs.findViewById(R.id.userGridView);
        GridView others = subs.findViewById(R.id.otherGridView);
        waitUntil("the channels", () -> mine.getCount() > 0 && others.getCount() > 0);
        int before = mine.getCount();

        // Add: tap a channel of the others.
        View other = others.getChildAt(0);
        String added = texts(other).get(0);
        others.performItemClick(other, 0, 0);
        Map<String, Object> channel = server.store.find("categories", "Category", added);
        // subscribed() wraps the id list in commas, so ",12," matches channel 12 but not 112 or
        // 121.
        waitUntil("the channel added", () -> subscribed(owner).contains("," + ((Number) channel.get("TypeID")).longValue() + ","));
        // My grid must grow by exactly one and now show the added channel.
        waitUntil("the channels reloaded", () -> mine.getCount() == before + 1 && texts(mine).contains(added));

        // Remove the first of my own channels (after the three fixed ones) in edit mode.
        String first = texts(mine.getChildAt(3)).get(0);
        String firstId = String.valueOf(((Number) server.store.find("categories", "Category", first).get("TypeID")).longValue());
        assertTrue(subscribed(owner).contains("," + firstId + ","));
        subs.findViewById(R.id.tv_editor).performClick();
        // With edit mode on, a tap on the channel removes it instead of opening it.
        mine.performItemClick(mine.getChildAt(3), 3, mine.getItemIdAtPosition(3));
        waitUntil("the channel removed", () -> !subscribed(owner).contains("," + firstId + ","));
        // My grid must shrink back to its count from before the add.
        waitUntil("the channels reloaded", () -> mine.getCount() == before && !texts(mine).contains(first));
        assertTrue(!subs.isFinishing());

        // Region: the country list, a country's cities; the first city is my region (kept on the phone) ...
        idle();
        subs.findViewById(R.id.tv_regional_newspapers).performClick();
        idle();
        subs.findViewById(R.id.tv_btn_country).performClick();
        ListView countries = subs.findViewById(R.id.lv_countries);
        ListView cities = subs.findViewById(R.id.lv_citys);
        waitUntil("the countries", () -> countries.getCount() > 0);
        tap(countries, "日本");
        waitUntil("the cities", () -> cities.getCount() > 0 && rowOf(cities, "大阪") != null);
        tap(cities, "大阪");
        // Osaka stays on the phone: the user's city and local state change, the reserve-region box
        // shows it, and no selectCities row is written.
        assertEquals("大阪", user.getCityName());
        assertEquals(subs.getString(R.string.xzk_jog), user.getLocalState());
        assertTrue(texts(subs.findViewById(R.id.ll_btn_blue_reserve_region)).contains("大阪"));
        assertNull(server.store.find("selectCities", "owner", owner));

        // ... the next one is the region the server keeps for me.
        idle();
        subs.findViewById(R.id.tv_btn_country).performClick();
        tap(countries, "日本");
        waitUntil("the cities", () -> rowOf(cities, "京都") != null);
        tap(cities, "京都");
        waitUntil("the region stored", () -> server.store.find("selectCities", "owner", owner) != null);
        // Kyoto's choice is kept on the server under CityID 203, compared as a string so a stored
        // number and a stored text both match.
        assertEquals("203", String.valueOf(server.store.find("selectCities", "owner", owner).get("CityID")));
        waitUntil("the region shown", () -> texts(subs.findViewById(R.id.ll_btn_blue_my_region)).contains("京都"));
    }

    /**
     * Returns the owner's TypeIDs wrapped in commas, turning "5,12" into ",5,12,". It returns an
     * empty string when the owner has no row, so every contains check on it fails.
     */
    private String subscribed(String owner) {
        Map<String, Object> sub = server.store.find("channelSubs", "owner", owner);
        return sub == null ? "" : "," + sub.get("TypeIDs") + ",";
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Finds the row by its text and fails with that text as the message if it is absent. It then
     * clicks the row at its adapter position and id and idles 100 ms.
     */
    private static void tap(AbsListView list, String text) {
        View row = rowOf(list, text);
        assertNotNull(text, row);
        int pos = list.getPositionForView(row);
        list.performItemClick(row, pos, list.getItemIdAtPosition(pos));
        idle();
    }

}
