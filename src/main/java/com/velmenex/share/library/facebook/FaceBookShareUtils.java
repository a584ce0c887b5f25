/*
 * Builds link content from the url and opens Facebook's share dialog over the given activity. It
 * does this only when the dialog reports that it can show link content; otherwise the call does
 * nothing.
 */
package com.velmenex.share.library.facebook;

import android.app.Activity;
import android.net.Uri;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

/**
 * Shares a link through Facebook's share dialog; nothing listens for the result.
 */
public class FaceBookShareUtils {

    public static void share(Activity activity, String url) {
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(url))
                .build();
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareDialog.show(activity, content);
        }
    }
}
