/*
 * Marker interface extending IInterface with no methods of its own.
 */
package support.compat.core.remote.binder;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}
