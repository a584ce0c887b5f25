/*
 * Sets two cities in the world clock opened from the home tools icon, checks their names and
 * times, then checks the link to the translator. The city picker is built from the intent the
 * clock screen started, and its result is passed back with receiveResult. tap() collects every
 * ListView in the picker's window and scrolls each one until the city is found. The times are
 * compared modulo a day against the difference of the two zones' offsets, which are looked up from
 * the store's timeZones table.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.ui.area.AreaActivity;
import cn.teldevio.tongchuanmei.ui.home.impl.EyeMarkActivity;
import cn.teldevio.tongchuanmei.ui.home.impl.MainActivity;
import cn.teldevio.tongchuanmei.ui.home.impl.TranslateActivity;
import cn.teldevio.tongchuanmei.ui.tabmain.MainTabActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** J14: the world clock of two chosen cities, and the entry to the translate tool (home tools icon). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class J14WorldClockTest extends AppTestSupport {

    @Test
    public void twoChosenCitiesShowTheirLocalTimes() {
        MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, tabs.mHomeIntent).setup().get();
        home.findViewById(R.id.iv_tools).performClick();
        EyeMarkActivity clock = startNext(home, EyeMarkActivity.class);

        // First row: Bangkok, from the overseas list; second slot: New York.
        clock.findViewById(R.id.rl_city1).performClick();
        // The picker is built from this very intent so it reads the same extras, and the same
        // intent is passed back to receiveResult later.
        Intent pick = shadowOf(clock).getNextStartedActivity();
        AreaActivity area = Robolectric.buildActivity(AreaActivity.class, pick).setup().get();
        ((TabLayout) area.findViewById(R.id.tablayout)).getTabAt(1).select();
        tap(area, "曼谷");
        // rb_city2 switches the picker to the second slot before 纽约 is tapped.
        area.findViewById(R.id.rb_city2).performClick();
        tap(area, "纽约");
        area.findViewById(R.id.img_back).performClick();
        shadowOf(clock).receiveResult(pick, shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());

        TextView city1 = clock.findViewById(R.id.text_city1);
        TextView city2 = clock.findViewById(R.id.text_city2);
        assertEquals("曼谷", city1.getText().toString());
        assertEquals("纽约", city2.getText().toString());
        // The times are those of the cities' time zones the backend knows (Thailand's, New York state's): they differ
        // by the zones' offsets (give or take the minute that may turn between the two replies).
        TextView time1 = clock.findViewById(R.id.text_time1);
        TextView time2 = clock.findViewById(R.id.text_time2);
        long now = System.currentTimeMillis();
        // Expected difference in minutes: the two zones' offsets at this instant divided by 60000,
        // so UTC+7 against UTC-5 gives 720.
        int offset = (TimeZone.getTimeZone(zone("9004")).getOffset(now) - TimeZone.getTimeZone(zone("900102")).getOffset(now)) / 60000;
        waitUntil("both times", () -> {
            // A -1 from minutes() means a text is not yet in HH:MM form, so the wait goes on.
            if (minutes(time1) < 0 || minutes(time2) < 0) {
                return false;
            }
            // floorMod folds the difference into 0..1439 so a date change between the cities does
            // not matter. With 01:00 and 13:00 and an offset of 720, floorMod(60 - 780 - 720,
            // 1440) is 0. A result of 1 or 1439 allows one minute either way.
            int diff = Math.floorMod(minutes(time1) - minutes(time2) - offset, 1440);
            return diff <= 1 || diff == 1439;
        });

        // The tools entry opens the translator.
        shadowOf(Looper.getMainLooper()).idle();
        clock.findViewById(R.id.ll_mytool).performClick();
        assertEquals(TranslateActivity.class.getName(), shadowOf(clock).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Minutes since midnight for an HH:MM text, so "09:30" gives 570; any other text gives -1.
     */
    private static int minutes(TextView time) {
        String t = time.getText().toString();
        return t.matches("\\d\\d:\\d\\d") ? Integer.parseInt(t.substring(0, 2)) * 60 + Integer.parseInt(t.substring(3)) : -1;
    }

    /**
     * Reads the zone name stored for a region ID in the timeZones table.
     */
    private String zone(String regionId) {
        Map<String, Object> z = server.store.find("timeZones", "ID", regionId);
        return String.valueOf(z.get("TimeZone"));
    }

    /** Taps the city in whichever of the area lists shows it. */
    private static void tap(AreaActivity area, String city) {
        List<ListView> lists = new ArrayList<>();
        // Collects every ListView in the picker's window, including those on pager pages off
        // screen, and waits until each of them has rows.
        lists(area.getWindow().getDecorView(), lists);
        waitUntil("the city lists", () -> lists.stream().allMatch(l -> l.getAdapter() != null && l.getAdapter().getCount() > 0));
        for (ListView l : lists) {
            View row = visibleRowOf(l, city);
            if (row != null) {
                tapRow(l, row);
                return;
            }
        }
        // This is reached only when no list shows the city, and assertNotNull on null fails with
        // that message.
        assertNotNull(city + " in the lists", null);
    }

    /**
     * A depth-first walk that stops at each ListView, so lists nested inside a list's rows are not
     * collected.
     */
    private static void lists(View v, List<ListView> out) {
        if (v instanceof ListView) {
            out.add((ListView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                lists(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The row of the list that shows the text, scrolled into view; null if none. */
    static View visibleRowOf(AbsListView list, String text) {
        // On each pass it checks the laid-out children, then selects the next position and idles
        // 50 ms. Up to getCount passes bring rows beyond the first screen into layout one by one.
        for (int p = 0; p < list.getCount(); p++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                // Only visible children are checked, and textsAny reads their texts with no
                // further visibility check.
                if (child.getVisibility() == View.VISIBLE && textsAny(child).contains(text)) {
                    return child;
                }
            }
            list.setSelection(p);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return null;
    }

    /** Texts of a row even when its page of the pager is off screen. */
    private static List<String> textsAny(View v) {
        // A recursive walk that keeps the text of every TextView below v, in child order.
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(textsAny(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }
}
