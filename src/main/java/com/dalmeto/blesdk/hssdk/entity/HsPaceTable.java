package com.dalmeto.blesdk.hssdk.entity;

import java.io.Serializable;

/**
 * A training's pace table entry; the app only passes these on as they come.
 */
public class HsPaceTable implements Serializable {
}
