// Stand-in for mobile-ffmpeg's com.arthenica.mobileffmpeg.StreamInformation (library not served):
// one entry of ffprobe's "streams" JSON array.
package com.arthenica.mobileffmpeg;

import org.json.JSONObject;

public class StreamInformation {
    private final JSONObject json;

    StreamInformation(JSONObject json) {
        this.json = json;
    }

    public String getType() {
        return json.optString("codec_type", null);
    }

    public Long getWidth() {
        return json.has("width") ? json.optLong("width") : null;
    }

    public Long getHeight() {
        return json.has("height") ? json.optLong("height") : null;
    }
}
