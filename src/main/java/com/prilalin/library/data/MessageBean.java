/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.prilalin.library.data;

public final class MessageBean {
}
