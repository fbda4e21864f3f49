/*
 * Ordering directions, each with a short code. A map filled once at class load finds a constant
 * from its code.
 */
package es.seltedor.common.util.commons;

import java.util.HashMap;
import java.util.Map;

/**
 * This class defines the ordering directions
 */
public enum OrderDirectionEnum {
	ASCENDANT("asc"),
	DESCENDANT("desc"),
	NO_ORDER("");
	
	private String code;
	
	private OrderDirectionEnum(String code) {
		this.code = code;
	}
	
	public String getCode(){
		return code;
	}
	
	private static Map<String,OrderDirectionEnum> stringHash;
	
	static {
		stringHash = new HashMap<String,OrderDirectionEnum>();
		for (OrderDirectionEnum enumValue : OrderDirectionEnum.values()) {
			stringHash.put(enumValue.getCode(),enumValue);
		} 
	} 
	
	/**
	 * The match is exact and case-sensitive, so "ASC" or an unknown code gives null.
	 */
	public static OrderDirectionEnum getEnum(String code){
		return stringHash.get(code);
	}
	
	/**
	 * Prints the constant's name, such as DESCENDANT, not its code "desc".
	 */
	@Override
	public String toString(){
		return name();
	}
}
