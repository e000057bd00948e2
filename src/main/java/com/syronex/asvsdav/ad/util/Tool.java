/*
 * Static helpers: a time check against a fixed moment, and two conversions read from the context's
 * display metrics.
 */
package com.syronex.asvsdav.ad.util;

import android.content.Context;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class Tool {
    /**
     * The floating ad entry shows once this day has passed.
     */
    private static final long SHOW_DATE = new GregorianCalendar(2019, Calendar.JUNE, 1).getTimeInMillis();

    /**
     * Compares against the current wall-clock time, so changing the device clock changes the
     * result.
     */
    public static boolean isDatePass() {
        return System.currentTimeMillis() > SHOW_DATE;
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to nearest for positive values: 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
