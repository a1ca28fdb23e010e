package com.google.ads.consent;

/**
 * Stand-in for the Google consent SDK's answer to a consent status request, which no registry
 * here serves.
 */
public interface ConsentInfoUpdateListener {

    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String reason);
}
