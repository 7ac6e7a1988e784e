/* Stand-in for the User Messaging Platform (not served here): consent is never required. */
package com.google.android.ump;

public class FormError {
}
