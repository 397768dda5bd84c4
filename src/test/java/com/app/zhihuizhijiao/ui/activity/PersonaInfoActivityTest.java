/*
 * Checks the profile screen's sex editor against the "mine" answer set. The profile loads first.
 * Choosing Woman and confirming updates the label and posts the change, while cancelling leaves
 * the label as it was.
 */
package com.app.zhihuizhijiao.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.testing.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PersonaInfoActivityTest {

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
    public void changesSexInTheDialogAndSavesIt() {
        PersonaInfoActivity activity = Robolectric.setupActivity(PersonaInfoActivity.class);
        // Waits for the profile reply, which fills in the name and sex.
        TestBackend.idleUntil(() -> activity.tvSex.getText().length() > 0);
        assertEquals("学员1001", activity.tvName.getText().toString());
        assertEquals("男", activity.tvSex.getText().toString());

        activity.findViewById(R.id.ll_Sex).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.rb_Woman)).setChecked(true);
        // Confirming posts the update; idling the main looper applies the new label before the
        // toast comes from the network reply.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("女", activity.tvSex.getText().toString());
        TestBackend.idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // Woman is sent as sex "0".
        assertEquals("0", backend.last("/mv1/user/update-info").params.get("sex"));

        activity.findViewById(R.id.ll_Sex).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.rb_Man)).setChecked(true);
        // Cancelling keeps the previous label even though Man was checked.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("女", activity.tvSex.getText().toString());
    }
}
