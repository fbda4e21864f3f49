/*
 * Implements PortableContext with JNDI. It creates one InitialContext lazily and reuses it for
 * every lookup. A name starting with "jdbc" is returned cast to DataSource, and any other object
 * is narrowed to the requested type through PortableRemoteObject. Failures reach the caller as
 * SleException.
 */
package es.seltedor.merlin.licitacion.commons.utils;

import es.seltedor.merlin.licitacion.exceptions.SleException;

import java.text.MessageFormat;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.sql.DataSource;

public class PortableContextImpl extends PortableContext {
    
    private InitialContext m_InitialContext;

    public PortableContextImpl() {
    }
    
    /**
     * The context is built with no explicit environment, so the JNDI defaults apply. A failure is
     * not cached, so the next call retries.
     */
    private InitialContext getInitialContext() throws SleException {
        if (m_InitialContext == null) {
            synchronized (this) {
                if (m_InitialContext == null) {
                    try {
                        m_InitialContext = new InitialContext();
                        return m_InitialContext;
                                            
                    }
                    catch (Exception e) {
                        log.error("Error de parámetros de JNDI.", e);
                        throw new SleException("Error de parámetros de JNDI.", e.toString());
                    }
                }
            }
        }
        return m_InitialContext;
    }

    @Override
    public Object lookup(String cle, Class type) throws SleException {
        try {
            InitialContext jndiContext = null;
            jndiContext = getInitialContext();
            Object valeur = jndiContext.lookup(cle);

            // For names with the jdbc prefix the type argument is ignored, and a bound object that
            // is not a DataSource fails the cast and is wrapped by the last catch.
            if (cle.startsWith("jdbc"))
            {
                return ((DataSource)valeur);
            }
            else
            {
                return PortableRemoteObject.narrow(valeur, type);
            }
            
        } catch (SleException e) {
            log.error("Error en lookup de PortableContext2", e);
            throw e;
        } catch (NamingException e) {
            String message = MessageFormat.format("Error en el acceso al servicio de nomenclatura.", cle);
            log.error("Error en el acceso al servicio de nomenclatura.", e);
            throw new SleException(message, e, this);
        } catch (Exception e) {
            log.error("Error en el método lookup.", e);
            throw new SleException("Error en el método lookup.", e, this);
        }

    }
}
