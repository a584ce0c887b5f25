// Stand-in for the zxing helper module's CaptureActivity (com.google.zxing.activity), a camera
// scanner. No camera: it returns what it was given, the "result" extra of its own intent, as its
// result (RESULT_OK with "result"), or RESULT_CANCELED when given nothing.
package com.google.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String scanned = getIntent().getStringExtra("result");
        if (scanned == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("result", scanned));
        }
        finish();
    }
}
