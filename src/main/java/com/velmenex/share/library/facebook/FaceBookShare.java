/*
 * Wraps the Facebook share dialog for link posts: the constructor builds one ShareDialog tied to
 * the given callback manager and one link-content builder, and each share call fills that same
 * builder, builds the content and opens the dialog. Because the builder is kept between calls,
 * fields set by an earlier call stay in later content unless overwritten.
 */
package com.velmenex.share.library.facebook;

import android.app.Activity;
import android.net.Uri;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

public class FaceBookShare {
    private Activity mActivity;
    private CallbackManager callBackManager;
    private ShareLinkContent.Builder shareLinkContentBuilder;
    private ShareDialog shareDialog;
    public FaceBookShare(Activity activity, CallbackManager callBackManager, FacebookCallback facebookCallback){
        mActivity = activity;
        this.callBackManager = callBackManager;

        shareDialog = new ShareDialog(mActivity);
        // Share results reach facebookCallback only when the activity forwards its activity
        // results to this callback manager.
        shareDialog.registerCallback(this.callBackManager, facebookCallback);

        shareLinkContentBuilder= new ShareLinkContent.Builder();
    }

    /**
     * 分享链接
     * @param contentTitle 分享内容标题
     * @param imageUrl 分享小图url地址
     * @param url      内容连接
     */
    public void share(String contentTitle, String imageUrl,String url) {
        //解析imageUrl地址
        Uri uri = Uri.parse(imageUrl);
        shareLinkContentBuilder.setContentTitle(contentTitle).setImageUrl(uri).setContentUrl(Uri.parse(url));
        //创建链接分享内容
        ShareLinkContent shareLinkContent = shareLinkContentBuilder.build();
        // When the dialog cannot show link content, the method returns without showing anything.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            shareDialog.show(shareLinkContent);
        }
    }

    /**
     * 分享内容
     * @param contentTitle 分享内容标题
     * @param url      内容连接
     */
    public void share(String contentTitle, String url) {
        // The image URL is not reset here, so one set by an earlier three-argument call is still
        // included.
        shareLinkContentBuilder.setContentTitle(contentTitle).setContentUrl(Uri.parse(url));
        //创建链接分享内容
        ShareLinkContent shareLinkContent = shareLinkContentBuilder.build();
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            shareDialog.show(shareLinkContent);
        }
    }
}
