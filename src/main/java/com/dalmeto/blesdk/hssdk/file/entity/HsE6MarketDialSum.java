package com.dalmeto.blesdk.hssdk.file.entity;

import com.dalmeto.blesdk.hssdk.entity.file.HsMarketDialSum;

/**
 * The file channel's market dial, handed to FileHandlerE6 as it is.
 */
public class HsE6MarketDialSum extends HsMarketDialSum {
}
