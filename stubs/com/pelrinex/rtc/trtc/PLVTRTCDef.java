// Stand-in for the live SDK's TRTC definitions: the volume and network-quality records the
// link-mic callbacks carry.
package com.pelrinex.rtc.trtc;

public class PLVTRTCDef {
    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;
    }

    public static class TRTCQuality {
        public String userId;
        public int quality;
    }
}
