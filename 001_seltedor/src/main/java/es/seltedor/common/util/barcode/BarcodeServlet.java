/*
 * Serves a barcode image over HTTP for both GET and POST. Both handlers delegate to doService,
 * which reads the request parameters and fills in defaults. It then asks the BarcodeOperations
 * singleton for a BufferedImage, encodes it with ImageIO into an in-memory buffer, and only after
 * that writes the bytes to the response. Because the whole image is buffered first, a failed
 * encoding can still be answered with an HTTP 500 instead of a partial body.
 */
package es.seltedor.common.util.barcode;

import es.seltedor.common.util.commons.BasicTypesOperations;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class BarcodeServlet extends HttpServlet
{

		public void doPost(HttpServletRequest req, HttpServletResponse resp)
						throws ServletException, IOException
		{
				doService(req,resp);
		}

		public void doGet(HttpServletRequest req, HttpServletResponse resp)
						throws ServletException, IOException
		{
				doService(req,resp);
		}

		/**
		 *
		 * Ejemplo de llamada: http://host:port/barcode?barcodeContents=userId|0106|00|2012-03-03
		 *
		 * Parametros:
		 * - barcodeContents: Cadena per a codificar con las propiedades del QR Barcode
		 * - imageFormat: PNG, JPG, etc
		 * - barcodeFormat: QR, Code128
		 * - imageWidth: Ancho de imagen
		 * - imageHeight: Alto de imagen
		 *
		 *
		 * @param req
		 * @param resp
		 * @throws ServletException
		 * @throws IOException
		 */
		private void doService(HttpServletRequest req, HttpServletResponse resp) 
						throws ServletException, IOException
		{
				String barcodeContents = req.getParameter("barcodeContents");
				String barcodeFormat = req.getParameter("barcodeFormat");
				if (barcodeFormat == null) barcodeFormat = "QR";

				String imageHeight = req.getParameter("imageHeight");
				// A non-numeric imageHeight or imageWidth makes Integer.valueOf throw
				// NumberFormatException, so the request fails before any image is produced; a
				// missing one becomes 150 pixels.
				Integer barcodeHeight = (imageHeight != null) ? Integer.valueOf(imageHeight) : null;
				if (barcodeHeight == null) barcodeHeight = Integer.valueOf(150);

				String imageWidth = req.getParameter("imageWidth");
				Integer barcodeWidth = (imageWidth != null) ? Integer.valueOf(imageWidth) : null;
				if (barcodeWidth == null) barcodeWidth = Integer.valueOf(150);

				String barcodeImgFormat = req.getParameter("imageFormat");
				if (barcodeImgFormat == null) barcodeImgFormat = "PNG";

				boolean ok = (barcodeContents != null);
				ByteArrayOutputStream baos = null;
				if (ok)
				{
						BarcodeOperations barcodeops = BarcodeOperations.getInstance();
						BufferedImage bufferedImage = null;						
						// Any barcodeFormat other than QR or Code128, compared without case, falls
						// back to QR, so barcodeFormat=EAN still yields a QR image.
						if (BasicTypesOperations.equalsIgnoreCase("QR", barcodeFormat))
						{
								bufferedImage = barcodeops.generateQR(barcodeContents, barcodeWidth, barcodeHeight);
						}
						else
						{
								if (BasicTypesOperations.equalsIgnoreCase("Code128", barcodeFormat))
								{
										bufferedImage = barcodeops.generateCode128(barcodeContents, barcodeWidth, barcodeHeight);
								}
								else
								{
										bufferedImage = barcodeops.generateQR(barcodeContents, barcodeWidth, barcodeHeight);
								}
						}						
						baos = new ByteArrayOutputStream();
						// ImageIO.write returns false when no writer exists for the requested
						// format name, which sends the request to the 500 branch below.
						ok = ImageIO.write(bufferedImage,  barcodeImgFormat, baos );
				}

				if (ok)
				{
						ServletOutputStream out = resp.getOutputStream();
						resp.setContentType(toMimeType(barcodeImgFormat));
						out.write(baos.toByteArray());
						out.flush();

				}
				else
				{
						// Reached when barcodeContents is absent or the image could not be
						// encoded.
						resp.sendError(500, "Could not generate QR BARCODE");
				}

		}

		/**
		 * Maps PNG and JPG, ignoring case, to their MIME types; every other name, including null,
		 * is reported as image/png even if ImageIO wrote another format.
		 */
		private String toMimeType(String barcodeImgFormat)
		{
				if ("PNG".equalsIgnoreCase(barcodeImgFormat))
				{
						return "image/png";
				}
				else
				{
						if ("JPG".equalsIgnoreCase(barcodeImgFormat))
						{
								return "image/jpeg";
						}
				}
				return "image/png";
		}

}
