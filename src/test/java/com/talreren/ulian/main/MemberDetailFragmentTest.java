/*
 * Drives the member profile fragment against the seeded fake server. It logs member 7 in through
 * ProfileSeed, builds the fragment by router path with the member id and recommend arguments, and
 * hosts it in a bare activity. It then waits for the cards, answers and photo lists to fill,
 * checks the header texts and the hidden sections, and clicks a card video, the expand toggle and
 * a photo, following each intent that starts. The helpers count, text and spinning only read
 * views; count returns 0 while a list is absent, so the waits can begin before the fragment has
 * inflated.
 */
package com.talreren.ulian.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talreren.base.activites.VideoPlayActivity;
import com.talreren.ulian.TestServer;
import com.talreren.widget.activites.PhotoGalleryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The profile body shows a seeded member, with her heart cards, values answers and photos. */
@RunWith(RobolectricTestRunner.class)
public class MemberDetailFragmentTest {

    /**
     * One test walks every part of the profile in order, because the later steps reuse the hosted
     * activity and the lists found after the first wait.
     */
    @Test
    public void showsMemberWithCardsAnswersAndPhotos() {
        // Login comes first; startLoggedIn also clears the activities the login started, so each
        // getNextStartedActivity below sees only this test's clicks.
        ProfileSeed.startLoggedIn();
        Bundle bundle = new Bundle();
        bundle.putInt("memberId", 8);
        bundle.putInt("recommendTotalNum", 5);
        bundle.putInt("currentIndex", 2);
        // The reason is shown wrapped in # marks, as the soul_mate_tv assertion checks.
        bundle.putString("recommendReason", "眼缘");
        Fragment fragment = (Fragment) ARouter.getInstance().build("/main/MemberDetailFragment").navigation();
        // Arguments must be in place before the transaction below attaches the fragment.
        fragment.setArguments(bundle);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches synchronously, so the lists' parent views exist before the wait
        // begins.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The expected counts are one card, two answers in the collapsed view (a third appears
        // only after expanding below), and three photos.
        TestServer.until(() -> count(host, R.id.heartbeat_list) == 1 && count(host, R.id.sanguan_wenda_list) == 2
                && count(host, R.id.photo_list) == 3);
        RecyclerView cards = host.findViewById(R.id.heartbeat_list);
        RecyclerView answers = host.findViewById(R.id.sanguan_wenda_list);
        RecyclerView photos = host.findViewById(R.id.photo_list);

        assertEquals(View.VISIBLE, host.findViewById(R.id.girl_top_layout).getVisibility());
        assertEquals("林晓", text(host.findViewById(R.id.girl_member_name)));
        // The age part depends on the current date, so only its digits are matched, while the city
        // and occupation are fixed text.
        assertTrue(text(host.findViewById(R.id.girl_member_intro)).matches("\\d+岁/现居上海/设计师"));
        assertEquals("#眼缘#", text(host.findViewById(R.id.soul_mate_tv)));
        assertEquals("王老师为您介绍", text(host.findViewById(R.id.teach_name)));
        assertEquals("165cm", text(host.findViewById(R.id.height_tv)));
        // Sections with no seeded data must stay GONE instead of showing empty.
        assertEquals(View.GONE, host.findViewById(R.id.car_ll).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.framily_list_ll).getVisibility());

        View card = cards.getChildAt(0);
        assertEquals("旅行", text(card.findViewById(R.id.heartbeta_title)));
        // Clicking the card's video area must start the video player with the card's video URL as
        // the videoUrl extra.
        card.findViewById(R.id.video_image_rl).performClick();
        Intent video = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("http://video.test/v1.mp4", video.getStringExtra("videoUrl"));

        // Row 1 is the second of the two answers shown before expanding.
        assertEquals("一起分担", text(answers.getChildAt(1).findViewById(R.id.tv_content)));
        // Expanding adds the remaining answer, so the child count goes from 2 to 3 and the
        // toggle's label changes.
        host.findViewById(R.id.all_wenda_ll).performClick();
        TestServer.until(() -> answers.getChildCount() == 3);
        assertEquals("收起", text(host.findViewById(R.id.all_wenda_tv)));

        // Clicking the third photo (index 2) passes the whole photo list in order, not only the
        // clicked URL.
        photos.getChildAt(2).performClick();
        Intent gallery = shadowOf(host).getNextStartedActivity();
        assertEquals(Arrays.asList("http://img.test/8-1.jpg", "http://img.test/8-2.jpg", "http://img.test/8-3.jpg"),
                gallery.getStringArrayListExtra("image_urls"));
        // Starting the gallery from that exact intent checks that it opens on the clicked index,
        // 2.
        PhotoGalleryActivity galleryScreen = Robolectric.buildActivity(PhotoGalleryActivity.class, gallery).setup().get();
        assertEquals(2, ((ViewPager) galleryScreen.findViewById(com.talreren.widget.R.id.pager)).getCurrentItem());
        // No image host answers here: a photo that fails to load stops its spinner.
        ViewGroup pager = galleryScreen.findViewById(com.talreren.widget.R.id.pager);
        // Waits until at least one page exists and no page still shows its loading view.
        TestServer.until(() -> pager.getChildCount() > 0 && spinning(pager) == 0);
    }

    /** The gallery pages whose loading spinner still shows. */
    private static int spinning(ViewGroup pager) {
        // Only pages the pager has already created are counted, which is why the caller also
        // requires a child count above zero.
        int n = 0;
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Each page must contain a loading view, because a missing one would make findViewById
            // return null here.
            n += pager.getChildAt(i).findViewById(com.talreren.widget.R.id.loading).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return n;
    }

    /** The rows a list shows (0 before its fragment is there). */
    private static int count(FragmentActivity host, int listId) {
        RecyclerView list = host.findViewById(listId);
        // A null list means the fragment's views are not there yet, and that counts as zero rows.
        return list == null ? 0 : list.getChildCount();
    }

    private static String text(View view) {
        // The cast is unchecked, so the view passed in must be a TextView.
        return ((TextView) view).getText().toString();
    }
}
