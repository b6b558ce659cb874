package com.talreren.ulian.main;

import static org.robolectric.Shadows.shadowOf;

import com.talreren.base.basic.user.UserLoginHelp;
import com.talreren.base.utils.PreferenceUtils;
import com.talreren.server.FakeServer;
import com.talreren.ulian.TestServer;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.Scanner;

/** The profile tests' seed (member 7 logged in, member 8 with a full profile and a like for 7). */
final class ProfileSeed {

    static FakeServer startLoggedIn() {
        InputStream in = ProfileSeed.class.getResourceAsStream("profile-seed.json");
        // With the "\\A" delimiter the scanner reads the whole resource as one token.
        FakeServer server = TestServer.start(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        // Token t7 maps to member 7; storing it as app_token makes the app's requests those of
        // member 7.
        server.state.tokens.put("t7", 7);
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "app_token", "t7");
        // Fetching user info is what fills the logged-in member id; the callback is not needed.
        UserLoginHelp.getInstance().getUserInfo(() -> { });
        TestServer.until(() -> UserLoginHelp.getInstance().getUserMemberId() == 7);
        // the login routes by the user's group; the profile tests start their own screens
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return server;
    }
}
