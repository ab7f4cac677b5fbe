package com.dalmeto.blesdk.hssdk.file.entity;

import com.dalmeto.blesdk.hssdk.entity.file.HsDialSum;

/**
 * The file channel's dial summary: the same uid and count as HsDialSum.
 */
public class HsE6DialSum extends HsDialSum {
}
