/*
 * Client-side RMI stub for the management home: each home method forwards its call to the server
 * through the RemoteRef inherited from RemoteStub. A static initializer decides once, when the
 * class loads, whether RemoteRef offers the reflective invoke(Remote, Method, Object[], long). If
 * it does, each call passes a cached Method and its own long hash. Otherwise each call falls back
 * to the older newCall, invoke, done sequence, which picks the operation by its index in the
 * operations array and marshals arguments and results by hand. All methods share the static
 * useNewInvoke flag and the cached Method fields.
 */
package org.ow2.jonas_gen.javax.management.j2ee;

import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.management.j2ee.ManagementHome;

/**
 * Stub for ManagementHome Home interface.
 */
public final class JOnASMEJB_2100194483Home_Stub
    extends RemoteStub
    implements ManagementHome, Remote, EJBHome {
    private static final long serialVersionUID = 2L;

    /**
     * Passed to newCall only on the older path; it goes with the operations array, so changing
     * either without the other breaks that path.
     */
    private static final long interfaceHash = 8425738L;

    /**
     * Written only by the static initializer and then read by every call to choose between the two
     * invocation paths.
     */
    private static boolean useNewInvoke;

    /**
     * Order matters: the older path selects an entry by index, with create at 0, getEJBMetaData at
     * 1, getHomeHandle at 2, remove(Object) at 3 and remove(Handle) at 4. Inserting or reordering
     * entries would send calls to the wrong remote method.
     */
    private static final Operation[] operations = {
            new Operation("javax.management.j2ee.Management create("),
            new Operation("javax.ejb.EJBMetaData getEJBMetaData("),
            new Operation("javax.ejb.HomeHandle getHomeHandle("),
            new Operation("void remove(java.lang.Object"),
            new Operation("void remove(javax.ejb.Handle")
        };

    /**
     * Cached by the static initializer and used only when useNewInvoke is true. On that path no
     * Method field is read while useNewInvoke is false.
     */
    private static java.lang.reflect.Method $method_create_0;

    private static java.lang.reflect.Method $method_getEJBMetaData_1;

    private static java.lang.reflect.Method $method_getHomeHandle_2;

    private static java.lang.reflect.Method $method_remove_3;

    private static java.lang.reflect.Method $method_remove_4;

    static {
        try {
            // Only probes whether the four-argument invoke exists. If it is absent,
            // NoSuchMethodException skips every lookup below and the stub uses the older protocol.
            java.rmi.server.RemoteRef.class.getMethod("invoke", new Class[] {
                java.rmi.Remote.class,
                java.lang.reflect.Method.class,
                Object[].class,
                Long.TYPE });
            // The flag is set before the getMethod lookups; if a lookup fails, the catch below
            // sets it back to false.
            useNewInvoke = true;
            $method_create_0 = javax.management.j2ee.ManagementHome.class.getMethod("create",new Class[] {});
            $method_getEJBMetaData_1 = javax.ejb.EJBHome.class.getMethod("getEJBMetaData",new Class[] {});
            $method_getHomeHandle_2 = javax.ejb.EJBHome.class.getMethod("getHomeHandle",new Class[] {});
            $method_remove_3 = javax.ejb.EJBHome.class.getMethod("remove",new Class[] {java.lang.Object.class});
            $method_remove_4 = javax.ejb.EJBHome.class.getMethod("remove",new Class[] {javax.ejb.Handle.class});

        } catch (NoSuchMethodException e) {
            // From here on every call takes the newCall path, which relies only on the operations
            // array and interfaceHash.
            useNewInvoke = false;
        }
    }

    /**
     * The no-argument form leaves the remote reference to be supplied by RemoteStub, for example
     * during deserialization.
     */
    public JOnASMEJB_2100194483Home_Stub() {
        super();
    }

    public JOnASMEJB_2100194483Home_Stub(final RemoteRef ref) {
        super(ref);
    }

    /**
     * With no arguments, the older path opens the output stream but writes nothing to it.
     * CreateException, RemoteException and RuntimeException reach the caller unchanged.
     */
    public javax.management.j2ee.Management create() throws CreateException,
            RemoteException {
        try {
            if (useNewInvoke) {
                return
                  (javax.management.j2ee.Management)
                    ref.invoke(this, $method_create_0,
                               null, -5674578305254285188L);
            } else {
                // Index 0 selects the create entry of operations.
                RemoteCall call = ref.newCall(this, operations, 0,
                                              interfaceHash);
                try {
                      // Opening the output stream is needed even though there are no arguments,
                      // because it starts the call. A failure here becomes a MarshalException.
                      call.getOutputStream();
                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling arguments",
                                               e);
                }
                // Sends the call and waits for the server. A remote failure surfaces here as an
                // exception before any result is read.
                ref.invoke(call);

                try {
                  ObjectInput obj = call.getInputStream();
                    // done is called in finally, once the result has been read or the read has
                    // failed, so the connection is released but never while data is still pending.
                  return (javax.management.j2ee.Management) obj.readObject();
                } catch (java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
            }
        } catch (javax.ejb.CreateException e) { throw e;
        } catch (java.rmi.RemoteException e) { throw e;
        } catch (RuntimeException e) { throw e;
        } catch (Exception e) {
            // Only checked exceptions outside the declared ones end up here, for instance a
            // ClassNotFoundException thrown by readObject, and they are wrapped in
            // UnexpectedException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same two paths as create, using operation index 1. RemoteException and RuntimeException
     * propagate unchanged.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws RemoteException {
        try {
            if (useNewInvoke) {
                return
                  (javax.ejb.EJBMetaData)
                    ref.invoke(this, $method_getEJBMetaData_1,
                               null, 6217030353865232067L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 1,
                                              interfaceHash);
                try {
                      call.getOutputStream();
                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling arguments",
                                               e);
                }
                ref.invoke(call);

                try {
                  ObjectInput obj = call.getInputStream();
                  return (javax.ejb.EJBMetaData) obj.readObject();
                } catch (java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
            }
        } catch (java.rmi.RemoteException e) { throw e;
        } catch (RuntimeException e) { throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape as getEJBMetaData, using operation index 2 and returning the result cast to
     * HomeHandle.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws RemoteException {
        try {
            if (useNewInvoke) {
                return
                  (javax.ejb.HomeHandle)
                    ref.invoke(this, $method_getHomeHandle_2,
                               null, -8748260460775500658L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 2,
                                              interfaceHash);
                try {
                      call.getOutputStream();
                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling arguments",
                                               e);
                }
                ref.invoke(call);

                try {
                  ObjectInput obj = call.getInputStream();
                  return (javax.ejb.HomeHandle) obj.readObject();
                } catch (java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
            }
        } catch (java.rmi.RemoteException e) { throw e;
        } catch (RuntimeException e) { throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Removes by primary key. The new path wraps the key in a one-element argument array, while
     * the older path serializes it itself at operation index 3.
     */
    public void remove(final Object $param_Object_1) throws RemoteException,
            RemoveException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, $method_remove_3,
                             new Object[] {$param_Object_1}, 4460578865329725433L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 3,
                                              interfaceHash);
                try {
                      ObjectOutput obj = call.getOutputStream();
                      // The key must be serializable. An IOException while writing it is turned
                      // into a MarshalException before anything is sent.
                      obj.writeObject($param_Object_1);
                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling arguments",
                                               e);
                }
                // There is no result to read for a void method, so done is called straight after
                // invoke to release the call.
                ref.invoke(call);
                try {
                    // An IOException from done is reported as an UnmarshalException, because it
                    // arises on the return side of the call.
                    ref.done(call);
                } catch (java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                }

            }
        } catch (java.rmi.RemoteException e) { throw e;
        } catch (javax.ejb.RemoveException e) { throw e;
        } catch (RuntimeException e) { throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Mirrors remove(Object), but sends a Handle at operation index 4. RemoveException and
     * RemoteException pass through unchanged.
     */
    public void remove(final Handle $param_Handle_1) throws RemoteException,
            RemoveException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, $method_remove_4,
                             new Object[] {$param_Handle_1}, 1121126102706750000L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 4,
                                              interfaceHash);
                try {
                      ObjectOutput obj = call.getOutputStream();
                      // The handle is written as a serialized object, so a handle that cannot be
                      // serialized fails here with a MarshalException.
                      obj.writeObject($param_Handle_1);
                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling arguments",
                                               e);
                }
                ref.invoke(call);
                try {
                    ref.done(call);
                } catch (java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                }

            }
        } catch (java.rmi.RemoteException e) { throw e;
        } catch (javax.ejb.RemoveException e) { throw e;
        } catch (RuntimeException e) { throw e;
        } catch (Exception e) {
            // Checked exceptions that are neither RemoteException nor RemoveException, from either
            // path, are wrapped here.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
