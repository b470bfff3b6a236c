/*
 * Drives the app from its launcher to the screen opened after login and prints each screen's
 * visible texts to standard output. The Welcome screen comes first; its consent popup is agreed to
 * if one is shown. The login screen is then built from the intent that Welcome started, and the
 * account fields are filled from system properties. waitForNextActivity runs the looper for up to
 * 20 seconds until login starts another screen. That screen is built by class name and printed
 * after a 2-second settle. show and collect walk the view tree recursively, keeping only visible
 * texts.
 */
package com.zaltano.smartscool.k12_teacher;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zaltano.smartscool.k12_teacher.user.LoginActivity;
import com.zaltano.smartscool.k12_teacher.user.WelcomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not part of the test suite): runs the app from its launcher under
 * Robolectric against the backend stand-in, as a user would, and prints each screen it reaches with
 * its texts. The account comes from -Daccount / -Dpassword (default: the stand-in's seeded teacher).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void run() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, new Intent()).setup().get();
        AppRule.settle(400);
        show(welcome);
        PopupWindow consent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup is agreed to only when one is shown; its texts are printed first.
        if (consent != null) {
            show("privacy consent", consent.getContentView());
            consent.getContentView().findViewById(R.id.tv_agree).performClick();
        }
        Intent next = shadowOf(welcome).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        AppRule.settle(300);
        show(screen);
        LoginActivity login = (LoginActivity) screen;
        login.getContentViewBinding().etAccount.setText(System.getProperty("account", "teacher01"));
        login.getContentViewBinding().etPassword.setText(System.getProperty("password", "Teach#2026"));
        login.getContentViewBinding().btLogin.performClick();
        next = AppRule.waitForNextActivity(login);
        // No screen opened within the wait, so the latest toast is printed to show what the login
        // screen reported, and the run ends.
        if (next == null) {
            System.out.println("login did not open another screen; latest toast: "
                    + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            return;
        }
        try {
            // The class comes from the started intent's component; a missing class fails the run
            // with IllegalStateException.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity main = Robolectric.buildActivity(type, next).setup().get();
            AppRule.settle(2000);
            show(main);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void show(Activity activity) {
        show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    private static void show(String title, View root) {
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("==== " + title + " ====");
        System.out.println(texts.length() == 0 ? "(no text)" : texts.toString());
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is INVISIBLE or GONE skips its whole subtree, children included.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank or whitespace-only texts are left out; each kept text is one line indented by
            // two spaces, so a button labelled 登录 adds "  登录\n".
            if (text != null && text.toString().trim().length() > 0) out.append("  ").append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
