/*
 * Checks that the study record list loads page 1 of records. It also checks that each row shows a
 * time line built from the minutes learned and the updated time.
 */
package com.app.zhihuizhijiao.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.testing.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StudyRecordActivityTest {

    private TestBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start("mine");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void showsStudyRecords() {
        backend.answer("/mv1/learn-log/record", "{\"code\":200,\"data\":{\"list\":[{\"title\":\"经济法\",\"learn_time\":\"25\","
                + "\"updated_at\":\"2026-12-11 08:00:00\"}]}}");
        StudyRecordActivity activity = Robolectric.setupActivity(StudyRecordActivity.class);
        TestBackend.idleUntil(() -> activity.adapter.getData().size() == 1);
        // Idles so the adapter's row is laid out and its view holder can be found.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv_Record);
        TextView time = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_Time);
        // The time line is "学习25分钟" built from learn_time, then two spaces, then updated_at
        // exactly as given.
        assertEquals("学习25分钟  2026-12-11 08:00:00", time.getText().toString());
        assertEquals("1", backend.last("/mv1/learn-log/record").params.get("page"));
    }
}
