package com.google.ads.consent;

/**
 * Stand-in for the Google consent SDK's consent status, which no registry here serves.
 */
public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
