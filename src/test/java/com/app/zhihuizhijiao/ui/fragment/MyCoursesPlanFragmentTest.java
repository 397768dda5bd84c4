/*
 * Checks that the study plan tab of StudyPlanActivity lists the user's effective courses and
 * fetches a second page when scrolled to the end. courses builds a code 200 reply of count courses
 * numbered from first.
 */
package com.app.zhihuizhijiao.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.testing.TestBackend;
import com.app.zhihuizhijiao.ui.activity.StudyPlanActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyCoursesPlanFragmentTest {

    private TestBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start("mine");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static String courses(int first, int count) {
        StringBuilder list = new StringBuilder();
        for (int i = first; i < first + count; i++) {
            // For example, courses(11, 1) builds a single item named 课程11 with number 11.
            list.append(i == first ? "" : ",").append("{\"name\":\"课程").append(i).append("\",\"number\":\"").append(i).append("\"}");
        }
        return "{\"code\":200,\"data\":{\"list\":[" + list + "]}}";
    }

    @Test
    public void studyPlanListsMyEffectiveCoursesPageByPage() {
        // A full first page of ten courses, then a second page holding only one.
        backend.answer("/mv1/user/my-course", courses(1, 10), courses(11, 1));
        StudyPlanActivity activity = Robolectric.buildActivity(StudyPlanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudyPlanActivity.class).putExtra("subject_id", "12")).setup().get();
        ((ViewPager) activity.findViewById(R.id.simVip)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        MyCoursesPlanFragment fragment = (MyCoursesPlanFragment) activity.getSupportFragmentManager().getFragments().get(2);
        TestBackend.idleUntil(() -> fragment.adapter.getData().size() == 10);
        assertEquals("effective", backend.last("/mv1/user/my-course").params.get("type"));
        RecyclerView list = fragment.getView().findViewById(R.id.rv_Plan);
        // Position 10 is the load-more row after ten courses, and binding it asks for page 2.
        list.scrollToPosition(10);
        TestBackend.idleUntil(() -> fragment.adapter.getData().size() == 11);
        assertEquals("2", backend.last("/mv1/user/my-course").params.get("page"));
        // After that scroll, adapter position 10 holds the eleventh course.
        list.scrollToPosition(11);
        shadowOf(Looper.getMainLooper()).idle();
        TextView last = list.findViewHolderForAdapterPosition(10).itemView.findViewById(R.id.tv_Title);
        assertEquals("课程11", last.getText().toString());
    }
}
