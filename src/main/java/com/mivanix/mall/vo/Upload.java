package com.mivanix.mall.vo;

/**
 * Holds a file's URL, local path and tag; toString prints all three quoted, with nulls shown as
 * 'null'.
 */
public class Upload {
    public String fileUrl;
    public String filePath;
    public String tag;

    @Override
    public String toString() {
        return "Upload{" +
                "fileUrl='" + fileUrl + '\'' +
                ", filePath='" + filePath + '\'' +
                ", tag='" + tag + '\'' +
                '}';
    }
}
