// Stand-in for Twitter Kit's TweetComposer (com.twitter.sdk.android.tweetcomposer). No Twitter
// app or server is reached: show() counts the tweet as posted and sends the app the composer's
// UPLOAD_SUCCESS broadcast (extra "EXTRA_TWEET_TEXT": text and url).
package com.twitter.sdk.android.tweetcomposer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.fabric.sdk.android.Kit;

import java.net.URL;

public class TweetComposer extends Kit {
    public static final String UPLOAD_SUCCESS = "com.twitter.sdk.android.tweetcomposer.UPLOAD_SUCCESS";

    public static class Builder {
        private final Context context;
        private String text;
        private URL url;
        private Uri image;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder url(URL url) {
            this.url = url;
            return this;
        }

        /**
         * The image is kept but show() never uses it; Twitter Kit's builder hands it to the
         * composer.
         */
        public Builder image(Uri image) {
            this.image = image;
            return this;
        }

        public void show() {
            String tweet = text == null ? "" : text;
            if (url != null) {
                tweet = tweet.isEmpty() ? url.toString() : tweet + " " + url;
            }
            Intent posted = new Intent(UPLOAD_SUCCESS);
            posted.setPackage(context.getPackageName());
            posted.putExtra("EXTRA_TWEET_TEXT", tweet);
            context.sendBroadcast(posted);
        }
    }
}
