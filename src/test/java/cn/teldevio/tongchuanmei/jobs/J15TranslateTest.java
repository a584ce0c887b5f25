/*
 * Reaches the translator through the home tools icon and the tool entry, picks Japanese from the
 * language screen, translates typed text and checks the result and the request path. The language
 * screen is built from the intent the translator started, and its result is passed back with
 * receiveResult. The request is found by searching only the server calls made after the count
 * taken before the tap. The test ends by swapping the languages and clearing the input.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.ui.home.impl.EyeMarkActivity;
import cn.teldevio.tongchuanmei.ui.home.impl.LanSelectActivity;
import cn.teldevio.tongchuanmei.ui.home.impl.MainActivity;
import cn.teldevio.tongchuanmei.ui.home.impl.TranslateActivity;
import cn.teldevio.tongchuanmei.ui.tabmain.MainTabActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J15: translate typed text into a chosen language (home tools icon, translate tool). */
@RunWith(RobolectricTestRunner.class)
public class J15TranslateTest extends AppTestSupport {

    @Test
    public void typedTextIsTranslatedIntoTheChosenLanguage() {
        MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, tabs.mHomeIntent).setup().get();
        home.findViewById(R.id.iv_tools).performClick();
        EyeMarkActivity tools = startNext(home, EyeMarkActivity.class);
        tools.findViewById(R.id.ll_mytool).performClick();
        TranslateActivity translate = startNext(tools, TranslateActivity.class);

        // Target language: Japanese, from the language list.
        translate.findViewById(R.id.trans_des).performClick();
        Intent pick = shadowOf(translate).getNextStartedActivity();
        // The language screen is built from the started intent so it reads the same extras.
        LanSelectActivity languages = Robolectric.buildActivity(LanSelectActivity.class, pick).setup().get();
        ListView list = languages.findViewById(R.id.trans_listview);
        // The rows are taken to follow the trans_des array, so the index of 日文 serves as child
        // index, position and id for the click.
        int jp = java.util.Arrays.asList(languages.getResources().getStringArray(R.array.trans_des)).indexOf("日文");
        list.performItemClick(list.getChildAt(jp), jp, jp);
        assertTrue(languages.isFinishing());
        // Robolectric does not route the result by itself, so the language screen's result is
        // passed back here.
        shadowOf(translate).receiveResult(pick, shadowOf(languages).getResultCode(), shadowOf(languages).getResultIntent());
        assertEquals("日文", ((TextView) translate.findViewById(R.id.tv_des)).getText().toString());

        // Only calls made after this count are searched for the translate path.
        int before = server.calls().size();
        ((EditText) translate.findViewById(R.id.et_content)).setText("你好，世界");
        translate.findViewById(R.id.btn_trans).performClick();
        TextView result = translate.findViewById(R.id.trans_content);
        waitUntil("the translation", () -> result.getText().length() > 0);
        // The expected translation is the input prefixed with the bracketed jp code returned by
        // the server.
        assertEquals("[jp] 你好，世界", result.getText().toString());
        assertTrue(server.calls().subList(before, server.calls().size()).stream().anyMatch(p -> p.endsWith("/api/trans/vip/translate")));

        // Swapping the languages; the delete icon clears the text.
        translate.findViewById(R.id.trans_change_iv).performClick();
        // After the swap, 日文 must be the source language.
        assertEquals("日文", ((TextView) translate.findViewById(R.id.tv_src)).getText().toString());
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
        translate.findViewById(R.id.image_delete).performClick();
        assertEquals("", ((EditText) translate.findViewById(R.id.et_content)).getText().toString());
        // Clearing the text must leave the input empty and show the voice button.
        assertEquals(View.VISIBLE, translate.findViewById(R.id.btn_voice).getVisibility());
    }
}
