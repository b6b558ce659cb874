/*
 * Prints a timestamp formatted as yyyy-MM-dd HH:mm:ss and a millisecond difference broken into
 * days, hours, minutes and seconds.
 */
package com.talreren.ulian.main.fragment;

import com.talreren.widget.utils.TimeFormatters;

public class Test {
    public static void main(String[] args){
        long time = TimeFormatters.differentTimestamp();

        System.out.println("第--time--" + TimeFormatters
                .formatTimesTamp(TimeFormatters.getTwelveClockTimestamp(), "yyyy-MM-dd HH:mm:ss"));
        // split the millisecond difference into days, hours, minutes and seconds
        long day = time / (24 * 60 * 60 * 1000);
        // For example, 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second. A negative
        // difference gives negative parts, because Java's remainder keeps the dividend's sign.
        long hour = time % (24 * 60 * 60 * 1000) / (60 * 60 * 1000);
        long minute = time % (60 * 60 * 1000) / (60 * 1000);
        long second = time % (60 * 1000) / 1000;

        System.out.println("第--time--" + day + " 天 " + hour + " 小时 " + minute
                 + " 分钟 " + second + "秒");
    }
}
