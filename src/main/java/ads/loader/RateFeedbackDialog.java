/*
 * Builds the star-rating dialog as an AlertDialog.Builder whose rate button reads the RatingBar
 * and then either opens the store page or offers a feedback email. Callers set the package name,
 * buttons, minimum rating and email, and inflateRatingView attaches the layout before show. A rate
 * press or a never press turns further prompts off through RatePrefs, while the neutral button
 * only dismisses the dialog.
 */
package ads.loader;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;

import java.util.List;

public class RateFeedbackDialog extends AlertDialog.Builder {
    public final Context context;
    public String packageName;
    public RatingBar ratingBar;
    /**
     * A rating at or above this value goes to the store; the default of 0 lets any rating qualify.
     */
    public int minRating;
    /**
     * If this stays null, a low rating neither opens the store nor offers feedback.
     */
    public String feedbackEmail;
    /**
     * The four feedback strings are loaded once in the constructor for the follow-up dialog shown
     * on low ratings.
     */
    public final String feedbackTitle;
    public final String feedbackMessage;
    public final String feedbackSendText;
    public final String feedbackCancelText;

    public RateFeedbackDialog(Context context) {
        super(context);
        this.context = context;
        feedbackTitle = context.getString(R.string.star_title_improve_app);
        feedbackMessage = context.getString(R.string.star_message_improve_app);
        feedbackSendText = context.getString(R.string.star_mail_improve_app);
        feedbackCancelText = context.getString(R.string.star_cancel_improve_app);
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void addPositiveButton(String text) {
        setPositiveButton(text, new RatingClickListener());
    }

    /**
     * The empty listener records nothing, so the builder just dismisses the dialog and the prompt
     * can return on a later qualifying launch.
     */
    public void addNeutralButton(String text) {
        setNeutralButton(text, (dialog, which) -> {

        });
    }

    public void addNegativeButton(String text) {
        // Writes app.show as false, so RatePrefs.isShowEnabled blocks all later prompts.
        setNegativeButton(text, (dialog, which) -> disableRatePrompt(dialog, which));
    }

    public void setMinRating(int minRating) {
        this.minRating = minRating;
    }

    public void setFeedbackEmail(String feedbackEmail) {
        this.feedbackEmail = feedbackEmail;
    }

    private void disableRatePrompt(DialogInterface dialog, int which) {
        new RatePrefs(context).setDoNotShowAgain();
    }

    /**
     * This must run before show. Without it, ratingBar stays null and the rate button goes
     * straight to the store.
     */
    public void inflateRatingView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null parent because setView places the view inside the dialog.
        View v = inflater.inflate(R.layout.lout_rate_main, null);
        this.ratingBar = v.findViewById(R.id.ratingBar);
        setView(v);
    }

    /**
     * Example with minRating 3: four stars mark the app rated and open the store. Two stars with
     * an email set open the feedback dialog. Two stars with no email do nothing visible, but
     * prompts are still turned off.
     */
    public class RatingClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            try {
                if (ratingBar != null) {
                    float ratingStars = ratingBar.getRating();
                    if (ratingStars >= minRating) {
                        // Written to the same app.prefs file that RatePrefs uses, under a separate
                        // key.
                        context.getSharedPreferences("app.prefs", Context.MODE_PRIVATE).edit().putBoolean("isRated", true).apply();
                        openPlayStore(packageName);
                    } else if (feedbackEmail != null) {
                        new AlertDialog.Builder(context)
                                .setTitle(feedbackTitle)
                                .setMessage(feedbackMessage)
                                .setPositiveButton(feedbackSendText, (feedbackDialog, feedbackWhich) -> onSendFeedback(feedbackDialog, feedbackWhich))
                                .setNegativeButton(feedbackCancelText, (feedbackDialog, feedbackWhich) -> {
                                }
                                ).show();
                    }
                } else {
                    openPlayStore(packageName);
                }
                // Reached on every path that does not throw, including a low rating with no email,
                // so one rate press ends future prompts.
                new RatePrefs(context).setDoNotShowAgain();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void onSendFeedback(DialogInterface dialog, int which) {
            sendFeedbackEmail();
        }

        @SuppressLint("QueryPermissionsNeeded")
        public final void sendFeedbackEmail() {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{feedbackEmail});
            ResolveInfo best = null;
            final List<ResolveInfo> matches = context.getPackageManager().queryIntentActivities(intent, 0);
            // Prefer a Gmail client when one is installed
            for (final ResolveInfo info : matches)
                if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail")) {
                    best = info;
                }
            // With no match, the intent stays implicit and the system chooses the handler; a
            // failure to start is printed.
            if (best != null) {
                intent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
            }
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void openPlayStore(String packageName) {
            try {
                // Only ActivityNotFoundException is caught here; other exceptions reach the catch
                // in onClick.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
