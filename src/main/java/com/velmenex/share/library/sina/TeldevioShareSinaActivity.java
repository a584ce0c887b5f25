/*
 * Works as a two-step handoff: the static shareWeb packs the title, description and url as extras
 * and starts this activity. Its onCreate reads them back, sends a plain-text share to the Weibo
 * package and finishes at once. The result broadcast is sent in every case, after the attempt, and
 * is limited to this app's package.
 */
package com.velmenex.share.library.sina;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * Shares a web page to Weibo. It hands the page (title, description, url) to the Weibo app and
 * announces the outcome with the broadcast ACTION_SINA_SHARE, whose EXTRA_ERRCODE is ERRCODE_OK
 * when the Weibo app took it and ERRCODE_FAIL when Weibo is not installed. It shows no screen of
 * its own.
 */
public class TeldevioShareSinaActivity extends Activity {
    public static final String ACTION_SINA_SHARE = "intent_action_sina_share";
    public static final String EXTRA_ERRCODE = "intent_action_share_errcode";
    public static final String ERRCODE_OK = "intent_action_share_errcode_ok";
    public static final String ERRCODE_FAIL = "intent_action_share_errcode_fail";
    /**
     * The same package name is used both to check that Weibo is installed and to target the send
     * intent.
     */
    private static final String WEIBO_PACKAGE = "com.sina.weibo";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_DESCRIPTION = "description";
    private static final String EXTRA_URL = "url";

    /**
     * The pictures stay with the caller: the page is shared by its title, description and url.
     */
    public static void shareWeb(Activity activity, String title, String description, Bitmap thumb,
                                Bitmap image, String url) {
        Intent intent = new Intent(activity, TeldevioShareSinaActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_DESCRIPTION, description);
        intent.putExtra(EXTRA_URL, url);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts as failure, so a missing Weibo app and a failed start both report ERRCODE_FAIL.
        String errcode = ERRCODE_FAIL;
        if (isWeiboInstalled()) {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setPackage(WEIBO_PACKAGE);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_SUBJECT, getIntent().getStringExtra(EXTRA_TITLE));
            // Description and url are joined by one space, e.g. "Line opens" and "u/1" give "Line
            // opens u/1"; by string concatenation, a missing extra appears as the text null.
            send.putExtra(Intent.EXTRA_TEXT, getIntent().getStringExtra(EXTRA_DESCRIPTION)
                    + " " + getIntent().getStringExtra(EXTRA_URL));
            send.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                startActivity(send);
                // ERRCODE_OK means only that the Weibo app was started, not that the user posted
                // anything.
                errcode = ERRCODE_OK;
            } catch (RuntimeException e) {
                errcode = ERRCODE_FAIL;
            }
        }
        Intent result = new Intent(ACTION_SINA_SHARE);
        result.setPackage(getPackageName());
        result.putExtra(EXTRA_ERRCODE, errcode);
        sendBroadcast(result);
        // Finishes within onCreate, so the activity never stays on screen.
        finish();
    }

    private boolean isWeiboInstalled() {
        try {
            // A NameNotFoundException from getPackageInfo is the signal that Weibo is absent.
            getPackageManager().getPackageInfo(WEIBO_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
