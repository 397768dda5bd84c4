/*
 * Checks the smaller requesters (article, news types, order, pay result and curriculum) against
 * the test backend. Each test shares one Calls across every proxy it builds, so names grows
 * through the test and await succeeds once a callback name has appeared at all. For that reason
 * each repeated request is checked through a callback name not yet seen.
 */
package com.app.zhihuizhijiao.api;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.app.zhihuizhijiao.bean.CurriculumBean;
import com.app.zhihuizhijiao.bean.NewTypeBean;
import com.app.zhihuizhijiao.bean.NewsDetailsBean;
import com.app.zhihuizhijiao.bean.OrderBean;
import com.app.zhihuizhijiao.bean.SubjectBean;
import com.app.zhihuizhijiao.listener.ArticleListener;
import com.app.zhihuizhijiao.listener.CurriculumListener;
import com.app.zhihuizhijiao.listener.NewTypeListener;
import com.app.zhihuizhijiao.listener.OrderListener;
import com.app.zhihuizhijiao.listener.PayResultListener;
import com.app.zhihuizhijiao.testing.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class NewsOrderCurriculumTest {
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
    public void articleAndNewsCategories() {
        // The int id 42 is sent as the string "42".
        new ArticleRequester().loadArticle(calls.of(ArticleListener.class), 42, app);
        NewsDetailsBean.DataBean article = calls.await("onArticleLoaded");
        assertEquals("报考指南", article.getTitle());
        assertEquals("42", backend.last("/mv1/article/view").params.get("id"));

        new NewsTypeRequester().loadNewTypes(calls.of(NewTypeListener.class), "11", app);
        List<NewTypeBean.DataBean> types = calls.await("onNewTypesLoaded");
        assertEquals("考试动态", types.get(0).getName());
        assertEquals("11", backend.last("/mv1/article/type").params.get("subject_id"));
    }

    @Test
    public void orderDetailAndCancel() {
        OrderRequester requester = new OrderRequester();
        OrderListener listener = calls.of(OrderListener.class);

        requester.loadOrder(listener, "1001", app);
        OrderBean.DataBean order = calls.await("onOrderLoaded");
        // The amount stays a string such as "99.00", while classroom_id is parsed as an int.
        assertEquals("99.00", order.getTotal_fee());
        assertEquals(8, order.getGoods_list().get(0).getClassroom_id());
        assertEquals("1001", backend.last("/mv1/order").params.get("order_id"));

        requester.revokeOrder(listener, "1001", app);
        calls.await("onOrderRevoked");
        BackendServer.Request sent = backend.last("/mv1/order/revoke");
        assertEquals("POST", sent.method);
        assertEquals("1001", sent.params.get("order_id"));
    }

    @Test
    public void payResultAndFailureReply() {
        PayResultRequester requester = new PayResultRequester();
        requester.loadPayResult(calls.of(PayResultListener.class), "1001", app);
        assertEquals("T2024001", calls.await("onPayResultLoaded"));
        // onPayResultLoaded receives two values; arg reads the second, "99.00".
        assertEquals("99.00", calls.arg("onPayResultLoaded", 1));
        assertEquals("1001", backend.last("/mv1/order/pay-result").params.get("order_id"));

        // A reply with code 500 must route to onPayResultFailed. A fresh proxy is made here, but
        // it records into the same Calls.
        backend.answer("/mv1/order/pay-result", "{\"code\":500,\"msg\":\"未支付\"}");
        requester.loadPayResult(calls.of(PayResultListener.class), "1001", app);
        calls.await("onPayResultFailed");
    }

    @Test
    public void curriculumPagesWithSubjects() {
        CurriculumRequester requester = new CurriculumRequester();
        CurriculumListener listener = calls.of(CurriculumListener.class);

        // pageCount 2 with one item, so page 1 is not the last page.
        backend.answer("/mv1/curriculum",
                "{\"code\":200,\"data\":{\"pagination\":{\"pageCount\":2},\"list\":[{\"id\":\"4\"}]}}");
        requester.loadCurriculum(listener, "12", 1, app);
        List<CurriculumBean.DataBean.ListBean> first = calls.await("onCurriculumLoaded");
        assertEquals("4", first.get(0).getId());
        // Exactly one callback so far: page 1 of 2 gives no onNoMoreData.
        assertEquals(Arrays.asList("onCurriculumLoaded"), calls.names);
        assertEquals("12", backend.last("/mv1/curriculum").params.get("subject_id"));

        // Page 2 of 2 is the last page, so the wait is for onNoMoreData. onCurriculumLoaded is
        // already in names from page 1 and could not show that this second reply was handled.
        requester.loadCurriculum(listener, "12", 2, app);
        calls.await("onNoMoreData");
        assertEquals("2", backend.last("/mv1/curriculum").params.get("page"));

        requester.loadSubjects(listener, app);
        List<SubjectBean.DataBean> subjects = calls.await("onSubjectsLoaded");
        assertEquals("建筑", subjects.get(0).getName());
        assertEquals("GET", backend.last("/mv1/subject").method);
    }
}
