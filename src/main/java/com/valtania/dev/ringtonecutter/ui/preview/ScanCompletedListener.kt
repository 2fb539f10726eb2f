/*
 * Handles media-scanner completion for a saved file. On the IO scope, kept in mJob, it refreshes
 * currentAudio from the uri and inserts the file into media storage, then switches to Main to init
 * the preview with the path.
 */
package com.valtania.dev.ringtonecutter.ui.preview

import android.media.MediaScannerConnection
import android.net.Uri
import com.valtania.dev.ringtonecutter.utils.AudioUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ScanCompletedListener(
    private val preview: FragmentPreview,
) : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(
        path: String?,
        uri: Uri?,
    ) {
        preview.mJob =
            preview.mScopeIO.launch {
                // A scan that failed gives no uri: the preview still plays the file it names.
                if (uri != null) preview.currentAudio = AudioUtils.fetchAudio(uri, null, null)
                // A null path throws here, inside the coroutine, before init is reached.
                preview.newURI = preview.insertFileToMedia(path!!)
                withContext(Dispatchers.Main) {
                    preview.init(path)
                }
            }
    }
}
