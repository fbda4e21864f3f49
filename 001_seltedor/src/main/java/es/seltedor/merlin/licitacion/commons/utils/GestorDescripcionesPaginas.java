package es.seltedor.merlin.licitacion.commons.utils;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Gestor de descripciones de páginas. Solo se crea una instancia cuando se lanza la aplicación
 * y no deberá de cambiar a lo largo de la vida de la aplicación.
 *
 */
public class GestorDescripcionesPaginas implements Serializable {

    /* Propiedades estaticas */
    private static GestorDescripcionesPaginas gestorDescripcionesPaginas = null;

    /* Propiedades de instancia */
    private Hashtable descripcionesPaginas = new Hashtable();

    private GestorDescripcionesPaginas() {
    }

    /**
     * Borra las descripciones de las páginas.
     */
    public static void resetear() {
        if (gestorDescripcionesPaginas != null)
        {
            synchronized (gestorDescripcionesPaginas.descripcionesPaginas)
            {
                gestorDescripcionesPaginas.descripcionesPaginas = new Hashtable();
            }
        }
    }

    /**
     * Método estático que hará que la instancia esté totalmente construida cuando
     * se salga del método.
     */
    private static synchronized void constructor() {
        gestorDescripcionesPaginas = new GestorDescripcionesPaginas();
    }

    /**
     * Obtiene la referencia a la instancia gestorDescripcionesPaginas
     * @return
     */
    public static GestorDescripcionesPaginas newInstance() {
        if (gestorDescripcionesPaginas == null) {
            constructor();
        }
        return gestorDescripcionesPaginas;
    }

    /**
     * Obtiene un objeto DescripcionPagina con la información correspondiente
     * @return
     */
    public DescripcionPagina obtenerPagina(String idPagina, String dataSource) throws Exception {
		DescripcionPagina paginaActual = null;

        // Obtenemos la página actual del hashtable
		paginaActual = (DescripcionPagina)descripcionesPaginas.get(idPagina);
		if (paginaActual == null) {
            // No exite en el hashtable: Generamos el objeto
			paginaActual = new DescripcionPagina(idPagina, dataSource);
            descripcionesPaginas.put(idPagina, paginaActual);
		}

		return paginaActual;
    }
    
}
