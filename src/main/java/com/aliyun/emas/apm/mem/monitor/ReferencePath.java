/*
 * Describes one step of a leak trace and converts it to a JSON object. The step records the class
 * holding a reference, the reference name and kind, the referenced type, shark's leaking status
 * with its reason, and optional retained sizes. JavaLeak keeps a list of these, and its serializer
 * calls the nested serializer, exposed as Companion, once per element. Four fields are required
 * and checked for null at construction. The leaking status, its reason and both retained counts
 * may be null and are then left out of the JSON.
 */
package com.aliyun.emas.apm.mem.monitor;

import org.json.JSONException;
import org.json.JSONObject;

import shark.LeakTraceObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReferencePath {
    public static final ReferencePathJsonSerializer Companion = new ReferencePathJsonSerializer(null);
    /**
     * Unlike the other fields this one is not final, though no setter is shown here.
     */
    private String declaredClass;
    /**
     * Null when no status is known. equals compares it with ==, which suffices for enum constants
     * because each value is a single instance.
     */
    private final LeakTraceObject.LeakingStatus leakingStatus;
    private final String leakingStatusReason;
    private final String reference;
    private final String referenceType;
    private final Integer retainedHeapByteSize;
    private final Integer retainedObjectCount;
    private final String typeName;

    public final String getDeclaredClass() {
        return this.declaredClass;
    }

    public final LeakTraceObject.LeakingStatus getLeakingStatus() {
        return this.leakingStatus;
    }

    public final String getLeakingStatusReason() {
        return this.leakingStatusReason;
    }

    public final String getReference() {
        return this.reference;
    }

    public final String getReferenceType() {
        return this.referenceType;
    }

    public final Integer getRetainedHeapByteSize() {
        return this.retainedHeapByteSize;
    }

    public final Integer getRetainedObjectCount() {
        return this.retainedObjectCount;
    }

    public final String getTypeName() {
        return this.typeName;
    }

    public ReferencePath(String declaredClass, String reference, String referenceType, LeakTraceObject.LeakingStatus leakingStatus, String leakingStatusReason, String typeName, Integer retainedHeapByteSize, Integer retainedObjectCount) {
        // Only these four String arguments are required; passing null for any of them throws,
        // while the other four may be null.
        Intrinsics.checkNotNullParameter(declaredClass, "declaredClass");
        Intrinsics.checkNotNullParameter(reference, "reference");
        Intrinsics.checkNotNullParameter(referenceType, "referenceType");
        Intrinsics.checkNotNullParameter(typeName, "typeName");
        this.declaredClass = declaredClass;
        this.reference = reference;
        this.referenceType = referenceType;
        this.leakingStatus = leakingStatus;
        this.leakingStatusReason = leakingStatusReason;
        this.typeName = typeName;
        this.retainedHeapByteSize = retainedHeapByteSize;
        this.retainedObjectCount = retainedObjectCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReferencePath)) {
            return false;
        }
        ReferencePath referencePath = (ReferencePath) obj;
        return Intrinsics.areEqual(this.declaredClass, referencePath.declaredClass) && Intrinsics.areEqual(this.reference, referencePath.reference) && Intrinsics.areEqual(this.referenceType, referencePath.referenceType) && this.leakingStatus == referencePath.leakingStatus && Intrinsics.areEqual(this.leakingStatusReason, referencePath.leakingStatusReason) && Intrinsics.areEqual(this.typeName, referencePath.typeName) && Intrinsics.areEqual(this.retainedHeapByteSize, referencePath.retainedHeapByteSize) && Intrinsics.areEqual(this.retainedObjectCount, referencePath.retainedObjectCount);
    }

    @Override
    public int hashCode() {
        // Each nullable field adds 0 when null, matching the null-tolerant comparisons in equals.
        // The chain multiplies by 31 between fields, in the same order as equals.
        int hashCode = ((((this.declaredClass.hashCode() * 31) + this.reference.hashCode()) * 31) + this.referenceType.hashCode()) * 31;
        LeakTraceObject.LeakingStatus leakingStatus = this.leakingStatus;
        int hashCode2 = (hashCode + (leakingStatus == null ? 0 : leakingStatus.hashCode())) * 31;
        String reason = this.leakingStatusReason;
        int hashCode3 = (((hashCode2 + (reason == null ? 0 : reason.hashCode())) * 31) + this.typeName.hashCode()) * 31;
        Integer heapSize = this.retainedHeapByteSize;
        int hashCode4 = (hashCode3 + (heapSize == null ? 0 : heapSize.hashCode())) * 31;
        Integer objectCount = this.retainedObjectCount;
        return hashCode4 + (objectCount != null ? objectCount.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ReferencePath(declaredClass=" + this.declaredClass + ", reference=" + this.reference + ", referenceType=" + this.referenceType + ", leakingStatus=" + this.leakingStatus + ", leakingStatusReason=" + this.leakingStatusReason + ", typeName=" + this.typeName + ", retainedHeapByteSize=" + this.retainedHeapByteSize + ", retainedObjectCount=" + this.retainedObjectCount + ')';
    }

    public static final class ReferencePathJsonSerializer {
        private ReferencePathJsonSerializer() {
        }

        public ReferencePathJsonSerializer(DefaultConstructorMarker marker) {
            this();
        }

        public final JSONObject toJson(ReferencePath referencePath) {
            Intrinsics.checkNotNullParameter(referencePath, "referencePath");
            JSONObject jsonObject = new JSONObject();
            // The required strings are written under fixed keys. Each optional value gets its key
            // only when it is non-null, so a reader must treat a missing key as unknown.
            try {
                jsonObject.put("declaredClass", referencePath.getDeclaredClass());
                jsonObject.put("reference", referencePath.getReference());
                jsonObject.put("referenceType", referencePath.getReferenceType());
                LeakTraceObject.LeakingStatus leakingStatus = referencePath.getLeakingStatus();
                if (leakingStatus != null) {
                    // Written as the enum constant's name; for example, LeakingStatus.NOT_LEAKING
                    // becomes the string "NOT_LEAKING".
                    jsonObject.put("leakingStatus", leakingStatus.name());
                }
                String leakingStatusReason = referencePath.getLeakingStatusReason();
                if (leakingStatusReason != null) {
                    jsonObject.put("leakingStatusReason", leakingStatusReason);
                }
                jsonObject.put("typeName", referencePath.getTypeName());
                Integer retainedHeapByteSize = referencePath.getRetainedHeapByteSize();
                if (retainedHeapByteSize != null) {
                    jsonObject.put("retainedHeapByteSize", retainedHeapByteSize.intValue());
                }
                Integer retainedObjectCount = referencePath.getRetainedObjectCount();
                if (retainedObjectCount != null) {
                    jsonObject.put("retainedObjectCount", retainedObjectCount.intValue());
                }
            } catch (JSONException e) {
                jsonObject = null;
            }
            return jsonObject;
        }
    }
}
