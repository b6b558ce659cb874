// Stand-in for Tencent's face verification SDK (AuthSDK): the answer of one verification, as an intent.
package com.tencent.authsdk.callback;

import android.content.Intent;

public interface IdentityCallback {
    void onIdentityResult(Intent intent);
}
