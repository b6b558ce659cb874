/*
 * Callback for version update results; the empty default lets implementers ignore it.
 */
package com.talreren.base.interactor;

import com.talreren.base.bean.VersionUpdateBean;

public interface VersionUpdateCallback {
    /**
     * 版本更新
     *
     * @param versionUpdateBean 版本更新details
     */
    default void onVersionUpdate(VersionUpdateBean versionUpdateBean) {
    }
}
