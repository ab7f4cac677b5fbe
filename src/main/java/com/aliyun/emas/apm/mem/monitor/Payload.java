/*
 * Bundles a list of JavaLeak findings with a type, a start time and an event type, and turns the
 * bundle into JSON through the nested serializer exposed as Companion. The serializer writes type
 * and startAt, then builds the leaks array by calling JavaLeak.Companion.toJson for each leak in
 * order. eventType takes part in equals, hashCode and toString but is not written to the JSON.
 */
package com.aliyun.emas.apm.mem.monitor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Payload {
    public static final PayloadJsonSerializer Companion = new PayloadJsonSerializer(null);
    private final String eventType;
    /**
     * Stored as passed, without a copy, so later changes by whoever holds the list show up here
     * and in the JSON.
     */
    private List<JavaLeak> leaks;
    private long startAt;
    private String type;

    // Default-argument constructor: only the leak list has a default (an empty list).
    public Payload(String type, long startAt, List leaks, String eventType, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 4 flags the third argument. With defaultsMask 4 an empty ArrayList replaces leaks;
        // with 0 the passed list is used.
        this(type, startAt, (defaultsMask & 4) != 0 ? new ArrayList() : leaks, eventType);
    }

    public final List<JavaLeak> getLeaks() {
        return this.leaks;
    }

    public final String getType() {
        return this.type;
    }

    public final long getStartAt() {
        return this.startAt;
    }

    public final String getEventType() {
        return this.eventType;
    }

    public Payload(String type, long startAt, List<JavaLeak> leaks, String eventType) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(leaks, "leaks");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        this.type = type;
        this.startAt = startAt;
        this.leaks = leaks;
        this.eventType = eventType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Payload)) {
            return false;
        }
        Payload payload = (Payload) obj;
        return Intrinsics.areEqual(this.type, payload.type) && this.startAt == payload.startAt && Intrinsics.areEqual(this.leaks, payload.leaks) && Intrinsics.areEqual(this.eventType, payload.eventType);
    }

    @Override
    public int hashCode() {
        // startAt goes through Long.hashCode, so both halves of the 64-bit value affect the hash.
        // Fields are folded in the same order as in equals.
        return (((((this.type.hashCode() * 31) + Long.hashCode(this.startAt)) * 31) + this.leaks.hashCode()) * 31) + this.eventType.hashCode();
    }

    @Override
    public String toString() {
        return "Payload(type=" + this.type + ", startAt=" + this.startAt + ", leaks=" + this.leaks + ", eventType=" + this.eventType + ')';
    }

    public static final class PayloadJsonSerializer {
        private PayloadJsonSerializer() {
        }

        public PayloadJsonSerializer(DefaultConstructorMarker marker) {
            this();
        }

        public final JSONObject toJson(Payload payload) {
            Intrinsics.checkNotNullParameter(payload, "payload");
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type", payload.getType());
                jsonObject.put("startAt", payload.getStartAt());
                JSONArray jsonArray = new JSONArray();
                for (JavaLeak javaLeak : payload.getLeaks()) {
                    JSONObject json = JavaLeak.Companion.toJson(javaLeak);
                    // A leak whose own serialization failed comes back as null and is skipped, so
                    // the array can hold fewer entries than getLeaks returns.
                    if (json != null) {
                        jsonArray.put(json);
                    }
                }
                jsonObject.put("leaks", jsonArray);
            } catch (JSONException e) {
                jsonObject = null;
            }
            return jsonObject;
        }
    }
}
