package cn.teldevio.tongchuanmei.presenter.userinfo;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

/**
 * IChangePhoneActivityPresenter 更换手机号
 */
public interface IChangePhoneActivityPresenter extends IPresenter {
    /**
     * 接口请求手机获取验证码
     */
    public void getCode(String changePhone);
    /**
     * 修改手机号
     *
     * @param newPhone 手机号
     * @param code     验证码
     */
    public void changePhone(String newPhone, String code);
}
