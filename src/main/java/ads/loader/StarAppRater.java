/*
 * Extends AppRater to build a RateFeedbackDialog with a star rating, copying the configured texts,
 * minimum rating, feedback email and cancel flag into it. useStarDefaults puts star-specific
 * strings and a three-star minimum over the base defaults.
 */
package ads.loader;

import android.content.Context;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;

public class StarAppRater extends AppRater {

    /**
     * Stored here and passed to the dialog builder in createDialog.
     */
    public String feedbackEmail;
    public int minRating;

    public StarAppRater(Context context, String packageName) {
        super(context, packageName);
    }

    @Override
    public RateFeedbackDialog createDialog() {
        try {
            RateFeedbackDialog dialogBuilder = new RateFeedbackDialog(context);

            dialogBuilder.setPackageName(packageName);

            // A null text leaves that part out, and a null button text means no button; without a
            // rate button, the rating is never acted on.
            if (title != null) {
                dialogBuilder.setTitle(title);
            }

            if (message != null) {
                dialogBuilder.setMessage(message);
            }

            if (rateButtonText != null) {
                dialogBuilder.addPositiveButton(rateButtonText);
            }

            if (notNowButtonText != null) {
                dialogBuilder.addNeutralButton(notNowButtonText);
            }

            if (neverButtonText != null) {
                dialogBuilder.addNegativeButton(neverButtonText);
            }

            // Zero is skipped, which leaves the dialog's default of 0, where any star count
            // reaches the store.
            if (minRating != 0) {
                dialogBuilder.setMinRating(minRating);
            }

            // Attaches the rating view so that RatingClickListener finds a RatingBar.
            dialogBuilder.inflateRatingView();

            if (feedbackEmail != null) {
                dialogBuilder.setFeedbackEmail(feedbackEmail);
            }
            dialogBuilder.setCancelable(cancelable);
            return dialogBuilder;
        } catch (Exception e) {
            e.printStackTrace();
            // On failure, returns a bare dialog with no title, buttons or rating view, so
            // showDialog still gets a non-null builder.
            return new RateFeedbackDialog(context);
        }
    }

    public StarAppRater setFeedbackEmail(String feedbackEmail) {
        this.feedbackEmail = feedbackEmail;
        return this;
    }

    public StarAppRater setMinRating(int minRating) {
        this.minRating = minRating;
        return this;
    }

    /**
     * The base defaults run first, then only the strings and minimum rating are replaced; the
     * interval, threshold, stage and cancel flag stay as set by useDefaults.
     */
    public StarAppRater useStarDefaults() {
        super.useDefaults();
        setTitle(context.getString(R.string.star_title));
        setMessage(context.getString(R.string.star_message));
        setRateButtonText(context.getString(R.string.star_rate_button_text));
        setNotNowButtonText(context.getString(R.string.star_not_now_button_text));
        setNeverButtonText(context.getString(R.string.star_never_button_text));
        setMinRating(3);
        return this;
    }
}
