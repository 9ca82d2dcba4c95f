// Stand-in for the WheelView library's item formatter (not served).
package com.github.gzuliyujiang.wheelview.contract;

public interface WheelFormatter {
    String formatItem(Object item);
}
