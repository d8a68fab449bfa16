package app.ads;

import com.elvalia.adlib.AdLibStringIds;

/**
 * Fixed configuration: both values are constants and never change at runtime.
 */
public final class DefaultAppOpenBiddingConfig implements AppOpenBiddingConfig {

    /**
     * The app open ad is disabled by default.
     */
    @Override
    public boolean isEnabled() {
        return false;
    }

    /**
     * The resource id of the app open bidding configuration.
     */
    @Override
    public int getBiddingId() {
        return AdLibStringIds.bidding_app_open;
    }
}
