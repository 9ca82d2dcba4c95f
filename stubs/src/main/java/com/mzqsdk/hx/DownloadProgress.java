// Stand-in for the mzq task SDK's download progress message (com.mzqsdk.hx, not served): when the
// download started and how many bytes it has so far.
package com.mzqsdk.hx;

public class DownloadProgress {

    public final long startTime;
    public final long downloadedBytes;

    public DownloadProgress(long startTime, long downloadedBytes) {
        this.startTime = startTime;
        this.downloadedBytes = downloadedBytes;
    }
}
