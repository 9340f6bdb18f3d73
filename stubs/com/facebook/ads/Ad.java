/* Stand-in for the Audience Network SDK's ad. */
package com.facebook.ads;

public interface Ad {
}
