// Stand-in for mobile-ffmpeg's com.arthenica.mobileffmpeg.Statistics (library not served):
// the "time=" of an ffmpeg progress line, in milliseconds.
package com.arthenica.mobileffmpeg;

public class Statistics {
    /**
     * Only the time is kept, while mobile-ffmpeg's Statistics also holds the frame number, fps,
     * size, bitrate and speed.
     */
    private final int time;

    Statistics(int time) {
        this.time = time;
    }

    public int getTime() {
        return time;
    }
}
