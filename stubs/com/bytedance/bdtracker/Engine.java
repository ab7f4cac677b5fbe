// Stand-in for Bytedance AppLog (com.bytedance.bdtracker, not served): the tracker engine, which
// holds the app-log settings. No events are sent anywhere.
package com.bytedance.bdtracker;

import unnamed.AppConfig;

public class Engine {
    public final AppConfig appLog;

    public Engine(AppConfig appLog) { this.appLog = appLog; }
}
