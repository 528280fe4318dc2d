package org.ow2.jonas.ee.mejb;

import java.io.IOException;
import java.rmi.RemoteException;

import javax.management.InstanceNotFoundException;
import javax.management.ListenerNotFoundException;
import javax.management.MBeanServerConnection;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.j2ee.ListenerRegistration;
import javax.management.remote.JMXConnector;

/**
 * The MEJB's listener registry, handed to the client. A listener sent to the server would only
 * be a copy, so the registration holds a JMX connector to the MEJB's MBean server, connects it
 * on first use in the client's JVM, and the client's own listeners receive the notifications.
 */
public class MEJBListenerRegistration implements ListenerRegistration {

    private static final long serialVersionUID = 1L;

    /**
     * This is serialized with the registration and is connected only after it arrives, in the
     * client's JVM.
     */
    private final JMXConnector connector;

    /**
     * A live connection cannot travel, so this is null after deserialization and connection()
     * opens it again.
     */
    private transient MBeanServerConnection connection;

    public MEJBListenerRegistration(final JMXConnector connector) {
        this.connector = connector;
    }

    public void addNotificationListener(final ObjectName name, final NotificationListener listener,
            final NotificationFilter filter, final Object handback) throws InstanceNotFoundException, RemoteException {
        try {
            connection().addNotificationListener(name, listener, filter, handback);
        } catch (IOException e) {
            // Only the connector's own failures are wrapped. JMX exceptions such as
            // InstanceNotFoundException reach the caller as themselves.
            throw new RemoteException("JMX connector failed", e);
        }
    }

    public void removeNotificationListener(final ObjectName name, final NotificationListener listener)
            throws InstanceNotFoundException, ListenerNotFoundException, RemoteException {
        try {
            connection().removeNotificationListener(name, listener);
        } catch (IOException e) {
            throw new RemoteException("JMX connector failed", e);
        }
    }

    /**
     * Synchronized so that two first calls cannot connect twice. If the connect fails, connection
     * stays null and the next call tries again.
     */
    private synchronized MBeanServerConnection connection() throws IOException {
        if (connection == null) {
            connector.connect();
            connection = connector.getMBeanServerConnection();
        }
        return connection;
    }
}
