package com.pelvolio.sdk.client.ex;

import com.pelvolio.sdk.client.ex.bean.UserInfo;

/**
 * Hears bind, unbind and user-info changes that the bind listener command reports.
 */
public interface IBindTingbanListener {
    void onBindTingban(int code, UserInfo info);

    void onUnBindTingban(int code);

    void onUpdateUserInfo(UserInfo info);
}
