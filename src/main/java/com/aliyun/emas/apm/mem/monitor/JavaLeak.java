/*
 * Holds one memory-leak finding and turns it into a JSON object for reporting. Every field except
 * the reference path list is final. The nested serializer, reached through the static Companion
 * field, reads each field through the getters. It hands each ReferencePath element to
 * ReferencePath.Companion.toJson, so a leak's JSON nests one object per path entry. Payload's
 * serializer calls this serializer once for each leak. equals, hashCode and toString cover all
 * eight fields, so two findings with equal values and equal path lists compare equal.
 */
package com.aliyun.emas.apm.mem.monitor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JavaLeak {
    /**
     * Serializer instance with no state, shared by all callers; Payload's serializer uses it for
     * each leak it writes.
     */
    public static final JavaLeakJsonSerializer Companion = new JavaLeakJsonSerializer(null);
    private final String gcRoot;
    private final String leakClass;
    private final String leakReason;
    /**
     * Not final, though no setter is shown. The list is stored exactly as passed, so later changes
     * the caller makes to it show up in equals, hashCode and the JSON output.
     */
    private List<ReferencePath> referencePath;
    /**
     * Both counts are nullable. A null count is left out of the JSON and adds 0 in hashCode.
     */
    private final Integer retainedObjectCount;
    private final Integer retainedSize;
    private final String shortDescription;
    private final String signature;

    public final String getLeakReason() {
        return this.leakReason;
    }

    public final List<ReferencePath> getReferencePath() {
        return this.referencePath;
    }

    // Default-argument constructor: only the reference path has a default (an empty list).
    public JavaLeak(String gcRoot, String shortDescription, String leakReason, String leakClass, Integer retainedSize, Integer retainedObjectCount, String signature, List referencePath, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 128 flags the eighth argument. With defaultsMask 128 the passed referencePath is
        // ignored and a new empty ArrayList is used; with mask 0 the passed list is kept.
        this(gcRoot, shortDescription, leakReason, leakClass, retainedSize, retainedObjectCount, signature, (defaultsMask & 128) != 0 ? new ArrayList() : referencePath);
    }

    public JavaLeak(String gcRoot, String shortDescription, String leakReason, String leakClass, Integer retainedSize, Integer retainedObjectCount, String signature, List<ReferencePath> referencePath) {
        // Every String field and the path list are required and rejected here if null; only
        // retainedSize and retainedObjectCount may be null.
        Intrinsics.checkNotNullParameter(gcRoot, "gcRoot");
        Intrinsics.checkNotNullParameter(shortDescription, "shortDescription");
        Intrinsics.checkNotNullParameter(leakReason, "leakReason");
        Intrinsics.checkNotNullParameter(leakClass, "leakClass");
        Intrinsics.checkNotNullParameter(signature, "signature");
        Intrinsics.checkNotNullParameter(referencePath, "referencePath");
        this.gcRoot = gcRoot;
        this.shortDescription = shortDescription;
        this.leakReason = leakReason;
        this.leakClass = leakClass;
        this.retainedSize = retainedSize;
        this.retainedObjectCount = retainedObjectCount;
        this.signature = signature;
        this.referencePath = referencePath;
    }

    public final Integer getRetainedObjectCount() {
        return this.retainedObjectCount;
    }

    public final Integer getRetainedSize() {
        return this.retainedSize;
    }

    public final String getGcRoot() {
        return this.gcRoot;
    }

    public final String getLeakClass() {
        return this.leakClass;
    }

    public final String getShortDescription() {
        return this.shortDescription;
    }

    public final String getSignature() {
        return this.signature;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JavaLeak)) {
            return false;
        }
        JavaLeak javaLeak = (JavaLeak) obj;
        // areEqual compares nulls without throwing, which the two nullable Integer fields need.
        // The path lists are compared element by element through List.equals and
        // ReferencePath.equals.
        return Intrinsics.areEqual(this.gcRoot, javaLeak.gcRoot) && Intrinsics.areEqual(this.shortDescription, javaLeak.shortDescription) && Intrinsics.areEqual(this.leakReason, javaLeak.leakReason) && Intrinsics.areEqual(this.leakClass, javaLeak.leakClass) && Intrinsics.areEqual(this.retainedSize, javaLeak.retainedSize) && Intrinsics.areEqual(this.retainedObjectCount, javaLeak.retainedObjectCount) && Intrinsics.areEqual(this.signature, javaLeak.signature) && Intrinsics.areEqual(this.referencePath, javaLeak.referencePath);
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order as in equals, multiplying by 31 between them. A null
        // Integer adds 0, so a null retainedSize and a retainedSize of 0 hash the same but are
        // still unequal.
        int hashCode = ((((((this.gcRoot.hashCode() * 31) + this.shortDescription.hashCode()) * 31) + this.leakReason.hashCode()) * 31) + this.leakClass.hashCode()) * 31;
        Integer size = this.retainedSize;
        int hashCode2 = (hashCode + (size == null ? 0 : size.hashCode())) * 31;
        Integer objectCount = this.retainedObjectCount;
        return ((((hashCode2 + (objectCount != null ? objectCount.hashCode() : 0)) * 31) + this.signature.hashCode()) * 31) + this.referencePath.hashCode();
    }

    @Override
    public String toString() {
        return "JavaLeak(gcRoot=" + this.gcRoot + ", shortDescription=" + this.shortDescription + ", leakReason=" + this.leakReason + ", leakClass=" + this.leakClass + ", retainedSize=" + this.retainedSize + ", retainedObjectCount=" + this.retainedObjectCount + ", signature=" + this.signature + ", referencePath=" + this.referencePath + ')';
    }

    public static final class JavaLeakJsonSerializer {
        private JavaLeakJsonSerializer() {
        }

        public JavaLeakJsonSerializer(DefaultConstructorMarker marker) {
            this();
        }

        public final JSONObject toJson(JavaLeak javaLeak) {
            Intrinsics.checkNotNullParameter(javaLeak, "javaLeak");
            JSONObject jsonObject = new JSONObject();
            // Any JSONException from put throws away the partly built object and returns null, so
            // callers must handle a null result.
            try {
                jsonObject.put("gcRoot", javaLeak.getGcRoot());
                jsonObject.put("shortDescription", javaLeak.getShortDescription());
                jsonObject.put("leakReason", javaLeak.getLeakReason());
                jsonObject.put("leakClass", javaLeak.getLeakClass());
                // A null size is left out entirely rather than written as a JSON null.
                Integer retainedSize = javaLeak.getRetainedSize();
                if (retainedSize != null) {
                    jsonObject.put("retainedSize", retainedSize.intValue());
                }
                Integer retainedObjectCount = javaLeak.getRetainedObjectCount();
                if (retainedObjectCount != null) {
                    jsonObject.put("retainedObjectCount", retainedObjectCount.intValue());
                }
                jsonObject.put("signature", javaLeak.getSignature());
                JSONArray jsonArray = new JSONArray();
                List<ReferencePath> referencePath = javaLeak.getReferencePath();
                // Each path entry's JSON is appended in list order; an empty list yields an empty
                // array, not a missing key.
                for (ReferencePath path : referencePath) {
                    jsonArray.put(ReferencePath.Companion.toJson(path));
                }
                jsonObject.put("referencePath", jsonArray);
            } catch (JSONException e) {
                jsonObject = null;
            }
            return jsonObject;
        }
    }
}
