/*
 * Creates a component from a ServiceLocator in one of two ways chosen by kind. Kind 0 reads a
 * value from the Context, picked by the payload's own kind, and returns it under name as a
 * LibraryVersion. Any other kind runs the factory of the wrapped ComponentInfo inside a trace
 * section named after name.
 */
package app.version;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Trace;


import callbacks.IndexedVersionExtractor;
import components.ComponentFactory;
import app.components.ComponentInfo;
import di.ServiceLocator;

public final class ComponentProvider implements ComponentFactory {
    public final int kind;
    public final String name;
    public final Object payload;

    public ComponentProvider(int kind, Object payload, String name) {
        this.kind = kind;
        this.name = name;
        this.payload = payload;
    }

    @Override
    public final Object create(ServiceLocator serviceLocator) {
        // Stays empty when the chosen value cannot be read, so the LibraryVersion is built with a
        // non-null version.
        String version = "";
        switch (this.kind) {
            case 0:
                Context context = (Context) serviceLocator.get(Context.class);
                // 22 gives the target SDK, 23 the minimum SDK, 24 the device type, and every other
                // value the installer package name.
                switch (((IndexedVersionExtractor) this.payload).kind) {
                    case 22:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            version = String.valueOf(applicationInfo.targetSdkVersion);
                            break;
                        }
                        break;
                    case 23:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices
                        // report an empty string.
                        if (applicationInfo2 != null && Build.VERSION.SDK_INT >= 24) {
                            version = String.valueOf(applicationInfo2.minSdkVersion);
                            break;
                        }
                        break;
                    case 24:
                        int sdk = Build.VERSION.SDK_INT;
                        PackageManager packageManager = context.getPackageManager();
                        // Checks run in order and the first feature found wins; the embedded check
                        // needs API 26, and a device that matches none reports "".
                        if (packageManager.hasSystemFeature("android.hardware.type.television")) {
                            version = "tv";
                            break;
                        } else if (packageManager.hasSystemFeature("android.hardware.type.watch")) {
                            version = "watch";
                            break;
                        } else if (packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                            version = "auto";
                            break;
                        } else if (sdk >= 26 && packageManager.hasSystemFeature("android.hardware.type.embedded")) {
                            version = "embedded";
                            break;
                        }
                        break;
                    default:
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            // Spaces and slashes become underscores, so "a b/c" turns into
                            // "a_b_c"; an app with no recorded installer gets "".
                            version = installerPackageName.replace(' ', '_').replace('/', '_');
                            break;
                        }
                        break;
                }
                return new LibraryVersion(this.name, version);
            default:
                ComponentInfo componentInfo = (ComponentInfo) this.payload;
                try {
                    Trace.beginSection(this.name);
                    return componentInfo.factory.create(serviceLocator);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
