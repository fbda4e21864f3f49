package es.seltedor.common.util.io.defaultimpl;

import es.seltedor.common.util.io.ResourceLoader;

import java.io.InputStream;
import java.net.URL;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementación de la interfaz ResourceLoader simplemente delega la llamada al
 * ClassLoader.
 */
public class ClassLoaderResourceLoader implements ResourceLoader {
	/** Nombre de la clase. */
	private static final String CLSNAME = "ClassLoaderResourceLoader";

	/** Sistema de LOG. */
	private static final Log _log = LogFactory.getLog(ClassLoaderResourceLoader.class);

	/** ClassLoader que delegan la llamadas al resourceLoader por defecto. */
	private static ClassLoader ldr;

	/**
	 * Constructor por defecto.
	 */
	public ClassLoaderResourceLoader() {
		ldr = ClassLoaderResourceLoader.class.getClassLoader();
	}

	/**
	 * Constructor con el ClassLoader.
	 * 
	 * @param loader
	 *            - ClassLoader al que se delegaran las llamadas.
	 */
	public ClassLoaderResourceLoader(ClassLoader loader) {
		ldr = loader;
	}

	/**
	 * Recupera un resource
	 * 
	 * @return Inputstream al recurso
	 */
	@Override
	public InputStream getResourceAsStream(String name) {
		if (_log.isDebugEnabled()) {
			_log.debug(new StringBuffer(CLSNAME).append(".getResourceAsStream(").append(name).append(") "));
		}

		return ldr.getResourceAsStream(name);
	}

	@Override
	public URL getResource(String name) {
		if (_log.isDebugEnabled()) {
			_log.debug(new StringBuffer(CLSNAME).append(".getResource(").append(name).append(") "));
		}

		return ldr.getResource(name);
	}
}
