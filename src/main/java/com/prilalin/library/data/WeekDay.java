/*
 * An empty final class; it declares no fields, constructor or methods.
 */
package com.prilalin.library.data;

public final class WeekDay {
}
