// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): playback events a player
// reports; the app only clears it.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {}
