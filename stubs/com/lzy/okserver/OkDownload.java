// Stand-in for OkServer's com.lzy.okserver.OkDownload: the download folder (d(path)), the thread
// pool size (d().a(n)), the tasks by tag, restore (tasks for saved progress records) and pause all
// (e()).
package com.lzy.okserver;

import com.lzy.okgo.j.f_2;
import com.lzy.okserver.a.j;
import com.lzy.okserver.download.DownloadTask;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OkDownload {
    /** The pool the downloads run in; a = setCorePoolSize. */
    public static class Pool {
        int size = 3;

        /**
         * Only stores the number, since no thread pool exists in this stub. The library's
         * setCorePoolSize resizes the pool its downloads run in.
         */
        public void a(int size) {
            this.size = size;
        }
    }

    private String folder;
    private final Pool pool = new Pool();
    private final Map<String, j> tasks = new LinkedHashMap<>();

    public static OkDownload getInstance() {
        return b_2.b();
    }

    public OkDownload d(String folder) {
        this.folder = folder;
        return this;
    }

    public String getFolder() {
        return folder;
    }

    public Pool d() {
        return pool;
    }

    public Map<String, j> getTaskMap() {
        return tasks;
    }

    public Map<String, j> c() {
        return tasks;
    }

    public void e() {
        for (j task : new ArrayList<>(tasks.values())) {
            task.pause();
        }
    }

    public static List<DownloadTask> restore(List<f_2> progressList) {
        return new ArrayList<>(b_2.a(progressList));
    }

    static List<j> restoreTasks(List<f_2> progressList) {
        OkDownload okDownload = getInstance();
        List<j> restored = new ArrayList<>();
        for (f_2 progress : progressList) {
            j task = okDownload.tasks.get(progress.tag);
            if (task == null) {
                task = new j(progress);
                okDownload.tasks.put(progress.tag, task);
            }
            restored.add(task);
        }
        return restored;
    }
}
