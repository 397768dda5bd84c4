// Stand-in for the Polyv VOD SDK's com.easefun.polyvsdk.PolyvDownloaderErrorReason: why a
// download failed.
package com.easefun.polyvsdk;

/**
 * Wraps one ErrorType, and each type carries a fixed numeric code.
 */
public class PolyvDownloaderErrorReason {
    public enum ErrorType {
        NETWORK_DENIED(10), HTTP_ERROR(20), WRITE_FILE_ERROR(30);

        private final int code;

        ErrorType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    private final ErrorType type;

    public PolyvDownloaderErrorReason(ErrorType type) {
        this.type = type;
    }

    public ErrorType getType() {
        return type;
    }
}
