/*
 * Declares an empty final class with no fields or methods.
 */
package com.prilalin.sports.watch.bean;

public final class HsDataBean {
}
