/*
 * Wires DipeiQuestionActivity's views to its fields by resource id, and sends clicks on the back
 * image and the submit text to the activity's onClick. bind finds each view through the finder,
 * casts it to the field's type and stores it on the target. unbind clears the same eleven fields
 * so the activity holds no view references after teardown. bind must run before any field is read,
 * and unbind mirrors it field for field.
 */
package cn.teldevio.tongchuanmei.ui.dipei.question.imp;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.teldevio.tongchuanmei.R;

public class DipeiQuestionActivity$$ViewBinder<T extends DipeiQuestionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from the inflated layout, so every id here must
   * exist in whichever layout the activity uses; the description string names the field in that
   * error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onClick'");
    target.mImgBack = finder.castView(view, R.id.img_back, "field 'mImgBack'");
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap on back or submit reaches onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.text_title, "field 'mTextTitle'");
    target.mTextTitle = finder.castView(view, R.id.text_title, "field 'mTextTitle'");
    view = finder.findRequiredView(source, R.id.et_person_fabiao, "field 'mEtPersonFabiao'");
    target.mEtPersonFabiao = finder.castView(view, R.id.et_person_fabiao, "field 'mEtPersonFabiao'");
    // Submit gets the same listener as back, so both paths end in the activity's onClick, which
    // tells them apart by view id.
    view = finder.findRequiredView(source, R.id.tv_btn, "field 'mTvBtn' and method 'onClick'");
    target.mTvBtn = finder.castView(view, R.id.tv_btn, "field 'mTvBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl, "field 'mRl'");
    target.mRl = finder.castView(view, R.id.rl, "field 'mRl'");
    view = finder.findRequiredView(source, R.id.dipei_question_phone, "field 'mDipeiQuestionPhone'");
    target.mDipeiQuestionPhone = finder.castView(view, R.id.dipei_question_phone, "field 'mDipeiQuestionPhone'");
    view = finder.findRequiredView(source, R.id.dipei_question, "field 'mDipeiQuestion'");
    target.mDipeiQuestion = finder.castView(view, R.id.dipei_question, "field 'mDipeiQuestion'");
    view = finder.findRequiredView(source, R.id.title_tousu, "field 'mTitleTousu'");
    target.mTitleTousu = finder.castView(view, R.id.title_tousu, "field 'mTitleTousu'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.dipei_comment_rating, "field 'dipeiCommentRating'");
    target.dipeiCommentRating = finder.castView(view, R.id.dipei_comment_rating, "field 'dipeiCommentRating'");
    view = finder.findRequiredView(source, R.id.ll_rating, "field 'llRating'");
    target.llRating = finder.castView(view, R.id.ll_rating, "field 'llRating'");
  }

  /**
   * Only fields are nulled here; the listeners stay on the views, which go away with the activity.
   */
  @Override public void unbind(T target) {
    target.mImgBack = null;
    target.mTextTitle = null;
    target.mEtPersonFabiao = null;
    target.mTvBtn = null;
    target.mRl = null;
    target.mDipeiQuestionPhone = null;
    target.mDipeiQuestion = null;
    target.mTitleTousu = null;
    target.etPhone = null;
    target.dipeiCommentRating = null;
    target.llRating = null;
  }
}
