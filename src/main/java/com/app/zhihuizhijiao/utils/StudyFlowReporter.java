/*
 * Reports study progress to a flow-calculation endpoint on a repeating java.util.Timer, which runs
 * its tasks on its own background thread. startReporting replaces any running timer and task with
 * a ProgressUpdateTask for the given context, and stopReporting cancels both. reportFlow reads
 * position and duration from a BasePlayerActivity, turns them into a short percentage string and
 * posts it with the non-null ids from the activity's flowEntity. When there is no flowEntity it
 * sends nothing. The timer and task are static, so only one schedule exists at a time.
 */
package com.app.zhihuizhijiao.utils;

import android.content.Context;

import com.app.zhihuizhijiao.base.BasePlayerActivity;
import com.app.zhihuizhijiao.live.PLVLivePlayActivity;
import com.app.zhihuizhijiao.update.entity.FlowEntity;
import com.lzy.okgo.OkGo;

import java.util.Timer;
import java.util.TimerTask;

public class StudyFlowReporter{

    private static Timer timer;
    private static TimerTask timerTask;


    private static  float  lastTotal=0;
    static  float lastRatio=0;

    // 上报学习数据
    public static void reportFlow(Context context, boolean is_off_line) {

        try {
            // These stay 0 for any context that isn't a BasePlayerActivity, so a live session
            // sends no progress or durations.
            float ratio=0;
            float place=0;
            float dur=0;
            FlowEntity flowEntity=null;
            if (context instanceof BasePlayerActivity) {
                place=((BasePlayerActivity) context).getCurrentPosition();
                dur=((BasePlayerActivity) context).getDuration();
                // Example: place 600, dur 1200 gives ratio 0.5, which becomes "50.0". An unknown
                // (non-positive) duration keeps ratio 0, so no progress is sent.
                if (dur > 0) {
                    ratio=place/ dur;
                }

                flowEntity=((BasePlayerActivity) context).flowEntity;

            }

            if (context instanceof PLVLivePlayActivity) {
                flowEntity=((PLVLivePlayActivity) context).flowEntity;
            }



            // Locale.US keeps the decimal separator a dot, so parseFloat below can read the
            // string; %f writes six decimals, for example 50.000000.
            String progress=String.format(java.util.Locale.US, "%f", ratio*100);

            // Keeps at most four characters. For example, 33.333332 becomes "33.3", 5.1234567
            // becomes "5.12" and 0.000694 becomes "0.00".
            if(progress.length()>4){
                progress= progress.substring(0,4);
            }

            // 剩余时长不足120时记为100
            if(( dur-place)<120) {
                progress="100";
            }
            // A value such as "98.7" becomes "100"; "98.0" is kept because the test is strictly
            // greater than 98.
            if(Float.parseFloat(progress)>98) {
                progress="100";
            }

            // With no flowEntity nothing is sent, even though progress has already been worked
            // out.
            if(flowEntity==null) {
                return;
            }

            com.lzy.okgo.k.a.g_2 request = OkGo.f("https://api.app.example/mv1/flow/calc-flow");
            // duration is the reporting interval in seconds, the same value the timer uses for its
            // period.
            request.a("duration", AppUtils.REPORT_INTERVAL_SECONDS);
            if (flowEntity.getType() != null) {
                request.a("type", flowEntity.getType());
            }
            if (flowEntity.getCombo_id() != null) {
                request.a("combo_id", flowEntity.getCombo_id());
            }
            if (flowEntity.getClassroom_id() != null) {
                request.a("classroom_id", flowEntity.getClassroom_id());
            }
            if (flowEntity.getCourse_id() != null) {
                request.a("course_id", flowEntity.getCourse_id());
            }
            if (flowEntity.getChapter_id() != null) {
                request.a("chapter_id", flowEntity.getChapter_id());
            }
            if (flowEntity.getSection_id() != null) {
                request.a("section_id", flowEntity.getSection_id());
            }
            if (flowEntity.getLive_id() != null) {
                request.a("live_id", flowEntity.getLive_id());
            }
            // is_off_line is sent only when there is no live id: "1" when the flag is true and "2"
            // when it is false.
            if (flowEntity.getLive_id() == null) {
                request.a("is_off_line", is_off_line ? "1" : "2");
            }

            // When ratio is 0, at position 0 or with an unknown duration, progress is left out, so
            // a "100" forced above is not sent in that case.
            if (ratio!=0) {
                request.a("progress", ""+ progress);
            }

            if(context instanceof  BasePlayerActivity) {
                // The casts drop the fraction, so a position of 600.9 is sent as "600".
                request.a("last_duration", "" + (int)place);
                request.a("total_duration", "" + (int)dur);
            }

            request.a(new EmptyCallback(context));
        }catch (Exception e){}

    }

    public static void startReporting(Context context,boolean is_off_line) {
        // A cancelled Timer can't schedule again, so an existing one is cancelled and replaced by
        // a new Timer.
        if (timer==null){
            timer = new Timer();
        }else{
            timer.cancel();
            timer = new Timer();
        }

        // A TimerTask can be scheduled only once, so the old task is cancelled and a new one is
        // created.
        if (timerTask!=null){
           timerTask.cancel();
        }
        timerTask = new ProgressUpdateTask(context,is_off_line);


        try{

            if (timer!=null){

                // The first run comes one interval after this call and then repeats every
                // interval; multiplying by 1000L gives milliseconds as a long.
                timer.schedule(timerTask, AppUtils.REPORT_INTERVAL_SECONDS * 1000L, AppUtils.REPORT_INTERVAL_SECONDS * 1000L);
            }
        }catch (Exception e){}

    }

    /**
     * Does nothing when no schedule is running; nulling both fields lets startReporting begin
     * fresh.
     */
    public static void stopReporting() {
        if (timer != null) {
            timer.cancel();
            timer=null;
        }

        if(timerTask!=null){
            timerTask.cancel();
            timerTask=null;
        }
    }
}
