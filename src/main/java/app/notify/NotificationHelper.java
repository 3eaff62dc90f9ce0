/*
 * Posts app notifications that use a fixed sound resource and the app logo. They show as expanded
 * text, or as a big picture when an image URL downloads and decodes. showNotification delegates to
 * showNotificationWithImage with no image. That method wraps the caller's intent in a
 * PendingIntent, picks a style and hands one builder to one of the two show methods. Those methods
 * register the optional channel on Android O and later and post under fixed ids. isAppInForeground
 * is a separate static check against running processes or tasks, and loadBitmap fetches over HTTP
 * on the calling thread.
 */
package app.notify;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.core.app.NotificationCompat;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class NotificationHelper {
    public final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    // True when a foreground process (or, on old releases, the top task) belongs to this app
    public static boolean isAppInForeground(Context context) {
        // Starts as true, so an exception thrown before any match leaves the method returning
        // false.
        boolean notInForeground = true;
        try {
            ActivityManager am = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            // API 21 and later read each process's importance; older releases fall back to the top
            // activity of the most recent task.
            if (android.os.Build.VERSION.SDK_INT > 20) {
                List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
                notInForeground = true;
                // The loop never breaks and never resets the flag to true, so a package listed in
                // two foreground processes still yields true.
                for (ActivityManager.RunningAppProcessInfo runningAppProcess : processes) {
                    if (runningAppProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        for (String packageName : runningAppProcess.pkgList) {
                            if (packageName.equals(context.getPackageName())) {
                                notInForeground = false;
                            }
                        }
                    }
                }
            } else {
                // Only one task is requested; get(0) throws on an empty list, and the catch turns
                // that into false.
                List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
                ComponentName topActivity = taskInfo.get(0).topActivity;
                notInForeground = !topActivity.getPackageName().equals(context.getPackageName());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        return !notInForeground;
    }

    /**
     * Returns null when the URL is malformed (MalformedURLException is an IOException), when the
     * connection fails, or when BitmapFactory cannot decode the bytes.
     */
    public final Bitmap loadBitmap(String urlString) {
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(urlString);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setDoInput(true);
            urlConnection.connect();
            InputStream inputStream = urlConnection.getInputStream();
            return BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Also closes the stream.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    public void playNotificationSound() {
        try {
            // Points at the raw resource named notification inside this app's package;
            // showNotificationWithImage builds the same URI for the builder's sound.
            Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/raw/notification");
            Ringtone r = RingtoneManager.getRingtone(context, uri);
            // RingtoneManager.getRingtone can return null, so this call may throw; the surrounding
            // catch only logs it.
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showNotification(String title, String body, Intent dataIntent, NotificationChannel notificationChannel) {
        showNotificationWithImage(title, body, dataIntent, null, notificationChannel);
    }

    public void showNotificationWithImage(String title, String body, Intent dataIntent, String imageUrl, NotificationChannel notificationChannel) {
        // A null or empty body posts nothing, even when a title or image is given.
        if (TextUtils.isEmpty(body)) {
            return;
        }
        // With CLEAR_TOP and SINGLE_TOP, activities above an existing instance of the target are
        // cleared and that instance receives the intent instead of a new copy being stacked.
        dataIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT means a later notification whose intent matches
        // an earlier one replaces that PendingIntent's extras, so older notifications open with
        // the newest data.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, dataIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // The builder's channel id comes from a string resource; the channel argument is only
        // registered later, inside the show methods.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, context.getResources().getString(R.string.default_notification_channel_id));


        Uri soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/raw/notification");

        if (!TextUtils.isEmpty(imageUrl)) {

            // Besides being non-empty, the URL must be longer than four characters and match
            // Patterns.WEB_URL before any download is attempted.
            if (imageUrl != null && imageUrl.length() > 4 && Patterns.WEB_URL.matcher(imageUrl).matches()) {
                // The download runs synchronously, so this method blocks until the fetch finishes
                // or fails.
                Bitmap bitmap = loadBitmap(imageUrl);
                if (bitmap != null) {
                    showBigPictureNotification(bitmap, notificationBuilder, title, body, pendingIntent, soundUri, notificationChannel);
                } else {
                    // A failed download or decode falls back to the text style rather than
                    // dropping the notification.
                    showBigTextNotification(notificationBuilder, title, body, pendingIntent, soundUri, notificationChannel);
                }
            }

        } else {
            showBigTextNotification(notificationBuilder, title, body, pendingIntent, soundUri, notificationChannel);
            // Only this no-image branch also plays the raw sound directly, on top of the builder's
            // sound URI.
            playNotificationSound();
        }


    }

    public final void showBigPictureNotification(Bitmap bitmap, NotificationCompat.Builder notificationBuilder, String title, String body, PendingIntent pendingIntent, Uri soundUri, NotificationChannel notificationChannel) {
        // Fixed id: each new picture notification replaces the previous picture one, while text
        // notifications under id 100 stay separate.
        int notificationId = 101;
        NotificationCompat.BigPictureStyle bigPicStyle = new NotificationCompat.BigPictureStyle();
        bigPicStyle.setBigContentTitle(title);
        // The summary is the body with HTML markup removed, while setContentText below still
        // receives the raw body.
        bigPicStyle.setSummaryText(Html.fromHtml(body).toString());
        bigPicStyle.bigPicture(bitmap);

        notificationBuilder
                .setSmallIcon(R.drawable.logo)
                .setTicker(title)
                .setWhen(0L)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentIntent(pendingIntent)
                .setSound(soundUri)
                .setStyle(bigPicStyle)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.logo)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.logo))
                .setContentText(body);

        android.app.Notification notification = notificationBuilder.build();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; on older releases, or with a null channel, the
        // notification is posted without registering one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationChannel != null) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notificationManager.notify(notificationId, notification);
    }

    public final void showBigTextNotification(NotificationCompat.Builder notificationBuilder, String title, String body, PendingIntent pendingIntent, Uri soundUri, NotificationChannel notificationChannel) {
        // Fixed id: a new text notification replaces the previous text one, so this class shows at
        // most one of each style at a time.
        int notificationId = 100;
        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        // The expanded view shows the full body, and unlike the picture style no HTML stripping is
        // applied.
        bigText.bigText(body);

        notificationBuilder
                .setSmallIcon(R.drawable.logo)
                .setTicker(title)
                .setWhen(0L)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentIntent(pendingIntent)
                .setSound(soundUri)
                .setStyle(bigText)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.logo)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.logo))
                .setContentText(body);

        android.app.Notification notification = notificationBuilder.build();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationChannel != null) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notificationManager.notify(notificationId, notification);
    }
}
