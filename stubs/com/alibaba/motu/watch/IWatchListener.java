// Stand-in for Aliyun EMAS crash watch (com.alibaba.motu, not served): a watch listener; no watcher runs here.
package com.alibaba.motu.watch;

public interface IWatchListener {}
