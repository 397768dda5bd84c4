/*
 * Tests the news tab: categories for the subject, their article lists, paging, tag filters, the
 * carousel, the empty state, article details, and following a subject switch made while the tab is
 * hidden. openNews builds MainActivity, taps the news button and waits through loaded for the
 * first category page to get its reply. The NewsFragment instance is shared between activities, so
 * loaded also checks that the page belongs to this test's activity. waitFor moves the clock on
 * each poll so that work tied to layout runs, and sent filters the recorded requests by path and
 * one parameter.
 */
package com.app.zhihuizhijiao.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.MainActivity;
import com.app.zhihuizhijiao.testing.TestBackend;
import com.app.zhihuizhijiao.ui.activity.NewsDetailsActivity;
import com.app.zhihuizhijiao.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class NewsTabTest {
    /**
     * One category, id 5, so the tab holds a single page.
     */
    private static final String ONE_TYPE = "{\"code\":200,\"data\":[{\"id\":\"5\",\"name\":\"考试动态\"}]}";

    private TestBackend backend;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        backend = TestBackend.start("news");
        // Subject 11 is stored before the activity is built; it comes back as subject_id for
        // categories and as category_id for articles.
        AppUtils.putSpString("defaultSubjectId", "11");
        AppUtils.putSpString("defaultSubjectName", "初级会计");
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        backend.stop();
    }

    private NewsFragment openNews() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        click(controller.get().findViewById(R.id.rb_News));
        NewsFragment news = NewsFragment.getInstance();
        waitFor(() -> loaded(news, 0));
        return news;
    }

    /**
     * The page of this activity (the tab fragment is kept across activities) has its answer: the
     * empty view also shows before the reply, so the replies must be in.
     */
    private boolean loaded(NewsFragment news, int page) {
        // The checks run in order, so later ones are reached only when the page exists, belongs to
        // this activity and has its adapter.
        return news.fragments.size() > page && news.fragments.get(page).getActivity() == controller.get()
                && news.fragments.get(page).newsAdapter != null
                && backendAnswered(news.fragments.get(page));
    }

    private static boolean backendAnswered(NewsTypeFragment page) {
        // Either the list has data, or the carousel is hidden and the empty view's tv_Tip is in
        // place; repliesHandled is checked too, since the empty view also shows before any reply.
        return TestBackend.repliesHandled() && (!page.newsAdapter.getData().isEmpty()
                || page.rlChoiceness.getVisibility() == View.GONE && page.getView().findViewById(R.id.tv_Tip) != null);
    }

    /** Lets frames run too: the pager adds its pages on layout. */
    private static void waitFor(BooleanSupplier done) {
        TestBackend.idleUntil(() -> {
            // Each poll advances 16 ms, about one frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return done.getAsBoolean();
        });
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<BackendServer.Request> sent(String path, String key, String value) {
        List<BackendServer.Request> found = new ArrayList<>();
        for (BackendServer.Request request : backend.server.requests()) {
            // value is on the left, so a request without the key does not match.
            if (request.path.equals(path) && value.equals(request.params.get(key))) {
                found.add(request);
            }
        }
        return found;
    }

    private static View findText(View view, String text) {
        // Unlike the home test's find, this search does not check isShown, so hidden views match
        // too.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void newsTabShowsTheSubjectsCategoriesAndTheFirstOnesList() {
        NewsFragment news = openNews();
        assertEquals("11", backend.last("/mv1/article/type").params.get("subject_id"));
        // Tab titles come from the default category answer; index 2 is the third category.
        assertEquals("考试动态", news.tabLayout.getTitleView(0).getText().toString());
        assertEquals("备考经验", news.tabLayout.getTitleView(2).getText().toString());
        // type_id 1 is the first category's list, asked for at page 1, in subject 11, with tag 0
        // and type 1.
        BackendServer.Request list = sent("/mv1/article", "type_id", "1").get(0);
        assertEquals("1", list.params.get("page"));
        assertEquals("11", list.params.get("category_id"));
        assertEquals("0", list.params.get("tag_id"));
        assertEquals("1", list.params.get("type"));
        assertNotNull(findText(news.fragments.get(0).rvNews, "报名时间公布"));
    }

    @Test
    public void tappingACategoryShowsItsPage() {
        NewsFragment news = openNews();
        // The third category's list is not requested until its tab is shown.
        assertTrue(sent("/mv1/article", "type_id", "3").isEmpty());
        click(news.tabLayout.getTitleView(2));
        waitFor(() -> loaded(news, 2));
        assertEquals(2, news.vpNews.getCurrentItem());
        assertEquals("11", sent("/mv1/article", "type_id", "3").get(0).params.get("category_id"));
        assertNotNull(findText(news.fragments.get(2).rvNews, "报名条件一览"));
    }

    @Test
    public void loadMoreAsksTheNextPageAndTheLastPageEndsIt() {
        backend.answer("/mv1/article/type", ONE_TYPE);
        // Two pages in all: the first holds two articles and the second holds one.
        backend.answer("/mv1/article",
                "{\"code\":200,\"data\":{\"list\":[{\"id\":1,\"title\":\"一\"},{\"id\":2,\"title\":\"二\"}],\"pagination\":{\"page\":1,\"pageCount\":2}}}",
                "{\"code\":200,\"data\":{\"list\":[{\"id\":3,\"title\":\"三\"}],\"pagination\":{\"page\":2,\"pageCount\":2}}}");
        NewsFragment news = openNews();
        NewsTypeFragment page = news.fragments.get(0);
        // Position 2 is the load-more row after two articles, and binding it asks for page 2.
        page.rvNews.scrollToPosition(2);
        waitFor(() -> page.newsAdapter.getData().size() == 3);
        assertEquals("2", backend.last("/mv1/article").params.get("page"));
        // Scrolling to the end again and running the clock for a second must send no third request
        // and must leave loading off.
        page.rvNews.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, sent("/mv1/article", "type_id", "5").size());
        assertFalse(page.newsAdapter.isLoading());
    }

    @Test
    public void tagButtonsFilterTheListFromPageOne() {
        NewsFragment news = openNews();
        NewsTypeFragment page = news.fragments.get(0);
        // The hot tag reloads from page 1 with tag_id 1 and moves the selection from the all tag
        // to it.
        click(page.tvTagHot);
        waitFor(() -> sent("/mv1/article", "tag_id", "1").size() == 1);
        assertEquals("1", sent("/mv1/article", "tag_id", "1").get(0).params.get("page"));
        assertTrue(page.tvTagHot.isSelected());
        assertFalse(page.tvTagAll.isSelected());
        click(page.tvTagAll);
        // Tapping the all tag makes the third type_id 1 request (start, hot, all) and resets tagId
        // to 0.
        waitFor(() -> sent("/mv1/article", "type_id", "1").size() == 3);
        assertEquals(0, page.tagId);
    }

    @Test
    public void carouselPagesWithItsLabelAndDots() {
        NewsFragment news = openNews();
        NewsTypeFragment page = news.fragments.get(0);
        // Three carousel items give three dots, and the page counter starts at 1.
        waitFor(() -> page.choicenessAdapter.getData().size() == 3);
        assertEquals(View.VISIBLE, page.rlChoiceness.getVisibility());
        assertEquals("1", page.tvCurrentPage.getText().toString());
        assertEquals(3, page.llDot.getChildCount());
        assertEquals("11", backend.last("/mv1/article/recommend").params.get("category_id"));
        // After the 3.5 s idle, one auto-turn moves the counter to 2 and widens the second dot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        waitFor(() -> "2".equals(page.tvCurrentPage.getText().toString()));
        assertEquals(AppUtils.dpToPx(10.0f), page.llDot.getChildAt(1).getLayoutParams().width);
        assertEquals(AppUtils.dpToPx(5.0f), page.llDot.getChildAt(0).getLayoutParams().width);
    }

    @Test
    public void emptyCategoryHidesTheCarouselAndItsButtonGoesHome() {
        backend.answer("/mv1/article/type", ONE_TYPE);
        // An empty list with no pages and an empty carousel make the page show its empty view.
        backend.answer("/mv1/article", "{\"code\":200,\"data\":{\"list\":[],\"pagination\":{\"page\":1,\"pageCount\":0}}}");
        backend.answer("/mv1/article/recommend", "{\"code\":200,\"data\":{\"list\":[]}}");
        NewsFragment news = openNews();
        NewsTypeFragment page = news.fragments.get(0);
        waitFor(() -> page.rlChoiceness.getVisibility() == View.GONE && backend.last("/mv1/article/recommend") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNotNull(findText(page.rvNews, "暂无相关资讯哦~"));
        // The empty view's button switches MainActivity to the home tab and hides the news tab.
        click(findText(page.rvNews, "去首页看看"));
        waitFor(() -> HomePageFragment.getInstance().isVisible());
        assertFalse(news.isVisible());
    }

    @Test
    public void tappingAnArticleOpensItAndBackClosesIt() {
        NewsFragment news = openNews();
        NewsTypeFragment page = news.fragments.get(0);
        // The first default article has id 101, which is passed to NewsDetailsActivity as an int.
        click(page.rvNews.findViewHolderForAdapterPosition(0).itemView);
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(101, intent.getIntExtra("article_id", 0));

        // The details screen is built from the same intent; its title comes from the
        // /mv1/article/view reply for id 101.
        NewsDetailsActivity details = Robolectric.buildActivity(NewsDetailsActivity.class, intent).setup().get();
        TextView title = details.findViewById(R.id.tv_Title);
        waitFor(() -> "报名时间公布".equals(title.getText().toString()));
        assertEquals("101", backend.last("/mv1/article/view").params.get("id"));
        click(details.findViewById(R.id.img_Back));
        // The back button finishes the details screen.
        assertTrue(details.isFinishing());
    }

    @Test
    public void theTabFollowsASubjectSwitchAlsoWhileHidden() {
        NewsFragment news = openNews();
        MainActivity activity = controller.get();
        // The subject is switched while the home tab is showing; on return, the news tab must
        // reload its categories and articles for subject 21.
        click(activity.findViewById(R.id.rb_Home_Page));
        activity.onSubjectSelected(21, "一级建造师");
        click(activity.findViewById(R.id.rb_News));
        waitFor(() -> loaded(news, 0) && "21".equals(news.fragments.get(0).categoryId));
        assertEquals("21", backend.last("/mv1/article/type").params.get("subject_id"));
        assertEquals("一级建造师", news.tvSubjectName.getText().toString());
        assertFalse(sent("/mv1/article", "category_id", "21").isEmpty());

        // With the tab visible, a switch reloads it straight away, with no tap needed.
        activity.onSubjectSelected(22, "二级建造师");
        waitFor(() -> loaded(news, 0) && "22".equals(news.fragments.get(0).categoryId));
        assertEquals("22", backend.last("/mv1/article/type").params.get("subject_id"));
    }
}
