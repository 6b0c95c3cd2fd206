package com.seldavel.server.ctsnet.module.complete;

/**
 * Feature types of the finish page. Ordinals are stored in the "recommend_type" extra, pick the ad
 * keys in NewRecommandActivity and serve as the storage request codes (7, 8, 12): keep the order.
 */
public enum CompleteRecommendType {
    NONE,
    SPEED_TEST,
    WIFI_SQUATTER,
    HARDWARE_ACCELERATED,
    SECURITY_CHECK,
    FLOW_MONITOR,
    NETWORK_OPTIMIZE,
    GARBAGE_CLEAN,
    VIDEO_CLEAN,
    ANTIVIRUS,
    ONE_KEY_BOOST,
    HIGHLY_ACC,
    WX_CLEAN,
    POWER_SAVE
}
