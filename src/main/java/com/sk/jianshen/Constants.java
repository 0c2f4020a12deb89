/*
 * Groups the app identifier and two ad slot identifiers as public compile-time string constants.
 */
package com.sk.jianshen;

/**
 * 应用标识与广告位ID<br>
 */
public class Constants {
    /**
     * Callers inline these values, so they need recompiling after a change.
     */
    public static final String APPID = "YOUR_APP_ID"; // 请更改为您自己申请的id
    
    /** banner广告ID */
    public static final String BannerPosID = "YOUR_BANNER_POS_ID";
    
    /** Interstitial插屏广告ID */
    public static final String InterstitialPosID = "YOUR_INTERSTITIAL_POS_ID";

}
