/*
 * Tests BarcodeServlet end to end with Spring mock request and response objects. Each positive
 * case serves an image and decodes it back with a zxing reader, so the test passes only if the
 * decoded text equals the requested contents. The cases cover the default format read as QR, an
 * explicit Code128 format with a given size, and a request without contents that must answer 500.
 */
package es.seltedor.common.util.barcode;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.Code128Reader;
import com.google.zxing.qrcode.QRCodeReader;

/**
 * /barcode: la imagen servida se lee de vuelta con los lectores de zxing.
 */
public class BarcodeServletTest {

    private String serveAndDecode(Reader reader, String... params) throws Exception {
        MockHttpServletRequest request = new MockHttpServletRequest("GET", "/barcode");
        // Params come as alternating name and value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < params.length; i += 2) request.addParameter(params[i], params[i + 1]);
        MockHttpServletResponse response = new MockHttpServletResponse();
        new BarcodeServlet().service(request, response);

        // Status and content type are checked first, so an error response fails here rather than
        // inside image decoding.
        assertEquals(200, response.getStatus());
        assertEquals("image/png", response.getContentType());
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(response.getContentAsByteArray()));
        int w = image.getWidth(), h = image.getHeight();
        // getRGB with scansize w returns packed pixels row by row, which RGBLuminanceSource turns
        // into luminance for HybridBinarizer to binarize.
        RGBLuminanceSource source = new RGBLuminanceSource(w, h, image.getRGB(0, 0, w, h, null, 0, w));
        // If no code is found, decode throws, which makes the test fail.
        return reader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void servesAQrCodeByDefault() throws Exception {
        // With no barcodeFormat parameter, only a QR reader is expected to decode the image, and
        // the pipes and dashes must come back intact.
        assertEquals("userId|0106|00|2012-03-03", serveAndDecode(new QRCodeReader(), "barcodeContents", "userId|0106|00|2012-03-03"));
    }

    @Test
    public void servesACode128() throws Exception {
        assertEquals("EXP-2012/0106", serveAndDecode(new Code128Reader(), "barcodeContents", "EXP-2012/0106",
                "barcodeFormat", "Code128", "imageWidth", "300", "imageHeight", "80"));
    }

    @Test
    public void answers500WithoutContents() throws Exception {
        MockHttpServletResponse response = new MockHttpServletResponse();
        new BarcodeServlet().service(new MockHttpServletRequest("GET", "/barcode"), response);
        // Only the status is asserted; the body of the error response is not checked.
        assertEquals(500, response.getStatus());
    }
}
