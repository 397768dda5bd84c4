package com.app.zhihuizhijiao.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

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
    private ActivityController<LivePlayActivity> controller;
    private LivePlayActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start("live");
        peer = new ChatPeer(URI.create(backend.server.url()).getPort() + 1);
        peer.start();
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        peer.stop(1000);
        backend.stop();
    }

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
        TestBackend.idleUntil(() -> text(R.id.tv_Annc).startsWith("本节课讲义"));
        assertEquals("301", backend.last("/mv1/live-course/notice").params.get("id"));
        // 连上聊天：在线人数 = 进房时的人数 + 聊天里的人数
        TestBackend.idleUntil(() -> text(R.id.tv_Online_Number).equals("（13人）"));
        ((EditText) activity.findViewById(R.id.et_message)).setText("老师好");
        activity.findViewById(R.id.tv_send).performClick();
        android.widget.ListView messages = activity.findViewById(R.id.lv_messages);
        TestBackend.idleUntil(() -> messages.getCount() == 1);
        assertEquals("老师好", messages.getAdapter().getItem(0));
        assertEquals("", text(R.id.et_message));
    }

    @Test
    public void closedChatReconnectsOnHeartbeatAndSendWhileClosedWarns() throws Exception {
        open("play_url", "https://live.edu-platform.example/live/301.flv", "live_id", "301");
        TestBackend.idleUntil(() -> activity.socketClient != null && activity.socketClient.f() == ReadyState.OPEN);
        activity.socketClient.closeBlocking();
        activity.sendMessage("还在吗");
        assertEquals("服务器已断开，请稍后再试", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(LivePlayActivity.checkIntervalMs));
        TestBackend.idleUntil(() -> activity.socketClient.f() == ReadyState.OPEN);
    }
}
