// Stand-in for the live-scenes SDK's channel type (com.pelrinex.livescenes.config): the kinds of
// live channel a login can report.
package com.pelrinex.livescenes.config;

public enum PLVLiveChannelType {
    ALONE, PPT, SEMINAR
}
