/*
 * Declares operations only for the writer application screen. The two writerApply overloads share
 * their first fifteen parameters, and the longer one adds cardholder and money.
 */
package cn.teldevio.tongchuanmei.presenter.zhiku;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

import java.util.ArrayList;

/**
 * Writer (think-tank expert) application: sends the application and loads the user's data.
 */
public interface IZhiKuEngageActivityPresenter extends IPresenter {

    /**
     * paperType is an int while category, dirId and the other choices are text; extPhoto carries
     * further images beside photo.
     */
    void writerApply(String name, String birthday, String sex, int paperType, String paperNum,
                     String photo, String photoExt, String phone, String address, String category,
                     String bankCard, String bank, ArrayList<String> extPhoto, String email,
                     String dirId, String cardholder, String money);

    void writerApply(String name, String birthday, String sex, int paperType, String paperNum,
                     String photo, String photoExt, String phone, String address, String category,
                     String bankCard, String bank, ArrayList<String> extPhoto, String email,
                     String dirId);

    void getUserInfo();
}
