/*
 * Binds a list of Java values to the positional parameters of a PreparedStatement, closes
 * statements and result sets without throwing, and turns an SQLException chain into one line of
 * text. bindParamsToPreparedStatement picks a private typed binder for each element by its runtime
 * class, and list position i becomes JDBC index i+1.
 */
package es.seltedor.common.util.jdbc;

import java.io.ByteArrayInputStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Operaciones JDBC: asignacion de parametros a sentencias y cierre silencioso de recursos.
 */
public final class JdbcOperations {
	private static final Logger _log = Logger.getLogger(JdbcOperations.class);

	private JdbcOperations() {
	}

	/**
	 * Metodo estatico que permite rellenar un PreparedStatement con los parametros
	 * recibidos en la lista pasada por parametro.
	 * @param m_Prep PreparedStatement
	 * @param params lista de objetos java con los parametros de la consulta
	 */
	public static void bindParamsToPreparedStatement(PreparedStatement m_Prep, List params) throws SQLException {
		// A null list binds nothing, and so does an empty list; the statement is left as it was.
		if(params != null) {
			Object param = null;
			for (int i = 0; i < params.size(); i++) {
				param = params.get(i);
				
				// Test order matters: java.sql.Date, Time and Timestamp are subclasses of
				// java.util.Date, so they must be checked before the plain Date branch, which
				// would otherwise bind them all as timestamps.
				if (param instanceof Integer) {
					JdbcOperations.bindIntegerToStatement((Integer)param, m_Prep, i + 1);
				} else if (param instanceof Long) {
					JdbcOperations.bindLongToStatement((Long)param, m_Prep, i + 1);
				} else if (param instanceof Float){
					JdbcOperations.bindFloatToStatement((Float)param, m_Prep, i + 1);
				} else if (param instanceof Double) {
					JdbcOperations.bindDoubleToStatement((Double)param, m_Prep, i + 1);
				} else if (param instanceof Calendar) {
					JdbcOperations.bindCalendarToStatement((Calendar)param, m_Prep, i + 1);
				} else if (param instanceof java.sql.Date) {
					JdbcOperations.bindDateToStatement((java.sql.Date)param, m_Prep, i + 1);
				} else if(param instanceof Time) {
					JdbcOperations.bindTimeToStatement((Time)param, m_Prep, i + 1);
				} else if(param instanceof Timestamp) {
					JdbcOperations.bindTimestampToStatement((Timestamp)param, m_Prep, i + 1);
				} else if (param instanceof Date) {
					// A plain java.util.Date is bound as a Timestamp built from its milliseconds,
					// so the time of day is kept.
					m_Prep.setTimestamp(i + 1, new java.sql.Timestamp(((Date)params.get(i)).getTime()));
				} else if(param instanceof String) {
					// -1 tells the string binder not to truncate.
					JdbcOperations.bindStringToStatement((String)param, -1, m_Prep, i+1);
				} else if (param instanceof byte[]) {
					JdbcOperations.bindBinaryStreamToStatement((byte[])param, m_Prep, i+1);
				} else {
					// Any other type goes to setObject, and so does a null element, because
					// instanceof is false for null.
					m_Prep.setObject(i + 1, param);
				}
			}
		}
	}

	private static void bindIntegerToStatement(Integer value, PreparedStatement ps, int index) throws SQLException {
		// Each typed binder sets SQL NULL with the JDBC type that matches its Java type when given
		// null.
		if (value == null) ps.setNull(index, Types.INTEGER);
		else ps.setInt(index, value.intValue());
	}

	private static void bindLongToStatement(Long value, PreparedStatement ps, int index) throws SQLException {
		if (value == null) ps.setNull(index, Types.BIGINT);
		else ps.setLong(index, value.longValue());
	}

	private static void bindFloatToStatement(Float value, PreparedStatement ps, int index) throws SQLException {
		if (value == null) ps.setNull(index, Types.FLOAT);
		else ps.setFloat(index, value.floatValue());
	}

	private static void bindDoubleToStatement(Double value, PreparedStatement ps, int index) throws SQLException {
		if (value == null) ps.setNull(index, Types.DOUBLE);
		else ps.setDouble(index, value.doubleValue());
	}

	private static void bindCalendarToStatement(Calendar value, PreparedStatement ps, int index) throws SQLException {
		if (value == null) ps.setNull(index, Types.TIMESTAMP);
		else ps.setTimestamp(index, new Timestamp(value.getTimeInMillis()), value);
	}

	private static void bindDateToStatement(java.sql.Date value, PreparedStatement ps, int index) throws SQLException {
		if (value == null) ps.setNull(index, Types.DATE);
		else ps.setDate(index, value);
	}

	private static void bindTimeToStatement(Time value, PreparedStatement ps, int index) throws SQLException {
		if (value == null) ps.setNull(index, Types.TIME);
		else ps.setTime(index, value);
	}

	private static void bindTimestampToStatement(Timestamp value, PreparedStatement ps, int index) throws SQLException {
		if (value == null) ps.setNull(index, Types.TIMESTAMP);
		else ps.setTimestamp(index, value);
	}

	/**
	 * @param maxLen longitud maxima (la cadena se corta), o -1 sin limite.
	 */
	private static void bindStringToStatement(String value, int maxLen, PreparedStatement ps, int index) throws SQLException {
		if (value == null) ps.setNull(index, Types.VARCHAR);
		else ps.setString(index, maxLen >= 0 && value.length() > maxLen ? value.substring(0, maxLen) : value);
	}

	private static void bindBinaryStreamToStatement(byte[] value, PreparedStatement ps, int index) throws SQLException {
		if (value == null) ps.setNull(index, Types.LONGVARBINARY);
		else ps.setBinaryStream(index, new ByteArrayInputStream(value), value.length);
	}

	public static void closeStatementSilently(Statement st) {
		if (st != null) {
			try {
				// Close errors are only logged at debug level and then swallowed, so this can be
				// called from a finally block without hiding the first exception.
				st.close();
			} catch (Exception e) {
				_log.debug(".closeStatementSilently() " + e);
			}
		}
	}

	public static void closeResultSetSilently(ResultSet rs) {
		if (rs != null) {
			try {
				rs.close();
			} catch (Exception e) {
				_log.debug(".closeResultSetSilently() " + e);
			}
		}
	}

	/**
	 * Texto de la excepcion SQL con su estado, codigo y las excepciones encadenadas.
	 */
	public static String toString(SQLException e) {
		StringBuffer sb = new StringBuffer();
		// Follows the getNextException chain; a null argument skips the loop and returns "".
		for (SQLException ex = e; ex != null; ex = ex.getNextException()) {
			// " / " goes before every entry except the first, so two chained exceptions give
			// "SQLException[...] / SQLException[...]".
			if (ex != e) sb.append(" / ");
			sb.append("SQLException[SQLState=").append(ex.getSQLState())
				.append(", ErrorCode=").append(ex.getErrorCode())
				.append(", Message=").append(ex.getMessage()).append(']');
		}
		return sb.toString();
	}
}
