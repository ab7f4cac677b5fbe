// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib, not served): spectrum data while recording.
package com.zlw.main.recorderlib.recorder.listener;

public interface RecordFftDataListener {
    void onFftData(byte[] data);
}
