/*
 * Gates app launch on a consent flag kept in private shared preferences: with the flag set it
 * forwards straight to the Unity player activity, otherwise it shows a layout whose buttons store
 * agreement and forward, or close the app.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;

public class PrivacyPolicyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On first launch the key is absent, so the false default shows the policy.
        if (IsUserAgreed()) {
            StartUnityPlayerActivity();
        } else {
            ShowPrivacyPolicy();
        }
    }

    private void ShowPrivacyPolicy() {
        setContentView(R.layout.privacy_policy_layout);

        Button btnAgree = findViewById(R.id.btn_agree);
        Button btnDecline = findViewById(R.id.btn_decline);

        btnAgree.setOnClickListener(view -> {
                SetUserAgree();
                StartUnityPlayerActivity();
        });

        btnDecline.setOnClickListener(view -> {
                // Nothing is stored on decline, so the policy reappears next launch.
                finish();
                System.exit(0);
        });
    }

    private void StartUnityPlayerActivity() {
        Intent intent = new Intent(this, UnityPlayerActivity.class);
        startActivity(intent);
        // Finishing removes this screen, so Back from the player cannot return here.
        finish();
    }

    private boolean IsUserAgreed() {
        SharedPreferences sharedPreferences = getSharedPreferences("privacy_policy", MODE_PRIVATE);
        return sharedPreferences.getBoolean("agreed", false);
    }

    private void SetUserAgree() {
        SharedPreferences sharedPreferences = getSharedPreferences("privacy_policy", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("agreed", true);
        editor.apply();
    }
}
