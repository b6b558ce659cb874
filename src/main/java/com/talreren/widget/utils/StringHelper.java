/*
 * String helpers for display. The blank check also treats the word "null" as empty, and the
 * formatters for durations, salaries, ages and heights return an empty string when they have
 * nothing to show.
 */
package com.talreren.widget.utils;

import android.view.View;
import android.widget.TextView;

public class StringHelper {

    public static String formatDuring(long millis) {
    // Whole hours are dropped by the modulo. For example, 125000 ms gives 2 minutes 5 seconds,
    // shown as "2'5", while 5000 ms gives "5''".
    long minutes = (millis % (1000 * 60 * 60)) / (1000 * 60);
    long seconds = (millis % (1000 * 60 * 60)) % (1000 * 60) / 1000;
    return minutes > 0 ? minutes + "'" + seconds : seconds + "''";
}
    //判断非空串
    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    //判断串是否为空
    public static boolean isEmpty(String str) {
        // Trims before comparing and ignores case for "null", so "  ", " NULL " and null all count
        // as empty.
        return str == null || str.trim().equals("") || str.toLowerCase().trim().equals("null");
    }

    public static void setText(TextView textView, String content) {
        if (isNotEmpty(content)) {
            textView.setText(content);
            textView.setVisibility(View.VISIBLE);
        } else {
            // Blank content hides the view with GONE and leaves its old text in place.
            textView.setVisibility(View.GONE);
        }
    }

    public static String parseString(String value) {
        if (StringHelper.isNotEmpty(value)) {
            return value;
        }
        return "";
    }

    /**
     * @param monthlySalary 月薪，以元为单位
     */
    public static String formatSalary(int monthlySalary) {
        if (monthlySalary == 0) return "";

        // Converts yuan to thousands. For example, 8500 gives 8.5, shown as "8.5千元/月". 25000 gives
        // 25.0, which reaches the else branch as 2.5, shown as "2.5万元/月".
        float salary = monthlySalary / 1000f;

        if (salary < 10) { // 小于1万
            return String.format("%1$s千元/月", salary);
        } else {
            return String.format("%1$s万元/月", salary / 10f);
        }
    }
    public static String formatAges(int start, int end) {
        String ages = "";

        // -1 on either side gives "". Equal bounds override the range text, so (20, 20) gives
        // "20岁" and (0, 0) gives "0岁". A single 0, as in (0, 30), gives "".
        if (start != -1 && end != -1) {
            if (start != 0 && end != 0) {
                ages = start + "岁 - " + end + "岁";
            }
            if (start == end) {
                ages = end + "岁";
            }
        }
        return ages;
    }

    public static String formatHeight(int start, int end) {

        String height = "";
        // Follows the same rules as formatAges. (160, 180) gives "160cm - 180cm", (170, 170) gives
        // "170cm", and (0, 180) gives "".
        if (start != -1 && end != -1) {
            if (start != 0 && end != 0) {
                height = start + "cm" + " - " + end + "cm";
            }
            if (start == end) {
                height = end + "cm";
            }
        }
        return height;
    }

}
