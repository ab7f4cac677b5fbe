// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib, not served): raw audio while recording.
package com.zlw.main.recorderlib.recorder.listener;

public interface RecordDataListener {
    void onData(byte[] data);
}
