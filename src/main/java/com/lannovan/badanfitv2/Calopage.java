/*
 * Shows the calorie figure passed in the myKey extra and splits it into three ranges of 55–60,
 * 25–30 and 15–20 percent, shown in the carbo, prot and charb text views. The upper end of each
 * range is then drawn as one bar of a bar chart. An interstitial ad is created and loaded in
 * onCreate, and its listener shows the ad as soon as it loads.
 */
package com.lannovan.badanfitv2;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Calopage extends Activity {
    private BarChart barchart;

    Button btn;

    private InterstitialAd mInterstitialAd;
    private LineChart lichart2;
    private LineChart lichart;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.displaycalo);
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        barchart=(BarChart)findViewById(R.id.barchart);

        Bundle extras = getIntent().getExtras();
        // Requires the myKey extra, which Bmicalcclass puts as text like "1645.0"; without extras
        // or the key this line throws NullPointerException.
        String myKey = extras.get("myKey").toString();

        TextView carv=(TextView)findViewById(R.id.calory);
        carv.setText(myKey+" کالری ");

        TextView carbo=(TextView)findViewById(R.id.textViewcarbo);
        TextView prot=(TextView)findViewById(R.id.textViewprot);
        TextView charb=(TextView)findViewById(R.id.textViewcharb);

        // Example: for 2000 the three text views read 1100 to 1200, 500 to 600 and 300 to 400,
        // each end rounded separately.
        double aa=Double.valueOf(myKey);
        double acarbo55=aa*0.55;
        double acarbo60=aa*0.6;

        carbo.setText(Math.round(acarbo55)+" تا "+Math.round(acarbo60)+" کالری");

        double aprot=aa*0.25;
        double aprot30=aa*0.3;
        prot.setText(Math.round(aprot)+" تا "+Math.round(aprot30)+" کالری");

        double achrb=aa*0.15;
        double achrb20=aa*0.2;
        charb.setText(Math.round(achrb)+" تا "+Math.round(achrb20)+" کالری");

        acarbo55=Math.round(acarbo60);
        aprot=Math.round(aprot30);
        achrb=Math.round(achrb20);

        String[] labels={ "کربوهیدرات", "پروتئین", "چربی" };
        barchart.setDescription("کالری مصرفی");
        ArrayList<BarEntry> entries = new ArrayList<BarEntry>();
        // Bars use only the upper bound of each range, at x indices 0, 1 and 2 matching the order
        // of labels2; for 2000 they are 1200, 600 and 400.
        entries.add(new BarEntry(Math.round(acarbo60) , 0));
        entries.add(new BarEntry(Math.round(aprot30), 1));
        entries.add(new BarEntry(Math.round(achrb20) , 2));


        BarDataSet dataset = new BarDataSet(entries, "# of Calls");

        ArrayList<String> labels2 = new ArrayList<String>();
        labels2.add("کربوهیدرات");
        labels2.add("پروتئین");
        labels2.add("چربی");



        dataset.setColors(ColorTemplate.COLORFUL_COLORS);
        // This constructor pairs x labels with the data set, so labels2 must have one entry per
        // bar index.
        BarData data = new BarData(labels2, dataset); // initialize the Bardata with argument labels and dataSet
        barchart.animateY(5000);
        barchart.setData(data);


        // Called right after loadAd, so the ad is normally not loaded yet; onAdLoaded shows it
        // once it loads.
        showInterstitial();

    }

    /**
     * The listener's onAdLoaded calls showInterstitial, so every ad this activity loads is shown
     * as soon as it is ready; close and failure do nothing.
     */
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_adforcalories_unit_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdClosed() {

            }
        });
        return interstitialAd;
    }

    private void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
          mInterstitialAd.show();

        }
    }

    /**
     * Must run after mInterstitialAd is assigned, since it calls loadAd on that field.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        mInterstitialAd.loadAd(adRequest);
    }
}
