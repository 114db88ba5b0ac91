/*
 * Reformats an ISO local date-time string as day.month.year, adding hours:minutes when withTime is
 * true.
 */
package com.renbevia.utils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class DateParser {

    public static String dateFormatter(String isoDateTime, boolean withTime) {
        return LocalDateTime.parse(isoDateTime).format(DateTimeFormatter.ofPattern(withTime ? "dd.MM.yyyy HH:mm" : "dd.MM.yyyy"));
    }
}
