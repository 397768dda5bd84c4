/*
 * Drives QuestionPresenter and CommentPresenter against a local test server serving the "api"
 * resource folder. For each one it checks the parsed list a view receives and the query parameters
 * of the load. It then checks the parameters of the follow-up actions: posting a question, and
 * liking and posting a comment. Each presenter is built inside its own test from a calls-backed
 * view. calls.await blocks on the named view method, so each step finishes before the server's
 * last request is read.
 */
package com.app.zhihuizhijiao.data.presenter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.app.zhihuizhijiao.api.Calls;
import com.app.zhihuizhijiao.data.contract.CommentContract;
import com.app.zhihuizhijiao.data.contract.QuestionContract;
import com.app.zhihuizhijiao.testing.TestBackend;
import com.app.zhihuizhijiao.update.entity.CommentEntity;
import com.app.zhihuizhijiao.update.entity.QuestionEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class QuestionAndCommentPresenterTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Calls calls = new Calls();
    private TestBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start("api");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void courseQuestionsAndPostingOne() {
        // Built per test, so the question and comment views never share recorded calls.
        QuestionPresenter presenter = new QuestionPresenter(calls.of(QuestionContract.QuestionView.class));

        presenter.loadQuestions("8", "2", "20", app);
        QuestionEntity entity = calls.await("onQuestionsLoaded");
        QuestionEntity.DataBean.ListBean question = entity.getData().getList().get(0);
        assertEquals("这题怎么做？", question.getContent());
        assertEquals(2, question.getAnswerNum());
        assertEquals("看第三章", question.getAnswer().getContent());
        // The list request carries the classroom as classroom_id plus the page and page size
        // passed to loadQuestions.
        Map<String, String> sent = backend.last("/mv1/question").params;
        assertEquals("8", sent.get("classroom_id"));
        assertEquals("2", sent.get("page"));
        assertEquals("20", sent.get("page_size"));

        presenter.submitQuestion("8", "第5题答案是什么", app);
        calls.await("onMessageSent");
        // Waiting on onMessageSent first ensures the add request has reached the server before
        // last reads it.
        BackendServer.Request post = backend.last("/mv1/question/add");
        assertEquals("POST", post.method);
        assertEquals("8", post.params.get("classroom_id"));
        assertEquals("第5题答案是什么", post.params.get("content"));
    }

    @Test
    public void commentsLikingAndSending() {
        // Same pattern as the question test, with the comment view.
        CommentPresenter presenter = new CommentPresenter(calls.of(CommentContract.CommentView.class));

        presenter.loadComments("15", "1", "10", app);
        CommentEntity entity = calls.await("showComments");
        assertEquals("同问", entity.getData().getList().get(0).getContent());
        assertEquals("15", backend.last("/mv1/question/comment").params.get("question_id"));
        assertEquals("10", backend.last("/mv1/question/comment").params.get("page_size"));

        presenter.likeComment("15", "51", app);
        // The like result is compared as text; trim drops any whitespace around the served body.
        assertEquals("{\"code\":200,\"msg\":\"点赞成功\"}", calls.await("showLikeResult").toString().trim());
        assertEquals("51", backend.last("/mv1/question/comment-hit").params.get("comment_id"));

        presenter.sendComment("15", "谢谢老师", app);
        calls.await("showSendResult");
        // A posted comment goes out as POST carrying question_id and content.
        BackendServer.Request post = backend.last("/mv1/question/comment-add");
        assertEquals("POST", post.method);
        assertEquals("15", post.params.get("question_id"));
        assertEquals("谢谢老师", post.params.get("content"));
    }
}
