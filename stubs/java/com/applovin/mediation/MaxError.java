/* Stand-in for the AppLovin MAX SDK, an ad service that can't be had here: only what the library calls. */
package com.applovin.mediation;

public class MaxError {
    private final String message;

    public MaxError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
