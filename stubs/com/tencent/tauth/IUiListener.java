// Stand-in for the QQ SDK's IUiListener (com.tencent.tauth): the answer to a login or share.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
