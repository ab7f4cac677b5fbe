package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import shark.HeapObject;

/**
 * Typed view of one HeldValue. Every getter returns null instead of throwing when the holder is of
 * another kind.
 */
public final class HeapValueHolder {
    public final HeapGraphReader graph;

    @NotNull
    public final HeldValue holder;

    public HeapValueHolder(@NotNull HeapGraphReader graph, @NotNull HeldValue holder) {
        Intrinsics.checkNotNullParameter(graph, "graph");
        Intrinsics.checkNotNullParameter(holder, "holder");
        this.graph = graph;
        this.holder = holder;
    }

    @Nullable
    public final Boolean getBoolean() {
        Object value = this.holder;
        Boolean result = value instanceof HeldValue.BooleanValue ? ((HeldValue.BooleanValue) value).getValue() : null;
        return result;
    }

    @Nullable
    public final Integer getInt() {
        Object value = this.holder;
        Integer result = value instanceof HeldValue.IntValue ? ((HeldValue.IntValue) value).getValue() : null;
        return result;
    }

    @Nullable
    public final Long getLong() {
        Object value = this.holder;
        Long result = value instanceof HeldValue.LongValue ? ((HeldValue.LongValue) value).getValue() : null;
        return result;
    }

    /**
     * Null for a null reference. getAnyObjectId still returns the id in that case.
     */
    @Nullable
    public final Long getObjectId() {
        Object value = this.holder;
        Long result = value instanceof HeldValue.ReferenceValue && !((HeldValue.ReferenceValue) value).isNull() ? ((HeldValue.ReferenceValue) holder).getValue() : null;
        return result;
    }

    /**
     * Resolves through findObjectByAddress, whereas getClassName uses findObjectById.
     */
    @Nullable
    public final HeapObject getHeapObject() {
        Object value = this.holder;
        HeapObject result = value instanceof HeldValue.ReferenceValue && !((HeldValue.ReferenceValue) value).isNull() ? this.graph.findObjectByAddress(((HeldValue.ReferenceValue) holder).getValue()) : null;
        return result;
    }

    @Nullable
    public final Long getAnyObjectId() {
        Object value = this.holder;
        Long result = value instanceof HeldValue.ReferenceValue ? ((HeldValue.ReferenceValue) value).getValue() : null;
        return result;
    }

    @NotNull
    public final HeldValue getHolder() {
        return this.holder;
    }

    /**
     * isObjectReference and isNullReference are both false for non-reference values.
     */
    public final boolean isObjectReference() {
        Object value = this.holder;
        return value instanceof HeldValue.ReferenceValue && !((HeldValue.ReferenceValue) value).isNull() ? true : false;
    }

    public final boolean isNullReference() {
        Object value = this.holder;
        return value instanceof HeldValue.ReferenceValue && ((HeldValue.ReferenceValue) value).isNull() ? true : false;
    }

    /**
     * Null unless the holder is a non-null reference to an object that is found in the graph and
     * is an instance.
     */
    @Nullable
    public final String getClassName() {
        String className = null;
        Object value = this.holder;
        if (!(value instanceof HeldValue.ReferenceValue) || ((HeldValue.ReferenceValue) value).isNull()) {
            return null;
        } else {
            HeapObject heapObject = this.graph.findObjectById(((HeldValue.ReferenceValue) this.holder).getValue());
            if (heapObject != null) {
                HeapObject.HeapInstance instance = heapObject.getAsInstance();
                if (instance != null) {
                    className = instance.v();
                }

            }

            return className;
        }
    }
}
