// Stand-in for the Facebook Audience Network SDK's Ad: the type every ad callback names.
package com.facebook.ads;

/**
 * Any Audience Network ad.
 */
public interface Ad {
}
