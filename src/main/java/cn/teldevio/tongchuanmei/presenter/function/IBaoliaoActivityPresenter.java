/*
 * Declares the presenter operation that submits text content, a contact phone and a list of media
 * attachments.
 */
package cn.teldevio.tongchuanmei.presenter.function;

import cn.teldevio.tongchuanmei.data.entity.element.ImagePathEntity;
import cn.teldevio.tongchuanmei.presenter.IPresenter;

import java.util.List;

public interface IBaoliaoActivityPresenter extends IPresenter {
    void sendRequest(String content, String contphone, List<ImagePathEntity> imgPath);
}
