/*
 * Module record whose no-argument constructor gives name and code empty strings and leaves id at
 * 0; the class has no setters.
 */
package com.prilalin.library.data;

public class HomeItemBean extends BaseB {
    private int id;
    private final String moduleCode;
    private final String moduleName;

    public HomeItemBean() {
        this.moduleName = "";
        this.moduleCode = "";
    }

    public final int getId() {
        return this.id;
    }

    public final String getModuleCode() {
        return this.moduleCode;
    }

    public final String getModuleName() {
        return this.moduleName;
    }
}
