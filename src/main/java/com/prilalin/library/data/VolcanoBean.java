/*
 * Declares an empty final class with no fields, constructor or methods.
 */
package com.prilalin.library.data;

public final class VolcanoBean {
}
