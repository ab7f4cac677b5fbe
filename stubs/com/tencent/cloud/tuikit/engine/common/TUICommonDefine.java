// Stand-in for Tencent TUIRoomEngine (not served): shared result codes.
package com.tencent.cloud.tuikit.engine.common;

public class TUICommonDefine {
    public enum Error {
        SUCCESS(0), FAILED(-1);

        private final int value;

        Error(int value) { this.value = value; }

        public int getValue() { return value; }
    }
}
