package com.pellaro.order.util;

import java.text.DecimalFormat;

public class StringUtil {

    /**
     * Groups thousands and drops a zero fraction: 12500.0 gives "12,500", 2.5 gives "2.5".
     */
    public static String convertRegularTextToWithIndicator(double value) {
        return new DecimalFormat("#,###.##").format(value);
    }
}
