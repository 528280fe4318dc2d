/*
 * Stand-in for the RMI layer's exception helper (outside code that can't be had here).
 * It would convert a RemoteException for the protocol in use; the only protocol here is the
 * JDK's JRMP, which needs no conversion, so it returns and the caller's own throw follows.
 */
package org.ow2.carol.rmi.exception;

import java.rmi.RemoteException;

public final class RmiUtility {

    private RmiUtility() {
    }

    public static void rethrowRmiException(final RemoteException e) {
    }
}
