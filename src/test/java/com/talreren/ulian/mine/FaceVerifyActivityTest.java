/*
 * Runs the face verification screen against the fake server for member 7, whose group type is put
 * into the SEED template with String.format. verify routes to the screen, starts the activity from
 * the routed intent and presses start. Each test then waits for the success or failure panel and
 * checks what the server stored in its vipExperiences, bizTokens and identifications lists.
 * AuthSDKApi.setVerifiedPerson sets the name and ID number that the verification reports back.
 */
package com.talreren.ulian.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.talreren.base.basic.manage.ARouteManager;
import com.talreren.server.FakeServer;
import com.talreren.ulian.TestServer;
import com.talreren.ulian.mine.activity.FaceVerifyActivity;
import com.tencent.authsdk.AuthSDKApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FaceVerifyActivityTest {
    /**
     * %d is the group type. The tests show that with 5 a successful verification is stored under
     * vipExperiences, and with 3 it is stored under identifications.
     */
    private static final String SEED = "{\"members\": [{\"memberId\": 7, \"trueName\": \"林晓\","
            + " \"idCard\": {\"idCardName\": \"林晓\", \"idCardNo\": \"110101199001011234\"},"
            + " \"userGroup\": {\"groupType\": %d, \"subGroupType\": 2, \"subGroupStep\": 2}}]}";

    private static FaceVerifyActivity verify() {
        // The router starts the screen; the test takes that intent and builds the activity from it
        // so that it can drive the activity directly.
        ARouter.getInstance().build(ARouteManager.FaceVerifyActivity).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FaceVerifyActivity activity = Robolectric.buildActivity(FaceVerifyActivity.class, intent).setup().get();
        activity.findViewById(R.id.start_button).performClick();
        // The start click posts its work, so the looper is idled before the activity is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void verifiedFaceIsSubmittedAsVipExperienceAndShowsSuccess() {
        FakeServer server = TestServer.start(String.format(SEED, 5));
        TestServer.login(7);
        // The reported name and ID match the seeded idCard, so the submission is accepted.
        AuthSDKApi.setVerifiedPerson("林晓", "110101199001011234");
        FaceVerifyActivity activity = verify();
        TestServer.until(() -> activity.findViewById(R.id.llSuccess).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.llFailure).getVisibility());
        JsonObject submitted = server.state.list("vipExperiences").get(0).getAsJsonObject();
        // For group type 5 the result goes to vipExperiences with submitStep 4 and the ID card
        // details; nothing is added to identifications.
        assertEquals(4, submitted.get("submitStep").getAsInt());
        assertEquals("林晓", submitted.getAsJsonObject("idCardInfo").get("idCardName").getAsString());
        assertEquals(0, server.state.list("identifications").size());
    }

    @Test
    public void unverifiedFaceShowsFailureWithItsReason() {
        FakeServer server = TestServer.start(String.format(SEED, 3));
        TestServer.login(7);
        // No verified person is set in this test, so verification fails with the failure reason
        // from the verification step.
        FaceVerifyActivity activity = verify();
        TestServer.until(() -> activity.findViewById(R.id.llFailure).getVisibility() == View.VISIBLE);
        assertEquals("腾讯认证失败", ((TextView) activity.findViewById(R.id.tvErrorInfo)).getText().toString());
        // A bizToken was still requested once, even though no identification was stored.
        assertEquals(1, server.state.list("bizTokens").size());
        assertEquals(0, server.state.list("identifications").size());
    }

    @Test
    public void retryAfterRejectedSubmissionSubmitsTheNewVerification() {
        FakeServer server = TestServer.start(String.format(SEED, 3));
        TestServer.login(7);
        // The reported ID number differs from the seeded one, so the upload is rejected with the
        // mismatch message.
        AuthSDKApi.setVerifiedPerson("林晓", "110101199001010000");
        FaceVerifyActivity activity = verify();
        TestServer.until(() -> activity.findViewById(R.id.llFailure).getVisibility() == View.VISIBLE);
        assertEquals("上传身份证失败:身份信息与认证结果不一致", ((TextView) activity.findViewById(R.id.tvErrorInfo)).getText().toString());

        AuthSDKApi.setVerifiedPerson("林晓", "110101199001011234");
        // After the reported ID is corrected, failure_button retries the verification, and the
        // matching result is stored as the first identification.
        activity.findViewById(R.id.failure_button).performClick();
        TestServer.until(() -> activity.findViewById(R.id.llSuccess).getVisibility() == View.VISIBLE);
        assertEquals("110101199001011234", server.state.list("identifications").get(0).getAsJsonObject()
                .getAsJsonObject("idCardInfo").get("idCardNo").getAsString());
    }
}
