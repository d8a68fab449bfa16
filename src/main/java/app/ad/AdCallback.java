/*
 * Ad callback contract: state queries, a color setter, and load and show events.
 */
package app.ad;

public interface AdCallback {
    boolean isEnabled();

    int getProgress();

    float getAlpha();

    void setColors(int[] colors);

    void onAdLoaded();

    void onAdShowed();
}
