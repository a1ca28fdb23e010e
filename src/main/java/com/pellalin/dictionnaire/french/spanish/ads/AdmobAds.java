package com.pellalin.dictionnaire.french.spanish.ads;

import android.app.Activity;
import android.content.Intent;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The app's ads: the banner of a screen, an interstitial when interstitial is true, and the ad
 * consent check that runs before the list screen opens.
 */
public class AdmobAds {

    private static final String PUBLISHER_ID = "pub-0000000000000000";
    private static final String INTERSTITIAL_ID = "ca-app-pub-0000000000000000/0000000000";

    private final Activity activity;
    private final AdView adView;
    private InterstitialAd interstitialAd;

    public AdmobAds(Activity activity, AdView adView, boolean interstitial) {
        this.activity = activity;
        this.adView = adView;
        if (interstitial) {
            interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId(INTERSTITIAL_ID);
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public void ShowBanner() {
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the interstitial if one has loaded, else asks for the next one.
     */
    public void ShowInterstitial() {
        if (interstitialAd.isLoaded())
            interstitialAd.show();
        else
            interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Asks for the user's consent status, then starts intent and closes the calling screen, also
     * when the status can't be had.
     */
    public void CheckEea(final Intent intent) {
        ConsentInformation.getInstance(activity).requestConsentInfoUpdate(new String[]{PUBLISHER_ID},
                new ConsentInfoUpdateListener() {
                    @Override
                    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                        open(intent);
                    }

                    @Override
                    public void onFailedToUpdateConsentInfo(String reason) {
                        open(intent);
                    }
                });
    }

    private void open(Intent intent) {
        activity.startActivity(intent);
        activity.finish();
    }
}
