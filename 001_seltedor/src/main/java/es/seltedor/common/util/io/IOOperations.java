package es.seltedor.common.util.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;

import org.apache.log4j.Logger;

/**
 * Operaciones de entrada/salida sobre streams y readers.
 */
public final class IOOperations {
	private static final Logger _log = Logger.getLogger(IOOperations.class);

	private static final int BUFFER_SIZE = 4096;

	private IOOperations() {
	}

	/**
	 * Copia todo el stream de entrada en el de salida (no los cierra).
	 * 
	 * @return número de bytes copiados.
	 */
	public static long copy(InputStream in, OutputStream out) throws IOException {
		byte[] buf = new byte[BUFFER_SIZE];
		long total = 0;
		int n;
		while ((n = in.read(buf)) >= 0) {
			out.write(buf, 0, n);
			total += n;
		}
		out.flush();
		return total;
	}

	/**
	 * Lee todo el stream de entrada (no lo cierra).
	 */
	public static byte[] toByteArray(InputStream in) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		copy(in, baos);
		return baos.toByteArray();
	}

	/**
	 * Lee todo el reader como texto (no lo cierra).
	 */
	public static String readToString(Reader reader) throws IOException {
		StringBuffer sb = new StringBuffer();
		char[] buf = new char[BUFFER_SIZE];
		int n;
		while ((n = reader.read(buf)) >= 0) {
			sb.append(buf, 0, n);
		}
		return sb.toString();
	}

	public static void closeInputStreamSilently(InputStream in) {
		if (in != null) {
			try {
				in.close();
			} catch (Exception e) {
				_log.debug(".closeInputStreamSilently() " + e);
			}
		}
	}

	public static void closeOutputStreamSilently(OutputStream out) {
		if (out != null) {
			try {
				out.close();
			} catch (Exception e) {
				_log.debug(".closeOutputStreamSilently() " + e);
			}
		}
	}

	public static void closeReaderSilently(Reader reader) {
		if (reader != null) {
			try {
				reader.close();
			} catch (Exception e) {
				_log.debug(".closeReaderSilently() " + e);
			}
		}
	}
}
