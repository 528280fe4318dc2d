/*
 * Tests the MEJB's remote class in process. Before each test, a JSessionFactory for ManagementBean
 * makes a remote object of the class remoteClass returns. Calls go through that object's RMI stub,
 * so arguments, results and exceptions are all serialized. Answers are compared with the local
 * platform MXBeans, and further tests cover listeners, session removal, refused calls and how
 * exceptions come back. Subclasses swap the remote class through remoteClass and refusingRemote
 * and inherit every test. The static field closed carries the request from a refusing object back
 * to the test that reads it.
 */
package org.ow2.jonas_gen.javax.management.j2ee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.management.ManagementFactory;
import java.rmi.AccessException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.ServerException;
import java.rmi.server.RemoteObject;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.ejb.AccessLocalException;
import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.ListenerNotFoundException;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.j2ee.ListenerRegistration;
import javax.management.j2ee.Management;

import org.junit.Before;
import org.junit.Test;
import org.ow2.jonas.ee.mejb.ManagementBean;
import org.ow2.jonas.lib.ejb21.EJBInvocation;
import org.ow2.jonas.lib.ejb21.JSessionFactory;
import org.ow2.jonas.lib.ejb21.JSessionRemote;
import org.ow2.jonas.lib.ejb21.RequestCtx;

/**
 * The MEJB's remote class as the container joins it: a factory makes the remote object, and the
 * calls reach it over RMI through its stub.
 */
public class JOnASMEJB_2100194483RemoteTest {

    /**
     * These are standard platform MXBeans present in every JVM, so the tests need no setup to use
     * them.
     */
    static final ObjectName RUNTIME = name("java.lang:type=Runtime");

    static final ObjectName THREADING = name("java.lang:type=Threading");

    static final ObjectName MEMORY = name("java.lang:type=Memory");

    protected Management mejb;

    /** The last request that reached postInvoke on a refusing remote object. */
    protected static RequestCtx closed;

    /**
     * Wraps the checked MalformedObjectNameException so that the names can be static final
     * constants.
     */
    static ObjectName name(final String name) {
        try {
            return new ObjectName(name);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The remote class under test; the DomainMEJB's test runs these same calls through its own. */
    protected Class<? extends JSessionRemote> remoteClass() {
        return JOnASMEJB_2100194483Remote.class;
    }

    /** The remote class under test, with a security check that refuses every call. */
    protected JSessionRemote refusingRemote(final JSessionFactory bf) throws RemoteException {
        // An anonymous subclass, so that its postInvoke can record the request before the base
        // class closes it.
        return new JOnASMEJB_2100194483Remote(bf) {
            @Override
            public void checkSecurity(final EJBInvocation ejbInv) {
                // AccessLocalException is unchecked. The refusal test expects it to reach the
                // client as an AccessException wrapped in a ServerException.
                throw new AccessLocalException("refused");
            }

            @Override
            public void postInvoke(final RequestCtx rctx) {
                closed = rctx;
                super.postInvoke(rctx);
            }
        };
    }

    @Before
    public void createSession() throws Exception {
        // toStub gives the stub a client would hold, so every call goes over RMI even though the
        // object lives in this JVM. A fresh session per test keeps one test's removal from
        // affecting the others.
        mejb = (Management) RemoteObject.toStub(new JSessionFactory(ManagementBean.class, remoteClass()).createRemote());
    }

    @Test
    public void browsesThePlatformMBeanServer() throws Exception {
        Set<?> names = mejb.queryNames(name("java.lang:*"), null);
        assertTrue(names.contains(RUNTIME));
        assertTrue(mejb.isRegistered(RUNTIME));
        assertFalse(mejb.isRegistered(name("nobody:type=Nothing")));
        assertEquals(ManagementFactory.getPlatformMBeanServer().getMBeanCount(), mejb.getMBeanCount());
        // The platform MBean server's default domain is DefaultDomain.
        assertEquals("DefaultDomain", mejb.getDefaultDomain());
        assertTrue(java.util.Arrays.stream(mejb.getMBeanInfo(RUNTIME).getAttributes())
                .anyMatch(a -> a.getName().equals("VmName")));
    }

    @Test
    public void readsAttributes() throws Exception {
        assertEquals(ManagementFactory.getRuntimeMXBean().getVmName(), mejb.getAttribute(RUNTIME, "VmName"));
        AttributeList list = mejb.getAttributes(RUNTIME, new String[] {"VmName", "VmVendor"});
        assertEquals(2, list.size());
        // Relies on getAttributes keeping the requested order, so index 1 holds VmVendor.
        assertEquals(ManagementFactory.getRuntimeMXBean().getVmVendor(), list.asList().get(1).getValue());
    }

    @Test
    public void writesAttributes() throws Exception {
        // Saves the current flag so the test can flip it and the finally block can restore it
        // whatever fails.
        boolean contention = ManagementFactory.getThreadMXBean().isThreadContentionMonitoringEnabled();
        try {
            mejb.setAttribute(THREADING, new Attribute("ThreadContentionMonitoringEnabled", !contention));
            assertEquals(!contention, ManagementFactory.getThreadMXBean().isThreadContentionMonitoringEnabled());
            AttributeList set = new AttributeList();
            set.add(new Attribute("ThreadContentionMonitoringEnabled", contention));
            // setAttributes returns only the attributes it set, so a size of 1 means the single
            // change went through.
            assertEquals(1, mejb.setAttributes(THREADING, set).size());
            assertEquals(contention, ManagementFactory.getThreadMXBean().isThreadContentionMonitoringEnabled());
        } finally {
            ManagementFactory.getThreadMXBean().setThreadContentionMonitoringEnabled(contention);
        }
    }

    @Test
    public void invokesAnOperation() throws Exception {
        long threadId = Thread.currentThread().getId();
        // The signature names the primitive long to match ThreadMXBean.getThreadInfo(long). The
        // Long argument is unboxed on the server side.
        Object info = mejb.invoke(THREADING, "getThreadInfo", new Object[] {threadId},
                new String[] {long.class.getName()});
        // An MXBean returns ThreadInfo as CompositeData, so the result crosses RMI as open data.
        assertTrue(info instanceof javax.management.openmbean.CompositeData);
        assertEquals(threadId, ((javax.management.openmbean.CompositeData) info).get("threadId"));
    }

    /** A listener in the caller's JVM receives the garbage collectors' notifications after a gc. */
    @Test
    public void listensToNotifications() throws Exception {
        // The registry is serialized into this JVM. The listener therefore stays here and receives
        // notifications over the JMX connector.
        ListenerRegistration registry = mejb.getListenerRegistry();
        CountDownLatch received = new CountDownLatch(1);
        NotificationListener listener = (n, handback) -> received.countDown();
        @SuppressWarnings("unchecked")
        Set<ObjectName> collectors = mejb.queryNames(name("java.lang:type=GarbageCollector,*"), null);
        for (ObjectName gc : collectors) {
            registry.addNotificationListener(gc, listener, null, null);
        }
        // Null params and signature select the no-argument gc operation. The test expects a
        // notification from a GarbageCollector MBean within 20 seconds.
        mejb.invoke(MEMORY, "gc", null, null);
        assertTrue(received.await(20, TimeUnit.SECONDS));
        for (ObjectName gc : collectors) {
            registry.removeNotificationListener(gc, listener);
        }
        try {
            // Removing the listener a second time must fail with ListenerNotFoundException, which
            // shows the first removal reached the server.
            registry.removeNotificationListener(collectors.iterator().next(), listener);
            fail("removed a listener that was not there");
        } catch (ListenerNotFoundException expected) {
        }
        try {
            // An unknown MBean comes back as InstanceNotFoundException. It is not wrapped, because
            // the registration converts only IOException into RemoteException.
            registry.addNotificationListener(name("nobody:type=Nothing"), listener, null, null);
            fail("added a listener to an unknown MBean");
        } catch (InstanceNotFoundException expected) {
        }
    }

    @Test
    public void removedSessionRefusesCalls() throws Exception {
        // After remove(), further calls on the same stub must fail with NoSuchObjectException.
        mejb.remove();
        try {
            mejb.getMBeanCount();
            fail("a removed session answered");
        } catch (NoSuchObjectException expected) {
        }
    }

    /** A refused remove() comes back as an AccessException, and its request is still closed. */
    @Test
    public void refusedRemoveIsClosedAndComesBackAsAccessException() throws Exception {
        closed = null;
        // Uses a fresh factory, so the refusing object is made and exported the same way as the
        // normal session.
        Management refusing = (Management) RemoteObject.toStub(refusingRemote(new JSessionFactory(ManagementBean.class, remoteClass())));
        try {
            refusing.remove();
            fail("a refused remove() returned");
        } catch (ServerException expected) {
            assertTrue(expected.getCause() instanceof AccessException);
        }
        // postInvoke still ran, so the request is closed even when the security check throws.
        assertNotNull(closed);
    }

    @Test
    public void jmxExceptionsReachTheCallerUnwrapped() throws Exception {
        try {
            // Checked JMX exceptions must reach the caller as their own types, not wrapped in
            // RemoteException.
            mejb.getAttribute(name("nobody:type=Nothing"), "Foo");
            fail("unknown MBean answered");
        } catch (InstanceNotFoundException expected) {
        }
        try {
            mejb.getAttribute(RUNTIME, "NoSuchAttribute");
            fail("unknown attribute answered");
        } catch (AttributeNotFoundException expected) {
        }
    }

    /** A runtime failure in the bean comes back wrapped, and the session goes on answering. */
    @Test
    public void runtimeFailureComesBackAsRemoteException() throws Exception {
        try {
            // A null attribute name makes the MBean server throw a RuntimeOperationsException,
            // which is a RuntimeException. The container reports it as a RemoteException with this
            // message.
            mejb.getAttribute(RUNTIME, null);
            fail("a null attribute name answered");
        } catch (RemoteException expected) {
            assertTrue(expected.getMessage().contains("RuntimeException thrown by an enterprise Bean"));
        }
        // The same stub still answers afterward, so a runtime failure does not end the session.
        assertEquals("DefaultDomain", mejb.getDefaultDomain());
    }
}
