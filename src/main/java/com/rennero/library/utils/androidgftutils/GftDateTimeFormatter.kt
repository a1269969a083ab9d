/*
 * Formats, parses and shifts dates with Joda-Time. The zone and locale are read from Formatter on
 * every call, so a change there applies to the next call. Most methods go from text to DateTime to
 * text: getDateTimeForString parses with a pattern, the formatGivenDateForPattern overloads print
 * in another pattern, and shiftDate moves a date by whole days.
 */
package com.rennero.library.utils.androidgftutils

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date and time helpers over Joda-Time, in the time zone that Formatter holds. Dates travel as
 * text in the server's "yyyy-MM-dd HH:mm:ss" form unless a pattern is given.
 */
object GftDateTimeFormatter {
    /**
     * This form is used wherever no pattern is given, with 24-hour time, so 14:05:00 is five past
     * two in the afternoon.
     */
    const val DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss"
    /**
     * getDateWithoutTime prints a full timestamp back in this form, keeping only the date part.
     */
    private const val DATE_FORMAT = "yyyy-MM-dd"
    /**
     * formatDate uses this day-first form for display.
     */
    private const val DISPLAY_DATE_FORMAT = "dd-MM-yyyy"

    private fun zone(): DateTimeZone = DateTimeZone.forTimeZone(Formatter.getTimeZone())

    private fun formatter(pattern: String) =
        DateTimeFormat.forPattern(pattern).withLocale(Formatter.getLocale()).withZone(zone())

    /**
     * Gives the current time in Formatter's zone. Its millis are the same instant in any zone;
     * only the field values differ.
     */
    @JvmStatic
    fun getDateTime(): DateTime = DateTime.now(zone())

    @JvmStatic
    fun getTimeInMillis(): Long = getDateTime().millis

    /**
     * The text must fit the pattern. Joda's parseDateTime throws IllegalArgumentException
     * otherwise, for example for a date-only text against the default pattern.
     */
    @JvmStatic
    fun getDateTimeForString(date: String?, pattern: String): DateTime =
        formatter(pattern).parseDateTime(date)

    @JvmStatic
    fun getFormattedDate(): String = getFormattedDate(DEFAULT_FORMAT)

    @JvmStatic
    fun getFormattedDate(pattern: String): String = formatter(pattern).print(getDateTime())

    /**
     * Today at midnight, e.g. "2024-03-05 00:00:00".
     */
    @JvmStatic
    fun getStartOfDay(): String = formatter(DEFAULT_FORMAT).print(getDateTime().withTimeAtStartOfDay())

    /**
     * Millis stand for an instant, so the printed wall time depends on the zone Formatter holds at
     * that moment.
     */
    @JvmStatic
    fun formatGivenDateForPattern(timeInMillis: Long, pattern: String): String =
        formatter(pattern).print(timeInMillis)

    /**
     * Reads the date in the default "yyyy-MM-dd HH:mm:ss" form and writes it in the pattern.
     */
    @JvmStatic
    fun formatGivenDateForPattern(date: String?, pattern: String): String =
        formatGivenDateForPattern(date, DEFAULT_FORMAT, pattern)

    /**
     * A missing date (an item without batch expiry, for one) gives an empty text.
     */
    @JvmStatic
    fun formatGivenDateForPattern(date: String?, sourcePattern: String, destinationPattern: String): String =
        if (date.isNullOrBlank()) "" else formatter(destinationPattern).print(getDateTimeForString(date, sourcePattern))

    /**
     * Moves the date the given number of days "after" or "before" (any other word: before).
     */
    @JvmStatic
    fun shiftDate(dateTime: DateTime, days: Int, direction: String): DateTime =
        if (direction.equals("after", true)) dateTime.plusDays(days) else dateTime.minusDays(days)

    /**
     * The text is parsed with the pattern first, so the same parse errors apply. For example, 3
     * days "after" moves the 28th of a 30-day month to the 1st of the next. "AFTER" works too,
     * since case is ignored.
     */
    @JvmStatic
    fun shiftDate(date: String?, pattern: String, days: Int, direction: String): DateTime =
        shiftDate(getDateTimeForString(date, pattern), days, direction)

    /**
     * A date of a bill fetched from the server, in ISO 8601 as the store's JSON import reads it.
     */
    @JvmStatic
    fun convertToDate(date: String?): Date = DateTime(date).toDate()

    /**
     * A date as Date.toString() writes it ("Tue Mar 05 10:20:30 GMT+05:30 2024") shown as
     * "dd-MM-yyyy"; a text that is no date (a missing one printed as "null", for one) gives an
     * empty text.
     */
    @JvmStatic
    fun formatDate(date: String?): String =
        if (date == null) "" else try { formatGivenDateForPattern(SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(date)!!.time, DISPLAY_DATE_FORMAT) } catch (e: ParseException) { "" }

    /**
     * "2024-03-05 10:20:30" becomes "2024-03-05"; a blank value stays as it is.
     */
    @JvmStatic
    fun getDateWithoutTime(date: String?): String? =
        if (date.isNullOrBlank()) date else formatGivenDateForPattern(date, DATE_FORMAT)
}
