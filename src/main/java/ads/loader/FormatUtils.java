/*
 * Formats byte counts and durations as short display strings, using static methods with no shared
 * state.
 */
package ads.loader;

import android.content.Context;

import java.text.DecimalFormat;

public class FormatUtils {

    /**
     * Non-positive sizes give "0" with no unit. The unit index is the whole part of log base 1024
     * of the size; for example, 1536 gives about 1.06, so index 1, shown as 1.5 KB.
     */
    public static String formatFileSize(long size) {

        if (size <= 0) {
            return "0";
        }

        String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};

        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.#");
        return  decimalFormat.format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }


    /**
     * Takes whole seconds and adds an hours field only when it is nonzero; for example, 3725 gives
     * 01:02:05 and 125 gives 02:05.
     */
    public static final String formatDuration(Context context, long duration) {
        int seconds = (int) duration % 60;
        int minutes = (int) duration / 60 % 60;
        int hours = (int) duration / 3600;

        String value = "";

        if (hours > 0) {
            value = String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            value = String.format("%02d:%02d", minutes, seconds);
        }


    return value;
    }

    /**
     * Takes milliseconds. Hours are left out at zero and padded below 10; for example, 3,725,000
     * gives 01:02:05 and 65,000 gives 01:05.
     */
    public static String formatDurationMillis(long duration) {

        int hours = (int) (duration / (60 * 60 * 1000));
        int minutes = (int) ((duration % (60 * 60 * 1000)) / (60 * 1000));
        int seconds = (int) (((duration % (60 * 60 * 1000)) % (60 * 1000)) / 1000);

        String formattedDuration = "";

        if ((hours < 10) && (hours != 0)) {
            formattedDuration = "0" + hours + ":";
        } else if (hours >= 10) {
            formattedDuration = hours + ":";
        }

        if (minutes < 10) {
            formattedDuration = formattedDuration + "0" + minutes;
        } else {
            formattedDuration = formattedDuration + minutes;
        }

        if (seconds < 10) {
            formattedDuration = formattedDuration + ":" + "0" + seconds;
        } else {
            formattedDuration = formattedDuration + ":" + seconds;
        }
        return formattedDuration;
    }

}
