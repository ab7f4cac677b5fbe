// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib, not served): records the microphone with
// the platform MediaRecorder into the chosen folder and reports states and the finished file.
package com.zlw.main.recorderlib;

import android.app.Application;
import android.media.MediaRecorder;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper.RecordState;
import com.zlw.main.recorderlib.recorder.listener.RecordDataListener;
import com.zlw.main.recorderlib.recorder.listener.RecordFftDataListener;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;

public class RecordManager {
    private static final RecordManager INSTANCE = new RecordManager();
    private String recordDir;
    private RecordConfig.RecordFormat format = RecordConfig.RecordFormat.MP3;
    private int source = RecordConfig.SOURCE_MIC;
    private MediaRecorder mediaRecorder;
    private File current;
    private RecordStateListener stateListener;
    private RecordResultListener resultListener;

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, boolean showLog) {
        if (recordDir == null) recordDir = application.getCacheDir().getPath() + "/";
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        this.format = format;
    }

    public void changeRecordDir(String dir) {
        recordDir = dir;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void start() {
        if (mediaRecorder != null) return;
        current = new File(recordDir, "record_" + System.currentTimeMillis() + "." + format.name().toLowerCase());
        try {
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setAudioSource(source);
            // This stub always writes AAC audio in an MPEG-4 container, whatever format was
            // chosen, so a file named .mp3 or .wav holds AAC. The library itself encodes MP3 and
            // WAV.
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(current.getPath());
            mediaRecorder.prepare();
            mediaRecorder.start();
            notifyState(RecordState.RECORDING);
        } catch (Exception e) {
            release();
            if (stateListener != null) stateListener.onError(e.getMessage());
        }
    }

    public void stop() {
        if (mediaRecorder == null) return;
        try {
            mediaRecorder.stop();
            notifyState(RecordState.STOP);
            if (resultListener != null) resultListener.onResult(current);
            notifyState(RecordState.FINISH);
        } catch (Exception e) {
            if (resultListener != null) resultListener.onError(e.getMessage());
        } finally {
            release();
        }
    }

    private void release() {
        if (mediaRecorder != null) mediaRecorder.release();
        mediaRecorder = null;
        notifyState(RecordState.IDLE);
    }

    private void notifyState(RecordState state) {
        if (stateListener != null) stateListener.onStateChange(state);
    }

    public void setRecordStateListener(RecordStateListener listener) {
        stateListener = listener;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        resultListener = listener;
    }

    /** The platform recorder hands out no raw data, loudness or spectrum; these listeners are kept unused. */
    public void setRecordDataListener(RecordDataListener listener) {
    }

    public void setRecordSoundSizeListener(RecordSoundSizeListener listener) {
    }

    public void setRecordFftDataListener(RecordFftDataListener listener) {
    }
}
