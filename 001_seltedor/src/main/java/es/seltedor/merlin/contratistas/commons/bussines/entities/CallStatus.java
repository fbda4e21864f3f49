package es.seltedor.merlin.contratistas.commons.bussines.entities;

import java.io.Serializable;
import java.util.Locale;

/**
 * Estado de un expediente de licitación (PP, PO, PD, PT, PE...).
 */
public class CallStatus implements Serializable {

    private String codigo;
    private String descripcionEs;
    private String descripcionGl;

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getDescripcionEs() {
        return descripcionEs;
    }

    public void setDescripcionEs(String descripcionEs) {
        this.descripcionEs = descripcionEs;
    }

    public String getDescripcionGl() {
        return descripcionGl;
    }

    public void setDescripcionGl(String descripcionGl) {
        this.descripcionGl = descripcionGl;
    }

    /**
     * Descripción del estado en el idioma indicado (gallego si el idioma es "gl" y existe, castellano en otro caso).
     */
    public String getDescripcion(Locale locale) {
        if (locale != null && "gl".equals(locale.getLanguage()) && descripcionGl != null) {
            return descripcionGl;
        }
        return descripcionEs;
    }
}
