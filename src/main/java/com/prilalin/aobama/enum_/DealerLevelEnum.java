/*
 * Maps four dealer levels to the numeric codes 1 to 4 and their description strings.
 * getDealerLevel resolves a code to its description through the shared Companion lookup, which
 * scans the constants in declaration order.
 */
package com.prilalin.aobama.enum_;

/**
 * 经销商等级
 */
public enum DealerLevelEnum {
    DEALER_LEVEL_DEAN(1,"院长"),
    DEALER_LEVEL_ASSISTANT_DEAN(2,"副院长"),
    DEALER_LEVEL_EDUCATION_COMMISSIONER(3,"教育专员"),
    DEALER_LEVEL_ASSISTANT_XUEYUANDEAN(4,"学院副院长");

    private final int type;
    private final String description;

    DealerLevelEnum(int type, String description) {
        this.type = type;
        this.description = description;
    }

    public final int getType() {
        return type;
    }

    public final String getDescription() {
        return description;
    }

    public static final class DealerLevelLookup {
        public DealerLevelLookup(){
        }

        // 通过 type 字段查找对应的 description 字段
        public final String findDescriptionByType(int type) {
            String target = null;
            // values() returns a new array on each call, and the scan stops at the first constant
            // whose type matches. A code outside 1 to 4, such as 0 or 5, matches nothing, so
            // target stays null.
            for (DealerLevelEnum field : DealerLevelEnum.values()) {
                if (field.getType() == type) {
                    target = field.getDescription();
                    break;
                }
            }
            return target;
        }
    }

    /**
     * A single stateless instance shared by every getDealerLevel call.
     */
    public static final DealerLevelLookup Companion = new DealerLevelLookup();

    /** The description of the level with this type, or null. */
    public static String getDealerLevel(int type) {
        // For example, 3 returns the DEALER_LEVEL_EDUCATION_COMMISSIONER description, and 7
        // returns null.
        return Companion.findDescriptionByType(type);
    }
}
