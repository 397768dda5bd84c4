/*
 * Opens the combo detail screen for combo 5 against the "course" resource folder and checks what
 * it shows: the picked classrooms' total and old price, lessons, validity rows and tags. It also
 * checks ordering, the refusal when nothing is picked, opening an audition lesson, and following a
 * teacher. open() waits until the combo list and teacher list are filled before any test reads the
 * screen. Rows are measured and laid out on demand so the layout manager has views to return.
 * tick() toggles a classroom's checkbox and runs the main looper so totals and lesson lists
 * update.
 */
package com.app.zhihuizhijiao.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ComboDetailActivityTest {

    private TestBackend backend;
    private ComboDetailActivity activity;

    @Before
    public void setUp() {
        backend = TestBackend.start("course");
        // Both permissions are granted before any activity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void open() {
        Intent start = ComboDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "5");
        activity = Robolectric.buildActivity(ComboDetailActivity.class, start).setup().get();
        // Ready once the reply is in: two classroom rows and one teacher.
        TestBackend.idleUntil(() -> activity.comboListAdapter.getData().size() == 2 && activity.teacherAdapter.getData().size() == 1);
    }

    private View row(int listId, int position) {
        RecyclerView rv = activity.findViewById(listId);
        // measure(0, 0) passes UNSPECIFIED specs; the explicit 1080 by 2000 layout then creates
        // rows, and findViewByPosition returns null for any row outside it.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 2000);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void tick(int position) {
        ((CheckBox) row(R.id.rv_Combo_List, position).findViewById(R.id.cb_combo_name)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickClassroomsSeeTheTotalAndOrderThem() {
        open();
        // The combo id from the intent is sent as the id parameter of the detail request.
        assertEquals("5", backend.last("/mv1/combo/view").params.get("id"));
        // 默认选中最便宜的冲刺班
        assertEquals("¥80", text(R.id.tv_count_price));
        assertEquals(2, activity.lessonAdapter.getData().size());
        // Ticking row 0 adds its classroom to the pick, so the total rises from ¥80 to ¥230.5 and
        // lessons go from 2 to 3.
        tick(0);
        assertEquals("¥230.5", text(R.id.tv_count_price));
        assertEquals("¥300", text(R.id.tv_old_price));
        assertEquals(3, activity.lessonAdapter.getData().size());
        assertEquals("经济法基础", text(row(R.id.rv_Lesson, 0), R.id.tv_combo_lesson_name));
        View valid = row(R.id.rv_Valid, 0);
        assertEquals("有效期", text(valid, R.id.tv_title));
        assertEquals("365天", text(valid, R.id.tv_date));
        assertEquals("有效期至", text(row(R.id.rv_Valid, 1), R.id.tv_title));
        assertEquals(2, ((com.zhy.view.flowlayout.TagFlowLayout) activity.findViewById(R.id.fl_flowlayout)).getChildCount());

        activity.findViewById(R.id.tv_pay_order).performClick();
        // The order screen may start only after a reply, so the looper runs until an intent is
        // queued; peek leaves it in place for the next line.
        TestBackend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), order.getComponent().getClassName());
        // The order carries every picked classroom id, the combo id and is_coin 0 as one JSON
        // string.
        assertEquals("{\"goods_list\":[{\"classroom_id\":31},{\"classroom_id\":32}],\"combo_id\":5,\"is_coin\":0}",
                order.getStringExtra("goods_list"));
    }

    @Test
    public void nothingPickedIsRefused() {
        open();
        // Row 1 holds the default pick, so ticking it clears the selection: total ¥0 and no
        // lessons.
        tick(1);
        assertEquals("¥0", text(R.id.tv_count_price));
        assertEquals(0, activity.lessonAdapter.getData().size());
        activity.findViewById(R.id.tv_pay_order).performClick();
        TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请选择班级", ShadowToast.getTextOfLatestToast());
        // A refused order starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void auditionACourseOfAClassroom() {
        open();
        // The audition list mixes classroom headers and course rows; position 1 is a bare TextView
        // header.
        View head = row(R.id.rv_Audition, 1);
        assertEquals("冲刺班", ((TextView) head).getText().toString());
        head.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the header expands it, so the course appears at position 3.
        View course = row(R.id.rv_Audition, 3);
        assertEquals("考前串讲", text(course, R.id.txt_name));
        assertEquals("试听", text(course, R.id.txt_button));
        course.performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(CurriculumVideoPlaying.class.getName(), play.getComponent().getClassName());
        // The player gets the course's classroom 32 and the combo id.
        assertEquals("32", play.getStringExtra("classroom_id"));
        assertEquals("5", play.getStringExtra("combo_id"));
    }

    @Test
    public void followATeacher() {
        open();
        View teacher = row(R.id.rv_Teacher, 0);
        assertEquals("王老师", text(teacher, R.id.tv_Name));
        assertEquals("高级会计师", text(teacher, R.id.tv_Academic_Title));
        assertEquals("+关注", text(teacher, R.id.tv_Subscribe));
        // Queues the teacher list the screen reloads after subscribing, now with subscibe true.
        backend.answer("/mv1/combo/teacher",
                "{\"code\":200,\"data\":[{\"id\":\"9\",\"name\":\"王老师\",\"subscibe\":true}]}");
        teacher.findViewById(R.id.tv_Subscribe).performClick();
        // Done once the reloaded teacher row reports subscribed.
        TestBackend.idleUntil(() -> activity.teacherAdapter.getData().get(0).isSubscibe());
        assertEquals("POST", backend.last("/mv1/teacher/subscribe").method);
        assertEquals("9", backend.last("/mv1/teacher/subscribe").params.get("teacher_id"));
        // The row is fetched again because the adapter rebinds it with the new data.
        assertEquals("取消关注", text(row(R.id.rv_Teacher, 0), R.id.tv_Subscribe));
    }
}
