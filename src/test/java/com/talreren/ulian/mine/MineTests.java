package com.talreren.ulian.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.robolectric.RuntimeEnvironment;

/** Where the app navigated. */
final class MineTests {

    /** Asserts the app's last navigation went to this route and returns its intent. */
    static Intent navigatedTo(String path) throws ClassNotFoundException {
        // Takes the next started intent from the queue. A null intent, or a target class without
        // @Route, ends in NullPointerException rather than a mismatch message.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(path, Class.forName(intent.getComponent().getClassName()).getAnnotation(Route.class).path());
        return intent;
    }
}
