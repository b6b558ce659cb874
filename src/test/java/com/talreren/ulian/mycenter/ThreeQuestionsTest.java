/*
 * Follows one answer through its whole life against a fake server. The answer list opens the
 * template pager, the pager opens the editor, and the editor saves the answer to the server. The
 * list, opened again, shows the answer, and its card opens the editor in replace mode. A confirm
 * dialog there clears the answer on the server, and the list reloads when it gets the editor's
 * result. Each step's Intent is taken from the activity that started it and passed to the next
 * buildActivity, so extras flow as they would on a device.
 */
package com.talreren.ulian.mycenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talreren.server.FakeServer;
import com.talreren.ulian.TestServer;
import com.talreren.ulian.mycenter.activity.EditThreeQueActivity;
import com.talreren.ulian.mycenter.activity.ThreeQuesSelectActivity;
import com.talreren.ulian.mycenter.activity.ThreeQuestionsAnswersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Answer a question template, see the answer in the list, then replace (delete) it after confirming. */
@RunWith(RobolectricTestRunner.class)
public class ThreeQuestionsTest {
    /**
     * Member 7 starts with no answers, and the test answers the second template, valuesId 2.
     */
    private static final String SEED = "{\"members\": [{\"memberId\": 7, \"trueName\": \"林晓\", \"headImg\": \"\"}],"
            + " \"valuesTemplates\": [{\"valuesId\": 1, \"valuesTitle\": \"婚后和父母住吗\", \"defaultContent\": \"说说居住的想法\"},"
            + " {\"valuesId\": 2, \"valuesTitle\": \"理想的周末\", \"defaultContent\": \"描述一个周末\"}]}";

    @Test
    public void answersTemplateQuestionThenReplacesIt() {
        FakeServer server = TestServer.start(SEED);
        TestServer.login(7);
        ThreeQuestionsAnswersActivity list = Robolectric.buildActivity(ThreeQuestionsAnswersActivity.class).setup().get();
        RecyclerView answers = list.findViewById(R.id.recyclerView);
        // Tapping the add link must start the template pager.
        Intent select = click(list, list.findViewById(R.id.tv_add_lebel_ll));
        assertEquals(ThreeQuesSelectActivity.class.getName(), select.getComponent().getClassName());

        // Building with the captured Intent passes on whatever extras the list put in it.
        ThreeQuesSelectActivity templates = Robolectric.buildActivity(ThreeQuesSelectActivity.class, select).setup().get();
        RecyclerView pager = templates.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition gives null until position 1 is bound, so the test goes
        // on only once the second page exists.
        TestServer.until(() -> pager.findViewHolderForAdapterPosition(1) != null);
        View second = pager.findViewHolderForAdapterPosition(1).itemView;
        // Pages are numbered from one over the template count: the second of two reads 2/2.
        assertEquals("2/2", ((TextView) second.findViewById(R.id.tv_ques_num)).getText().toString());
        Intent edit = click(templates, second.findViewById(R.id.tv_three_ques_answer));

        EditThreeQueActivity editor = Robolectric.buildActivity(EditThreeQueActivity.class, edit).setup().get();
        assertEquals("理想的周末", ((TextView) editor.findViewById(R.id.tv_ques_title)).getText().toString());
        // The delete link is hidden when a new answer is written.
        assertEquals(View.GONE, editor.findViewById(R.id.tv_delete_question).getVisibility());
        ((EditText) editor.findViewById(R.id.et_ideal_life)).setText("爬山然后吃火锅");
        editor.findViewById(R.id.btn_save).performClick();
        TestServer.until(editor::isFinishing);
        assertEquals("回答题目成功", TestServer.toast());
        // The answer is stored as the first entry of the member's values array on the server.
        assertEquals("爬山然后吃火锅", server.state.member(7).getAsJsonArray("values").get(0).getAsJsonObject().get("valuesAnswer").getAsString());

        // the list, opened again, shows the answer; its card opens the editor with the replace link
        list = Robolectric.buildActivity(ThreeQuestionsAnswersActivity.class).setup().get();
        RecyclerView shown = list.findViewById(R.id.recyclerView);
        TestServer.until(() -> shown.findViewHolderForAdapterPosition(0) != null);
        View card = shown.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("理想的周末", ((TextView) card.findViewById(R.id.view_tv_three_label)).getText().toString());
        assertEquals("爬山然后吃火锅", ((TextView) card.findViewById(R.id.tv_content_photo)).getText().toString());
        Intent change = click(list, card.findViewById(R.id.card_light_label2));

        editor = Robolectric.buildActivity(EditThreeQueActivity.class, change).setup().get();
        // Opened from an existing answer, the editor shows the delete link and the saved text.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.tv_delete_question).getVisibility());
        assertEquals("爬山然后吃火锅", ((EditText) editor.findViewById(R.id.et_ideal_life)).getText().toString());
        editor.findViewById(R.id.tv_delete_question).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The dialog's view ids come from the base module's R, not this module's.
        assertEquals("替换确认", ((TextView) confirm.findViewById(com.talreren.base.R.id.custom_dialog_title)).getText().toString());
        TestServer.allowToast();
        confirm.findViewById(com.talreren.base.R.id.custom_dialog_right).performClick();
        EditThreeQueActivity replaced = editor;
        TestServer.until(replaced::isFinishing);
        assertEquals("替换成功", TestServer.toast());
        // After the replace the member's values array on the server is empty.
        assertEquals(0, server.state.member(7).getAsJsonArray("values").size());

        // the list reloads the logged-in member's answers on the editor's result
        shadowOf(list).receiveResult(change, Activity.RESULT_OK, new Intent());
        TestServer.until(() -> shown.getAdapter().getItemCount() == 0);
    }

    /**
     * Returns the next activity the given activity started, or null if it started none; the caller
     * then fails on getComponent.
     */
    private static Intent click(Activity activity, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }
}
