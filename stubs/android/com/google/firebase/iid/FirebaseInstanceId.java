package com.google.firebase.iid;

import java.util.UUID;

/**
 * Stand-in for Firebase's push token service, whose served library needs Google's servers: it
 * gives a token made on the device, the same for the life of the process.
 */
public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;
    private final String token = UUID.randomUUID().toString().replace("-", "");

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public String getToken() {
        return token;
    }
}
