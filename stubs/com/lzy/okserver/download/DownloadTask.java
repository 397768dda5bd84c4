// Stand-in for OkServer's com.lzy.okserver.download.DownloadTask: one download with its progress
// b and its listeners; register (a(listener)), unRegister (c(tag)), remove (a(deleteFile)).
package com.lzy.okserver.download;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.j.f_2;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.a.a_2;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Nothing starts a download in this stub. In the library, start() runs the task in OkDownload's
 * pool.
 */
public class DownloadTask {
    public final f_2 b;
    final Map<Object, a_2> listeners = new LinkedHashMap<>();

    public DownloadTask(f_2 progress) {
        this.b = progress;
    }

    public void a(a_2 listener) {
        listeners.put(listener.a, listener);
    }

    public void c(String tag) {
        listeners.remove(tag);
    }

    /** Pauses: the status becomes 3 and the listeners hear of it. */
    public void pause() {
        if (b.E == 1 || b.E == 2) {
            b.E = 3;
            for (a_2 listener : listeners.values()) {
                listener.b(b);
            }
        }
    }

    public void a(boolean deleteFile) {
        pause();
        if (deleteFile && b.y != null) {
            new File(b.y).delete();
        }
        DownloadManager.getInstance().delete(b);
        OkDownload.getInstance().getTaskMap().remove(b.tag);
        for (a_2 listener : listeners.values()) {
            listener.d(b);
        }
        listeners.clear();
    }
}
