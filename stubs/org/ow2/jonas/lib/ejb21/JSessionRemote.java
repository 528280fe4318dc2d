/*
 * Stand-in for the EJB container's session remote object (outside code that can't be had here).
 * Plain but working: the object is exported with the JDK's RMI; every call runs with no
 * transaction (there is no transaction manager) and passes the security check (no method
 * permission is deployed).
 */
package org.ow2.jonas.lib.ejb21;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

public abstract class JSessionRemote extends UnicastRemoteObject implements EJBObject {

    protected final JSessionFactory bf;

    protected final JSessionSwitch bs;

    public JSessionRemote(final JSessionFactory bf) throws RemoteException {
        this.bf = bf;
        this.bs = new JSessionSwitch(bf);
    }

    /**
     * The txattr argument is ignored here, while the JOnAS container uses it to begin, join or
     * suspend a transaction.
     */
    public RequestCtx preInvoke(final int txattr) {
        return new RequestCtx();
    }

    public void checkSecurity(final EJBInvocation ejbInv) {
    }

    /**
     * After a system exception the bean instance is dropped; once the session was removed the
     * object is unexported, so that later calls fail with NoSuchObjectException.
     */
    public void postInvoke(final RequestCtx rctx) {
        if (rctx.ejbContext == null) {
            return;
        }
        if (rctx.sysExc != null) {
            rctx.ejbContext.discardInstance();
        }
        if (rctx.ejbContext.isRemoved()) {
            try {
                unexportObject(this, true);
            } catch (NoSuchObjectException e) {
                // not exported any more: nothing left to do
            }
        }
    }

    public EJBHome getEJBHome() {
        return bf.getHome();
    }

    public Object getPrimaryKey() throws RemoteException {
        throw new RemoteException("Session objects have no primary key");
    }

    public Handle getHandle() throws RemoteException {
        return new SessionHandle((EJBObject) toStub(this));
    }

    public boolean isIdentical(final EJBObject obj) throws RemoteException {
        return toStub(this).equals(obj);
    }

    /** A handle that carries the session's stub. */
    static class SessionHandle implements Handle {

        private static final long serialVersionUID = 1L;

        private final EJBObject obj;

        SessionHandle(final EJBObject obj) {
            this.obj = obj;
        }

        public EJBObject getEJBObject() {
            return obj;
        }
    }
}
