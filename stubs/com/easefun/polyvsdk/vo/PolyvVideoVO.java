// Stand-in for the Polyv VOD SDK's video information (com.easefun.polyvsdk.vo.PolyvVideoVO), as
// the video service answers it (/polyv/<vid>.json): bit rates, duration, file sizes, error code.
package com.easefun.polyvsdk.vo;

import java.util.List;

public class PolyvVideoVO {
    private String vid;
    private int df_num;
    private String duration;
    private List<Long> filesize;
    private String player_error_code;
    private String player_error_tips_zh_cn;
    private String player_error_tips_en;
    private boolean mp3_source;

    public String getVid() { return vid; }
    public int getDfNum() { return df_num; }
    public String getDuration() { return duration; }
    public String getPlayerErrorCode() { return player_error_code; }
    public String getPlayerErrorTipsZhCn() { return player_error_tips_zh_cn; }
    public String getPlayerErrorTipsEn() { return player_error_tips_en; }
    public boolean isMp3Source() { return mp3_source; }

    /** The file size at a bit rate (1 = the first); type 0 is the video file. */
    public long getFileSizeMatchVideoType(int bitrate, int type) {
        if (filesize == null || filesize.isEmpty() || bitrate < 1) {
            return 0;
        }
        return filesize.get(Math.min(bitrate, filesize.size()) - 1);
    }
}
