/*
 * Keeps a static list of activities so that exit can finish each one registered through
 * addActivity and not yet passed to removeActivity.
 */
package cn.teldevio.tongchuanmei.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityListUtil {
    private static List<Activity> list = new ArrayList<>();


    public static void removeActivity(Activity ac) {
        try {
            list.remove(ac);
        } catch (Exception e) {
        }
    }

    public static void addActivity(Activity ac) {
        try {
            list.add(ac);
        } catch (Exception e) {
        }
    }

    public static void exit() {
        try {
            // Finished activities stay in the list, and any exception ends the loop quietly, so
            // the remaining entries are skipped.
            for (Activity ac : list) {
                ac.finish();
            }
        } catch (Exception e) {
        }
    }
}
