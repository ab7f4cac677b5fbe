/*
 * Immutable value object whose seven fields are copied once from a Builder through static accessor
 * methods. Only minCount and scale have builder setters. maxCount, limit and enabled keep their
 * defaults unless a caller writes the Builder's public fields, and locked and active are final and
 * always false.
 */
package unnamed;

/**
 * Immutable configuration created by {@link Builder}.
 */
public class RenderConfig {
    public final boolean enabled;

    public final boolean locked;
    public final boolean active;
    public final int minCount;
    public final int maxCount;
    public final int limit;

    public final float scale;

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isLocked() {
        return this.locked;
    }

    public boolean isActive() {
        return this.active;
    }

    public int getMinCount() {
        return this.minCount;
    }

    public int getMaxCount() {
        return this.maxCount;
    }

    public int getLimit() {
        return this.limit;
    }

    public float getScale() {
        return this.scale;
    }

    /**
     * Copies each builder field once, so later changes to the builder do not affect this config.
     */
    public RenderConfig(Builder builder) {
        this.locked = Builder.access$isLocked$p(builder);
        this.active = Builder.access$isActive$p(builder);
        this.minCount = Builder.access$getMinCount$p(builder);
        this.maxCount = Builder.access$getMaxCount$p(builder);
        this.limit = Builder.access$getLimit$p(builder);
        this.enabled = Builder.access$isEnabled$p(builder);
        this.scale = Builder.access$getScale$p(builder);
    }

    public static class Builder {
        /**
         * Final and assigned false in the only constructor, so every built config reports false
         * for locked and active.
         */
        public final boolean locked;
        public final boolean active;
        public int minCount;
        public int maxCount;
        public int limit;
        public boolean enabled;
        public float scale;

        /**
         * Every field defaults to zero or false.
         */
        public Builder() {
            locked = false;
            active = false;
            minCount = 0;
            maxCount = 0;
            limit = 0;
            enabled = false;
            scale = 0.0F;
        }

        /**
         * Setters return this for chaining: new Builder().setMinCount(3).setScale(1.5f).build()
         * yields minCount 3 and scale 1.5, with every other field zero or false.
         */
        public Builder setMinCount(int minCount) {
            this.minCount = minCount;
            return this;
        }

        public Builder setScale(float scale) {
            this.scale = scale;
            return this;
        }

        /**
         * Each call makes a new config, so one builder can produce several independent snapshots.
         */
        public RenderConfig build() {
            return new RenderConfig(this);
        }

        //get all
        public static boolean access$isLocked$p(Builder builder) {
            return builder.locked;
        }

        public static boolean access$isActive$p(Builder builder) {
            return builder.active;
        }

        public static int access$getMinCount$p(Builder builder) {
            return builder.minCount;
        }

        public static int access$getMaxCount$p(Builder builder) {
            return builder.maxCount;
        }

        public static int access$getLimit$p(Builder builder) {
            return builder.limit;
        }

        public static boolean access$isEnabled$p(Builder builder) {
            return builder.enabled;
        }

        public static float access$getScale$p(Builder builder) {
            return builder.scale;
        }

    }

}
