/*
 * Collects height, weight and age plus activity and gender picks, computes a daily calorie figure
 * and hands it to Calopage as the string extra myKey. A gender-specific linear formula in weight,
 * height and age is scaled by an activity factor, rounded, and sent as text such as "1645.0".
 * Alongside, an interstitial ad is created and loaded at start. The first time one loads, the
 * listener clicks the header, whose handler shows it, and each close or failed show builds and
 * loads a fresh ad. The adShown flag is shared by the header path and the ad listener.
 */
package com.lannovan.badanfitv2;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Bmicalcclass extends Activity {
    private static final int START_LEVEL = 1;
    Button btn;
    Button btn2;
    Spinner snactivity;
    Spinner anagender;
    TextView headtext;
    /**
     * Set once the first loaded ad has been shown through the header click; later loads then wait
     * for a manual tap.
     */
    boolean adShown;
    private int mLevel;
    private InterstitialAd mInterstitialAd;
    EditText txtghad, txtsen, txtvazn;
    String stghad;
    String stvazn;
    String stage;
    String activityLevel;
    String gender;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculatecallery);
        headtext = findViewById(R.id.texheadercalc);
        adShown = false;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Tapping the header is the only path that shows an ad; onAdLoaded reuses it through
        // performClick.
        headtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
            }
        });
        // The ad must exist before loadInterstitial, which calls loadAd on this field.
        this.mInterstitialAd = newInterstitialAd();
        loadInterstitial();
        this.btn = findViewById(R.id.btncalculate);
        this.snactivity = findViewById(R.id.spinneractivity);
        this.anagender = findViewById(R.id.spinnergendr);
        this.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtghad = findViewById(R.id.txtmesure);
                txtvazn = findViewById(R.id.txtwheit);
                txtsen = findViewById(R.id.txtage);
                // Empty or non-numeric text such as "." gets the toast instead of a calculation.
                if (isNumber(txtghad) && isNumber(txtvazn) && isNumber(txtsen)) {
                    stghad = txtghad.getText().toString();
                    stvazn = txtvazn.getText().toString();
                    stage = txtsen.getText().toString();
                    // getSelectedItem assumes each spinner has entries; the trimmed text is
                    // matched against fixed labels below.
                    activityLevel = snactivity.getSelectedItem().toString().trim();
                    gender = anagender.getSelectedItem().toString().trim();
                    // Only two gender labels are handled; any other selection falls through both
                    // branches and the click does nothing.
                    if (gender.equals("زن")) {
                        // Example: weight 60, height 165, age 30 gives 655 + 576 + 280.5 - 141 =
                        // 1370.5, and the first activity label multiplies it to 1644.6.
                        double calories = 655.0 + 9.6 * Double.valueOf(stvazn) + 1.7 * Double.valueOf(stghad) - 4.7 * Double.valueOf(stage);
                        // Activity labels must match the spinner entries exactly after trim; an
                        // unmatched label leaves calories unscaled.
                        if (activityLevel.equals("بدون فعالیت")) {
                            calories *= 1.2;
                        } else if (activityLevel.equals("کم فعالیت")) {
                            calories *= 1.375;
                        } else if (activityLevel.equals("فعالیت متوسط")) {
                            calories *= 1.55;
                        } else if (activityLevel.equals("فعال")) {
                            calories *= 1.725;
                        } else if (activityLevel.equals("بیش فعال")) {
                            calories *= 1.9;
                        }
                        // Math.round returns a long, widened back to double, so 1644.6 becomes
                        // 1645.0 and the extra reads "1645.0"; Calopage parses it with
                        // Double.valueOf.
                        double rounded = Math.round(calories);
                        Intent intent = new Intent(Bmicalcclass.this, Calopage.class);
                        intent.putExtra("myKey", Double.toString(rounded));
                        startActivity(intent);
                    } else if (gender.equals("مرد")) {
                        // Example: weight 70, height 175, age 30 gives 66 + 959 + 875 - 204 =
                        // 1696, and the middle activity factor 1.55 makes 2628.8, rounded to 2629.
                        double calories = 66.0 + 13.7 * Double.valueOf(stvazn) + 5.0 * Double.valueOf(stghad) - 6.8 * Double.valueOf(stage);
                        if (activityLevel.equals("بدون فعالیت")) {
                            calories *= 1.2;
                        } else if (activityLevel.equals("کم فعالیت")) {
                            calories *= 1.375;
                        } else if (activityLevel.equals("فعالیت متوسط")) {
                            calories *= 1.55;
                        } else if (activityLevel.equals("فعال")) {
                            calories *= 1.725;
                        } else if (activityLevel.equals("بیش فعال")) {
                            calories *= 1.9;
                        }
                        double rounded = Math.round(calories);
                        Intent intent = new Intent(Bmicalcclass.this, Calopage.class);
                        intent.putExtra("myKey", Double.toString(rounded));
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(getBaseContext(), "اطلاعات را صحیح  و کامل وارد نمایید", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Accepts any text Double.valueOf parses, including surrounding spaces, negatives and forms
     * like 1e2; empty text throws NumberFormatException and returns false.
     */
    private static boolean isNumber(EditText field) {
        try {
            Double.valueOf(field.getText().toString());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Each call builds a separate ad object with its own listener, all bound to the same ad unit
     * id from resources.
     */
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_adforcalories_unit_id));
        interstitialAd.setAdListener(new AdListener() {
            // Failures are ignored; no retry is scheduled here, so the next attempt comes from a
            // header tap through showInterstitial.
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdLoaded() {
                // Show the first loaded ad once by simulating a tap on the header
                if (!adShown) {
                    headtext.performClick();
                    adShown = true;
                }
            }

            // Closing an ad immediately requests the next one so a later header tap has something
            // to show.
            @Override
            public void onAdClosed() {
                goToNextLevel();
            }
        });
        return interstitialAd;
    }

    /**
     * When no ad is ready, the toast tells the user and a fresh ad is created and loaded,
     * replacing any still-loading one.
     */
    private void showInterstitial() {
        if (this.mInterstitialAd != null && this.mInterstitialAd.isLoaded()) {
            this.mInterstitialAd.show();
            return;
        }
        Toast.makeText(this, "Ad did not load", Toast.LENGTH_SHORT).show();
        goToNextLevel();
    }

    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        this.mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Shared by onAdClosed and the not-loaded branch of showInterstitial.
     */
    private void goToNextLevel() {
        this.mInterstitialAd = newInterstitialAd();
        loadInterstitial();
    }
}
