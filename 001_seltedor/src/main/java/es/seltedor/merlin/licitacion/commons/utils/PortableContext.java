/*
 * Serves as an abstract singleton for naming-service lookups. getInstance lazily creates a
 * PortableContextImpl by reflection, using double-checked locking so that only one instance is
 * published, and wraps any failure in SleException. Subclasses supply lookup.
 */
package es.seltedor.merlin.licitacion.commons.utils;

import es.seltedor.merlin.licitacion.exceptions.SleException;

import org.apache.log4j.Logger;

public abstract class PortableContext {
    static Logger log = Logger.getLogger(PortableContext.class);

    protected static final String INITIAL_CONTEXT_FACTORY_PROPERTY =
    "javax.naming.Context.INITIAL_CONTEXT_FACTORY";

    protected static final String PROVIDER_URL_PROPERTY =
    "javax.naming.Context.PROVIDER_URL";

    /**
     * Assigned only inside the synchronized block, after construction succeeds.
     */
    private static PortableContext m_PortableContext;

    public static PortableContext getInstance() throws SleException {
        if (m_PortableContext == null) {
            synchronized(PortableContext.class) {
                if (m_PortableContext == null) {

                    String className = "es.seltedor.merlin.licitacion.commons.utils.PortableContextImpl";
                    if (className == null)
                        throw new SleException("El atributo CONFIG_PROPERTY_NAME no contiene información.");

                    try {
                        Class c = Class.forName(className);
                        PortableContext pc = (PortableContext) c.newInstance();


                        m_PortableContext = pc;

                    } catch (Exception e) {
                        // After a failure the field stays null, so the next call tries to create
                        // the instance again.
                        log.debug("Error durante la instanciación de la clase de implementación de PortableContext." + e.toString());
                        throw new SleException("Error durante la instanciación de la clase de implementación de PortableContext.", e, null);
                    }
                }
            }
        }
        return m_PortableContext;
    }

    /**
     * Resolves the name cle and returns the bound object, using type to decide how to convert it.
     */
    public abstract Object lookup(String cle, Class type) throws SleException;
}
