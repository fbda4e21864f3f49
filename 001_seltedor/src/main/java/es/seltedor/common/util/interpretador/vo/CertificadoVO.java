/*
 * Holds the data taken from a digital certificate as plain string fields, plus one boolean that
 * marks a natural person versus a legal entity, each with a getter and setter. Two getters build a
 * display name from the holder's given name and two surnames, in different orders, and toString
 * renders most fields as text. No method checks or parses any value, so dates, serial numbers and
 * identifiers stay exactly as the caller set them.
 */
package es.seltedor.common.util.interpretador.vo;

import java.io.Serializable;

/**
 * Value Object que contiene los datos de un certificado digital.
 */
public class CertificadoVO implements Serializable
{
    /** Nombre de la entidad emisora/certificadora. */
    private String emisor;

    /** Clase del certificado. */
    private String clase;

    /** Nombre del titular del certificado. */
    private String nombreTitular;

    /** Primer apellido del titular. */
    private String primerApellidoTitular;

    /** Segundo apellido del apellido del titular. */
    private String segundoApellidoTitular;

    /** Documento identificativo (DNI,NIF..etc) del titular. */
    private String documentoIdentificativoTitular;

    /** Nombre de la entidad propietaria del certificado. */
    private String razonSocialEntidad;

    /** Documento identificativo (CIF) de la entidad. */
    private String documentoIdentificativoEntidad;

    /** Email del titular del certificado. */
    private String email;

    /** Indica si es una persona f√≠sica. */
    private boolean personaFisica;

    /** Nombre de la imagen de firma asociada al certificado. */
    private String nombreImagen;

    /** Fecha hasta la que es valido al certificado. */
    private String validoHasta;

    /** Fecha desde la que es valido al certificado. */
    private String validoDesde;

    /** Numero de serie del certificado. */
    private String numeroSerie;


    /**
     * Joins given name, first surname and second surname with single spaces. A null field is
     * appended as the text "null", so with "Ana", "Ruiz" and no second surname the result is "Ana
     * Ruiz null".
     */
    public String getNombreApellidos()
    {
        StringBuilder resultado = new StringBuilder();
        resultado.append(this.getNombreTitular());
        resultado.append(" ");
        resultado.append(this.getPrimerApellidoTitular());
        resultado.append(" ");
        resultado.append(this.getSegundoApellidoTitular());

        return resultado.toString();
    }

    /**
     * Uses the same pieces and separators as getNombreApellidos, but puts the surnames first:
     * "Ruiz Gil" plus "Ana" gives "Ruiz Gil Ana".
     */
    public String getApellidoNombre()
    {
        StringBuilder resultado = new StringBuilder();
        resultado.append(this.getPrimerApellidoTitular());
        resultado.append(" ");
        resultado.append(this.getSegundoApellidoTitular());
        resultado.append(" ");
        resultado.append(this.getNombreTitular());

        return resultado.toString();
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPrimerApellidoTitular() {
        return primerApellidoTitular;
    }

    public void setPrimerApellidoTitular(String primerApellidoTitular) {
        this.primerApellidoTitular = primerApellidoTitular;
    }

    public String getSegundoApellidoTitular() {
        return segundoApellidoTitular;
    }

    public void setSegundoApellidoTitular(String segundoApellidoTitular) {
        this.segundoApellidoTitular = segundoApellidoTitular;
    }

    public String getDocumentoIdentificativoTitular() {
        return documentoIdentificativoTitular;
    }

    public void setDocumentoIdentificativoTitular(String documentoIdentificativoTitular) {
        this.documentoIdentificativoTitular = documentoIdentificativoTitular;
    }

    public String getRazonSocialEntidad() {
        return razonSocialEntidad;
    }

    public void setRazonSocialEntidad(String razonSocialEntidad) {
        this.razonSocialEntidad = razonSocialEntidad;
    }

    public String getDocumentoIdentificativoEntidad() {
        return documentoIdentificativoEntidad;
    }

    public void setDocumentoIdentificativoEntidad(String documentoIdentificativoEntidad) {
        this.documentoIdentificativoEntidad = documentoIdentificativoEntidad;
    }

    /**
     * This setter and setEsPersonaFisica both write the same personaFisica field, so whichever is
     * called last wins.
     */
    public void setPersonaFisica(boolean personaFisica) {
        this.personaFisica = personaFisica;
    }

    public void setEmisor(String nombreEmisor)
    {
        this.emisor = nombreEmisor;
    }

    public void setClase(String nombreClase)
    {
        this.clase = nombreClase;
    }

    /**
     * Calling this with false makes isPersonaJuridica return true.
     */
    public void setEsPersonaFisica(boolean esPersonaFisica)
    {
        this.personaFisica = esPersonaFisica;
    }

    public String getEmisor()
    {
        return this.emisor;
    }

    public String getClase()
    {
        return this.clase;
    }

    public boolean isPersonaFisica()
    {
        return this.personaFisica;
    }

    /**
     * There is no separate field for a legal entity; the answer is always the negation of
     * personaFisica. A freshly built object has personaFisica false, so it reports itself as a
     * legal entity until a setter changes that.
     */
    public boolean isPersonaJuridica()
    {
        return !this.personaFisica;
    }

    public String getNombreTitular()
    {
        return nombreTitular;
    }

    public void setNombreTitular(String nombreTiular)
    {
        this.nombreTitular = nombreTiular;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        // Lists emisor through nombreImagen in declaration order, but leaves out validoHasta,
        // validoDesde and numeroSerie. Any logs or comparisons built on this text will not show
        // those three values.
        StringBuilder builder = new StringBuilder();
        builder.append("CertificadoVO [emisor=");
        builder.append(this.emisor);
        builder.append(", clase=");
        builder.append(this.clase);
        builder.append(", nombreTitular=");
        builder.append(this.nombreTitular);
        builder.append(", primerApellidoTitular=");
        builder.append(this.primerApellidoTitular);
        builder.append(", segundoApellidoTitular=");
        builder.append(this.segundoApellidoTitular);
        builder.append(", documentoIdentificativoTitular=");
        builder.append(this.documentoIdentificativoTitular);
        builder.append(", razonSocialEntidad=");
        builder.append(this.razonSocialEntidad);
        builder.append(", documentoIdentificativoEntidad=");
        builder.append(this.documentoIdentificativoEntidad);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", personaFisica=");
        builder.append(this.personaFisica);
        builder.append(", nombreImagen=");
        builder.append(this.nombreImagen);
        builder.append("]");
        return builder.toString();
    }

    public String getNombreImagen() {
        return nombreImagen;
    }

    public void setNombreImagen(String nombreImagen) {
        this.nombreImagen = nombreImagen;
    }

    /**
     * The end of validity is kept as a String, exactly as set, so comparing it with other dates
     * needs parsing by the caller.
     */
    public String getValidoHasta() {
        return validoHasta;
    }

    public void setValidoHasta(String validoHasta) {
        this.validoHasta = validoHasta;
    }

    /**
     * The start of validity is also kept as a String, with no format enforced here.
     */
    public String getValidoDesde() {
        return validoDesde;
    }

    public void setValidoDesde(String validoDesde) {
        this.validoDesde = validoDesde;
    }

    /**
     * The serial number is stored as text, so any leading zeros or formatting set by the caller
     * are kept.
     */
    public String getNumeroSerie() {
        return numeroSerie;
    }

    public void setNumeroSerie(String numeroSerie) {
        this.numeroSerie = numeroSerie;
    }
}
