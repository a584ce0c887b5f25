/*
 * Declares operations only; the two localGuide overloads differ in how they carry values: the
 * first uses ints for the choices and a list for extra photos, the second sends every choice as
 * text and licences as arrays.
 */
package cn.teldevio.tongchuanmei.presenter.dipei;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

import java.util.ArrayList;

/**
 * Guide application presenter: sends the application (two forms) and loads the user's data.
 */
public interface IDiPeiServiceActivityPresenter extends IPresenter {

    /**
     * familiarLevel, translatorType and paperType are ints here; photo comes with photoExt, and
     * extPhoto holds further images.
     */
    void localGuide(String name, String sex, String job, String address, String birthDay,
                    String photo, String photoExt, String majorLanguage, String driverAge,
                    String phone, String email, int familiarLevel, int translatorType,
                    String amount, int paperType, String paperNum, int licenseCount,
                    ArrayList<String> extPhoto);

    /**
     * licenseType and license are passed as arrays next to licensesCount, a count given as text;
     * oldlicenses is text too.
     */
    void localGuide(String name, String sex, String job, String cityid, String language,
                    String translatorType, String paperType, String paperNum, String driver,
                    String phone, String email, String alipay, String familiarLevel,
                    String oldlicenses, String licensesCount, String[] licenseType,
                    String[] license);

    void getUserInfo();
}
