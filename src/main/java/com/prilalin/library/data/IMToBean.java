/*
 * Recipient of a message: a user id and a display name held in public mutable fields.
 */
package com.prilalin.library.data;

public class IMToBean {
    public String userId;
    public String name;
}
