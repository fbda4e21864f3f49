/*
 * Checks which Adaptador FactoriaAdaptador returns with and without a client bound to the current
 * request, and runs the Oracle snippets, joined into one query, on the context database. The first
 * test adds a client-specific TIPO_BD row and binds a request, then removes both in a finally
 * block, so the second test and other tests in the JVM again get the default Oracle adapter.
 */
package es.seltedor.merlin.licitacion.commons.utils.adaptadores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import es.seltedor.merlin.licitacion.commons.business.entities.configuration.repository.SleConfigurationDao;
import es.seltedor.merlin.licitacion.commons.services.configuration.ServiceMultilevelConfiguration;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.sql.DataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Adaptadores SQL: FactoriaAdaptador elige la clase de TIPO_BD (configuracion multinivel del cliente en
 * curso) y el SQL del adaptador de Oracle se ejecuta en la base de datos del contexto (H2, modo Oracle).
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext-seltedor.xml")
public class FactoriaAdaptadorTest {

	/**
	 * Source of connections for running the generated SQL directly.
	 */
	@Autowired
	private DataSource dataSource;

	/**
	 * Creates the per-client TIPO_BD parameter; the DAO below deletes it by the id returned.
	 */
	@Autowired
	@Qualifier("serviceMultilevelConfiguration")
	private ServiceMultilevelConfiguration service;

	@Autowired
	private SleConfigurationDao sleConfigurationDao;

	@Test
	public void choosesTheAdapterOfTheCurrentClient() throws Exception {
		// With no request bound there is no current client, and the default configuration yields
		// the Oracle adapter.
		assertTrue(FactoriaAdaptador.getAdaptador() instanceof AdaptadorOracle);

		Long tipoBd = service.createParameterDB(AdaptadorSQL.class.getName(), "TIPO_BD", null, Integer.valueOf(0), null,
				null, null, null, "MSS", null);
		// The factory reads the client from the clId request attribute, so binding this request
		// makes the MSS parameter apply.
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.setAttribute("clId", "MSS");
		RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
		try {
			Adaptador sqlServer = FactoriaAdaptador.getAdaptador();
			assertTrue(sqlServer instanceof AdaptadorSQL);
			// Sin FORMATO_FECHA configurado, la conversion queda cerrada
			assertEquals("CONVERT (datetime,'01/02/2020')", sqlServer.toDate("'01/02/2020'"));
		} finally {
			// Both steps undo shared state: the thread-bound request and the configuration row
			// would otherwise leak into later tests.
			RequestContextHolder.resetRequestAttributes();
			sleConfigurationDao.delete(tipoBd);
		}
	}

	@Test
	public void oracleSnippetsRunOnTheDatabase() throws Exception {
		Adaptador a = FactoriaAdaptador.getAdaptador();
		String fecha = a.toDate("'05/03/2021 10:20:30'");
		// All snippets go into one select from dual, so a single row holds every result in column
		// order; the SQL text doubles as the failure message.
		String sql = "select " + a.toCharFecha(fecha, "DD/MM/YYYY") + ", " + a.toCharFecha(fecha, "hh24:mi") + ", "
				+ a.toCharFecha(fecha, "otro") + ", " + a.nvl("null", "vacio") + ", " + a.decode("2", "1", "'uno'", "'otro'")
				+ ", " + a.concatenar("'a'", "'b'") + ", " + a.length("'abcd'") + ", " + a.isFieldNotNull("null") + ", "
				+ a.toCharEntero("42") + ", " + a.toCharFecha(a.restarSegundosFecha(fecha, 3600), "hh24:mi") + ", "
				+ "case when " + a.sysdate() + " > " + fecha + " then 1 else 0 end, '"
				+ a.prevenirSQLInjection("x' or '1'='1") + "' from dual";
		Connection con = dataSource.getConnection();
		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(sql);
			rs.next();
			// An unknown format such as "otro" prints the full date and time, decode of "2"
			// against "1" falls to 'otro', isFieldNotNull of null gives 0, subtracting 3600
			// seconds turns 10:20 into 09:20, the current time is after 2021 so the case gives 1,
			// and the quotes are stripped from the injected text.
			String[] expected = { "05/03/2021", "10:20", "05/03/2021 10:20:30", "vacio", "otro", "ab", "4", "0", "42",
					"09:20", "1", "x or 1=1" };
			for (int i = 0; i < expected.length; i++) {
				assertEquals(sql, expected[i], rs.getString(i + 1));
			}
			// The sequence starts at 5, so the first next value must be 5; dropping it in finally
			// lets a later run create it again.
			st.execute("create sequence SEQ_ADAPTADOR start with 5");
			try {
				rs = st.executeQuery(a.getNextValueQuery("SEQ_ADAPTADOR"));
				rs.next();
				assertEquals(5, rs.getInt(1));
			} finally {
				st.execute("drop sequence SEQ_ADAPTADOR");
			}
		} finally {
			con.close();
		}
	}
}
