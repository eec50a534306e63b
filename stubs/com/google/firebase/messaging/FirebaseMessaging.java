// Stand-in for Firebase Messaging (not served; push messages can't run here), as MultiTypeHandler's topic-sync
// listener reads it: e is its auto-init setting, and d() says whether it is on, which it never is here.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public final AutoInit e = new AutoInit();

    public static class AutoInit {
        public boolean d() {
            return false;
        }
    }
}
