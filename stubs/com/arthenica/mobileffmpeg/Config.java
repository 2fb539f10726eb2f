// Stand-in for mobile-ffmpeg's com.arthenica.mobileffmpeg.Config (library not served): holds the
// global log and statistics callbacks that FFmpeg.execute reports to.
package com.arthenica.mobileffmpeg;

public class Config {
    static volatile LogCallback logCallback;
    static volatile StatisticsCallback statisticsCallback;
    static volatile String lastCommandOutput = "";

    public static void enableLogCallback(LogCallback callback) {
        logCallback = callback;
    }

    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }

    /** Nothing to reset: each run's statistics go straight to the callback. */
    public static void resetStatistics() {
    }

    public static String getLastCommandOutput() {
        return lastCommandOutput;
    }
}
