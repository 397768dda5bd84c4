// Stand-in for OkGo's download table (com.lzy.okgo.db.DownloadManager): the progress records of
// OkServer's downloads, kept in memory (h() = getAll).
package com.lzy.okgo.db;

import com.lzy.okgo.f.i_2;
import com.lzy.okgo.j.f_2;

import java.util.ArrayList;
import java.util.List;

public class DownloadManager {
    private final List<f_2> records = new ArrayList<>();

    public static DownloadManager getInstance() {
        return i_2.k();
    }

    public synchronized List<f_2> h() {
        return new ArrayList<>(records);
    }

    public synchronized void replace(f_2 progress) {
        // This removes only this very object, since f_2 has no equals. The library's table is
        // keyed by tag, so a record with the same tag replaces the old one there.
        records.remove(progress);
        records.add(progress);
    }

    public synchronized void delete(f_2 progress) {
        records.remove(progress);
    }
}
