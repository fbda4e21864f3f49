/*
 * Defines the fields of an expediente, each tied to a short code. At class load it builds a list
 * of all constants in declaration order plus a code-to-constant map, so callers can look a field
 * up by its code.
 */
package es.seltedor.common.util.commons;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public enum CampoExpedienteEnum {
    NUMERO_EXPEDIENTE("NUMEXP"),
    TITULO_EXPEDIENTE("TITEXP"),
    OBJETO_EXPEDIENTE("OBJEXP"),
    TIPO_PROCEDIMIENTO("TPOPROC"),
    TIPO_CONTRATO("TPOCONT"),
    IMPORTE("IMPORTE"),
    TRAMO_IVA("TRAIVA"),
    FECHA_PUBLICACION("FECPUB"),
    FECHA_WEB("FECWEB"),
    FECHA_FIN_PLAZO_OFERTAS("FECFINOFER"),
    FECHA_APERTURA_TECNICA("FECAPERTEC"),
    FECHA_APERTURA_ECONOMICA("FECAPERECO"),
    DESC_APERTURA_TECNICA("DESCAPERTEC"),
    DESC_APERTURA_ECONOMICA("DESCAPERECO");
    
    private String code;
    private static List<CampoExpedienteEnum> list = new ArrayList<CampoExpedienteEnum>();
    private static HashMap<String, CampoExpedienteEnum> hash = new HashMap<String, CampoExpedienteEnum>();
    
    CampoExpedienteEnum(String value){
        this.code = value;
    }

    public String getCode() {
        return code;
    }
    
    /**
     * Runs after all constants are constructed, so values() already holds all fourteen of them.
     */
    static
    {
        for (CampoExpedienteEnum campoExpedienteEnum: CampoExpedienteEnum.values())
        {
            list.add(campoExpedienteEnum);
            hash.put(campoExpedienteEnum.getCode(), campoExpedienteEnum);
        }
    }
    
    /**
     * Returns the same shared list instance on every call.
     */
    public static List<CampoExpedienteEnum> getEnums()
    {
        return list;
    }
    
    /**
     * Exact, case-sensitive lookup; an unknown or null code returns null.
     */
    public static CampoExpedienteEnum getEnum(String value)
    {
        return hash.get(value);
    }
}
