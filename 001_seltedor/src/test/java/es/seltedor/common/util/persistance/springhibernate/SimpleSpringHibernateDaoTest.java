/*
 * Runs the generic DAO methods through the configuration DAO wired from the library's Spring
 * context on an in-memory H2 database. It covers create, exists and delete; criteria, projection,
 * HQL and named-query searches with paging; bulk updates; and the translation of an oversized
 * value and of a concurrently deleted row into the library's own exceptions. Rows use three fixed
 * keys that an @After step deletes, because other test classes share the database. The
 * stale-update case takes a transaction by hand so that a pending change and a second connection's
 * delete overlap.
 */
package es.seltedor.common.util.persistance.springhibernate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import es.seltedor.common.util.persistance.IntegrityViolationAttemptedException;
import es.seltedor.common.util.persistance.StaleUpdateException;
import es.seltedor.merlin.licitacion.commons.business.entities.configuration.DomainTypeEnum;
import es.seltedor.merlin.licitacion.commons.business.entities.configuration.SleConfiguration;
import es.seltedor.merlin.licitacion.commons.business.entities.configuration.repository.SleConfigurationDao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.sql.DataSource;

import org.apache.commons.collections.Transformer;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

/**
 * GenericDao de Spring+Hibernate (SimpleSpringHibernateDao) a traves del DAO de configuracion del
 * contexto de la libreria sobre H2: CRUD, consultas y traduccion de errores de acceso a datos.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext-seltedor.xml")
public class SimpleSpringHibernateDaoTest {

	@Autowired
	private SleConfigurationDao dao;

	/**
	 * Opens a second JDBC connection outside the DAO's transaction.
	 */
	@Autowired
	private DataSource dataSource;

	/**
	 * Lets one test keep a transaction open across several DAO calls.
	 */
	@Autowired
	private PlatformTransactionManager txManager;

	/**
	 * Builds a configuration row with the given key, value and client id, domain type FREE and
	 * fixed values in the other fields.
	 */
	private static SleConfiguration param(String key, String value, String clId) {
		return new SleConfiguration(new Date(), null, "SLE", key, value, "test", Boolean.FALSE, clId, null, null, null,
				new Date(), DomainTypeEnum.FREE);
	}

	/** Filas de estas pruebas que quedarian en la base de datos en memoria compartida por las demas clases */
	@After
	public void borrarFilas() throws Exception {
		// Runs after every test, including failed ones, so leftover rows cannot change counts seen
		// by other classes.
		dao.updateWithQL("delete from SleConfiguration where paramKey in (?, ?, ?)",
				new Object[] { "TEST.crud", "TEST.busquedas", "TEST.concurrente" });
	}

	/** Alta, actualizacion y lectura van por la configuracion multinivel (ImplServiceMultilevelConfigurationTest). */
	@Test
	public void deleteAndExists() throws Exception {
		// create returns the generated OID, which exists and delete take as the key.
		Long oid = dao.create(param("TEST.crud", "1", null));
		assertTrue(dao.exists(oid));
		// delete reports the number of rows removed: 1 the first time, then 0 without an exception
		// once the row is gone.
		assertEquals(1, dao.delete(oid));
		assertFalse(dao.exists(oid));
		assertEquals(0, dao.delete(oid));
	}

	@Test
	public void searchesByCriteriaQueriesAndNamedQueries() throws Exception {
		String k = "TEST.busquedas";
		// Inserted out of order, so sorted results prove that the order clause is applied.
		for (String v : new String[] { "b", "c", "a" }) {
			dao.create(param(k, v, "BUS"));
		}
		HibernateSearchCriteria sc = new HibernateSearchCriteria(Restrictions.eq("paramKey", k));
		assertEquals(3, dao.countByCriteria(sc));
		// and combines both criteria: excluding "a" leaves b and c, hence 2.
		assertEquals(2, dao.countByCriteria(sc.and(new HibernateSearchCriteria(Restrictions.ne("paramValues", "a")))));
		// Descending gives c, b, a; with first index 1 and maximum 1 only the second row, "b", is
		// returned.
		List<SleConfiguration> page = dao.searchByCriteria(sc, new HibernateOrderCriteria(Order.desc("paramValues")), 1, 1);
		assertEquals("b", page.get(0).getParamValues());
		// The projection keeps only paramValues; each row arrives as an Object[] whose first
		// column the transformer upper-cases, and a maximum of -1 is expected to return all three
		// rows.
		List<?> values = dao.searchByCriteria(
				new HibernateProjectionCriteria(Projections.projectionList().add(Projections.property("paramValues"))), null,
				sc, new HibernateOrderCriteria(Order.asc("paramValues")), new Transformer() {
					public Object transform(Object row) {
						return ((Object[]) row)[0].toString().toUpperCase();
					}
				}, 0, -1);
		assertEquals(Arrays.asList("A", "B", "C"), values);

		Object[] byKey = new Object[] { k };
		// The ? parameters are bound in array order.
		assertEquals(3, dao.countByQL("select count(*) from SleConfiguration c where c.paramKey = ?", byKey));
		// Ascending order with first 0 and maximum 2 gives a and b, so the first row is "a".
		assertEquals("a", dao.searchByQL("from SleConfiguration c where c.paramKey = ? order by c.paramValues", byKey, 0, 2)
				.get(0).getParamValues());
		// The bulk update returns the number of rows changed, here the three rows with this key.
		assertEquals(3, dao.updateWithQL("update SleConfiguration set description = ? where paramKey = ?",
				new Object[] { "actualizado", k }));
		assertEquals(3, dao.searchByNamedQuery("findByParamKey", k).size());
		// With first index 2 only the third row is left, which is expected to be "c".
		assertEquals("c", ((SleConfiguration) dao.searchByNamedQuery("findByParamKey", byKey, 2, 5).get(0)).getParamValues());
	}

	@Test
	public void mapsDataAccessFailuresToTheirExceptions() throws Exception {
		// A 300-character key is longer than the column admits, so the insert is expected to fail
		// as an integrity violation naming the entity.
		char[] tooLong = new char[300];
		Arrays.fill(tooLong, 'k');
		try {
			dao.create(param(new String(tooLong), "clave demasiado larga", null));
			fail("la columna no admite el valor");
		} catch (IntegrityViolationAttemptedException e) {
			assertEquals("SleConfiguration", e.getExtentName());
		}

		// Otra conexion borra la fila mientras esta transaccion la modifica
		Long oid = dao.create(param("TEST.concurrente", "1", null));
		// A manual transaction keeps the retrieved entity managed, so its change stays pending
		// until a flush.
		TransactionStatus tx = txManager.getTransaction(new DefaultTransactionDefinition());
		try {
			// Changing the managed entity marks it dirty; nothing has been written yet.
			dao.retrieve(oid).setParamValues("2");
			Connection other = dataSource.getConnection();
			try {
				// Plain JDBC on a separate connection, using table and column names, deletes the
				// row outside the Hibernate session.
				PreparedStatement ps = other.prepareStatement("delete from SLE_CONFIGURATION where OID = ?");
				ps.setLong(1, oid.longValue());
				assertEquals(1, ps.executeUpdate());
			} finally {
				other.close();
			}
			// The HQL update is expected to flush the pending change first; its row no longer
			// exists, which must surface as StaleUpdateException.
			dao.updateWithQL("update SleConfiguration set description = ? where paramKey = ?",
					new Object[] { "x", "TEST.concurrente" });
			fail("la fila ya no existe");
		} catch (StaleUpdateException e) {
			assertEquals("SleConfiguration", e.getExtentName());
		} finally {
			// Always rolled back, so the manual transaction never commits anything.
			txManager.rollback(tx);
		}
	}
}
