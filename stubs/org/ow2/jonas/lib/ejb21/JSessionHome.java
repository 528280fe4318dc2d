/*
 * Stand-in for the EJB container's session home (outside code that can't be had here).
 * The base of the generated home objects, exported with the JDK's RMI, it gives the home
 * services: metadata, home handle and removal of a session object.
 */
package org.ow2.jonas.lib.ejb21;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public abstract class JSessionHome extends UnicastRemoteObject implements EJBHome {

    protected final JSessionFactory bf;

    protected JSessionHome(final JSessionFactory bf) throws RemoteException {
        this.bf = bf;
        bf.setHome(this);
    }

    /** The home interface is the one the generated home implements, the remote interface the one its remote class implements. */
    public EJBMetaData getEJBMetaData() throws RemoteException {
        return new SessionMetaData((EJBHome) toStub(this), getClass().getInterfaces()[0],
                bf.getRemoteClass().getInterfaces()[0]);
    }

    public HomeHandle getHomeHandle() throws RemoteException {
        return new SessionHomeHandle((EJBHome) toStub(this));
    }

    public void remove(final Handle handle) throws RemoteException, RemoveException {
        handle.getEJBObject().remove();
    }

    public void remove(final Object primaryKey) throws RemoteException, RemoveException {
        throw new RemoveException("Session objects have no primary key");
    }

    /** A handle that carries the home's stub. */
    static class SessionHomeHandle implements HomeHandle {

        private static final long serialVersionUID = 1L;

        private final EJBHome home;

        SessionHomeHandle(final EJBHome home) {
            this.home = home;
        }

        public EJBHome getEJBHome() {
            return home;
        }
    }

    /** Metadata of a stateless session bean. */
    static class SessionMetaData implements EJBMetaData, Serializable {

        private static final long serialVersionUID = 1L;

        private final EJBHome home;

        private final Class<?> homeInterface;

        private final Class<?> remoteInterface;

        SessionMetaData(final EJBHome home, final Class<?> homeInterface, final Class<?> remoteInterface) {
            this.home = home;
            this.homeInterface = homeInterface;
            this.remoteInterface = remoteInterface;
        }

        public EJBHome getEJBHome() {
            return home;
        }

        public Class getHomeInterfaceClass() {
            return homeInterface;
        }

        public Class getRemoteInterfaceClass() {
            return remoteInterface;
        }

        public Class getPrimaryKeyClass() {
            throw new EJBException("Session beans have no primary key");
        }

        public boolean isSession() {
            return true;
        }

        public boolean isStatelessSession() {
            return true;
        }
    }
}
