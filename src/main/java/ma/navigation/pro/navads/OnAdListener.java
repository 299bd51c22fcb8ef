/*
 * Callbacks that report a shown ad's close, completion, failure or click.
 */
package ma.navigation.pro.navads;

public interface OnAdListener {
    void onAdClosed();

    void onAdCompleted();

    void onAdFailed();

    void onAdClicked();
}
