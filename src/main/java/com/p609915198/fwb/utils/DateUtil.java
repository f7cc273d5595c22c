/*
 * Converts a colon-separated time string to milliseconds, reading the fields from the left as
 * hours, minutes and seconds.
 */
package com.p609915198.fwb.utils;

import android.text.TextUtils;

public class DateUtil {
    /**
     * 字符串转毫秒
     */
    public static long string2Mills(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        long mills = 0;
        String[] times = time.split(":");
        for (int i = 0; i < times.length; i++) {
            String textTime = times[i];
            if (TextUtils.isEmpty(textTime)) {
                continue;
            }
            // A non-numeric field makes parseInt throw NumberFormatException; empty fields were
            // skipped above but still keep their position.
            int time2Int = Integer.parseInt(textTime);
            // The cases fall through, so each field picks up the multipliers of the units below
            // it. "1:02:03" gives 3,600,000 + 120,000 + 3,000 = 3,723,000 ms; "02:03" reads as 2 h
            // 3 min, and any field past the third is ignored.
            switch (i) {
                case 0:
                    time2Int *= 60;
                case 1:
                    time2Int *= 60;
                case 2:
                    time2Int *= 1000;
                    break;
                default:
                    continue;
            }
            mills += time2Int;
        }
        return mills;
    }
}
