/*
 * Single callback signalled after user info loads successfully.
 */
package com.talreren.base.interactor;

public interface UserInfoCallback {
    /**
     * 获取用户信息成功返回
     */
    void getUserInfoSuccess();
}
