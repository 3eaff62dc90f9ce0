/*
 * Asks the user to confirm leaving. Confirming opens ThankYouActivity, possibly behind an
 * interstitial chosen by a shared counter, and cancelling goes back. Under the buttons, a
 * three-column grid lists apps from the cached remote config when that list has entries.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.notify.ui.AppsAdapter;
import ads.loader.AdManager;
import ads.loader.ApiConfig;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;

public class ExitActivity extends AppCompatActivity {
    private void onExitConfirmClick(View view) {
        Intent intent = new Intent(this, ThankYouActivity.class);
        try {
            // One counter value picks which interstitial (if any) is shown before leaving
            int counter = AdManager.getInstance().incrementCounter();
            // The tests run in this order and the first count that divides the counter wins. With
            // counter 6, ad_mob_count 4 and ad2_mob_count 3, 6 % 4 is 2, so the second
            // interstitial is shown. A zero count makes % throw, as does a null cached config, and
            // both cases fall to the catch.
            if (counter % ApiConfig.cachedResponse.getAd_mob_count() == 0) {
                AdManager.getInstance().showAmbInterstitialAndStart(this, intent, false);
            } else if (counter % ApiConfig.cachedResponse.getAd2_mob_count() == 0) {
                AdManager.getInstance().showAmb2InterstitialAndStart(this, intent, false);
            } else if (counter % ApiConfig.cachedResponse.getFbadCount() == 0) {
                AdManager.getInstance().showMopubInterstitialAndStart(this, intent, false);
            } else if (counter % ApiConfig.cachedResponse.getAdx_count() == 0) {
                AdManager.getInstance().showAdxInterstitialAndStart(this, intent, false);
            } else {
                startActivity(intent);
            }
        } catch (Exception unused) {
            // Any failure in the ad path still moves on to ThankYouActivity.
            startActivity(intent);
        }
    }

    private void onExitCancelClick(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_exit);
        Button yesButton = findViewById(R.id.yes);
        Button noButton = findViewById(R.id.no);
        yesButton.setOnClickListener(this::onExitConfirmClick);
        noButton.setOnClickListener(this::onExitCancelClick);
        try {
            RecyclerView recyclerView = findViewById(R.id.rcAppsList);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            // If there is no config or the list is empty, the grid gets no adapter and shows
            // nothing.
            if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getAppsList() != null && ApiConfig.cachedResponse.getAppsList().size() > 0) {
                recyclerView.setAdapter(new AppsAdapter(this, ApiConfig.cachedResponse.getAppsList()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
