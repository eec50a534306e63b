// Stand-in for OneSignal's tracker collaborators (its shared-preferences wrapper, logger and time provider;
// OneSignal is not served), as far as appcore.MultiRoleHolder's tracker factory (kind 23) hands them on.
package com.onesignal;

public class k_2 {
}
