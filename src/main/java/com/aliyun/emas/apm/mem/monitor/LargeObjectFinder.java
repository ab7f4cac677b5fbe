package com.aliyun.emas.apm.mem.monitor;

import java.util.Map;

import shark.FilteringLeakingObjectFinder;
import shark.HeapObject;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.ObjectInspectionReporter;
import unnamed.ObjectInspector;

/**
 * Marks heap objects whose size reaches the threshold. It does this both as a leaking-object
 * filter and as an inspector that adds a reason. Both methods use the same size rule and must
 * change together.
 */
public final class LargeObjectFinder implements ObjectInspector, FilteringLeakingObjectFinder.LeakingObjectFilter {
    public static final Companion Companion = new Companion(null);
    private final Map<Long, Integer> sizeMap;
    private final int threshold;

    @Override // shark.FilteringLeakingObjectFinder.LeakingObjectFilter
    public boolean isLeakingObject(HeapObject heapObject) {
        Intrinsics.g(heapObject, "heapObject");
        // If e() returns non-null, only its k() value is compared. Otherwise only HeapInstance
        // objects can qualify, and every other kind is never leaking.
        HeapObject.b sizedObject = heapObject.e();
        if (sizedObject != null) {
            // The comparison is >=, so an object of exactly the threshold size counts.
            return sizedObject.k() >= getThreshold();
        } else if (!(heapObject instanceof HeapObject.HeapInstance)) {
            return false;
        } else {
            HeapObject.HeapInstance heapInstance = (HeapObject.HeapInstance) heapObject;
            if (heapInstance.s("android.graphics.Bitmap")) {
                // For Bitmap instances, the sizeMap entry keyed by g() is added to m(), and a
                // missing entry adds 0. For example, 100 + 1,048,476 reaches the default threshold
                // of 1,048,576.
                Integer extraSize = this.sizeMap.get(Long.valueOf(heapObject.g()));
                return (extraSize != null ? extraSize.intValue() : 0) + heapInstance.m() >= getThreshold();
            }
            return heapInstance.m() >= getThreshold();
        }
    }

    public LargeObjectFinder(Map<Long, Integer> sizeMap, int threshold) {
        Intrinsics.g(sizeMap, "sizeMap");
        this.sizeMap = sizeMap;
        this.threshold = threshold;
    }

    // Falls back to 1 MiB when no positive threshold was configured.
    private final int getThreshold() {
        int threshold = this.threshold;
        if (threshold > 0) {
            return threshold;
        }
        return 1048576;
    }

    @Override // unnamed.ObjectInspector
    public void inspect(ObjectInspectionReporter reporter) {
        Intrinsics.g(reporter, "reporter");
        HeapObject heapObject = reporter.getHeapObject();
        HeapObject.b sizedObject = heapObject.e();
        if (sizedObject != null) {
            if (sizedObject.k() < getThreshold()) {
                return;
            }
            // The message reports the same value that was compared against the threshold.
            reporter.getReasons().add("Large object used " + sizedObject.k() + " bytes");
        } else if (heapObject instanceof HeapObject.HeapInstance) {
            HeapObject.HeapInstance heapInstance = (HeapObject.HeapInstance) heapObject;
            int size = heapInstance.m();
            if (heapInstance.s("android.graphics.Bitmap")) {
                Integer extraSize = this.sizeMap.get(Long.valueOf(heapObject.g()));
                size += extraSize != null ? extraSize.intValue() : 0;
            }
            if (size < getThreshold()) {
                return;
            }
            reporter.getReasons().add("Large object used " + size + " bytes");
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
