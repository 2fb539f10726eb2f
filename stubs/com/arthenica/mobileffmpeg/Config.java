// Stand-in for mobile-ffmpeg's com.arthenica.mobileffmpeg.Config (library not served): holds the
// global log and statistics callbacks that FFmpeg.execute reports to.
package com.arthenica.mobileffmpeg;

public class Config {
    static volatile LogCallback logCallback;
    static volatile StatisticsCallback statisticsCallback;
    static volatile Statistics lastReceivedStatistics;
    static volatile String lastCommandOutput = "";

    public static void enableLogCallback(LogCallback callback) {
        logCallback = callback;
    }

    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }

    public static void resetStatistics() {
        lastReceivedStatistics = null;
    }

    public static String getLastCommandOutput() {
        return lastCommandOutput;
    }
}
