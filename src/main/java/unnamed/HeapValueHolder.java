/*
 * Wraps a shark ValueHolder together with the HeapGraphReader it came from. Primitive values are
 * read through kind checks on the holder alone. Reference values can also be resolved into heap
 * objects through the graph, which only getHeapObject and getClassName consult.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import shark.HeapObject;
import shark.ValueHolder;

/**
 * Typed view of one ValueHolder. Every getter returns null instead of throwing when the holder is of
 * another kind.
 */
public final class HeapValueHolder {
    /**
     * Used only when a non-null reference must be turned into a HeapObject.
     */
    public final HeapGraphReader graph;

    @NotNull
    public final ValueHolder holder;

    /**
     * Kotlin's intrinsics throw on a null argument before either field is set.
     */
    public HeapValueHolder(@NotNull HeapGraphReader graph, @NotNull ValueHolder holder) {
        Intrinsics.checkNotNullParameter(graph, "graph");
        Intrinsics.checkNotNullParameter(holder, "holder");
        this.graph = graph;
        this.holder = holder;
    }

    @Nullable
    public final Boolean getBoolean() {
        Object value = this.holder;
        Boolean result = value instanceof ValueHolder.BooleanHolder ? ((ValueHolder.BooleanHolder) value).getValue() : null;
        return result;
    }

    @Nullable
    public final Integer getInt() {
        Object value = this.holder;
        Integer result = value instanceof ValueHolder.IntHolder ? ((ValueHolder.IntHolder) value).getValue() : null;
        return result;
    }

    @Nullable
    public final Long getLong() {
        Object value = this.holder;
        Long result = value instanceof ValueHolder.LongHolder ? ((ValueHolder.LongHolder) value).getValue() : null;
        return result;
    }

    /**
     * A reference holder whose isNull() is true gives null here, unlike getAnyObjectId, which
     * still returns its stored id.
     */
    @Nullable
    public final Long getObjectId() {
        Object value = this.holder;
        Long result = value instanceof ValueHolder.ReferenceHolder && !((ValueHolder.ReferenceHolder) value).isNull() ? ((ValueHolder.ReferenceHolder) holder).getValue() : null;
        return result;
    }

    /**
     * Looks the id up by address in the graph and passes that lookup's result back as is.
     */
    @Nullable
    public final HeapObject getHeapObject() {
        Object value = this.holder;
        HeapObject result = value instanceof ValueHolder.ReferenceHolder && !((ValueHolder.ReferenceHolder) value).isNull() ? this.graph.findObjectByAddress(((ValueHolder.ReferenceHolder) holder).getValue()) : null;
        return result;
    }

    /**
     * Returns the raw id of any reference holder, including one marked null; primitive holders
     * give null.
     */
    @Nullable
    public final Long getAnyObjectId() {
        Object value = this.holder;
        Long result = value instanceof ValueHolder.ReferenceHolder ? ((ValueHolder.ReferenceHolder) value).getValue() : null;
        return result;
    }

    @NotNull
    public final ValueHolder getHolder() {
        return this.holder;
    }

    /**
     * For a reference holder exactly one of isObjectReference and isNullReference is true; for a
     * primitive holder both are false.
     */
    public final boolean isObjectReference() {
        Object value = this.holder;
        return value instanceof ValueHolder.ReferenceHolder && !((ValueHolder.ReferenceHolder) value).isNull() ? true : false;
    }

    public final boolean isNullReference() {
        Object value = this.holder;
        return value instanceof ValueHolder.ReferenceHolder && ((ValueHolder.ReferenceHolder) value).isNull() ? true : false;
    }

    /**
     * Yields a name only when a non-null reference resolves through findObjectById to an object
     * whose getAsInstance is non-null; an unresolved id or a non-instance object gives null.
     */
    @Nullable
    public final String getClassName() {
        String className = null;
        Object value = this.holder;
        if (!(value instanceof ValueHolder.ReferenceHolder) || ((ValueHolder.ReferenceHolder) value).isNull()) {
            return null;
        } else {
            HeapObject heapObject = this.graph.findObjectById(((ValueHolder.ReferenceHolder) this.holder).getValue());
            if (heapObject != null) {
                HeapObject.HeapInstance instance = heapObject.getAsInstance();
                if (instance != null) {
                    className = instance.getInstanceClassName();
                }

            }

            return className;
        }
    }
}
