/*
 * Robolectric tests that drive HomeActivity through its privacy guide, the guide's links, the
 * recommended rows and a full typing round trip. Each test starts the screen through startHome,
 * finds dialogs via ShadowDialog and started intents via the activity's shadow, and builds the
 * target activities from those intents to check what they show.
 */
package com.belrizo.typeplay.ui.typing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrizo.typeplay.R;
import com.belrizo.typeplay.ui.webview.WebViewActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public final class HomeActivityTest {
    /**
     * Idles the main looper after setup so that work posted during onCreate has run before any
     * assertion.
     */
    private static HomeActivity startHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void privacyGuideIsShownUntilAgreed() {
        startHome();
        Dialog guide = ShadowDialog.getLatestDialog();
        View agree = guide.findViewById(R.id.btn_agree);
        // The agree button starts disabled and is enabled only by checking the box.
        assertFalse(agree.isEnabled());
        ((CheckBox) guide.findViewById(R.id.cb_agree)).setChecked(true);
        assertTrue(agree.isEnabled());
        agree.performClick();
        assertFalse(guide.isShowing());
        // A second launch in the same test reads the stored agreement, so no new dialog appears
        // and the latest dialog is still the old guide.
        startHome();
        assertSame(guide, ShadowDialog.getLatestDialog());
    }

    @Test
    public void disagreeFinishesHome() {
        HomeActivity home = startHome();
        // Disagree runs the callback that finishes HomeActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_disagree).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void guideLinksOpenTheirPages() {
        HomeActivity home = startHome();
        Dialog guide = ShadowDialog.getLatestDialog();
        int[] links = {R.id.tv_privacy_policy, R.id.tv_user_agreement};
        int[] titles = {R.string.privacy_policy_title, R.string.user_agreement_title};
        String[] pages = {"privacy", "user"};
        // Index i pairs each link with its expected title and the last path segment of its url.
        for (int i = 0; i < 2; i++) {
            guide.findViewById(links[i]).performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            String url = "https://agreements.example/agreement/YOUR_APP_ID/" + pages[i];
            assertEquals(url, intent.getStringExtra("url"));
            // Building the page from the captured intent checks that both extras arrive: the title
            // in the action bar and the url in the WebView.
            WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
            assertEquals(home.getString(titles[i]), page.getSupportActionBar().getTitle().toString());
            // The WebView is the first child of the content frame because WebViewActivity sets it
            // as the whole content view.
            WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(url, shadowOf(web).getLastLoadedUrl());
        }
    }

    /**
     * The tall-screen qualifier lets the RecyclerView lay out all three rows, since it only
     * creates children that fit on screen.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    public void rowsBindItemsAndOpenTyping() {
        HomeActivity home = startHome();
        assertTrue(home.findViewById(R.id.tvMarquee).isSelected());
        RecyclerView list = home.findViewById(R.id.rvRecommend);
        assertEquals(3, list.getChildCount());
        View first = list.getChildAt(0);
        assertEquals("The quick fox", text(first, R.id.tvTitle));
        assertEquals("1", text(first, R.id.tvMinutes));
        assertEquals("A pangram", text(first, R.id.tvSource));
        assertEquals(HomeActivity.RECOMMENDED.get(0).getContent(), text(first, R.id.tvPreview));
        // The second item has an empty source line, and its row shows the subtitle in that place.
        assertEquals("Warm up your fingers", text(list.getChildAt(1), R.id.tvSource));
        String preview = text(list.getChildAt(2), R.id.tvPreview);
        // The third passage is longer than 120 characters, so its row shows the first 120 chars
        // followed by an ellipsis.
        assertEquals(HomeActivity.RECOMMENDED.get(2).getContent().substring(0, 120) + "…", preview);
        for (int i = 0; i < 3; i++) {
            ImageView thumb = list.getChildAt(i).findViewById(R.id.ivThumb);
            // Assumes the thumbnail resource ids are consecutive, one per row in list order.
            assertEquals(R.mipmap.ic_home_btn_1 + i, shadowOf(thumb.getDrawable()).getCreatedFromResId());
        }
        // A row tap must start typing in accuracy mode, and the start button must start it in
        // speed mode.
        first.performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(TypingActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("accuracy", detail.getStringExtra("type"));
        first.findViewById(R.id.btnStartOnCard).performClick();
        assertEquals("speed", shadowOf(home).getNextStartedActivity().getStringExtra("type"));
    }

    @Test
    public void typingShowsResultAndReturnsHome() {
        HomeActivity home = startHome();
        ((RecyclerView) home.findViewById(R.id.rvRecommend)).getChildAt(0).findViewById(R.id.btnStartOnCard).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        TypingActivity typing = Robolectric.buildActivity(TypingActivity.class, intent).setup().get();
        ((EditText) typing.findViewById(R.id.etTyping)).setText("The quick brown fox jumps over the lazy cat.");
        // Advancing the paused looper by 12 seconds also moves SystemClock, so finishChallenge
        // measures exactly 12 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        typing.findViewById(R.id.btnFinish).performClick();
        Dialog result = ShadowDialog.getLatestDialog();
        View content = result.getWindow().getDecorView();
        // 44 chars typed in 12 s gives 44*60/5/12 = 44 wpm; "cat" differs from "dog" in 3 places,
        // so accuracy is 41*100/44 = 93.
        assertEquals("44", text(content, R.id.tvResultWpm));
        assertEquals("93%", text(content, R.id.tvResultAccuracy));
        assertEquals("12", text(content, R.id.tvResultTime));
        result.findViewById(R.id.btnReturnHome).performClick();
        assertFalse(result.isShowing());
        assertTrue(typing.isFinishing());
    }
}
