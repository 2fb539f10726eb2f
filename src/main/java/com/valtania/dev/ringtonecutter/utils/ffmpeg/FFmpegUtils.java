/*
 * Launches single FFmpeg commands as background AsyncTasks that report to a SingleExecuteCallback;
 * the overloads differ only in executor and task arguments.
 */
package com.valtania.dev.ringtonecutter.utils.ffmpeg;

import android.os.AsyncTask;

import com.arthenica.mobileffmpeg.util.AsyncSingleFFmpegExecuteTask;
import com.arthenica.mobileffmpeg.util.SingleExecuteCallback;

public class FFmpegUtils {

    public static String REGEX = "&~lhd~&";

    public static void excute(SingleExecuteCallback singleExecuteCallback, String command) {
        // execute() uses AsyncTask's default serial executor, so these tasks run one after
        // another.
        new AsyncSingleFFmpegExecuteTask(command, singleExecuteCallback).execute();
    }

    public static void executeAsync(SingleExecuteCallback callback, String replyText, String command) {
        // The text is split on the REGEX pattern into the task's varargs, and the thread pool lets
        // tasks run concurrently.
        new AsyncSingleFFmpegExecuteTask(command, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, replyText.split(REGEX));
    }

    public static void executeAsync(SingleExecuteCallback callback, String command) {
        new AsyncSingleFFmpegExecuteTask(command, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
