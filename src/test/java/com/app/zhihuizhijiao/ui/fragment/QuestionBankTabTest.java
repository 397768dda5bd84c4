/*
 * Drives MainActivity's question-bank tab with a default subject stored in preferences. Selecting
 * the tab loads the user's banks for that subject, and tapping a bank opens
 * QuestionBankDetailsActivity. The chapter, mock-paper and secret-paper entries each start their
 * own activity. Changing the subject reloads the list at once while the tab is shown, and on
 * return to the tab when it was changed elsewhere. The controller is kept in a field so tearDown
 * can take the activity through pause, stop and destroy before the backend stops.
 */
package com.app.zhihuizhijiao.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.MainActivity;
import com.app.zhihuizhijiao.testing.TestBackend;
import com.app.zhihuizhijiao.ui.activity.QuestionBankDetailsActivity;
import com.app.zhihuizhijiao.ui.activity.SecretPapersActivity;
import com.app.zhihuizhijiao.update.ui.MySimPaperActivity;
import com.app.zhihuizhijiao.update.ui.NewQuestionListActivity;
import com.app.zhihuizhijiao.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class QuestionBankTabTest {

    private TestBackend backend;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        backend = TestBackend.start("questions");
        // Stored before the activity is built, so the first bank request already carries subject
        // "12".
        AppUtils.putSpString("defaultSubjectId", "12");
        AppUtils.putSpString("defaultSubjectName", "中级会计");
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        backend.stop();
    }

    /**
     * Idling the main looper after the click lets posted work such as fragment transactions run
     * before anything is asserted.
     */
    private static void click(int id, MainActivity activity) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each click is followed by one read
     * that sees only that click's intent.
     */
    private static Intent next(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tabListsTheSubjectsBanksOpensThemAndTheEntriesAndFollowsTheSubject() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        click(R.id.rb_Information, activity);
        // The tab fragment is reached through its static accessor, not through the fragment
        // manager.
        MyQuestionBankFragment tab = MyQuestionBankFragment.getInstance();
        TestBackend.idleUntil(() -> tab.adapter.getData().size() == 2);
        assertEquals("12", backend.last("/mv1/user/question-bank").params.get("subject_id"));

        RecyclerView list = activity.findViewById(R.id.rv_Question_Bank);
        // Measuring and laying out at 480 by 800 makes the RecyclerView create its child views;
        // child 1 is the second bank.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        TextView name = list.getChildAt(1).findViewById(R.id.tv_Name);
        assertEquals("财务管理冲刺题库", name.getText().toString());
        list.getChildAt(1).performClick();
        Intent intent = next(activity);
        assertEquals(QuestionBankDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("9", intent.getStringExtra("classroom_id"));
        assertEquals("财务管理冲刺题库", intent.getStringExtra("title"));
        // The default of -1 makes the check prove the extra was actually put with the value 0.
        assertEquals(0, intent.getIntExtra("buy_status", -1));

        click(R.id.tv_Chapter_Practice, activity);
        intent = next(activity);
        assertEquals(NewQuestionListActivity.class.getName(), intent.getComponent().getClassName());
        // The chapter entry passes topic "4" along with the stored subject "12".
        assertEquals("4", intent.getStringExtra("topic_id"));
        assertEquals("12", intent.getStringExtra("subject_id"));
        click(R.id.tv_My_Sim_Paper, activity);
        assertEquals(MySimPaperActivity.class.getName(), next(activity).getComponent().getClassName());
        click(R.id.tv_Secret_Papers, activity);
        assertEquals(SecretPapersActivity.class.getName(), next(activity).getComponent().getClassName());

        // 换科目时重新加载；在别的 tab 时换的科目，回到题库 tab 时加载
        backend.answer("/mv1/user/question-bank", "{\"code\":200,\"data\":{\"list\":[]}}");
        // The tab is visible here, so picking subject 11 reloads at once, and the list then comes
        // back empty.
        activity.onSubjectSelected(11, "初级会计");
        TestBackend.idleUntil(() -> "11".equals(backend.last("/mv1/user/question-bank").params.get("subject_id")));
        TestBackend.idleUntil(() -> tab.adapter.getData().isEmpty());
        // The home tab is shown before subject 12 is picked, so no request is sent and the last
        // subject stays "11".
        click(R.id.rb_Home_Page, activity);
        activity.onSubjectSelected(12, "中级会计");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("11", backend.last("/mv1/user/question-bank").params.get("subject_id"));
        // Returning to the tab sends the pending reload with "12" and refreshes the subject label.
        click(R.id.rb_Information, activity);
        TestBackend.idleUntil(() -> tab.adapter.getData().size() == 2);
        assertEquals("12", backend.last("/mv1/user/question-bank").params.get("subject_id"));
        assertEquals("中级会计", tab.tvSubjectName.getText().toString());
    }
}
