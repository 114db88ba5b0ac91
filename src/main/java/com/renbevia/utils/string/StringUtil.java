/*
 * Display helpers: half-up rounding to long, and thousands grouped with US commas that are then
 * replaced by dots.
 */
package com.renbevia.utils.string;

import java.util.Locale;

public final class StringUtil {

    public static long roundNumber(double number) {
        return Math.round(number);
    }

    // Groups thousands with dots, e.g. 1250 as "1.250"
    public static String numberWithDots(long number) {
        return String.format(Locale.US, "%,d", number).replace(',', '.');
    }
}
