/*
 * Stand-in for the EJB container's session factory (outside code that can't be had here).
 * One factory serves one deployed bean: it makes the bean's instances and its remote objects,
 * and knows the home they were deployed with.
 */
package org.ow2.jonas.lib.ejb21;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

public class JSessionFactory {

    private final Class<?> beanClass;

    private final Class<? extends JSessionRemote> remoteClass;

    private JSessionHome home;

    public JSessionFactory(final Class<?> beanClass, final Class<? extends JSessionRemote> remoteClass) {
        this.beanClass = beanClass;
        this.remoteClass = remoteClass;
    }

    /** A new bean instance, made with its public no-arg constructor. */
    public Object newInstance() {
        try {
            return beanClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new EJBException(e);
        }
    }

    /** A new remote object, exported and ready for calls. */
    public JSessionRemote createRemote() throws RemoteException {
        try {
            return remoteClass.getConstructor(JSessionFactory.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new RemoteException("Cannot create " + remoteClass.getName(), e);
        }
    }

    public Class<? extends JSessionRemote> getRemoteClass() {
        return remoteClass;
    }

    public JSessionHome getHome() {
        return home;
    }

    void setHome(final JSessionHome home) {
        this.home = home;
    }
}
