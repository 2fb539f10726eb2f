// Stand-in for mobile-ffmpeg's com.arthenica.mobileffmpeg.LogMessage (library not served):
// one line that the ffmpeg process wrote to stderr.
package com.arthenica.mobileffmpeg;

public class LogMessage {
    private final String text;

    LogMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
