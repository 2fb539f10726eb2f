// Stand-in for mobile-ffmpeg's com.arthenica.mobileffmpeg.MediaInformation (library not served):
// the streams of ffprobe's JSON output.
package com.arthenica.mobileffmpeg;

import java.util.List;

public class MediaInformation {
    private final List<StreamInformation> streams;

    MediaInformation(List<StreamInformation> streams) {
        this.streams = streams;
    }

    public List<StreamInformation> getStreams() {
        return streams;
    }
}
