/*
 * Stand-in for the PersianDate library (saman.zamani.persiandate), which no registry here
 * serves. Only the members TimeUtils calls. The Solar Hijri (Jalali) date is computed from the
 * Gregorian one by counting days from 1 Farvardin 1403 = 20 March 2024, with the 33-year leap
 * cycle (leap when year mod 33 is 1, 5, 9, 13, 17, 22, 26 or 30).
 */
package saman.zamani.persiandate;

import java.time.LocalDate;
import java.time.LocalDateTime;

public class PersianDate {
    private static final long FARVARDIN_1_1403 = LocalDate.of(2024, 3, 20).toEpochDay();

    private int shYear, shMonth, shDay;
    private LocalDate grg;
    private final int hour, minute;

    // now, in the device's time zone
    public PersianDate() {
        LocalDateTime now = LocalDateTime.now();
        hour = now.getHour();
        minute = now.getMinute();
        setGrg(now.toLocalDate());
    }

    private static boolean isLeap(int shYear) {
        switch (Math.floorMod(shYear, 33)) {
            case 1: case 5: case 9: case 13: case 17: case 22: case 26: case 30:
                return true;
            default:
                return false;
        }
    }

    private static int yearLength(int shYear) {
        return isLeap(shYear) ? 366 : 365;
    }

    private static int monthLength(int shYear, int shMonth) {
        if (shMonth <= 6) return 31;
        if (shMonth <= 11) return 30;
        return isLeap(shYear) ? 30 : 29;
    }

    private void setGrg(LocalDate date) {
        grg = date;
        long day = date.toEpochDay();
        int year = 1403;
        long yearStart = FARVARDIN_1_1403;
        while (day < yearStart) {
            year--;
            yearStart -= yearLength(year);
        }
        while (day >= yearStart + yearLength(year)) {
            yearStart += yearLength(year);
            year++;
        }
        int dayOfYear = (int) (day - yearStart);
        int month = 1;
        while (dayOfYear >= monthLength(year, month)) {
            dayOfYear -= monthLength(year, month);
            month++;
        }
        shYear = year;
        shMonth = month;
        shDay = dayOfYear + 1;
    }

    // the Gregorian date of the current shYear/shMonth/shDay
    private void updateGrg() {
        long day = FARVARDIN_1_1403;
        for (int y = 1403; y < shYear; y++) day += yearLength(y);
        for (int y = shYear; y < 1403; y++) day -= yearLength(y);
        for (int m = 1; m < shMonth; m++) day += monthLength(shYear, m);
        grg = LocalDate.ofEpochDay(day + shDay - 1);
    }

    /**
     * Days since the start of the Persian week: Saturday 0 … Friday 6.
     */
    public int dayOfWeek() {
        return (grg.getDayOfWeek().getValue() + 1) % 7;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getShDay() {
        return shDay;
    }

    public void setShMonth(int shMonth) {
        this.shMonth = shMonth;
        updateGrg();
    }

    public void setShDay(int shDay) {
        this.shDay = shDay;
        updateGrg();
    }

    public int getGrgYear() {
        return grg.getYear();
    }

    public int getGrgMonth() {
        return grg.getMonthValue();
    }

    public int getGrgDay() {
        return grg.getDayOfMonth();
    }
}
