/*
 * Drives the platform SpeechRecognizer from the touch gesture. A press builds a recognition intent
 * for the chosen language and starts listening. Lifting the finger asks the recognizer to stop and
 * deliver its result, while a cancelled gesture aborts. The recording flag keeps sessions from
 * overlapping; it is cleared by onResults, onError, a cancel or detaching, and the label shows the
 * recording text in between.
 */
package cn.teldevio.tongchuanmei.view.voice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import java.util.ArrayList;

import cn.teldevio.tongchuanmei.R;

/**
 * 按住说话的按钮：按下开始语音识别，松开结束，识别出的文字交给AudioFinishRecorderListener。
 * type决定识别语言：0粤语，1普通话，2英语。
 */
public class AudioRecordButton extends Button {

    private static final String[] LANGUAGES = {"yue-Hant-HK", "zh-CN", "en-US"};
    /** 按下前的文字，松开后恢复 */
    private CharSequence normalText;

    /**
     * Defaults to the second language; out-of-range values are clamped when listening starts.
     */
    private int type = 1;
    private boolean recording;
    private SpeechRecognizer speechRecognizer;
    private AudioFinishRecorderListener listener;

    /**
     * 识别完成，返回识别出的文字
     */
    public interface AudioFinishRecorderListener {
        void onFinished(String resultTextFormBaiduVoice);
    }

    public AudioRecordButton(Context context) {
        this(context, null);
    }

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps a label set in XML and only fills in the default when none was given.
        if (getText() == null || getText().length() == 0) {
            setText(R.string.record_normal);
        }
    }

    /**
     * 识别语言：0粤语，1普通话，2英语
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecording();
                break;
            case MotionEvent.ACTION_UP:
                stopRecording(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                stopRecording(true);
                break;
            default:
                break;
        }
        // Returning true claims the gesture, so the button keeps getting the later up or cancel
        // events after a press. super still runs, so the button's own touch handling continues.
        super.onTouchEvent(event);
        return true;
    }

    private void startRecording() {
        if (recording) {
            return;
        }
        if (speechRecognizer == null) {
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(getContext());
            speechRecognizer.setRecognitionListener(new ResultListener());
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Clamps type into 0..2: a type of 5 uses the last entry and -1 the first.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, LANGUAGES[Math.max(0, Math.min(2, type))]);
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        recording = true;
        // Saved on each press, so the label shown before this session is put back later.
        normalText = getText();
        setText(R.string.record_recording);
        speechRecognizer.startListening(intent);
    }

    private void stopRecording(boolean cancel) {
        // Ignores a release when no session is running, for example after a press that was skipped
        // because the previous session had not finished.
        if (!recording || speechRecognizer == null) {
            return;
        }
        restoreText();
        if (cancel) {
            // Cleared at once here because no result is awaited after a cancel. After
            // stopListening the flag stays set until onResults or onError, so presses in between
            // are ignored.
            recording = false;
            speechRecognizer.cancel();
        } else {
            // The result still arrives through onResults.
            speechRecognizer.stopListening();
        }
    }

    private void restoreText() {
        if (normalText != null) {
            setText(normalText);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
            // Nulling it lets the next press build a fresh recognizer if the view is attached
            // again.
            speechRecognizer = null;
        }
        recording = false;
    }

    private class ResultListener implements RecognitionListener {

        @Override
        public void onResults(Bundle results) {
            recording = false;
            restoreText();
            ArrayList<String> texts = results == null ? null
                    : results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            // Only the first candidate is passed on, matching the single result requested; an
            // empty or missing list never reaches the listener.
            if (texts != null && !texts.isEmpty() && listener != null) {
                listener.onFinished(texts.get(0));
            }
        }

        @Override
        public void onError(int error) {
            // Errors only reset the button; the listener is not told.
            recording = false;
            restoreText();
        }

        @Override
        public void onReadyForSpeech(Bundle params) {
        }

        @Override
        public void onBeginningOfSpeech() {
        }

        @Override
        public void onRmsChanged(float rmsdB) {
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }
    }
}
