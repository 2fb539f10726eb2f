/*
 * Makes and measures audio for tests by running ffmpeg and ffprobe from fixed paths; run starts
 * each command, collects its merged output and fails the test on a non-zero exit.
 */
package com.valtania.dev.ringtonecutter

import java.io.File

/** Test audio made and measured with Debian's ffmpeg/ffprobe. */
object TestAudio {
    /** Writes a sine tone of [millis] ms to [file]; the extension picks the format. */
    fun tone(file: File, millis: Long, freq: Int = 440): File {
        file.parentFile?.mkdirs()
        // ffmpeg takes the length in seconds, so 3000 ms becomes duration=3.0, and -y overwrites
        // an existing file.
        run(
            "/usr/bin/ffmpeg", "-v", "error", "-f", "lavfi",
            "-i", "sine=frequency=$freq:sample_rate=44100:duration=${millis / 1000.0}",
            "-y", file.absolutePath,
        )
        return file
    }

    /** The container duration ffprobe reports, in ms. */
    fun durationMs(file: File): Long = Math.round(probe(file, "format=duration").toDouble() * 1000)

    /** One value ffprobe reports of the file, e.g. "format=duration" or "format=bit_rate". */
    fun probe(file: File, entry: String): String = run(
        "/usr/bin/ffprobe", "-v", "error", "-show_entries", entry,
        "-of", "default=noprint_wrappers=1:nokey=1", file.absolutePath,
    ).trim()

    private fun run(vararg command: String): String {
        val process = ProcessBuilder(*command).redirectErrorStream(true).start()
        // All output is read before waitFor, so a full pipe cannot stall the process.
        val out = process.inputStream.bufferedReader().readText()
        check(process.waitFor() == 0) { "${command.joinToString(" ")} failed: $out" }
        return out
    }
}
