// Stand-in for the mzq task SDK's download states (com.mzqsdk.hx, not served): the states the
// program's download tasks set and test.
package com.mzqsdk.hx;

public enum DownloadStatus {
    FAILED,
    CANCELLED
}
