/*
 * Immutable holder that pairs a multipart form key and the file name to send with a local File;
 * the constructor fixes all three and the getters only read them back.
 */
package cn.teldevio.tongchuanmei.data.entity;

import java.io.File;

/**
 * One file part of a multipart upload: the form key, the file name sent, and the local file.
 */
public class FileInfo {
    private String key;
    private String fileName;
    private File file;

    public FileInfo(String key, String fileName, File file) {
        this.key = key;
        this.fileName = fileName;
        this.file = file;
    }

    public String getKey() {
        return key;
    }

    public String getFileName() {
        return fileName;
    }

    public File getFile() {
        return file;
    }
}
