package es.seltedor.merlin.licitacion.commons.utils;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class TraductorPagina implements Serializable {
    private static final Logger log = Logger.getLogger(TraductorPagina.class);

    private GestorDescripcionesPaginas gestorDescripcionesPaginas;

    private String descripcion;
    private String id;
    private String idioma;
    // Id del pagina por defecto, para no tener que configurarlo continuamente
    private String idPagina = "General";
    private String dataSource;

    public TraductorPagina() {
        this.gestorDescripcionesPaginas = GestorDescripcionesPaginas.newInstance();
    }

    public String getDescripcion() throws Exception {
        DescripcionPagina descripcionesPagina = this.gestorDescripcionesPaginas.obtenerPagina(this.idPagina, this.dataSource);

        if (descripcionesPagina != null)
            this.descripcion = descripcionesPagina.getDescripcion(this.id, this.idioma);
        return this.descripcion;
    }

    /**
     * Obtiene la etiqueta a traducir de la p&aacutegina en curso
     * 
     * @param String
     *            id Id de la etiqueta a traducir
     * @return String Cadena traducida
     */
    public String getDescripcion(String id) {
        try {
            DescripcionPagina descripcionesPagina = this.gestorDescripcionesPaginas.obtenerPagina(this.idPagina, this.dataSource);

            if (descripcionesPagina != null) {
                this.descripcion = descripcionesPagina.getDescripcion(id, this.idioma);
            }

        } catch (Exception e) {
            log.error("Error al intentar realizar la operaci\u00f3n", e);
        }
        return this.descripcion;
    } // getDescripcion

    /**
     * Obtiene la etiqueta a traducir de la pagina correspondiente al identificador establecido por parametro
     * 
     * @param String
     *            idPagina Id de la p&aacutegina
     * @param String
     *            id Id de la etiqueta a traducir
     * @return String Cadena traducida
     */
    public String getDescripcion(String idPagina, String id) {
        this.id = id;
        String idPag = idPagina;

        try {
            DescripcionPagina descripcionesPagina = this.gestorDescripcionesPaginas.obtenerPagina(idPag, this.dataSource);

            if (descripcionesPagina != null) {
                this.descripcion = descripcionesPagina.getDescripcion(this.id, this.idioma);
            }
        } catch (Exception e) {
            log.error(".getDescripcion() - Error al intentar realizar la operaci\u00f3n", e);
        }
        return this.descripcion;
    } // getDescripcion

    /**
     * Obtiene la etiqueta a traducir de la p&aacutegina en curso
     * 
     * @param String
     *            idioma Idioma en el que traducir la etiqueta
     * @param String
     *            id Id de la etiqueta a traducir
     * @return String Cadena traducida
     */
    public String getDescripcionIdioma(String idioma, String id) throws Exception {
        DescripcionPagina descripcionesPagina = this.gestorDescripcionesPaginas.obtenerPagina(this.idPagina, this.dataSource);

        if (descripcionesPagina != null) {
            this.descripcion = descripcionesPagina.getDescripcion(id, idioma);
        }
        return this.descripcion;
    } // getDescripcionIdioma

    public void setIdPagina(String idPagina) {
        this.idPagina = idPagina;
    }

    public String getIdPagina() {
        return this.idPagina;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public void setIdioma(String idioma) {
        this.idioma = idioma;
    }

    public String getIdioma() {
        return this.idioma;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String data) {
        this.dataSource = data;
    }

} // TraductorPagina
