/*
 * First level of a two-level selectable list. Each entry holds a name, code, count and chosen
 * flag, and it owns a list of ExpandSecondBean children for the second level. Name, code and
 * children must be non-null in both the constructor and the setters.
 */
package com.prilalin.library.data;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandBean extends BaseB {
    /**
     * getChildren returns this same list rather than a copy, so a caller that adds to or clears it
     * changes this entry's children directly.
     */
    private ArrayList<ExpandSecondBean> children;
    private String code;
    /**
     * cnt is stored as given, and nothing here ties it to the size of children.
     */
    private int cnt;
    private boolean isChoose;
    private String name;

    public ExpandBean(String name, String code, int cnt, boolean isChoose, ArrayList<ExpandSecondBean> children) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(children, "children");
        this.name = name;
        this.code = code;
        this.cnt = cnt;
        this.isChoose = isChoose;
        this.children = children;
    }

    public final ArrayList<ExpandSecondBean> getChildren() {
        return this.children;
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

    public final void setChildren(ArrayList<ExpandSecondBean> children) {
        Intrinsics.checkNotNullParameter(children, "<set-?>");
        this.children = children;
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

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }
}
