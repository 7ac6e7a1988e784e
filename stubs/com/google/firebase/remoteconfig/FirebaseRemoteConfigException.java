/*
 * Stand-in for Firebase Remote Config (not served here). The config server is replaced by a JSON
 * object file on this machine, named by the system property "remote.config.file"; with none to
 * read, a fetch fails the way it does with no connection.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
