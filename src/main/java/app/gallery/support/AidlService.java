/*
 * Empty marker extending IInterface; it adds no methods of its own.
 */
package app.gallery.support;

import android.os.IInterface;

public interface AidlService extends IInterface {
}
