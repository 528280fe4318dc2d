/*
 * Stand-in for the EJB container's invocation record (outside code that can't be had here).
 * It is what the security check is handed.
 */
package org.ow2.jonas.lib.ejb21;

public class EJBInvocation {

    public String methodPermissionSignature;

    public Object[] arguments;

    public Object bean;
}
