package com.dalmeto.blesdk.hssdk;

public final class R {

    private R() {

    }
}
