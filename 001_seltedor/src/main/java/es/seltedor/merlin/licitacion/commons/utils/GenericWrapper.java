/*
 * Forwards each method here unchanged to the LegacyJdbcWrapper held in hibernateJdbcWrapper and
 * returns its result, so a subclass only has to supply that delegate and implement getDataSource.
 * Statements run through execute and executeUpdate with a Vector of parameters, next and the
 * column getters read results by column name, and close, commit, rollback and setAutoCommit act on
 * the same delegate. No method checks the delegate, so it must be set before the first call or
 * every method fails with NullPointerException.
 */
package es.seltedor.merlin.licitacion.commons.utils;

import es.seltedor.common.util.jdbc.LegacyJdbcWrapper;
import es.seltedor.merlin.licitacion.exceptions.SleException;

import java.io.InputStream;
import java.sql.SQLException;
import java.util.Date;
import java.util.Vector;

import javax.sql.DataSource;

/**
 * Base de los wrappers JDBC de la aplicación: reenvía las llamadas JDBC al
 * {@link LegacyJdbcWrapper} que crea la subclase; la subclase indica además
 * cómo obtener el DataSource.
 */
public abstract class GenericWrapper implements LegacyJdbcWrapper {

	/**
	 * All forwarded calls share this one object, so any state carried between execute, next and
	 * the getters is kept by the delegate, not by this class.
	 */
	protected LegacyJdbcWrapper hibernateJdbcWrapper;

	protected boolean isTransactional;

	protected DataSource m_DataSource;

	protected String m_dataSourceName;

	/**
	 * Obtiene el DataSource con el que trabaja el wrapper.
	 */
	protected abstract DataSource getDataSource() throws SleException;

	/**
	 * The params Vector is passed by reference without copy or check, so null or empty parameters
	 * are handled by the delegate.
	 */
	public int executeUpdate(String sql, Vector params) throws SleException {
		return hibernateJdbcWrapper.executeUpdate(sql, params);
	}

	public boolean execute(String sql, Vector params) throws SleException {
		return hibernateJdbcWrapper.execute(sql, params);
	}

	public boolean next() throws SleException {
		return hibernateJdbcWrapper.next();
	}

	public String getString(String columnName) throws SleException {
		return hibernateJdbcWrapper.getString(columnName);
	}

	public int getInt(String columnName) throws SleException {
		return hibernateJdbcWrapper.getInt(columnName);
	}

	public double getDouble(String columnName) throws SleException {
		return hibernateJdbcWrapper.getDouble(columnName);
	}

	public long getLong(String columnName) throws SleException {
		return hibernateJdbcWrapper.getLong(columnName);
	}

	public Date getDate(String columnName) throws SleException {
		return hibernateJdbcWrapper.getDate(columnName);
	}

	public String getClob(String columnName) throws SleException {
		return hibernateJdbcWrapper.getClob(columnName);
	}

	public Object getObject(String columnName) throws SleException {
		return hibernateJdbcWrapper.getObject(columnName);
	}

	public Date getTimestamp(String columnName) throws SleException {
		return hibernateJdbcWrapper.getTimestamp(columnName);
	}

	public InputStream getBinaryStream(String columnName) throws SleException {
		return hibernateJdbcWrapper.getBinaryStream(columnName);
	}

	public byte[] getBytes(String columnName) throws SleException {
		return hibernateJdbcWrapper.getBytes(columnName);
	}

	public void close() {
		hibernateJdbcWrapper.close();
	}

	public void beforeExecute() throws SleException {
		hibernateJdbcWrapper.beforeExecute();
	}

	/**
	 * Unlike the other calls, the transaction methods propagate SQLException rather than
	 * SleException, so callers must handle both exception types.
	 */
	public void setAutoCommit(boolean autoCommit) throws SQLException {
		hibernateJdbcWrapper.setAutoCommit(autoCommit);
	}

	public void rollback() throws SQLException {
		hibernateJdbcWrapper.rollback();
	}

	public void commit() throws SQLException {
		hibernateJdbcWrapper.commit();
	}

	public boolean isAlive() {
		return hibernateJdbcWrapper.isAlive();
	}
}
