package es.seltedor.merlin.licitacion.commons.services.configuration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import es.seltedor.merlin.commons.commons.ModelSession;
import es.seltedor.merlin.licitacion.commons.business.entities.configuration.SleConfiguration;
import es.seltedor.merlin.licitacion.commons.business.entities.configuration.repository.SleConfigurationDao;
import es.seltedor.merlin.licitacion.commons.utils.ApplicationContextProvider;
import es.seltedor.merlin.licitacion.commons.utils.SleConfigurationManager;

import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.ApplicationContext;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * Configuracion multinivel a traves del contexto Spring de la libreria (H2): parametros en BD por
 * nivel (defecto, cliente, entidad, organismo, departamento) y, si la BD no tiene nada, los ficheros.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext-seltedor.xml")
public class ImplServiceMultilevelConfigurationTest {

	/** Clave que solo esta en los ficheros: config.xml (3) y config-TST.xml (7). */
	private static final String FILE_KEY = "ServiceMultilevelConfiguration.defaultHoursCacheCaId";

	private static final long DAY = 24L * 3600 * 1000;

	@Autowired
	@Qualifier("serviceMultilevelConfiguration")
	private ServiceMultilevelConfiguration service;

	@Autowired
	private SleConfigurationDao dao;

	/** Filas de estas pruebas que quedarian en la base de datos en memoria compartida por las demas clases */
	@After
	public void borrarFilas() throws Exception {
		dao.updateWithQL("delete from SleConfiguration where paramKey in (?, ?, ?, ?)",
				new Object[] { "TEST.multinivel", "TEST.multivaluado", "TEST.almacen", "TEST.nivel" });
	}

	private Long create(String key, String value, String clId, String caId, String orgId, String deptId, Date from, Date to)
			throws Exception {
		ModelSession ms = new ModelSession();
		ms.setClientId(clId);
		ms.setEntityId(caId);
		ms.setOrganizationId(orgId);
		ms.setDepartmentId(deptId);
		return service.createParameterDB(value, key, null, Integer.valueOf(0), null, from, to, null, null, ms);
	}

	private static String get(String key, String clId, String caId, String orgId, String deptId) {
		return SleConfigurationManager.forClientId(clId, caId, orgId, deptId, null).getStringParameter(key, "none");
	}

	@Test
	public void resolvesTheMostSpecificLevelAndFallsBackUpwards() throws Exception {
		String k = "TEST.multinivel";
		create(k, "def", null, null, null, null, null, null);
		create(k, "cli", "MLA", null, null, null, null, null);
		create(k, "ent", "MLA", "E1", null, null, null, null);
		create(k, "org", "MLA", "E1", "O1", null, null, null);
		create(k, "dep", "MLA", "E1", "O1", "D1", null, null);
		create(k, "old", "MLA", "E1", "O1", "D3", new Date(System.currentTimeMillis() - 3 * DAY),
				new Date(System.currentTimeMillis() - DAY));

		assertEquals("def", get(k, null, null, null, null));
		assertEquals("cli", get(k, "MLA", null, null, null));
		assertEquals("ent", get(k, "MLA", "E1", null, null));
		assertEquals("org", get(k, "MLA", "E1", "O1", null));
		assertEquals("dep", get(k, "MLA", "E1", "O1", "D1"));
		// Niveles sin valor propio: el mas especifico de los superiores
		assertEquals("org", get(k, "MLA", "E1", "O1", "D2"));
		assertEquals("ent", get(k, "MLA", "E1", "O2", "D1"));
		assertEquals("cli", get(k, "MLA", "E2", "O1", "D1"));
		assertEquals("def", get(k, "OTR", "E1", "O1", "D1"));
		// Un valor caducado no se usa hoy, pero si en una fecha de su vigencia
		assertEquals("org", get(k, "MLA", "E1", "O1", "D3"));
		assertEquals("old", SleConfigurationManager.forClientId("MLA", "E1", "O1", "D3",
				new Date(System.currentTimeMillis() - 2 * DAY)).getStringParameter(k));

		// Multivaluado: array JSON
		service.createParameterDB("[\"a\",\"b\"]", "TEST.multivaluado", null, Integer.valueOf(0), null, null, null,
				Boolean.TRUE, "MLA", null);
		assertArrayEquals(new String[] { "a", "b" },
				SleConfigurationManager.forClientId("MLA", "E1", null, null, null).getStringArrayParameter("TEST.multivaluado"));
	}

	@Test
	public void withoutDatabaseRowsReadsTheClientFiles() {
		assertEquals("3", get(FILE_KEY, "MLA", "E1", "O1", "D1"));
		assertEquals("7", get(FILE_KEY, "TST", null, null, null));
		SleConfiguration fromFiles = new ImplDummyServiceMultilevelConfiguration().getParametersFromDB(FILE_KEY, null, "TST",
				null, null);
		assertEquals("7", fromFiles.getParamValues());

		// Sin contexto Spring, SleConfigurationManager lee los ficheros del cliente pedido
		ApplicationContext ctx = ApplicationContextProvider.getApplicationContext();
		new ApplicationContextProvider().setApplicationContext(null);
		try {
			assertEquals("7", SleConfigurationManager.forClientId("TST").getStringParameter(FILE_KEY));
		} finally {
			new ApplicationContextProvider().setApplicationContext(ctx);
		}
	}

	@Test
	public void storesAndUpdatesParameters() throws Exception {
		String k = "TEST.almacen";
		Long oid = create(k, "v1", "MLB", null, null, null, null, null);
		SleConfiguration stored = service.getParametersFromDB(k, null, "MLB", null, null);
		assertEquals(oid, stored.getOid());
		assertEquals("v1", stored.getParamValues());
		assertEquals("SLE", stored.getModuleId());
		assertNull(service.getParametersFromDB(k, null, "OTR", null, null));

		assertEquals(1, service.updateParametersFromDB(oid, "v2", null));
		assertEquals("v2", get(k, "MLB", null, null, null));
	}

	/** Un cliente sin filas propias en la cache recibe la fila del nivel por defecto de la BD */
	@Test
	public void clientWithoutOwnRowsGetsTheDefaultRow() throws Exception {
		create("TEST.nivel", "def", null, null, null, null, null, null);
		assertEquals("def", service.getParametersFromDB("TEST.nivel", null, "OTR", null, null).getParamValues());
	}
}
