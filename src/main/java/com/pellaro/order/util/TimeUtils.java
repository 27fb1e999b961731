/*
 * Static helpers convert epoch timestamps between seconds and milliseconds, format the current
 * date and hour in the device's default time zone, and compute day, week, month and year start
 * points. Whether a value is in seconds or milliseconds is judged by its size: standardizeTime
 * divides values above MAX_ACCEPTABLE_NUMBER by 1000, and makeTimeToMS multiplies values below
 * 10^12 by 1000. Week and month starts come from a PersianDate for the present moment and are
 * counted back from 08:00. getFirstDayOfYear formats the Gregorian fields of a PersianDate whose
 * month and day were set to 1.
 */
package com.pellaro.order.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import saman.zamani.persiandate.PersianDate;

public class TimeUtils {
    private static final String TAG = "TimeUtils";

    /**
     * Largest value standardizeTime returns unchanged; anything with more than ten digits is
     * treated as milliseconds, so 1,700,000,000,123 becomes 1,700,000,000 and 1,700,000,000 stays
     * as it is.
     */
    public static final long MAX_ACCEPTABLE_NUMBER = 9999999999L;

    /**
     * Only the input format is given the UTC zone, so the output is printed in the device's
     * default zone; 12:00:00.000Z prints as 15:30:00 on a UTC+03:30 device. A null input also ends
     * in the catch, because parse throws on it.
     */
    public static String convertToNewFormat(String dateStr) {
        String convertedDate = "";
        try {
            String inputPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
            String outputPattern = "yyyy-MM-dd HH:mm:ss";
            TimeZone timeZone = TimeZone.getTimeZone("UTC");
            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
            inputFormat.setTimeZone(timeZone);
            Date date = inputFormat.parse(dateStr);
            convertedDate = outputFormat.format(date);
        } catch (Exception e) {
            // On failure an empty string is returned.
            e.printStackTrace();
        }

        return convertedDate;
    }

    /**
     * Passes null through as null, so a missing date stays missing rather than becoming 0.
     */
    public static Long toTimestamp(Date date) {
        if (date == null)
            return null;

        return date.getTime();
    }

    /**
     * Relies on the Date(String) parser, which throws IllegalArgumentException for text it cannot
     * read; only null is mapped to 0.
     */
    public static long getTimeStampFromString(String convertedDate) {
        if (convertedDate == null) {
            return 0;
        }
        return new Date(convertedDate).getTime();
    }

    /**
     * Get the time of the current day start.
     *
     * @return A milliseconds based time.
     */
    public static long getCurrentDayStartTime() {
        long currentTimeStamp = System.currentTimeMillis();
        Date date = new Date(currentTimeStamp);
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String formattedDate = sdf.format(date);

        // Formatting to a date-only string and reparsing it with 00:00 appended drops the time of
        // day, which gives local midnight in the default zone.
        formattedDate += " 00:00";

        sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        try {
            Date d = sdf.parse(formattedDate);
            return d.getTime();
        } catch (ParseException e) {
            PellaroUtil.captureError(e);

            e.printStackTrace();
        }
        // Reached only when the reparse fails, in which case the current time is returned instead
        // of midnight.
        return System.currentTimeMillis();
    }

    public static long getValidTimeSyncFactors() {
        return getCurrentTimeInSecond();
    }

    public static long get5DaysAgoTime() {
        // 5 x 24 x 60 x 60 = 432,000 seconds are subtracted, so the result is in seconds, not
        // milliseconds.
        return getCurrentTimeInSecond() - 5 * 24 * 60 * 60;
    }

    private PersianDate newPersianDate() {
        return new PersianDate();
    }

    /**
     * Subtracts the days, hours and minutes elapsed since 08:00 on PersianDate's day 0 of the
     * week; the current minute's seconds and milliseconds are not removed. Example: dayOfWeek 2 at
     * 10:30 gives 172,800,000 + 7,200,000 + 1,800,000 = 181,800,000 ms back. Before 08:00 the hour
     * term is negative.
     */
    public long getCurrentWeekStartTime() {
        PersianDate persianDate = newPersianDate();

        int days = persianDate.dayOfWeek() * 24 * 60 * 60 * 1000;
        // hours are counted from 08:00
        int hours = (persianDate.getHour() - 8) * 60 * 60 * 1000;
        int minutes = persianDate.getMinute() * 60 * 1000;
        int startTime = days + hours + minutes;
        return getCurrentTimeInMilliSecond() - startTime;
    }

    public long getCurrentMonthStartTime() {
        PersianDate persianDate = newPersianDate();
        // getShDay() starts at 1, so day 1 adds nothing. The 24L keeps the product in long range:
        // day 31 gives 30 days = 2,592,000,000 ms, which is past the int maximum.
        long days = (persianDate.getShDay() - 1) * 24L * 60 * 60 * 1000;
        // hours are counted from 08:00
        int hours = (persianDate.getHour() - 8) * 60 * 60 * 1000;
        int minutes = persianDate.getMinute() * 60 * 1000;
        long startTime = days + hours + minutes;
        return getCurrentTimeInMilliSecond() - startTime;
    }

    public static long standardizeTime(long time) {
        if (time > MAX_ACCEPTABLE_NUMBER)
            return time / 1000;
        else
            return time;
    }

    public static long getCurrentTimeInSecond() {
        return standardizeTime(System.currentTimeMillis());
    }

    public static long getCurrentTimeInMilliSecond() {
        return System.currentTimeMillis();
    }

    public static String getHour() {
        Date date = new Date();
        // HH is the zero-padded 24-hour clock in the default zone.
        SimpleDateFormat simpleDate = new SimpleDateFormat("HH");
        return simpleDate.format(date);
    }

    public static String getDateWithoutHour() {
        Date date = new Date();
        // Uses slashes; TrxRun.changeBillState stores this value together with getHour().
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy/MM/dd");
        return simpleDate.format(date);
    }

    public static String getFirstDayOfYear() {
        PersianDate persianDate = new PersianDate();
        persianDate.setShMonth(1);
        persianDate.setShDay(1);
        return persianDate.getGrgYear() + "-" + make2DigitNumber(persianDate.getGrgMonth())
                + "-" + make2DigitNumber(persianDate.getGrgDay());
    }

    public static String getCurrentDay() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the + 1.
        return calendar.get(Calendar.YEAR) + "-" + make2DigitNumber(calendar.get(Calendar.MONTH) + 1)
                + "-" + make2DigitNumber(calendar.get(Calendar.DAY_OF_MONTH));
    }

    private static String make2DigitNumber(int number) {
        // Pads to at least two digits: 5 gives "05", and 12 or 123 are unchanged.
        return String.format("%02d", number);
    }

    public static long makeTimeToMS(long time) {
        // Values under 10^12 are taken as seconds: 1,700,000,000 becomes 1,700,000,000,000, while
        // a 13-digit value is returned as it is.
        if (time < 1000000000000L) {
            time = time * 1000L;
        }
        return time;
    }
}
