/*
 * Robolectric tests cover LivePlayActivity, the player screen: title, online count, announcement
 * and chat over a websocket peer, reconnecting on the heartbeat, reporting watch time to
 * calc-flow, the replay leave dialog, combo checkout, replay progress under speed changes, and the
 * player panel. Each test opens the screen through open, which keeps the ActivityController so
 * lifecycle steps can be driven and tearDown can destroy the activity before the chat peer and
 * backend stop. The peer listens on the port after the backend's, and the chat assertions depend
 * on the activity reaching it there.
 */
package com.app.zhihuizhijiao.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.testing.TestBackend;

import org.java_websocket.enums.ReadyState;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.URI;

import backend.ChatPeer;

@RunWith(RobolectricTestRunner.class)
public class LivePlayActivityTest {

    private TestBackend backend;
    private ChatPeer peer;
    /**
     * Held so tests can pause, resume and stop the activity and tearDown can end it; stays null if
     * a test never calls open.
     */
    private ActivityController<LivePlayActivity> controller;
    private LivePlayActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start("live");
        // The chat peer takes the backend's port plus one, so it moves along with whatever port
        // the backend was given.
        peer = new ChatPeer(URI.create(backend.server.url()).getPort() + 1);
        peer.start();
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            // The activity is torn down first, so its lifecycle has ended before the peer and
            // backend it talks to go away.
            controller.pause().stop().destroy();
        }
        peer.stop(1000);
        backend.stop();
    }

    /**
     * Extras come as alternating key and value, so an odd count throws
     * ArrayIndexOutOfBoundsException; for example, open("play_url", u, "live_id", "301") adds two
     * extras on top of the fixed title, classroom "21" and online_num 12.
     */
    private LivePlayActivity open(String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePlayActivity.class)
                .putExtra("title", "初级会计实务 第1讲").putExtra("classroom_id", "21").putExtra("online_num", 12);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        controller = Robolectric.buildActivity(LivePlayActivity.class, intent).setup();
        activity = controller.get();
        return activity;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void liveRoomShowsTitleCountAnnouncementAndChat() {
        open("play_url", "https://live.edu-platform.example/live/301.flv", "live_id", "301");
        assertEquals("初级会计实务 第1讲", text(R.id.tv_Title));
        // The announcement comes from the notice request, which is keyed by the live_id extra.
        TestBackend.idleUntil(() -> text(R.id.tv_Annc).startsWith("本节课讲义"));
        assertEquals("301", backend.last("/mv1/live-course/notice").params.get("id"));
        // 连上聊天：在线人数 = 进房时的人数 + 聊天里的人数
        TestBackend.idleUntil(() -> text(R.id.tv_Online_Number).equals("（13人）"));
        ((EditText) activity.findViewById(R.id.et_message)).setText("老师好");
        // Sending appends exactly one entry, the sent text, to the message list and clears the
        // input field.
        activity.findViewById(R.id.tv_send).performClick();
        android.widget.ListView messages = activity.findViewById(R.id.lv_messages);
        TestBackend.idleUntil(() -> messages.getCount() == 1);
        assertEquals("老师好", messages.getAdapter().getItem(0));
        assertEquals("", text(R.id.et_message));
    }

    @Test
    public void closedChatReconnectsOnHeartbeatAndSendWhileClosedWarns() throws Exception {
        open("play_url", "https://live.edu-platform.example/live/301.flv", "live_id", "301");
        // The socket has to be OPEN before closeBlocking, which returns only after the close
        // completes, so the send below always meets a closed socket.
        TestBackend.idleUntil(() -> activity.socketClient != null && activity.socketClient.getReadyState() == ReadyState.OPEN);
        activity.socketClient.closeBlocking();
        activity.sendMessage("还在吗");
        assertEquals("服务器已断开，请稍后再试", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Advancing the main looper by one checkIntervalMs runs the heartbeat, which reconnects;
        // the wait reads activity.socketClient each time, so it also holds if the heartbeat
        // swapped in a new client.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(LivePlayActivity.checkIntervalMs));
        TestBackend.idleUntil(() -> activity.socketClient.getReadyState() == ReadyState.OPEN);
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals the given label,
     * or null; player controls are found by their label because the test has no ids for them.
     */
    private static View find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Counts every recorded request to the path, whereas backend.last only shows the newest one.
     */
    private int count(String path) {
        return (int) backend.server.requests().stream().filter(r -> r.path.equals(path)).count();
    }

    /** 当作已经看了 seconds 秒（计时用的是真实时钟） */
    private void watched(long seconds) {
        // The clock keeps running after this, so the assertions allow a few seconds of slack:
        // watched(15) is checked as 15 to 19.
        activity.playStartTime = System.currentTimeMillis() - seconds * 1000;
    }

    private int reported(String key) {
        // Reads the parameter from the newest calc-flow request; a missing or non-numeric value
        // throws NumberFormatException.
        return Integer.parseInt(backend.last("/mv1/flow/calc-flow").params.get(key));
    }

    @Test
    public void watchTimeIsReportedPerLessonOnSwitchAndPauseButNotAgainOnStop() {
        open("play_url", "https://live.edu-platform.example/live/301.flv", "live_id", "301", "coverUrl", "https://img.edu-platform.example/301.png");
        // 有封面也设了播放源，自动播放开始计时
        assertEquals(com.app.zhihuizhijiao.video.AliyunVodPlayerView.STATE_STARTED, activity.playerView.getPlayerState());
        // A positive playStartTime shows that autoplay started timing without any tap.
        assertTrue(activity.playStartTime > 0);
        RecyclerView lessons = activity.listFragment.getView().findViewById(R.id.rv_OutLine);
        TestBackend.idleUntil(() -> activity.listFragment.liveListAdapter.getData().size() == 3);
        watched(15);
        backend.answer("/mv1/live-course/enter-live", "{\"code\":200,\"data\":{\"live_id\":\"302\",\"play_flv_url\":\"https://live.edu-platform.example/live/302.flv\",\"online_num\":30,\"live_status\":1,\"is_buy\":1}}");
        // Switching to lesson 2 after 15 s reports once, for live 301 with type "3" and classroom
        // "21", then shows the new lesson's title and the count of 30 from the reply.
        LiveActivityTest.row(lessons, 2).performClick();
        TestBackend.idleUntil(() -> count("/mv1/flow/calc-flow") == 1);
        // 上一节的时长按上一节上报
        assertTrue(reported("duration") >= 15 && reported("duration") < 20);
        assertEquals("301", backend.last("/mv1/flow/calc-flow").params.get("live_id"));
        assertEquals("3", backend.last("/mv1/flow/calc-flow").params.get("type"));
        assertEquals("21", backend.last("/mv1/flow/calc-flow").params.get("classroom_id"));
        assertEquals("初级会计实务 第2讲", text(R.id.tv_Title));
        assertEquals("（30人）", text(R.id.tv_Online_Number));
        TestBackend.idleUntil(() -> "302".equals(backend.last("/mv1/live-course/notice").params.get("id")));
        // The switch restarted timing for 302, so this pause comes only moments after it.
        controller.pause();
        // 不足 10 秒不上报
        assertEquals(1, count("/mv1/flow/calc-flow"));
        // After resume, tapping play starts timing again; 12 s watched then gives a second report,
        // 12 to 16, for 302.
        controller.resume();
        find(activity.playerView, "播放").performClick();
        watched(12);
        controller.pause();
        TestBackend.idleUntil(() -> count("/mv1/flow/calc-flow") == 2);
        assertTrue(reported("duration") >= 12 && reported("duration") < 17);
        assertEquals("302", backend.last("/mv1/flow/calc-flow").params.get("live_id"));
        // Stopping right after the pause sends nothing more; the idle runs any posted work before
        // the count is checked.
        controller.stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, count("/mv1/flow/calc-flow"));
    }

    @Test
    public void replayBackAsksBeforeLeaving() {
        open("play_url", "https://live.edu-platform.example/back/300.mp4", "live_id", "300", "tag", "回放");
        // With the replay tag, back opens a confirmation dialog instead of finishing; only the
        // dialog's confirm finishes.
        find(activity.playerView, "返回").performClick();
        assertEquals(false, activity.isFinishing());
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("直播回放还未结束，确定离开？", ((TextView) dialog.findViewById(R.id.tv_Content)).getText().toString());
        dialog.findViewById(R.id.tv_Confirm).performClick();
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void comboCheckoutSendsOnlyThePickedClassroomsWithTheCombo() {
        open("play_url", "https://live.edu-platform.example/live/301.flv", "live_id", "301");
        // comboList must be loaded before the recommend icon can open the combo panel, which
        // fetches combo 5 and shows two classrooms.
        TestBackend.idleUntil(() -> activity.comboList != null);
        activity.recommendIcon.performClick();
        TestBackend.idleUntil(() -> activity.flowLayout != null && activity.flowLayout.getChildCount() == 2);
        assertEquals("5", backend.last("/mv1/combo/view").params.get("id"));
        // Paying with nothing picked shows a toast and starts no activity.
        activity.findViewById(R.id.tv_pay_order).performClick();
        assertEquals("请选择套餐", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        activity.flowLayout.getChildAt(1).performClick();
        assertEquals("¥320.00", text(R.id.tv_count_price));
        assertEquals("¥480.00", text(R.id.tv_old_price));
        activity.findViewById(R.id.tv_pay_order).performClick();
        Intent order = LiveActivityTest.next(activity, OrderPayActivity.class);
        // Only the picked second classroom (22) is sent, followed by combo_id 5.
        assertTrue(order.getStringExtra("goods_list").startsWith("{\"goods_list\":[{\"classroom_id\":22}],\"combo_id\":5"));
    }

    private void played(long millis, String time) {
        // Advances the main looper by millis, then requires a view showing the given time label,
        // with that label as the failure message.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        assertTrue(time, find(activity.playerView, time) != null);
    }

    @Test
    public void replayProgressAndTimeMoveWithSpeedUntilCompletion() {
        open("play_url", "https://live.edu-platform.example/back/300.mp4", "live_id", "300", "tag", "回放");
        assertTrue(find(activity.playerView, "00:00/30:00") != null);
        find(activity.playerView, "播放").performClick();
        // At 1x, 3.5 s shows as 00:03; at 2x, 2 s more adds 4 s, for 7.5 s, shown as 00:07;
        // 1,000,000 ms more runs past 30:00 into completion.
        played(3_500, "00:03/30:00");
        activity.playerView.changeSpeed(2.0f);
        played(2_000, "00:07/30:00");
        played(1_000_000, "30:00/30:00");
        assertEquals(com.app.zhihuizhijiao.video.AliyunVodPlayerView.STATE_COMPLETION, activity.playerView.getPlayerState());
        // Replay after completion resets the label to 00:00 and the state to started.
        find(activity.playerView, "重播").performClick();
        assertTrue(find(activity.playerView, "00:00/30:00") != null);
        assertEquals(com.app.zhihuizhijiao.video.AliyunVodPlayerView.STATE_STARTED, activity.playerView.getPlayerState());
    }

    @Test
    public void playerPanelSetsSpeedTurnsFullScreenAndWarnsOnMobileData() {
        open("play_url", "https://live.edu-platform.example/live/301.flv", "live_id", "301");
        find(activity.playerView, "更多").performClick();
        android.app.Dialog more = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(more.isShowing());
        // The speed choice sits in the dialog's own window, so the search starts from its decor
        // view.
        find(more.getWindow().getDecorView(), "1.5X").performClick();
        assertEquals(1.5f, activity.playerView.getCurrentSpeed(), 0.001f);
        find(activity.playerView, "全屏").performClick();
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // Network type 0 gives the mobile-data warning toast asserted here.
        activity.onNetChange(0);
        assertEquals("当前正在使用手机移动网络流量", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
