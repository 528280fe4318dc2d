/*
 * Answers the Management EJB's calls by passing each one, unchanged, to an MBean server. Calls
 * without a domain go to the platform MBean server held in a field. Each call that starts with a
 * domain name first searches this JVM's MBean servers for the one whose default domain equals that
 * name. JMX exceptions pass through as thrown, so the container can hand them to the client.
 * getListenerRegistry starts at most one JMX connector server over RMI, shared by all instances
 * through a static field guarded by the class lock. It then gives each client a registration that
 * holds a connector to that server.
 */
package org.ow2.jonas.ee.mejb;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.rmi.RemoteException;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.IntrospectionException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.ReflectionException;
import javax.management.j2ee.ListenerRegistration;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

/**
 * The Management EJB's bean. The Management calls are answered by the platform MBean server; the
 * domain-qualified calls by the MBean server of this JVM whose default domain is the one named.
 */
public class ManagementBean {

    /** Carries the notifications to the clients' listeners; started on first need. */
    private static JMXConnectorServer connectorServer;

    /**
     * Taken once per bean instance. getPlatformMBeanServer returns the same server on every call
     * within a JVM, so all instances browse the same MBeans.
     */
    private final MBeanServer server = ManagementFactory.getPlatformMBeanServer();

    public Set queryNames(final ObjectName name, final QueryExp query) {
        return server.queryNames(name, query);
    }

    public boolean isRegistered(final ObjectName name) {
        return server.isRegistered(name);
    }

    public Integer getMBeanCount() {
        return server.getMBeanCount();
    }

    public MBeanInfo getMBeanInfo(final ObjectName name)
            throws IntrospectionException, InstanceNotFoundException, ReflectionException {
        return server.getMBeanInfo(name);
    }

    public Object getAttribute(final ObjectName name, final String attribute)
            throws MBeanException, AttributeNotFoundException, InstanceNotFoundException, ReflectionException {
        return server.getAttribute(name, attribute);
    }

    public AttributeList getAttributes(final ObjectName name, final String[] attributes)
            throws InstanceNotFoundException, ReflectionException {
        return server.getAttributes(name, attributes);
    }

    public void setAttribute(final ObjectName name, final Attribute attribute)
            throws InstanceNotFoundException, AttributeNotFoundException, InvalidAttributeValueException,
            MBeanException, ReflectionException {
        server.setAttribute(name, attribute);
    }

    public AttributeList setAttributes(final ObjectName name, final AttributeList attributes)
            throws InstanceNotFoundException, ReflectionException {
        return server.setAttributes(name, attributes);
    }

    public Object invoke(final ObjectName name, final String operationName, final Object[] params,
            final String[] signature) throws InstanceNotFoundException, MBeanException, ReflectionException {
        return server.invoke(name, operationName, params, signature);
    }

    /**
     * Gives the platform server's default domain. The domain-qualified methods also accept this
     * name, because serverOf finds the platform server among the JVM's servers.
     */
    public String getDefaultDomain() {
        return server.getDefaultDomain();
    }

    public ListenerRegistration getListenerRegistry() throws RemoteException {
        // Locks the class rather than the instance because connectorServer is static and bean
        // instances can run at once. Without the lock, two first calls could each start a
        // connector server.
        synchronized (ManagementBean.class) {
            try {
                if (connectorServer == null) {
                    // Port 0 lets RMI choose a free port, and the null host means the local host.
                    // The null environment keeps the defaults. The connector server exposes the
                    // platform server, so listeners attach to the same MBeans the Management calls
                    // reach.
                    JMXConnectorServer cs = JMXConnectorServerFactory.newJMXConnectorServer(
                            new JMXServiceURL("rmi", null, 0), null, server);
                    cs.start();
                    // The field is assigned only after start() succeeds. A failed start leaves it
                    // null, and the next call tries again.
                    connectorServer = cs;
                }
                // Each call gets a new connector that is not yet connected.
                // MEJBListenerRegistration connects it on first use in the client's JVM.
                return new MEJBListenerRegistration(connectorServer.toJMXConnector(null));
            } catch (IOException e) {
                // An IOException from building the URL, starting the server or making the
                // connector reaches the client as a RemoteException.
                throw new RemoteException("Cannot reach the JMX connector server", e);
            }
        }
    }

    public Object invoke(final String domain, final ObjectName name, final String operationName,
            final Object[] params, final String[] signature)
            throws InstanceNotFoundException, MBeanException, ReflectionException {
        return serverOf(domain).invoke(name, operationName, params, signature);
    }

    public boolean isRegistered(final String domain, final ObjectName name) {
        return serverOf(domain).isRegistered(name);
    }

    public AttributeList getAttributes(final String domain, final ObjectName name, final String[] attributes)
            throws InstanceNotFoundException, ReflectionException {
        return serverOf(domain).getAttributes(name, attributes);
    }

    public Object getAttribute(final String domain, final ObjectName name, final String attribute)
            throws MBeanException, AttributeNotFoundException, InstanceNotFoundException, ReflectionException {
        return serverOf(domain).getAttribute(name, attribute);
    }

    public void setAttribute(final String domain, final ObjectName name, final Attribute attribute)
            throws InstanceNotFoundException, AttributeNotFoundException, InvalidAttributeValueException,
            MBeanException, ReflectionException {
        serverOf(domain).setAttribute(name, attribute);
    }

    public AttributeList setAttributes(final String domain, final ObjectName name, final AttributeList attributes)
            throws InstanceNotFoundException, ReflectionException {
        return serverOf(domain).setAttributes(name, attributes);
    }

    public Set queryNames(final String domain, final ObjectName name, final QueryExp query) {
        return serverOf(domain).queryNames(name, query);
    }

    public Integer getMBeanCount(final String domain) {
        return serverOf(domain).getMBeanCount();
    }

    public MBeanInfo getMBeanInfo(final String domain, final ObjectName name)
            throws IntrospectionException, InstanceNotFoundException, ReflectionException {
        return serverOf(domain).getMBeanInfo(name);
    }

    /** The MBean server of this JVM whose default domain is the one given. */
    private MBeanServer serverOf(final String domain) {
        // The search runs on every call, so a server created or released after deployment is found
        // or missed accordingly. With a null agent id, findMBeanServer returns every server
        // registered through MBeanServerFactory in this JVM. Example: domain MEJBTest matches a
        // server made with createMBeanServer("MEJBTest").
        for (MBeanServer s : MBeanServerFactory.findMBeanServer(null)) {
            // equals is called on the server's domain, so a null domain argument matches nothing
            // and throws no NullPointerException. If two servers share a default domain, the first
            // one returned is used.
            if (s.getDefaultDomain().equals(domain)) {
                return s;
            }
        }
        // This exception is unchecked, so it is not among the declared JMX exceptions. A client
        // sees it as a RemoteException whose message contains this text.
        throw new IllegalArgumentException("No MBean server for domain " + domain);
    }
}
