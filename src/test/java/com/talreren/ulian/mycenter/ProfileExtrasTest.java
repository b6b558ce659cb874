/*
 * Drives five profile screens under Robolectric and checks what each shows and does. The
 * voice-card and ideal-life tests first seed the fake server with one member and two voice
 * templates and log in as that member, so the screens load their data from it. After each click,
 * touch or picker result the main looper is idled, so posted work finishes before the next
 * assertion. The swipe is built from raw MotionEvents sent through touch(). The photo and video
 * pickers are checked through the intents the screen starts for a result and the results fed back
 * to it.
 */
package com.talreren.ulian.mycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureConfig;
import com.talreren.server.FakeServer;
import com.talreren.ulian.TestServer;
import com.talreren.ulian.mycenter.activity.EditPhotoActivity;
import com.talreren.ulian.mycenter.activity.IdealLifeActivity;
import com.talreren.ulian.mycenter.activity.IdealLifeFlutterActivity;
import com.talreren.ulian.mycenter.activity.InfoLevelActivity;
import com.talreren.ulian.mycenter.activity.VoiceIntroduceActivity;
import com.talreren.widget.BaseTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import io.flutter.view.FlutterView;

/** Voice prompt cards, photo and video pickers, the level page, the ideal life (native and Flutter). */
@RunWith(RobolectricTestRunner.class)
public class ProfileExtrasTest {
    /**
     * Member 7 already has an ideal-life text, and the two voice templates are listed in order;
     * the voice test expects the first template on the top card.
     */
    private static final String SEED = "{\"members\": [{\"memberId\": 7, \"trueName\": \"林晓\", \"headImg\": \"\", \"idealLife\": \"海边的小房子\"}],"
            + " \"voiceTemplates\": [{\"voiceTitle\": \"介绍一下自己\", \"voiceContent\": \"用一分钟说说你是谁\"},"
            + " {\"voiceTitle\": \"最难忘的旅行\", \"voiceContent\": \"讲讲那次旅行\"}]}";

    /**
     * The first card leaves when its answer link is tapped, and the second when it is swiped left;
     * at the end the adapter must be empty, not just the screen.
     */
    @Test
    public void voiceCardsLeaveByAnswerAndBySwipe() {
        TestServer.start(SEED);
        TestServer.login(7);
        VoiceIntroduceActivity screen = Robolectric.buildActivity(VoiceIntroduceActivity.class).setup().get();
        RecyclerView cards = screen.findViewById(R.id.recyclerView);
        // Both templates are shown as cards, and child 1, the last child, holds the first
        // template; the test treats it as the top card.
        TestServer.until(() -> cards.getChildCount() == 2);
        View top = cards.getChildAt(1);
        assertEquals("介绍一下自己", ((TextView) top.findViewById(R.id.tv_voice_title)).getText().toString());
        // Tapping answer on the top card removes it, and idling the looper lets the list lay out
        // again, so only one child is left.
        top.findViewById(R.id.tv_voice_answer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, cards.getChildCount());
        View last = cards.getChildAt(0);
        assertEquals("最难忘的旅行", ((TextView) last.findViewById(R.id.tv_voice_title)).getText().toString());

        // a finger drags the top card to the left past half the width and lets go
        long t = SystemClock.uptimeMillis();
        // getLeft and getTop are relative to the list, so x and y are the card's centre in the
        // list's coordinates, where the list's events are read.
        float x = last.getLeft() + last.getWidth() / 2f;
        float y = last.getTop() + last.getHeight() / 2f;
        // Only the down event also goes to the card, so the card's own touch listener sees the
        // drag start.
        touch(cards, last, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 16 ms apart, each a tenth of the list width further left; with a width of
            // 1000, x goes to x-100, x-200 and so on down to x-1000 at t+160.
            touch(cards, null, MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x - i * cards.getWidth() / 10f, y, 0));
        }
        // The finger lifts at a full list width to the left, well past half the width.
        touch(cards, null, MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x - cards.getWidth(), y, 0));
        // A full second of looper time lets the swipe-away finish and the card leave the adapter.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, cards.getAdapter().getItemCount());
    }

    /** The event as Android hands it: to the card's touch listener on a down, and to the list. */
    private static void touch(RecyclerView list, View card, MotionEvent event) {
        // The card gets a copy made with MotionEvent.obtain, so the card and the list each get
        // their own event object.
        if (card != null) {
            card.dispatchTouchEvent(MotionEvent.obtain(event));
        }
        list.dispatchTouchEvent(event);
        // Idling after each event runs whatever the touch posted before the next event comes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The text is loaded from the server, saved, checked in the server's state, and then read back
     * by a fresh screen, which proves the save reached the server and not only the first screen.
     */
    @Test
    public void idealLifeIsReadSavedAndReadBack() {
        FakeServer server = TestServer.start(SEED);
        TestServer.login(7);
        IdealLifeActivity screen = Robolectric.buildActivity(IdealLifeActivity.class).setup().get();
        EditText text = screen.findViewById(R.id.et_ideal_life);
        TestServer.until(() -> text.getText().length() > 0);
        assertEquals("海边的小房子", text.getText().toString());
        text.setText("一起养一只猫");
        screen.findViewById(R.id.btn_save).performClick();
        // The save finishes the screen, and the toast and the server state are checked only after
        // that.
        TestServer.until(screen::isFinishing);
        assertEquals("提交成功", TestServer.toast());
        assertEquals("一起养一只猫", server.state.member(7).get("idealLife").getAsString());

        IdealLifeActivity again = Robolectric.buildActivity(IdealLifeActivity.class).setup().get();
        EditText shown = again.findViewById(R.id.et_ideal_life);
        TestServer.until(() -> shown.getText().length() > 0);
        assertEquals("一起养一只猫", shown.getText().toString());
    }

    /**
     * No server is started, since this page is checked only for its route and for what it does on
     * a call from Dart.
     */
    @Test
    public void flutterIdealLifeFinishesOnSuccess() {
        IdealLifeFlutterActivity screen = Robolectric.buildActivity(IdealLifeFlutterActivity.class).setup().get();
        FlutterView view = find((ViewGroup) screen.getWindow().getDecorView());
        assertEquals("ideaLife", view.getFlutterNativeView().getRoute());
        // the handler finishes the page without answering Dart
        assertThrows(IllegalStateException.class, () -> view.getFlutterNativeView().invokeMethod("idealLife", "Success", null));
        // isFinishing is checked after the exception, so the test passes only if finish was called
        // before the exception came out of invokeMethod.
        assertTrue(screen.isFinishing());
    }

    /**
     * Searches the view tree depth first, in child order, and returns the first FlutterView found,
     * or null if there is none; a nested group is searched fully before its later siblings.
     */
    private static FlutterView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            FlutterView found = child instanceof FlutterView ? (FlutterView) child
                    : child instanceof ViewGroup ? find((ViewGroup) child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The title bar's first child is clicked as its back control, and the page must then be
     * finishing.
     */
    @Test
    public void infoLevelPageShowsTitleAndGoesBack() {
        InfoLevelActivity screen = Robolectric.buildActivity(InfoLevelActivity.class).setup().get();
        BaseTitleBar bar = screen.findViewById(R.id.base_title_bar);
        assertEquals("资料等级说明", bar.getTitleTv().getText().toString());
        bar.getChildAt(0).performClick();
        assertTrue(screen.isFinishing());
    }

    /**
     * An empty grid shows only its add cell. Picking fills the grid before that cell, and the
     * photo and video grids must not mix.
     */
    @Test
    public void photoAndVideoPickersFillTheirGrids() {
        EditPhotoActivity screen = Robolectric.buildActivity(EditPhotoActivity.class).setup().get();
        RecyclerView photos = screen.findViewById(R.id.view_photo_publish);
        RecyclerView videos = screen.findViewById(R.id.view_video_publish);
        // Idling lets both grids lay out their add cell before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = click(screen, photos.getChildAt(0));
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // A multi-select picker returns its items as ClipData; here there are two Uris.
        Intent picked = new Intent();
        ClipData clip = ClipData.newRawUri("", Uri.parse("content://media/1"));
        clip.addItem(new ClipData.Item(Uri.parse("content://media/2")));
        picked.setClipData(clip);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, picked);
        shadowOf(Looper.getMainLooper()).idle();
        // The count is 3: two photos plus the add cell.
        assertEquals(3, photos.getAdapter().getItemCount());
        // The add label is hidden on a photo cell and shown only on the last cell, at position 2.
        assertEquals(View.GONE, photos.getChildAt(0).findViewById(R.id.tv_publish_add).getVisibility());
        assertEquals(View.VISIBLE, photos.getChildAt(2).findViewById(R.id.tv_publish_add).getVisibility());
        photos.getChildAt(0).findViewById(R.id.iv_publish_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Deleting the first photo leaves one photo plus the add cell.
        assertEquals(2, photos.getAdapter().getItemCount());

        Intent video = click(screen, videos.getChildAt(0));
        assertEquals("video/*", video.getType());
        // This single video comes back through setData rather than ClipData, so both ways of
        // returning a result are covered.
        shadowOf(screen).receiveResult(video, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/9")));
        shadowOf(Looper.getMainLooper()).idle();
        // The count is 2: one video plus the add cell.
        assertEquals(2, videos.getAdapter().getItemCount());
        // Both pickers use the same request code, so this checks that the video result went only
        // to the video grid.
        assertEquals(2, photos.getAdapter().getItemCount());
    }

    /**
     * Clicks, idles, and takes the next activity started for a result;
     * getNextStartedActivityForResult removes it from the shadow's queue, and if nothing was
     * started it gives null, so the read of requestCode fails.
     */
    private static Intent click(Activity activity, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PictureConfig.CHOOSE_REQUEST, started.requestCode);
        return started.intent;
    }
}
