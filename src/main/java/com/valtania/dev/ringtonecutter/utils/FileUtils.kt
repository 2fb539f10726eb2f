/*
 * Builds numbered output paths for saved audio inside one fixed folder on shared storage. It picks
 * the first number whose file does not exist yet and creates the folder if it is missing.
 */
package com.valtania.dev.ringtonecutter.utils

import java.io.File
import java.text.DecimalFormat

object FileUtils {

    private val TAG = FileUtils::class.java.simpleName

    var searchCharSequence:CharSequence = ""

    /**
     * Tries Audio_001, Audio_002 and so on until a name is free. If Audio_001.mp3 exists but
     * Audio_002.mp3 does not, it returns .../Audio_002.mp3. Only the path is returned and no file
     * is created, so two calls made before either file is written give the same path.
     */
    fun getAudioOutputPath(extension: String):String{
        val directoryPath = "/storage/self/primary/RingtoneCutter_AudioEdit"
        val audioPath = "$directoryPath/Audio"

        var count = 1
        // Pads to at least three digits; past 999 the name simply grows, as in Audio_1000.
        val format = DecimalFormat("000")
        var audioOutputPath = "${audioPath}_${format.format(count)}.$extension"
        while (File(audioOutputPath).exists()){
            count++
            audioOutputPath = "${audioPath}_${format.format(count)}.$extension"
        }
        val directory = File(directoryPath)
        if(!directory.exists()){
            directory.mkdirs()
        }

        return audioOutputPath

    }

    /**
     * Same numbering as getAudioOutputPath, using the Audio_Mix prefix in the same folder, which
     * it likewise creates.
     */
    fun getAudioMixOutputPath(extension: String):String{

        val audioMixPath = "/storage/self/primary/RingtoneCutter_AudioEdit/Audio_Mix"

        var count = 1
        val format = DecimalFormat("000")
        var audioMixOutputPath = "${audioMixPath}_${format.format(count)}.$extension"
        while (File(audioMixOutputPath).exists()){
            count++
            audioMixOutputPath = "${audioMixPath}_${format.format(count)}.$extension"
        }
        File(audioMixPath).parentFile?.mkdirs()

        return audioMixOutputPath

    }

}
