package es.seltedor.common.util.interpretador.exception;

/** 
 * Indica que el proceso de identificación ha fallado y aparece esta excepción.
 */  
public class InterpretadorException extends Exception{

    public InterpretadorException(){
        
    }
    public InterpretadorException(String mensajeError){
        super(mensajeError);
    }
    public InterpretadorException(String mensajeError,Throwable excepcionRaiz){
        super(mensajeError,excepcionRaiz);
    }


}
