/*
 * Static helpers that turn date and time strings (mostly "yyyy-MM-dd", "yyyy-MM-dd HH:mm" and
 * "HH:mm" shapes) into display text that follows the device locale and the device's 12/24-hour
 * setting. Public methods parse with a fixed pattern, then format with a pattern picked from
 * per-locale lookup tables, from the platform's medium date style with the year removed, or from
 * the device date format. Several methods build on each other: getEventDuration calls
 * getDateMonth, getStartDate and convertScheduleTimeToCurrentDeviceTimeFormat, and getTime chains
 * getFormattedDateForClassDetailPage with getLocalizedDateWithoutYear. Most methods report parse
 * failures through recordException and return "" or the input, rather than throwing. Every
 * formatter is a new local object, so the methods share no mutable state.
 */
package com.syterel.com.android.migym.util.app.datetime;

import android.content.Context;
import android.text.TextUtils;

import com.syterel.com.android.migym.util.BaseUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateTimeUtil extends BaseUtil {

    private static final String DATE_FORMAT_yyyy_MM_dd_HH_mm_ss = "yyyy-MM-dd HH:mm:ss";
    /**
     * Weekday-date-month patterns looked up by a "language_COUNTRY" key; see
     * getLongFormatWithoutYear.
     */
    private static final Map<String, String> DAY_DATE_MONTH_FORMATS;
    /**
     * Keyed by the bare country code, unlike the other lookup tables, which use
     * "language_COUNTRY".
     */
    private static final Map<String, String> DAY_DATE_MONTH_FORMATS_USING_REGION;
    private static final String DATE_FORMAT_HH_MM = "HH:mm";
    private static final String DEFAULT_DAY_DATE_MONTH_FORMAT = "EEE, dd/MM";
    private static final String DEFAULT_DATE_MONTH_YEAR_FORMAT = "dd/MM/yyyy";
    private static final String DEFAULT_DATE_MONTH_FORMAT = "dd/MM";
    private static final String TILL_TEXT = "Till ";
    private static final Map<String, String> DATE_MONTH_YEAR_FORMATS = DateMonthYearFormatUtil.formats;
    private static final Map<String, String> DATE_MONTH_FORMATS = DateMonthFormatUtil.formats;

    static {
        DAY_DATE_MONTH_FORMATS = DayDateMonthFormatUtil.formats;
        DAY_DATE_MONTH_FORMATS_USING_REGION = new HashMap<>();
        DAY_DATE_MONTH_FORMATS_USING_REGION.put(Locale.UK.getCountry(), "EEE, d/ mm");
    }

    /**
     * Throwing here means the class cannot be created even through reflection.
     */
    private DateTimeUtil() {
        throw new IllegalStateException("DateTime Utility class");
    }

    public static boolean isFutureDate(Date newDate) {
        return newDate != null && newDate.getTime() > System.currentTimeMillis();
    }

    /**
     * registeredDate must be non-null whenever newDate is non-null, or getTime() throws
     * NullPointerException.
     */
    public static boolean isFutureDate(Date registeredDate, Date newDate) {
        return newDate != null && newDate.getTime() > registeredDate.getTime();
    }

    /**
     * Expects commentTime[0] as "yyyy-MM-dd" and commentTime[1] as "HH:mm". The date becomes
     * localized month and day with no year and no commas, and the time follows the device clock
     * setting, joined as "<date> @ <time>". Any exception is recorded and the text built so far is
     * returned, which may be "".
     */
    public static String getTime(String[] commentTime, Context context) {
        String returnTime = "";
        try {
            String day = commentTime[0].split("-")[2];
            String month = commentTime[0].split("-")[1];
            String time = commentTime[1];
            // Rebuilds the date as "MM/dd" so the helper can turn it into "MMM dd".
            returnTime = getFormattedDateForClassDetailPage(month + "/" + day);
            Date timeText = null;
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd", Locale.getDefault());
            try {
                // The string carries no year, so the parsed Date falls in the formatter's default
                // year. Only month and day are used later. If parsing fails, timeText stays null,
                // the date part becomes "", and the result starts with " @ ".
                timeText = dateFormat.parse(returnTime);
            } catch (ParseException e) {
                recordException(e);
            }
            // Commas left behind after the year is stripped are removed. For example, a medium
            // pattern like "MMM d, y" becomes "MMM d," and prints with no comma here.
            returnTime = getLocalizedDateWithoutYear(timeText).replace(",", "");
            SimpleDateFormat inputtime = new SimpleDateFormat("HH:mm", Locale.getDefault());
            Date actualTime = inputtime.parse(time);
            SimpleDateFormat desiredFormat;
            if (android.text.format.DateFormat.is24HourFormat(context)) {
                desiredFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            } else {
                desiredFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            }
            time = desiredFormat.format(actualTime);
            // Some locales print the marker in lower case; it is forced to upper case for display.
            time = time.replace("am", "AM");
            time = time.replace("pm", "PM");
            // "hh" and "HH" pad single-digit hours, so "02:05 PM" becomes "2:05 PM" and "09:30"
            // becomes "9:30".
            if (time.startsWith("0")) {
                time = time.substring(1);
            }
            returnTime = returnTime + " @ " + time;
        } catch (Exception e) {
            recordException(e);
        }
        return returnTime;
    }

    /**
     * Formats "yyyy-MM-dd hh:mm" input as weekday, day and month for the default locale. If
     * parsing fails, the input is returned unchanged.
     */
    public static String getStartDate(String date) {
        String updatedDate = date;
        try {
            SimpleDateFormat updateDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm", Locale.getDefault());
            Date convertedDate = updateDateFormat.parse(updatedDate);
            SimpleDateFormat newDateFormat = new SimpleDateFormat(getLongFormatWithoutYear(Locale.getDefault()), Locale.getDefault());
            updatedDate = newDateFormat.format(convertedDate);
        } catch (ParseException ignored) {
        }
        return updatedDate;
    }

    /**
     * Same parsing as getStartDate but formats day and month only. It returns "" rather than the
     * input when parsing fails.
     */
    public static String getDateMonth(String date) {
        String updatedDate = "";
        try {
            SimpleDateFormat updateDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm", Locale.getDefault());
            Date convertedDate = updateDateFormat.parse(date);
            SimpleDateFormat newDateFormat = new SimpleDateFormat(getDateMonthFormatWithoutYear(Locale.getDefault()), Locale.getDefault());
            updatedDate = newDateFormat.format(convertedDate);
        } catch (ParseException ignored) {
        }
        return updatedDate;
    }

    /**
     * Builds a key such as "en_GB" from the locale. A locale with no country gives a key like
     * "en_". A missing or empty table entry falls back to "dd/MM".
     */
    private static String getDateMonthFormatWithoutYear(Locale systemLocale) {
        if (systemLocale != null) {
            String formatKey = systemLocale.getLanguage() + "_" + systemLocale.getCountry();
            String format = DATE_MONTH_FORMATS.get(formatKey);
            if (!TextUtils.isEmpty(format)) {
                return format;
            }
        }
        return DEFAULT_DATE_MONTH_FORMAT;
    }

    /**
     * Same lookup as getDateMonthFormatWithoutYear, but against the weekday table, with "EEE,
     * dd/MM" as the fallback.
     */
    private static String getLongFormatWithoutYear(Locale systemLocale) {
        if (systemLocale != null) {
            String formatKey = systemLocale.getLanguage() + "_" + systemLocale.getCountry();
            String format = DAY_DATE_MONTH_FORMATS.get(formatKey);
            if (!TextUtils.isEmpty(format)) {
                return format;
            }
        }
        return DEFAULT_DAY_DATE_MONTH_FORMAT;
    }

    /**
     * Reformats a "yyyy-MM-dd" date into the device's short date pattern. On a parse failure it
     * records the error and returns "".
     */
    public static String getHeaderStartDate(String date, Context context) {
        String updatedDate = "";
        String dateFormat = getDateFormatFromLocale(context);
        try {
            SimpleDateFormat updateDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date convertedDate = updateDateFormat.parse(date);
            SimpleDateFormat newDateFormat = new SimpleDateFormat(dateFormat);
            updatedDate = newDateFormat.format(convertedDate);
        } catch (ParseException ex) {
            recordException(ex);
        }
        return updatedDate;
    }

    /**
     * The type selects the output. "duration_minutes" gives the total minutes, "duration_hours"
     * gives hours and minutes, and "time" gives a "Till ..." end label. Any other type leaves "".
     * Only ParseException is caught, so a null type, or a "time" input without a space, throws out
     * of this method.
     */
    public static String getEventDuration(String start_datetime, String end_datetime, String timeZone, boolean isAllDayEvent, String type, Context context) {
        String duration = "";
        try {
            switch (type) {
                case "duration_minutes":
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    Date d1 = format.parse(start_datetime);
                    Date d2 = format.parse(end_datetime);

                    long diff = d2.getTime() - d1.getTime();
                    // Equal start and end give "". Otherwise 90 minutes apart yields "90min", and
                    // an end before the start yields a negative count.
                    if (diff != 0) {
                        long diffMinutes = diff / (60 * 1000);
                        duration = diffMinutes + "min";
                    }
                    break;
                case "duration_hours":
                    SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    Date date1 = format2.parse(start_datetime);
                    Date date2 = format2.parse(end_datetime);
                    long diffInMillis = date2.getTime() - date1.getTime();
                    if (diffInMillis != 0) {
                        // dd: total minutes, mm: whole hours, ss: remaining minutes
                        long dd = diffInMillis / 1000 / 60;
                        long mm = dd / 60;
                        long ss = dd % 60;
                        // Traced examples: 90 minutes gives mm=1, ss=30, "1hr 30min"; 120 minutes
                        // gives "2hr"; 45 minutes gives "45min".
                        if (dd >= 60) {
                            if (ss > 0) {
                                duration = mm + "hr " + ss + "min";
                            } else {
                                duration = mm + "hr";
                            }
                        } else {
                            duration = dd + "min";
                        }
                    }
                    break;
                case "time":
                    SimpleDateFormat format5 = new SimpleDateFormat("yyyy-MM-dd");
                    // Only the date part before the last space is compared, so times of day do not
                    // affect the day count.
                    Date date11 = format5.parse(start_datetime.substring(0, start_datetime.lastIndexOf(" ")));
                    Date date22 = format5.parse(end_datetime.substring(0, end_datetime.lastIndexOf(" ")));
                    long diffInMillis2 = date22.getTime() - date11.getTime();
                    // Math.abs counts days either way, so an end date earlier than the start also
                    // takes the multi-day branch.
                    long diffInDays = TimeUnit.MILLISECONDS.toDays(Math.abs(diffInMillis2));
                    if (diffInDays > 0) {
                        // All-day events show day and month only and no time zone. Timed events
                        // show weekday, day and month plus the time zone text.
                        if (isAllDayEvent) {
                            duration = TILL_TEXT + getDateMonth(end_datetime) + ", " + convertScheduleTimeToCurrentDeviceTimeFormat(end_datetime.substring(end_datetime.lastIndexOf(" ") + 1), context);
                        } else {
                            duration = TILL_TEXT + getStartDate(end_datetime) + ", " + convertScheduleTimeToCurrentDeviceTimeFormat(end_datetime.substring(end_datetime.lastIndexOf(" ") + 1), context) + " " + timeZone;
                        }
                    } else {
                        // Same-day end: only the end time, converted to the device clock format,
                        // follows "Till ".
                        duration = convertScheduleTimeToCurrentDeviceTimeFormat(end_datetime.substring(end_datetime.lastIndexOf(" ") + 1), context);
                        if (isAllDayEvent) {
                            duration = TILL_TEXT + duration;
                        } else {
                            duration = TILL_TEXT + duration + " " + timeZone;
                        }
                    }
                    break;
            }
        } catch (ParseException e) {
            recordException(e);
        }

        return duration;
    }

    /**
     * Reformats a "yyyy-MM-dd" date with the locale's day-month-year pattern. On any failure it
     * returns the input unchanged.
     */
    public static String getLocalizedDateMonthYearText(String dateText) {
        try {
            Locale systemLocale = Locale.getDefault();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", systemLocale);
            Date timeText = simpleDateFormat.parse(dateText);
            String finalDateFormat = getDateMonthYearFormat(systemLocale);
            SimpleDateFormat complexDate = new SimpleDateFormat(finalDateFormat, systemLocale);
            if (timeText != null) {
                dateText = complexDate.format(timeText);
            }
        } catch (Exception ignored) {

        }
        return dateText;
    }

    /**
     * Same "language_COUNTRY" lookup as the other format helpers, with "dd/MM/yyyy" as the
     * fallback.
     */
    private static String getDateMonthYearFormat(Locale systemLocale) {
        if (systemLocale != null) {
            String formatKey = systemLocale.getLanguage() + "_" + systemLocale.getCountry();
            String format = DATE_MONTH_YEAR_FORMATS.get(formatKey);
            if (!TextUtils.isEmpty(format)) {
                return format;
            }
        }
        return DEFAULT_DATE_MONTH_YEAR_FORMAT;
    }

    private static String getSystemTimeFormat(Context context) {
        return android.text.format.DateFormat.is24HourFormat(context) ? "24" : "12";
    }

    private static String getDateFormatFromLocale(Context ctx) {
        String dateFormat = "" ;
        // The cast relies on the platform returning a SimpleDateFormat for the device's short date
        // format. toLocalizedPattern gives that pattern back in localized pattern characters.
        SimpleDateFormat simpleLongDateFormat = (SimpleDateFormat)android.text.format.DateFormat.getDateFormat(ctx);
        dateFormat = simpleLongDateFormat.toLocalizedPattern();
        return dateFormat;

    }

    /**
     * Parses "yyyy-MM-dd" with English rules and reprints it in the default locale's medium date
     * style. Any failure gives "".
     */
    public static String formattedDateForNewsDetailPage(String date) {
        String formattedDate = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            Date dateValue = simpleDateFormat.parse(date);
            simpleDateFormat = (SimpleDateFormat) SimpleDateFormat.getDateInstance(SimpleDateFormat.MEDIUM, Locale.getDefault());
            formattedDate = simpleDateFormat.format(dateValue);
        } catch (Exception ex) {
            recordException(ex);
        }
        return formattedDate;
    }


    /**
     * Turns an ISO-like "yyyy-MM-ddTHH:mm:ss" into "yyyy-MM-dd HH:mm". Non-empty input shorter
     * than 16 characters throws StringIndexOutOfBoundsException. Null or empty input gives "".
     */
    public static String getFormattedDateStringWithTime(String date) {
        String myTime = "";
        if (date != null && !date.isEmpty()) {
            myTime = date.replace("T", " ").substring(0, 16);
        }

        return myTime;
    }

    public static long getMillisecondsFromDate(Date date) {
        return date.getTime();
    }

    /**
     * Takes the default locale's medium date pattern and deletes every year field together with at
     * most one non-word character on each side. For instance, "MMM d, y" becomes "MMM d,". A null
     * date gives "".
     */
    private static String getLocalizedDateWithoutYear(Date dateValue) {
        String pattern, formattedDate = "";
        if (dateValue != null) {
            SimpleDateFormat formatter = (SimpleDateFormat) SimpleDateFormat.getDateInstance(SimpleDateFormat.MEDIUM, Locale.getDefault());
            pattern = formatter.toPattern().replaceAll("\\W?[Yy]+\\W?", "");
            formatter = new SimpleDateFormat(pattern, Locale.getDefault());
            formattedDate = formatter.format(dateValue);
        }
        return formattedDate;
    }

    /**
     * Like getStartDate but parses with "HH" hours and records the failure. On error the input is
     * returned unchanged.
     */
    public static String getBookingDate(String date) {
        String updatedDate = date;
        try {
            SimpleDateFormat updateDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            Date convertedDate = updateDateFormat.parse(updatedDate);
            SimpleDateFormat newDateFormat = new SimpleDateFormat(getLongFormatWithoutYear(Locale.getDefault()), Locale.getDefault());
            updatedDate = newDateFormat.format(convertedDate);
        } catch (Exception e) {
            recordException(e);
        }
        return updatedDate;
    }

    /**
     * Returns the hour of day, zero-padded to two digits, or "" if parsing fails.
     */
    public static String getFormattedStringForTimeFilter(String date) {
        Date updatedDate = null;
        try {
            SimpleDateFormat updateDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            updatedDate = updateDateFormat.parse(date);
        } catch (ParseException e) {
            recordException(e);
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(updatedDate);

        int hours = c.get(Calendar.HOUR_OF_DAY);
        String finalDate = "";
        // Counts decimal digits via log10. For 9, log10 is 0.95, so the length is 1 and the hour
        // is padded to "09". For hour 0, log10 is -Infinity and the cast gives Integer.MIN_VALUE,
        // so the result is "00".
        int lenth = (int) (Math.log10(hours) + 1);

        if (lenth > 1) {
            finalDate = hours + "";
        } else {
            finalDate = "0" + hours + "";
        }
        return finalDate;
    }

    /**
     * Splits on spaces. With more than three pieces, the first two are joined with no separator,
     * so "a b c d" gives "ab". Otherwise the first piece is returned. Null input is caught and
     * returned as null.
     */
    public static String getDate(String date) {
        try {
            String[] separated = date.split(" ");
            if (separated.length > 3) {
                return separated[0] + separated[1];
            } else {
                return separated[0];
            }
        } catch (Exception e) {
            recordException(e);
        }
        return date;
    }

    /**
     * Expects "start - end" with a hyphen between the times. Input without a hyphen throws
     * ArrayIndexOutOfBoundsException. For example, "09:00 - 17:30" on a 12-hour device gives "9:00
     * AM - 5:30 PM".
     */
    public static String getConvertedDisplayTimeForTimeFilter(String time, Context context) {
        String timeUpdated = "";
        String startTimeText = "";
        String endTimeText = "";

        String[] convertedTime = time.split("-");
        startTimeText = convertGivenTimeToCurrentDeviceTimeFormat(convertedTime[0].trim(), context);
        endTimeText = convertGivenTimeToCurrentDeviceTimeFormat(convertedTime[1].trim(), context);

        if (startTimeText.startsWith("0")) {
            startTimeText = startTimeText.substring(1);
        }
        if (endTimeText.startsWith("0")) {
            endTimeText = endTimeText.substring(1);
        }
        timeUpdated = startTimeText + " - " + endTimeText;

        return timeUpdated;
    }

    /**
     * Accepts either "hh:mm a" or "HH:mm" with US rules. A value matching neither is returned as
     * given. The output uses padded hours, e.g. "09:00 AM" or "17:30".
     */
    public static String convertGivenTimeToCurrentDeviceTimeFormat(String time, Context context) {
        SimpleDateFormat simpleDateFormat12Hour = new SimpleDateFormat("hh:mm a", Locale.US);
        SimpleDateFormat simpleDateFormat24Hour = new SimpleDateFormat(DATE_FORMAT_HH_MM, Locale.US);
        String finalTime = "";
        Date dateTime = null;
        try {
            // A plain "17:30" has no AM/PM marker, so this parse fails and control falls through
            // to the 24-hour pattern.
            dateTime = simpleDateFormat12Hour.parse(time);
        } catch (ParseException e) {
            try {
                dateTime = simpleDateFormat24Hour.parse(time);
            } catch (ParseException e1) {
                recordException(e1);
                return time;
            }
        }

        SimpleDateFormat desiredFormat;
        if (android.text.format.DateFormat.is24HourFormat(context)) {
            desiredFormat = new SimpleDateFormat(DATE_FORMAT_HH_MM, Locale.getDefault());
        } else {
            desiredFormat = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
        }
        finalTime = desiredFormat.format(
                dateTime);
        // Locales that write the marker as "a.m."/"p.m." are normalized to "AM"/"PM".
        finalTime = finalTime.replace("a.m.", "AM");
        finalTime = finalTime.replace("p.m.", "PM");

        return finalTime;
    }

    /**
     * Same flow as convertGivenTimeToCurrentDeviceTimeFormat, but the hours are not padded in
     * input or output, so "9:05" becomes "9:05 AM" rather than "09:05 AM".
     */
    public static String convertScheduleTimeToCurrentDeviceTimeFormat(String time, Context context) {
        SimpleDateFormat simpleDateFormat12Hour = new SimpleDateFormat("h:mm a", Locale.US);
        SimpleDateFormat simpleDateFormat24Hour = new SimpleDateFormat("H:mm", Locale.US);
        String finalTime = "";
        Date dateTime = null;
        try {
            dateTime = simpleDateFormat12Hour.parse(time);
        } catch (ParseException e) {
            try {
                dateTime = simpleDateFormat24Hour.parse(time);
            } catch (ParseException e1) {
                recordException(e1);
                return time;
            }
        }

        SimpleDateFormat desiredFormat;
        if (android.text.format.DateFormat.is24HourFormat(context)) {
            desiredFormat = new SimpleDateFormat("H:mm", Locale.getDefault());
        } else {
            desiredFormat = new SimpleDateFormat("h:mm aa", Locale.getDefault());
        }
        finalTime = desiredFormat.format(
                dateTime);
        finalTime = finalTime.replace("a.m.", "AM");
        finalTime = finalTime.replace("p.m.", "PM");

        return finalTime;
    }

    /**
     * Returns a Date whose default-zone reading matches the current wall-clock time in the given
     * zone. The current instant is printed in that zone, then parsed back as if it were local
     * time. Null, empty or unparseable input falls back to the real current time.
     * TimeZone.getTimeZone maps an unknown ID to GMT.
     */
    public static Date getDateBasedOnTimeZoneId(String timeZoneId) {
        Date currentDateTime = null;
        if (timeZoneId != null && !timeZoneId.isEmpty()) {
            TimeZone tz = TimeZone.getTimeZone(timeZoneId); // e.g. "Pacific/Noumea"

            SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT_yyyy_MM_dd_HH_mm_ss);
            formatter.setTimeZone(tz);
            String inputString1 = formatter.format(Calendar.getInstance().getTime());

            SimpleDateFormat myFormat = new SimpleDateFormat(DATE_FORMAT_yyyy_MM_dd_HH_mm_ss);
            try {
                currentDateTime = myFormat.parse(inputString1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (currentDateTime == null) {
            currentDateTime = new Date();
        }
        return currentDateTime;
    }

    /**
     * Expects epoch milliseconds as text. Non-numeric or null input throws NumberFormatException.
     */
    public static boolean isDateTimeInEpochExpired(String dateTime) {
        long targetDateTime = Long.parseLong(dateTime);
        return System.currentTimeMillis() > targetDateTime;
    }

    /**
     * Expects "<date> HH:mm..." separated by a space. It drops the hour's leading zero, and on
     * 12-hour devices outside the "Europe/London" zone it adds a meridiem. Traced cases: 14:30
     * gives "2:30 PM", 24 gives "12 AM", 12 gives "12 PM", and 9 or 11 give AM.
     */
    public static String getTimeString(String dateTime, Context context) {
        if (dateTime != null && !dateTime.isEmpty()) {
            String time = dateTime.split(" ")[1];
            String[] hours = time.split(":");
            String hr = hours[0];
            if (hr.startsWith("0")) {
                hr = hr.substring(1);
            }
            String timeZone = TimeZone.getDefault().getID();
            String convertTimeFormat = getSystemTimeFormat(context);
            String dayTime = "";
            String meridiem = "";
            if (convertTimeFormat.equals("12")) {
                if (!"Europe/London".equals(timeZone)) {
                    int hh = Integer.parseInt(hr);
                    if (hh > 12) {
                        hh -= 12;
                        dayTime = hh + "";
                        if (hh == 12) {
                            meridiem = " AM";
                        } else {
                            meridiem = " PM";
                        }
                    } else if (hh < 10) {
                        dayTime = hh + "";
                        meridiem = " AM";
                    } else {
                        dayTime = hh + "";
                        if (hh == 12) {
                            meridiem = " PM";
                        } else {
                            meridiem = " AM";
                        }
                    }
                    // hours[1] is the part after the first colon, so any seconds in the input are
                    // dropped.
                    return dayTime + ":" + hours[1] + meridiem;
                } else {
                    return hr + ":" + hours[1];
                }
            } else {
                return hr + ":" + hours[1];
            }
        }
        return "";
    }

    /**
     * Reformats "MM/dd" to "MMM dd" in the default locale. Failure gives "".
     */
    private static String getFormattedDateForClassDetailPage(String date) {
        String finalDate = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd", Locale.getDefault());
        SimpleDateFormat simpleDateFormatFinal = new SimpleDateFormat("MMM dd", Locale.getDefault());
        try {
            Date convertedDate = simpleDateFormat.parse(date);
            finalDate = simpleDateFormatFinal.format(convertedDate);
        } catch (Exception ex) {
            recordException(ex);
        }
        return finalDate;
    }

    /**
     * Same as getFormattedStringForTimeFilterStartTime but one hour later. Calendar rolls into the
     * next day, so 23:30 gives "00:00".
     */
    public static String getFormattedStringForTimeFilterAfterOneHour(String date) {
        Date updatedDate = null;
        try {
            SimpleDateFormat updateDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            updatedDate = updateDateFormat.parse(date);
        } catch (ParseException e) {
            recordException(e);
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(updatedDate);
        c.add(Calendar.HOUR, 1);
        int hours = c.get(Calendar.HOUR_OF_DAY);
        String finalDate = "";
        int lenth = (int) (Math.log10(hours) + 1);

        if (lenth > 1) {
            finalDate = hours + ":00";
        } else {
            finalDate = "0" + hours + ":00";
        }
        return finalDate;
    }

    /**
     * Gives the parsed hour as "HH:00", with minutes dropped, e.g. 9:45 gives "09:00". Parse
     * failure gives "".
     */
    public static String getFormattedStringForTimeFilterStartTime(String date) {
        Date updatedDate = null;
        try {
            SimpleDateFormat updateDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            updatedDate = updateDateFormat.parse(date);
        } catch (ParseException e) {
            recordException(e);
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(updatedDate);
        int hours = c.get(Calendar.HOUR_OF_DAY);
        String finalDate = "";
        int lenth = (int) (Math.log10(hours) + 1);

        if (lenth > 1) {
            finalDate = hours + ":00";
        } else {
            finalDate = "0" + hours + ":00";
        }
        return finalDate;
    }

    /**
     * Returns null instead of throwing when the text does not match "yyyy-MM-dd HH:mm".
     */
    public static Date getDateFromString(String dateString) {
        try {
            SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm",
                    java.util.Locale.getDefault());
            Date date = myFormat.parse(dateString);
            return date;
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Today's date shifted back one month, wrapping January to December of the prior year. The day
     * of month is kept, and a lenient Calendar rolls an invalid day forward into the next month.
     */
    public static String getNotificationStartDate(){
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentYear = calendar.get(Calendar.YEAR);
        if (currentMonth != 0){
            currentMonth--;
        }else {
            currentMonth = 11;
            currentYear--;
        }
        calendar.set(Calendar.YEAR,currentYear);
        calendar.set(Calendar.MONTH,currentMonth);
        return sdf.format(calendar.getTime());
    }

    /**
     * Today's date as "yyyy-MM-dd" in the default time zone.
     */
    public static String getNotificationEndDate(){
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(calendar.getTime());
    }

    /**
     * Renders epoch milliseconds in the default zone as "MM/dd/yyyy hh:mma", with no space before
     * the marker.
     */
    public static String getDate(long dateInMillis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mma", Locale.getDefault());
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dateInMillis);
        return simpleDateFormat.format(c.getTime());
    }

    /**
     * Parses "yyyy-MM-dd HH:mm" and returns the locale's medium date without year or commas. Parse
     * failure gives "".
     */
    public static String getMonthDateFormat(String dateToParse) {
        SimpleDateFormat simpleDateFormat12Hour = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String date = "";
        try {
            Date dateTime = simpleDateFormat12Hour.parse(dateToParse);
            date = getLocalizedDateWithoutYear(dateTime);
        } catch (ParseException e) {
            recordException(e);
        }
        return date.replace(",", "");
    }
}
