/* Stand-in for the Tapdaq SDK's error. */
package com.tapdaq.sdk.common;

public class TMAdError {
    private final String errorMessage;

    public TMAdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
