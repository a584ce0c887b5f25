/*
 * Switches the app language from simplified to traditional Chinese. The settings screen passes its
 * current language to the language list in the `language` extra. The choice is stored as "zh-Hant"
 * under `LanguageType`, the list closes, and the settings screen finishes and starts itself again,
 * so its title appears in traditional characters.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.systemset.impl.MoreLanguageActivity;
import cn.teldevio.tongchuanmei.ui.systemset.impl.SystemSettingActivity;

import static cn.teldevio.tongchuanmei.jobs.J19NewsCommentsTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J29: the app's language, chosen from the settings; the settings come back in it. */
@RunWith(RobolectricTestRunner.class)
public class J29LanguageTest extends AppTestSupport {

    @Test
    public void switchToTraditionalChinese() {
        LoginActivity mine = logIn("13900003001", "123456");
        click(mine.findViewById(R.id.tv_setting));
        SystemSettingActivity settings = startNext(mine, SystemSettingActivity.class);
        assertEquals("简体中文", ((TextView) settings.findViewById(R.id.tv_language)).getText().toString());

        click(settings.findViewById(R.id.tv_language));
        // Robolectric records the start without running it, so the intent is checked here and then
        // used to build the list screen by hand.
        Intent toLanguages = shadowOf(settings).getNextStartedActivity();
        assertEquals("简体中文", toLanguages.getStringExtra("language"));
        // The controller is kept so the screen's lifecycle can be driven further.
        ActivityController<MoreLanguageActivity> c = Robolectric.buildActivity(MoreLanguageActivity.class, toLanguages).setup();
        MoreLanguageActivity languages = c.get();
        assertEquals(View.VISIBLE, languages.findViewById(R.id.iv_list_mark_jianti).getVisibility());
        // the screen is paused and comes back (screen off and on) before the choice
        c.pause().resume();
        click(languages.findViewById(R.id.ll_language_fangti));
        assertTrue(languages.isFinishing());
        assertEquals("zh-Hant", SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType", "LanguageType", ""));

        // the settings restart themselves in the new language
        assertTrue(settings.isFinishing());
        // `startNext` takes the restart intent recorded by the finishing settings screen.
        SystemSettingActivity again = startNext(settings, SystemSettingActivity.class);
        assertEquals("系統設定", ((TextView) again.findViewById(R.id.text_title)).getText().toString());
    }
}
