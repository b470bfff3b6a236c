/*
 * Follows the part-time main screen's 我的 tab to the privacy page, then the page's script link to
 * the push switch. It checks that turning the switch off is kept in preferences and shown by a
 * fresh screen. The link is never clicked in a browser. The test reads the loaded asset, takes the
 * bridge name and method from the link's href, and calls that method by reflection on the object
 * the screen registered. Login, tab switch and each screen start are followed by short waits.
 */
package com.zaltano.smartscool.k12_teacher.user;

import android.content.Intent;
import android.widget.TabHost;

import com.melvirex.PushCloseSwichActivity;
import com.widget.SwitchButton;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsWelcome;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.main.PartTimeMainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 10: 我的 → 隐私政策 → the page's 推送开关 link (android.pushSwitch()) → the push switch, whose state is kept. */
@RunWith(RobolectricTestRunner.class)
public class PushSwitchTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void privacyPageLinkOpensThePushSwitchAndItsStateIsKept() throws Exception {
        PartTimeMainActivity main = AppRule.start(PartTimeMainActivity.class,
                AppRule.logIn(AppRule.consentAndOpenLogin(), "parttime01", "Part#2026"));
        AppRule.settle(1000);
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("我的");
        AppRule.settle(500);
        // The 我的 tab's fragment is found by the same tag as the tab, and its privacy view is
        // tapped.
        main.getSupportFragmentManager().findFragmentByTag("我的").getView().findViewById(R.id.tv_privacy_policy).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());
        PrivacyPolicyActivity privacy = AppRule.start(PrivacyPolicyActivity.class, next);

        // the link of the page the screen loaded, run against the bridge the screen gave that page
        android.webkit.WebView web = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) privacy.findViewById(R.id.webView)).getView();
        String url = shadowOf(web).getLastLoadedUrl();
        String page;
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(url.substring("file:///android_asset/".length()))) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // For href="javascript:android.pushSwitch()">推送开关<, group 1 is "android", the interface
        // name, and group 2 is "pushSwitch", the method to call.
        Matcher link = Pattern.compile("href=\"javascript:(\\w+)\\.(\\w+)\\(\\)\">推送开关<").matcher(page);
        assertTrue("the privacy page offers the push switch", link.find());
        Object bridge = shadowOf(web).getJavascriptInterface(link.group(1));
        // The method is taken as a no-argument public method and invoked on the registered object,
        // which starts the next screen.
        bridge.getClass().getMethod(link.group(2)).invoke(bridge);
        next = shadowOf(privacy).getNextStartedActivity();
        assertEquals(PushCloseSwichActivity.class.getName(), next.getComponent().getClassName());

        PushCloseSwichActivity push = AppRule.start(PushCloseSwichActivity.class, next);
        SwitchButton sw = push.findViewById(R.id.sb_switch);
        assertTrue("push starts on", sw.isChecked());
        sw.performClick();
        // A single click turns the switch off and writes false to SharedPrefsWelcome at once,
        // without leaving the screen.
        assertFalse(SharedPrefsWelcome.getInstance().getSwichPush());
        assertFalse("opened again, the switch shows the kept state",
                ((SwitchButton) AppRule.start(PushCloseSwichActivity.class, next).findViewById(R.id.sb_switch)).isChecked());
    }
}
