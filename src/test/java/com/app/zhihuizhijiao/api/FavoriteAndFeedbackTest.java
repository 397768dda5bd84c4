/*
 * Covers the favourite-exam list and the exam feedback flow against the test backend, using Calls
 * proxies for the three listener types. The feedback test runs three calls in order on one
 * requester and one listener: it loads the types, fetches an upload token, then posts an
 * AddExamBean serialised with Gson. Finally it reads the posted JSON body back to check that each
 * field survived.
 */
package com.app.zhihuizhijiao.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.app.zhihuizhijiao.bean.AddExamBean;
import com.app.zhihuizhijiao.bean.CollectingBean;
import com.app.zhihuizhijiao.bean.TypeListBean;
import com.app.zhihuizhijiao.listener.FavoriteExamListener;
import com.app.zhihuizhijiao.listener.FavoriteListListener;
import com.app.zhihuizhijiao.listener.FeedbackListener;
import com.app.zhihuizhijiao.testing.TestBackend;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FavoriteAndFeedbackTest {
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
    public void favouriteExamsWithKeyword() {
        // Page 1 with a keyword; the default reply for this path is a last page, so onNoMoreData
        // follows.
        new FavoriteExamRequester().loadFavoriteExams(calls.of(FavoriteExamListener.class), 1, "建筑", app);
        List<CollectingBean.DataBean.ListBean> list = calls.await("onFavoriteExamsLoaded");

        assertEquals("收藏的试卷", list.get(0).getName());
        assertTrue(calls.names.contains("onNoMoreData"));
        Map<String, String> sent = backend.last("/mv1/user/favorite-exam").params;
        assertEquals("建筑", sent.get("key_word"));
        assertEquals("1", sent.get("page"));
    }

    @Test
    public void emptyKeywordIsLeftOutAndLaterPagesKeepLoading() {
        // Page 2 is requested while pageCount is 3, so more pages remain and onNoMoreData must not
        // be called.
        backend.answer("/mv1/user/favorite-exam",
                "{\"code\":200,\"data\":{\"pagination\":{\"pageCount\":3},\"list\":[{\"id\":\"10\"}]}}");

        // loadByPage takes no keyword, and the request must then leave key_word out entirely.
        new FavoriteExamRequester().loadByPage(calls.of(FavoriteListListener.class), 2, app);
        calls.await("onFavoriteExamsLoaded");

        assertFalse(calls.names.contains("onNoMoreData"));
        Map<String, String> sent = backend.last("/mv1/user/favorite-exam").params;
        assertFalse(sent.containsKey("key_word"));
        assertEquals("2", sent.get("page"));
    }

    @Test
    public void examFeedbackTypesTokenAndSubmit() {
        FeedbackRequester requester = new FeedbackRequester();
        FeedbackListener listener = calls.of(FeedbackListener.class);

        requester.loadFeedbackTypes(listener, app);
        List<TypeListBean.DataBean> types = calls.await("onFeedbackTypesLoaded");
        assertEquals("题干有误", types.get(1).getName());

        requester.loadUploadToken(listener, app);
        // onUploadTokenLoaded receives two values: await returns the first, "img/k1.png", and arg
        // reads the second, "up-tk".
        assertEquals("img/k1.png", calls.await("onUploadTokenLoaded"));
        assertEquals("up-tk", calls.arg("onUploadTokenLoaded", 1));
        assertEquals("img", backend.last("/mv1/default/qiniu-token").params.get("upload_type"));

        AddExamBean bean = new AddExamBean();
        bean.setExam_id("31");
        bean.setQuestion_id("310");
        bean.setFeedback_content("答案应为B");
        bean.setFeedback_type(Arrays.asList("1", "2"));
        AddExamBean.FeedbackImgUrlBean img = new AddExamBean.FeedbackImgUrlBean();
        // The image path reuses the value the upload-token step returned.
        img.setImg("img/k1.png");
        bean.setFeedback_img_url(Collections.singletonList(img));
        // The bean is turned into JSON here and handed over as a string; the backend sees it as
        // the request body.
        requester.submitExamFeedback(listener, new Gson().toJson(bean), app);
        calls.await("onFeedbackSubmitted");

        BackendServer.Request sent = backend.last("/mv1/feed-back/add-exam");
        assertEquals("POST", sent.method);
        JsonObject body = new Gson().fromJson(sent.body, JsonObject.class);
        assertEquals("31", body.get("exam_id").getAsString());
        assertEquals("310", body.get("question_id").getAsString());
        assertEquals("答案应为B", body.get("feedback_content").getAsString());
        // Both feedback type ids and the image object must arrive as JSON arrays.
        assertEquals(2, body.getAsJsonArray("feedback_type").size());
        assertEquals("img/k1.png", body.getAsJsonArray("feedback_img_url").get(0).getAsJsonObject().get("img").getAsString());
    }
}
