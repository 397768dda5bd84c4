// Stand-in for the Polyv player demo's download record (com.easefun.polyvsdk.player.bean
// .PolyvDownloadInfo): one video to download, its size and progress, and the app's own JSON of
// the lesson it belongs to (classesCourse).
package com.easefun.polyvsdk.player.bean;

/**
 * Plain holder of one download record. Vid, bitrate and fileType together are the key the download
 * database matches rows by. Checked and edit are never written to it.
 */
public class PolyvDownloadInfo {
    private String vid;
    private String duration;
    private long filesize;
    private int bitrate;
    private String title;
    private int fileType;
    private long percent;
    private long total;
    private String classesCourse;
    private boolean checked;
    private boolean edit;

    public PolyvDownloadInfo(String vid, String duration, long filesize, int bitrate, String title) {
        this.vid = vid;
        this.duration = duration;
        this.filesize = filesize;
        this.bitrate = bitrate;
        this.title = title;
    }

    public String getVid() { return vid; }
    public String getDuration() { return duration; }
    public long getFilesize() { return filesize; }
    public int getBitrate() { return bitrate; }
    public void setBitrate(int bitrate) { this.bitrate = bitrate; }
    public String getTitle() { return title; }
    public int getFileType() { return fileType; }
    public void setFileType(int fileType) { this.fileType = fileType; }
    public long getPercent() { return percent; }
    public void setPercent(long percent) { this.percent = percent; }
    public long getTotal() { return total; }
    public void setTotal(long total) { this.total = total; }
    public String getClassesCourse() { return classesCourse; }
    public void setClassesCourse(String classesCourse) { this.classesCourse = classesCourse; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public boolean isEdit() { return edit; }
    public void setEdit(boolean edit) { this.edit = edit; }
}
