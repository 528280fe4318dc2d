/*
 * Declares the remote view of the DomainMEJB. It inherits every Management call and adds a second
 * form of most of them that takes a domain name first, so a client can reach an MBean server other
 * than the platform one. Each added method keeps the JMX exceptions of the matching MBeanServer
 * call and adds RemoteException. A missing MBean therefore reaches the caller as its own JMX
 * exception type.
 */
package org.ow2.jonas.ee.mejb;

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
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.ReflectionException;
import javax.management.j2ee.Management;

/**
 * Remote interface of the DomainMEJB: the Management calls, and the same calls on the MBean
 * server of a named domain.
 */
public interface DomainManagement extends Management {

    /**
     * The domain picks the MBean server. The remaining arguments are as in Management.invoke, with
     * params and signature matched by position.
     */
    Object invoke(String domain, ObjectName name, String operationName, Object[] params, String[] signature)
            throws MBeanException, InstanceNotFoundException, ReflectionException, RemoteException;

    boolean isRegistered(String domain, ObjectName name) throws RemoteException;

    AttributeList getAttributes(String domain, ObjectName name, String[] attributes)
            throws InstanceNotFoundException, ReflectionException, RemoteException;

    Object getAttribute(String domain, ObjectName name, String attribute)
            throws MBeanException, AttributeNotFoundException, InstanceNotFoundException, ReflectionException,
            RemoteException;

    void setAttribute(String domain, ObjectName name, Attribute attribute)
            throws MBeanException, AttributeNotFoundException, InstanceNotFoundException,
            InvalidAttributeValueException, ReflectionException, RemoteException;

    AttributeList setAttributes(String domain, ObjectName name, AttributeList attributes)
            throws InstanceNotFoundException, ReflectionException, RemoteException;

    /**
     * The raw Set holds the ObjectNames that match in the named domain's server, not in the
     * platform server.
     */
    Set queryNames(String domain, ObjectName name, QueryExp query) throws RemoteException;

    /**
     * An unknown domain is not reported through any of these exceptions. The bean throws
     * IllegalArgumentException, which reaches the client as a RemoteException.
     */
    Integer getMBeanCount(String domain)
            throws MBeanException, AttributeNotFoundException, InstanceNotFoundException, ReflectionException,
            RemoteException;

    MBeanInfo getMBeanInfo(String domain, ObjectName name)
            throws IntrospectionException, InstanceNotFoundException, ReflectionException, RemoteException;
}
