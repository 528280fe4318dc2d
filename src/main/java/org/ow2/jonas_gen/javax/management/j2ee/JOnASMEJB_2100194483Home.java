package org.ow2.jonas_gen.javax.management.j2ee;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.management.j2ee.Management;
import javax.management.j2ee.ManagementHome;

import org.ow2.jonas.lib.ejb21.JSessionFactory;
import org.ow2.jonas.lib.ejb21.JSessionHome;

/**
 * Home object of the ManagementBean enterprise Bean. It implements ManagementHome directly, so
 * clients get JOnASMEJB_2100194483Home_Stub for it.
 */
public class JOnASMEJB_2100194483Home extends JSessionHome
    implements ManagementHome {

    /**
     * The factory decides which remote class create() hands back: the MEJB's, or the
     * DomainMEJB's, whose remote interface extends Management.
     */
    public JOnASMEJB_2100194483Home(final JSessionFactory f)
            throws RemoteException {
        super(f);
    }

    /**
     * The factory alone decides the remote object returned. The cast fails if its remote class
     * does not implement Management.
     */
    public javax.management.j2ee.Management create() throws CreateException,
            RemoteException {
        return (Management) bf.createRemote();
    }
}
