/*
 * Checks the steward hub and the screens it opens, under the "mine" answers. Each hub entry must
 * start its own screen. Then the invitation, followed teachers, my classes and my lives screens
 * must each render their reply as text. Clicks go through LoGoSignInActivityTest's click helper.
 */
package com.app.zhihuizhijiao.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.testing.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StewardActivityTest {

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
    public void stewardOpensInvitationTeachersAndClassesAndMyLivesShow() {
        StewardActivity steward = Robolectric.setupActivity(StewardActivity.class);
        int[] entries = {R.id.tv_Invitation, R.id.tv_Attention_Teacher, R.id.tv_My_Classes};
        Class<?>[] screens = {InvitationActivity.class, AttentionTeacherActivity.class, MyClassesActivity.class};
        // entries and screens are matched by index; getNextStartedActivity consumes each start, so
        // each pass sees only the click just made.
        for (int i = 0; i < entries.length; i++) {
            LoGoSignInActivityTest.click(steward, entries[i]);
            assertEquals(screens[i].getName(), shadowOf(steward).getNextStartedActivity().getComponent().getClassName());
        }

        backend.answer("/mv1/user/invitation", "{\"code\":200,\"data\":{\"invite_code\":\"AB12\",\"invite_num\":2}}");
        InvitationActivity invitation = Robolectric.setupActivity(InvitationActivity.class);
        TestBackend.idleUntil(() -> invitation.tvContent.getText().length() > 0);
        // The code and the count go on two lines with fixed labels.
        assertEquals("我的邀请码：AB12\n已邀请：2人", invitation.tvContent.getText().toString());

        backend.answer("/mv1/user/attention-teacher", "{\"code\":200,\"data\":{\"list\":[{\"name\":\"王老师\"},{\"name\":\"李老师\"}]}}");
        AttentionTeacherActivity teachers = Robolectric.setupActivity(AttentionTeacherActivity.class);
        TestBackend.idleUntil(() -> teachers.tvContent.getText().length() > 0);
        // Teacher names are joined by newlines.
        assertEquals("王老师\n李老师", teachers.tvContent.getText().toString());
        LoGoSignInActivityTest.click(teachers, R.id.tv_Back);
        assertTrue(teachers.isFinishing());

        // Two answers: the first for the opening list, the second, empty, for the finished tab.
        backend.answer("/mv1/user/my-classes", "{\"code\":200,\"data\":{\"list\":[{\"name\":\"精品班\"}]}}",
                "{\"code\":200,\"data\":{\"list\":[]}}");
        MyClassesActivity classes = Robolectric.setupActivity(MyClassesActivity.class);
        TestBackend.idleUntil(() -> "精品班".contentEquals(classes.tvContent.getText()));
        LoGoSignInActivityTest.click(classes, R.id.tv_Finished);
        TestBackend.idleUntil(() -> "暂无".contentEquals(classes.tvContent.getText()));
        // The finished tab asks with status "2", and its empty list shows "暂无".
        assertEquals("2", backend.last("/mv1/user/my-classes").params.get("status"));

        backend.answer("/mv1/user/my-live", "{\"code\":200,\"data\":{\"list\":[{\"name\":\"答疑直播\"}]}}");
        MyLiveActivity lives = Robolectric.setupActivity(MyLiveActivity.class);
        TestBackend.idleUntil(() -> "答疑直播".contentEquals(((TextView) lives.findViewById(R.id.tv_Content)).getText()));
    }
}
