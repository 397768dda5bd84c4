/*
 * Checks that CoursePresenter asks the local test server for the course list and the class list
 * with the right query parameters, and hands each parsed reply to its view. It also checks that a
 * failure code and a body that does not parse both reach showError. The view is built by calls.of,
 * and calls.await(name) waits for that view method and yields the value it received. Each test
 * gets its own server serving the "api" resource folder.
 */
package com.app.zhihuizhijiao.data.presenter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.app.zhihuizhijiao.api.Calls;
import com.app.zhihuizhijiao.data.contract.CourseContract;
import com.app.zhihuizhijiao.testing.TestBackend;
import com.app.zhihuizhijiao.update.entity.ClassListEntity;
import com.app.zhihuizhijiao.update.entity.CourseEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CoursePresenterTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Calls calls = new Calls();
    /**
     * One presenter per test instance, wired to the recording view, so both loads in a test report
     * through the same calls object.
     */
    private final CoursePresenter presenter = new CoursePresenter(calls.of(CourseContract.CourseViewContract.class));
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
    public void courseListAndClassList() {
        presenter.loadCourseList("5", "1", "100", app);
        CourseEntity course = calls.await("showCourse");
        assertEquals("一建全科班", course.getData().getList().get(0).getName());
        assertEquals(1, course.getData().getPagination().getPageCount());
        // last returns the most recent request to that path, so params are exactly what the
        // presenter just sent.
        Map<String, String> sent = backend.last("/mv1/user/course").params;
        assertEquals("5", sent.get("course_id"));
        assertEquals("1", sent.get("page"));
        assertEquals("100", sent.get("page_size"));

        presenter.loadClassList(app);
        ClassListEntity classes = calls.await("showClassList");
        assertEquals("一建1班", classes.getData().get(0).getName());
    }

    @Test
    public void failureReplyAndUnreadableReplyReachShowError() {
        String failure = "{\"code\":500,\"msg\":\"服务器繁忙\"}";
        // The two bodies are served in order: first a code 500 reply, then a code 200 reply whose
        // list is a string rather than an array.
        backend.answer("/mv1/user/course", failure, "{\"code\":200,\"data\":{\"list\":\"x\"}}");

        presenter.loadCourseList("5", "1", "100", app);
        assertEquals(failure, calls.await("showError"));

        // Cleared so the second await waits for the second reply rather than matching the first
        // showError.
        calls.names.clear();
        presenter.loadCourseList("5", "1", "100", app);
        assertEquals("{\"code\":200,\"data\":{\"list\":\"x\"}}", calls.await("showError"));
    }
}
