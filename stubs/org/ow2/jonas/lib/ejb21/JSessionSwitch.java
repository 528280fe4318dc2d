/*
 * Stand-in for the EJB container's session switch (outside code that can't be had here).
 * With no transaction manager there is one context for the session, whatever the transaction.
 */
package org.ow2.jonas.lib.ejb21;

import java.rmi.RemoteException;

public class JSessionSwitch {

    private final JSessionContext ctx;

    public JSessionSwitch(final JSessionFactory bf) {
        ctx = new JSessionContext(bf);
    }

    public JSessionContext getICtx(final Object tx) throws RemoteException {
        return ctx;
    }
}
