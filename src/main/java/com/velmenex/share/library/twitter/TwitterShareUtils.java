/*
 * Posts text, a link and an image through the Twitter tweet composer. A lazily created singleton
 * sets up Fabric with the Twitter core and composer kits once, in its constructor, and share then
 * opens the composer from the stored activity.
 */
package com.velmenex.share.library.twitter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import io.fabric.sdk.android.Fabric;

import java.net.MalformedURLException;
import java.net.URL;

public class TwitterShareUtils {
    private Activity mActivity;
    private static TwitterShareUtils mTwitterShareUtils = null;
    private static final String TWITTER_KEY = "YOUR_TWITTER_KEY";
    private static final String TWITTER_SECRET = "YOUR_TWITTER_SECRET";
    public static final int TWEET_COMPOSER_REQUEST_CODE = 2222;

    private Intent intent;

    private TwitterShareUtils(Activity activity) {
        this.mActivity = activity;
        TwitterAuthConfig authConfig = new TwitterAuthConfig(TWITTER_KEY, TWITTER_SECRET);
        Fabric.with(mActivity, new TwitterCore(authConfig), new TweetComposer());
    }

    public static TwitterShareUtils getInstance(Activity activity) {
        // Only the activity from the first call is stored; activities passed later are ignored.
        if (mTwitterShareUtils == null) {
            mTwitterShareUtils = new TwitterShareUtils(activity);
        }
        return mTwitterShareUtils;
    }

    /**
     * A malformed url makes new URL throw MalformedURLException before the composer opens.
     */
    public void share(String content, String url, String imageUrl) throws MalformedURLException {
        TweetComposer.Builder builder = new TweetComposer.Builder(mActivity);
        builder.text(content)
                .url(new URL(url))
                .image(Uri.parse(imageUrl)).show();

    }
}
