/*
 * Stand-in for the application server that deploys the beans (outside code that can't be had here).
 * It creates an RMI registry on this machine, deploys the MEJB and the DomainMEJB in the container
 * stand-in, binds their homes as ejb/mgmt/MEJB and ejb/mgmt/DomainMEJB, and runs until stopped.
 * The port is the setting mejb.port (a system property), 1099 by default.
 */
package org.ow2.jonas.server;

import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

import org.ow2.jonas.ee.mejb.ManagementBean;
import org.ow2.jonas.lib.ejb21.JSessionFactory;
import org.ow2.jonas_gen.javax.management.j2ee.JOnASMEJB_2100194483Home;
import org.ow2.jonas_gen.javax.management.j2ee.JOnASMEJB_2100194483Remote;
import org.ow2.jonas_gen.org.ow2.jonas.ee.mejb.JOnASDomainMEJB197063117Remote;

public final class MEJBServer {

    private MEJBServer() {
    }

    public static void main(final String[] args) throws Exception {
        int port = Integer.getInteger("mejb.port", 1099);
        Registry registry = LocateRegistry.createRegistry(port);
        registry.bind("ejb/mgmt/MEJB", new JOnASMEJB_2100194483Home(
                new JSessionFactory(ManagementBean.class, JOnASMEJB_2100194483Remote.class)));
        registry.bind("ejb/mgmt/DomainMEJB", new JOnASMEJB_2100194483Home(
                new JSessionFactory(ManagementBean.class, JOnASDomainMEJB197063117Remote.class)));
        System.out.println("MEJB server: ejb/mgmt/MEJB and ejb/mgmt/DomainMEJB bound in the RMI registry at rmi://localhost:" + port);
        // runs until stopped
        Thread.currentThread().join();
    }
}
