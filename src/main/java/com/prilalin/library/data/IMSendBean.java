/*
 * Plain mutable message payload with public fields, a nested recipient and no accessors.
 */
package com.prilalin.library.data;

public class IMSendBean {
    public String type;
    public IMToBean to;
    public String content;
    public String liveSession;
    public String name;
    public String leverCode;
    public String gradeClass;
}
