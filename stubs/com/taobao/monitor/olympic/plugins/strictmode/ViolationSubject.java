// Stand-in for Aliyun EMAS Olympic (not served): where violations would be reported; no check runs here, so none is.
package com.taobao.monitor.olympic.plugins.strictmode;

public class ViolationSubject {
    private static final ViolationSubject INSTANCE = new ViolationSubject();
    private Observer observer;

    public interface Observer {}

    public static ViolationSubject instance() { return INSTANCE; }

    public void setObserver(Observer observer) { this.observer = observer; }
}
