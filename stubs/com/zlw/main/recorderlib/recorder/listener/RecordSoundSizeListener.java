// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib, not served): the loudness while recording.
package com.zlw.main.recorderlib.recorder.listener;

public interface RecordSoundSizeListener {
    void onSoundSize(int soundSize);
}
