/*
 * Maps four act types to three-letter codes and back, with the reverse lookup using a map filled
 * once when the class is initialised.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.callfortenders;

import java.util.HashMap;

public enum TypeActEnum {
	
	APERTURA_ADMINISTRATIVA("APA"),
	APERTURA_TECNICA("APT"),
	APERTURA_ECONOMICA("APE"),
	ADJUDICACION("ADJ");
	
	private String code;
	
	private static HashMap<String, TypeActEnum> stringHash;
	
	static {
			stringHash = new HashMap<String, TypeActEnum>();
			for (TypeActEnum enumValue : TypeActEnum.values()) {
			stringHash.put(enumValue.getCode(), enumValue);
		}
	}
	
	TypeActEnum(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	/**
	 * An unknown code, or null, yields null.
	 */
	public static TypeActEnum getEnum(String s) {
		return stringHash.get(s);
	}
	
	public String toString() {
		return this.name();
	}
}
