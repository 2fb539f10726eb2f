/*
 * Checks AudioRepository.fetchAudios against rows inserted into the test media library: which
 * files it keeps and in what order, their size, duration text and content URI, and how a selection
 * string narrows the list.
 */
package com.valtania.dev.ringtonecutter.repository

import com.valtania.dev.ringtonecutter.DeviceStandIns
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AudioRepositoryTest {
    @get:Rule val tmp = TemporaryFolder()

    @Before fun setUp() = DeviceStandIns.install()

    // Stand-in for TestAudio.tone until it lands.
    private fun tone(file: File, millis: Int): File {
        file.parentFile!!.mkdirs()
        ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=${millis / 1000.0}",
            file.absolutePath).inheritIO().start().waitFor()
        return file
    }

    @Test
    fun listsMusicByTitleAndDropsShortMissingAndMusicFolderFiles() {
        val root = tmp.root
        tone(File(root, "b_song.mp3"), 2000)
        tone(File(root, "a_song.mp3"), 3000)
        tone(File(root, "short.mp3"), 800)
        val gone = tone(File(root, "gone.mp3"), 2000)
        // gone.mp3 gets its row here and is deleted right after, so only the row remains.
        DeviceStandIns.fillAudio(root)
        gone.delete()
        // These two are added by path, as fillAudio does not enter subfolders.
        DeviceStandIns.addAudio(tone(File(root, "storage/emulated/0/Music/m.mp3"), 2000))
        DeviceStandIns.addAudio(tone(File(root, "Ringtones/r.mp3"), 2000))

        val all = AudioRepository.getInstance().fetchAudios(null, null)
        // short.mp3 (800 ms), gone.mp3 and the Music-folder file are absent; r.mp3 stays though it
        // is not music.
        assertEquals(listOf("a_song.mp3", "b_song.mp3", "r.mp3"), all.map { it.name })
        val a = all[0]
        assertEquals(File(root, "a_song.mp3").length(), a.size)
        // 3000 ms reads as 00:03.
        assertEquals("00:03", a.durationFormat)
        assertEquals("content://media/external/audio/media/${a.id}", a.uri.toString())

        // My Studio's selection keeps music only.
        val music = AudioRepository.getInstance().fetchAudios("is_music !=0", null)
        assertEquals(listOf("a_song.mp3", "b_song.mp3"), music.map { it.name })
    }
}
