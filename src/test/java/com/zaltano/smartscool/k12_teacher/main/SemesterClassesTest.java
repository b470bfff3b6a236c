package com.zaltano.smartscool.k12_teacher.main;

import com.MyApplication;
import com.google.gson.JsonObject;
import com.response.ClassListResponse;
import com.zaltano.smartscool.k12_teacher.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The main screen loads the semesters and takes the classes of the one the school marks current. */
@RunWith(RobolectricTestRunner.class)
public class SemesterClassesTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void classesAreThoseOfTheCurrentSemester() {
        // the school moves on to the second semester, where the teacher keeps only 七年级2班
        for (JsonObject term : app.server.store().list("terms")) {
            term.addProperty("state", "2".equals(term.get("termId").getAsString()) ? "v" : "f");
        }
        app.server.store().find("classes", "classId", "102").addProperty("termId", "2");

        AppRule.start(MainActivity.class, AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"));
        AppRule.settle(1500);
        List<String> classes = new ArrayList<>();
        for (ClassListResponse.DataBean.ClassListBean c : MyApplication.getInstance().getClassList()) classes.add(c.getName());
        assertEquals("[七年级2班]", classes.toString());
    }

    @Test
    public void theFirstClassBecomesTheCurrentOneAtTheFirstLogin() {
        AppRule.start(MainActivity.class, AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"));
        AppRule.settle(1500);
        ClassListResponse.DataBean.ClassListBean current = MyApplication.getInstance().getCurrentClassBean();
        assertNotNull("the screens that build homework need a current class", current);
        assertEquals(MyApplication.getInstance().getClassList().get(0).getClassId(), current.getClassId());
    }
}
