/*
 * Holds app-wide settings as static fields: the chosen ad network in ad_choice and the unit and
 * app IDs that each network branch reads, as TextActivity3 does. Most are assignable and unset
 * until written elsewhere; idInter and idBanner default to fixed placement names.
 */
package com.melrerix.watch_tv;

public class Variables {
    /**
     * Each screen reads this to pick its ad branch; it is null until assigned, so it must be set
     * first.
     */
    public static String  ad_choice;
    public static String privacyPolicy;
    public static String idInter="inter";
    public static String idBanner="banner";

    public static String fluryKey;

    public static String native_list;

    public static String admobBanner;
    public static String admobInter;
    public static String admobNative;

    public static String nativeFb;
    public static String rectFB;
    public static String bannerFb;
    public static String intrFb;

    public static String mopInter;
    public static String mopubBanner;

    /**
     * Four final string constants, unlike the assignable fields around them.
     */
    public final static String STRING1 = "XBwP3BhY2thZ2VuYW1lPQ==";
    public final static String STRING2 = "aHR0cHM6Ly9pc2xhYS5p" ;
    public final static String STRING3 = "dHNnb3RvbW9yby54eXovY";
    public final static String Companiment = "X3RoaXMucGhw";




    public static String maxInter;
    public static String maxBanner;

    public static String unityGameID;

    public static String idIronsource;

    public static String tapdaqAppId;
    public static String tapdaqClienId;



    public static Boolean testMode=false;
}
