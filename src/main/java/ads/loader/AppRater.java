/*
 * Holds the settings for a recurring rating prompt and decides on each launch whether to show it.
 * showIfReady asks RatePrefs whether elapsed time, launch count and stage allow a prompt, shows
 * the dialog from createDialog, then counts the launch. The chained setters fill the fields that a
 * subclass reads when it builds the dialog.
 */
package ads.loader;

import android.content.Context;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;

import java.util.concurrent.TimeUnit;

public class AppRater {

    public final Context context;
    public final String packageName;
    /**
     * When non-null, this unit and intervalLength set the wait and daysUntilPrompt is ignored;
     * when null, RatePrefs uses daysUntilPrompt instead.
     */
    public TimeUnit intervalUnit;
    public long intervalLength;
    public int daysUntilPrompt;
    public String title;
    public String message;
    public String rateButtonText;
    public String notNowButtonText;
    public String neverButtonText;
    public int launchesUntilPrompt;
    /**
     * Divisor for the launch check. Stage 1 allows every launch past the threshold and stage 2
     * every second one; with threshold 5 and stage 2, counts 5, 7 and 9 qualify.
     */
    public int stage = 1;
    public boolean cancelable;

    public AppRater(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    /**
     * forceShow forces the dialog regardless of time and launch counts. The count is incremented
     * after the check, so the current launch is not yet included in it. Exceptions are printed and
     * swallowed.
     */
    public void showIfReady(boolean forceShow) {
        try {
            RatePrefs appRaterPreferences = new RatePrefs(context);
            if (forceShow || appRaterPreferences.shouldShowRate(daysUntilPrompt, intervalUnit, intervalLength,
                    launchesUntilPrompt, stage)) {
                showDialog();
            }
            appRaterPreferences.incrementLaunches();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Subclasses override this to supply the dialog. The base version throws, and showDialog
     * catches and prints that exception, so no dialog appears.
     */
    public RateFeedbackDialog createDialog() {
        throw null;
    }

    public void enableCancel() {
        this.cancelable = true;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public AppRater setNeverButtonText(String never) {
        this.neverButtonText = never;
        return this;
    }

    public void setNotNowButtonText(String notNow) {
        this.notNowButtonText = notNow;
    }

    public void setRateButtonText(String rate) {
        this.rateButtonText = rate;
    }

    /**
     * Failures in building or showing the dialog are printed and swallowed here, so showIfReady
     * still reaches incrementLaunches.
     */
    public void showDialog() {
        try {
            RateFeedbackDialog appRaterDialog = createDialog();
            appRaterDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: the first launch is recorded on day 0. From day 3 on, launch counts of 5, 7, 9 and
     * so on show the prompt while the app.show flag stays true.
     */
    public AppRater useDefaults() {
        setInterval(ApiConfig.RATE_INTERVAL_UNIT, 3L);
        setLaunchesUntilPrompt(5);
        setTitle(context.getString(R.string.default_title));
        setMessage(context.getString(R.string.default_message));
        setRateButtonText(context.getString(R.string.default_rate_button_text));
        setNotNowButtonText(context.getString(R.string.default_not_now_button_text));
        setNeverButtonText(context.getString(R.string.default_never_button_text));
        advanceStage();
        enableCancel();
        return this;
    }

    public AppRater setInterval(TimeUnit intervalUnit, long intervalLength) {
        this.intervalUnit = intervalUnit;
        this.intervalLength = intervalLength;
        return this;
    }

    public AppRater setLaunchesUntilPrompt(int launches) {
        this.launchesUntilPrompt = launches;
        return this;
    }

    public void advanceStage() {
        this.stage = 2;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
