package com.google.ads.consent;

import android.content.Context;

/**
 * Stand-in for the Google consent SDK, which no registry here serves: it asks no server and
 * answers at once as for a user outside the EEA, with no consent given and no consent form needed.
 */
public final class ConsentInformation {

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation();
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        listener.onConsentInfoUpdated(ConsentStatus.UNKNOWN);
    }
}
