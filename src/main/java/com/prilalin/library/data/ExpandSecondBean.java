/*
 * Second-level entry of the list held by ExpandBean. It carries a name and code, which must be
 * non-null in the constructor and setters, an int count, and two boolean flags, isChoose and
 * isCurrentBg, each with its own setter.
 */
package com.prilalin.library.data;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandSecondBean extends BaseB {
    private String code;
    private int cnt;
    private boolean isChoose;
    /**
     * The two flags are separate fields, so setting one leaves the other unchanged, and nothing
     * here clears the flags of sibling entries.
     */
    private boolean isCurrentBg;
    private String name;

    public ExpandSecondBean(String name, String code, int cnt, boolean isChoose, boolean isCurrentBg) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        this.name = name;
        this.code = code;
        this.cnt = cnt;
        this.isChoose = isChoose;
        this.isCurrentBg = isCurrentBg;
    }

    public final int getCnt() {
        return this.cnt;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isChoose() {
        return this.isChoose;
    }

    public final boolean isCurrentBg() {
        return this.isCurrentBg;
    }

    public final void setChoose(boolean isChoose) {
        this.isChoose = isChoose;
    }

    public final void setCnt(int cnt) {
        this.cnt = cnt;
    }

    public final void setCode(String code) {
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    public final void setCurrentBg(boolean isCurrentBg) {
        this.isCurrentBg = isCurrentBg;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }
}
