package org.ow2.jonas_gen.javax.management.j2ee;

import java.rmi.AccessException;
import java.rmi.RemoteException;
import java.util.Set;

import javax.ejb.AccessLocalException;
import javax.ejb.RemoveException;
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
import javax.management.j2ee.ListenerRegistration;
import javax.management.j2ee.Management;

import org.ow2.carol.rmi.exception.RmiUtility;
import org.ow2.jonas.ee.mejb.ManagementBean;
import org.ow2.jonas.lib.ejb21.EJBInvocation;
import org.ow2.jonas.lib.ejb21.JSessionFactory;
import org.ow2.jonas.lib.ejb21.JSessionRemote;
import org.ow2.jonas.lib.ejb21.RequestCtx;

/**
 * Remote object of the ManagementBean enterprise Bean.
 */
public class JOnASMEJB_2100194483Remote extends JSessionRemote
    implements Management {

    /**
     * Each instance serves one session bean through the factory, and the bs field and
     * preInvoke/postInvoke below are inherited from JSessionRemote.
     */
    public JOnASMEJB_2100194483Remote(final JSessionFactory f)
            throws RemoteException {
        super(f);
    }

    /**
     * Every business method follows the same order: build the invocation, preInvoke, get the
     * context, get the instance, check security, call the bean, and postInvoke in finally. Moving
     * the security check after the bean call would let the call run without permission.
     */
    public java.lang.Object invoke(final ObjectName name,
                                   final java.lang.String operationName,
                                   final Object[] params,
                                   final String[] signature)
            throws InstanceNotFoundException, MBeanException,
            ReflectionException, RemoteException {
        try {
            ManagementBean b;
            Object result = null;
            RequestCtx rctx;
            EJBInvocation ejbInv;

            ejbInv = new EJBInvocation();
            // All methods use an empty permission signature, so checkSecurity receives the same
            // signature string for every method here.
            ejbInv.methodPermissionSignature = "";
            ejbInv.arguments = new Object[] {name, operationName, params, signature};
            // preInvoke runs outside the inner try, so if it throws, postInvoke is not called for
            // this request.
            rctx = preInvoke(1);
            try {
                /* Get the Context and the bean instance */
                rctx.ejbContext = bs.getICtx(rctx.currTx);
                // The instance is tied to the context taken for the current transaction, so it has
                // to be fetched after getICtx.
                b = (ManagementBean) rctx.ejbContext.getInstance();

                /* Set the current bean in the invoke */
                ejbInv.bean = b;

                /* Check Method Permission */
                checkSecurity(ejbInv);

                // This flag is set just before the bean call, so postInvoke can tell whether the
                // bean method was actually reached.
                rctx.bmcalled = true;
                result = b.invoke(name, operationName, params, signature);
            } catch (AccessLocalException e) {
                // A security failure is turned into an AccessException without setting sysExc, so
                // postInvoke does not treat it as a system exception from the bean.
                throw new AccessException(
                            "Security Exception thrown by an enterprise Bean",
                            e);
            } catch (RuntimeException e) {
                // preserve this system exception from the method
                rctx.sysExc = e;
                // Wrap the unexpected exception into a RemoteException
                throw new RemoteException(
                            "RuntimeException thrown by an enterprise Bean",
                            e);
            } catch (Error e) {
                // preserve this system exception from the method
                rctx.sysExc = e;
                // Wrap the unexpected exception into a RemoteException
                throw new RemoteException(
                            "Error thrown by an enterprise Bean", e);
            } catch (RemoteException e) {
                // preserve this system exception from the method
                rctx.sysExc = e;
                // A RemoteException from the bean is rethrown unchanged after sysExc is recorded.
                throw e;
            } finally {
                // postInvoke always runs, after success and after any exception, so the request
                // context is closed even when the bean fails.
                postInvoke(rctx);
            }

            // Application exceptions such as MBeanException or InstanceNotFoundException are not
            // caught here and pass to the caller without being wrapped.
            return result;
        } catch (RemoteException e) {
            // If rethrowRmiException returns without throwing, the original exception is rethrown
            // on the next line.
            RmiUtility.rethrowRmiException(e);
            throw e;
        }

    }

    public java.lang.String getDefaultDomain() throws RemoteException {
        try {
            ManagementBean b;
            String result = null;
            RequestCtx rctx;
            EJBInvocation ejbInv;

            ejbInv = new EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            ejbInv.arguments = new Object[] {};
            rctx = preInvoke(1);
            try {
                /* Get the Context and the bean instance */
                rctx.ejbContext = bs.getICtx(rctx.currTx);
                b = (ManagementBean) rctx.ejbContext.getInstance();

                /* Set the current bean in the invoke */
                ejbInv.bean = b;

                /* Check Method Permission */
                checkSecurity(ejbInv);

                rctx.bmcalled = true;
                // This is the only step in this method that differs from the shared pattern.
                result = b.getDefaultDomain();
            } catch (AccessLocalException e) {
                throw new AccessException(
                            "Security Exception thrown by an enterprise Bean",
                            e);
            } catch (RuntimeException e) {
                // preserve this system exception from the method
                rctx.sysExc = e;
                // Wrap the unexpected exception into a RemoteException
                throw new RemoteException(
                            "RuntimeException thrown by an enterprise Bean",
                            e);
            } catch (Error e) {
                // preserve this system exception from the method
                rctx.sysExc = e;
                // Wrap the unexpected exception into a RemoteException
                throw new RemoteException(
                            "Error thrown by an enterprise Bean", e);
            } catch (RemoteException e) {
                // preserve this system exception from the method
                rctx.sysExc = e;
                throw e;
            } finally {
                postInvoke(rctx);
            }

            return result;
        } catch (RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            throw e;
        }

    }

    public boolean isRegistered(final ObjectName name)
            throws RemoteException {
        try {
            ManagementBean b;
            // The result starts as false, but that value is only returned if the bean call
            // completes, since any exception skips the return.
            boolean result = false;
            RequestCtx rctx;
            EJBInvocation ejbInv;

            ejbInv = new EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            ejbInv.arguments = new Object[] {name};
            rctx = preInvoke(1);
            try {
                /* Get the Context and the bean instance */
                rctx.ejbContext = bs.getICtx(rctx.currTx);
                b = (ManagementBean) rctx.ejbContext.getInstance();

                /* Set the current bean in the invoke */
                ejbInv.bean = b;

                /* Check Method Permission */
                checkSecurity(ejbInv);

                rctx.bmcalled = true;
                result = b.isRegistered(name);
            } catch (AccessLocalException e) {
                throw new AccessException(
                            "Security Exception thrown by an enterprise Bean",
                            e);
            } catch (RuntimeException e) {
                // preserve this system exception from the method
                rctx.sysExc = e;
                // Wrap the unexpected exception into a RemoteException
                throw new RemoteException(
                            "RuntimeException thrown by an enterprise Bean",
                            e);
            } catch (Error e) {
                // preserve this system exception from the method
                rctx.sysExc = e;
                // Wrap the unexpected exception into a RemoteException
                throw new RemoteException(
                            "Error thrown by an enterprise Bean", e);
            } catch (RemoteException e) {
                // preserve this system exception from the method
                rctx.sysExc = e;
                throw e;
            } finally {
                postInvoke(rctx);
            }

            return result;
        } catch (RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            throw e;
        }

    }

    public javax.management.AttributeList getAttributes(final ObjectName name,
                                                        final String[] attributes)
            throws InstanceNotFoundException, ReflectionException,
            RemoteException {
        try {
            ManagementBean b;
            AttributeList result = null;
            RequestCtx rctx;
            EJBInvocation ejbInv;

            ejbInv = new EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            ejbInv.arguments = new Object[] {name, attributes};
            rctx = preInvoke(1);
            try {
                /* Get the Context and the bean instance */
                rctx.ejbContext = bs.getICtx(rctx.currTx);
                b = (ManagementBean) rctx.ejbContext.getInstance();

                /* Set the current bean in the invoke */
                ejbInv.bean = b;

                /* Check Method Permission */
                checkSecurity(ejbInv);

                rctx.bmcalled = true;
                result = b.getAttributes(name, attributes);
            } catch (AccessLocalException e) {
                throw new AccessException(
                            "Security Exception thrown by an enterprise Bean",
                            e);
            } catch (RuntimeException e) {
                // preserve this system exception from the method
                rctx.sysExc = e;
                // Wrap the unexpected exception into a RemoteException
                throw new RemoteException(
                            "RuntimeException thrown by an enterprise Bean",
                            e);
            } catch (Error e) {
                // preserve this system exception from the method
                rctx.sysExc = e;
                // Wrap the unexpected exception into a RemoteException
                throw new RemoteException(
                            "Error thrown by an enterprise Bean", e);
            } catch (RemoteException e) {
                // preserve this system exception from the method
                rctx.sysExc = e;
                throw e;
            } finally {
                postInvoke(rctx);
            }

            return result;
        } catch (RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            throw e;
        }

    }

    public java.lang.Object getAttribute(final ObjectName name,
                                         final java.lang.String attribute)
            throws MBeanException, AttributeNotFoundException,
            InstanceNotFoundException, ReflectionException, RemoteException {
        try {
            ManagementBean b;
            Object result = null;
            RequestCtx rctx;
            EJBInvocation ejbInv;

            ejbInv = new EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            ejbInv.arguments = new Object[] {name, attribute};
            rctx = preInvoke(1);
            try {
                /* Get the Context and the bean instance */
                rctx.ejbContext = bs.getICtx(rctx.currTx);
                b = (ManagementBean) rctx.ejbContext.getInstance();

                /* Set the current bean in the invoke */
                ejbInv.bean = b;

                /* Check Method Permission */
                checkSecurity(ejbInv);

                rctx.bmcalled = true;
                result = b.getAttribute(name, attribute);
            } catch (AccessLocalException e) {
                throw new AccessException(
                            "Security Exception thrown by an enterprise Bean",
                            e);
            } catch (RuntimeException e) {
                // preserve this system exception from the method
                rctx.sysExc = e;
                // Wrap the unexpected exception into a RemoteException
                throw new RemoteException(
                            "RuntimeException thrown by an enterprise Bean",
                            e);
            } catch (Error e) {
                // preserve this system exception from the method
                rctx.sysExc = e;
                // Wrap the unexpected exception into a RemoteException
                throw new RemoteException(
                            "Error thrown by an enterprise Bean", e);
            } catch (RemoteException e) {
                // preserve this system exception from the method
                rctx.sysExc = e;
                throw e;
            } finally {
                postInvoke(rctx);
            }

            return result;
        } catch (RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            throw e;
        }

    }

    public void setAttribute(final ObjectName name,
                             final Attribute attribute)
            throws InstanceNotFoundException, AttributeNotFoundException,
            InvalidAttributeValueException, MBeanException,
            ReflectionException, RemoteException {
        try {
            ManagementBean b;
            RequestCtx rctx;
            EJBInvocation ejbInv;

            ejbInv = new EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            ejbInv.arguments = new Object[] {name, attribute};
            rctx = preInvoke(1);
            try {
                /* Get the Context and the bean instance */
                rctx.ejbContext = bs.getICtx(rctx.currTx);
                b = (ManagementBean) rctx.ejbContext.getInstance();

                /* Set the current bean in the invoke */
                ejbInv.bean = b;

                /* Check Method Permission */
                checkSecurity(ejbInv);

                rctx.bmcalled = true;
                // This method returns nothing, so unlike the others it has no result variable.
                b.setAttribute(name, attribute);
            } catch (AccessLocalException e) {
                throw new AccessException(
                            "Security Exception thrown by an enterprise Bean",
                            e);
            } catch (RuntimeException e) {
                // preserve this system exception from the method
                rctx.sysExc = e;
                // Wrap the unexpected exception into a RemoteException
                throw new RemoteException(
                            "RuntimeException thrown by an enterprise Bean",
                            e);
            } catch (Error e) {
                // preserve this system exception from the method
                rctx.sysExc = e;
                // Wrap the unexpected exception into a RemoteException
                throw new RemoteException(
                            "Error thrown by an enterprise Bean", e);
            } catch (RemoteException e) {
                // preserve this system exception from the method
                rctx.sysExc = e;
                throw e;
            } finally {
                postInvoke(rctx);
            }
        } catch (RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            throw e;
        }

    }

    public javax.management.AttributeList setAttributes(final ObjectName name,
                                                        final AttributeList attributes)
            throws InstanceNotFoundException, ReflectionException,
            RemoteException {
        try {
            ManagementBean b;
            AttributeList result = null;
            RequestCtx rctx;
            EJBInvocation ejbInv;

            ejbInv = new EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            ejbInv.arguments = new Object[] {name, attributes};
            rctx = preInvoke(1);
            try {
                /* Get the Context and the bean instance */
                rctx.ejbContext = bs.getICtx(rctx.currTx);
                b = (ManagementBean) rctx.ejbContext.getInstance();

                /* Set the current bean in the invoke */
                ejbInv.bean = b;

                /* Check Method Permission */
                checkSecurity(ejbInv);

                rctx.bmcalled = true;
                result = b.setAttributes(name, attributes);
            } catch (AccessLocalException e) {
                throw new AccessException(
                            "Security Exception thrown by an enterprise Bean",
                            e);
            } catch (RuntimeException e) {
                // preserve this system exception from the method
                rctx.sysExc = e;
                // Wrap the unexpected exception into a RemoteException
                throw new RemoteException(
                            "RuntimeException thrown by an enterprise Bean",
                            e);
            } catch (Error e) {
                // preserve this system exception from the method
                rctx.sysExc = e;
                // Wrap the unexpected exception into a RemoteException
                throw new RemoteException(
                            "Error thrown by an enterprise Bean", e);
            } catch (RemoteException e) {
                // preserve this system exception from the method
                rctx.sysExc = e;
                throw e;
            } finally {
                postInvoke(rctx);
            }

            return result;
        } catch (RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            throw e;
        }

    }

    public java.util.Set queryNames(final ObjectName name,
                                    final QueryExp query)
            throws RemoteException {
        try {
            ManagementBean b;
            Set result = null;
            RequestCtx rctx;
            EJBInvocation ejbInv;

            ejbInv = new EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            ejbInv.arguments = new Object[] {name, query};
            rctx = preInvoke(1);
            try {
                /* Get the Context and the bean instance */
                rctx.ejbContext = bs.getICtx(rctx.currTx);
                b = (ManagementBean) rctx.ejbContext.getInstance();

                /* Set the current bean in the invoke */
                ejbInv.bean = b;

                /* Check Method Permission */
                checkSecurity(ejbInv);

                rctx.bmcalled = true;
                result = b.queryNames(name, query);
            } catch (AccessLocalException e) {
                throw new AccessException(
                            "Security Exception thrown by an enterprise Bean",
                            e);
            } catch (RuntimeException e) {
                // preserve this system exception from the method
                rctx.sysExc = e;
                // Wrap the unexpected exception into a RemoteException
                throw new RemoteException(
                            "RuntimeException thrown by an enterprise Bean",
                            e);
            } catch (Error e) {
                // preserve this system exception from the method
                rctx.sysExc = e;
                // Wrap the unexpected exception into a RemoteException
                throw new RemoteException(
                            "Error thrown by an enterprise Bean", e);
            } catch (RemoteException e) {
                // preserve this system exception from the method
                rctx.sysExc = e;
                throw e;
            } finally {
                postInvoke(rctx);
            }

            return result;
        } catch (RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            throw e;
        }

    }

    public java.lang.Integer getMBeanCount() throws RemoteException {
        try {
            ManagementBean b;
            Integer result = null;
            RequestCtx rctx;
            EJBInvocation ejbInv;

            ejbInv = new EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            ejbInv.arguments = new Object[] {};
            rctx = preInvoke(1);
            try {
                /* Get the Context and the bean instance */
                rctx.ejbContext = bs.getICtx(rctx.currTx);
                b = (ManagementBean) rctx.ejbContext.getInstance();

                /* Set the current bean in the invoke */
                ejbInv.bean = b;

                /* Check Method Permission */
                checkSecurity(ejbInv);

                rctx.bmcalled = true;
                result = b.getMBeanCount();
            } catch (AccessLocalException e) {
                throw new AccessException(
                            "Security Exception thrown by an enterprise Bean",
                            e);
            } catch (RuntimeException e) {
                // preserve this system exception from the method
                rctx.sysExc = e;
                // Wrap the unexpected exception into a RemoteException
                throw new RemoteException(
                            "RuntimeException thrown by an enterprise Bean",
                            e);
            } catch (Error e) {
                // preserve this system exception from the method
                rctx.sysExc = e;
                // Wrap the unexpected exception into a RemoteException
                throw new RemoteException(
                            "Error thrown by an enterprise Bean", e);
            } catch (RemoteException e) {
                // preserve this system exception from the method
                rctx.sysExc = e;
                throw e;
            } finally {
                postInvoke(rctx);
            }

            return result;
        } catch (RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            throw e;
        }

    }

    public javax.management.MBeanInfo getMBeanInfo(final ObjectName name)
            throws IntrospectionException, InstanceNotFoundException,
            ReflectionException, RemoteException {
        try {
            ManagementBean b;
            MBeanInfo result = null;
            RequestCtx rctx;
            EJBInvocation ejbInv;

            ejbInv = new EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            ejbInv.arguments = new Object[] {name};
            rctx = preInvoke(1);
            try {
                /* Get the Context and the bean instance */
                rctx.ejbContext = bs.getICtx(rctx.currTx);
                b = (ManagementBean) rctx.ejbContext.getInstance();

                /* Set the current bean in the invoke */
                ejbInv.bean = b;

                /* Check Method Permission */
                checkSecurity(ejbInv);

                rctx.bmcalled = true;
                result = b.getMBeanInfo(name);
            } catch (AccessLocalException e) {
                throw new AccessException(
                            "Security Exception thrown by an enterprise Bean",
                            e);
            } catch (RuntimeException e) {
                // preserve this system exception from the method
                rctx.sysExc = e;
                // Wrap the unexpected exception into a RemoteException
                throw new RemoteException(
                            "RuntimeException thrown by an enterprise Bean",
                            e);
            } catch (Error e) {
                // preserve this system exception from the method
                rctx.sysExc = e;
                // Wrap the unexpected exception into a RemoteException
                throw new RemoteException(
                            "Error thrown by an enterprise Bean", e);
            } catch (RemoteException e) {
                // preserve this system exception from the method
                rctx.sysExc = e;
                throw e;
            } finally {
                postInvoke(rctx);
            }

            return result;
        } catch (RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            throw e;
        }

    }

    public javax.management.j2ee.ListenerRegistration getListenerRegistry()
            throws RemoteException {
        try {
            ManagementBean b;
            ListenerRegistration result = null;
            RequestCtx rctx;
            EJBInvocation ejbInv;

            ejbInv = new EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            ejbInv.arguments = new Object[] {};
            rctx = preInvoke(1);
            try {
                /* Get the Context and the bean instance */
                rctx.ejbContext = bs.getICtx(rctx.currTx);
                b = (ManagementBean) rctx.ejbContext.getInstance();

                /* Set the current bean in the invoke */
                ejbInv.bean = b;

                /* Check Method Permission */
                checkSecurity(ejbInv);

                rctx.bmcalled = true;
                result = b.getListenerRegistry();
            } catch (AccessLocalException e) {
                throw new AccessException(
                            "Security Exception thrown by an enterprise Bean",
                            e);
            } catch (RuntimeException e) {
                // preserve this system exception from the method
                rctx.sysExc = e;
                // Wrap the unexpected exception into a RemoteException
                throw new RemoteException(
                            "RuntimeException thrown by an enterprise Bean",
                            e);
            } catch (Error e) {
                // preserve this system exception from the method
                rctx.sysExc = e;
                // Wrap the unexpected exception into a RemoteException
                throw new RemoteException(
                            "Error thrown by an enterprise Bean", e);
            } catch (RemoteException e) {
                // preserve this system exception from the method
                rctx.sysExc = e;
                throw e;
            } finally {
                postInvoke(rctx);
            }

            return result;
        } catch (RemoteException e) {
            RmiUtility.rethrowRmiException(e);
            throw e;
        }

    }

    /**
     * As in the business methods, checkSecurity runs inside the inner try, after getICtx. An
     * AccessLocalException from it therefore reaches the caller as an AccessException, and
     * postInvoke still runs.
     */
    @Override
    public void remove() throws RemoteException, RemoveException {
        try {
            RequestCtx rctx;
            EJBInvocation ejbInv;

            ejbInv = new EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            ejbInv.arguments = new Object[] {};
            rctx = preInvoke(1);

            try {
                /* Get the Context */
                rctx.ejbContext = bs.getICtx(rctx.currTx);
                /* Check Method Permission */
                checkSecurity(ejbInv);

                rctx.bmcalled = true;
                // This marks the context as removed. The later lifecycle handling of a removed
                // context is left to postInvoke.
                rctx.ejbContext.setRemoved();
            } catch (AccessLocalException e) {
                throw new AccessException(
                            "Security Exception thrown by an enterprise Bean",
                            e);
            } catch (RuntimeException e) {
                // preserve this system exception from the method
                rctx.sysExc = e;
                // Wrap the unexpected exception into a RemoteException
                throw new RemoteException(
                            "RuntimeException thrown by an enterprise Bean",
                            e);
            } catch (Error e) {
                // preserve this system exception from the method
                rctx.sysExc = e;
                // Wrap the unexpected exception into a RemoteException
                throw new RemoteException(
                            "Error thrown by an enterprise Bean", e);
            } catch (RemoteException e) {
                // preserve this system exception from the method
                rctx.sysExc = e;
                throw e;
            } finally {
                postInvoke(rctx);
            }
        } catch (RemoteException e) {
            // The RemoteException handling matches the business methods, so remove fails in the
            // same way as the other calls.
            RmiUtility.rethrowRmiException(e);
            throw e;
        }

    }
}
