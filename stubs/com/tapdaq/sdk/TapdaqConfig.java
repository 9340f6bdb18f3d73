/* Stand-in for the Tapdaq SDK's config: it holds the privacy flags that it is given. */
package com.tapdaq.sdk;

public class TapdaqConfig {
    STATUS userSubjectToGDPR = STATUS.UNKNOWN;
    STATUS consentStatus = STATUS.UNKNOWN;
    STATUS ageRestrictedUserStatus = STATUS.UNKNOWN;

    public void setUserSubjectToGDPR(STATUS status) {
        userSubjectToGDPR = status;
    }

    public void setConsentStatus(STATUS status) {
        consentStatus = status;
    }

    public void setAgeRestrictedUserStatus(STATUS status) {
        ageRestrictedUserStatus = status;
    }
}
