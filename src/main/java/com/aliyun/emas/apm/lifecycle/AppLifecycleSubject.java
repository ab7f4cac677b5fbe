/*
 * Keeps one process-wide list of LifecycleObserver instances and forwards each activity lifecycle
 * event it is handed to every observer, in the order they were added. Adding and removing
 * observers is routed through runOnMainThread, so list changes happen on the main thread. The
 * dispatch methods read the list on whatever thread calls them, without copying it. Two counters
 * are kept alongside the list: onActivityStarted and onActivityStopped adjust them before
 * notifying observers, so an observer reading a count inside those callbacks already sees the
 * updated value.
 */
package com.aliyun.emas.apm.lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;

public class AppLifecycleSubject {
    /**
     * Raw list of LifecycleObserver entries, cast back on each dispatch. It allows duplicates, so
     * an observer added twice is notified twice per event.
     */
    private final ArrayList observers = new ArrayList();
    /**
     * Number of activities currently between onActivityStarted and onActivityStopped; it is only
     * changed by those two methods and is not clamped at zero.
     */
    private int activeActivityCount = 0;
    /**
     * Running total of onActivityStarted calls; nothing ever decrements it.
     */
    private int totalActivityCount = 0;

    /**
     * Private so the only instance is the one held by Holder.
     */
    private AppLifecycleSubject() {
    }

    @NonNull
    public static AppLifecycleSubject getInstance() {
        // Delegates to Holder, whose static field is created when that class is first initialized,
        // so every caller gets the same object.
        return Holder.getInstance();
    }

    private void doAddObserver(LifecycleObserver observer) {
        // ArrayList.add appends, placing the observer last in notification order.
        observers.add(observer);
    }

    /**
     * Called on the main thread this adds the observer before returning; from any other thread it
     * only posts the addition, so events dispatched before the posted task runs do not reach this
     * observer.
     */
    public void addObserver(@NonNull final LifecycleObserver observer) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                AppLifecycleSubject.this.doAddObserver(observer);
            }
        });
    }

    private void doRemoveObserver(LifecycleObserver observer) {
        // ArrayList.remove(Object) drops only the first equal entry and does nothing if the
        // observer is absent, so a twice-added observer needs two removals.
        observers.remove(observer);
    }

    public int getActiveActivityCount() {
        return activeActivityCount;
    }

    public int getTotalActivityCount() {
        return totalActivityCount;
    }

    private boolean isMainThread() {
        // True only when the calling thread is the one that owns the main looper.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Every dispatch method follows this pattern: walk the list in insertion order and call the
     * matching observer method. An exception thrown by one observer leaves the loop, so observers
     * after it miss that event.
     */
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        LifecycleObserver observer;
        Iterator iterator = observers.iterator();
        while (iterator.hasNext()) {
            observer = (LifecycleObserver) iterator.next();
            observer.onActivityCreated(activity, savedInstanceState);
        }
    }

    public void onActivityDestroyed(@NonNull Activity activity) {
        LifecycleObserver observer;
        Iterator iterator = observers.iterator();
        while (iterator.hasNext()) {
            observer = (LifecycleObserver) iterator.next();
            observer.onActivityDestroyed(activity);
        }
    }

    public void onActivityPaused(@NonNull Activity activity) {
        LifecycleObserver observer;
        Iterator iterator = observers.iterator();
        while (iterator.hasNext()) {
            observer = (LifecycleObserver) iterator.next();
            observer.onActivityPaused(activity);
        }
    }

    public void onActivityPostCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        LifecycleObserver observer;
        Iterator iterator = observers.iterator();
        while (iterator.hasNext()) {
            observer = (LifecycleObserver) iterator.next();
            observer.onActivityPostCreated(activity, savedInstanceState);
        }
    }

    public void onActivityPostDestroyed(@NonNull Activity activity) {
        LifecycleObserver observer;
        Iterator iterator = observers.iterator();
        while (iterator.hasNext()) {
            observer = (LifecycleObserver) iterator.next();
            observer.onActivityPostDestroyed(activity);
        }
    }

    public void onActivityPostPaused(@NonNull Activity activity) {
        LifecycleObserver observer;
        Iterator iterator = observers.iterator();
        while (iterator.hasNext()) {
            observer = (LifecycleObserver) iterator.next();
            observer.onActivityPostPaused(activity);
        }
    }

    public void onActivityPostResumed(@NonNull Activity activity) {
        LifecycleObserver observer;
        Iterator iterator = observers.iterator();
        while (iterator.hasNext()) {
            observer = (LifecycleObserver) iterator.next();
            observer.onActivityPostResumed(activity);
        }
    }

    public void onActivityPostSaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        LifecycleObserver observer;
        Iterator iterator = observers.iterator();
        while (iterator.hasNext()) {
            observer = (LifecycleObserver) iterator.next();
            observer.onActivityPostSaveInstanceState(activity, outState);
        }
    }

    public void onActivityPostStarted(@NonNull Activity activity) {
        LifecycleObserver observer;
        Iterator iterator = observers.iterator();
        while (iterator.hasNext()) {
            observer = (LifecycleObserver) iterator.next();
            observer.onActivityPostStarted(activity);
        }
    }

    public void onActivityPostStopped(@NonNull Activity activity) {
        LifecycleObserver observer;
        Iterator iterator = observers.iterator();
        while (iterator.hasNext()) {
            observer = (LifecycleObserver) iterator.next();
            observer.onActivityPostStopped(activity);
        }
    }

    public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        LifecycleObserver observer;
        Iterator iterator = observers.iterator();
        while (iterator.hasNext()) {
            observer = (LifecycleObserver) iterator.next();
            observer.onActivityPreCreated(activity, savedInstanceState);
        }
    }

    public void onActivityPreDestroyed(@NonNull Activity activity) {
        LifecycleObserver observer;
        Iterator iterator = observers.iterator();
        while (iterator.hasNext()) {
            observer = (LifecycleObserver) iterator.next();
            observer.onActivityPreDestroyed(activity);
        }
    }

    public void onActivityPrePaused(@NonNull Activity activity) {
        LifecycleObserver observer;
        Iterator iterator = observers.iterator();
        while (iterator.hasNext()) {
            observer = (LifecycleObserver) iterator.next();
            observer.onActivityPrePaused(activity);
        }
    }

    public void onActivityPreResumed(@NonNull Activity activity) {
        LifecycleObserver observer;
        Iterator iterator = observers.iterator();
        while (iterator.hasNext()) {
            observer = (LifecycleObserver) iterator.next();
            observer.onActivityPreResumed(activity);
        }
    }

    public void onActivityPreSaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        LifecycleObserver observer;
        Iterator iterator = observers.iterator();
        while (iterator.hasNext()) {
            observer = (LifecycleObserver) iterator.next();
            observer.onActivityPreSaveInstanceState(activity, outState);
        }
    }

    public void onActivityPreStarted(@NonNull Activity activity) {
        LifecycleObserver observer;
        Iterator iterator = observers.iterator();
        while (iterator.hasNext()) {
            observer = (LifecycleObserver) iterator.next();
            observer.onActivityPreStarted(activity);
        }
    }

    public void onActivityPreStopped(@NonNull Activity activity) {
        LifecycleObserver observer;
        Iterator iterator = observers.iterator();
        while (iterator.hasNext()) {
            observer = (LifecycleObserver) iterator.next();
            observer.onActivityPreStopped(activity);
        }
    }

    public void onActivityResumed(@NonNull Activity activity) {
        LifecycleObserver observer;
        Iterator iterator = observers.iterator();
        while (iterator.hasNext()) {
            observer = (LifecycleObserver) iterator.next();
            observer.onActivityResumed(activity);
        }
    }

    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        LifecycleObserver observer;
        Iterator iterator = observers.iterator();
        while (iterator.hasNext()) {
            observer = (LifecycleObserver) iterator.next();
            observer.onActivitySaveInstanceState(activity, outState);
        }
    }

    /**
     * Both counters rise before observers run. Starting A then B gives active 1 then 2 and total 1
     * then 2; stopping A afterwards gives active 1 with total still 2.
     */
    public void onActivityStarted(@NonNull Activity activity) {
        activeActivityCount++;
        totalActivityCount++;

        LifecycleObserver observer;
        Iterator iterator = observers.iterator();
        while (iterator.hasNext()) {
            observer = (LifecycleObserver) iterator.next();
            observer.onActivityStarted(activity);
        }
    }

    public void onActivityStopped(@NonNull Activity activity) {
        // Only the active count falls; the total keeps counting every start since the process
        // began.
        activeActivityCount--;

        LifecycleObserver observer;
        Iterator iterator = observers.iterator();
        while (iterator.hasNext()) {
            observer = (LifecycleObserver) iterator.next();
            observer.onActivityStopped(activity);
        }
    }

    /**
     * Forwards the event only; neither counter changes here.
     */
    public void onBackground(@NonNull Activity activity) {
        LifecycleObserver observer;
        Iterator iterator = observers.iterator();
        while (iterator.hasNext()) {
            observer = (LifecycleObserver) iterator.next();
            observer.onBackground(activity);
        }
    }

    /**
     * Forwards the event only; neither counter changes here.
     */
    public void onForeground(@NonNull Activity activity) {
        LifecycleObserver observer;
        Iterator iterator = observers.iterator();
        while (iterator.hasNext()) {
            observer = (LifecycleObserver) iterator.next();
            observer.onForeground(activity);
        }
    }

    /**
     * Same threading as addObserver: immediate on the main thread, otherwise posted, so the
     * observer can still receive events until the posted removal runs.
     */
    public void removeObserver(@NonNull final LifecycleObserver observer) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                AppLifecycleSubject.this.doRemoveObserver(observer);
            }
        });
    }

    /**
     * Main-thread callers run the task synchronously, others hand it to the main looper's queue,
     * where it runs after tasks already queued.
     */
    private void runOnMainThread(Runnable task) {
        if (isMainThread()) {
            task.run();
        } else {
            // A new Handler is created for each post, bound to the main looper rather than the
            // calling thread's looper, so background threads without a looper can call this.
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    /**
     * Abstract and holding only statics, so it is never instantiated. The JVM initializes it once
     * on first access, which creates the single AppLifecycleSubject lazily and thread-safely
     * without explicit locking.
     */
    public abstract static class Holder {
        private static final AppLifecycleSubject instance = new AppLifecycleSubject();

        public static AppLifecycleSubject getInstance() {
            return instance;
        }
    }
}
