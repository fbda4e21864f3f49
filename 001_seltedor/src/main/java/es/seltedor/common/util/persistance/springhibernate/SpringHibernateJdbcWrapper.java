/*
 * Adapts a cursor-style JDBC interface onto Spring's HibernateTemplate, so each statement runs as
 * a Hibernate Work on the session's own connection, with the session flushed and cleared before
 * and after it. execute runs a query and copies its rows into an in-memory queue, together with a
 * map from upper-cased column name to array position. next() pops one row into mapRow, and the
 * typed getters read columns from that row by name and convert them through BasicTypesOperations.
 * Transaction calls are not forwarded: commit, setAutoCommit and beforeExecute only log, isAlive
 * returns true, and rollback always throws. All calls on one instance share the stored rows and
 * the last statement, so execute must come before next() and the getters.
 */
package es.seltedor.common.util.persistance.springhibernate;

import es.seltedor.common.util.commons.BasicTypesOperations;
import es.seltedor.common.util.jdbc.JdbcOperations;
import es.seltedor.common.util.jdbc.LegacyJdbcWrapper;
import es.seltedor.merlin.licitacion.commons.utils.ApplicationContextProvider;
import es.seltedor.merlin.licitacion.exceptions.SleException;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.jdbc.Work;
import org.springframework.context.ApplicationContext;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 * The HibernateTemplate is looked up once per instance in the constructor. Each instance holds a
 * single result cursor, so a second execute on it replaces the rows that next() would return.
 */
public class SpringHibernateJdbcWrapper implements LegacyJdbcWrapper {
private static final Logger log = Logger.getLogger(SpringHibernateJdbcWrapper.class);

	/**
	 * Name of the bean fetched from the Spring context; the constructor casts it to
	 * HibernateTemplate.
	 */
	private final String HIBERNATE_TEMPLATE_BEAN = "hibernateTemplate";
	/**
	 * Passed as count to the row mapper. Being negative, it makes mapRows read every row and skip
	 * both setFetchSize and absolute positioning. next() also compares lastFetchedRows with this
	 * value before it re-runs a query.
	 */
	private final int MAX_FETCH_ROWS = -1; // Siempre se recuperan todas las filas
	private final String DEFAULT_ORDER_BY = " ORDER BY 1";
	private final String ORDER_BY_TOKEN = "ORDER BY";
	/**
	 * Keywords whose last position existsTokenBefore compares with the last ORDER BY. The padding
	 * spaces keep matches to separate words; for example, " ORDER BY" does not match " OR ".
	 */
	private final String[] SQL_TOKENS = new String[] {"SELECT ", " WHERE ", " FROM ", " AND ", " OR "};
	
	private HibernateTemplate hibernateTemplate = null;
	/**
	 * Rows of the last query, each an Object[] in column order; next() polls them from the head.
	 */
	private Deque<Object[]> mapRowsQueue = null;
	/**
	 * Current row set by next(). It is null before the first next() and after the last row, and
	 * then every getter returns null or zero.
	 */
	private Object[] mapRow = null;
	/**
	 * Maps each upper-cased column name to a 0-based array index, built from the first row only.
	 */
	private Map<String, Integer> columnNameToMapRowIndex = null;
	/**
	 * Last statement and parameters given to execute or executeUpdate, kept so next() can run them
	 * again.
	 */
	private String sqlQuery = null;
	private Vector paramsQuery = null;
	/**
	 * Counts the rows handed out by next(). execute turns it into the 0-based startIndex, which
	 * only takes effect when count is positive.
	 */
	private int nextRowIndex = 1; // Los índices empiezan en 1
	/**
	 * Size of the queue that execute just filled; it is 0 for an empty result.
	 */
	private int lastFetchedRows = 0;
	
	public SpringHibernateJdbcWrapper() {
		if(log.isDebugEnabled()) {
			log.debug(".SpringHibernateJdbcWrapper() BEGIN");
		}
		
		// The context must already be available from ApplicationContextProvider, because the
		// lookup happens here rather than on first use.
		ApplicationContext appCtx = ApplicationContextProvider.getApplicationContext();
		hibernateTemplate = (HibernateTemplate) appCtx.getBean(HIBERNATE_TEMPLATE_BEAN);
		
		if(log.isDebugEnabled()) {
			log.debug(".SpringHibernateJdbcWrapper() END");
		}
	}
	
	/**
	 * Passes a null autoCommit, so the three-argument overload does not log the ignored-autoCommit
	 * warning.
	 */
	public int executeUpdate(String sql, Vector params) throws SleException {
		try {
			return executeUpdate(sql, params, null);
		} catch(Exception e) {
			log.error(".executeUpdate() - Error al ejecutar el método", e);
			throw new SleException("Error al ejecutar el método", e, this);
		}
	}

	public boolean execute(String sql) throws SleException {
		try {
			// The cast selects the Vector overload rather than execute(String, String).
			return execute(sql, (Vector)null);
		} catch(Exception e) {
			log.error(".execute() - Error al ejecutar el método", e);
			throw new SleException("Error al ejecutar el método", e, this);
		}
	}

	/**
	 * Wraps the single value as the only bind parameter.
	 */
	public boolean execute(String sql, String param1) throws Exception {
		try {
			Vector params = new Vector();
			params.add(param1);
			
			return  execute(sql, params);
		} catch(Exception e) {
			log.error(".execute() - Error al ejecutar el método", e);
			throw new SleException("Error al ejecutar el método", e, this);
		}
	}

	/**
	 * Runs a data-changing statement and returns the count from PreparedStatement.executeUpdate,
	 * or 0 when sql is null. It also overwrites sqlQuery and paramsQuery, which next() reuses if
	 * it re-runs a query. Every failure, Hibernate ones included, is wrapped in SleException.
	 */
	public int executeUpdate(String sql, Vector params, Boolean autoCommit) throws SleException {
		try {
			sqlQuery = sql;
			paramsQuery = params;
			int result = 0;
			
			if(log.isDebugEnabled()) {
				log.debug(".executeUpdate() BEGIN");
			}
			long stopwatch = System.currentTimeMillis();
			
			if(log.isTraceEnabled()) {
				log.trace(".executeUpdate() \nSQL=" + sql + "\n PARAMS=" + params);
			}
			
			// El parámetro autoCommit se ignora
			if(autoCommit != null) {
				log.warn(".executeUpdate() Ignored autoCommit value "+autoCommit);
			}
			
			// executeWithNativeSession hands the callback the real Session, and the Integer it
			// returns is unboxed into result.
			result = (Integer)hibernateTemplate.executeWithNativeSession(new HibernateCallback() {
				public Object doInHibernate(Session session) throws HibernateException, SQLException {
					ExecuteSimpleUpdateJdbcWork work = new ExecuteSimpleUpdateJdbcWork(sql, params);
					
					// Se sincroniza y se limpia la sesión antes y después de la sentencia JDBC
					session.flush();
					// Flushing first writes pending entity changes to the connection, so the raw
					// statement sees them. Clearing drops cached entities whose rows the statement
					// may change.
					session.clear();
					
					session.doWork(work);
					
					session.flush();
					session.clear();
					
					return work.getResult();
				}
			});
			
			stopwatch = System.currentTimeMillis() - stopwatch;
			if(log.isDebugEnabled()) {
				log.debug(".executeUpdate() END returning " + result + " in " + stopwatch + " ms");
			}
			
			return result;
		} catch(Exception e) {
			log.error(".executeUpdate() - Error al ejecutar el método", e);
			throw new SleException("Error al ejecutar el método", e, this);
		}
	}

	/**
	 * Runs a query and loads all of its rows into mapRowsQueue, replacing any rows that were not
	 * yet consumed, and returns true when a result was built. A null sql leaves the previous rows
	 * and column map in place and returns false.
	 */
	public boolean execute(String sqlOrig, Vector params) throws SleException {
		RowMapperResult rowMapperResult = null;
		try {
			if(log.isDebugEnabled()) {
				log.debug(".execute() BEGIN");
			}
			long stopwatch = System.currentTimeMillis();
			
			String sql = sqlOrig;
			
			this.sqlQuery = sql;
			this.paramsQuery = params;
			rowMapperResult = null;
			
			// For example, after two rows were read nextRowIndex is 3 and startIndex is 2, so a
			// positive count would make mapRows jump with absolute(2) and start at the third row.
			final int startIndex = this.nextRowIndex-1; // -1 porque los índices de filas empiezan en 1
			final int count = MAX_FETCH_ROWS;
						
			if(log.isTraceEnabled()) {
				log.trace(".execute() \nSQL=" + sql + "\n PARAMS=" + params);
			}
			
			if(sql != null) {
				rowMapperResult = (RowMapperResult)hibernateTemplate.executeWithNativeSession(new HibernateCallback() {
					public Object doInHibernate(Session session) throws HibernateException, SQLException {
						ExecuteSimpleSelectJdbcWork work = new ExecuteSimpleSelectJdbcWork(sql, params, startIndex, count);
						
						// Se sincroniza y se limpia la sesión antes y después de la sentencia JDBC
						session.flush();
						session.clear();
						
						session.doWork(work);
						
						session.flush();
						session.clear();
						
						return work.getResultFromMapper();
					}
				});
	
				// An empty result still yields a non-null queue, so lastFetchedRows becomes 0 and
				// the method returns true.
				this.mapRowsQueue = rowMapperResult.getMapRowsQueue();
				this.columnNameToMapRowIndex = rowMapperResult.getColumnNameToMapRowIndex();
				this.lastFetchedRows = this.mapRowsQueue.size();
			}

			stopwatch = System.currentTimeMillis() - stopwatch;
			if(log.isDebugEnabled()) {
				log.debug(".execute() END returning " + (rowMapperResult != null) + " in " + stopwatch + " ms.");
			}
		} catch(Exception e) {
			log.error(".execute() - Error al ejecutar el método", e);
			throw new SleException("Error al ejecutar el método", e, this);
		}
		
		return rowMapperResult != null;
	}

	/**
	 * Pops the head of the queue into mapRow and returns whether a row was found. Once the queue
	 * is empty it returns false, and the getters then see no row.
	 */
	public boolean next() throws SleException {
		this.mapRow = null;
		
		try {
			if((mapRowsQueue != null) && !mapRowsQueue.isEmpty()) {
				mapRow = mapRowsQueue.poll();
			}
			
			// Lanzamos una nueva consulta si no tenemos mapRow
			if((mapRow == null) && (lastFetchedRows == MAX_FETCH_ROWS)) {
				if(execute(sqlQuery, paramsQuery)) {
					if((mapRowsQueue != null) && !mapRowsQueue.isEmpty()) {
						mapRow = mapRowsQueue.poll();
					}
				}
			}			
			
			if(mapRow != null) {
				// Advanced only when a real row is delivered, so it counts the rows handed out
				// since construction or since close set it to 0.
				this.nextRowIndex++;
			}
			
			return mapRow != null;
		} catch(Exception e) {
			log.error(".next() - Error al ejecutar el método", e);
			throw new SleException("Error al ejecutar el método", e, this);
		}
	}

	/**
	 * The column lookup ignores case. A missing column or an absent current row yields null rather
	 * than an error, while conversion failures are wrapped in SleException.
	 */
	public String getString(String champ) throws SleException {
		String result = null;
		
		try {
			Object value = getValueFromMapRow(champ);
			if(value != null) {
				result = BasicTypesOperations.objectToString(value);
			}
			
			return result;
		} catch(Exception e) {
			log.error(".getString() - Error al ejecutar el método", e);
			throw new SleException("Error al ejecutar el método", e, this);
		}
	}

	/**
	 * A NULL column, a missing column and the absence of a current row all give 0, so callers
	 * cannot tell any of them apart from a stored zero.
	 */
	public int getInt(String champ) throws SleException {
		Integer result = null;
		
		try {
			Object value = getValueFromMapRow(champ);
			if(value != null) {
				result = BasicTypesOperations.objectToInteger(value);
			}
		} catch(Exception e) {
			log.error(".getInteger() - Error al ejecutar el método", e);
			throw new SleException("Error al ejecutar el método", e, this);
		}
		
		return result != null ? result.intValue() : 0;
	}

	/**
	 * Follows the same rule as getInt, so a NULL or missing value gives 0.0.
	 */
	public double getDouble(String champ) throws SleException {
		Double result = null;
		
		try {
			Object value = getValueFromMapRow(champ);
			if(value != null) {
				result = BasicTypesOperations.objectToDouble(value);
			}
		} catch(Exception e) {
			log.error(".getDouble() - Error al ejecutar el método", e);
			throw new SleException("Error al ejecutar el método", e, this);
		}
		
		return result != null ? result.doubleValue() : 0.0;
	}

	/**
	 * Follows the same rule as getInt, so a NULL or missing value gives 0L.
	 */
	public long getLong(String champ) throws SleException {
		Long result = null;
		
		try {
			Object value = getValueFromMapRow(champ);
			if(value != null) {
				result = BasicTypesOperations.objectToLong(value);
			}
		} catch(Exception e) {
			log.error(".getLong() - Error al ejecutar el método", e);
			throw new SleException("Error al ejecutar el método", e, this);
		}
		
		return result != null ? result.longValue() : 0L;
	}

	/**
	 * Returns null for a NULL or missing column; the conversion of the raw JDBC object is left to
	 * objectToDate.
	 */
	public Date getDate(String champ) throws SleException {
		Date result = null;
		try {
			
			Object value = getValueFromMapRow(champ);
			if(value != null) {
				result = BasicTypesOperations.objectToDate(value);
			}
			
			return result;
		} catch(Exception e) {
			log.error(".getDate() - Error al ejecutar el método", e);
			throw new SleException("Error al ejecutar el método", e, this);
		}
	}

	/**
	 * Returns the object taken from rs.getObject as it is, without any conversion.
	 */
	public Object getObject(String champ) throws SleException {
		Object result = null;
		try {
			result = getValueFromMapRow(champ);
			
			return result;
		} catch(Exception e) {
			log.error(".getObject() - Error al ejecutar el método", e);
			throw new SleException("Error al ejecutar el método", e, this);
		}
	}

	public InputStream getBinaryStream(String champ) throws SleException {
		InputStream result = null;
		try {
			
			Object value = getValueFromMapRow(champ);
			if(value != null) {
				result = BasicTypesOperations.objectToInputStream(value);
			}
			
			return result;
		} catch(Exception e) {
			log.error(".getBinaryStream() - Error al ejecutar el método", e);
			throw new SleException("Error al ejecutar el método", e, this);
		}
	}

	public byte[] getBytes(String champ) throws SleException {
		byte[] result = null;
		
		try {
			Object value = getValueFromMapRow(champ);
			if(value != null) {
				result = BasicTypesOperations.objectToBytes(value);
			}
			
			return result;
		} catch(Exception e) {
			log.error(".getBytes() - Error al ejecutar el método", e);
			throw new SleException("Error al ejecutar el método", e, this);		
		}
	}

	/**
	 * CLOB columns are read through getString with the same conversion.
	 */
	public String getClob(String champ) throws SleException {
		return getString(champ);
	}

	/**
	 * Returns the java.util.Date produced by getDate; there is no separate Timestamp handling.
	 */
	public Date getTimestamp(String champ) throws SleException {
		return getDate(champ);
	}

	/**
	 * Always reports true, because the wrapper holds no connection of its own; Hibernate supplies
	 * one for each statement.
	 */
	public boolean isAlive() {
		if(log.isDebugEnabled()) {
			log.debug(".isAlive() - Se ignora la llamada a isAlive y se devuelve true");
		}
		return true;
	}

	public void beforeExecute() throws SleException {
		if(log.isDebugEnabled()) {
			log.debug(".beforeExecute() - Se ignora la llamada a beforeExecute");
		}
	}

	/**
	 * The flag is not applied; statements run under whatever transaction owns the Hibernate
	 * session.
	 */
	public void setAutoCommit(boolean autoCommit) throws SQLException {
		if(log.isDebugEnabled()) {
			log.debug(".rollback() - Se ignora la llamada a setAutoCommit");
		}
	}

	/**
	 * Always throws, because no connection is held here. Any rollback depends on the caller's
	 * transaction handling reacting to this exception.
	 */
	public void rollback() throws SQLException {
		log.error(".rollback() - Se genera una excepción para hacer el rollback");
		throw new SQLException("Se genera una excepción para hacer el rollback");
	}

	/**
	 * Does nothing; statements take effect as part of the transaction that owns the Hibernate
	 * session.
	 */
	public void commit() throws SQLException {
		if(log.isDebugEnabled()) {
			log.debug(".commit() - Se ignora la llamada a commit");
		}
	}

	/**
	 * Drops the buffered rows and the current row, and sets nextRowIndex to 0 rather than its
	 * initial 1. sqlQuery, paramsQuery, the column map and lastFetchedRows are kept, and nothing
	 * on the database side is released.
	 */
	public void close(){
		if(log.isDebugEnabled()) {
			log.debug(".close() - Limpiando objetos de la conexión...");
		}
		
		nextRowIndex = 0;
		mapRow = null;
		mapRowsQueue = null;
	}
	
	@Override
	protected void finalize() throws Throwable{
		
		if(log.isDebugEnabled()) {
			log.debug(".finalize() - Llamada automática del GC al método finalize()...");
		}
		
		close();
	    super.finalize();
	}

	/**
	 * Common supertype for the two Work implementations; it adds no members.
	 */
	private abstract class BaseJdbcWork implements Work {}
	
	/**
	 * Clase que implementa la interfaz Work de Hibernate
	 */
	private class ExecuteSimpleUpdateJdbcWork extends BaseJdbcWork {
	    private String sql = null;
	    private Vector params = null;
	    /**
	     * Stays 0 when sql is null, because execute then does nothing.
	     */
	    private int result = 0;

	    private ExecuteSimpleUpdateJdbcWork(String sql, Vector params) {
	        super();
	        this.sql = sql;
	        this.params = params;
	      }

	    /**
	     * Runs on the connection that Hibernate passes to doWork, binding params through
	     * JdbcOperations before executing. The statement is closed in finally whether or not the
	     * update succeeds.
	     */
	    @Override
	    public void execute(Connection connection) throws SQLException {
	        if(sql != null) {
		        PreparedStatement ps = null;
		        
		        try {
		            ps = connection.prepareStatement(sql);
		            JdbcOperations.bindParamsToPreparedStatement(ps, params);
		            result = ps.executeUpdate();
		        } catch(SQLException e) {
		        	// Al segundo parámetro, se pasa una instancia de la clase Exception para que imprima la traza
					log.warn("ExecuteSimpleUpdateJdbcWork.execute() " + JdbcOperations.toString(e), e);
					// Rethrown so the failure leaves doWork and reaches executeUpdate, which wraps
					// it in SleException.
					throw e;
				} finally {
					JdbcOperations.closeStatementSilently(ps);
				}
	        }
	    }
	    
	    public int getResult() {
	    	return this.result;
	    }
	}

	/**
	 * Clase que implementa la interfaz Work de Hibernate para sentencias SELECT
	 */
	private class ExecuteSimpleSelectJdbcWork extends BaseJdbcWork {
	    private String sql = null;
	    private Vector params = null;
	    private Object resultFromMapper = null;
	    private int startIndex = 0;
	    private int count = -1;

	    private ExecuteSimpleSelectJdbcWork(String sql, Vector params, int startIndex, int count) {
	        super();
	        this.sql = sql;
	        this.params = params;
	        this.startIndex = startIndex;
	        this.count = count;
	      }

	    /**
	     * Copies every requested row into a RowMapperResult before returning, so the caller works
	     * from memory rather than from the ResultSet.
	     */
	    @Override
	    public void execute(Connection connection) throws SQLException {
	        if(sql != null) {
		        PreparedStatement ps = null;
		        ResultSet rs = null;
		        
		        try {
		            // A scrollable type is needed for the absolute() call that mapRows makes when
		            // count is positive; the rows are only read, so the result is read-only.
		            ps = connection.prepareStatement(sql, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
		            JdbcOperations.bindParamsToPreparedStatement(ps, params);
		            rs = ps.executeQuery();
		            
		            LegacyRowMapper rowMapperAux = new RowMapper();
		           	resultFromMapper = rowMapperAux.mapRows(rs, ps, startIndex, this.count);
		        } catch(SQLException e) {
		        	// Al segundo parámetro, se pasa una instancia de la clase Exception para que imprima la traza
					log.warn("ExecuteSimpleSelectJdbcWork.execute() " + JdbcOperations.toString(e), e);
					// On failure, both the result set and the statement are closed before the
					// exception is rethrown.
					JdbcOperations.closeResultSetSilently(rs);
					JdbcOperations.closeStatementSilently(ps);
					throw e;
				}
	        }
	    }
	    
	    public Object getResultFromMapper() {
	    	return this.resultFromMapper;
	    }
	}
	
	/**
	 * Reimplementación de RowMapper para manejar recuperar múltiples filas en memoria
	 */
	private interface LegacyRowMapper {
		/**
		 * Returns the rows after position startIndex: at most count of them when count is
		 * positive, every remaining row when it is negative, and none when it is 0.
		 */
		RowMapperResult mapRows(ResultSet rs, PreparedStatement ps, int startIndex, int count) throws SQLException;
	}

	/**
	 * Reimplementación de RowMapper para manejar recuperar múltiples filas en memoria
	 */
	private class RowMapper implements LegacyRowMapper {

		/**
		 * For example, with count 10 and startIndex 20 it sets the fetch size to 10, calls
		 * absolute(20), and then reads rows 21 to 30, or fewer if the result ends first. With
		 * count -1 it reads from the first row to the end.
		 */
		public RowMapperResult mapRows(ResultSet rs, PreparedStatement ps, int startIndex, int count) throws SQLException {
			if(log.isDebugEnabled()) {
				log.debug(".mapRows(LegacyResultSetWrapper) - BEGIN");
			}
			long stopwatch = System.currentTimeMillis();
			int columnCount = 0;
			
			Deque<Object[]> mapRowsQueue = new LinkedList<Object[]>();
			Map<String,Integer> columnNameToMapRowIndex = new HashMap<String, Integer>();

			try {
				if (rs == null){
					log.error(".mapRows() - El ResultSet es nulo");
					// Thrown inside the try, so the catch below wraps it again and callers see a
					// generic SQLException whose cause is this one.
					throw new SQLException("El ResultSet es nulo");
				}
				
				if(count > 0) {
					rs.setFetchSize(count);
					if(startIndex > 0) {
						rs.absolute(startIndex);
					}
				}

				for(int i = 0; (count < 0 || i < count); i++){
					if(!rs.next()) {
						break;
					}
										
					// The metadata is read again for every row, although only the first row uses
					// the column names.
					ResultSetMetaData rsMetaData = rs.getMetaData();
					columnCount = rsMetaData.getColumnCount();
					Object[] mapRow = new Object[columnCount];

					for (int j = 0; j < columnCount; j++) {
						// En la primera, se establece el mapeo entre nombre de columna e índice
						if(i == 0) {
							// Names are upper-cased so that lookups ignore case. When two columns
							// share a name, the later one wins because HashMap.put overwrites the
							// earlier entry.
							String columnName = rsMetaData.getColumnName(j+1);
							columnNameToMapRowIndex.put(columnName.toUpperCase(), new Integer(j));
						}
						
						// JDBC columns are 1-based and array positions are 0-based, so column 1
						// goes to mapRow[0].
						mapRow[j] = rs.getObject(j+1);
					}
					
					mapRowsQueue.add(mapRow);
				}
			} catch(Exception e){
				log.error(".mapRows() - Error al ejecutar al método");
				// Any exception, including a failed rs.next(), is rethrown as an SQLException with
				// the original as its cause.
				throw new SQLException("Error al ejecutar al método", e);
			}

			stopwatch = System.currentTimeMillis() - stopwatch;
			
			if(log.isDebugEnabled()) {
				log.debug(".mapRows(LegacyResultSetWrapper) - END in " + stopwatch + " ms.");
			}
			
			return new RowMapperResult(mapRowsQueue, columnNameToMapRowIndex);
		}
	}

	/**
	 * Objeto que encapsula la información de las filas recuperadas y el índice de los nombres de columnas hacia sus ordinales
	 * en las filas
	 */
	private class RowMapperResult {
		private Deque<Object[]> mapRowsQueue = null;
		private Map<String,Integer> columnNameToMapRowIndex = null;
		
		/**
		 * Both references are stored directly and later handed to the wrapper's own fields.
		 */
		public RowMapperResult(Deque<Object[]> mapRowsQueue, Map<String,Integer> columnNameToMapRowIndex) {
			this.mapRowsQueue = mapRowsQueue;
			this.columnNameToMapRowIndex = columnNameToMapRowIndex;
		}

		public Deque<Object[]> getMapRowsQueue() {
			return mapRowsQueue;
		}

		public Map<String,Integer> getColumnNameToMapRowIndex() {
			return columnNameToMapRowIndex;
		}
		
		
	}
	
	/**
	 * Devuelve el valor de la posición correspondiente a la columna con el nombre pasado por parámetro
	 * @param key Nombre de la columna sin distinción entre mayúsculas y minúsculas
	 */
	private Object getValueFromMapRow(String key) {
		Object value = null;
		if(mapRow == null) {
			log.warn(".getValue() - Se ha intentado acceder por error un mapRow nulo ");
		} else {
			// A null key throws NullPointerException here, which the public getters wrap in
			// SleException. An unknown column gives a null index and falls into the warning
			// branch.
			Integer index = columnNameToMapRowIndex.get(key.toUpperCase());
			
			if((index != null) && (index >= 0) && (index < mapRow.length)) {
				value = mapRow[index];
			} else {
				// La información se ha usado mal
				log.warn(new StringBuffer(".getValue() - Se ha intentado acceder por error a la posición ")
					.append(index).append(" del array mapRow cuyo tamaño es ").append(mapRow.length));	
			}
		}
		
		return value;
	}	
	
	/**
	 * Si ORDER BY nunca se ha usado en la sentencia SQL, se establece el orden por la primera columna
	 */
	private String processOrderBy(String sql) {
		// Upper-casing makes the ORDER BY search ignore case.
		String sqlUpper = sql.toUpperCase();
		int lastIndexOrderBy = sqlUpper.lastIndexOf(ORDER_BY_TOKEN);
		
		// For example, "SELECT a FROM (SELECT a FROM t ORDER BY a) x WHERE a > 0" has " WHERE "
		// after its last ORDER BY, so " ORDER BY 1" is appended. "SELECT a FROM t ORDER BY a" has
		// no token after it and is returned unchanged.
		if((lastIndexOrderBy == -1) || existsTokenBefore(sqlUpper, lastIndexOrderBy)) {
			if(log.isDebugEnabled()) {
				log.debug(".processOrderBy() - Se añade sentencia order by a SQL");
			}
			sql += DEFAULT_ORDER_BY;
		}
		
		return sql;
	}
	
	/**
	 * Returns true when the last occurrence of any token lies after index, meaning that more SQL
	 * follows the ORDER BY found by the caller.
	 */
	private boolean existsTokenBefore(String sqlUpper, int index) {
		boolean result = false;
		
		for(int i=0; i < SQL_TOKENS.length; i++) {
			if(sqlUpper.lastIndexOf(SQL_TOKENS[i]) > index) {
				result = true;
				break;
			}
		}
		
		return result;
	}
	}
