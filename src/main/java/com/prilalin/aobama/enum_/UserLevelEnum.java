/*
 * Maps four user levels to the numeric codes 0 to 3 and their description strings. getUserLevel
 * resolves a code through the shared Companion lookup, which scans the constants in declaration
 * order and returns null when nothing matches.
 */
package com.prilalin.aobama.enum_;

/**
 * 用户等级枚举
 */
public enum UserLevelEnum {
    REGULAR_MEMBERS(0,"普通用户"),
    VIP_MEMBERS(1,"VIP会员"),
    COMMISSARY_IN_CHARGE_OF_STUDIES(2,"学习委员"),
    PARTNER(3,"合伙人");


    private final int type;
    private final String description;

    UserLevelEnum(int type, String description) {
        this.type = type;
        this.description = description;
    }

    public final int getType() {
        return type;
    }

    public final String getDescription() {
        return description;
    }

    public static final class UserLevelLookup {
        public UserLevelLookup(){
        }

        // 通过 type 字段查找对应的 description 字段
        public final String findDescriptionByType(int type) {
            String target = null;
            // values() copies the constants on each call. The loop breaks on the first match, so
            // for type 1 it checks REGULAR_MEMBERS, then returns the VIP_MEMBERS description.
            for (UserLevelEnum field : UserLevelEnum.values()) {
                if (field.getType() == type) {
                    target = field.getDescription();
                    break;
                }
            }
            return target;
        }
    }

    /**
     * A single stateless instance shared by every getUserLevel call.
     */
    public static final UserLevelLookup Companion = new UserLevelLookup();

    /** The description of the level with this type, or null. */
    public static String getUserLevel(int type) {
        // A code outside 0 to 3, for example -1 or 4, returns null, so callers must handle a null
        // result.
        return Companion.findDescriptionByType(type);
    }
}
