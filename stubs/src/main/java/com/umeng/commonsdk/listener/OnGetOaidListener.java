// Stand-in for Umeng's OAID callback (com.umeng, not served).
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
