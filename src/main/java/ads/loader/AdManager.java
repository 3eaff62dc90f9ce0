/*
 * Loads and shows ads from several ad SDKs, with each ad unit id read from
 * ApiConfig.cachedResponse; a null or empty id makes the matching method do nothing. Four public
 * fields each hold at most one interstitial. The load methods return early while their field is
 * set, their callbacks fill or clear the field, and the show-and-start methods consume it and then
 * start the caller's Intent. Banner and native methods build a new view on each call and add it to
 * the caller's container only after a load succeeds, and most hide the container on failure.
 * Almost every method swallows exceptions, so a failure leaves state as it was and reports nothing
 * to the caller. The show methods create a Handler on the calling thread, so they must be called
 * from a thread with a Looper, such as the main thread.
 */
package ads.loader;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.ViewBinder;

import java.util.EnumSet;

public class AdManager {

    /**
     * Set lazily by getInstance. It is public, so other code may also assign or clear it directly.
     */
    public static AdManager instance;

    /**
     * Unlike the three slots below, this one becomes non-null as soon as a request starts, not
     * only after a load succeeds.
     */
    public MoPubInterstitial mopubInterstitial;
    /**
     * Each slot is null until its load callback delivers an ad, and it is set back to null when
     * that ad shows, fails to load or fails to show; null is what allows the next load call to
     * request again.
     */
    public InterstitialAd ambInterstitial, amb2Interstitial;
    public AdManagerInterstitialAd adxInterstitial;

    /**
     * Changed only by incrementCounter in this class; it starts at 0 and nothing here resets it.
     */
    public int counter = 0;

    /**
     * Creates the instance on the first call and returns that same one afterwards. The null check
     * and assignment are not synchronized, so a single shared instance holds only when first calls
     * come from one thread.
     */
    public static AdManager getInstance() {
        return instance != null ? instance : (instance = new AdManager());
    }

    /**
     * Pre-increment, so the first call returns 1 and the nth call returns n; past
     * Integer.MAX_VALUE the int wraps to a negative value.
     */
    public int incrementCounter() {
        return ++counter;
    }

    /**
     * Converts the container's pixel width to dp and asks the library for an anchored adaptive
     * banner for the current orientation. For example, an unmeasured container on a 1080 px screen
     * at density 2.75 gives 1080 / 2.75 = 392.7, which is truncated to 392 dp.
     */
    public AdSize getAdaptiveBannerSize(Activity activity, ViewGroup container) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = container.getWidth();
        // A container that has not been laid out yet reports width 0, so the full display width is
        // used in its place.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The int cast truncates rather than rounds, so the banner is never wider than the space
        // measured.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /**
     * Starts an asynchronous load whose result arrives only through the callback; nothing is
     * returned, and the slot stays null until onAdLoaded runs.
     */
    public void loadAdxInterstitial(final Activity activity) {
        try {
            // The slot stays null while a request is in flight, so two calls before the first
            // callback both start requests, and whichever result arrives last stays in the slot.
            if (adxInterstitial == null) {
                // A missing cached response or a null or empty id means no request and no
                // callback, so the slot remains null.
                if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getAdx_inter_id() != null && !ApiConfig.cachedResponse.getAdx_inter_id().equals("")) {
                    AdManagerAdRequest adxRequest = new AdManagerAdRequest.Builder().build();
                    AdManagerInterstitialAd.load(activity, ApiConfig.cachedResponse.getAdx_inter_id(), adxRequest, new AdManagerInterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Clearing on failure lets the next load call, including the reload
                            // after a dismissal, try again.
                            adxInterstitial = null;
                        }

                        @Override
                        public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
                            // Stored for showAdxInterstitialAndStart, which only shows an ad when
                            // this field is non-null.
                            adxInterstitial = interstitialAd;
                        }
                    });
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Follows the same slot rules as loadAdxInterstitial, but it uses the amb2 id and a plain
     * AdRequest and fills amb2Interstitial.
     */
    public void loadAmb2Interstitial(final Activity activity) {
        try {
            if (amb2Interstitial == null) {
                if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getAmb2_inter_id() != null && !ApiConfig.cachedResponse.getAmb2_inter_id().equals("")) {
                    AdRequest amb2Request = new AdRequest.Builder().build();
                    InterstitialAd.load(activity, ApiConfig.cachedResponse.getAmb2_inter_id(), amb2Request, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // A failed load leaves the slot empty, so showAmb2InterstitialAndStart
                            // will navigate at once and call this method again.
                            amb2Interstitial = null;
                        }

                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            amb2Interstitial = interstitialAd;
                        }
                    });
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Same pattern as the amb2 loader, keyed on the amb interstitial id and the ambInterstitial
     * slot.
     */
    public void loadAmbInterstitial(final Activity activity) {
        try {
            if (ambInterstitial == null) {
                if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getAmb_inter_id() != null && !ApiConfig.cachedResponse.getAmb_inter_id().equals("")) {
                    AdRequest ambRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(activity, ApiConfig.cachedResponse.getAmb_inter_id(), ambRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            ambInterstitial = null;
                        }

                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            // showAmbInterstitialAndStart reads this slot to decide whether to
                            // show an ad or navigate directly.
                            ambInterstitial = interstitialAd;
                        }
                    });
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Reads its id from getFbfullId. Because the slot is filled before load() returns, a second
     * call during the request returns early without starting another request.
     */
    public void loadMopubInterstitial(final Activity activity) {
        try {
            if (mopubInterstitial == null) {
                if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getFbfullId() != null && !ApiConfig.cachedResponse.getFbfullId().equals("")) {

                    // The object is stored before it has loaded, so a show call made now will find
                    // a non-null slot even though no ad is ready yet.
                    mopubInterstitial = new MoPubInterstitial(activity,ApiConfig.cachedResponse.getFbfullId());
                    // This listener stays in force only until showMopubInterstitialAndStart
                    // replaces it with its own listener just before showing.
                    mopubInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
                        @Override
                        public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                            mopubInterstitial = interstitial;
                        }

                        @Override
                        public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                            // Dropping the object on failure lets the next call create and load a
                            // fresh one instead of returning early at the null check.
                            mopubInterstitial = null;
                        }

                        @Override
                        public void onInterstitialShown(MoPubInterstitial interstitial) {

                        }

                        @Override
                        public void onInterstitialClicked(MoPubInterstitial interstitial) {

                        }

                        @Override
                        public void onInterstitialDismissed(MoPubInterstitial interstitial) {

                        }
                    });
                    // The listener is attached before load() so the loaded and failed events reach
                    // it.
                    mopubInterstitial.load();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Builds a new banner on each call, always sized by getAdaptiveBannerSize from the container,
     * and only when the network is available and the amb2 banner id is set.
     */
    public void loadAmb2Banner(Activity activity, final ViewGroup container, AdSize adSize) {
        try {
            if (ApiConfig.isNetworkAvailable(activity)) {
                if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getAmb2_banner_id() != null && !ApiConfig.cachedResponse.getAmb2_banner_id().equals("")) {
                    com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
                    adView.setAdSize(getAdaptiveBannerSize(activity, container));
                    adView.setAdUnitId(ApiConfig.cachedResponse.getAmb2_banner_id());
                    adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            try {
                                // GONE removes the container from layout so no empty gap stays on
                                // screen; nothing in this class makes it visible again.
                                container.setVisibility(View.GONE);
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onAdLoaded() {
                            try {
                                // A banner is added only to an empty container, so calling again
                                // on a container that already shows one loads a second banner and
                                // then discards it. For example, with one child present,
                                // getChildCount() is 1 and the new view is never attached.
                                if (container.getChildCount() == 0)
                                    container.addView(adView);
                            } catch (Exception e) {

                            }
                        }
                    });
                    // The request starts only after the size, id and listener are set on the view.
                    adView.loadAd(new AdRequest.Builder().build());
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Same flow as loadAmb2Banner with the amb banner id, except that the size depends on the
     * adSize argument.
     */
    public void loadAmbBanner(Activity activity, final ViewGroup container, AdSize adSize) {
        try {
            if (ApiConfig.isNetworkAvailable(activity)) {
                if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getAmb_banner_id() != null && !ApiConfig.cachedResponse.getAmb_banner_id().equals("")) {
                    com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
                    // Passing the constant AdSize.BANNER chooses a width computed from the container. Any
                    // other size is applied exactly as given. The check compares references, not
                    // values.
                    if (adSize == AdSize.BANNER) {
                        adView.setAdSize(getAdaptiveBannerSize(activity, container));
                    } else {
                        adView.setAdSize(adSize);
                    }
                    adView.setAdUnitId(ApiConfig.cachedResponse.getAmb_banner_id());
                    adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            try {
                                // A failed load collapses the caller's container instead of
                                // leaving reserved banner space.
                                container.setVisibility(View.GONE);
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onAdLoaded() {
                            try {
                                // Keeps at most one banner per container; a later load into an
                                // occupied container is dropped.
                                if (container.getChildCount() == 0)
                                    container.addView(adView);
                            } catch (Exception e) {

                            }
                        }
                    });
                    adView.loadAd(new AdRequest.Builder().build());
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Binds a loaded native ad into adView's child views and places adView as the only child of
     * nativeAdLayout. The layout must contain every looked-up id with the view type used in the
     * casts below; a missing id or a wrong type throws, the exception is printed, and the layout
     * stays visible but may not hold the ad.
     */
    @SuppressWarnings("deprecation")
    public void populateNativeAdView(com.google.android.gms.ads.nativead.NativeAd nativeAd, NativeAdView adView, LinearLayout nativeAdLayout) {
        try {
            // The layout is shown before binding, so it stays visible even if a later step throws.
            nativeAdLayout.setVisibility(View.VISIBLE);
            // Registering each asset view with the NativeAdView comes before setNativeAd below, so
            // the SDK knows which views hold which asset.
            adView.setMediaView(adView.findViewById(R.id.ad_media));
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            // The headline and media are set without a null check, unlike the optional assets that
            // follow.
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

            // Body, call to action and icon use INVISIBLE when absent so they keep their space,
            // while price, store, rating and advertiser use GONE and collapse.
            if (nativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }

            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }

            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.INVISIBLE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getPrice() == null) {
                adView.getPriceView().setVisibility(View.GONE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }

            if (nativeAd.getStore() == null) {
                adView.getStoreView().setVisibility(View.GONE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }

            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.GONE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.GONE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // Called after every asset view is filled, so the ad is attached to views that already
            // hold its content.
            adView.setNativeAd(nativeAd);

            // Clearing first means repeated calls replace the previous ad view instead of stacking
            // them.
            nativeAdLayout.removeAllViews();
            nativeAdLayout.addView(adView);

        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    /**
     * Uses the adSize argument exactly as given, with no adaptive sizing, and loads the adx banner
     * id.
     */
    public void loadAdxBanner(Activity activity, final ViewGroup container, AdSize adSize) {
        try {
            if (ApiConfig.isNetworkAvailable(activity)) {
                if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getAdx_banner_id() != null && !ApiConfig.cachedResponse.getAdx_banner_id().equals("")) {
                    com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
                    adView.setAdSize(adSize);
                    adView.setAdUnitId(ApiConfig.cachedResponse.getAdx_banner_id());
                    adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            try {
                                // Like the other banners, a failure hides the whole container.
                                container.setVisibility(View.GONE);
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onAdLoaded() {
                            try {
                                // The empty check keeps only the first banner that loads into this
                                // container.
                                if (container.getChildCount() == 0)
                                    container.addView(adView);
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onAdClosed() {
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdOpened() {
                        }
                    });
                    // The ADX banner builds its request with the same builder used by
                    // loadAdxInterstitial, not the AdRequest builder used by the other banners.
                    adView.loadAd(new AdManagerAdRequest.Builder().build());
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Reads the same getFbBannerId id that loadFacebookBanner uses, so both methods request with
     * one id.
     */
    public void loadMopubBanner(Activity activity, final ViewGroup container, MoPubView.MoPubAdSize adSize) {
        try {
            if (ApiConfig.isNetworkAvailable(activity)) {
                if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getFbBannerId() != null && !ApiConfig.cachedResponse.getFbBannerId().equals("")) {
                    // Marked final because the listener below refers to it from inside the
                    // anonymous class.
                    final MoPubView adView = new MoPubView(activity);
                    adView.setAdSize(adSize);
                    adView.setAdUnitId(ApiConfig.cachedResponse.getFbBannerId());
                    adView.setBannerAdListener(new MoPubView.BannerAdListener() {
                        @Override
                        public void onBannerLoaded(MoPubView banner) {
                            try {
                                // Adds the banner passed to the callback, and only when the
                                // container has no child yet.
                                if (container.getChildCount() == 0)
                                    container.addView(banner);
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
                            try {
                                // Collapses the container when the banner fails to load.
                                container.setVisibility(View.GONE);
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onBannerClicked(MoPubView banner) {
                        }

                        @Override
                        public void onBannerExpanded(MoPubView banner) {
                        }

                        @Override
                        public void onBannerCollapsed(MoPubView banner) {
                        }
                    });
                    // The listener is set before loadAd so the loaded and failed callbacks reach
                    // it.
                    adView.loadAd();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Requests a static native ad with the getFbnativeId id and, when one arrives, renders it and
     * appends the view to nativeAdLayout; a failure is only logged, and the layout is not hidden.
     */
    public void loadMopubNative(Activity activity, final LinearLayout nativeAdLayout) {
        try {
            if (ApiConfig.isNetworkAvailable(activity)) {
                if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getFbnativeId() != null && !ApiConfig.cachedResponse.getFbnativeId().equals("")) {
                    MoPubNative.MoPubNativeNetworkListener moPubNativeNetworkListener = new MoPubNative.MoPubNativeNetworkListener() {
                        @Override
                        public void onNativeLoad(NativeAd nativeAd) {
                            // Verbose log under tag "AAA"; it has no effect on the flow.
                            Log.v("AAA", "sucess ");
                            NativeAd.MoPubNativeEventListener moPubNativeEventListener = new NativeAd.MoPubNativeEventListener() {
                                @Override
                                public void onImpression(View view) {

                                }

                                @Override
                                public void onClick(View view) {

                                }
                            };
                            // This binder is what the AdapterHelper call below receives to build
                            // the ad view.
                            ViewBinder viewBinder = new ViewBinder.Builder(0).build();
                            AdapterHelper adapterHelper = new AdapterHelper(activity, 0, 3);
                            // A null first argument means no existing view is reused, so a new
                            // view is built under nativeAdLayout.
                            View adView = adapterHelper.getAdView(null, nativeAdLayout, nativeAd, viewBinder);
                            nativeAd.setMoPubNativeEventListener(moPubNativeEventListener);
                            // There is no emptiness check or removeAllViews here, so every
                            // successful call appends one more ad view to the layout.
                            nativeAdLayout.addView(adView);
                        }

                        @Override
                        public void onNativeFail(NativeErrorCode nativeErrorCode) {
                            Log.v("AAA", "nativeErrorCode " + nativeErrorCode);

                        }
                    };
                    // The network listener is given to the constructor, so it receives the results
                    // of makeRequest below.
                    MoPubNative moPubNative = new MoPubNative(activity, ApiConfig.cachedResponse.getFbnativeId(), moPubNativeNetworkListener);
                    // The ids in this binder must exist in native_ad_layout so the static renderer
                    // can place the title, text, images, privacy icon and sponsored label.
                    ViewBinder viewBinder = new ViewBinder.Builder(R.layout.native_ad_layout)
                            .mainImageId(R.id.native_ad_main_image)
                            .iconImageId(R.id.native_ad_icon_image)
                            .titleId(R.id.native_ad_title)
                            .textId(R.id.native_ad_text)
                            .privacyInformationIconImageId(R.id.native_ad_privacy_information_icon_image)
                            .sponsoredTextId(R.id.native_sponsored_text_view)
                            .build();
                    MoPubStaticNativeAdRenderer moPubStaticNativeAdRenderer = new MoPubStaticNativeAdRenderer(
                            viewBinder);
                    // The renderer is registered before the request is made, so a loaded ad has a
                    // renderer matching the binder's layout.
                    moPubNative.registerAdRenderer(moPubStaticNativeAdRenderer);
                    // These assets are sent with the request below as the ones wanted.
                    EnumSet<RequestParameters.NativeAdAsset> desiredAssets = EnumSet.of(RequestParameters.NativeAdAsset.TITLE,
                            RequestParameters.NativeAdAsset.TEXT, RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT,
                            RequestParameters.NativeAdAsset.MAIN_IMAGE, RequestParameters.NativeAdAsset.ICON_IMAGE,
                            RequestParameters.NativeAdAsset.STAR_RATING);
                    RequestParameters requestParameters = new RequestParameters.Builder()
                            .desiredAssets(desiredAssets)
                            .build();
                    // The request runs asynchronously; its result arrives later through
                    // onNativeLoad or onNativeFail.
                    moPubNative.makeRequest(requestParameters);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a banner with the given size and the getFbBannerId id, and attaches it to the
     * container only after it loads.
     */
    public void loadFacebookBanner(Activity activity, final ViewGroup container, com.facebook.ads.AdSize adSize) {
        try {
            if (ApiConfig.isNetworkAvailable(activity)) {
                if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getFbBannerId() != null && !ApiConfig.cachedResponse.getFbBannerId().equals("")) {
                    // Final so the listener can add this same view to the container once it loads.
                    final AdView adView = new AdView(activity, ApiConfig.cachedResponse.getFbBannerId(), adSize);
                    AdListener adListener = new AdListener() {
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            try {
                                // On error the container is hidden, the same as for the other
                                // banner loaders.
                                container.setVisibility(View.GONE);
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            try {
                                // Adds the view only when the container is empty, keeping one
                                // banner per container.
                                if (container.getChildCount() == 0)
                                    container.addView(adView);
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }
                    };
                    // The listener is passed through the load config built from this view rather
                    // than set on the view directly.
                    AdView.AdViewLoadConfig loadAdConfig = adView.buildLoadAdConfig().withAdListener(adListener).build();
                    adView.loadAd(loadAdConfig);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * With an ad held, it shows a spinner, waits 1000 ms, shows the ad, and starts the Intent only
     * from the dismissal or show-failure callback. With no ad held, it requests one for next time
     * and starts the Intent at once. If neither callback fires, the Intent is never started.
     */
    public void showAmb2InterstitialAndStart(final Activity activity, final Intent intent, final boolean finish) {
        try {
            if (amb2Interstitial != null) {
                // The held ad is kept here, since its show callback clears the slot before a
                // second call's delayed run comes.
                final InterstitialAd ad = amb2Interstitial;

                // The dialog cannot be cancelled, so back presses during the one-second wait do
                // not dismiss it.
                final ProgressDialog progress = new ProgressDialog(activity);
                progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progress.setTitle("Ad Loading");
                progress.setMessage("Please Wait...");
                progress.setCancelable(false);
                progress.show();

                // Show the ad after a short delay while the progress dialog is visible
                new Handler().postDelayed(new Runnable() {
                    // Runs 1000 ms after posting, on the Looper of the thread that made the call.
                    public void run() {
                        // The callback goes on the captured ad before show(), so dismissal and
                        // failure always reach the navigation code.
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                try {
                                    // By the time this runs after a normal show,
                                    // onAdShowedFullScreenContent has already cleared the slot, so
                                    // the reload actually requests a new ad.
                                    loadAmb2Interstitial(activity);
                                    activity.startActivity(intent);
                                    // When finish is true, the current activity closes after the
                                    // new one starts, so back navigation skips it.
                                    if (finish)
                                        activity.finish();
                                } catch (Exception e) {

                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                // An ad that can't show is dropped and the screen opens as on dismissal.
                                amb2Interstitial = null;
                                onAdDismissedFullScreenContent();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                amb2Interstitial = null;
                            }
                        });
                        // The dialog is dismissed right after show() is called, once the ad is
                        // taking over the screen.
                        ad.show(activity);
                        progress.dismiss();
                    }
                }, 1000);

            } else {
                // The reload is requested before navigating so an ad may be ready by the next
                // call.
                loadAmb2Interstitial(activity);
                activity.startActivity(intent);
                if (finish)
                    activity.finish();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Same flow as showAmb2InterstitialAndStart, using the amb slot and loadAmbInterstitial.
     */
    public void showAmbInterstitialAndStart(final Activity activity, final Intent intent, final boolean finish) {
        try {
            if (ambInterstitial != null) {
                // Captured because onAdShowedFullScreenContent clears ambInterstitial while this
                // ad is still being used.
                final InterstitialAd ad = ambInterstitial;

                final ProgressDialog progress = new ProgressDialog(activity);
                progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progress.setTitle("Ad Loading");
                progress.setMessage("Please Wait...");
                progress.setCancelable(false);
                progress.show();

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                try {
                                    // The slot was emptied when the ad showed, so this reload is
                                    // not skipped by its null check.
                                    loadAmbInterstitial(activity);
                                    activity.startActivity(intent);
                                    if (finish)
                                        activity.finish();
                                } catch (Exception e) {

                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                // Clearing first lets the dismissal path's reload request a new ad
                                // rather than return early.
                                ambInterstitial = null;
                                onAdDismissedFullScreenContent();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                ambInterstitial = null;
                            }
                        });
                        ad.show(activity);
                        progress.dismiss();
                    }
                }, 1000);

            } else {
                // No ad is held, so the Intent starts immediately with no dialog.
                loadAmbInterstitial(activity);
                activity.startActivity(intent);
                if (finish)
                    activity.finish();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Same flow as the other show methods, using the adx slot and loadAdxInterstitial.
     */
    public void showAdxInterstitialAndStart(final Activity activity, final Intent intent, final boolean finish) {
        try {
            if (adxInterstitial != null) {
                // Captured so the delayed run still has the ad after the show callback sets
                // adxInterstitial to null.
                final AdManagerInterstitialAd ad = adxInterstitial;

                final ProgressDialog progress = new ProgressDialog(activity);
                progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progress.setTitle("Ad Loading");
                progress.setMessage("Please Wait...");
                progress.setCancelable(false);
                progress.show();

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                try {
                                    // Reloads into the emptied slot before the next screen starts.
                                    loadAdxInterstitial(activity);
                                    activity.startActivity(intent);
                                    if (finish)
                                        activity.finish();
                                } catch (Exception e) {

                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                // A failed show drops the ad, then reuses the dismissal path to
                                // reload and navigate.
                                adxInterstitial = null;
                                onAdDismissedFullScreenContent();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                adxInterstitial = null;
                            }
                        });
                        ad.show(activity);
                        progress.dismiss();
                    }
                }, 1000);

            } else {
                // Starts the next screen directly and requests an ad for the next call.
                loadAdxInterstitial(activity);
                activity.startActivity(intent);
                if (finish)
                    activity.finish();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Same delay and dialog as the other show methods, but it works through the MoPub listener.
     * The listener is replaced before show(), so load and failure events set up in
     * loadMopubInterstitial no longer apply, and navigation happens only on dismissal.
     */
    public void showMopubInterstitialAndStart(final Activity activity, final Intent intent, final boolean finish) {
        try {
            if (mopubInterstitial != null) {
                // Because the slot is filled when a request starts, this ad may still be loading
                // when it is captured here.
                final MoPubInterstitial ad = mopubInterstitial;

                final ProgressDialog progress = new ProgressDialog(activity);
                progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progress.setTitle("Ad Loading");
                progress.setMessage("Please Wait...");
                progress.setCancelable(false);
                progress.show();

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // The empty loaded and failed handlers here mean a show attempt that never
                        // displays triggers no navigation.
                        ad.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
                            @Override
                            public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                            }

                            @Override
                            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                            }

                            @Override
                            public void onInterstitialShown(MoPubInterstitial interstitial) {
                                // Clearing on show is what lets loadMopubInterstitial create a new
                                // object when the ad is dismissed.
                                mopubInterstitial = null;
                            }

                            @Override
                            public void onInterstitialClicked(MoPubInterstitial interstitial) {

                            }

                            @Override
                            public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                                try {
                                    // The slot is already null here, so this creates and loads a
                                    // fresh interstitial before the next screen starts.
                                    loadMopubInterstitial(activity);
                                    activity.startActivity(intent);
                                    if (finish)
                                        activity.finish();
                                } catch (Exception e) {

                                }
                            }
                        });
                        // show() is called after the new listener is in place, so the shown and
                        // dismissed events reach it.
                        ad.show();
                        progress.dismiss();
                    }
                }, 1000);

            } else {
                // When the slot is null, the load starts a new request and navigation does not
                // wait for it.
                loadMopubInterstitial(activity);
                activity.startActivity(intent);
                if (finish)
                    activity.finish();
            }
        } catch (Exception e) {

        }
    }
}
