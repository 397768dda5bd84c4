// Stand-in for the Polyv player demo's download database (com.easefun.polyvsdk.player.database
// .PolyvDownloadSQLiteHelper): an SQLite table of download records, values passed as parameters.
package com.easefun.polyvsdk.player.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.player.bean.PolyvDownloadInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one helper per application context, and rebuilds it and resets the download folder when a
 * different application context arrives. Rows are matched by vid, bitrate and fileType. Nothing in
 * the table stops two rows sharing that key, and isAdd only tells whether such a row exists.
 * update writes percent, total and classesCourse to the matching rows and also sets percent and
 * total on the passed record. getAll reads every row with no ordering.
 */
public class PolyvDownloadSQLiteHelper extends SQLiteOpenHelper {
    private static final String TABLE = "downloadlist";
    private static final String WHERE = "vid=? and bitrate=? and fileType=?";
    private static PolyvDownloadSQLiteHelper instance;

    private final Context appContext;

    private PolyvDownloadSQLiteHelper(Context context) {
        super(context, "downloadlist.db", null, 1);
        appContext = context;
    }

    public static synchronized PolyvDownloadSQLiteHelper getInstance(Context context) {
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new PolyvDownloadSQLiteHelper(context.getApplicationContext());
            PolyvDownloader.setDownloadDir(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table if not exists " + TABLE + " (vid varchar(20), title varchar(100), duration varchar(20),"
                + " filesize int, bitrate int, fileType int, percent int default 0, total int default 0, classesCourse text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private static String[] keyOf(PolyvDownloadInfo info) {
        return new String[]{info.getVid(), String.valueOf(info.getBitrate()), String.valueOf(info.getFileType())};
    }

    public void insert(PolyvDownloadInfo info) {
        ContentValues values = new ContentValues();
        values.put("vid", info.getVid());
        values.put("title", info.getTitle());
        values.put("duration", info.getDuration());
        values.put("filesize", info.getFilesize());
        values.put("bitrate", info.getBitrate());
        values.put("fileType", info.getFileType());
        values.put("percent", info.getPercent());
        values.put("total", info.getTotal());
        values.put("classesCourse", info.getClassesCourse());
        getWritableDatabase().insert(TABLE, null, values);
    }

    public void delete(PolyvDownloadInfo info) {
        getWritableDatabase().delete(TABLE, WHERE, keyOf(info));
    }

    public void update(PolyvDownloadInfo info, long percent, long total) {
        info.setPercent(percent);
        info.setTotal(total);
        ContentValues values = new ContentValues();
        values.put("percent", percent);
        values.put("total", total);
        values.put("classesCourse", info.getClassesCourse());
        getWritableDatabase().update(TABLE, values, WHERE, keyOf(info));
    }

    public boolean isAdd(PolyvDownloadInfo info) {
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"vid"}, WHERE, keyOf(info), null, null, null)) {
            return cursor.getCount() > 0;
        }
    }

    public List<PolyvDownloadInfo> getAll() {
        List<PolyvDownloadInfo> infos = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(TABLE, null, null, null, null, null, null)) {
            while (c.moveToNext()) {
                PolyvDownloadInfo info = new PolyvDownloadInfo(c.getString(c.getColumnIndexOrThrow("vid")),
                        c.getString(c.getColumnIndexOrThrow("duration")), c.getLong(c.getColumnIndexOrThrow("filesize")),
                        c.getInt(c.getColumnIndexOrThrow("bitrate")), c.getString(c.getColumnIndexOrThrow("title")));
                info.setFileType(c.getInt(c.getColumnIndexOrThrow("fileType")));
                info.setPercent(c.getLong(c.getColumnIndexOrThrow("percent")));
                info.setTotal(c.getLong(c.getColumnIndexOrThrow("total")));
                info.setClassesCourse(c.getString(c.getColumnIndexOrThrow("classesCourse")));
                infos.add(info);
            }
        }
        return infos;
    }
}
