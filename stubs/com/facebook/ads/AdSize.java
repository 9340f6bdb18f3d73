/* Stand-in for the Audience Network SDK's banner sizes, by height in dp. */
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50,
    RECTANGLE_HEIGHT_250
}
