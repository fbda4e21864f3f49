/*
 * Maps each of three report format codes to an enum constant. A static block indexes the constants
 * into a list and a code-keyed map, and lookups by code or default read from these.
 */
package es.seltedor.common.util.commons;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public enum ReportFormatEnum {

    PDF("PDF"),
    RTF("RTF"),
    ODT("ODT");

    private String code;

    private static List<ReportFormatEnum> list = new ArrayList<ReportFormatEnum>();
    private static HashMap<String, ReportFormatEnum> hash = new HashMap<String, ReportFormatEnum>();
  
    static {
      // This runs after the constants exist, so both collections hold every value in declaration
      // order.
      for (ReportFormatEnum exportFormatEnum : ReportFormatEnum.values()) {
        list.add(exportFormatEnum);
        hash.put(exportFormatEnum.getCode(), exportFormatEnum);
      }
    }
    
    ReportFormatEnum(String value) {
        code = value;
    }

    public String getCode() {
        return code;
    }    
    
    /**
     * Returns the shared static list itself, so a caller's changes are seen by all later callers.
     */
    public static List<ReportFormatEnum> getEnums() {
        return list;
    }

    /**
     * Returns null for an unknown code or a null value, since HashMap.get finds no entry.
     */
    public static ReportFormatEnum getEnum(String value) {
        return hash.get(value);
    }
    
    public static ReportFormatEnum getDefault() {
      return RTF;
    }

 }
