/*
 * Chooses the extra-large article font from the settings. The settings label starts on the large
 * size, and the size screen marks it as chosen. Picking the extra-large row closes the size screen
 * and posts one `ChangeFontMessage` carrying 1.5 on the default `EventBus`. Newly built settings
 * and size screens then show the stored choice.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.view.View;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.eventbus.ChangeFontMessage;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.systemset.impl.SystemSettingActivity;
import cn.teldevio.tongchuanmei.ui.systemset.impl.WordSizeSettingActivity;

import static cn.teldevio.tongchuanmei.jobs.J19NewsCommentsTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J28: the article font size, chosen from the settings. */
@RunWith(RobolectricTestRunner.class)
public class J28FontSizeTest extends AppTestSupport {

    /** Stands for the open article, which listens for the change. */
    public static class Article {
        /**
         * Collects every message delivered, so the test can check that exactly one was posted and
         * what it carried.
         */
        final List<ChangeFontMessage> got = new ArrayList<>();

        @Subscribe
        public void on(ChangeFontMessage m) {
            got.add(m);
        }
    }

    @Test
    public void chooseExtraLargeFont() {
        LoginActivity mine = logIn("13900003001", "123456");
        click(mine.findViewById(R.id.tv_setting));
        SystemSettingActivity settings = startNext(mine, SystemSettingActivity.class);
        assertEquals(settings.getString(R.string.wordsize_da), ((TextView) settings.findViewById(R.id.tv_word)).getText().toString());

        Article article = new Article();
        // Registered before the tap, so the message posted by the choice reaches it.
        EventBus.getDefault().register(article);
        click(settings.findViewById(R.id.system_word_size));
        WordSizeSettingActivity sizes = startNext(settings, WordSizeSettingActivity.class);
        assertEquals(View.VISIBLE, sizes.findViewById(R.id.image_word_big).getVisibility());
        click(sizes.findViewById(R.id.linear_word_superbig));
        // Choosing a size closes the size screen at once.
        assertTrue(sizes.isFinishing());
        assertEquals(1, article.got.size());
        // The extra-large choice carries a font size of exactly 1.5; the delta of 0 allows no
        // rounding.
        assertEquals(1.5f, article.got.get(0).getFontSize(), 0f);

        // the choice is kept: the settings and the size screen show it when opened again
        SystemSettingActivity again = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        assertEquals(settings.getString(R.string.wordsize_superda), ((TextView) again.findViewById(R.id.tv_word)).getText().toString());
        WordSizeSettingActivity sizesAgain = Robolectric.buildActivity(WordSizeSettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, sizesAgain.findViewById(R.id.image_word_superbig).getVisibility());
        assertEquals(View.GONE, sizesAgain.findViewById(R.id.image_word_big).getVisibility());
    }
}
