// Stand-in for JPush (cn.jpush, not served): the push SDK's shared service; binds to nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) { return null; }
}
