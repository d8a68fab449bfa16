/*
 * Exposes an on/off switch and an integer bidding id for the app open ad.
 */
package app.ads;

public interface AppOpenBiddingConfig {
    boolean isEnabled();

    int getBiddingId();
}
