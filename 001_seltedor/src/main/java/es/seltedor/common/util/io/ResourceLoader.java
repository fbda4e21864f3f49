package es.seltedor.common.util.io;

import java.io.InputStream;
import java.net.URL;

/**
 * Interfaz para la obtención de recursos externos.
 */
public interface ResourceLoader {
	/**
	 * Recupera un recurso como un strim de entrada.
	 * 
	 * @param resourceName
	 *            - Nombre del recurso.
	 * @return Stream de entrada correspondiente a dicho recurso o <b>null</b> si no
	 *         existe el recurso.
	 */
	public InputStream getResourceAsStream(String resourceName);

	public URL getResource(String resourceName);
}
