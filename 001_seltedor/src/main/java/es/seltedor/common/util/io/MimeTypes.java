package es.seltedor.common.util.io;

import es.seltedor.merlin.licitacion.commons.utils.Constantes;

import java.util.HashMap;
import java.util.Map;

/**
 * Tabla de tipos MIME por extensión de fichero (valores <code>Constantes.CT_*</code>).
 */
public final class MimeTypes {

	private static final Map<String, String> MIME_TYPES = new HashMap<String, String>();
	static {
		MIME_TYPES.put("htm", Constantes.CT_HTM);
		MIME_TYPES.put("pdf", Constantes.CT_PDF);
		MIME_TYPES.put("doc", Constantes.CT_DOC);
		MIME_TYPES.put("xls", Constantes.CT_XLS);
		MIME_TYPES.put("ppt", Constantes.CT_PPT);
		MIME_TYPES.put("rtf", Constantes.CT_RTF);
		MIME_TYPES.put("zip", Constantes.CT_ZIP);
		MIME_TYPES.put("sxw", Constantes.CT_XSW);
		MIME_TYPES.put("sdw", Constantes.CT_SDW);
		MIME_TYPES.put("abw", Constantes.CT_ABW);
		MIME_TYPES.put("jpg", Constantes.CT_JPG);
		MIME_TYPES.put("tiff", Constantes.CT_TIFF);
	}

	private MimeTypes() {
	}

	/**
	 * Devuelve el tipo MIME de la extensión, o null si no se conoce.
	 */
	public static String guessMimeTypeFromExtension(String ext) {
		return MIME_TYPES.get(ext);
	}
}
