/*
 * Opens the course centre with subject 12 against the "course" resource folder and checks that the
 * subject id is sent to the combo list request. The test waits for two rows, then reads the first
 * row's title and old price. Clicking that row must start ComboDetailActivity with the combo's id.
 */
package com.app.zhihuizhijiao.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.testing.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CourseCenterActivityTest {

    private TestBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start("course");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void courseCentreListsTheSubjectsCombosAndOpensOne() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CourseCenterActivity.class);
        // The subject_id extra is forwarded as the subject_id query parameter.
        start.putExtra("subject_id", "12");
        CourseCenterActivity activity = Robolectric.buildActivity(CourseCenterActivity.class, start).setup().get();
        // Waits for the reply to fill the adapter with both combos.
        TestBackend.idleUntil(() -> activity.adapter.getData().size() == 2);
        assertEquals("12", backend.last("/mv1/combo").params.get("subject_id"));
        activity.rvCurriculum.measure(0, 0);
        // Lays out 1080 by 4000 so row 0 exists for findViewByPosition.
        activity.rvCurriculum.layout(0, 0, 1080, 4000);
        View row = activity.rvCurriculum.getLayoutManager().findViewByPosition(0);
        assertEquals("初级会计全程班", ((TextView) row.findViewById(R.id.tv_Recommend_Class_Title)).getText().toString());
        assertEquals("¥300", ((TextView) row.findViewById(R.id.tv_old_price)).getText().toString());
        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComboDetailActivity.class.getName(), next.getComponent().getClassName());
        // The clicked combo's id reaches the detail screen as the combo_id extra.
        assertEquals("5", next.getStringExtra("combo_id"));
    }
}
