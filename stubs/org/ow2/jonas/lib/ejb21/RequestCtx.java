/*
 * Stand-in for the EJB container's request context (outside code that can't be had here).
 * It carries one call from preInvoke to postInvoke.
 */
package org.ow2.jonas.lib.ejb21;

public class RequestCtx {

    /** Always null: this container has no transaction manager. */
    public Object currTx;

    public JSessionContext ejbContext;

    /** Set once the bean method is reached. */
    public boolean bmcalled;

    /** The system exception the call ended with, if any. */
    public Throwable sysExc;
}
