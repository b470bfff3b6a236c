/*
 * Checks the homework-building menu opened from the main screen's more icon: which tiles it shows,
 * in what order, and what several of them start. tiles walks the whole view tree and keys each
 * view by the title in its WorkbeachBean tag. The test then taps tiles by title and reads each
 * started intent in turn.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.WorkbeachBean;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 添加作业: the "more" icon of the main screen's first page opens the tiles of the ways to build homework. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class PaperBuildTypeTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * This is a depth-first walk in child order, so the LinkedHashMap records tiles in layout
     * order. A later view with a title already seen replaces the stored view but keeps that key's
     * first position.
     */
    private static void tiles(View v, Map<String, View> out) {
        if (v.getTag() instanceof WorkbeachBean) out.put(((WorkbeachBean) v.getTag()).title, v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) tiles(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void tilesOpenTheirScreens() {
        MainActivity main = AppRule.start(MainActivity.class, AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"));
        AppRule.settle(1500);
        main.findViewById(R.id.more).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(PaperBuildTypeActivity.class.getName(), open.getComponent().getClassName());

        PaperBuildTypeActivity types = AppRule.start(PaperBuildTypeActivity.class, open);
        AppRule.settle(300);
        Map<String, View> tiles = new LinkedHashMap<>();
        tiles(types.getWindow().getDecorView(), tiles);
        // Comparing the keySet's string form checks both the tile titles and their order.
        assertEquals("[同步组卷, 知识点组卷, 自由布置, 备课下发, 智能出题, 错题组卷, 薄弱项组卷, 朗读]", tiles.keySet().toString());

        // Each tap's intent is read at once, because getNextStartedActivity removes the intent it
        // returns and the next read gets the following one.
        tiles.get("知识点组卷").performClick();
        Intent knowledge = shadowOf(types).getNextStartedActivity();
        assertEquals("com.zaltano.smartscool.k12_teacher.paper.ChapterKnowledgeSelectActivity", knowledge.getComponent().getClassName());
        assertEquals("knowledge", knowledge.getStringExtra("select"));
        tiles.get("自由布置").performClick();
        assertEquals(PublishJobFreeActivity.class.getName(), shadowOf(types).getNextStartedActivity().getComponent().getClassName());
        tiles.get("备课下发").performClick();
        // For 备课下发 only the type extra t is checked, not the activity that the intent starts.
        assertEquals("t", shadowOf(types).getNextStartedActivity().getStringExtra("type"));
        tiles.get("朗读").performClick();
        assertEquals(ReadBookListActivity.class.getName(), shadowOf(types).getNextStartedActivity().getComponent().getClassName());
    }
}
