/*
 * Decides from byte size alone whether a heap object counts as a large object, serving shark's
 * heap analysis in two roles. As a leaking-object filter it selects candidates; as an inspector it
 * labels them with a reason. Both roles apply the same rule: a primitive array uses its byte size,
 * and an instance uses its own byte size. For Bitmap instances only, the extra bytes recorded in
 * sizeMap under the object id are added. Any other kind of object is never selected or labelled,
 * so the two methods must be changed together to keep filter and reason consistent.
 */
package com.aliyun.emas.apm.mem.monitor;

import java.util.Map;

import shark.FilteringLeakingObjectFinder;
import shark.HeapObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import shark.ObjectInspector;
import shark.ObjectReporter;

public final class LargeObjectFinder implements ObjectInspector, FilteringLeakingObjectFinder.LeakingObjectFilter {
    public static final Companion Companion = new Companion(null);
    /**
     * Extra byte counts keyed by heap object id, read only for Bitmap instances; an id that is not
     * present adds nothing.
     */
    private final Map<Long, Integer> sizeMap;
    private final int threshold;

    @Override
    public boolean isLeakingObject(HeapObject heapObject) {
        Intrinsics.checkNotNullParameter(heapObject, "heapObject");
        // For a primitive array, only its byte size is compared. Otherwise only HeapInstance
        // objects can qualify, and every other kind is never leaking.
        HeapObject.HeapPrimitiveArray sizedObject = heapObject.getAsPrimitiveArray();
        if (sizedObject != null) {
            return sizedObject.readByteSize() >= getThreshold();
        } else if (!(heapObject instanceof HeapObject.HeapInstance)) {
            return false;
        } else {
            HeapObject.HeapInstance heapInstance = (HeapObject.HeapInstance) heapObject;
            if (heapInstance.instanceOf("android.graphics.Bitmap")) {
                // For Bitmap instances, the sizeMap entry keyed by the object id is added to the byte size, and a
                // missing entry adds 0. For example, 100 + 1,048,476 reaches the default threshold
                // of 1,048,576.
                Integer extraSize = this.sizeMap.get(Long.valueOf(heapObject.getObjectId()));
                return (extraSize != null ? extraSize.intValue() : 0) + heapInstance.getByteSize() >= getThreshold();
            }
            return heapInstance.getByteSize() >= getThreshold();
        }
    }

    public LargeObjectFinder(Map<Long, Integer> sizeMap, int threshold) {
        Intrinsics.checkNotNullParameter(sizeMap, "sizeMap");
        this.sizeMap = sizeMap;
        this.threshold = threshold;
    }

    // Falls back to 1 MiB when no positive threshold was configured.
    private final int getThreshold() {
        int threshold = this.threshold;
        // For example, a threshold of 0 or of -5 both give 1,048,576.
        if (threshold > 0) {
            return threshold;
        }
        return 1048576;
    }

    @Override
    public void inspect(ObjectReporter reporter) {
        Intrinsics.checkNotNullParameter(reporter, "reporter");
        HeapObject heapObject = reporter.getHeapObject();
        HeapObject.HeapPrimitiveArray sizedObject = heapObject.getAsPrimitiveArray();
        if (sizedObject != null) {
            if (sizedObject.readByteSize() < getThreshold()) {
                return;
            }
            // The reason records the measured size. For example, a 2,000,000-byte array under the
            // default threshold yields "Large object used 2000000 bytes".
            reporter.getLeakingReasons().add("Large object used " + sizedObject.readByteSize() + " bytes");
        } else if (heapObject instanceof HeapObject.HeapInstance) {
            HeapObject.HeapInstance heapInstance = (HeapObject.HeapInstance) heapObject;
            int size = heapInstance.getByteSize();
            if (heapInstance.instanceOf("android.graphics.Bitmap")) {
                Integer extraSize = this.sizeMap.get(Long.valueOf(heapObject.getObjectId()));
                size += extraSize != null ? extraSize.intValue() : 0;
            }
            if (size < getThreshold()) {
                return;
            }
            reporter.getLeakingReasons().add("Large object used " + size + " bytes");
        }
    }

    /**
     * Has no members and is used only as the static Companion instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
