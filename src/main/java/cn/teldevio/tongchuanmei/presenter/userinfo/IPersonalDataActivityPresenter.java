package cn.teldevio.tongchuanmei.presenter.userinfo;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

/**
 * *个人详情页面
 */
public interface IPersonalDataActivityPresenter extends IPresenter {

    /**
     * 得到用户详细信息
     */
    public void getUserInfo();

    /**
     * @param nickname  昵称
     * @param signature 个签
     * @param sex       性别
     * @param birthday  生日
     */
    public void modUserInfo(String nickname, String signature, String sex, String birthday);

    /**
     * 修改用户头像
     *
     * @param imgFile 图片
     */
    public void uploadUsersFace(String imgFile);
}
