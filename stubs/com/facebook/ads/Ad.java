/* Stand-in for the Audience Network SDK (not served here): a plain placeholder, no ad network. */
package com.facebook.ads;

public interface Ad {
}
