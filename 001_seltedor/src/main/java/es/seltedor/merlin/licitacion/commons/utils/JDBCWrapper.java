/*
 * Gives GenericWrapper a DataSource that is looked up by name through PortableContext on first use
 * and then cached. A SpringHibernateJdbcWrapper is created in the constructor because the flag is
 * a constant true.
 */
package es.seltedor.merlin.licitacion.commons.utils;

import es.seltedor.common.util.persistance.springhibernate.SpringHibernateJdbcWrapper;
import es.seltedor.merlin.licitacion.exceptions.SleException;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

public class JDBCWrapper extends GenericWrapper {

	private final boolean USE_HIBERNATE_JDBC_WRAPPER = true;

    Logger log = Logger.getLogger(JDBCWrapper.class);
	
	public JDBCWrapper(String dataSourceName) {
		m_dataSourceName = dataSourceName;
    	if (USE_HIBERNATE_JDBC_WRAPPER) hibernateJdbcWrapper = new SpringHibernateJdbcWrapper();
	}

    
    /**
     * Obtiene el datasource definido en el contexto
     * 
     * @return
     * @throws SleException
     */
    @Override
    protected DataSource getDataSource() throws SleException {

        try {

			// Every call marks the wrapper as non-transactional, even when the cached DataSource
			// is returned.
			isTransactional = false;
            if(m_DataSource==null){
            	 // Creamos el objeto que realiza el lookup en el context
        		log.info("El datasource no esta inicializado, Obteniendo el datasource");
                // The outer check avoids locking once the DataSource is cached; the inner check
                // stops two threads that both saw null from looking it up twice.
                synchronized(this){
                    if(m_DataSource==null){
                    	PortableContext pc = PortableContext.getInstance();
                    	m_DataSource = (DataSource)pc.lookup(m_dataSourceName,DataSource.class);
                    }
                }

            }
            
        } catch (Exception e) {
			log.error("Error al crear la conexion ", e);
        	// Lookup or cast failures are logged with the stack trace but rethrown carrying only
        	// the cause's text.
        	throw new SleException("Error al crear la conexion " + e.toString());
        }

        return m_DataSource;
    }

}
