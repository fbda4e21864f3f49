package es.seltedor.common.util.barcode;

import java.awt.image.BufferedImage;
import java.io.IOException;

import org.apache.log4j.Logger;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * <b>Descripci&oacute;n</b> :<br>
 * Permite generar im&aacute;genes de c&oacute;digos de barras (QR y Code128).
 * 
 */
public class BarcodeOperations 
{
	// ======= LOG
	private static final Logger _log = Logger.getLogger(BarcodeOperations.class);
	// === SINGLETON
	private static BarcodeOperations SINGLETON = null;
	// ====
	private static final int BLACK = 0xFF000000;
	private static final int WHITE = 0xFFFFFFFF;

	/**
	 * Constructor no accesible del singleton
	 * 
	 */
	protected BarcodeOperations()
	{
		super();
	}
	
	/**
	 * Obtiene la instancia del singleton.
	 * 
	 * @return Instancia del singleton.
	 */
	public static BarcodeOperations getInstance()
	{
		if(SINGLETON==null)
			initSingleton();
		return SINGLETON;
	}
	
	/**
	 * Inicializa el singleton.
	 * 
	 */
	synchronized private static void initSingleton()
	{
		if(_log.isDebugEnabled())
			_log.debug(".initSingleton() BEGIN");
		if(SINGLETON==null)
		{
			SINGLETON = new BarcodeOperations();
		}
		if(_log.isDebugEnabled())
			_log.debug(".initSingleton() END");
	}

	/**
	 * Genera la imagen del c&oacute;digo QR del contenido.
	 * 
	 * @param contents contenido a codificar.
	 * @param width ancho de la imagen en p&iacute;xeles.
	 * @param height alto de la imagen en p&iacute;xeles.
	 * @return imagen generada.
	 * @throws IOException si no se puede codificar el contenido.
	 */
	public BufferedImage generateQR(String contents, Integer width, Integer height) throws IOException
	{
		return generate(new QRCodeWriter(), BarcodeFormat.QR_CODE, contents, width, height);
	}

	/**
	 * Genera la imagen del c&oacute;digo de barras Code128 del contenido.
	 * 
	 * @param contents contenido a codificar.
	 * @param width ancho de la imagen en p&iacute;xeles.
	 * @param height alto de la imagen en p&iacute;xeles.
	 * @return imagen generada.
	 * @throws IOException si no se puede codificar el contenido.
	 */
	public BufferedImage generateCode128(String contents, Integer width, Integer height) throws IOException
	{
		return generate(new Code128Writer(), BarcodeFormat.CODE_128, contents, width, height);
	}

	private BufferedImage generate(Writer writer, BarcodeFormat format, String contents, Integer width, Integer height) throws IOException
	{
		BitMatrix matrix = null;
		try
		{
			matrix = writer.encode(contents, format, width.intValue(), height.intValue());
		}
		catch (WriterException e)
		{
			_log.error(".generate(" + format + ") " + e.getMessage());
			throw new IOException("Cannot encode " + format + ": " + e.getMessage(), e);
		}
		int w = matrix.getWidth();
		int h = matrix.getHeight();
		BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < w; x++)
			for (int y = 0; y < h; y++)
				image.setRGB(x, y, matrix.get(x, y) ? BLACK : WHITE);
		return image;
	}
}
