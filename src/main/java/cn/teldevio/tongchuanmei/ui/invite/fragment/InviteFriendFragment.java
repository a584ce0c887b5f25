/*
 * Shows the user's invite code as text and as a QR code, and offers a bottom-sheet dialog of share
 * targets that send the invite link. The injected InvitePresenter is attached in inject and asked
 * for the code in initUI. showInviteCode then fills title and shareUrl, which every share method
 * later reads; until it runs, both are empty. The share image mBitmap comes either from a Picasso
 * load into target or from a bundled drawable, and several share methods first write it to the
 * media store to get a file path in imageUrl. EventBus delivers ShareSuccess events to
 * getShareMessage, and the isShare flag limits the success dialog to one per arming.
 */
package cn.teldevio.tongchuanmei.ui.invite.fragment;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.base.BaseFragment2;
import cn.teldevio.tongchuanmei.common.eventbus.ShareSuccess;
import cn.teldevio.tongchuanmei.common.injector.component.FragmentComponent;
import cn.teldevio.tongchuanmei.common.util.APPUtils;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.GetPathFromUri4kitkat;
import cn.teldevio.tongchuanmei.common.util.PicassoLoader;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.data.entity.invite.InviteCode;
import cn.teldevio.tongchuanmei.presenter.invite.InvitePresenter;
import cn.teldevio.tongchuanmei.ui.invite.IInviteView;
import cn.teldevio.tongchuanmei.ui.news.impl.NewsDetailActivity;
import cn.teldevio.tongchuanmei.util.StringUtils;
import cn.teldevio.tongchuanmei.util.ToastUtils;
import cn.teldevio.tongchuanmei.view.Tag;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.google.zxing.WriterException;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.velmenex.share.library.TeldevioShareLib;
import com.velmenex.share.library.facebook.FaceBookShare;
import com.velmenex.share.library.sina.TeldevioShareSinaActivity;
import com.velmenex.share.library.twitter.TwitterShareUtils;
import com.xsf.zxing.CodeUtils;

import java.net.MalformedURLException;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InviteFriendFragment extends BaseFragment2 implements IInviteView.IInviteFriendView{
    @Inject
    Picasso picasso;
    /**
     * Created in initUI from the share library's configured app key; the WeChat share methods pass
     * it to APPUtils.getWeiXinInstalled.
     */
    IWXAPI weixinApi;
    private View view;
    private TextView mTextCode;
    private ImageView mImageCode;
    private TextView mInviteButton;
    /**
     * Holds one of three things: a remote image URL, a "drawable" marker for the bundled logo, or
     * a media-store file path. Share methods treat empty or "drawable"-prefixed values as needing
     * conversion of mBitmap to a file.
     */
    private String imageUrl = "";
    /**
     * Set from the invite response; while empty, linkShare copies nothing and the other shares
     * send an empty link.
     */
    private String shareUrl = "";
    private String miaoshu = "";
    private String title = "";
    /**
     * Image handed to the Weibo and WeChat shares and written to the media store; set by target on
     * a successful load or by the fallback in initUI.
     */
    private Bitmap mBitmap;
    /**
     * Created anew on each Facebook share; onActivityResult forwards results to it only once it
     * exists.
     */
    private CallbackManager callBackManager;
    private String shareType;
    private Dialog alertDialog;
    private String UPLOAD_SUCCESS="com.twitter.sdk.android.tweetcomposer.UPLOAD_SUCCESS";
    private String UPLOAD_FAILED="com.twitter.sdk.android.tweetcomposer.UPLOAD_FAILURE";
    private NewsDetailActivity.MyResultReceiver mTwitterReceiver;
    /**
     * Starts true and is set true again by both WeChat share paths; getShareMessage clears it
     * after one dialog, so repeated ShareSuccess events show only one.
     */
    private boolean isShare=true;
    private ViewStub mInputCode;
    private ViewStub mSuccess;
    private ViewStub mLogin;

    @Inject
    InvitePresenter mInvitePresenter;

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
        // Must follow the component injection, because mInvitePresenter is null until then.
        mInvitePresenter.attachFriend(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For getShareMessage.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreate; without it EventBus would keep a reference to
        // the destroyed fragment and keep delivering events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_invite,container,false);
        mTextCode = (TextView) view.findViewById(R.id.text_code);
        mImageCode = (ImageView) view.findViewById(R.id.image_code);
        mInviteButton =  (TextView) view.findViewById(R.id.btn_invite);
        mInviteButton.setTag(new Tag());
        return view;
    }

    @Override
    protected void initUI() {
        weixinApi = WXAPIFactory.createWXAPI(getActivity(), TeldevioShareLib.getInstance().getConfiguration().getWeichatAppKey());
        // The result is expected to come back through showInviteCode, or through showError on
        // failure.
        mInvitePresenter.getInviteCode();
        // Only URLs containing ".jpg" or ".png" are loaded. For example, a URL ending in "a.png"
        // is fetched, resized to 220x110 and center-cropped into target. Anything else uses the
        // bundled logo bitmap and a "drawable" marker in imageUrl, so the share methods know to
        // convert mBitmap.
        if (!TextUtils.isEmpty(imageUrl) && (imageUrl.contains(".jpg") || imageUrl.contains(".png"))){
            // Target is a field because Picasso keeps targets only weakly; a local instance could
            // be collected before the bitmap arrives.
            PicassoLoader.load(picasso,imageUrl).resize(220,110).centerCrop().placeholder(R.drawable.app_logo).into(target);
        }else {
            imageUrl = "drawable://2130903040";
            mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_qq_share_logo);
        }
        mInviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds and shows a new dialog.
                showPopupwindow();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseActivity) getActivity()).changeNightMode(view);
    }

    @Override
    public void tokenFailure() {
    }


    @Override
    public void showInviteCode(InviteCode code) {
        Bitmap bitmap = null;
        try {
            // If QR encoding throws, bitmap stays null, so the image view is cleared, but the text
            // label and share fields are still filled.
            bitmap = CodeUtils.Create2DCode(code.getContent().getShareAddress());
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // For a code "AB12", the label reads "邀请码:  AB12".
        mTextCode.setText(String.format("邀请码:  %s",code.getContent().getInvitationCode()));
        mImageCode.setImageBitmap(bitmap);
        // These two values are the inputs for every share path that follows.
        title  = code.getContent().getShareText();
        shareUrl = code.getContent().getShareAddress();
    }

    @Override
    public void showError(String result) {
        DialogUtils.showDialog(getActivity(),result);
    }

    /**
     * One listener serves all nine share rows of the dialog and dispatches on the clicked view's
     * id.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_message:
                    sendSMS();
                    break;
                case R.id.ll_wechat:
                    weChatShare();
                    break;
                case R.id.ll_pyq:
                    weiXinPYQ();
                    break;
                case R.id.ll_qq:
                    qqShare();
                    break;
                case R.id.ll_weibo:
                    weiboShare();
                    break;
                case R.id.ll_facebook:
                    faceBookShare();
                    break;
                case R.id.ll_twitter:
                    twitterShare();
                    break;
                case R.id.ll_mail:
                    sendMail();
                    break;
                case R.id.ll_link:
                    linkShare();
                    break;
            }
        }
    };
    private FacebookCallback facebookCallback=new FacebookCallback() {
        @Override
        public void onSuccess(Object o) {

        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onError(FacebookException e) {

        }
    };


    /**
     * Only a successful load replaces mBitmap; the failure and prepare callbacks leave it as it
     * was.
     */
    private Target target = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            mBitmap = bitmap;
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };


    private void showPopupwindow() {
        // The dialog is shown before its window is configured; the content, size, gravity and
        // background are applied to the live window afterwards.
        alertDialog=new Dialog(getActivity(),R.style.ActionSheetDialogStyle);
        alertDialog.show();
        View view= LayoutInflater.from(getActivity()).inflate(R.layout.layout_share_popupwindow,null);
        Window window = alertDialog.getWindow();
        window.setWindowAnimations(R.style.dialog_anim);
        window.setContentView(view);
        WindowManager.LayoutParams wl = window.getAttributes();
        // The window fills the screen with a transparent background, so the area around the share
        // panel belongs to the root view, whose touch listener closes the dialog.
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.toumingse))); //设置窗口背景透明
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        LinearLayout ivQq = (LinearLayout) view.findViewById(R.id.ll_qq);
        LinearLayout ivPyq = (LinearLayout) view.findViewById(R.id.ll_pyq);
        LinearLayout ivWeChat = (LinearLayout) view.findViewById(R.id.ll_wechat);
        LinearLayout ivLink = (LinearLayout) view.findViewById(R.id.ll_link);
        LinearLayout ivFacebook = (LinearLayout) view.findViewById(R.id.ll_facebook);
        LinearLayout ivTwitter = (LinearLayout) view.findViewById(R.id.ll_twitter);
        LinearLayout ivWeibo = (LinearLayout) view.findViewById(R.id.ll_weibo);
        LinearLayout ivMail = (LinearLayout) view.findViewById(R.id.ll_mail);
        LinearLayout ivMessage = (LinearLayout) view.findViewById(R.id.ll_message);
        LinearLayout share_linear = (LinearLayout) view.findViewById(R.id.share_linear);
        // Reads the night-mode preference to choose between a dark and a white panel background.
        boolean flag = SharePreferencesUtil.getBoolean(getActivity(),"night_model_setting","night_model_setting",false);
        if (flag){
            share_linear.setBackgroundColor(getResources().getColor(R.color.night_bg));
        }else {
            share_linear.setBackgroundColor(getResources().getColor(R.color.wihite));
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        ivQq.setOnClickListener(listener);
        ivPyq.setOnClickListener(listener);
        ivWeChat.setOnClickListener(listener);
        ivLink.setOnClickListener(listener);
        ivFacebook.setOnClickListener(listener);
        ivTwitter.setOnClickListener(listener);
        ivWeibo.setOnClickListener(listener);
        ivMail.setOnClickListener(listener);
        ivMessage.setOnClickListener(listener);
        // Touches not taken by a share row or the cancel button reach the root view and dismiss
        // the dialog; returning false leaves the event unconsumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                alertDialog.dismiss();
                return false;
            }
        });
    }
    private void weiboShare() {
        // When there is no usable image path, mBitmap is saved to the media store and the returned
        // URI is resolved to a file path. If insertImage returns null, imageUrl keeps its old
        // value.
        if (TextUtils.isEmpty(imageUrl) || imageUrl.startsWith("drawable")){
            String inserted = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), mBitmap, null,null);
            if (inserted != null) {
                imageUrl = GetPathFromUri4kitkat.getPath(getActivity(), Uri.parse(inserted));
            }
        }
        // Sends title, miaoshu and shareUrl, with mBitmap passed in both image slots.
        TeldevioShareSinaActivity.shareWeb(getActivity(),title,miaoshu,mBitmap,mBitmap,shareUrl);
    }

    private void twitterShare() {
        // Same image-to-file conversion as weiboShare, since the Twitter share takes the path in
        // imageUrl.
        if (TextUtils.isEmpty(imageUrl) || imageUrl.startsWith("drawable")){
            String inserted = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), mBitmap, null,null);
            if (inserted != null) {
                imageUrl = GetPathFromUri4kitkat.getPath(getActivity(), Uri.parse(inserted));
            }
        }
        try {
            TwitterShareUtils.getInstance(getActivity()).share(title,shareUrl,imageUrl);
        } catch (MalformedURLException e) {
            // A malformed URL is only logged; the user sees no message.
            e.printStackTrace();
        }
    }

    private void linkShare() {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
        // With no link yet, nothing is copied and no toast is shown.
        if (!TextUtils.isEmpty(shareUrl)){
            clipboard.setText(shareUrl);
            ToastUtils.toast(getActivity(), "复制成功");
        }
    }

    private void faceBookShare() {
        // Checks whether the app whose package name is in the string resource is installed; if
        // not, a dialog asks the user to install it.
        if (!APPUtils.getInstalledApp(getActivity(),getString(R.string.app_Facebook))){
            DialogUtils.showDialog(getActivity(),getString(R.string.install_Facebook));
        }else{
            callBackManager = CallbackManager.Factory.create();
            new FaceBookShare(getActivity(),callBackManager,facebookCallback).share(title,shareUrl);
        }
    }

    public void qqShare() {
        if (!APPUtils.getInstalledApp(getActivity(), getString(R.string.qq))) {
            DialogUtils.showDialog(getActivity(),getString(R.string.toast_installqq));
        } else {
            // Same image-to-file conversion; the QQ share takes imageUrl as its image.
            if (TextUtils.isEmpty(imageUrl) || imageUrl.startsWith("drawable")){
                String inserted = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), mBitmap, null,null);
                if (inserted != null) {
                    imageUrl = GetPathFromUri4kitkat.getPath(getActivity(), Uri.parse(inserted));
                }
            }
            // The converted title is stored back, so later shares also receive it.
            title = StringUtils.string(title);
            TeldevioShareLib.getInstance().shareQQ(getActivity(), title, shareUrl, miaoshu, imageUrl);
        }
    }
    public void weChatShare() {
        if (!APPUtils.getInstalledApp(getActivity(), getString(R.string.app_weixin))) {
            DialogUtils.showDialog(getActivity(),getString(R.string.toast_installweixin));
        } else if (!APPUtils.getWeiXinInstalled(getActivity(), weixinApi) && !APPUtils.getInstalledApp(getActivity(), getString(R.string.app_weixin))) {
            DialogUtils.showDialog(getActivity(),getString(R.string.toast_installweixin));
        } else {
            if (TextUtils.isEmpty(imageUrl) || imageUrl.startsWith("drawable")){
                String inserted = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), mBitmap, null,null);
                if (inserted != null) {
                    imageUrl = GetPathFromUri4kitkat.getPath(getActivity(), Uri.parse(inserted));
                }
            }
            // The boolean is the only difference from the call in weiXinPYQ: false here, true
            // there.
            TeldevioShareLib.getInstance().shareWeChatWeb(getActivity(), false, title, miaoshu, shareUrl,mBitmap);
            // Records which WeChat path ran: "2" here, "3" in weiXinPYQ.
            shareType = "2";
            isShare=true;
        }
    }
    public void weiXinPYQ() {
        // The install dialog appears only when both checks report WeChat missing.
        if (!APPUtils.getWeiXinInstalled(getActivity(), weixinApi) && !APPUtils.getInstalledApp(getActivity(), getString(R.string.app_weixin))) {
            DialogUtils.showDialog(getActivity(),getString(R.string.toast_installweixin));
        } else {
            if (TextUtils.isEmpty(imageUrl) || imageUrl.startsWith("drawable")){
                String inserted = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), mBitmap, null,null);
                if (inserted != null) {
                    imageUrl = GetPathFromUri4kitkat.getPath(getActivity(), Uri.parse(inserted));
                }
            }
            TeldevioShareLib.getInstance().shareWeChatWeb(getActivity(), true, title, miaoshu, shareUrl,mBitmap);
            shareType = "3";
            isShare=true;
        }
    }
    private void sendMail() {
        Intent email = new Intent(Intent.ACTION_SEND);
        // Subject is the invite title and body is the link. Request code 1001 goes to
        // onActivityResult, which only forwards to the Facebook callback manager.
        email.setType("plain/text");
        String emailBody = shareUrl;
        email.putExtra(Intent.EXTRA_SUBJECT, title);// 主题
        email.putExtra(Intent.EXTRA_TEXT, emailBody);// 正文
        startActivityForResult(Intent.createChooser(email, "请选择邮件发送内容"), 1001);
    }
    private void sendSMS() {
        // Without a SIM card, a dialog is shown instead of opening the messaging app.
        if (!APPUtils.hasSimCard(getActivity())) {
            DialogUtils.showDialog(getActivity(), getString(R.string.toast_nosim));
        } else {
            String smsBody = shareUrl;
            // "smsto:" with no number lets the user pick the recipient; the link is prefilled as
            // the message body.
            Uri smsToUri = Uri.parse("smsto:");
            Intent sendIntent = new Intent(Intent.ACTION_VIEW, smsToUri);
            sendIntent.putExtra("sms_body", smsBody);
            sendIntent.setType("vnd.android-dir/mms-sms");
            startActivityForResult(sendIntent, 1002);
        }
    }


    @Subscribe
    public void getShareMessage(ShareSuccess success) {
        // Both the event's flag and the local isShare must be true. After one dialog, isShare is
        // cleared until the next WeChat share re-arms it.
        if (success.isShare() && isShare){
            DialogUtils.showDialog(getActivity(), getString(R.string.xzk_share_success));
            isShare=false;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // callBackManager stays null until the first Facebook share, so earlier results, such as
        // those from the mail or SMS requests, are dropped.
        if (callBackManager != null){
            callBackManager.onActivityResult(requestCode,resultCode,data);
        }
    }
}
