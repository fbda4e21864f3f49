/*
 * Maps each configuration domain type to a four-character code and back; the static block fills
 * CODES once from values() when the enum loads, so getEnum can find any constant by its code.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.configuration;

import java.util.HashMap;
import java.util.Map;

/**
 * Tipos de parametros de configuración
 */
public enum DomainTypeEnum {

    BOOLEAN("BOOL"),
    NATURAL_NUM("NATN"),
    INTEGER_NUM("INTN"),
    DECIMAL_NUM("DECN"),
    DATE("DATE"),
    URL("URLS"),
    EMAIL("EMLS"),
    JAVA_CLASS("JCLS"),
    FILE_PATH("FPTH"),
    FREE("FREE");    
    private final static Map<String, DomainTypeEnum> CODES;
    static {
        CODES = new HashMap<String, DomainTypeEnum>(9);
        for(DomainTypeEnum enumValue : values()){
            CODES.put(enumValue.getCode(), enumValue);
        }
    }

    @Override
    public String toString() {
       return this.name();
    }
    
    private String code = null;
    private DomainTypeEnum(String code){
        this.code = code;
    }
    public String getCode(){
        return this.code;
    }
    /**
     * Plain map lookup: getEnum("DECN") gives DECIMAL_NUM, while an unknown code or null gives
     * null.
     */
    public static DomainTypeEnum getEnum(String code){
        return CODES.get(code);
    }
}
