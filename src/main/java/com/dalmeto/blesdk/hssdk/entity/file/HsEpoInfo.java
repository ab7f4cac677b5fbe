/*
 * Serializable holder for a file count, a file index and a file path, set and read through plain
 * accessors.
 */
package com.dalmeto.blesdk.hssdk.entity.file;

import java.io.Serializable;

public class HsEpoInfo implements Serializable {
    /**
     * No check ties fileIndex to fileCount; both start at 0 and keep any int given, and the path
     * may stay null.
     */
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
