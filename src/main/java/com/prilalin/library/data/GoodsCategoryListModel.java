/*
 * List of goods categories returned for one request, plus the level that request asked for. Each
 * ListBean entry holds an id, parent id, code, title, image, type and an isAll value. requestLevel
 * is transient, so both Gson's toJson and Java serialization skip it and it is lost whenever the
 * object is written out.
 */
package com.prilalin.library.data;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class GoodsCategoryListModel extends BaseB {
    private ArrayList<ListBean> list;
    /** The category level that the request of this list asked for; it is not part of the reply. */
    private transient Integer requestLevel;

    public static final class ListBean extends BaseB {
        private String code;
        private Integer id;
        private String imageUrl;
        private Integer isAll;
        private Integer parentId;
        private String title;
        private String type;

        /**
         * Defaults mark an entry as unfilled: id and parentId start at -1 rather than null, the
         * strings start empty and isAll starts at 0, so an unset value reads as -1, empty or 0.
         */
        public ListBean() {
            super();
            this.parentId = -1;
            this.id = -1;
            this.imageUrl = "";
            this.code = "";
            this.title = "";
            this.type = "";
            this.isAll = 0;
        }

        public final String getCode() {
            return this.code;
        }

        public final Integer getId() {
            return this.id;
        }

        public final String getImageUrl() {
            return this.imageUrl;
        }

        public final Integer getParentId() {
            return this.parentId;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getType() {
            return this.type;
        }

        public final Integer isAll() {
            return this.isAll;
        }

        public final void setAll(Integer isAll) {
            this.isAll = isAll;
        }

        public final void setCode(String code) {
            this.code = code;
        }

        public final void setId(Integer id) {
            this.id = id;
        }

        public final void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public final void setParentId(Integer parentId) {
            this.parentId = parentId;
        }

        /**
         * Only setTitle rejects null; the other setters accept it, so code, type, imageUrl, id,
         * parentId and isAll can become null after construction.
         */
        public final void setTitle(String title) {
            Intrinsics.checkNotNullParameter(title, "<set-?>");
            this.title = title;
        }

        public final void setType(String type) {
            this.type = type;
        }
    }

    public final ArrayList<ListBean> getList() {
        return this.list;
    }

    public final void setList(ArrayList<ListBean> list) {
        this.list = list;
    }

    public final Integer getRequestLevel() {
        return this.requestLevel;
    }

    public final void setRequestLevel(Integer requestLevel) {
        this.requestLevel = requestLevel;
    }
}
