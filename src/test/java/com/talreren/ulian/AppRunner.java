package com.talreren.ulian;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.talreren.base.R;
import com.talreren.base.activites.LauncherActivity;
import com.talreren.base.activites.LoginActivity;
import com.talreren.base.basic.user.UserLoginHelp;
import com.talreren.server.FakeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command: starts the server stand-in with its seed; Robolectric hosts the app, launches LauncherActivity as the home screen does and prints
 * what each screen shows, following the first run as a user would (agree to the privacy dialog, start from the guide,
 * log in by SMS with the code the server's SMS sink got).
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {

    @Test
    public void start() throws Exception {
        // The seed is read relative to the working directory.
        FakeServer server = FakeServer.start(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8));
        System.out.println("server stand-in at " + server.baseUrl());
        // ACTION_MAIN with the LAUNCHER category is how the home screen starts the app.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), LauncherActivity.class.getName());
        Activity screen = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        show(screen);
        // Idling 2 s lets a dialog shown after a delay appear before the check below.
        idle(2000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The privacy dialog shows only on a first run. Without it, the launcher's next screen is
        // followed directly.
        if (dialog != null && dialog.isShowing()) {
            show(dialog);
            dialog.findViewById(R.id.privacy_agree).performClick();
            screen = follow();
            // follow returns null when nothing was started, so the guide button is only tapped on
            // a real screen.
            if (screen != null) {
                screen.findViewById(R.id.start_main_txt).performClick();
                screen = follow();
            }
        } else {
            screen = follow();
        }
        if (screen instanceof LoginActivity) {
            // log in by SMS as the seed's first member: the code comes from the server's SMS sink
            String phone = System.getProperty("phone", "13800000001");
            ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
            // The phone comes from the "phone" system property, defaulting to the seed's first
            // member 13800000001.
            screen.findViewById(R.id.tvCountDown).performClick();
            // Waiting for the sent toast ensures the server's SMS sink already holds the code read
            // next.
            TestServer.until(() -> "验证码已发送".equals(TestServer.toast()));
            ((EditText) screen.findViewById(R.id.et_code)).setText(server.state.sms.get(phone));
            idle(1000);
            screen.findViewById(R.id.btn_login).performClick();
            TestServer.until(screen::isFinishing);
            System.out.println("logged in, token " + UserLoginHelp.getInstance().getAppToken());
            screen = follow();
        }
    }

    /** Starts the activity the app asked for last, as Android would, and shows it. */
    static Activity follow() {
        // Pending main-looper work runs first, so a start it triggers is recorded before the
        // check.
        idle(0);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A missing intent, or one with no component, is printed and yields null instead of
        // failing the run.
        if (intent == null) {
            System.out.println("(no screen started)");
            return null;
        }
        if (intent.getComponent() == null) {
            System.out.println("(asked for " + intent + ", which no screen of the build answers)");
            return null;
        }
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            settle();
            show(activity);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the screen's network calls come back (they run on other threads). */
    static void settle() {
        // Each of the ten rounds advances the looper 100 ms and then sleeps 100 ms of real time.
        // Work on other threads can finish, and its results posted to the main thread get
        // delivered.
        for (int i = 0; i < 10; i++) {
            idle(100);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void show(Activity activity) {
        System.out.println("[" + activity.getClass().getSimpleName() + "] " + texts(activity.getWindow().getDecorView()));
    }

    static void show(Dialog dialog) {
        System.out.println("[" + dialog.getClass().getSimpleName() + "] " + texts(dialog.getWindow().getDecorView()));
    }

    /** The texts a user sees on the screen, in layout order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // An invisible view and all its children are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // An empty EditText shows its hint in angle brackets, such as "<hint>". An empty view
            // without a hint adds nothing.
            if (text.length() == 0 && view instanceof EditText && ((EditText) view).getHint() != null) {
                text = "<" + ((EditText) view).getHint() + ">";
            }
            if (text.length() > 0) {
                out.add(text.toString());
            }
        }
        // Children are visited depth-first, which gives layout order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
