package es.seltedor.merlin.licitacion.commons.utils.integraciones.factorias;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import es.seltedor.common.util.configuration.ConfigurationManager;
import es.seltedor.merlin.licitacion.commons.utils.ApplicationContextProvider;
import es.seltedor.merlin.licitacion.commons.utils.Constantes;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces.GestorDocumental;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces.GestorExpedientes;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces.PerfilContratista;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces.PlataformaPKI;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces.RegistroContratistas;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces.RegistroTelematico;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces.ServicioGeolocalizacion;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces.ServicioSuscripciones;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces.SistemaAutenticacion;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces.SistemaMensajesCortos;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces.SistemaNotificacion;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.UsuarioVO;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.configuration.Configuration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Las once factorías de integración cargan la implementación que la aplicación nombra bajo su clave
 * (un nombre de clase o un id de bean de Spring), la inician una vez por cliente y, si la del cliente
 * no se puede cargar, recurren a la de defecto. Se leen a través del contexto Spring de la librería
 * (ApplicationContextProvider y la configuración multinivel de applicationContext-seltedor.xml).
 * Clientes: la configuración por defecto (config.xml), ITG (config-ITG.xml) y FAL (config-FAL.xml, que
 * nombra una clase y un bean inexistentes).
 */
public class FactoriasIntegracionTest {

    /** Factoría, interfaz que carga y clave de configuración que la nombra */
    private static final Object[][] FACTORIAS = {
        { FactoriaAutenticacion.class, SistemaAutenticacion.class, "SISTEMA_AUTENTICACION" },
        { FactoriaGestorDocumental.class, GestorDocumental.class, "GESTOR_DOCUMENTAL" },
        { FactoriaGestorExpedientes.class, GestorExpedientes.class, "GESTOR_EXPEDIENTES" },
        { FactoriaNotificacion.class, SistemaNotificacion.class, "SISTEMA_NOTIFICACION" },
        { FactoriaPerfilContratista.class, PerfilContratista.class, "PERFIL_CONTRATISTA" },
        { FactoriaPlataformaPKI.class, PlataformaPKI.class, "PLATAFORMA_PKI" },
        { FactoriaRegistroContratistas.class, RegistroContratistas.class, "REGISTRO_CONTRATISTAS" },
        { FactoriaRegistroTelematico.class, RegistroTelematico.class, "REGISTRO_TELEMATICO" },
        { FactoriaServicioSuscripciones.class, ServicioSuscripciones.class, "PLUGIN_SERVICIO_SUSCRIPCIONES" },
        { FactoriaSistemaGeolocalizacion.class, ServicioGeolocalizacion.class, "SISTEMA_GEOLOCALIZACION" },
        { FactoriaSistemaMensajesCortos.class, SistemaMensajesCortos.class, "SISTEMA_MENSAJES_CORTOS" } };

    /** Clientes con los que se ha llamado a init() en cada implementación cargada */
    private static final Map<Object, List<String>> INITS = new IdentityHashMap<Object, List<String>>();

    private static ApplicationContext contextoPrevio;
    private static GenericXmlApplicationContext contexto;

    private static void registrarInit(Object implementacion, String clientId) {
        if (!INITS.containsKey(implementacion)) INITS.put(implementacion, new ArrayList<String>());
        INITS.get(implementacion).add(clientId);
    }

    /** Implementación cargada por nombre de clase */
    public static class AutenticacionPrueba implements SistemaAutenticacion {
        public String getMetaInfo() { return null; }
        public void init(String configuracion) { registrarInit(this, configuracion); }
        public boolean isReady() { return true; }
        public UsuarioVO validarUsuario(Object credenciales) { return null; }
    }

    /** Beans de Spring: un proxy de la interfaz que solo atiende init() */
    private static Object bean(Class<?> interfaz) {
        return Proxy.newProxyInstance(interfaz.getClassLoader(), new Class<?>[] { interfaz }, new InvocationHandler() {
            public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
                if (m.getDeclaringClass() == Object.class) return m.invoke(this, args);
                if ("init".equals(m.getName())) registrarInit(proxy, (String) args[0]);
                return null;
            }
        });
    }

    @BeforeClass
    public static void aplicacion() throws Exception {
        // Contexto de Spring de la librería más los beans de integración de la aplicación
        contextoPrevio = ApplicationContextProvider.getApplicationContext();
        contexto = new GenericXmlApplicationContext();
        // con su propia base de datos en memoria: la de la librería la comparten las demás pruebas de la JVM
        contexto.load("classpath:applicationContext-seltedor.xml",
                "classpath:es/seltedor/merlin/licitacion/commons/utils/integraciones/factorias/base-de-datos-propia.xml");
        for (Object[] f : FACTORIAS) {
            contexto.getBeanFactory().registerSingleton(f[2] + "_DEF", bean((Class<?>) f[1]));
            contexto.getBeanFactory().registerSingleton(f[2] + "_ITG", bean((Class<?>) f[1]));
        }
        contexto.refresh();
        // Su configuración por defecto nombra los beans *_DEF (se añade a la ya cargada de config.xml)
        Field config = ConfigurationManager.class.getDeclaredField("config");
        config.setAccessible(true);
        Configuration porDefecto = (Configuration) config.get(ConfigurationManager.getInstance(null));
        for (Object[] f : FACTORIAS) porDefecto.setProperty((String) f[2], f[2] + "_DEF");
        porDefecto.setProperty("SISTEMA_MENSAJES_CORTOS_CACHE", "true");
    }

    @AfterClass
    public static void limpiar() throws Exception {
        RequestContextHolder.resetRequestAttributes();
        new ApplicationContextProvider().setApplicationContext(contextoPrevio);
        contexto.close();
        ConfigurationManager.reset();
        // Las factorías guardan en mapas estáticos las implementaciones cargadas (beans del contexto ya cerrado)
        for (Object[] f : FACTORIAS) {
            for (Field campo : ((Class<?>) f[0]).getDeclaredFields()) {
                if (Modifier.isStatic(campo.getModifiers()) && Map.class.isAssignableFrom(campo.getType())) {
                    campo.setAccessible(true);
                    ((Map<?, ?>) campo.get(null)).clear();
                }
            }
        }
    }

    private static void peticionDelCliente(String clId) {
        MockHttpServletRequest peticion = new MockHttpServletRequest();
        peticion.setAttribute(Constantes.ATTRIBUTE_MULTICLIENTID, clId);
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(peticion));
    }

    /** El getter de la factoría que devuelve la interfaz con los parámetros dados */
    private static Method getter(Class<?> factoria, Class<?> interfaz, Class<?>... parametros) {
        for (Method m : factoria.getMethods()) {
            if (m.getReturnType() == interfaz && Arrays.equals(m.getParameterTypes(), parametros)) return m;
        }
        throw new AssertionError(factoria + " sin getter " + Arrays.toString(parametros));
    }

    @Test
    public void cargaLaImplementacionDeCadaClienteUnaVezYRecurreALaDeDefecto() throws Exception {
        for (Object[] f : FACTORIAS) {
            Class<?> factoria = (Class<?>) f[0];
            Method porCliente = getter(factoria, (Class<?>) f[1], String.class);
            Method actual = getter(factoria, (Class<?>) f[1]);

            // Fuera de una petición y sin cliente: la de defecto, el bean que nombra config.xml
            RequestContextHolder.resetRequestAttributes();
            Object porDefecto = porCliente.invoke(factoria.getMethod("getInstance").invoke(null), (Object) null);
            assertSame(f[2].toString(), contexto.getBean(f[2] + "_DEF"), porDefecto);
            assertEquals(f[2].toString(), Collections.singletonList(null), INITS.get(porDefecto));

            // En una petición del cliente ITG: la suya, iniciada con su id una sola vez
            peticionDelCliente("ITG");
            Object itg = actual.invoke(null);
            assertSame(f[2].toString(), itg, actual.invoke(null));
            assertEquals(f[2].toString(), Collections.singletonList("ITG"), INITS.get(itg));
            if (f[1] != SistemaAutenticacion.class) assertSame(contexto.getBean(f[2] + "_ITG"), itg);
            else assertEquals(AutenticacionPrueba.class, itg.getClass());

            // FAL nombra una clase o un bean que no existen: la de defecto
            peticionDelCliente("FAL");
            assertSame(f[2].toString(), porDefecto, actual.invoke(null));
            assertEquals(f[2].toString(), Collections.singletonList(null), INITS.get(porDefecto));
        }
    }
}
