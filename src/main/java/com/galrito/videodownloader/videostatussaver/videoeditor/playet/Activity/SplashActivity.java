/*
 * Shows an animated logo while it waits for the network, fetches a remote configuration into the
 * static ApiConfig.cachedResponse, and then either plays one interstitial chosen by that
 * configuration or opens StartActivity at once. onCreate starts a loop of checkConnection and
 * fetchConfig that repeats every 2000 ms while offline or while the fetch fails; a successful
 * response calls showAdByType. Each ad path asks AdManager to preload interstitials and then
 * starts StartActivity and finishes the splash, whether the load fails or the shown ad is
 * dismissed or fails to show. StartActivity reads the same cached configuration, so it must be
 * stored before navigation.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import ads.loader.AdManager;
import ads.loader.ApiConfig;
import ads.loader.ApiService;
import ads.loader.RetrofitClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Model.ResponseModel;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * SplashActivity
 *
 * Entry screen that:
 * - Performs basic connectivity checks.
 * - Loads the remote {@link ResponseModel} configuration via {@link RetrofitClient}.
 * - Initializes MoPub SDK when a Facebook banner id is provided.
 * - Decides which ad to show (AdMob interstitials / ADX / second AMB) and navigates
 *   to {@link StartActivity} after ads load or fail.
 */
public class    SplashActivity extends AppCompatActivity {


    /** Build an empty SDK initialization listener. */
    public final SdkInitializationListener createSdkListener() {
        // Returns a listener whose callback is empty, so nothing in this class waits for or reacts
        // to MoPub initialization finishing; onResponse calls showAdByType straight after
        // initializeSdk.
        return new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {

            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, since the platform throws if a window feature is
        // requested after content is set; with the fullscreen flag below the splash fills the
        // screen with no title or status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        setContentView(R.layout.activity_splash);

        ImageView imgLogo = findViewById(R.id.imgLogo);

        Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
        // zoomOut runs first; its listener starts zoomIn when it ends, and zoomIn's listener
        // starts zoomOut again, so the logo pulses in and out for as long as the splash stays up.
        // Both listeners are set in this same onCreate call, before the first frame is drawn, so
        // the first end is already reported.
        imgLogo.startAnimation(zoomOut);
        zoomIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imgLogo.startAnimation(zoomOut);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        zoomOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imgLogo.startAnimation(zoomIn);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Starts the network check and config fetch; the logo animation above keeps running while
        // they wait.
        try {
            checkConnection();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Validate that internet is available then fetch config,
     * otherwise retry after a short delay.
     */
    public final void checkConnection() {
        // Runs from onCreate and again from the delayed retries below and in fetchConfig's
        // onFailure.
        try {
            // A splash that is being left stops here, so no retry outlives it.
            if (isFinishing()) {
                return;
            }
            // Only when ApiConfig reports a network is the config requested; fetchConfig itself
            // does not check again.
            if (ApiConfig.isNetworkAvailable(this)) {
                fetchConfig();

            } else {
                // While offline this reschedules itself every 2000 ms with a toast each time, with
                // no attempt limit, until the network is available or the splash is left.
                new Handler().postDelayed(this::checkConnection, 2000);
                Toast.makeText(SplashActivity.this, "Please check your internet connection", Toast.LENGTH_LONG).show();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Fetch app configuration from backend.
     */
    public final void fetchConfig() {
        // If building the service or the call throws, the catch ends this attempt silently and no
        // retry is scheduled.
        try {
            // The full request address is built by joining the base URL and the endpoint from the
            // ApiConfig singleton, with nothing added between them, and handed whole to
            // apiService.fetchConfig.
            String restApiUrl = ApiConfig.getInstance().getBaseUrl() + ApiConfig.getInstance().getApiEndpoint();
            ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
            Call<ResponseModel> call = apiService.fetchConfig(restApiUrl);
            // enqueue returns at once; the result arrives later in one of the two callbacks, which
            // either schedule another attempt or move on to ad selection.
            call.enqueue(new Callback<ResponseModel>() {
                @Override
                public void onFailure(Call<ResponseModel> call, Throwable t) {
                    // Shows a toast, then tries again after the same delay as the offline path.
                    try {
                        Toast.makeText(SplashActivity.this, "Something went wrong Please Try again or Restart the app.", Toast.LENGTH_SHORT).show();
                        // The retry goes back through checkConnection, so the network is tested
                        // again and a finishing splash stops the loop.
                        new Handler().postDelayed(SplashActivity.this::checkConnection, 2000);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                    try {
                        // The body goes into the shared static field before anything reads it;
                        // showAdByType, the three load methods and StartActivity all take their
                        // ids and counts from it.
                        ApiConfig.cachedResponse = response.body();

                        // MoPub is initialized only when this id is non-null; without it the flow
                        // goes straight to ad selection.
                        boolean hasFbBannerId = ApiConfig.cachedResponse.getFbBannerId() != null;

                        if (hasFbBannerId) {
                            SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(ApiConfig.cachedResponse.getFbBannerId()).build();
                            // The splash itself is the context, paired with the empty listener
                            // from createSdkListener.
                            MoPub.initializeSdk(SplashActivity.this, sdkConfiguration, createSdkListener());
                        }
                        // Continue app flow with ad selection / loading.
                        showAdByType();

                    } catch (Exception ex) {
                        // An error status or an empty body leaves no config: handled as a failed fetch.
                        onFailure(call, ex);
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Show the appropriate ad based on the configured show_amb_load value:
     * 1 → AMB interstitial
     * 2 → ADX interstitial
     * 3 → AMB2 interstitial
     * Any other value leads to direct navigation to {@link StartActivity}.
     */
    public final void showAdByType() {
        // The remote value is a string and is matched as text. Example: "2" loads the ADX
        // interstitial, while "0", "4" or "02" fall to the default branch.
        String adType = ApiConfig.cachedResponse.getShow_amb_load();
        switch (adType) {
            case "1":
                // Cases 1 to 3 leave navigation to the callbacks of the chosen load method.
                loadAmbInterstitial();
                break;
            case "2":
                loadAdxInterstitial();
                break;
            case "3":
                loadAmb2Interstitial();
                break;
            default:
                try {
                    // No ad is shown on this branch: the four preloads are only requested, and
                    // StartActivity opens without waiting for them.
                    AdManager.getInstance().loadAmbInterstitial(this);
                    AdManager.getInstance().loadAdxInterstitial(this);
                    AdManager.getInstance().loadMopubInterstitial(SplashActivity.this);
                    AdManager.getInstance().loadAmb2Interstitial(this);
                    Intent i = new Intent(SplashActivity.this, StartActivity.class);
                    startActivity(i);
                    // finish removes the splash so Back from StartActivity does not return to it;
                    // every exit path here pairs startActivity with finish the same way.
                    finish();
                } catch (Exception ex) {
                    // A failure while preloading or navigating is only logged, leaving the splash
                    // on screen.
                    ex.printStackTrace();
                }
                break;
        }
    }

    // Load AMB interstitial ad and wire callbacks to move to StartActivity.
    private void loadAmbInterstitial() {
        // A default request for the id from getAmb_inter_id; the splash stays up until one of the
        // callbacks below runs.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
                SplashActivity.this,
                ApiConfig.cachedResponse.getAmb_inter_id(),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        try {
                            // Even when the splash ad fails, the four interstitials are requested
                            // from AdManager before StartActivity opens.
                            AdManager.getInstance().loadAmbInterstitial(SplashActivity.this);
                            AdManager.getInstance().loadAdxInterstitial(SplashActivity.this);
                            AdManager.getInstance().loadMopubInterstitial(SplashActivity.this);
                            AdManager.getInstance().loadAmb2Interstitial(SplashActivity.this);
                            // The inner try keeps a navigation error apart from the preloads; an
                            // exception from any preload above jumps to the outer catch and skips
                            // navigation.
                            try {
                                startActivity(new Intent(SplashActivity.this, StartActivity.class));
                                finish();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // Navigation on this path happens in the callback's
                        // onAdDismissedFullScreenContent override, which a failed show runs too, so
                        // the splash stays until the ad is dismissed or fails to show.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                try {
                                    // The new screen is started first, then the splash closes,
                                    // once the ad is dismissed.
                                    startActivity(new Intent(SplashActivity.this, StartActivity.class));
                                    finish();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                onAdDismissedFullScreenContent();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {

                            }
                        });

                        // These preloads are requested before show(...) is called on the received
                        // object.
                        AdManager.getInstance().loadAmbInterstitial(SplashActivity.this);
                        AdManager.getInstance().loadAmb2Interstitial(SplashActivity.this);
                        AdManager.getInstance().loadAdxInterstitial(SplashActivity.this);
                        AdManager.getInstance().loadMopubInterstitial(SplashActivity.this);
                        interstitialAd.show(SplashActivity.this);


                    }
                });

    }

    /**
     * Same flow as loadAmbInterstitial, using the ADX id and the request and callback types from
     * com.google.android.gms.ads.admanager.
     */
    private void loadAdxInterstitial() {
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        AdManagerInterstitialAd.load(
                SplashActivity.this,
                ApiConfig.cachedResponse.getAdx_inter_id(),
                adRequest,
                new AdManagerInterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        try {
                            // As in loadAmbInterstitial, a failed load still requests the four
                            // preloads and then opens StartActivity; the nested try separates only
                            // navigation errors.
                            AdManager.getInstance().loadAmbInterstitial(SplashActivity.this);
                            AdManager.getInstance().loadAdxInterstitial(SplashActivity.this);
                            AdManager.getInstance().loadMopubInterstitial(SplashActivity.this);
                            AdManager.getInstance().loadAmb2Interstitial(SplashActivity.this);
                            try {
                                startActivity(new Intent(SplashActivity.this, StartActivity.class));
                                finish();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                try {
                                    startActivity(new Intent(SplashActivity.this, StartActivity.class));
                                    finish();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // A show failure is routed to the dismissal handler, so this path
                                // also ends on StartActivity.
                                onAdDismissedFullScreenContent();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {

                            }
                        });
                        // Preloads come before show here too, in the order AMB, ADX, MoPub, AMB2.
                        AdManager.getInstance().loadAmbInterstitial(SplashActivity.this);
                        AdManager.getInstance().loadAdxInterstitial(SplashActivity.this);
                        AdManager.getInstance().loadMopubInterstitial(SplashActivity.this);
                        AdManager.getInstance().loadAmb2Interstitial(SplashActivity.this);
                        // Same last step as the other load methods: show once the navigating
                        // callback is attached.
                        interstitialAd.show(SplashActivity.this);
                    }
                });

    }

    /**
     * Load second AMB interstitial ad. On final completion, move to StartActivity.
     */
    private void loadAmb2Interstitial() {
        // Uses the id from getAmb2_inter_id with a default request.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
                SplashActivity.this,
                ApiConfig.cachedResponse.getAmb2_inter_id(),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        try {
                            // Preloads and navigation share one try here, so an exception from any
                            // of them skips the rest of this block and is only logged.
                            AdManager.getInstance().loadAmbInterstitial(SplashActivity.this);
                            AdManager.getInstance().loadAdxInterstitial(SplashActivity.this);
                            AdManager.getInstance().loadMopubInterstitial(SplashActivity.this);
                            AdManager.getInstance().loadAmb2Interstitial(SplashActivity.this);
                            Intent i = new Intent(SplashActivity.this, StartActivity.class);
                            startActivity(i);
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // Dismissal and a failed show both end on StartActivity, as in the other
                        // two load methods.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                try {
                                    startActivity(new Intent(SplashActivity.this, StartActivity.class));
                                    finish();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                onAdDismissedFullScreenContent();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {

                            }
                        });

                        AdManager.getInstance().loadAmbInterstitial(SplashActivity.this);
                        AdManager.getInstance().loadAdxInterstitial(SplashActivity.this);
                        AdManager.getInstance().loadMopubInterstitial(SplashActivity.this);
                        AdManager.getInstance().loadAmb2Interstitial(SplashActivity.this);
                        interstitialAd.show(SplashActivity.this);

                    }
                });


    }
}
