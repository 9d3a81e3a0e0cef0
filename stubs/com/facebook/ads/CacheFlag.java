// Stand-in for the Facebook Audience Network SDK's CacheFlag: which ad media to fetch on load.
package com.facebook.ads;

/**
 * Which ad media to fetch while loading. Has no effect here.
 */
public enum CacheFlag {
    /** Fetch all media. */
    ALL
}
