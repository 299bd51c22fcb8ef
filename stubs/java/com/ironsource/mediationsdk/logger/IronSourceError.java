/* Stand-in for the IronSource mediation SDK, an ad service that can't be had here: only what the library calls. */
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    private final String message;

    public IronSourceError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
