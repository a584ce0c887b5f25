/*
 * Declares operations only, grouped by part of the center: personal and home data, detail data,
 * order comments, certification, and the comment list with replies. It does not extend IPresenter
 * and declares no detach method. A caller attaches the view for a part before using that part's
 * calls.
 */
package cn.teldevio.tongchuanmei.presenter.dipei.center;

import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.dipei.center.IDiPeiCenterView;
import cn.teldevio.tongchuanmei.ui.dipei.comment.IDiPeiCommentView;
import cn.teldevio.tongchuanmei.ui.dipei.comment.IDipeiExpCommentView;
import cn.teldevio.tongchuanmei.ui.dipei.fragment.imp.DipeiRenzhengFragment;

/**
 * Guide center presenter: one presenter for the center page, its data tabs and the comments.
 * Each attach method binds the view its part reports to.
 */
public interface IDiPeiCenterPresenter {

    void attachCenterView(IDiPeiCenterView iDiPeiCenterView);

    void getPersonData();

    void attachDetailInfoView(IView iView);

    /**
     * Saves the whole home form in one call: identity, city, language and tag ids as text, the
     * certificate id as a number, then the bank, alipayNo and weixinNo fields.
     */
    void saveHomeInfo(String name, String chooseSex, String profile, String cityId,
                      String languageIds, String tagIds, String photo, int guideCertificateId,
                      String bankName, String bankCode, String bankAddr, String chooseBanks,
                      String alipayNo, String weixinNo);

    /**
     * The detail form sends every value as text, including transType and otherTagIds.
     */
    void saveDetailInfo(String transType, String time, String otherCity, String otherLanguage,
                        String otherTagIds, String otherIntroduction);

    void attachCommentView(IDiPeiCommentView diPeiCommentView);

    void attachCommentReply(IDipeiExpCommentView iDipeiExpCommentView);

    /** A comment on an order with up to nine photos (Base64). */
    void submitInfo(String orderNo, float service, String guideComment, int resourceCount,
                    String photo0, String photo1, String photo2, String photo3, String photo4,
                    String photo5, String photo6, String photo7, String photo8);

    /**
     * Takes the concrete DipeiRenzhengFragment rather than a view interface, so only that fragment
     * can be attached for certification.
     */
    void attachRenZhengInfoView(DipeiRenzhengFragment dipeiRenzhengFragment);

    void getGuideLicense();

    /**
     * Nine fixed slots of path and certificate pairs, sent with resourceCount and oldIds before
     * them and degreeId last.
     */
    void saveRenzhengInfo(String oldIds, int resourceCount,
                          String path1, String certificate1, String path2, String certificate2,
                          String path3, String certificate3, String path4, String certificate4,
                          String path5, String certificate5, String path6, String certificate6,
                          String path7, String certificate7, String path8, String certificate8,
                          String path9, String certificate9, int degreeId);

    /**
     * getCommentList and loadMoreComment take the same arguments; start is given as text.
     */
    void getCommentList(String userId, String start);

    void loadMoreComment(String userId, String start);

    /**
     * A reply is addressed by order number, not by comment ID.
     */
    void addReply(String orderNum, String replyContent);
}
