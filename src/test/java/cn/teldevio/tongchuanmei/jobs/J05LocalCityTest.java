package cn.teldevio.tongchuanmei.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.entity.element.City;
import cn.teldevio.tongchuanmei.ui.area.AreaActivity;
import cn.teldevio.tongchuanmei.ui.area.AreaFragment;
import cn.teldevio.tongchuanmei.ui.home.impl.HomeTabFragment;
import cn.teldevio.tongchuanmei.ui.home.impl.MainActivity;

import static cn.teldevio.tongchuanmei.jobs.J03HomeNewsTest.channel;
import static cn.teldevio.tongchuanmei.jobs.J03HomeNewsTest.openHome;
import static cn.teldevio.tongchuanmei.jobs.J03HomeNewsTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J05: the local-city channel matches the device's city, and a second city chosen adds that city's news. */
@RunWith(RobolectricTestRunner.class)
public class J05LocalCityTest extends AppTestSupport {

    @Test
    public void localChannelShowsTheMatchedCityAndAddsTheNewsOfAChosenSecondCity() {
        MainActivity home = openHome();
        HomeTabFragment local = channel(home, 1);
        UserHelper user = new UserHelper(ClientApp.getInstance());
        // The device's city, matched by the server, is the first city.
        waitUntil("the matched city", () -> "10000101".equals(user.getSelectCityId1()));
        assertEquals(View.VISIBLE, local.getView().findViewById(R.id.rl_toggle).getVisibility());
        assertEquals(ClientApp.getInstance().getString(R.string.togglearea_first),
                ((TextView) local.getView().findViewById(R.id.text_toggle)).getText().toString());

        assertTrue(local.getView().findViewById(R.id.region_select).isShown());
        local.getView().findViewById(R.id.region_select).performClick();
        Intent choose = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(AreaActivity.class.getName(), choose.getComponent().getClassName());
        AreaActivity area = Robolectric.buildActivity(AreaActivity.class, choose).setup().get();
        ((RadioButton) area.findViewById(R.id.rb_city2)).setChecked(true);
        AreaFragment domestic = null;
        for (Fragment f : area.getSupportFragmentManager().getFragments()) {
            if (f instanceof AreaFragment && f.getArguments().getInt("index") == 0) {
                domestic = (AreaFragment) f;
            }
        }
        ListView cities = domestic.getView().findViewById(R.id.listView);
        waitUntil("the domestic cities", () -> cities.getAdapter().getCount() > 0);
        int beijing = -1;
        for (int i = 0; i < cities.getAdapter().getCount(); i++) {
            if ("101".equals(((City) cities.getAdapter().getItem(i)).id)) {
                beijing = i;
            }
        }
        cities.performItemClick(cities.getAdapter().getView(beijing, null, cities), beijing, beijing);
        assertEquals("北京", ((RadioButton) area.findViewById(R.id.rb_city2)).getText().toString());
        assertEquals("101", user.getSelectCityId2());
        area.findViewById(R.id.img_back).performClick();

        // Back on the channel: both cities shown, the news of the second city listed.
        shadowOf(home).receiveResult(choose, Activity.RESULT_CANCELED, null);
        waitUntil("the second city's news", () -> titles(local).contains(
                String.valueOf(server.store.find("news", "CityID", "101").get("Title"))));
        assertEquals("北京", ((TextView) local.getView().findViewById(R.id.second_region)).getText().toString());
        assertTrue(titles(local).stream().noneMatch(t -> t.startsWith("东京")));
    }
}
