package ebook.digital.library.service;

import android.app.PendingIntent;
import android.app.Service;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import ebook.digital.library.R;
import ebook.digital.library.activity.BlockActivity;
import ebook.digital.library.activity.FocusActivity;

/**
 * Runs a focus session in the foreground: every second it looks at the app that came to the front
 * (usage stats) and covers a blocked one with BlockActivity; it ends the session when time is up.
 */
public class FocusService extends Service {

    private static final String CHANNEL = "focus";
    private static final String EXTRA_MINUTES = "minutes";

    /**
     * Ticks run on the main thread, as does check().
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Usage events before this time have been looked at. */
    private long checkedUntil;

    private final Runnable tick = new Runnable() {
        @Override public void run() {
            // Checked before check(), so the end cue plays and the service stops on the first tick
            // after the session ends.
            if (!FocusPrefs.isActive(FocusService.this)) {
                FocusSounds.end(FocusService.this);
                FocusPrefs.clearMode(FocusService.this);
                stopSelf();
                return;
            }
            check();
            // Reposted only while the session is active; the stop path returns before this.
            handler.postDelayed(this, 1000);
        }
    };

    /** Starts (or keeps) the service; minutes > 0 also sets the session's end from now. */
    public static void start(Context c, int minutes) {
        ContextCompat.startForegroundService(c,
                new Intent(c, FocusService.class).putExtra(EXTRA_MINUTES, minutes));
    }

    /** Ends the session at once. */
    public static void stop(Context c) {
        FocusPrefs.setEndAt(c, 0L);
        FocusPrefs.clearMode(c);
        c.stopService(new Intent(c, FocusService.class));
    }

    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent is null when the system restarts the sticky service. 0 minutes keeps the
        // stored end.
        int minutes = intent == null ? 0 : intent.getIntExtra(EXTRA_MINUTES, 0);
        // The long literal keeps the product from overflowing. For example, 25 minutes ends
        // 1,500,000 ms from now; in int math it would overflow past about 35,791 minutes.
        if (minutes > 0) FocusPrefs.setEndAt(this, System.currentTimeMillis() + minutes * 60_000L);
        NotificationManagerCompat.from(this).createNotificationChannel(
                new NotificationChannelCompat.Builder(CHANNEL, NotificationManagerCompat.IMPORTANCE_LOW)
                        .setName(getString(R.string.focus_channel)).build());
        // Must follow startForegroundService soon, or the system stops the app.
        startForeground(1, new NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(R.drawable.ic_focus)
                .setContentTitle(getString(R.string.focus_notif_title))
                .setContentText(getString(R.string.focus_notif_text))
                .setContentIntent(PendingIntent.getActivity(this, 0,
                        new Intent(this, FocusActivity.class), PendingIntent.FLAG_IMMUTABLE))
                .setOngoing(true)
                .build());
        // Set only on the first start, so a repeat start command skips no events. Events from
        // before the first start are never looked at.
        if (checkedUntil == 0L) checkedUntil = System.currentTimeMillis();
        // Removing first keeps repeated start commands from running two tick loops.
        handler.removeCallbacks(tick);
        handler.post(tick);
        return START_STICKY;
    }

    /** Opens the block screen when the app last moved to the front since the previous check is blocked. */
    public void check() {
        long now = System.currentTimeMillis();
        UsageEvents events = ((UsageStatsManager) getSystemService(USAGE_STATS_SERVICE))
                .queryEvents(checkedUntil, now + 1);
        checkedUntil = now + 1;
        String front = null;
        UsageEvents.Event e = new UsageEvents.Event();
        // A null result means nothing is checked this tick.
        while (events != null && events.hasNextEvent()) {
            events.getNextEvent(e);
            // Only the last app moved to the front in the window counts; one opened and left
            // within the same second is missed.
            if (e.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) front = e.getPackageName();
        }
        if (front != null && blocks(front)) {
            startActivity(new Intent(this, BlockActivity.class)
                    .putExtra(BlockActivity.EXTRA_PACKAGE, front)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    private boolean blocks(String pkg) {
        // Unless blocking all, only the listed packages are blocked.
        if (!FocusPrefs.blockAll(this)) return FocusPrefs.blocked(this).contains(pkg);
        // Everything but this app and the home screen.
        ResolveInfo home = getPackageManager().resolveActivity(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), 0);
        // When no home screen resolves, only this app is exempt.
        return !pkg.equals(getPackageName())
                && (home == null || !pkg.equals(home.activityInfo.packageName));
    }

    @Override public void onDestroy() {
        // Without this, the tick would keep reposting itself after the service is gone.
        handler.removeCallbacks(tick);
        super.onDestroy();
    }

    @Override public IBinder onBind(Intent intent) {
        return null;
    }
}
