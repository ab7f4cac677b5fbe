/*
 * Models a task's lifecycle as a sealed set of five states. Idle and Pending carry no data and
 * each exposes a shared INSTANCE. Running holds a progress and a non-null
 * SynchronousDataManager.SyncType, Completed holds a progress and a finish time, and Failed holds
 * an optional message. The three data-carrying states compare and hash by value, so two Running
 * states with equal progress and type are equal. Idle and Pending do not override equals, so they
 * compare by identity and only the INSTANCE objects compare equal to each other.
 */
package com.prilalin.sports.watch.management;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract sealed class TaskState permits TaskState.Completed, TaskState.Failed, TaskState.Pending, TaskState.Running, TaskState.Idle {
    public TaskState() {
    }

    /**
     * Subclasses call super(null), which resolves to this overload; the marker is ignored and
     * construction goes through the no-argument constructor.
     */
    public TaskState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Completed extends TaskState {
        public final long finishedAt;
        public final int progress;

        public Completed(int progress, long finishedAt) {
            super(null);
            this.progress = progress;
            this.finishedAt = finishedAt;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Completed)) {
                return false;
            }
            Completed completed = (Completed) obj;
            // Both fields must match; a Completed never equals another state type even with the
            // same progress.
            return this.progress == completed.progress && this.finishedAt == completed.finishedAt;
        }

        public final long getFinishedAt() {
            return this.finishedAt;
        }

        public final int getProgress() {
            return this.progress;
        }

        @Override
        public int hashCode() {
            // Combines the fields as progress times 31 plus the time's hash; for example progress
            // 100 and finishedAt 5 give 3100 + 5 = 3105.
            return (Integer.hashCode(this.progress) * 31) + Long.hashCode(this.finishedAt);
        }

        @Override
        public String toString() {
            return "Completed(progress=" + this.progress + ", finishedAt=" + this.finishedAt + ")";
        }

        // Bit 0 of the mask selects the default progress of 100.
        public Completed(int progress, long finishedAt, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Example: mask 1 yields Completed(100, finishedAt) whatever progress was passed,
            // while mask 0 keeps the passed progress.
            this((mask & 1) != 0 ? 100 : progress, finishedAt);
        }
    }

    public static final class Failed extends TaskState {
        public final String message;

        public Failed(String message) {
            super(null);
            this.message = message;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Intrinsics.areEqual handles null, so two Failed states whose messages are both null
            // are equal.
            return (obj instanceof Failed) && Intrinsics.areEqual(this.message, ((Failed) obj).message);
        }

        @Override
        public int hashCode() {
            String message = this.message;
            // A null message hashes to 0, keeping hashCode consistent with equals treating null
            // messages as equal.
            if (message == null) {
                return 0;
            }
            return message.hashCode();
        }

        @Override
        public String toString() {
            return "Failed(message=" + this.message + ")";
        }
    }

    public static final class Pending extends TaskState {
        public static final Pending INSTANCE = new Pending();

        public Pending() {
            super(null);
        }
    }

    public static final class Running extends TaskState {
        public final int progress;
        public final SynchronousDataManager.SyncType type;

        public Running(int progress, SynchronousDataManager.SyncType type) {
            super(null);
            // Throws when type is null, so type is never null afterwards and hashCode can call it
            // without a check.
            Intrinsics.checkNotNullParameter(type, "type");
            this.progress = progress;
            this.type = type;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Running)) {
                return false;
            }
            Running running = (Running) obj;
            return this.progress == running.progress && this.type == running.type;
        }

        public final int getProgress() {
            return this.progress;
        }

        @Override
        public int hashCode() {
            return (Integer.hashCode(this.progress) * 31) + this.type.hashCode();
        }

        @Override
        public String toString() {
            return "Running(progress=" + this.progress + ", type=" + this.type + ")";
        }
    }

    public static final class Idle extends TaskState {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }
}
