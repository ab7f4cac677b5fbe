/*
 * Mutable holder for a list of hot-search entries, each made of an id and a name.
 */
package com.prilalin.library.data;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class HotSearchBean extends BaseB {
    /**
     * Null until setList is called, since no constructor fills it.
     */
    private ArrayList<HotSearchData> list;

    public final ArrayList<HotSearchData> getList() {
        return this.list;
    }

    public final void setList(ArrayList<HotSearchData> list) {
        this.list = list;
    }

    public static final class HotSearchData {
        private int id;
        private String name = "";

        public final int getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final void setId(int id) {
            this.id = id;
        }

        /**
         * Rejects null, so name is never null; it starts as an empty string, and id starts at 0.
         */
        public final void setName(String name) {
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            this.name = name;
        }
    }
}
