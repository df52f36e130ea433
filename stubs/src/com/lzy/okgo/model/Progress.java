/*
 * Stand-in for OkGo's Progress (com.lzy.net:okgo 3.0.4, not served here): how far a download is.
 */
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress implements Serializable {
    public String url;
    public String filePath;
    public String fileName;
    /** 0 to 1; 0 while the total size is unknown. */
    public float fraction;
    public long totalSize;
    public long currentSize;
}
