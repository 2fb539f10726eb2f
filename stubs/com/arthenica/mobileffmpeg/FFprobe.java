// Stand-in for mobile-ffmpeg's com.arthenica.mobileffmpeg.FFprobe (library not served): runs
// Debian's /usr/bin/ffprobe and reads its JSON; null when ffprobe fails, as the library returns.
package com.arthenica.mobileffmpeg;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FFprobe {
    public static MediaInformation getMediaInformation(String path) {
        try {
            Process p = new ProcessBuilder("/usr/bin/ffprobe", "-v", "error", "-print_format", "json",
                    "-show_streams", "-show_format", path)
                    .redirectInput(new File("/dev/null"))
                    .redirectError(new File("/dev/null"))
                    .start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = p.getInputStream()) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            }
            if (p.waitFor() != 0) return null;
            // Only the streams array is kept and the format section is dropped, so there is no
            // duration or bitrate here, unlike mobile-ffmpeg's MediaInformation.
            JSONArray array = new JSONObject(out.toString(StandardCharsets.UTF_8.name())).optJSONArray("streams");
            List<StreamInformation> streams = new ArrayList<>();
            for (int i = 0; array != null && i < array.length(); i++) {
                streams.add(new StreamInformation(array.getJSONObject(i)));
            }
            return new MediaInformation(streams);
        } catch (Exception e) {
            return null;
        }
    }
}
