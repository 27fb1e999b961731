package com.pellaro.order.util;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TimeUtilsTest {
    private static final long HOUR = 3600_000L, DAY = 24 * HOUR;

    /**
     * Both periods start at 08:00: a start lies within the week or month before now, or up to
     * eight hours ahead of it before 08:00 on the first day.
     */
    @Test
    public void weekAndMonthStartAreMillisecondsWithinTheirPeriod() {
        long before = System.currentTimeMillis();
        long week = new TimeUtils().getCurrentWeekStartTime();
        long month = new TimeUtils().getCurrentMonthStartTime();
        long after = System.currentTimeMillis();

        assertTrue(week > before - 7 * DAY && week <= after + 8 * HOUR);
        assertTrue(month > before - 31 * DAY && month <= after + 8 * HOUR);
    }
}
