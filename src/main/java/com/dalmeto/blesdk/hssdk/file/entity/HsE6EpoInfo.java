/*
 * Identifies one file within a numbered set: its position, the set's total count and its path. It
 * is Serializable so it can travel through Java serialization.
 */
package com.dalmeto.blesdk.hssdk.file.entity;

import java.io.Serializable;

public class HsE6EpoInfo implements Serializable {
    private int fileCount;
    private int fileIndex;
    private String filePath;

    public int getFileCount() {
        return fileCount;
    }

    public int getFileIndex() {
        return fileIndex;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    public void setFileIndex(int fileIndex) {
        this.fileIndex = fileIndex;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
