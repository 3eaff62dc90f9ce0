/*
 * Stores rating-prompt state in the "app.prefs" SharedPreferences: the first-launch time, a launch
 * count and a show flag. Creating an instance records the first-launch time if none exists, so the
 * elapsed-time checks always have a baseline. shouldShowRate combines a time check, a launch check
 * and the show flag. AppRater calls it and then incrementLaunches, and the dialog calls
 * setDoNotShowAgain.
 */
package ads.loader;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

public class RatePrefs {

    public final Context context;

    public RatePrefs(Context context) {
        this.context = context;
        // Runs on every construction but writes only when no time is stored yet.
        initFirstLaunchTime();
    }

    /**
     * The unit-based interval takes priority whenever intervalUnit is non-null. The && chains
     * short-circuit, so later preference reads are skipped once one check fails.
     */
    public boolean shouldShowRate(int daysUntilPrompt, TimeUnit intervalUnit,
                              long intervalLength, int launchesUntilPrompt,
                              int stage) {
        boolean shouldShowRate;
        if (intervalUnit != null) {
            shouldShowRate = hasIntervalElapsed(intervalUnit, intervalLength)
                    && hasLaunchThreshold(launchesUntilPrompt, stage)
                    && isShowEnabled();
        } else {
            shouldShowRate = hasDaysElapsed(daysUntilPrompt)
                    && hasLaunchThreshold(launchesUntilPrompt, stage)
                    && isShowEnabled();
        }

        return shouldShowRate;
    }

    @Deprecated
    public final boolean hasDaysElapsed(int daysUntilPrompt) {
        SharedPreferences sp = context.getSharedPreferences("app.prefs", Context.MODE_PRIVATE);
        long firstLaunchTime = sp.getLong("app.days", -1);
        return firstLaunchTime != -1L
                && System.currentTimeMillis() >= firstLaunchTime + (daysUntilPrompt * 24L * 60 * 60 * 1000);

    }

    public void setDoNotShowAgain() {
        context.getSharedPreferences("app.prefs", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("app.show", false)
                .apply();
    }

    /**
     * apply writes to disk asynchronously but updates the in-memory value at once, so the next
     * read sees the new count.
     */
    public void incrementLaunches() {
        long launches = context
                .getSharedPreferences("app.prefs", Context.MODE_PRIVATE)
                .getLong("app.launches", 0);
        context.getSharedPreferences("app.prefs", Context.MODE_PRIVATE).edit()
                .putLong("app.launches", launches + 1).apply();
    }

    /**
     * -1 marks a time that was never recorded; both elapsed-time checks treat it as not yet
     * elapsed.
     */
    public final void initFirstLaunchTime() {
        SharedPreferences sp = context.getSharedPreferences("app.prefs", Context.MODE_PRIVATE);
        long firstLaunchTime = sp.getLong("app.days", -1);
        if (firstLaunchTime == -1L) {
            sp.edit().putLong("app.days", System.currentTimeMillis()).apply();
        }
    }

    public final boolean isShowEnabled() {
        return context.getSharedPreferences("app.prefs", Context.MODE_PRIVATE)
                .getBoolean("app.show", true);
    }

    /**
     * TimeUnit.convert turns, for example, 3 DAYS into 259,200,000 ms before that is added to the
     * first-launch time.
     */
    public final boolean hasIntervalElapsed(TimeUnit intervalUnit, long intervalLength) {
        SharedPreferences sp = context.getSharedPreferences("app.prefs", Context.MODE_PRIVATE);
        long firstLaunchTime = sp.getLong("app.days", -1);
        final long intervalMillis = TimeUnit.MILLISECONDS.convert(intervalLength, intervalUnit);
        return firstLaunchTime != -1L
                && System.currentTimeMillis() >= firstLaunchTime + intervalMillis;
    }

    /**
     * Example with threshold 5 and stage 2: 5 launches give (5-5)%2 = 0, which passes; 6 fail; 7
     * pass. AppRater checks this before incrementing, so the current launch is not counted.
     */
    public final boolean hasLaunchThreshold(int launchesUntilPrompt, int stage) {
        SharedPreferences sp = context.getSharedPreferences("app.prefs", Context.MODE_PRIVATE);
        long launches = sp.getLong("app.launches", 0);
        return launches >= launchesUntilPrompt &&
                (launches - launchesUntilPrompt) % stage == 0;
    }
}
