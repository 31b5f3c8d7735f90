package ebook.digital.library.util;

import android.text.format.DateUtils;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;

/**
 * Server time stamps (ISO-8601) as "5 minutes ago".
 */
public class RelativeTimeUtil {

    /** A stamp without an offset is read as local time; an unreadable one is returned as it is. */
    public static String from(String iso) {
        if (iso == null) return "";
        // Turns "yyyy-MM-dd HH:mm:ss" into ISO form so both parsers accept it.
        String s = iso.trim().replace(' ', 'T');
        long millis;
        try {
            // Tried first, for stamps ending in "Z" or an offset such as "+05:30".
            millis = OffsetDateTime.parse(s).toInstant().toEpochMilli();
        } catch (Exception e) {
            try {
                // Stamps without an offset are read in the device's zone.
                millis = LocalDateTime.parse(s).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            } catch (Exception e2) {
                return iso;
            }
        }
        // Minute resolution: spans are never given in seconds.
        return DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
