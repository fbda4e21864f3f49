/*
 * Checks that ZipUtils.unzip returns the bytes of each ZIP entry as a byte[] in entry order, and
 * that a truncated archive ends in SleException.
 */
package es.seltedor.merlin.licitacion.commons.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import es.seltedor.merlin.licitacion.exceptions.SleException;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

public class ZipUtilsTest {

    /**
     * Builds a ZIP in memory with one entry per string, named f0.txt, f1.txt and so on, each UTF-8
     * encoded.
     */
    private static byte[] zip(String... contenidos) throws Exception {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ZipOutputStream zos = new ZipOutputStream(baos);
        for (int i = 0; i < contenidos.length; i++) {
            zos.putNextEntry(new ZipEntry("f" + i + ".txt"));
            zos.write(contenidos[i].getBytes(StandardCharsets.UTF_8));
            zos.closeEntry();
        }
        zos.close();
        return baos.toByteArray();
    }

    @Test
    public void descomprimeCadaEntradaEnOrden() throws Exception {
        // 70000 bytes is more than 64 KiB, checking that a large entry comes back whole; the empty
        // entry checks that it still gets its own zero-length array in its place.
        char[] largo = new char[70000];
        Arrays.fill(largo, 'x');
        List ficheros = ZipUtils.unzip(zip("sobre A", "", new String(largo)));
        assertEquals(3, ficheros.size());
        assertArrayEquals("sobre A".getBytes(StandardCharsets.UTF_8), (byte[]) ficheros.get(0));
        assertEquals(0, ((byte[]) ficheros.get(1)).length);
        assertEquals(70000, ((byte[]) ficheros.get(2)).length);
    }

    @Test(expected = SleException.class)
    public void zipCortadoDaSleException() throws Exception {
        char[] largo = new char[5000];
        Arrays.fill(largo, 'y');
        byte[] z = zip(new String(largo));
        // A ZIP local header is 30 bytes plus the 6-byte name f0.txt, so keeping 40 bytes cuts the
        // archive inside the first entry's data.
        ZipUtils.unzip(Arrays.copyOf(z, 40));
    }
}
