package es.seltedor.merlin.licitacion.commons.utils;

import static org.junit.Assert.fail;

import es.seltedor.merlin.licitacion.exceptions.SleException;

import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.jndi.SimpleNamingContextBuilder;

public class PortableContextTest {

    @BeforeClass
    public static void jndi() throws Exception {
        SimpleNamingContextBuilder.emptyActivatedContextBuilder().bind("java:comp/env/servicio/Registro", "registro");
    }

    /**
     * Se vacian los nombres en vez de desactivar el constructor: el primero que se activa queda registrado en
     * NamingManager para toda la JVM y otro activado despues no veria sus nombres.
     */
    @AfterClass
    public static void vaciarJndi() {
        SimpleNamingContextBuilder.getCurrentContextBuilder().clear();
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
