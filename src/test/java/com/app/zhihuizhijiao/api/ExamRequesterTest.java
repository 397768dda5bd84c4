/*
 * Exercises ExamRequester's list loaders against the test backend. Each test calls a load method
 * with a proxy ExamListener from Calls, waits with await for the named callback, and then checks
 * the parsed beans it received and the parameters the backend recorded. Paging is judged from the
 * reply's pagination, which decides whether onNoMoreData follows onExamsLoaded.
 */
package com.app.zhihuizhijiao.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.app.zhihuizhijiao.bean.ExaminationPaperListBean;
import com.app.zhihuizhijiao.bean.SectionBean;
import com.app.zhihuizhijiao.bean.SubjectBean;
import com.app.zhihuizhijiao.bean.TypeListBean;
import com.app.zhihuizhijiao.listener.ExamListener;
import com.app.zhihuizhijiao.testing.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ExamRequesterTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ExamRequester requester = new ExamRequester();
    private final Calls calls = new Calls();
    private final ExamListener listener = calls.of(ExamListener.class);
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
    public void classroomExamsBySubjectYearAndPage() {
        // The arguments are subject id, page and year, and all three reach the backend as strings.
        requester.loadExams(listener, "12", 1, 2021, app);
        List<ExaminationPaperListBean> exams = calls.await("onExamsLoaded");

        assertEquals("2021年真题", exams.get(0).getName());
        assertEquals("2", exams.get(0).getIs_free());
        // page 1 of 2: more to come
        assertFalse(calls.names.contains("onNoMoreData"));
        Map<String, String> sent = backend.last("/mv1/class-room/exam").params;
        assertEquals("12", sent.get("subject_id"));
        assertEquals("1", sent.get("page"));
        assertEquals("2021", sent.get("year"));
    }

    @Test
    public void lastPageEndsTheListAndYearZeroIsLeftOut() {
        // With page "2" equal to pageCount 2 the list is on its last page, so onNoMoreData is
        // expected right after onExamsLoaded even though the list is empty.
        backend.answer("/mv1/class-room/exam",
                "{\"code\":200,\"data\":{\"pagination\":{\"page\":\"2\",\"pageCount\":2},\"list\":[]}}");

        // A year of 0 means no year filter: the request carries no year parameter at all.
        requester.loadExams(listener, "12", 2, 0, app);
        calls.await("onNoMoreData");

        assertEquals(Arrays.asList("onExamsLoaded", "onNoMoreData"), calls.names);
        assertFalse(backend.last("/mv1/class-room/exam").params.containsKey("year"));
    }

    @Test
    public void examIndexByType() {
        // Year 0 is again left out, and "7" goes out as type_id. The default reply for this path
        // is already a last page, so onNoMoreData is expected here.
        requester.loadExamsByType(listener, "12", 1, 0, "7", app);
        List<ExaminationPaperListBean> exams = calls.await("onExamsLoaded");

        assertEquals("模拟试题一", exams.get(0).getName());
        assertEquals("90", exams.get(0).getTime());
        assertTrue(calls.names.contains("onNoMoreData"));
        Map<String, String> sent = backend.last("/mv1/exam/index-new").params;
        assertEquals("7", sent.get("type_id"));
        assertEquals("12", sent.get("subject_id"));
        assertEquals("1", sent.get("page"));
        assertFalse(sent.containsKey("year"));
    }

    @Test
    public void yearsAndTypes() {
        // The subject id is passed as an int but arrives as the string "12"; the years come back
        // as a list of ints.
        requester.loadYears(listener, 12, app);
        assertEquals(Arrays.asList(2022, 2021), calls.await("onYearsLoaded"));
        assertEquals("12", backend.last("/mv1/exam/years").params.get("subject_id"));

        requester.loadExamTypes(listener, 1, app);
        List<TypeListBean.DataBean> types = calls.await("onExamTypesLoaded");
        assertEquals("5", types.get(0).getId());
        assertEquals("往年真题", types.get(0).getName());
        assertEquals("1", backend.last("/mv1/exam/types").params.get("is_vip"));
    }

    @Test
    public void sectionsAndOneSection() {
        requester.loadSectionList(listener, "12", 1, app);
        // Section ids are ints in the beans, and the id 7 read here is the one loadSection is
        // asked for next.
        List<SectionBean.DataBean.ListBean> sections = calls.await("onSectionsLoaded");
        assertEquals(7, sections.get(0).getId());
        assertFalse(calls.names.contains("onNoMoreData"));
        assertEquals("12", backend.last("/mv1/section").params.get("subject_id"));
        assertEquals("1", backend.last("/mv1/section").params.get("page"));

        requester.loadSection(listener, 7, app);
        List<SectionBean.DataBean.ListBean.ListDataBean> papers = calls.await("onSectionLoaded");
        assertEquals(71, papers.get(0).getId());
        assertEquals("第一节练习", papers.get(0).getName());
        assertEquals("7", backend.last("/mv1/section/view").params.get("section_id"));
    }

    @Test
    public void subjects() {
        requester.loadSubjects(listener, app);
        List<SubjectBean.DataBean> groups = calls.await("onSubjectsLoaded");

        // Subjects come grouped: each group holds subjects, and each subject holds its own named
        // list, so the test reads two levels down.
        SubjectBean.DataBean.ListBeanX subject = groups.get(0).getList().get(0);
        assertEquals(12, subject.getId());
        assertEquals("建筑实务", subject.getList().get(0).getName());
        assertEquals("GET", backend.last("/mv1/subject").method);
    }
}
