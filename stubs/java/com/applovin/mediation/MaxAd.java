/* Stand-in for the AppLovin MAX SDK, an ad service that can't be had here: only what the library calls. */
package com.applovin.mediation;

public class MaxAd {
}
