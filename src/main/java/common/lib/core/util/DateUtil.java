package common.lib.core.util;

import android.content.pm.ApplicationInfo;

import com.raldator.lifetimeplanningbureau_android.app.app;
import com.raldator.zh.bafenyilib.config.BFYConfig;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy.MM.dd").format(date);
    }

    public static Date parse(String pattern, String text) {
        try {
            return new SimpleDateFormat(pattern).parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException(text, e);
        }
    }

    // midnight at the start of today
    public static Date today() {
        return parse("yyyy.MM.dd", formatDate(new Date()));
    }

    // "小于", "等于" or "大于" as the first "yyyy.MM.dd" date is before, on or after the second
    public static String compareDate(String first, String second) {
        int result = parse("yyyy.MM.dd", first).compareTo(parse("yyyy.MM.dd", second));
        return result < 0 ? "小于" : result == 0 ? "等于" : "大于";
    }

    // whole days from a "yyyy.MM.dd" date to today, negative for a date to come
    public static int getDayDistance(String date) {
        return (int) Math.round((today().getTime() - parse("yyyy.MM.dd", date).getTime()) / 86400000d);
    }

    /**
     * The time from start to end, "yyyy.MM.dd HH:mm:ss", as days, hours, minutes and seconds.
     * start has the same form when withTime is true, else it is a date like "2026.1.1".
     */
    public static String getDurationText(String start, String end, boolean withTime) {
        long seconds = (parse("yyyy.MM.dd HH:mm:ss", end).getTime()
                - parse(withTime ? "yyyy.MM.dd HH:mm:ss" : "yyyy.MM.dd", start).getTime()) / 1000;
        return (seconds / 86400) + "天" + (seconds / 3600 % 24) + "小时" + (seconds / 60 % 60) + "分" + (seconds % 60) + "秒";
    }

    public static String getProPrice() {
        return BFYConfig.getOtherParamsForKey("ProPrice", "");
    }

    public static boolean isDebug() {
        return (app.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
