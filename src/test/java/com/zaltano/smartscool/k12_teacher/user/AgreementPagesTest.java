/*
 * Checks that both links in the first-launch consent popup and the privacy link on the teacher's
 * profile open the web-page activity with the right title and packaged page. assertShowsPage is
 * shared by all three paths. It checks the started component and starts it, compares the title
 * view, compares the URL the WebView last loaded, and reads that asset to confirm it mentions the
 * title.
 */
package com.zaltano.smartscool.k12_teacher.user;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.PopupWindow;
import android.widget.TabHost;
import android.widget.TextView;

import com.zaltano.acc369common.ui.base.YsAnalysisWebView;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;
import com.zaltano.smartscool.k12_teacher.main.frament.MineFragment;
import com.zaltano.smartscool.k12_teacher.main.user.MyProfileActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 10: the user agreement and privacy policy pages, from the first launch's consent and from 我的 → profile. */
@RunWith(RobolectricTestRunner.class)
public class AgreementPagesTest {
    @Rule
    public AppRule app = new AppRule();

    /** Opens the page as the app does and checks that it shows the title and loads the packaged page. */
    private static void assertShowsPage(Intent intent, String title) throws Exception {
        // Fails early if a link started some other activity than the web-page screen.
        assertEquals(YsAnalysisWebView.class.getName(), intent.getComponent().getClassName());
        YsAnalysisWebView page = AppRule.start(YsAnalysisWebView.class, intent);
        assertEquals(title, ((TextView) page.findViewById(R.id.tv_menu_title)).getText().toString());
        String url = intent.getStringExtra("url");
        // The page's web view wrapper is unwrapped to the platform WebView, whose shadow records
        // the last loaded URL.
        assertEquals(url, shadowOf((android.webkit.WebView) page.mWebView.getView()).getLastLoadedUrl());
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(url.substring("file:///android_asset/".length()))) {
            // Only the title's last two characters are sought: "协议" for 用户服务协议 and "政策" for 隐私政策.
            // The page text therefore need not repeat the full title.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(title.substring(title.length() - 2)));
        }
    }

    @Test
    public void consentLinksOpenTheAgreementAndThePrivacyPolicy() throws Exception {
        WelcomeActivity welcome = AppRule.start(WelcomeActivity.class, new Intent());
        // The 400 ms wait lets the consent popup appear before it is taken as the latest popup.
        AppRule.settle(400);
        PopupWindow consent = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView content = consent.getContentView().findViewById(R.id.tv_content);
        // Both links are ClickableSpans in one text. Calling onClick on them directly acts as a
        // tap, with index 0 the agreement and index 1 the privacy policy.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.getText().length(), ClickableSpan.class);
        assertEquals("《用户协议》 and 《隐私政策》", 2, links.length);

        links[0].onClick(content);
        assertShowsPage(shadowOf(welcome).getNextStartedActivity(), "用户服务协议");
        AppRule.settle(1100); // the links ignore a second tap within a second
        links[1].onClick(content);
        assertShowsPage(shadowOf(welcome).getNextStartedActivity(), "隐私政策");
    }

    @Test
    public void profileLinkOpensThePrivacyPolicy() throws Exception {
        // Logs in as teacher01 and starts MainActivity with the intent that the login produced.
        MainActivity main = AppRule.start(MainActivity.class, AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"));
        AppRule.settle(1000);
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        tabs.setCurrentTabByTag("我的"); // the 我的 tab
        AppRule.settle(1000);
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The fragment list is walked to find MineFragment, and its header card is tapped to
            // reach the profile.
            if (f instanceof MineFragment) ((MineFragment) f).getContentViewBinding().headerLayout.performClick(); // the teacher's card
        }
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyProfileActivity.class.getName(), next.getComponent().getClassName());

        MyProfileActivity profile = AppRule.start(MyProfileActivity.class, next);
        AppRule.settle(500);
        profile.getContentViewBinding().tvPrivacyPolicy.performClick();
        assertShowsPage(shadowOf(profile).getNextStartedActivity(), "隐私政策");
    }
}
