/*
 * Runs legacy SQL through a JDBCWrapper built with a JNDI name and checks its cursor-style
 * reading, type conversions and error handling, and then that the same name is resolved through
 * JNDI. The first test does all its work inside a transaction taken from the context's transaction
 * manager and rolls it back in finally, whatever the outcome.
 */
package es.seltedor.merlin.licitacion.commons.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import es.seltedor.common.util.jdbc.LegacyJdbcWrapper;
import es.seltedor.merlin.licitacion.exceptions.SleException;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.Date;
import java.util.Vector;

import javax.sql.DataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.jndi.SimpleNamingContextBuilder;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

/**
 * SQL heredado (JDBCWrapper con SpringHibernateJdbcWrapper) sobre la sesion Hibernate del contexto de la
 * libreria (H2).
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext-seltedor.xml")
public class JDBCWrapperTest {

	@Autowired
	private DataSource dataSource;

	@Autowired
	private PlatformTransactionManager txManager;

	/**
	 * The wrapper takes its bind parameters as a Vector, in order; null is passed where a
	 * statement has none.
	 */
	private static Vector<Object> params(Object... values) {
		return new Vector<Object>(Arrays.asList(values));
	}

	@Test
	public void runsLegacySqlThroughTheHibernateSession() throws Exception {
		LegacyJdbcWrapper db = new JDBCWrapper("jdbc/seltedor");
		// Como en los servicios, dentro de una transaccion: los LOB se leen con la conexion abierta
		TransactionStatus tx = txManager.getTransaction(new DefaultTransactionDefinition());
		try {
			db.executeUpdate("create table LEGACY_JDBC (ID number(10), NOMBRE varchar2(40), IMPORTE number(12,2), "
					+ "FECHA timestamp, DATOS blob)", null);
			Date fecha = new Date(1600000000000L);
			byte[] datos = { 1, 2, 3 };
			// executeUpdate returns the affected row count, and the second insert leaves the other
			// columns null for the reads below.
			assertEquals(1, db.executeUpdate("insert into LEGACY_JDBC values (?, ?, ?, ?, ?)",
					params(Integer.valueOf(1), "uno", Double.valueOf(12.5), fecha, datos)));
			assertEquals(1, db.executeUpdate("insert into LEGACY_JDBC (ID) values (?)", params(Long.valueOf(2))));

			// execute opens a result set that next then walks row by row, and the column getters
			// read the current row.
			assertTrue(db.execute("select * from LEGACY_JDBC where ID > ? order by ID", params(Integer.valueOf(0))));
			assertTrue(db.next());
			// Column names are matched regardless of case, as id, ID and Nombre show.
			assertEquals(1, db.getInt("id"));
			assertEquals(1L, db.getLong("ID"));
			assertEquals("uno", db.getString("Nombre"));
			assertEquals(12.5, db.getDouble("IMPORTE"), 0.001);
			assertEquals(fecha, db.getTimestamp("FECHA"));
			assertArrayEquals(datos, db.getBytes("DATOS"));
			assertTrue(db.next());
			assertEquals(2, db.getInt("ID"));
			// In row 2 a null text column reads as null, but a null number reads as 0.0 through
			// getDouble.
			assertNull(db.getString("NOMBRE"));
			assertEquals(0.0, db.getDouble("IMPORTE"), 0.0);
			assertFalse(db.next());

			assertEquals(2, db.executeUpdate("delete from LEGACY_JDBC", null));
			try {
				// A failing statement reaches the caller as SleException.
				db.execute("select * from NO_EXISTE", null);
				fail("tabla inexistente");
			} catch (SleException e) {
				// esperado
			}
			try {
				db.rollback();
				fail("rollback se pide lanzando una excepcion");
			} catch (SQLException e) {
				// esperado
			}
		} finally {
			txManager.rollback(tx);
		}
	}

	@Test
	public void looksUpTheNamedDataSourceInJndi() throws Exception {
		SimpleNamingContextBuilder jndi = SimpleNamingContextBuilder.emptyActivatedContextBuilder();
		// The context's DataSource is bound under the name that the constructor then looks up.
		jndi.bind("jdbc/seltedor", dataSource);
		try {
			assertSame(dataSource, new JDBCWrapper("jdbc/seltedor").getDataSource());
		} finally {
			// Vaciar y no desactivar: el constructor activado primero queda registrado en NamingManager para la JVM
			jndi.clear();
		}
	}
}
