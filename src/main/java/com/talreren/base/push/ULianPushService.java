/*
 * Subclasses the push SDK's PushService without adding any behaviour.
 */
package com.talreren.base.push;

import com.igexin.sdk.PushService;

public class ULianPushService extends PushService {
    /**
     * do nothing
     */
}
