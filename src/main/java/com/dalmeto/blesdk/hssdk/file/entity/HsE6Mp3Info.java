package com.dalmeto.blesdk.hssdk.file.entity;

import com.dalmeto.blesdk.hssdk.entity.file.HsMp3Info;

/**
 * The file channel's MP3 info, handed to FileHandler as it is.
 */
public class HsE6Mp3Info extends HsMp3Info {
}
