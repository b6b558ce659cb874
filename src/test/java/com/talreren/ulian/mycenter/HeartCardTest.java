/*
 * Drives the older heart card, ideal partner and label screens against a server seeded before each
 * test with member 7 and seven tags. The tags fall into two tagType groups, six in one and one in
 * the other. Screens that start others for a result are chained by hand: started reads the next
 * intent, open builds the target from it, and shadowOf(...).receiveResult feeds the result back,
 * because Robolectric does not deliver results between activities on its own. Saved data is then
 * checked both on screen and in server.state.
 */
package com.talreren.ulian.mycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talreren.server.FakeServer;
import com.talreren.ulian.TestServer;
import com.talreren.ulian.mycenter.activity.AddHeartHimLabelActivity;
import com.talreren.ulian.mycenter.activity.CustomLabelActivity;
import com.talreren.ulian.mycenter.activity.EditHeartCardActivity;
import com.talreren.ulian.mycenter.activity.HeartCardActivity;
import com.talreren.ulian.mycenter.activity.HeartForHimActivity;
import com.talreren.ulian.mycenter.bean.TagBean;
import com.talreren.ulian.mycenter.fragment.AddLabeFamilyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Older heart cards, ideal partner and label fragments. */
@RunWith(RobolectricTestRunner.class)
public class HeartCardTest {
    /**
     * Assigned afresh in seed before every test. Tests read and seed member 7's JSON through its
     * state.
     */
    private FakeServer server;

    @Before
    public void seed() {
        server = TestServer.start("{\"members\": [{\"memberId\": 7, \"trueName\": \"林晓\", \"sex\": 0}], \"tags\": ["
                + "{\"tagId\": 1, \"tagName\": \"阳光\", \"tagType\": \"性格\"}, {\"tagId\": 2, \"tagName\": \"温柔\", \"tagType\": \"性格\"},"
                + "{\"tagId\": 3, \"tagName\": \"顾家\", \"tagType\": \"性格\"}, {\"tagId\": 4, \"tagName\": \"幽默\", \"tagType\": \"性格\"},"
                + "{\"tagId\": 5, \"tagName\": \"稳重\", \"tagType\": \"性格\"}, {\"tagId\": 6, \"tagName\": \"开朗\", \"tagType\": \"性格\"},"
                + "{\"tagId\": 9, \"tagName\": \"旅行\", \"tagType\": \"兴趣\"}]}");
        TestServer.login(7);
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Waiting until no dialog was ever shown, or the latest one is no longer showing, means
        // the test interacts only after any dialog raised during setup has closed.
        TestServer.until(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    private static IntentForResult started(Activity from, Class<?> cls) {
        IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        // A null class skips the component check, for implicit intents such as the
        // ACTION_GET_CONTENT picker, which carry no component.
        if (cls != null) {
            assertEquals(cls.getName(), next.intent.getComponent().getClassName());
        }
        return next;
    }

    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Measuring the whole decor view at 1080x1920 gives child views real sizes before they are
        // clicked or counted.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The tag chips of the label tab whose page has this many or more tags. */
    private static ViewGroup tagPage(Activity activity, int atLeast) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        TestServer.until(() -> pager.getAdapter() != null);
        layout(activity);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        // Tabs are searched in adapter order and the first with enough chips is returned. With
        // this seed, atLeast 6 can match only the six-tag group, while atLeast 1 takes the first
        // tab.
        for (int i = 0; i < adapter.getCount(); i++) {
            ViewGroup tags = adapter.getItem(i).getView().findViewById(R.id.tag_flow_layout);
            if (tags.getChildCount() >= atLeast) {
                return tags;
            }
        }
        // Failing here with a message names the expected count, rather than the test failing later
        // on a missing chip.
        throw new AssertionError("no tab with " + atLeast + " tags");
    }

    /** Clicks a button ButterKnife binds (it takes one click per main-looper turn). */
    private static void tap(View button) {
        // Idling first re-arms the binding after the previous click; without it, a second tap in
        // the same looper turn would be dropped.
        shadowOf(Looper.getMainLooper()).idle();
        button.performClick();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void savedCardWithChosenLabelIsListed() {
        Bundle sex = new Bundle();
        sex.putInt("sex", 0);
        HeartCardActivity cards = open(HeartCardActivity.class, new Intent().setClassName("com.talreren.ulian", HeartCardActivity.class.getName()).putExtra("bundle", sex));
        // With sex 0 in the bundle, the example card shows this sample label.
        assertEquals("阳光暖男", text(cards.findViewById(R.id.card_light_label_eg).findViewById(R.id.view_tv_light_label)));

        cards.findViewById(R.id.card_light_label1).performClick();
        // Slot 1 opens the editor for a result. toEdit is kept so its result can be delivered back
        // to the cards screen later.
        IntentForResult toEdit = started(cards, EditHeartCardActivity.class);
        EditHeartCardActivity edit = open(EditHeartCardActivity.class, toEdit.intent);
        tap(edit.findViewById(R.id.tv_add_lebel1));
        IntentForResult toLabel = started(edit, CustomLabelActivity.class);
        CustomLabelActivity labels = open(CustomLabelActivity.class, toLabel.intent);
        // Takes the first chip of the first tab and records its text, so the label is checked by
        // value rather than by a fixed name.
        View tag = tagPage(labels, 1).getChildAt(0);
        String label = text(tag);
        tag.performClick();
        assertTrue(labels.isFinishing());
        // The label screen finishes with its result intent, and feeding that intent to the editor
        // is what fills tv_add_lebel.
        shadowOf(edit).receiveResult(toLabel.intent, Activity.RESULT_OK, shadowOf(labels).getResultIntent());
        assertEquals(label, text(edit.findViewById(R.id.tv_add_lebel)));

        ((EditText) edit.findViewById(R.id.et_ideal_life)).setText("周末常去郊外拍照");
        // The photo grid needs a layout pass before its first cell can be clicked.
        layout(edit);
        ViewGroup photos = edit.findViewById(R.id.photo_view);
        photos.getChildAt(0).performClick();
        IntentForResult pick = started(edit, null);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The picked image comes back as a content URI, and the save below is expected to store
        // that URI as the image's imgUrl.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/5")));
        tap(edit.findViewById(R.id.btn_save));
        // Saving is asynchronous, so the test waits for the editor to finish before reading the
        // toast and the server state.
        TestServer.until(edit::isFinishing);
        assertEquals("心动卡片信息保存成功", TestServer.toast());

        // The cards screen receives a cancelled result with no data, yet the wait below expects
        // slot 1 to show the saved label afterwards.
        shadowOf(cards).receiveResult(toEdit.intent, Activity.RESULT_CANCELED, null);
        View card = cards.findViewById(R.id.card_light_label1);
        TestServer.until(() -> text(card.findViewById(R.id.view_tv_light_label)).equals(label));
        assertEquals("周末常去郊外拍照", text(card.findViewById(R.id.tv_content_photo)));
        JsonObject saved = server.state.member(7).getAsJsonArray("cards").get(0).getAsJsonObject();
        // cardOrder 1 matches slot 1. A positive tagId shows that the chosen tag was saved with an
        // id, whereas the label screen returns a custom label with id 0.
        assertEquals(1, saved.get("cardOrder").getAsInt());
        assertTrue(saved.get("tagId").getAsInt() > 0);
        assertEquals("content://media/external/images/media/5", saved.getAsJsonArray("cardImgList").get(0).getAsJsonObject().get("imgUrl").getAsString());
    }

    @Test
    public void slotOpensItsOwnCardAndPickedImagesJoinItsSavedOnes() {
        // Seeds one saved card in slot 2 with a single image at imgOrder 0, leaving slot 1 empty.
        server.state.member(7).add("cards", new JsonParser().parse("[{\"cardOrder\": 2, \"memberId\": 7, \"tagId\": 2, \"tagName\": \"温柔\","
                + " \"cardContent\": \"爱做饭\", \"cardImgList\": [{\"imgUrl\": \"http://img.test/c2.jpg\", \"imgOrder\": 0}]}]"));
        HeartCardActivity cards = open(HeartCardActivity.class, new Intent().setClassName("com.talreren.ulian", HeartCardActivity.class.getName()));
        cards.findViewById(R.id.card_light_label_eg).performClick();
        // The example card is display only, so clicking it starts nothing.
        assertNull(shadowOf(cards).getNextStartedActivityForResult());
        View second = cards.findViewById(R.id.card_light_label2);
        TestServer.until(() -> text(second.findViewById(R.id.view_tv_light_label)).equals("温柔"));

        second.performClick();
        EditHeartCardActivity edit = open(EditHeartCardActivity.class, started(cards, EditHeartCardActivity.class).intent);
        assertEquals("温柔", text(edit.findViewById(R.id.tv_add_lebel)));
        layout(edit);
        ViewGroup photos = edit.findViewById(R.id.photo_view);
        // With one saved image, child 1 is the cell after it. After one pick the grid is expected
        // to hold three children.
        photos.getChildAt(1).performClick();
        IntentForResult pick = started(edit, null);
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/6")));
        layout(edit);
        assertEquals(3, photos.getChildCount());
        tap(edit.findViewById(R.id.btn_save));
        TestServer.until(edit::isFinishing);
        JsonArray images = server.state.member(7).getAsJsonArray("cards").get(0).getAsJsonObject().getAsJsonArray("cardImgList");
        assertEquals(2, images.size());
        // The new image gets imgOrder 1, following the saved image's 0, and the saved image is
        // kept rather than replaced.
        assertEquals(1, images.get(1).getAsJsonObject().get("imgOrder").getAsInt());
    }

    @Test
    public void firstCustomLabelIsAddedAndChosen() {
        CustomLabelActivity labels = open(CustomLabelActivity.class, new Intent().setClassName("com.talreren.ulian", CustomLabelActivity.class.getName()));
        ViewGroup custom = labels.findViewById(R.id.add_tag_flow_layout);
        // Before any custom label exists, the flow holds a single chip, and that chip opens the
        // naming dialog.
        assertEquals(1, custom.getChildCount());
        custom.getChildAt(0).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(com.talreren.base.R.id.custom_dialog_content)).getChildAt(0)).setText("爱看书");
        // Confirming the dialog inserts the new label at index 0 and keeps the opening chip after
        // it, so the count goes from 1 to 2.
        dialog.findViewById(com.talreren.base.R.id.custom_dialog_right).performClick();
        assertEquals("爱看书", text(custom.getChildAt(0)));
        assertEquals(2, custom.getChildCount());

        custom.getChildAt(0).performClick();
        // Clicking a label chip ends the screen with a TagBean under "label". A custom label has
        // no server id, so its tagId is 0.
        TagBean chosen = shadowOf(labels).getResultIntent().getParcelableExtra("label");
        assertEquals("爱看书", chosen.getTagName());
        assertEquals(0, chosen.getTagId());
    }

    @Test
    public void idealPartnerTakesTwoToFiveTagsAndIsSaved() {
        HeartForHimActivity him = open(HeartForHimActivity.class, new Intent().setClassName("com.talreren.ulian", HeartForHimActivity.class.getName()));
        ViewGroup chips = him.findViewById(R.id.add_tag_flow_layout);
        // The last chip opens the tag picker; it is clicked here while no tags are chosen.
        chips.getChildAt(chips.getChildCount() - 1).performClick();
        IntentForResult toAdd = started(him, AddHeartHimLabelActivity.class);
        AddHeartHimLabelActivity add = open(AddHeartHimLabelActivity.class, toAdd.intent);
        ViewGroup tags = tagPage(add, 6);
        tags.getChildAt(0).performClick();
        // A single selected tag is below the minimum of 2, so confirming only shows a toast.
        tap(add.findViewById(R.id.btn_select));
        assertEquals("最少要选择2个标签", TestServer.toast());
        // Clicks chips 1 to 5, which makes six selection attempts in all. The sixth is refused
        // with the maximum toast, and the button count stays at 5.
        for (int i = 1; i < 6; i++) {
            TestServer.allowToast();
            tags.getChildAt(i).performClick();
        }
        assertEquals("最多只能选择5个标签", TestServer.toast());
        assertEquals("选好了(5)", text(add.findViewById(R.id.btn_select)));
        tap(add.findViewById(R.id.btn_select));
        shadowOf(him).receiveResult(toAdd.intent, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        // Five chosen chips plus the trailing picker chip make six, and the picker chip is hidden
        // once five are chosen.
        assertEquals(6, chips.getChildCount());
        assertEquals(View.GONE, chips.getChildAt(5).getVisibility());
        // Clicking a chosen chip starts no activity.
        chips.getChildAt(4).performClick();
        assertNull(shadowOf(him).getNextStartedActivityForResult());

        ((EditText) him.findViewById(R.id.et_ideal_life)).setText("成熟稳重，有责任心");
        tap(him.findViewById(R.id.btn_save));
        TestServer.until(him::isFinishing);
        // Chips 0 to 4 of the six-tag group were accepted, so tag ids 1 to 5 are saved, each
        // followed by a comma.
        assertEquals("1,2,3,4,5,", server.state.member(7).getAsJsonObject("myHeartTaDTO").get("objectTags").getAsString());

        // A fresh screen is expected to reload the saved tags and text, with the tags in the order
        // they were chosen.
        HeartForHimActivity again = open(HeartForHimActivity.class, new Intent().setClassName("com.talreren.ulian", HeartForHimActivity.class.getName()));
        ViewGroup read = again.findViewById(R.id.add_tag_flow_layout);
        assertEquals(6, read.getChildCount());
        assertEquals(text(tags.getChildAt(4)), text(read.getChildAt(4)));
        assertEquals(text(tags.getChildAt(0)), text(read.getChildAt(0)));
        assertEquals("成熟稳重，有责任心", ((EditText) again.findViewById(R.id.et_ideal_life)).getText().toString());
    }

    @Test
    public void familyLabelsSelectAtMostFive() {
        ArrayList<TagBean> list = new ArrayList<>();
        for (int i = 1; i <= 6; i++) {
            TagBean tag = new TagBean();
            tag.setTagId(i);
            tag.setTagName("标签" + i);
            list.add(tag);
        }
        Bundle args = new Bundle();
        args.putParcelableArrayList("labelSelect", new ArrayList<TagBean>());
        args.putParcelableArrayList("labelList", list);
        AddLabeFamilyFragment fragment = new AddLabeFamilyFragment();
        fragment.setArguments(args);
        List<TagBean> selected = new ArrayList<>();
        // The callback hands over the full selection each time, so the list is replaced rather
        // than appended to.
        fragment.setSelectCallBack(l -> {
            selected.clear();
            selected.addAll(l);
        });
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow builds the fragment's view synchronously, so the chips exist immediately.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) fragment).commitNow();
        ViewGroup tags = fragment.getView().findViewById(R.id.tag_flow_layout);
        for (int i = 0; i < 6; i++) {
            tags.getChildAt(i).performClick();
        }
        // The first five clicks select tags 1 to 5, and the sixth is refused with a toast.
        assertEquals("最多只能选5个标签", TestServer.toast());
        assertEquals(5, selected.size());
        // Clicking a selected chip deselects it. The rest of the selection keeps its order, so tag
        // 2 moves to the front.
        tags.getChildAt(0).performClick();
        assertEquals(4, selected.size());
        assertEquals("标签2", selected.get(0).getTagName());
    }
}
