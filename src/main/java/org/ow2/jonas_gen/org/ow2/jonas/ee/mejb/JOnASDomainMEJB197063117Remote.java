/*
 * Exposes a set of JMX-style management calls to remote callers by forwarding each one to a
 * ManagementBean instance under container control. Every public method follows one fixed sequence:
 * pack the arguments into an EJBInvocation, open a RequestCtx with preInvoke, take the instance
 * from the context held in rctx.ejbContext, attach it to the invocation and run checkSecurity, set
 * rctx.bmcalled, call the bean, and finish with postInvoke in a finally block. Failures are mapped
 * so callers see RemoteException subclasses for access denials, unchecked exceptions and errors,
 * while checked management exceptions pass through unchanged. No fields are declared here, so all
 * shared state is inherited from JSessionRemote, and everything per call lives in the local
 * RequestCtx and EJBInvocation. remove() uses the same sequence but marks the context removed
 * instead of calling the bean.
 */
package org.ow2.jonas_gen.org.ow2.jonas.ee.mejb;

import java.rmi.RemoteException;

import javax.ejb.RemoveException;

import org.ow2.carol.rmi.exception.RmiUtility;
import org.ow2.jonas.ee.mejb.DomainManagement;
import org.ow2.jonas.ee.mejb.ManagementBean;
import org.ow2.jonas.lib.ejb21.JSessionFactory;
import org.ow2.jonas.lib.ejb21.JSessionRemote;

/**
 * Remote implementation of DomainManagement in which every operation delegates to the
 * ManagementBean method with the same name and parameter list. Nine operations appear twice, once
 * with a leading domain string and once without; getDefaultDomain and getListenerRegistry exist
 * only in the domain-free form, and remove() is the one method that never reaches a bean method.
 */
public class JOnASDomainMEJB197063117Remote
    extends JSessionRemote
    implements  DomainManagement {
  /**
   * Nothing is done beyond handing the factory to JSessionRemote, so every per-call member used
   * below is inherited; a RemoteException raised during that setup reaches whoever creates this
   * object.
   */
  public JOnASDomainMEJB197063117Remote(JSessionFactory bf)
       throws RemoteException {
    super(bf);
  }

  /**
   * The domain string is forwarded untouched as the first bean argument, and params and signature
   * are handed over as the same array references without any length check, so a mismatch between
   * the two arrays is left for the bean to detect.
   */
  public Object invoke(java.lang.String domain, javax.management.ObjectName name, java.lang.String operationName, java.lang.Object[] params, java.lang.String[] signature)
       throws javax.management.MBeanException, javax.management.InstanceNotFoundException, javax.management.ReflectionException, java.rmi.RemoteException {
      try {
          // Every failure path below ends in a throw, so a null that reaches the caller can only
          // have come from the bean returning null.
          Object result = null;
          org.ow2.jonas.lib.ejb21.EJBInvocation ejbInv = new org.ow2.jonas.lib.ejb21.EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            // The array mirrors the parameter order, for example invoke("d", n, "stop", p, s)
            // yields arguments of length 5 with "d" at index 0 and n at index 1; null parameters
            // are stored as null elements and nothing here rejects them.
            ejbInv.arguments = new Object[] {domain,name,operationName,params,signature};
          // preInvoke sits outside the inner try, so if it throws, no RequestCtx exists, the
          // finally holding postInvoke is never entered, and only the outer catch can see a
          // RemoteException from it.
          org.ow2.jonas.lib.ejb21.RequestCtx rctx = preInvoke(1);
              try {
                  // The context is looked up with rctx.currTx from the RequestCtx that preInvoke
                  // returned and is stored back into rctx, the same object later passed to
                  // postInvoke.
                  rctx.ejbContext = bs.getICtx(rctx.currTx);
                  // If the instance is not a ManagementBean the cast throws ClassCastException,
                  // which is a RuntimeException and is therefore recorded in sysExc and wrapped
                  // like any bean failure; a null instance fails with NullPointerException at the
                  // delegate call at the latest.
                  ManagementBean mbean = (ManagementBean) rctx.ejbContext.getInstance();
                   // The bean is attached before checkSecurity runs, so the check has both the
                   // target instance and the packed arguments available.
                   ejbInv.bean = mbean;
                  checkSecurity(ejbInv);
                  // The flag is set only once checkSecurity has returned, so a refused request
                  // never has it set here, and it is set before the delegate call so it is already
                  // true if the bean throws.
                  rctx.bmcalled = true;
                  result = mbean.invoke(domain,name,operationName,params,signature);
              } catch (javax.ejb.AccessLocalException ale) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ale);
              } catch (java.lang.RuntimeException rex) {
        rctx.sysExc = rex;
        throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", rex);
      } catch (java.lang.Error err) {
        rctx.sysExc = err;
        throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", err);
      } catch (java.rmi.RemoteException rex) {
        rctx.sysExc = rex;
        throw rex;
      } finally {
       postInvoke(rctx);
      }
          // Reached only when the bean call returned normally and postInvoke completed without
          // throwing.
          return result;
      } catch (java.rmi.RemoteException remoteEx) {
       RmiUtility.rethrowRmiException(remoteEx);
       throw remoteEx;} 
    }


  /**
   * Declares only RemoteException, so every failure the bean can raise arrives at the caller as a
   * RemoteException or one of its subclasses, never as a checked JMX exception.
   */
  public boolean isRegistered(java.lang.String domain, javax.management.ObjectName name)
       throws java.rmi.RemoteException {
      try {
          // The primitive default is false, but because every failure throws, a false seen by the
          // caller is the bean's own answer rather than a fallback.
          boolean result = false;
          org.ow2.jonas.lib.ejb21.EJBInvocation ejbInv = new org.ow2.jonas.lib.ejb21.EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            // Two elements, domain at index 0 and name at index 1, in the same order as the
            // parameters.
            ejbInv.arguments = new Object[] {domain,name};
          org.ow2.jonas.lib.ejb21.RequestCtx rctx = preInvoke(1);
              try {
                  rctx.ejbContext = bs.getICtx(rctx.currTx);
                  ManagementBean mbean = (ManagementBean) rctx.ejbContext.getInstance();
                   ejbInv.bean = mbean;
                  checkSecurity(ejbInv);
                  rctx.bmcalled = true;
                  // Delegates to the two-argument isRegistered on the bean, passing the domain
                  // through unchanged.
                  result = mbean.isRegistered(domain,name);
              } catch (javax.ejb.AccessLocalException ale) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ale);
              } catch (java.lang.RuntimeException rex) {
        rctx.sysExc = rex;
        throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", rex);
      } catch (java.lang.Error err) {
        rctx.sysExc = err;
        throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", err);
      } catch (java.rmi.RemoteException rex) {
        rctx.sysExc = rex;
        throw rex;
      } finally {
       postInvoke(rctx);
      }
          return result;
      } catch (java.rmi.RemoteException remoteEx) {
       RmiUtility.rethrowRmiException(remoteEx);
       throw remoteEx;} 
    }


  /**
   * The attribute-name array is forwarded as the same reference and the AttributeList returned by
   * the bean is handed back unchanged; InstanceNotFoundException and ReflectionException from the
   * bean are neither caught nor recorded in sysExc, although postInvoke still runs.
   */
  public javax.management.AttributeList getAttributes(java.lang.String domain, javax.management.ObjectName name, java.lang.String[] attributes)
       throws javax.management.InstanceNotFoundException, javax.management.ReflectionException, java.rmi.RemoteException {
      try {
          javax.management.AttributeList result = null;
          org.ow2.jonas.lib.ejb21.EJBInvocation ejbInv = new org.ow2.jonas.lib.ejb21.EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            // Three elements in parameter order, for example a request for two names gives
            // arguments of length 3 whose last element is itself a two-element array.
            ejbInv.arguments = new Object[] {domain,name,attributes};
          org.ow2.jonas.lib.ejb21.RequestCtx rctx = preInvoke(1);
              try {
                  rctx.ejbContext = bs.getICtx(rctx.currTx);
                  ManagementBean mbean = (ManagementBean) rctx.ejbContext.getInstance();
                   ejbInv.bean = mbean;
                  checkSecurity(ejbInv);
                  rctx.bmcalled = true;
                  // An empty or null attributes array is passed through as given; this method
                  // places no constraint on its contents.
                  result = mbean.getAttributes(domain,name,attributes);
              } catch (javax.ejb.AccessLocalException ale) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ale);
              } catch (java.lang.RuntimeException rex) {
        rctx.sysExc = rex;
        throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", rex);
      } catch (java.lang.Error err) {
        rctx.sysExc = err;
        throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", err);
      } catch (java.rmi.RemoteException rex) {
        rctx.sysExc = rex;
        throw rex;
      } finally {
       postInvoke(rctx);
      }
          return result;
      } catch (java.rmi.RemoteException remoteEx) {
       RmiUtility.rethrowRmiException(remoteEx);
       throw remoteEx;} 
    }


  /**
   * Reads a single attribute and returns it as a plain Object; the four checked JMX exceptions
   * declared here come from the bean and skip both the sysExc recording and the outer
   * RemoteException clause.
   */
  public java.lang.Object getAttribute(java.lang.String domain, javax.management.ObjectName name, java.lang.String attribute)
       throws javax.management.MBeanException, javax.management.AttributeNotFoundException, javax.management.InstanceNotFoundException, javax.management.ReflectionException, java.rmi.RemoteException {
      try {
          java.lang.Object result = null;
          org.ow2.jonas.lib.ejb21.EJBInvocation ejbInv = new org.ow2.jonas.lib.ejb21.EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            ejbInv.arguments = new Object[] {domain,name,attribute};
          org.ow2.jonas.lib.ejb21.RequestCtx rctx = preInvoke(1);
              try {
                  rctx.ejbContext = bs.getICtx(rctx.currTx);
                  ManagementBean mbean = (ManagementBean) rctx.ejbContext.getInstance();
                   ejbInv.bean = mbean;
                  checkSecurity(ejbInv);
                  rctx.bmcalled = true;
                  // A null result is passed straight back, so callers cannot tell from this method
                  // alone whether the attribute value was null.
                  result = mbean.getAttribute(domain,name,attribute);
              } catch (javax.ejb.AccessLocalException ale) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ale);
              } catch (java.lang.RuntimeException rex) {
        rctx.sysExc = rex;
        throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", rex);
      } catch (java.lang.Error err) {
        rctx.sysExc = err;
        throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", err);
      } catch (java.rmi.RemoteException rex) {
        rctx.sysExc = rex;
        throw rex;
      } finally {
       postInvoke(rctx);
      }
          return result;
      } catch (java.rmi.RemoteException remoteEx) {
       RmiUtility.rethrowRmiException(remoteEx);
       throw remoteEx;} 
    }


  /**
   * Returns void, so no result variable exists and success is signalled only by returning normally
   * after postInvoke has run.
   */
  public void setAttribute(java.lang.String domain, javax.management.ObjectName name, javax.management.Attribute attribute)
       throws javax.management.MBeanException, javax.management.AttributeNotFoundException, javax.management.InstanceNotFoundException, javax.management.InvalidAttributeValueException, javax.management.ReflectionException, java.rmi.RemoteException {
      try {
          org.ow2.jonas.lib.ejb21.EJBInvocation ejbInv = new org.ow2.jonas.lib.ejb21.EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            ejbInv.arguments = new Object[] {domain,name,attribute};
          org.ow2.jonas.lib.ejb21.RequestCtx rctx = preInvoke(1);
              try {
                  rctx.ejbContext = bs.getICtx(rctx.currTx);
                  ManagementBean mbean = (ManagementBean) rctx.ejbContext.getInstance();
                   ejbInv.bean = mbean;
                  checkSecurity(ejbInv);
                  rctx.bmcalled = true;
                  // InvalidAttributeValueException and the other declared checked exceptions
                  // propagate from this call untouched, still passing through the finally so
                  // postInvoke runs.
                  mbean.setAttribute(domain,name,attribute);
              } catch (javax.ejb.AccessLocalException ale) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ale);
              } catch (java.lang.RuntimeException rex) {
        rctx.sysExc = rex;
        throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", rex);
      } catch (java.lang.Error err) {
        rctx.sysExc = err;
        throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", err);
      } catch (java.rmi.RemoteException rex) {
        rctx.sysExc = rex;
        throw rex;
      } finally {
       postInvoke(rctx);
      }
      } catch (java.rmi.RemoteException remoteEx) {
       RmiUtility.rethrowRmiException(remoteEx);
       throw remoteEx;} 
    }


  /**
   * Returns whatever AttributeList the bean reports for the write; this method does not compare it
   * with the list that was sent.
   */
  public javax.management.AttributeList setAttributes(java.lang.String domain, javax.management.ObjectName name, javax.management.AttributeList attributes)
       throws javax.management.InstanceNotFoundException, javax.management.ReflectionException, java.rmi.RemoteException {
      try {
          javax.management.AttributeList result = null;
          org.ow2.jonas.lib.ejb21.EJBInvocation ejbInv = new org.ow2.jonas.lib.ejb21.EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            ejbInv.arguments = new Object[] {domain,name,attributes};
          org.ow2.jonas.lib.ejb21.RequestCtx rctx = preInvoke(1);
              try {
                  rctx.ejbContext = bs.getICtx(rctx.currTx);
                  ManagementBean mbean = (ManagementBean) rctx.ejbContext.getInstance();
                   ejbInv.bean = mbean;
                  checkSecurity(ejbInv);
                  rctx.bmcalled = true;
                  // The input list is handed over as the same reference, so anything the bean does
                  // to it is visible to the local caller.
                  result = mbean.setAttributes(domain,name,attributes);
              } catch (javax.ejb.AccessLocalException ale) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ale);
              } catch (java.lang.RuntimeException rex) {
        rctx.sysExc = rex;
        throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", rex);
      } catch (java.lang.Error err) {
        rctx.sysExc = err;
        throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", err);
      } catch (java.rmi.RemoteException rex) {
        rctx.sysExc = rex;
        throw rex;
      } finally {
       postInvoke(rctx);
      }
          return result;
      } catch (java.rmi.RemoteException remoteEx) {
       RmiUtility.rethrowRmiException(remoteEx);
       throw remoteEx;} 
    }


  /**
   * Declares only RemoteException and returns a raw Set exactly as the bean produced it, with no
   * copying or filtering here.
   */
  public java.util.Set queryNames(java.lang.String domain, javax.management.ObjectName name, javax.management.QueryExp query)
       throws java.rmi.RemoteException {
      try {
          java.util.Set result = null;
          org.ow2.jonas.lib.ejb21.EJBInvocation ejbInv = new org.ow2.jonas.lib.ejb21.EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            // The query expression occupies index 2, after domain and name, and may be null as far
            // as this method is concerned.
            ejbInv.arguments = new Object[] {domain,name,query};
          org.ow2.jonas.lib.ejb21.RequestCtx rctx = preInvoke(1);
              try {
                  rctx.ejbContext = bs.getICtx(rctx.currTx);
                  ManagementBean mbean = (ManagementBean) rctx.ejbContext.getInstance();
                   ejbInv.bean = mbean;
                  checkSecurity(ejbInv);
                  rctx.bmcalled = true;
                  result = mbean.queryNames(domain,name,query);
              } catch (javax.ejb.AccessLocalException ale) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ale);
              } catch (java.lang.RuntimeException rex) {
        rctx.sysExc = rex;
        throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", rex);
      } catch (java.lang.Error err) {
        rctx.sysExc = err;
        throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", err);
      } catch (java.rmi.RemoteException rex) {
        rctx.sysExc = rex;
        throw rex;
      } finally {
       postInvoke(rctx);
      }
          return result;
      } catch (java.rmi.RemoteException remoteEx) {
       RmiUtility.rethrowRmiException(remoteEx);
       throw remoteEx;} 
    }


  /**
   * Despite taking only a domain, this variant declares MBeanException,
   * AttributeNotFoundException, InstanceNotFoundException and ReflectionException, all of which
   * pass through from the bean without being recorded in sysExc.
   */
  public java.lang.Integer getMBeanCount(java.lang.String domain)
       throws javax.management.MBeanException, javax.management.AttributeNotFoundException, javax.management.InstanceNotFoundException, javax.management.ReflectionException, java.rmi.RemoteException {
      try {
          java.lang.Integer result = null;
          org.ow2.jonas.lib.ejb21.EJBInvocation ejbInv = new org.ow2.jonas.lib.ejb21.EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            // A one-element array holding just the domain string.
            ejbInv.arguments = new Object[] {domain};
          org.ow2.jonas.lib.ejb21.RequestCtx rctx = preInvoke(1);
              try {
                  rctx.ejbContext = bs.getICtx(rctx.currTx);
                  ManagementBean mbean = (ManagementBean) rctx.ejbContext.getInstance();
                   ejbInv.bean = mbean;
                  checkSecurity(ejbInv);
                  rctx.bmcalled = true;
                  // The count is a boxed Integer, so a null from the bean would reach the caller
                  // as null rather than as zero.
                  result = mbean.getMBeanCount(domain);
              } catch (javax.ejb.AccessLocalException ale) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ale);
              } catch (java.lang.RuntimeException rex) {
        rctx.sysExc = rex;
        throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", rex);
      } catch (java.lang.Error err) {
        rctx.sysExc = err;
        throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", err);
      } catch (java.rmi.RemoteException rex) {
        rctx.sysExc = rex;
        throw rex;
      } finally {
       postInvoke(rctx);
      }
          return result;
      } catch (java.rmi.RemoteException remoteEx) {
       RmiUtility.rethrowRmiException(remoteEx);
       throw remoteEx;} 
    }


  /**
   * IntrospectionException, InstanceNotFoundException and ReflectionException from the bean
   * propagate unchanged, while postInvoke still closes the request in the finally.
   */
  public javax.management.MBeanInfo getMBeanInfo(java.lang.String domain, javax.management.ObjectName name)
       throws javax.management.IntrospectionException, javax.management.InstanceNotFoundException, javax.management.ReflectionException, java.rmi.RemoteException {
      try {
          javax.management.MBeanInfo result = null;
          org.ow2.jonas.lib.ejb21.EJBInvocation ejbInv = new org.ow2.jonas.lib.ejb21.EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            ejbInv.arguments = new Object[] {domain,name};
          org.ow2.jonas.lib.ejb21.RequestCtx rctx = preInvoke(1);
              try {
                  rctx.ejbContext = bs.getICtx(rctx.currTx);
                  ManagementBean mbean = (ManagementBean) rctx.ejbContext.getInstance();
                   ejbInv.bean = mbean;
                  checkSecurity(ejbInv);
                  rctx.bmcalled = true;
                  result = mbean.getMBeanInfo(domain,name);
              } catch (javax.ejb.AccessLocalException ale) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ale);
              } catch (java.lang.RuntimeException rex) {
        rctx.sysExc = rex;
        throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", rex);
      } catch (java.lang.Error err) {
        rctx.sysExc = err;
        throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", err);
      } catch (java.rmi.RemoteException rex) {
        rctx.sysExc = rex;
        throw rex;
      } finally {
       postInvoke(rctx);
      }
          return result;
      } catch (java.rmi.RemoteException remoteEx) {
       RmiUtility.rethrowRmiException(remoteEx);
       throw remoteEx;} 
    }


  /**
   * Domain-free form of invoke, delegating to the four-argument bean method with the same
   * operation name, params and signature references.
   */
  public java.lang.Object invoke(javax.management.ObjectName name, java.lang.String operationName, java.lang.Object[] params, java.lang.String[] signature)
       throws javax.management.InstanceNotFoundException, javax.management.MBeanException, javax.management.ReflectionException, java.rmi.RemoteException {
      try {
          java.lang.Object result = null;
          org.ow2.jonas.lib.ejb21.EJBInvocation ejbInv = new org.ow2.jonas.lib.ejb21.EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            // Four elements instead of five, so the ObjectName sits at index 0 here but at index 1
            // in the domain variant; anything reading the arguments by position has to account for
            // both shapes.
            ejbInv.arguments = new Object[] {name,operationName,params,signature};
          org.ow2.jonas.lib.ejb21.RequestCtx rctx = preInvoke(1);
              try {
                  rctx.ejbContext = bs.getICtx(rctx.currTx);
                  ManagementBean mbean = (ManagementBean) rctx.ejbContext.getInstance();
                   ejbInv.bean = mbean;
                  checkSecurity(ejbInv);
                  rctx.bmcalled = true;
                  result = mbean.invoke(name,operationName,params,signature);
              } catch (javax.ejb.AccessLocalException ale) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ale);
              } catch (java.lang.RuntimeException rex) {
        rctx.sysExc = rex;
        throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", rex);
      } catch (java.lang.Error err) {
        rctx.sysExc = err;
        throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", err);
      } catch (java.rmi.RemoteException rex) {
        rctx.sysExc = rex;
        throw rex;
      } finally {
       postInvoke(rctx);
      }
          return result;
      } catch (java.rmi.RemoteException remoteEx) {
       RmiUtility.rethrowRmiException(remoteEx);
       throw remoteEx;} 
    }


  /**
   * Takes no parameters and returns the bean's default domain string, or null if the bean returns
   * null.
   */
  public java.lang.String getDefaultDomain()
       throws java.rmi.RemoteException {
      try {
          java.lang.String result = null;
          org.ow2.jonas.lib.ejb21.EJBInvocation ejbInv = new org.ow2.jonas.lib.ejb21.EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            // An empty array rather than null, so arguments.length is 0 and can be iterated
            // without a null check.
            ejbInv.arguments = new Object[] {};
          org.ow2.jonas.lib.ejb21.RequestCtx rctx = preInvoke(1);
              try {
                  rctx.ejbContext = bs.getICtx(rctx.currTx);
                  ManagementBean mbean = (ManagementBean) rctx.ejbContext.getInstance();
                   ejbInv.bean = mbean;
                  checkSecurity(ejbInv);
                  rctx.bmcalled = true;
                  result = mbean.getDefaultDomain();
              } catch (javax.ejb.AccessLocalException ale) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ale);
              } catch (java.lang.RuntimeException rex) {
        rctx.sysExc = rex;
        throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", rex);
      } catch (java.lang.Error err) {
        rctx.sysExc = err;
        throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", err);
      } catch (java.rmi.RemoteException rex) {
        rctx.sysExc = rex;
        throw rex;
      } finally {
       postInvoke(rctx);
      }
          return result;
      } catch (java.rmi.RemoteException remoteEx) {
       RmiUtility.rethrowRmiException(remoteEx);
       throw remoteEx;} 
    }


  /**
   * Single-argument form that leaves the domain choice to the bean; as with the domain variant,
   * false reaches the caller only as the bean's answer.
   */
  public boolean isRegistered(javax.management.ObjectName name)
       throws java.rmi.RemoteException {
      try {
          boolean result = false;
          org.ow2.jonas.lib.ejb21.EJBInvocation ejbInv = new org.ow2.jonas.lib.ejb21.EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            // One element, the ObjectName, which may be null as far as this method is concerned.
            ejbInv.arguments = new Object[] {name};
          org.ow2.jonas.lib.ejb21.RequestCtx rctx = preInvoke(1);
              try {
                  rctx.ejbContext = bs.getICtx(rctx.currTx);
                  ManagementBean mbean = (ManagementBean) rctx.ejbContext.getInstance();
                   ejbInv.bean = mbean;
                  checkSecurity(ejbInv);
                  rctx.bmcalled = true;
                  result = mbean.isRegistered(name);
              } catch (javax.ejb.AccessLocalException ale) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ale);
              } catch (java.lang.RuntimeException rex) {
        rctx.sysExc = rex;
        throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", rex);
      } catch (java.lang.Error err) {
        rctx.sysExc = err;
        throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", err);
      } catch (java.rmi.RemoteException rex) {
        rctx.sysExc = rex;
        throw rex;
      } finally {
       postInvoke(rctx);
      }
          return result;
      } catch (java.rmi.RemoteException remoteEx) {
       RmiUtility.rethrowRmiException(remoteEx);
       throw remoteEx;} 
    }


  /**
   * Domain-free form of getAttributes, returning the bean's AttributeList unchanged and letting
   * its checked exceptions pass through.
   */
  public javax.management.AttributeList getAttributes(javax.management.ObjectName name, java.lang.String[] attributes)
       throws javax.management.InstanceNotFoundException, javax.management.ReflectionException, java.rmi.RemoteException {
      try {
          javax.management.AttributeList result = null;
          org.ow2.jonas.lib.ejb21.EJBInvocation ejbInv = new org.ow2.jonas.lib.ejb21.EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            // Two elements, name then the attribute-name array.
            ejbInv.arguments = new Object[] {name,attributes};
          org.ow2.jonas.lib.ejb21.RequestCtx rctx = preInvoke(1);
              try {
                  rctx.ejbContext = bs.getICtx(rctx.currTx);
                  ManagementBean mbean = (ManagementBean) rctx.ejbContext.getInstance();
                   ejbInv.bean = mbean;
                  checkSecurity(ejbInv);
                  rctx.bmcalled = true;
                  result = mbean.getAttributes(name,attributes);
              } catch (javax.ejb.AccessLocalException ale) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ale);
              } catch (java.lang.RuntimeException rex) {
        rctx.sysExc = rex;
        throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", rex);
      } catch (java.lang.Error err) {
        rctx.sysExc = err;
        throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", err);
      } catch (java.rmi.RemoteException rex) {
        rctx.sysExc = rex;
        throw rex;
      } finally {
       postInvoke(rctx);
      }
          return result;
      } catch (java.rmi.RemoteException remoteEx) {
       RmiUtility.rethrowRmiException(remoteEx);
       throw remoteEx;} 
    }


  /**
   * Domain-free form of getAttribute; declared checked exceptions come from the bean and skip both
   * sysExc and the outer RemoteException handling.
   */
  public java.lang.Object getAttribute(javax.management.ObjectName name, java.lang.String attribute)
       throws javax.management.MBeanException, javax.management.AttributeNotFoundException, javax.management.InstanceNotFoundException, javax.management.ReflectionException, java.rmi.RemoteException {
      try {
          java.lang.Object result = null;
          org.ow2.jonas.lib.ejb21.EJBInvocation ejbInv = new org.ow2.jonas.lib.ejb21.EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            // Two elements, name then the attribute name.
            ejbInv.arguments = new Object[] {name,attribute};
          org.ow2.jonas.lib.ejb21.RequestCtx rctx = preInvoke(1);
              try {
                  rctx.ejbContext = bs.getICtx(rctx.currTx);
                  ManagementBean mbean = (ManagementBean) rctx.ejbContext.getInstance();
                   ejbInv.bean = mbean;
                  checkSecurity(ejbInv);
                  rctx.bmcalled = true;
                  result = mbean.getAttribute(name,attribute);
              } catch (javax.ejb.AccessLocalException ale) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ale);
              } catch (java.lang.RuntimeException rex) {
        rctx.sysExc = rex;
        throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", rex);
      } catch (java.lang.Error err) {
        rctx.sysExc = err;
        throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", err);
      } catch (java.rmi.RemoteException rex) {
        rctx.sysExc = rex;
        throw rex;
      } finally {
       postInvoke(rctx);
      }
          return result;
      } catch (java.rmi.RemoteException remoteEx) {
       RmiUtility.rethrowRmiException(remoteEx);
       throw remoteEx;} 
    }


  /**
   * Declares the same five checked exceptions as the domain variant but in a different order,
   * which has no effect on behaviour; being void, it has no result to return.
   */
  public void setAttribute(javax.management.ObjectName name, javax.management.Attribute attribute)
       throws javax.management.InstanceNotFoundException, javax.management.AttributeNotFoundException, javax.management.InvalidAttributeValueException, javax.management.MBeanException, javax.management.ReflectionException, java.rmi.RemoteException {
      try {
          org.ow2.jonas.lib.ejb21.EJBInvocation ejbInv = new org.ow2.jonas.lib.ejb21.EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            // Two elements, name then the Attribute object carrying both the attribute name and
            // its new value.
            ejbInv.arguments = new Object[] {name,attribute};
          org.ow2.jonas.lib.ejb21.RequestCtx rctx = preInvoke(1);
              try {
                  rctx.ejbContext = bs.getICtx(rctx.currTx);
                  ManagementBean mbean = (ManagementBean) rctx.ejbContext.getInstance();
                   ejbInv.bean = mbean;
                  checkSecurity(ejbInv);
                  rctx.bmcalled = true;
                  mbean.setAttribute(name,attribute);
              } catch (javax.ejb.AccessLocalException ale) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ale);
              } catch (java.lang.RuntimeException rex) {
        rctx.sysExc = rex;
        throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", rex);
      } catch (java.lang.Error err) {
        rctx.sysExc = err;
        throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", err);
      } catch (java.rmi.RemoteException rex) {
        rctx.sysExc = rex;
        throw rex;
      } finally {
       postInvoke(rctx);
      }
      } catch (java.rmi.RemoteException remoteEx) {
       RmiUtility.rethrowRmiException(remoteEx);
       throw remoteEx;} 
    }


  /**
   * Domain-free form of setAttributes, handing back the bean's AttributeList without comparing it
   * with the input.
   */
  public javax.management.AttributeList setAttributes(javax.management.ObjectName name, javax.management.AttributeList attributes)
       throws javax.management.InstanceNotFoundException, javax.management.ReflectionException, java.rmi.RemoteException {
      try {
          javax.management.AttributeList result = null;
          org.ow2.jonas.lib.ejb21.EJBInvocation ejbInv = new org.ow2.jonas.lib.ejb21.EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            // Two elements, name then the list of attributes to write.
            ejbInv.arguments = new Object[] {name,attributes};
          org.ow2.jonas.lib.ejb21.RequestCtx rctx = preInvoke(1);
              try {
                  rctx.ejbContext = bs.getICtx(rctx.currTx);
                  ManagementBean mbean = (ManagementBean) rctx.ejbContext.getInstance();
                   ejbInv.bean = mbean;
                  checkSecurity(ejbInv);
                  rctx.bmcalled = true;
                  result = mbean.setAttributes(name,attributes);
              } catch (javax.ejb.AccessLocalException ale) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ale);
              } catch (java.lang.RuntimeException rex) {
        rctx.sysExc = rex;
        throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", rex);
      } catch (java.lang.Error err) {
        rctx.sysExc = err;
        throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", err);
      } catch (java.rmi.RemoteException rex) {
        rctx.sysExc = rex;
        throw rex;
      } finally {
       postInvoke(rctx);
      }
          return result;
      } catch (java.rmi.RemoteException remoteEx) {
       RmiUtility.rethrowRmiException(remoteEx);
       throw remoteEx;} 
    }


  /**
   * Domain-free query; only RemoteException is declared, so unchecked bean failures arrive wrapped
   * and nothing else can escape apart from errors thrown by postInvoke.
   */
  public java.util.Set queryNames(javax.management.ObjectName name, javax.management.QueryExp query)
       throws java.rmi.RemoteException {
      try {
          java.util.Set result = null;
          org.ow2.jonas.lib.ejb21.EJBInvocation ejbInv = new org.ow2.jonas.lib.ejb21.EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            // Two elements, name then query, either of which may be null here.
            ejbInv.arguments = new Object[] {name,query};
          org.ow2.jonas.lib.ejb21.RequestCtx rctx = preInvoke(1);
              try {
                  rctx.ejbContext = bs.getICtx(rctx.currTx);
                  ManagementBean mbean = (ManagementBean) rctx.ejbContext.getInstance();
                   ejbInv.bean = mbean;
                  checkSecurity(ejbInv);
                  rctx.bmcalled = true;
                  result = mbean.queryNames(name,query);
              } catch (javax.ejb.AccessLocalException ale) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ale);
              } catch (java.lang.RuntimeException rex) {
        rctx.sysExc = rex;
        throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", rex);
      } catch (java.lang.Error err) {
        rctx.sysExc = err;
        throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", err);
      } catch (java.rmi.RemoteException rex) {
        rctx.sysExc = rex;
        throw rex;
      } finally {
       postInvoke(rctx);
      }
          return result;
      } catch (java.rmi.RemoteException remoteEx) {
       RmiUtility.rethrowRmiException(remoteEx);
       throw remoteEx;} 
    }


  /**
   * Unlike the domain variant, this form declares only RemoteException, so the bean's
   * getMBeanCount() cannot throw checked JMX exceptions through it.
   */
  public java.lang.Integer getMBeanCount()
       throws java.rmi.RemoteException {
      try {
          java.lang.Integer result = null;
          org.ow2.jonas.lib.ejb21.EJBInvocation ejbInv = new org.ow2.jonas.lib.ejb21.EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            // An empty array, so arguments.length is 0 for this call.
            ejbInv.arguments = new Object[] {};
          org.ow2.jonas.lib.ejb21.RequestCtx rctx = preInvoke(1);
              try {
                  rctx.ejbContext = bs.getICtx(rctx.currTx);
                  ManagementBean mbean = (ManagementBean) rctx.ejbContext.getInstance();
                   ejbInv.bean = mbean;
                  checkSecurity(ejbInv);
                  rctx.bmcalled = true;
                  result = mbean.getMBeanCount();
              } catch (javax.ejb.AccessLocalException ale) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ale);
              } catch (java.lang.RuntimeException rex) {
        rctx.sysExc = rex;
        throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", rex);
      } catch (java.lang.Error err) {
        rctx.sysExc = err;
        throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", err);
      } catch (java.rmi.RemoteException rex) {
        rctx.sysExc = rex;
        throw rex;
      } finally {
       postInvoke(rctx);
      }
          return result;
      } catch (java.rmi.RemoteException remoteEx) {
       RmiUtility.rethrowRmiException(remoteEx);
       throw remoteEx;} 
    }


  /**
   * Domain-free form of getMBeanInfo, returning the bean's MBeanInfo reference unchanged.
   */
  public javax.management.MBeanInfo getMBeanInfo(javax.management.ObjectName name)
       throws javax.management.IntrospectionException, javax.management.InstanceNotFoundException, javax.management.ReflectionException, java.rmi.RemoteException {
      try {
          javax.management.MBeanInfo result = null;
          org.ow2.jonas.lib.ejb21.EJBInvocation ejbInv = new org.ow2.jonas.lib.ejb21.EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            // One element, the ObjectName.
            ejbInv.arguments = new Object[] {name};
          org.ow2.jonas.lib.ejb21.RequestCtx rctx = preInvoke(1);
              try {
                  rctx.ejbContext = bs.getICtx(rctx.currTx);
                  ManagementBean mbean = (ManagementBean) rctx.ejbContext.getInstance();
                   ejbInv.bean = mbean;
                  checkSecurity(ejbInv);
                  rctx.bmcalled = true;
                  result = mbean.getMBeanInfo(name);
              } catch (javax.ejb.AccessLocalException ale) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ale);
              } catch (java.lang.RuntimeException rex) {
        rctx.sysExc = rex;
        throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", rex);
      } catch (java.lang.Error err) {
        rctx.sysExc = err;
        throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", err);
      } catch (java.rmi.RemoteException rex) {
        rctx.sysExc = rex;
        throw rex;
      } finally {
       postInvoke(rctx);
      }
          return result;
      } catch (java.rmi.RemoteException remoteEx) {
       RmiUtility.rethrowRmiException(remoteEx);
       throw remoteEx;} 
    }


  /**
   * Returns the ListenerRegistration object the bean provides, with no wrapping or copying in this
   * method.
   */
  public javax.management.j2ee.ListenerRegistration getListenerRegistry()
       throws java.rmi.RemoteException {
      try {
          javax.management.j2ee.ListenerRegistration result = null;
          org.ow2.jonas.lib.ejb21.EJBInvocation ejbInv = new org.ow2.jonas.lib.ejb21.EJBInvocation();
            ejbInv.methodPermissionSignature = "";
            // An empty array, giving arguments.length of 0.
            ejbInv.arguments = new Object[] {};
          org.ow2.jonas.lib.ejb21.RequestCtx rctx = preInvoke(1);
              try {
                  rctx.ejbContext = bs.getICtx(rctx.currTx);
                  ManagementBean mbean = (ManagementBean) rctx.ejbContext.getInstance();
                   ejbInv.bean = mbean;
                  checkSecurity(ejbInv);
                  rctx.bmcalled = true;
                  // A null registration from the bean is passed straight back to the caller.
                  result = mbean.getListenerRegistry();
              } catch (javax.ejb.AccessLocalException ale) {
                throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ale);
              } catch (java.lang.RuntimeException rex) {
        rctx.sysExc = rex;
        throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", rex);
      } catch (java.lang.Error err) {
        rctx.sysExc = err;
        throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", err);
      } catch (java.rmi.RemoteException rex) {
        rctx.sysExc = rex;
        throw rex;
      } finally {
       postInvoke(rctx);
      }
          return result;
      } catch (java.rmi.RemoteException remoteEx) {
       RmiUtility.rethrowRmiException(remoteEx);
       throw remoteEx;} 
    }

  /**
   * Overrides or implements remove() from a supertype with the same request sequence as the
   * business methods, but ending in setRemoved on the context rather than a bean call.
   */
  @Override
  public void remove()
      throws RemoteException, RemoveException {
      // RemoveException is declared but passes through none of the catch clauses, so only
      // RemoteException subclasses reach the outer handler.
      try {
        org.ow2.jonas.lib.ejb21.EJBInvocation ejbInv = new org.ow2.jonas.lib.ejb21.EJBInvocation();
          ejbInv.methodPermissionSignature = "";
          // An empty array, since remove() takes no parameters.
          ejbInv.arguments = new Object[] {};
        // As in the business methods, anything thrown by preInvoke bypasses the inner finally
        // because rctx has not been assigned yet.
        org.ow2.jonas.lib.ejb21.RequestCtx rctx = preInvoke(1);
            try {
          // The context is still looked up with rctx.currTx because setRemoved is called on it,
          // and storing it in rctx gives postInvoke the same context.
          rctx.ejbContext = bs.getICtx(rctx.currTx);
                  // Here the security check runs with no bean attached to the invocation, because
                  // remove() never fetches an instance. An exception from it still passes through
                  // postInvoke.
                  checkSecurity(ejbInv);
          // Set after checkSecurity and before setRemoved, so a refused remove never has the flag
          // set here, while a failure inside setRemoved happens with it already true.
          rctx.bmcalled = true;
                              // Marks the context as removed; a RuntimeException or Error raised
                              // here is recorded in rctx.sysExc and wrapped into a RemoteException
                              // like a bean failure.
                              rctx.ejbContext.setRemoved();
        } catch (javax.ejb.AccessLocalException ale) {
          // A denied remove surfaces as java.rmi.AccessException, which is not stored in sysExc
          // and then passes through the outer RmiUtility handling.
          throw new java.rmi.AccessException("Security Exception thrown by an enterprise Bean", ale);
        } catch (java.lang.RuntimeException rex) {
          rctx.sysExc = rex;
          throw new java.rmi.RemoteException("RuntimeException thrown by an enterprise Bean", rex);
        } catch (java.lang.Error err) {
          rctx.sysExc = err;
          throw new java.rmi.RemoteException("Error thrown by an enterprise Bean", err);
        } catch (java.rmi.RemoteException rex) {
          rctx.sysExc = rex;
          throw rex;
        } finally {
          // postInvoke closes the request whether setRemoved succeeded or failed, and an exception
          // from postInvoke replaces any exception already in flight.
          postInvoke(rctx);
        }
      } catch (java.rmi.RemoteException remoteEx) {
        // Same outer handling as the business methods: RmiUtility.rethrowRmiException sees the
        // exception first, and the following throw makes the method end with it if that call
        // returns normally.
        RmiUtility.rethrowRmiException(remoteEx);
        throw remoteEx;}
    }
  }
