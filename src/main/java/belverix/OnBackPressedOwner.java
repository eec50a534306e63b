/*
 * Marker interface: a lifecycle owner type that adds no members of its own.
 */
package belverix;

import androidx.lifecycle.LifecycleOwner;

public interface OnBackPressedOwner extends LifecycleOwner {
}
