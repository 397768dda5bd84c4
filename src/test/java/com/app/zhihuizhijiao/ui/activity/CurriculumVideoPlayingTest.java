/*
 * Exercises the classroom player screen for classroom 31 against the "course" resource folder. The
 * tests cover the catalogue that auto-expands free lessons and plays one, the block on a paid
 * lesson until the class is bought, and the description tab. They also cover the questions tab
 * (list, posting, opening answers, surviving recreation, scrolling during a refresh) and
 * downloading and showing a handout. open() builds the activity, waits for the classroom reply to
 * set details, then idles once more so fragments bound from it are drawn. Views are laid out
 * before findText searches them, because unlaid lists hold no rows. tab() switches tabs by
 * clicking titles, so tab positions 1 to 3 must match description, questions and handout.
 */
package com.app.zhihuizhijiao.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.testing.Screens;
import com.app.zhihuizhijiao.testing.TestBackend;
import com.app.zhihuizhijiao.update.fragment.CourseHandoutFragment;
import com.app.zhihuizhijiao.update.fragment.CourseQuestionFragment;
import com.app.zhihuizhijiao.update.ui.CommentDetailsActivity;
import com.app.zhihuizhijiao.video.AliyunVodPlayerView;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CurriculumVideoPlayingTest {

    private TestBackend backend;
    private CurriculumVideoPlaying activity;

    @Before
    public void setUp() {
        backend = TestBackend.start("course");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void open() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CurriculumVideoPlaying.class);
        start.putExtra("classroom_id", "31");
        start.putExtra("combo_id", "5");
        activity = Robolectric.buildActivity(CurriculumVideoPlaying.class, start).setup().get();
        // The extra idle runs what setting details posted, such as filling the catalogue.
        TestBackend.idleUntil(() -> activity.details != null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Width is EXACTLY 1080 and height AT_MOST 6000, so long lists wrap their content and lay out
     * every row up to 6000 px.
     */
    private static View layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, 6000);
        return view;
    }

    /**
     * Depth-first search in child order; returns the first TextView whose text matches exactly, or
     * null if none is attached.
     */
    private static View findText(View view, String text) {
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

    private View catalogue() {
        // Relaid out on every call so rows expanded or collapsed by the previous click are present
        // or gone.
        return layout(activity.catalogueFragment.getView());
    }

    /**
     * Returns the first fragment of the requested type among the manager's fragments, laid out;
     * the AssertionError means the click did not attach it.
     */
    private <T extends Fragment> T tab(int position, Class<T> type) {
        activity.tabLayout.getTitleView(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                layout(f.getView());
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type);
    }

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void catalogueExpandsFreeLessonsAndPlaysThePickedOne() {
        open();
        assertEquals("31", backend.last("/mv1/class-room/view").params.get("id"));
        // Both intent extras reach the classroom request: classroom_id as id, and combo_id.
        assertEquals("5", backend.last("/mv1/class-room/view").params.get("combo_id"));
        assertEquals("精讲班", ((TextView) activity.findViewById(R.id.tv_Title)).getText().toString());
        // 有试听课的课程和章节自动展开，没有的收起
        assertTrue(findText(catalogue(), "法律基础").isShown());
        // Null rather than hidden: a collapsed chapter creates no row for its lessons.
        assertNull(findText(catalogue(), "会计要素"));

        // The play button sits in the same row as the lesson title, so it is looked up from the
        // title's parent.
        click(((View) findText(catalogue(), "法律基础").getParent()).findViewById(R.id.tv_Play));
        AliyunVodPlayerView player = activity.findViewById(R.id.ali_PlayVideo);
        assertEquals(AliyunVodPlayerView.STATE_STARTED, player.getPlayerState());
        assertEquals("法律基础", ((TextView) activity.findViewById(R.id.tv_Title)).getText().toString());

        // Course first, then chapter, each click opening one level; the last click collapses a
        // course and removes its lessons.
        click(findText(catalogue(), "初级会计实务"));
        click(findText(catalogue(), "第一章 概述"));
        assertTrue(findText(catalogue(), "会计要素").isShown());
        click(findText(catalogue(), "经济法基础"));
        assertNull(findText(catalogue(), "法律基础"));
    }

    @Test
    public void aPaidLessonPlaysOnlyWhenTheClassIsBought() {
        open();
        // This lesson is not free and the class is not bought, so playback stays stopped and a
        // toast is shown instead.
        click(((View) findText(catalogue(), "法律关系").getParent()).findViewById(R.id.tv_Play));
        AliyunVodPlayerView player = activity.findViewById(R.id.ali_PlayVideo);
        assertTrue(player.getPlayerState() != AliyunVodPlayerView.STATE_STARTED);
        assertEquals("未购买，请先购买", ShadowToast.getTextOfLatestToast());

        // The queued reply marks the class bought (is_buy 1); none of its lessons is free, so
        // nothing auto-expands.
        backend.answer("/mv1/class-room/view", "{\"code\":200,\"data\":{\"name\":\"精讲班\",\"is_buy\":\"1\",\"course\":[{\"name\":\"经济法基础\","
                + "\"chapter\":[{\"name\":\"第一章 总论\",\"list\":[{\"name\":\"法律关系\",\"is_free\":\"0\",\"file_path\":\"https://v.example/102.mp4\"}]}]}]}}");
        // A fresh activity makes a new classroom request, which takes the queued body.
        open();
        click(findText(catalogue(), "经济法基础"));
        click(findText(catalogue(), "第一章 总论"));
        click(((View) findText(catalogue(), "法律关系").getParent()).findViewById(R.id.tv_Play));
        assertEquals(AliyunVodPlayerView.STATE_STARTED, ((AliyunVodPlayerView) activity.findViewById(R.id.ali_PlayVideo)).getPlayerState());
    }

    @Test
    public void introductionShowsTheClassroomDescription() {
        open();
        tab(1, com.app.zhihuizhijiao.ui.fragment.CourseDescriptionFragment.class);
        WebView web = activity.findViewById(R.id.web_Course_Description);
        // The description is loaded through loadDataWithBaseURL, so the shadow records its HTML.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("全程精讲"));
    }

    @Test
    public void questionsListAskAndOpenTheAnswers() {
        open();
        CourseQuestionFragment questions = tab(2, CourseQuestionFragment.class);
        // Asked for with classroom 31 and a page size of 20.
        TestBackend.idleUntil(() -> findText(layout(questions.getView()), "这题怎么做？") != null);
        assertEquals("31", backend.last("/mv1/question").params.get("classroom_id"));
        assertEquals("20", backend.last("/mv1/question").params.get("page_size"));
        assertEquals("全部2个回答", ((TextView) findText(questions.getView(), "全部2个回答")).getText().toString());

        // 空内容不发
        click(questions.getView().findViewById(R.id.tv_send));
        // No add request was made, so last returns null.
        assertNull(backend.last("/mv1/question/add"));
        ((EditText) questions.getView().findViewById(R.id.et_question)).setText("第二题呢？");
        click(questions.getView().findViewById(R.id.tv_send));
        // Posting reloads the list, so the wait is for a second list request plus all replies
        // handled.
        TestBackend.idleUntil(() -> backend.server.requests().stream().filter(r -> r.path.equals("/mv1/question")).count() == 2
                && TestBackend.repliesHandled());
        assertEquals("第二题呢？", backend.last("/mv1/question/add").params.get("content"));
        assertEquals("31", backend.last("/mv1/question/add").params.get("classroom_id"));
        // The reload starts again at page 1.
        assertEquals("1", backend.last("/mv1/question").params.get("page"));

        click(findText(layout(questions.getView()), "全部2个回答"));
        // Clicking the answers count opens the comment details screen.
        Intent answers = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentDetailsActivity.class.getName(), answers.getComponent().getClassName());
    }

    @Test
    public void theQuestionsTabComesBackWhenThePlayerIsRecreated() {
        // No combo_id here, so the screen must work without one.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CurriculumVideoPlaying.class);
        start.putExtra("classroom_id", "31");
        ActivityController<CurriculumVideoPlaying> controller =
                Robolectric.buildActivity(CurriculumVideoPlaying.class, start).setup();
        TestBackend.idleUntil(() -> controller.get().details != null);
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys and rebuilds the activity, so the wait for details repeats and the tab
        // is found on the new one.
        activity = controller.recreate().get();
        TestBackend.idleUntil(() -> activity.details != null);
        CourseQuestionFragment questions = tab(2, CourseQuestionFragment.class);
        TestBackend.idleUntil(() -> findText(layout(questions.getView()), "这题怎么做？") != null);
        assertEquals("31", backend.last("/mv1/question").params.get("classroom_id"));
    }

    @Test
    public void aListPulledDownStillScrollsBeforeTheReply() {
        StringBuilder rows = new StringBuilder();
        // Builds 30 rows with ids "0" to "29"; only the first row has no leading comma.
        for (int i = 0; i < 30; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"id\":\"").append(i).append("\",\"content\":\"问题").append(i).append("\"}");
        }
        // The queued list serves only the first questions request.
        backend.answer("/mv1/question", "{\"code\":200,\"data\":{\"list\":[" + rows + "]}}");
        open();
        CourseQuestionFragment questions = tab(2, CourseQuestionFragment.class);
        RecyclerView list = questions.getView().findViewById(R.id.rv_course_question);
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 30);
        Screens.layout(questions.getView());
        // 下拉刷新，回复到来之前列表还在滚动
        View pull = questions.getView().findViewById(R.id.refresh_layout);
        long t = SystemClock.uptimeMillis();
        // Every event shares time t; finger at y 100, moving to 400 then 700 and lifting: a 600 px
        // downward pull.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_MOVE, 700}, {MotionEvent.ACTION_UP, 700}}) {
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 200, e[1], 0));
        }
        // Scrolling while the refresh reply is pending must not throw.
        list.scrollBy(0, 400);
        // The refresh gets the folder's question list, whose first question marks the reply
        // handled.
        TestBackend.idleUntil(() -> findText(layout(questions.getView()), "这题怎么做？") != null);
    }

    @Test
    public void handoutIsDownloadedFromTheServerAndShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The download service is created in this process and returned for binds to its
        // separate-process class, so downloads run inside the test.
        FileDownloadService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), service.onBind(new Intent()));
        File file = new File(Environment.getExternalStoragePublicDirectory("examplelearn"), "jj.pdf");
        // Deleted so the file read later can only come from this download.
        file.delete();
        String view = new String(Files.readAllBytes(new File(getClass().getResource("/course/mv1/class-room/view.json").toURI()).toPath()), "UTF-8");
        // The resource classroom reply is reused with its empty handout replaced by a download
        // URL.
        backend.answer("/mv1/class-room/view", view.replace("\"handout\":\"\"", "\"handout\":\"https://api.edu-platform.example/mv1/handout/jj.pdf\""));
        open();
        CourseHandoutFragment handout = tab(3, CourseHandoutFragment.class);
        // The reader's first child holds the text shown for the document.
        TextView reader = (TextView) ((ViewGroup) handout.getView().findViewById(R.id.documentReaderView)).getChildAt(0);
        // 下载器按间隔把进度投递到主线程：模拟时钟要前进
        TestBackend.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Shown once the text begins with the file name and a newline.
            return reader.getText().toString().startsWith("jj.pdf\n");
        });
        // The downloaded file holds the bytes the server served.
        assertEquals("讲义：第一章 总论\n", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        // The progress bar is hidden after the download finishes.
        assertEquals(View.GONE, handout.getView().findViewById(R.id.handout_proBar).getVisibility());
    }
}
