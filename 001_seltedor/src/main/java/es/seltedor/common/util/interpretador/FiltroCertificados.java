/*
 * Holds the criteria that InterpretadorCertificados.isValid checks for each certificate: validity
 * dates, an allowed set of issuer names, an exact serial number and a case-insensitive subject
 * substring. It also carries the flag noPreguntarSiSoloHayUnCert. A null or false field means that
 * criterion is off. The setters for issuers and serial convert from strings, while equals,
 * hashCode and toString cover all five fields.
 */
package es.seltedor.common.util.interpretador;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class FiltroCertificados {

    private boolean filtroSoloVigentes = false;

    /**
     * Null means no issuer restriction; otherwise an issuer name must match one of the entries
     * exactly.
     */
    private Set<String> filtroCAs = null;

    private BigInteger filtroSerial = null;

    private String filtroAsuntoContiene = null;

    private boolean noPreguntarSiSoloHayUnCert = false;


    public boolean getNoPreguntarSiSoloHayUnCert() {
        return noPreguntarSiSoloHayUnCert;
    }

    public void setNoPreguntarSiSoloHayUnCert(boolean valor) {
        noPreguntarSiSoloHayUnCert = valor;
    }

    /**
     * @return the filtroSoloVigentes
     */
    public boolean getFiltroSoloVigentes() {
        return filtroSoloVigentes;
    }

    /**
     * @return the filtroCAs
     */
    public Set<String> getFiltroCAs() {
        // Returns the internal set itself, so changes the caller makes to it also change this
        // filter.
        return filtroCAs;
    }


    /**
     * @return the filtroSerial
     */
    public BigInteger getFiltroSerial() {
        return filtroSerial;
    }

    /**
     * @return the filtroAsuntoContiene
     */
    public String getFiltroAsuntoContiene() {
        return filtroAsuntoContiene;
    }

    /**
     * @param filtroAsuntoContiene the filtroAsuntoContiene to set
     */
    public void setFiltroAsuntoContiene(String filtroAsuntoContiene) {
        this.filtroAsuntoContiene = filtroAsuntoContiene;
    }

    public void setFiltroSoloVigentes(boolean value){
        this.filtroSoloVigentes = value;
    }

    /**
     * A null array leaves any earlier set in place instead of clearing it. Duplicates collapse in
     * the HashSet, so {"A","A","B"} gives two entries.
     */
    public void setFiltroCAs(String[] values){
        if(values != null) {
            this.filtroCAs = new HashSet<String>(Arrays.asList(values));
        }

    }

    /**
     * Parses the text as a decimal number. Null or unparseable text such as "12AB" clears the
     * serial filter instead of throwing, which turns serial matching off.
     */
    public void setFiltroSerial(String filtroSerial) {
        if(filtroSerial != null) {
            try {
                this.filtroSerial = new BigInteger(filtroSerial);
            } catch(Exception e) {
                this.filtroSerial = null;
            }
        } else {
            this.filtroSerial = null;
        }
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FiltroCertificados");
        sb.append("{filtroSoloVigentes=").append(filtroSoloVigentes);
        sb.append(", filtroCAs=").append(filtroCAs);
        sb.append(", filtroSerial=").append(filtroSerial);
        sb.append(", filtroAsuntoContiene='").append(filtroAsuntoContiene)
                .append('\'');
        sb.append(", noPreguntarSiSoloHayUnCert=")
                .append(noPreguntarSiSoloHayUnCert);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime
                * result
                + ((filtroAsuntoContiene == null) ? 0 : filtroAsuntoContiene
                .hashCode());
        result = prime * result + ((filtroCAs == null) ? 0 : filtroCAs.hashCode());
        result = prime * result
                + ((filtroSerial == null) ? 0 : filtroSerial.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        result = prime * result + (filtroSoloVigentes ? 1231 : 1237);
        result = prime * result + (noPreguntarSiSoloHayUnCert ? 1231 : 1237);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Comparing exact classes means an instance of a subclass is never equal to a plain
        // FiltroCertificados.
        if (getClass() != obj.getClass())
            return false;
        // Each field is compared with null-safe checks, matching the fields that hashCode
        // combines, so equal filters get equal hash codes.
        FiltroCertificados other = (FiltroCertificados) obj;
        if (filtroAsuntoContiene == null) {
            if (other.filtroAsuntoContiene != null)
                return false;
        } else if (!filtroAsuntoContiene.equals(other.filtroAsuntoContiene))
            return false;
        if (filtroCAs == null) {
            if (other.filtroCAs != null)
                return false;
        } else if (!filtroCAs.equals(other.filtroCAs))
            return false;
        if (filtroSerial == null) {
            if (other.filtroSerial != null)
                return false;
        } else if (!filtroSerial.equals(other.filtroSerial))
            return false;
        if (filtroSoloVigentes != other.filtroSoloVigentes)
            return false;
        if (noPreguntarSiSoloHayUnCert != other.noPreguntarSiSoloHayUnCert)
            return false;
        return true;
    }

}
