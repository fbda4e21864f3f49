package es.seltedor.merlin.licitacion.commons.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import es.seltedor.merlin.licitacion.exceptions.SleException;

import javax.sql.DataSource;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.jndi.SimpleNamingContextBuilder;

public class PortableContextTest {

    private static final JdbcDataSource DS = new JdbcDataSource();

    @BeforeClass
    public static void jndi() throws Exception {
        SimpleNamingContextBuilder jndi = SimpleNamingContextBuilder.emptyActivatedContextBuilder();
        jndi.bind("jdbc/sle", DS);
        jndi.bind("java:comp/env/servicio/Registro", "registro");
    }

    @Test
    public void buscaEnJndi() throws Exception {
        PortableContext pc = PortableContext.getInstance();
        assertSame(pc, PortableContext.getInstance());
        assertSame(DS, pc.lookup("jdbc/sle", DataSource.class));
        assertEquals("registro", pc.lookup("java:comp/env/servicio/Registro", String.class));
    }

    @Test
    public void nombreInexistenteOTipoDistintoDanSleException() throws Exception {
        PortableContext pc = PortableContext.getInstance();
        try {
            pc.lookup("jdbc/otra", DataSource.class);
            fail();
        } catch (SleException e) {
            // esperado
        }
        try {
            pc.lookup("java:comp/env/servicio/Registro", Integer.class);
            fail();
        } catch (SleException e) {
            // esperado
        }
    }
}
