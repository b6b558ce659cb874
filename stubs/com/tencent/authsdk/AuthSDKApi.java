// Stand-in for Tencent's face verification SDK (AuthSDK): the camera page and Tencent's sign-in service can't be had.
// A verification answers "not verified" (extra_identity_status 1); a test's or run's own call to setVerifiedPerson makes
// the next verification pass for that person, as the camera page does once the face matches the identity card.
package com.tencent.authsdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.authsdk.callback.IdentityCallback;

public class AuthSDKApi {
    private static IDCardInfo verifiedPerson;

    public static void setVerifiedPerson(String name, String idCardNo) {
        verifiedPerson = new IDCardInfo(name, idCardNo);
    }

    public static void startMainPage(Context context, AuthConfig config, IdentityCallback callback) {
        Intent result = new Intent();
        if (verifiedPerson != null && config.bizToken != null) {
            result.putExtra("extra_identity_status", 0);
            result.putExtra("extra_idcard_info", verifiedPerson);
        } else {
            result.putExtra("extra_identity_status", 1);
        }
        verifiedPerson = null;
        new Handler(Looper.getMainLooper()).post(() -> callback.onIdentityResult(result));
    }
}
