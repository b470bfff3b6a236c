package com.zaltano.smartscool.k12_teacher.main;

import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.smartscool.k12_teacher.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Job 49's first step: the main screen asks the OCR host (its stand-in, the manifest's OCR_ADDRESS) for a token and keeps it. */
@RunWith(RobolectricTestRunner.class)
public class OcrTokenTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void mainScreenKeepsTheTokenTheOcrHostGave() {
        AppRule.start(MainActivity.class, AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"));
        AppRule.settle(1500);
        assertEquals(1, app.server.store().list("ocrTokens").size());
        assertEquals(app.server.store().list("ocrTokens").get(0).get("access_token").getAsString(),
                SharedPrefsUserInfo.getInstance().getOrcAccessToken());
    }
}
