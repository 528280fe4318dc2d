/*
 * Tests the home path end to end. A separate JVM runs MEJBServer on a free port, and the tests
 * look up the MEJB and DomainMEJB homes through JNDI at rmi URLs. They then call create, the
 * metadata, the home handle and both remove forms through the home's RMI stub. One server process
 * serves all tests and is destroyed after them.
 */
package org.ow2.jonas_gen.javax.management.j2ee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.rmi.NoSuchObjectException;

import javax.ejb.EJBMetaData;
import javax.ejb.RemoveException;
import javax.management.j2ee.Management;
import javax.management.j2ee.ManagementHome;
import javax.naming.InitialContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.ow2.jonas.ee.mejb.DomainManagement;

/**
 * The whole path as a client takes it: the server started in its own JVM, the homes looked up
 * through JNDI, and the home services called through the generated stub.
 */
public class JOnASMEJB_2100194483HomeTest {

    private static Process server;

    private static String url;

    @BeforeClass
    public static void startServer() throws Exception {
        int port;
        // Binding port 0 and then closing the socket yields a port that was free a moment earlier.
        // The child process can still lose that port to another process before it binds.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        server = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", System.getProperty("java.class.path"), "-Dmejb.port=" + port, "org.ow2.jonas.server.MEJBServer")
                .redirectErrorStream(true).start();
        // Reads the first line of the child's output, with stderr merged in. The server counts as
        // ready only when that line names its rmi URL with this port. If the child exits first,
        // the line is null and the assertion fails with it as the message.
        String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        assertTrue(line, line != null && line.contains("rmi://localhost:" + port));
        url = "rmi://localhost:" + port + "/ejb/mgmt/";
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
    }

    private static ManagementHome home(final String name) throws Exception {
        return (ManagementHome) new InitialContext().lookup(url + name);
    }

    @Test
    public void clientReachesBothHomes() throws Exception {
        ManagementHome home = home("MEJB");
        // The home reaches the client as JOnASMEJB_2100194483Home_Stub, the RMI stub of the home
        // class.
        assertSame(JOnASMEJB_2100194483Home_Stub.class, home.getClass());
        Management mejb = home.create();
        assertTrue(mejb.isRegistered(new javax.management.ObjectName("java.lang:type=Runtime")));

        DomainManagement domain = (DomainManagement) home("DomainMEJB").create();
        // The DomainMEJB must report the same count whether asked without a domain or with its own
        // default domain named.
        assertEquals(domain.getMBeanCount(), domain.getMBeanCount(domain.getDefaultDomain()));
    }

    @Test
    public void homeServices() throws Exception {
        ManagementHome home = home("MEJB");
        EJBMetaData meta = home.getEJBMetaData();
        assertSame(ManagementHome.class, meta.getHomeInterfaceClass());
        assertSame(Management.class, meta.getRemoteInterfaceClass());
        assertTrue(meta.isStatelessSession());
        assertSame(DomainManagement.class, home("DomainMEJB").getEJBMetaData().getRemoteInterfaceClass());

        // Creates through a home regained from its handle, which checks that the handle carries a
        // working home stub.
        Management mejb = ((ManagementHome) home.getHomeHandle().getEJBHome()).create();
        mejb.getMBeanCount();
        // Removal through the handle must end the session, so the next call on the same stub gets
        // NoSuchObjectException.
        home.remove(mejb.getHandle());
        try {
            mejb.getMBeanCount();
            fail("a session removed through its handle answered");
        } catch (NoSuchObjectException expected) {
        }
        try {
            // A session home refuses removal by primary key with RemoveException.
            home.remove("key");
            fail("a session was removed by primary key");
        } catch (RemoveException expected) {
        }
    }
}
