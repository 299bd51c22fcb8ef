/*
 * Loads and shows rewarded ads on one network selected by a string key, forwarding results to two
 * listeners supplied by the caller. Each load installs an adapter on the shared ADSManager network
 * object that turns OnAdLoadListener calls into RewardedLoadListener calls. Each show installs an
 * OnAdListener that maps completion, failure and close to RewardedListener, and it reloads the
 * same network after close. IS_REWARDED_ON_LOADING records the last phase: 1 when loadRewarded
 * starts, 0 after a reward and 2 after a failure.
 */
package ma.navigation.pro.navads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

public class LoadRewarded {
    /**
     * Holds 0 before the first load because int fields default to zero, so a 0 alone does not show
     * that a reward was earned.
     */
    public int IS_REWARDED_ON_LOADING;

    private RewardedListener mRewardedListener;
    private RewardedLoadListener mRewardedLoadListener;

    private final Context context;
    private final Activity activity;

    /**
     * The context is used for loading, the connectivity check and the dialog. The activity is used
     * for showing and for the applovin load. The two are stored separately and may be different
     * objects.
     */
    public LoadRewarded(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;


    }


    public void loadAdmobRewarded() {
        // mRewardedLoadListener is read when the callback fires, not when the adapter is built. A
        // listener set after this call but before the result still receives it.
        ADSManager.ADMOB_ADS.setOnAdLoadListener(new OnAdLoadListener() {
            @Override
            public void onAdLoaded() {
                mRewardedLoadListener.onRewardedLoaded();
            }

            @Override
            public void onAdLoadFailed() {
                mRewardedLoadListener.onRewardedLoadFailed();
            }
        });
        // The adapter is installed before loading so that this load's result goes through it.
        ADSManager.ADMOB_ADS.loadRewarded(context);

    }


    public void loadFacebookRewarded() {
        ADSManager.FACEBOOK_ADS.setOnAdLoadListener(new OnAdLoadListener() {
            @Override
            public void onAdLoaded() {
                mRewardedLoadListener.onRewardedLoaded();
            }

            @Override
            public void onAdLoadFailed() {
                mRewardedLoadListener.onRewardedLoadFailed();
            }
        });
        ADSManager.FACEBOOK_ADS.loadRewarded(context);
    }


    public void loadIronsourceRewarded() {

        ADSManager.IRONSOURCE_ADS.setOnAdLoadListener(new OnAdLoadListener() {
            @Override
            public void onAdLoaded() {
                mRewardedLoadListener.onRewardedLoaded();
            }

            @Override
            public void onAdLoadFailed() {
                mRewardedLoadListener.onRewardedLoadFailed();
            }
        });
        // The ironSource rewarded load takes no Context, unlike the other networks.
        ADSManager.IRONSOURCE_ADS.loadRewarded();
    }


    public void loadApplovinRewarded() {
        ADSManager.APPLOVIN_ADS.setOnAdLoadListener(new OnAdLoadListener() {
            @Override
            public void onAdLoaded() {
                mRewardedLoadListener.onRewardedLoaded();
            }

            @Override
            public void onAdLoadFailed() {
                mRewardedLoadListener.onRewardedLoadFailed();
            }
        });
        ADSManager.APPLOVIN_ADS.loadRewarded(activity);
    }

    public void loadTapdaqRewarded() {

    }


    public void showAdmobRewarded() {

        if (ADSManager.ADMOB_ADS.IS_REWARDED_LOADED) {
            // For AdMob the reward arrives through this show callback rather than through
            // onAdCompleted, which is left empty below.
            ADSManager.ADMOB_ADS.REWARDED_AD.show(activity, rewardItem -> {
                IS_REWARDED_ON_LOADING = 0;
                mRewardedListener.onRewardedCompleted();
            });
            ADSManager.ADMOB_ADS.setOnAdListener(new OnAdListener() {
                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdClosed() {
                    // The reload calls loadAdmobRewarded directly, so IS_REWARDED_ON_LOADING is
                    // not set back to 1. The caller's onAdClosed comes after the reload request.
                    loadAdmobRewarded();
                    mRewardedListener.onAdClosed();
                }

                @Override
                public void onAdCompleted() {

                }

                @Override
                public void onAdFailed() {
                    // A failure reported after the ad was shown gives state 2, the same as when
                    // the ad was never loaded.
                    IS_REWARDED_ON_LOADING = 2;
                    mRewardedListener.onRewardedFailed();

                }
            });

        } else {
            // An ad that is not loaded counts as a failure: state 2 and onRewardedFailed, with no
            // close callback.
            IS_REWARDED_ON_LOADING = 2;
            mRewardedListener.onRewardedFailed();

        }
    }


    public void showFacebookRewarded() {
        if (ADSManager.FACEBOOK_ADS.IS_REWARDED_LOADED) {
            // For Facebook the reward is reported through onAdCompleted in the listener installed
            // next.
            ADSManager.FACEBOOK_ADS.REWARDED_AD.show();
            ADSManager.FACEBOOK_ADS.setOnAdListener(new OnAdListener() {
                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdClosed() {
                    loadFacebookRewarded();
                    mRewardedListener.onAdClosed();
                }

                @Override
                public void onAdCompleted() {
                    Log.d("here", "onAdComplete");
                    IS_REWARDED_ON_LOADING = 0;
                    mRewardedListener.onRewardedCompleted();
                }

                @Override
                public void onAdFailed() {
                    Log.d("here", "onAdFailed");
                    IS_REWARDED_ON_LOADING = 2;
                    mRewardedListener.onRewardedFailed();
                }
            });
        } else {
            IS_REWARDED_ON_LOADING = 2;
            mRewardedListener.onRewardedFailed();
        }

    }

    public void showIronsourceRewarded() {
        // A false return means nothing was shown. Failure is reported at once, and
        // IS_REWARDED_ON_LOADING becomes 2.
        if (!ADSManager.IRONSOURCE_ADS.showRewarded()) {
            IS_REWARDED_ON_LOADING = 2;
            mRewardedListener.onRewardedFailed();
        }

        // The listener is installed after the show call, whatever that call returned.
        ADSManager.IRONSOURCE_ADS.setOnAdListener(new OnAdListener() {
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClosed() {
                // Reloads ironSource after close without touching IS_REWARDED_ON_LOADING, then
                // tells the caller.
                loadIronsourceRewarded();
                mRewardedListener.onAdClosed();
            }

            @Override
            public void onAdCompleted() {
                IS_REWARDED_ON_LOADING = 0;
                mRewardedListener.onRewardedCompleted();
            }

            @Override
            public void onAdFailed() {
                IS_REWARDED_ON_LOADING = 2;
                mRewardedListener.onRewardedFailed();
            }
        });

    }

    public void showApplovinRewarded() {
        // Same pattern as ironSource: a false return means nothing was shown, and the caller gets
        // an immediate failure with state 2.
        if (!ADSManager.APPLOVIN_ADS.showRewarded()) {
            IS_REWARDED_ON_LOADING = 2;
            mRewardedListener.onRewardedFailed();

        }

        ADSManager.APPLOVIN_ADS.setOnAdListener(new OnAdListener() {
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClosed() {
                // Reloads applovin after close so the next ad is ready, then tells the caller.
                loadApplovinRewarded();
                mRewardedListener.onAdClosed();
            }

            @Override
            public void onAdCompleted() {
                IS_REWARDED_ON_LOADING = 0;
                mRewardedListener.onRewardedCompleted();
            }

            @Override
            public void onAdFailed() {
                IS_REWARDED_ON_LOADING = 2;
                mRewardedListener.onRewardedFailed();
            }
        });
    }

    public void showTapdaqRewarded() {

    }


    public void setRewardedListener(RewardedListener onRewardedListener) {
        this.mRewardedListener = onRewardedListener;
    }


    public void setRewardedLoadListener(RewardedLoadListener onRewardedLoadListener) {
        this.mRewardedLoadListener = onRewardedLoadListener;
    }


    public void loadRewarded(String network) {
        // Set before dispatch, so an unknown key leaves it at 1 with no load listener call.
        IS_REWARDED_ON_LOADING = 1;

        if (network.equals(ADSManager.tapdaq)) {
            loadTapdaqRewarded();

        } else if (network.equals(ADSManager.admob)) {
            loadAdmobRewarded();
        } else if (network.equals(ADSManager.facebook)) {

            loadFacebookRewarded();
        } else if (network.equals(ADSManager.ironSource)) {
            loadIronsourceRewarded();
        } else if (network.equals(ADSManager.applovin)) {
            loadApplovinRewarded();
        }

    }

    public void showRewarded(String network) {

        // When offline, no network branch runs and no listener is called. Only the dialog appears.
        if (isNetworkAvailable()) {

            if (network.equals(ADSManager.admob)) {
                showAdmobRewarded();
            } else if (network.equals(ADSManager.tapdaq)) {
                showTapdaqRewarded();
            } else if (network.equals(ADSManager.facebook)) {
                showFacebookRewarded();

            } else if (network.equals(ADSManager.ironSource)) {
                showIronsourceRewarded();

            } else if (network.equals(ADSManager.applovin)) {
                showApplovinRewarded();
            } else {
                // For an unknown key, onRewardedFailed is called but IS_REWARDED_ON_LOADING is
                // left as it was.
                mRewardedListener.onRewardedFailed();
            }
        } else {
            showDialog();
        }


    }


    /**
     * Returns true only when an active network exists and reports itself connected. With no active
     * network it returns false.
     */
    public boolean isNetworkAvailable() {

        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();

    }

    /**
     * The context must be able to host a dialog. The OK button has no handler, so it only
     * dismisses the dialog.
     */
    public void showDialog() {
        new AlertDialog.Builder(context)
                .setTitle("No internet connection")
                .setMessage("Connect to the internet to continue.")

                .setPositiveButton(android.R.string.ok, null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }


    /**
     * onRewardedCompleted and onRewardedFailed report the outcome. onAdClosed comes separately,
     * when the ad is dismissed.
     */
    public interface RewardedListener {

        void onRewardedCompleted();

        void onRewardedFailed();

        void onAdClosed();

    }

    /**
     * Called from the adapters that each load method installs.
     */
    public interface RewardedLoadListener {

        void onRewardedLoaded();

        void onRewardedLoadFailed();

    }
}
