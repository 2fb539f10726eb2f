// Stand-in for mobile-ffmpeg's com.arthenica.mobileffmpeg.util.AsyncSingleFFmpegExecuteTask
// (library not served): runs one FFmpeg command in the background and hands the exit code and
// the output to the callback on the main thread.
package com.arthenica.mobileffmpeg.util;

import android.os.AsyncTask;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;

public class AsyncSingleFFmpegExecuteTask extends AsyncTask<String, Integer, Integer> {
    private final String command;
    private final SingleExecuteCallback executeCallback;

    public AsyncSingleFFmpegExecuteTask(String command, SingleExecuteCallback executeCallback) {
        this.command = command;
        this.executeCallback = executeCallback;
    }

    @Override
    protected Integer doInBackground(String... arguments) {
        return FFmpeg.execute(command);
    }

    @Override
    protected void onPostExecute(Integer returnCode) {
        if (executeCallback != null) executeCallback.apply(returnCode, Config.getLastCommandOutput());
    }
}
