/*
 * Date and time helpers built on SimpleDateFormat and Calendar in the device's default time zone.
 * They parse timestamps, label recent ones as today, yesterday or the day before, work out age
 * from a birthday, and find the next noon and the number of calendar days between timestamps. Each
 * formatter is created inside the method that uses it, so none are shared.
 */
package com.talreren.widget.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TimeFormatters {
    public static final String YMD = "yyyy-MM-dd";
    public static final String YMD2 = "yyyy年MM月dd日";
    public static final String YMDHMS = "yyyy-MM-dd HH:mm:ss";

    /**
     * 友好时间
     * 如果今天 显示 今天 如果昨天 显示昨天 如果前天 显示前天 更早则显示yyyy-MM-dd
     *
     * @param lastvisit yyyy-MM-dd HH:mm:ss格式的时间
     * @return
     */
    public static String frendlyTime(String lastvisit) {
        // Returns "" for blank input and also for input that cannot be parsed. In that case
        // dateToStamp returns null, unboxing it into a long throws, and the empty catch swallows
        // the exception.
        if (StringHelper.isEmpty(lastvisit)) return "";
        String times = "";
        try {
            long timestamp = dateToStamp(lastvisit);
            times = format(timestamp);
        } catch (Exception e) {
        }
        return times;
    }

    /**
     * 友好时间
     *
     * @param timestamp
     * @return
     */
    public static String format(long timestamp) {

        long nowMillis = System.currentTimeMillis();
        Date nowDate = new Date(nowMillis);
        // todayMillis is local midnight, found by subtracting today's elapsed hours, minutes and
        // seconds from now. For example, at 14:30:00 it subtracts 52200 seconds.
        long todayMillis = nowMillis
                - (nowDate.getHours() * 60 * 60 + nowDate.getMinutes() * 60 + nowDate.getSeconds()) * 1000;
        // Each earlier boundary is 24 hours further back. A timestamp at 23:00 two days ago counts
        // as 前天, anything older is printed as yyyy-MM-dd, and a timestamp later than now still
        // counts as 今天.
        long yesterdayMillis = todayMillis - 24 * 60 * 60 * 1000;
        long dayBeforeYesterdayMillis = yesterdayMillis - 24 * 60 * 60 * 1000;
        if (timestamp >= todayMillis) {
            return "今天";
        } else if (timestamp >= yesterdayMillis) { // yesterday
            return "昨天";
        } else if (timestamp >= dayBeforeYesterdayMillis) { // day before yesterday
            return "前天";
        } else {
            SimpleDateFormat f = new SimpleDateFormat(YMD);

            return f.format(new Date(timestamp));
        }
    }

    public static Long dateToStamp(String s) {
        // Expects the yyyy-MM-dd HH:mm:ss pattern. On a parse error it logs and returns null, so
        // callers must check for null before unboxing.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(YMDHMS);
        Date date = null;
        Long ts = null;
        try {
            date = simpleDateFormat.parse(s);
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }


    /**
     * 日期格式化
     *
     * @param date
     * @param format
     * @return
     */
    public static String formatDateTamp(Date date, String format) {
        // format can be any SimpleDateFormat pattern, such as the constants above. A new formatter
        // on each call means no SimpleDateFormat instance, which is not thread-safe, is shared.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(date);
    }

    /**
     * TIME格式化
     *
     * @param date
     * @param format
     * @return
     */
    public static String formatTimesTamp(long date, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        // DateFormat.format(Object) accepts the long as a Number and reads it as epoch
        // milliseconds.
        return simpleDateFormat.format(date);
    }

    public static int getAgeByBirth(String birthday) {
        Date date = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(YMD);
        try {
            // If parsing fails, date stays null. The Date overload then throws in
            // Calendar.setTime, and its catch returns 0.
            date = simpleDateFormat.parse(birthday);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return getAgeByBirth(date);
    }

    /**
     * 根据生日计算年龄
     *
     * @param birthday 生日
     * @return 年龄
     */
    public static int getAgeByBirth(Date birthday) {
        int age = 0;
        try {
            Calendar now = Calendar.getInstance();
            Date date = new Date();                             // 当前时间
            now.setTime(date);

            Calendar birthDay = Calendar.getInstance();
            birthDay.setTime(birthday);

            // 如果传入的时间，在当前时间的后面，返回0岁
            if (birthDay.after(now)) {
                age = 0;
            } else {
                // Starts from the difference in years and subtracts one if this year's birthday is
                // still ahead. For example, 24 years apart by year, but same month with birth day
                // 15 against today's 14, gives 23.
                age = now.get(Calendar.YEAR) - birthDay.get(Calendar.YEAR);
                // 今年生日还没到，减去一岁
                if (now.get(Calendar.MONTH) < birthDay.get(Calendar.MONTH) || now.get(Calendar.MONTH) == birthDay.get(Calendar.MONTH)
                        && now.get(Calendar.DAY_OF_MONTH) < birthDay.get(Calendar.DAY_OF_MONTH)) {
                    age -= 1;
                }
            }
        } catch (Exception e) {
            age = 0;
        }
        return age;
    }

    /**
     * 获取当前日期的时间戳
     *
     * @return
     */
    public static long getCurrentTimeStamp() {
        Date date = new Date();
        return date.getTime();
    }


    /**
     * 判断当前时间是否是下午(12点以后)
     *
     * @return
     */
    public static boolean isPM() {
        Calendar calendar = new GregorianCalendar();
        // Calendar.AM_PM is PM from 12:00 to 23:59, so noon itself counts as afternoon.
        int amOrPm = calendar.get(Calendar.AM_PM);
        if (amOrPm == Calendar.PM)
            /*下午*/
            return true;
        else
            /*上午*/
            return false;
    }

    /**
     * 获取下一个12点整的时间戳：上午返回当天12点，下午返回第二天12点
     *
     * @return
     */
    public static long getTwelveClockTimestamp() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // From noon onward it first moves to tomorrow, then sets the time to 12:00:00.000. For
        // example, at 11:59 it returns today's noon, and at 12:00 it returns tomorrow's.
        if (isPM()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime().getTime();
    }

    /**
     * 获取目标时间戳的时间差 (目标时间戳-当前时间戳)
     *
     * @return
     */
    public static int differentTimestamp() {
        // Milliseconds until the next noon, at most about 86,400,000, which fits in an int.
        return (int) (getTwelveClockTimestamp() - getCurrentTimeStamp());
    }

    /**
     * 两个时间戳相差的天数(按日历日算，later所在日减earlier所在日)
     */
    public static int daysBetween(long later, long earlier) {
        // Compares local midnights so the time of day is ignored, and rounds to absorb 23- or
        // 25-hour days around daylight-saving changes. For example, 23:00 and 01:00 the next day
        // are 1 apart. Swapping the arguments gives a negative count.
        return (int) Math.round((startOfDay(later) - startOfDay(earlier)) / (24 * 60 * 60 * 1000.0));
    }

    /**
     * Cuts a timestamp back to 00:00:00.000 of its day in the default time zone.
     */
    private static long startOfDay(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
