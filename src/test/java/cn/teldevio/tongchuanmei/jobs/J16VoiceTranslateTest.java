/*
 * Drives voice translation end to end. The translate screen's voice button opens the voice screen.
 * Pressing the English button starts the speech recogniser for US English. A recognition result
 * injected through Robolectric's shadow is then shown as the source text and comes back translated
 * into Chinese. The server's call log shows the translation was requested over the network.
 */
package cn.teldevio.tongchuanmei.jobs;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.util.ArrayList;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.ui.home.impl.TransVoiceActivity;
import cn.teldevio.tongchuanmei.ui.home.impl.TranslateActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J16: hold the English button, speak, and get the words and their Chinese translation (from the translator). */
@RunWith(RobolectricTestRunner.class)
public class J16VoiceTranslateTest extends AppTestSupport {

    @Test
    public void spokenEnglishIsShownAndTranslatedIntoChinese() {
        TranslateActivity translate = Robolectric.buildActivity(TranslateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TranslateActivity.class)).setup().get();
        translate.findViewById(R.id.btn_voice).performClick();
        // The click only starts the voice screen; startNext returns it as the expected activity
        // type so its views can be read.
        TransVoiceActivity voice = startNext(translate, TransVoiceActivity.class);

        View english = voice.findViewById(R.id.lan_eng);
        // Listening starts on ACTION_DOWN. That is why the label and language checks come before
        // ACTION_UP: the screen has already switched to English-to-Chinese and asked for en-US.
        english.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        assertEquals("英文", ((TextView) voice.findViewById(R.id.tv_src)).getText().toString());
        assertEquals("中文", ((TextView) voice.findViewById(R.id.tv_des)).getText().toString());
        // getLatestSpeechRecognizer returns the most recently created recogniser, so it must be
        // read after the press has created it.
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        assertEquals("en-US", shadowOf(recognizer).getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        english.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));

        // What the recogniser heard.
        Bundle results = new Bundle();
        ArrayList<String> heard = new ArrayList<>();
        heard.add("good morning");
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, heard);
        // The call log's size is noted before the result arrives. The later check then looks only
        // at requests caused by this result, not those made while the screens opened.
        int before = server.calls().size();
        shadowOf(recognizer).triggerOnResults(results);

        // The single recognised phrase is written into the input box as plain text.
        assertEquals("good morning", ((TextView) voice.findViewById(R.id.et_content)).getText().toString());
        TextView result = voice.findViewById(R.id.trans_content);
        // The translation arrives asynchronously, so the test polls until the result view has
        // text. The expected reply is the source text prefixed with the target tag "[zh]".
        waitUntil("the translation", () -> result.getText().length() > 0);
        assertEquals("[zh] good morning", result.getText().toString());
        // subList covers only calls made after `before`; anyMatch passes if any one of them ends
        // with the translate path.
        assertTrue(server.calls().subList(before, server.calls().size()).stream().anyMatch(p -> p.endsWith("/api/trans/vip/translate")));
    }

    /**
     * Builds a one-pointer event at (10, 10) inside the button, with down time and event time both
     * set to now and metaState 0.
     */
    private static MotionEvent touch(int action) {
        long t = SystemClock.uptimeMillis();
        return MotionEvent.obtain(t, t, action, 10, 10, 0);
    }
}
