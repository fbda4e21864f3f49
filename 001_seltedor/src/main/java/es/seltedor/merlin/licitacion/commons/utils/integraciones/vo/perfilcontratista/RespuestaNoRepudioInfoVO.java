/*
 * Holds a timestamp string, a digest as raw bytes and a free-text string, with get, set and
 * toString only.
 */
package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.perfilcontratista;

import java.util.Arrays;

public class RespuestaNoRepudioInfoVO {
    
    public String timestamp;

    /**
     * The digest array is stored and returned as the same reference, so edits made by a caller
     * show up here.
     */
    public byte[] digest;
    public String otraInfo;
    
    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public byte[] getDigest() {
        return digest;
    }

    public void setDigest(byte[] digest) {
        this.digest = digest;
    }

    public String getOtraInfo() {
        return otraInfo;
    }

    public void setOtraInfo(String otraInfo) {
        this.otraInfo = otraInfo;
    }

    /**
     * Arrays.toString prints the digest byte by byte as signed decimals, so bytes 0x01 and 0xFF
     * give "[1, -1]", and a null digest prints as "null".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("(( RespuestaNoRepudioInfoVO [");
        sb.append(Arrays.toString(this.digest));
        sb.append(" // ");
        sb.append(this.otraInfo);
        sb.append(" // ");
        sb.append(this.timestamp);
        sb.append("] ))");

        return sb.toString();        
    }
    
}
