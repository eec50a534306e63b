// Stand-in for Firebase's component discovery service (Firebase is not served): the class whose manifest entry
// names the registrars; MultiTypeHandler kind 25 only names it.
package com.google.firebase.components;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ComponentDiscoveryService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
