package es.seltedor.merlin.licitacion.commons.utils;

import es.seltedor.merlin.licitacion.exceptions.SleException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public abstract class ZipUtils {

    /**
     * This utility method unzips entries from a zip compressed array of bytes.
     *
     * @param byte[] compressedData
     * @return Array List cargado con el contenido de cada entrada
     */
    public static ArrayList unzip(byte[] compressedData) throws SleException {

        ArrayList ficheros = new ArrayList();
        try {
            ZipInputStream zis = new ZipInputStream(new ByteArrayInputStream(compressedData));
            ZipEntry entry;

            while ((entry = zis.getNextEntry()) != null) {

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                int read = 0;
                while ((read = zis.read()) != -1) {
                    baos.write(read);
                }

                baos.close();
                ficheros.add(baos.toByteArray());

            } // while
            zis.close();

            return ficheros;
        } catch (IOException e) {
            throw new SleException("Error al descomprimir", e, null);
        }
    } // unzip
} // class
