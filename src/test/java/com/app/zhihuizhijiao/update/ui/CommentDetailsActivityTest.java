/*
 * Robolectric test of the screen that shows one question and its answers, with a TestBackend on
 * the "course" data set. It checks that answers load from /mv1/question/comment with the
 * question's id and a page size of 10. It then checks that an empty send posts nothing, while a
 * non-empty send posts to /mv1/question/comment-add, reloads page 1 and clears the input. setUp
 * waits for the first answer to arrive, so each test starts after the first load has been applied.
 */
package com.app.zhihuizhijiao.update.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.testing.TestBackend;
import com.app.zhihuizhijiao.update.entity.QuestionEntity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommentDetailsActivityTest {

    private TestBackend backend;
    private CommentDetailsActivity activity;

    @Before
    public void setUp() {
        // Started before the activity is built, so the request the screen sends while loading
        // finds a server.
        backend = TestBackend.start("course");
        QuestionEntity.DataBean.ListBean question = new Gson().fromJson(
                "{\"id\":\"15\",\"userName\":\"学员A\",\"content\":\"这题怎么做？\"}", QuestionEntity.DataBean.ListBean.class);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CommentDetailsActivity.class);
        // The screen takes its content and id from this extra, as the assertions on
        // tv_question_content and question_id show.
        start.putExtra("question", question);
        activity = Robolectric.buildActivity(CommentDetailsActivity.class, start).setup().get();
        // setup() returns before the answers arrive, so this waits until the adapter holds the one
        // answer the data set returns.
        TestBackend.idleUntil(() -> activity.adapter.getData().size() == 1);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Counts every logged request to an exact path, because last() only shows the most recent one
     * and cannot tell whether a reload happened.
     */
    private long count(String path) {
        return backend.server.requests().stream().filter(r -> r.path.equals(path)).count();
    }

    @Test
    public void answersShowPageByPageAndAnAnswerIsPosted() {
        assertEquals("这题怎么做？", ((TextView) activity.findViewById(R.id.tv_question_content)).getText().toString());
        assertEquals("15", backend.last("/mv1/question/comment").params.get("question_id"));
        assertEquals("10", backend.last("/mv1/question/comment").params.get("page_size"));
        assertEquals("同问", activity.adapter.getData().get(0).getContent());

        // 空内容不发
        activity.findViewById(R.id.tv_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // last() yields null when no request to the path was logged, so null shows the empty input
        // was refused before any network call.
        assertNull(backend.last("/mv1/question/comment-add"));

        ((TextView) activity.findViewById(R.id.et_question)).setText("看教材第三章");
        activity.findViewById(R.id.tv_send).performClick();
        // A count of 2 means the first load plus one reload that followed the post.
        TestBackend.idleUntil(() -> count("/mv1/question/comment") == 2);
        assertEquals("看教材第三章", backend.last("/mv1/question/comment-add").params.get("content"));
        // After posting, the reload starts again from page 1.
        assertEquals("1", backend.last("/mv1/question/comment").params.get("page"));
        // A size of 1 rather than 2 shows that the reloaded page replaces the earlier list instead
        // of being appended to it.
        TestBackend.idleUntil(() -> activity.adapter.getData().size() == 1);
        assertEquals("", ((TextView) activity.findViewById(R.id.et_question)).getText().toString());
    }
}
