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
        headtext = (TextView) findViewById(R.id.texheadercalc);
        adShown = false;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        headtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bmicalcclass.this.showInterstitial();
            }
        });
        this.mInterstitialAd = newInterstitialAd();
        loadInterstitial();
        this.btn = (Button) findViewById(R.id.btncalculate);
        this.snactivity = (Spinner) findViewById(R.id.spinneractivity);
        this.anagender = (Spinner) findViewById(R.id.spinnergendr);
        this.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bmicalcclass.this.txtghad = (EditText) Bmicalcclass.this.findViewById(R.id.txtmesure);
                Bmicalcclass.this.txtvazn = (EditText) Bmicalcclass.this.findViewById(R.id.txtwheit);
                Bmicalcclass.this.txtsen = (EditText) Bmicalcclass.this.findViewById(R.id.txtage);
                // Empty or non-numeric text such as "." gets the toast instead of a calculation.
                if (!Bmicalcclass.this.txtghad.getText().toString().equals("") && !Bmicalcclass.this.txtvazn.getText().toString().equals("") && !Bmicalcclass.this.txtsen.getText().toString().equals("")
                        && isNumber(Bmicalcclass.this.txtghad) && isNumber(Bmicalcclass.this.txtvazn) && isNumber(Bmicalcclass.this.txtsen)) {
                    Bmicalcclass.this.stghad = Bmicalcclass.this.txtghad.getText().toString();
                    Bmicalcclass.this.stvazn = Bmicalcclass.this.txtvazn.getText().toString();
                    Bmicalcclass.this.stage = Bmicalcclass.this.txtsen.getText().toString();
                    Bmicalcclass.this.activityLevel = Bmicalcclass.this.snactivity.getSelectedItem().toString().trim();
                    Bmicalcclass.this.gender = Bmicalcclass.this.anagender.getSelectedItem().toString().trim();
                    if (Bmicalcclass.this.gender.equals("زن")) {
                        // Resting energy from weight, height and age; for 60, 165 and 30 this
                        // gives 655 + 576 + 280.5 - 141 = 1370.5 before the activity factor.
                        double t = 655.0d + (9.6d * Double.valueOf(Bmicalcclass.this.stvazn).doubleValue()) + (1.7d * Double.valueOf(Bmicalcclass.this.stghad).doubleValue()) + ((-4.7d) * Double.valueOf(Bmicalcclass.this.stage).doubleValue());
                        // Activity labels must match the spinner entries exactly after trim; an
                        // unmatched label leaves t unscaled.
                        if (Bmicalcclass.this.activityLevel.equals("بدون فعالیت")) {
                            t *= 1.2d;
                        } else if (Bmicalcclass.this.activityLevel.equals("کم فعالیت")) {
                            t *= 1.375d;
                        } else if (Bmicalcclass.this.activityLevel.equals("فعالیت متوسط")) {
                            t *= 1.55d;
                        } else if (Bmicalcclass.this.activityLevel.equals("فعال")) {
                            t *= 1.725d;
                        } else if (Bmicalcclass.this.activityLevel.equals("بیش فعال")) {
                            t *= 1.9d;
                        }
                        // Math.round returns a long; stored as double, so the extra is sent as
                        // text like "1644.0".
                        double k = Math.round(t);
                        Intent i = new Intent(Bmicalcclass.this, Calopage.class);
                        // Calopage reads this key and parses it back with Double.valueOf, so the
                        // value must stay a numeric string.
                        i.putExtra("myKey", Double.toString(k));
                        Bmicalcclass.this.startActivity(i);
                    } else if (Bmicalcclass.this.gender.equals("مرد")) {
                        // Same shape as the other branch with larger coefficients; for 80, 180 and
                        // 30 this gives 66 + 1096 + 900 - 204 = 1858 before scaling.
                        double t2 = 66.0d + (13.7d * Double.valueOf(Bmicalcclass.this.stvazn).doubleValue()) + (5.0d * Double.valueOf(Bmicalcclass.this.stghad).doubleValue()) + ((-6.8d) * Double.valueOf(Bmicalcclass.this.stage).doubleValue());
                        if (Bmicalcclass.this.activityLevel.equals("بدون فعالیت")) {
                            t2 *= 1.2d;
                        } else if (Bmicalcclass.this.activityLevel.equals("کم فعالیت")) {
                            t2 *= 1.375d;
                        } else if (Bmicalcclass.this.activityLevel.equals("فعالیت متوسط")) {
                            t2 *= 1.55d;
                        } else if (Bmicalcclass.this.activityLevel.equals("فعال")) {
                            t2 *= 1.725d;
                        } else if (Bmicalcclass.this.activityLevel.equals("بیش فعال")) {
                            t2 *= 1.9d;
                        }
                        double k2 = Math.round(t2);
                        Intent i2 = new Intent(Bmicalcclass.this, Calopage.class);
                        i2.putExtra("myKey", Double.toString(k2));
                        Bmicalcclass.this.startActivity(i2);
                    }
                } else {
                    Toast.makeText(Bmicalcclass.this.getBaseContext(), "اطلاعات را صحیح  و کامل وارد نمایید", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private static boolean isNumber(EditText field) {
        try {
            Double.valueOf(field.getText().toString());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_adforcalories_unit_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdLoaded() {
                // Show the first loaded ad once by simulating a tap on the header
                if (!Bmicalcclass.this.adShown) {
                    // Going through the header click routes the first load through
                    // showInterstitial, the same path a user tap takes.
                    Bmicalcclass.this.headtext.performClick();
                    Bmicalcclass.this.adShown = true;
                }
            }

            @Override
            public void onAdClosed() {
                // Each closed ad is replaced by a fresh instance, because a shown interstitial is
                // not shown again.
                Bmicalcclass.this.goToNextLevel();
            }
        });
        return interstitialAd;
    }

    /**
     * Shows the loaded ad if any; otherwise reports it and starts a new load.
     */
    private void showInterstitial() {
        if (this.mInterstitialAd != null && this.mInterstitialAd.isLoaded()) {
            this.mInterstitialAd.show();
            return;
        }
        // When no ad is ready, a new load is started so a later header tap can succeed.
        Toast.makeText(this, "Ad did not load", Toast.LENGTH_SHORT).show();
        goToNextLevel();
    }

    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        this.mInterstitialAd.loadAd(adRequest);
    }

    private void goToNextLevel() {
        this.mInterstitialAd = newInterstitialAd();
        loadInterstitial();
    }
}
