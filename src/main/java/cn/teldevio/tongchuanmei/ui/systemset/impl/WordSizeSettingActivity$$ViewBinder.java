/*
 * Connects the views of WordSizeSettingActivity's layout to that activity's fields and its click
 * methods, and later clears those fields. bind looks up each view by resource id in source through
 * finder, casts it to the field's type and stores it on target. The five size rows and the back
 * image also get a DebouncingOnClickListener that calls the matching target method. unbind nulls
 * all fourteen fields that bind sets, so after teardown the activity holds no views.
 */
package cn.teldevio.tongchuanmei.ui.systemset.impl;

import android.view.View;

/**
 * T is bounded by WordSizeSettingActivity so bind can assign target's package-private fields
 * directly, which works because this class sits in the same package.
 */
public class WordSizeSettingActivity$$ViewBinder<T extends cn.teldevio.tongchuanmei.ui.systemset.impl.WordSizeSettingActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each result is stored, and where needed given its
        // listener, before the next lookup overwrites it, so each listener lands on the row just
        // found.
        View view;
        // The description string names the field, and the bound method where there is one, so a
        // view missing from the layout is reported under that name instead of being silently
        // skipped.
        view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.toolbar, "field 'toolbar'");
        // castView converts the found view to the field's declared type, here Toolbar; a layout
        // view of another type fails at this step rather than later in the activity.
        target.toolbar = finder.castView(view, cn.teldevio.tongchuanmei.R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.text_title, "field 'text_title'");
        target.text_title = finder.castView(view, cn.teldevio.tongchuanmei.R.id.text_title, "field 'text_title'");
        view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.image_word_little, "field 'imageWordLittle'");
        target.imageWordLittle = finder.castView(view, cn.teldevio.tongchuanmei.R.id.image_word_little, "field 'imageWordLittle'");
        // The description mentions both a field and a method because this row view is stored and
        // also gets the click listener below.
        view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.linear_word_littile, "field 'linearWordLittile' and method 'showPictureOne'");
        target.linearWordLittile = finder.castView(view, cn.teldevio.tongchuanmei.R.id.linear_word_littile, "field 'linearWordLittile'");
        // The debouncing listener lets one click through and drops clicks that arrive in the same
        // burst, so a quick double tap does not run the save-and-finish handler twice.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        // The clicked view p0 is ignored because showPictureOne takes no
                        // arguments.
                        target.showPictureOne();
                    }
                });
        view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.image_word_middle, "field 'imageWordMiddle'");
        target.imageWordMiddle = finder.castView(view, cn.teldevio.tongchuanmei.R.id.image_word_middle, "field 'imageWordMiddle'");
        view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.linear_word_middle, "field 'linearWordMiddle' and method 'showPictureTwo'");
        target.linearWordMiddle = finder.castView(view, cn.teldevio.tongchuanmei.R.id.linear_word_middle, "field 'linearWordMiddle'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.showPictureTwo();
                    }
                });
        view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.image_word_big, "field 'imageWordBig'");
        target.imageWordBig = finder.castView(view, cn.teldevio.tongchuanmei.R.id.image_word_big, "field 'imageWordBig'");
        view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.linear_word_big, "field 'linearWordBig' and method 'showPictureThree'");
        target.linearWordBig = finder.castView(view, cn.teldevio.tongchuanmei.R.id.linear_word_big, "field 'linearWordBig'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.showPictureThree();
                    }
                });
        // Unlike the other sizes, the super-big row is looked up before its image; each lookup is
        // independent, so the order has no effect.
        view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.linear_word_superbig, "field 'linearWordSuperBig' and method 'showPictureFour'");
        target.linearWordSuperBig = finder.castView(view, cn.teldevio.tongchuanmei.R.id.linear_word_superbig, "field 'linearWordSuperBig'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.showPictureFour();
                    }
                });
        view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.image_word_superbig, "field 'imageWordSuperBig'");
        target.imageWordSuperBig = finder.castView(view, cn.teldevio.tongchuanmei.R.id.image_word_superbig, "field 'imageWordSuperBig'");
        view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.linear_word_jibig, "field 'linearWordJIBig' and method 'showPictureFive'");
        target.linearWordJIBig = finder.castView(view, cn.teldevio.tongchuanmei.R.id.linear_word_jibig, "field 'linearWordJIBig'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.showPictureFive();
                    }
                });
        view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.image_word_jibig, "field 'imageWordJIBig'");
        target.imageWordJIBig = finder.castView(view, cn.teldevio.tongchuanmei.R.id.image_word_jibig, "field 'imageWordJIBig'");
        // The field named ll is bound to the view with id rl; the description keeps the field name
        // so errors point to ll.
        view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.rl, "field 'll'");
        target.ll = finder.castView(view, cn.teldevio.tongchuanmei.R.id.rl, "field 'll'");
        // The back image is both stored and given a listener that calls onClick, which closes the
        // activity.
        view = finder.findRequiredView(source, cn.teldevio.tongchuanmei.R.id.img_back, "field 'img_back' and method 'onClick'");
        target.img_back = finder.castView(view, cn.teldevio.tongchuanmei.R.id.img_back, "field 'img_back'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick();
                    }
                });
    }

    /**
     * unbind takes no views, it only clears target's references; it is meant to be called after
     * bind, once the views are no longer in use.
     */
    @Override
    public void unbind(T target) {
        // The fields are cleared in the same order in which bind assigns them, apart from the two
        // super-big entries, so any field added to bind should get a matching null here.
        target.toolbar = null;
        target.text_title = null;
        target.imageWordLittle = null;
        target.linearWordLittile = null;
        target.imageWordMiddle = null;
        target.linearWordMiddle = null;
        target.imageWordBig = null;
        target.linearWordBig = null;
        target.linearWordSuperBig = null;
        target.imageWordSuperBig = null;
        target.linearWordJIBig = null;
        target.imageWordJIBig = null;
        target.ll = null;
        target.img_back = null;
    }
}
