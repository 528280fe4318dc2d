/*
 * Stand-in for the EJB container's session context (outside code that can't be had here).
 * It holds the bean instance, made by the factory on first need, and whether the session was removed.
 */
package org.ow2.jonas.lib.ejb21;

public class JSessionContext {

    private final JSessionFactory bf;

    private Object instance;

    private boolean removed;

    public JSessionContext(final JSessionFactory bf) {
        this.bf = bf;
    }

    public synchronized Object getInstance() {
        if (instance == null) {
            instance = bf.newInstance();
        }
        return instance;
    }

    /** Drops the instance, so that the next call gets a fresh one. */
    public synchronized void discardInstance() {
        instance = null;
    }

    public synchronized void setRemoved() {
        removed = true;
    }

    public synchronized boolean isRemoved() {
        return removed;
    }
}
