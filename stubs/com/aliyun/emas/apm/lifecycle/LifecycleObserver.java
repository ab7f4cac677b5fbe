// Stand-in for the Aliyun EMAS APM SDK: the observer that AppLifecycleSubject notifies; every event is optional.
package com.aliyun.emas.apm.lifecycle;

import android.app.Activity;
import android.os.Bundle;

public interface LifecycleObserver {
    default void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    default void onActivityDestroyed(Activity activity) {}
    default void onActivityPaused(Activity activity) {}
    default void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {}
    default void onActivityPostDestroyed(Activity activity) {}
    default void onActivityPostPaused(Activity activity) {}
    default void onActivityPostResumed(Activity activity) {}
    default void onActivityPostSaveInstanceState(Activity activity, Bundle outState) {}
    default void onActivityPostStarted(Activity activity) {}
    default void onActivityPostStopped(Activity activity) {}
    default void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {}
    default void onActivityPreDestroyed(Activity activity) {}
    default void onActivityPrePaused(Activity activity) {}
    default void onActivityPreResumed(Activity activity) {}
    default void onActivityPreSaveInstanceState(Activity activity, Bundle outState) {}
    default void onActivityPreStarted(Activity activity) {}
    default void onActivityPreStopped(Activity activity) {}
    default void onActivityResumed(Activity activity) {}
    default void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    default void onActivityStarted(Activity activity) {}
    default void onActivityStopped(Activity activity) {}
    default void onBackground(Activity activity) {}
    default void onForeground(Activity activity) {}
}
