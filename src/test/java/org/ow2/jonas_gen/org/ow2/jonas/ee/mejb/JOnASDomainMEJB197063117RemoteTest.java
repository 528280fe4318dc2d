/*
 * Runs every inherited MEJB test against the DomainMEJB's remote class by overriding remoteClass
 * and refusingRemote. It adds tests of the domain-qualified calls. Those tests create a second
 * MBean server with its own default domain and register a JMX Timer in it. They then check that
 * each DomainManagement call reaches that server and not the platform one. The extra server is
 * released after each test.
 */
package org.ow2.jonas_gen.org.ow2.jonas.ee.mejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.rmi.RemoteException;
import java.util.Set;

import javax.ejb.AccessLocalException;
import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.timer.Timer;

import org.junit.After;
import org.junit.Test;
import org.ow2.jonas.ee.mejb.DomainManagement;
import org.ow2.jonas.lib.ejb21.EJBInvocation;
import org.ow2.jonas.lib.ejb21.JSessionFactory;
import org.ow2.jonas.lib.ejb21.JSessionRemote;
import org.ow2.jonas.lib.ejb21.RequestCtx;
import org.ow2.jonas_gen.javax.management.j2ee.JOnASMEJB_2100194483RemoteTest;

/**
 * The DomainMEJB's remote class: the Management calls (inherited tests) and the domain-qualified
 * calls, which go to the MBean server of the named domain.
 */
public class JOnASDomainMEJB197063117RemoteTest extends JOnASMEJB_2100194483RemoteTest {

    /**
     * This is the default domain of the extra server, and serverOf finds that server by this name.
     */
    private static final String DOMAIN = "MEJBTest";

    private MBeanServer other;

    @Override
    protected Class<? extends JSessionRemote> remoteClass() {
        return JOnASDomainMEJB197063117Remote.class;
    }

    @Override
    protected JSessionRemote refusingRemote(final JSessionFactory bf) throws RemoteException {
        // The same refusing override as the parent's, built on this remote class so that the
        // inherited refusal test covers it.
        return new JOnASDomainMEJB197063117Remote(bf) {
            @Override
            public void checkSecurity(final EJBInvocation ejbInv) {
                throw new AccessLocalException("refused");
            }

            @Override
            public void postInvoke(final RequestCtx rctx) {
                closed = rctx;
                super.postInvoke(rctx);
            }
        };
    }

    @After
    public void releaseServer() {
        // other stays null in tests that never create a server. Releasing it removes it from
        // MBeanServerFactory, so later lookups of this domain fail.
        if (other != null) {
            MBeanServerFactory.releaseMBeanServer(other);
        }
    }

    @Test
    public void domainQualifiedCallsGoToTheNamedServer() throws Exception {
        other = MBeanServerFactory.createMBeanServer(DOMAIN);
        ObjectName timer = new ObjectName(DOMAIN + ":type=Timer");
        other.registerMBean(new Timer(), timer);
        DomainManagement dm = (DomainManagement) mejb;

        Set<?> names = dm.queryNames(DOMAIN, new ObjectName(DOMAIN + ":*"), null);
        assertEquals(other.queryNames(new ObjectName(DOMAIN + ":*"), null), names);
        assertTrue(dm.isRegistered(DOMAIN, timer));
        // The Timer is not registered on the platform server under the same name, which shows the
        // domain argument chooses the server.
        assertFalse(dm.isRegistered(dm.getDefaultDomain(), timer));
        assertEquals(other.getMBeanCount(), dm.getMBeanCount(DOMAIN));
        assertEquals(Timer.class.getName(), dm.getMBeanInfo(DOMAIN, timer).getClassName());

        // SendPastNotifications is a read-write boolean attribute of Timer, so setting and reading
        // it round-trips through the named server.
        dm.setAttribute(DOMAIN, timer, new Attribute("SendPastNotifications", true));
        assertEquals(true, dm.getAttribute(DOMAIN, timer, "SendPastNotifications"));
        AttributeList list = new AttributeList();
        list.add(new Attribute("SendPastNotifications", false));
        assertEquals(1, dm.setAttributes(DOMAIN, timer, list).size());
        assertEquals(false, dm.getAttributes(DOMAIN, timer, new String[] {"SendPastNotifications"})
                .asList().get(0).getValue());

        dm.invoke(DOMAIN, timer, "start", null, null);
        // Active is read directly from the local server to confirm the operation ran there. The
        // call to stop then halts the timer before the server is released.
        assertEquals(true, other.getAttribute(timer, "Active"));
        dm.invoke(DOMAIN, timer, "stop", null, null);
    }

    @Test
    public void unknownDomainFails() throws Exception {
        DomainManagement dm = (DomainManagement) mejb;
        try {
            // serverOf's IllegalArgumentException reaches the client as a RemoteException whose
            // message includes serverOf's text.
            dm.getMBeanCount("NoSuchDomain");
            fail("an unknown domain answered");
        } catch (RemoteException expected) {
            assertTrue(expected.getMessage().contains("No MBean server for domain NoSuchDomain"));
        }
        try {
            // A known domain with an unknown MBean gives InstanceNotFoundException instead, which
            // shows the domain lookup itself succeeded.
            dm.getAttribute(dm.getDefaultDomain(), new ObjectName("nobody:type=Nothing"), "Foo");
            fail("unknown MBean answered");
        } catch (InstanceNotFoundException expected) {
        }
    }
}
