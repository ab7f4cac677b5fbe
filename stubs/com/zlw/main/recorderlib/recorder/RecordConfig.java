// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib, not served): recording settings.
package com.zlw.main.recorderlib.recorder;

import android.media.MediaRecorder;

public class RecordConfig {
    public static final int SOURCE_MIC = MediaRecorder.AudioSource.MIC;

    public enum RecordFormat { MP3, WAV, PCM }
}
