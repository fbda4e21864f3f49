package es.seltedor.common.util.interpretador.model;

/**
 * Asociación entre el OID de un campo del Certificado y su expresion regular
*/

public class CampoCertificado {

	//OID (Object identifier) del campo
    private String valorOID;
	//Expresion regular asociada al OID para obtener su valor 
	private ExpresionRegular expresionRegularFromDN;
  /*****************************************************
     *              CONSTRUCTOR                         * 
   *******************************************************/
	public CampoCertificado(String unOID, ExpresionRegular unaExpresionRegular){
		valorOID = unOID;
		expresionRegularFromDN = unaExpresionRegular;
	}

	

/*****************************************************
 *              METODOS PUBLICOS                    * 
 *******************************************************/
	
	@Override
	public String toString(){
		StringBuffer textoAMostrar= new StringBuffer();
		textoAMostrar.append(" OID:").append(valorOID)
					 .append(" expresion regular:").append(expresionRegularFromDN);
		return textoAMostrar.toString();
	}
	
		
	public ExpresionRegular getExpresionRegularFromDN(){
		return expresionRegularFromDN;
	}
			
    public String getValorOID(){
        return valorOID;
    }
	
}
