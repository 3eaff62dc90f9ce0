/*
 * Shows an about screen whose version label is built from a fixed string as "( 1.0 )", with a back
 * image that returns through onBackPressed.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;

public class AboutActivity extends AppCompatActivity {
    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_about);
        ImageView backButton = findViewById(R.id.back_about);
        ((TextView) findViewById(R.id.version)).setText(String.format("( %s )", new Object[]{"1.0"}));
        // The method reference fits onBackClick's View parameter to the click listener's
        // signature.
        backButton.setOnClickListener(this::onBackClick);
    }
}
