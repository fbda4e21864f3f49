/*
 * Export formats, each with a string code. At class load a static block fills a list in
 * declaration order and a map from code to constant, so callers can list every format or find one
 * by its code.
 */
package es.seltedor.common.util.commons;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Enum that encapsulates values for export formats
 */
public enum ExportFormatEnum {

	RTF("RTF"),
	ODT("ODT");
	
	private String code;
	
	ExportFormatEnum(String value){
		code = value;
	}

	public String getCode(){
		return code;
	}

	private static List<ExportFormatEnum> list = new ArrayList<ExportFormatEnum>();
	private static HashMap<String, ExportFormatEnum> hash = new HashMap<String, ExportFormatEnum>();

	static {
		for(ExportFormatEnum exp : values()){
			list.add(exp);
			hash.put(exp.getCode(), exp);
		}
	}

	public static List<ExportFormatEnum> getEnums(){
		return list;
	}

	/**
	 * The lookup is exact and case-sensitive, so "rtf", null or an unknown code returns null.
	 */
	public static ExportFormatEnum getEnum(String value){
		return hash.get(value);
	}
	
	public static ExportFormatEnum getDefault(){
		return RTF;
	}
}
