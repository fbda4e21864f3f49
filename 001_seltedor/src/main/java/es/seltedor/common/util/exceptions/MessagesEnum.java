package es.seltedor.common.util.exceptions;

import java.text.MessageFormat;

/**
 * Enumerated type that defines the different messages for the
 * generic exceptions.
 *
 */
public enum MessagesEnum {

  ERR_FIELDRANGE( 
      "801",
      "errors.FieldRange",
      "El campo \" {0} \" debe tener un valor entre \" {1} \" y \" {2} \"",
      new Object[] {"","",""}),
      
  ERR_FIELDREQUIRED(
      "802", 
      "errors.FieldRequired",
      "Es necesario especificar el campo \" {0} \"",
      new Object[] {""}),      
      
  ERR_INVALIDFORMAT(
      "810",
      "errors.InvalidFormat",
      "El valor indicado para el campo \" {0} \" no tiene el formato requerido (\" {1} \")",
      new Object[] {"",""}),      
      
  ERR_INVALIDCREDENTIAL(
      "860",
      "errors.InvalidCredentials",
      "La credencial suministrada no se corresponde con la requerida",
      new Object[] {}),
      
  ERR_INVALIDSTATUS(
      "850", 
      "errors.InvalidStatus",
      "El estado actual no permite ejecutar la operaci\u00f3n requerida",
      new Object[] {}), 
      
  ERR_REQUIREDLIB(
      "901",
      "errors.RequiredLib",
      "Se requiere el componente {0} para poder ejecutar la operaci\u00f3n requerida",
      new Object[] {""}), 
      
  ERR_UNKNOWNERROR(
      "999",
      "errors.UnknownError",
      "Error desconocido {0}",
      new Object[] {""}),
      
  ERR_NOERROR(
      "0",
      "errors.NoError",
      "Operaci\u00f3n ejecutada sin errores",
      new Object[] {});

  /** Code for this message. */
  private String code = null;
  /** Key for the detailed message. */
  private String messageKey = null;
  /** Array of defualt objects for formatting the message. 
   * Related to the {@link MessageFormat} Java API. 
   */
  private Object[] messageParams = null;
  /** Default message. */
  private String defaultMessage = null;
  
  /** 
   * Constructor by passing all the arguments. 
   *
   * @param code Code of this message.
   * @param messageKey Key of the detailed message.
   * @param defaultMessage Default message.
   * @param messageParams Default array of objects for formatting the message.
   */
  MessagesEnum(String code, 
               String messageKey, 
               String defaultMessage, 
               Object[] messageParams) {
  
    this.code=code;
    this.messageKey=messageKey;
    this.messageParams=messageParams;
    this.defaultMessage=defaultMessage;
  }
  
  /**
   * Code for this message.
   * @return Code of this message.
   */
  public String getCode() {
    return code;
  }

  /**
   * Key for the detailed message.
   * @return Key for the detailed message.
   */
  public String getMessageKey() {
    return messageKey;
  }

  /**
   * Default array of objects for formatting the message.
   * @return the messageParams Default array of objects for formatting the message.
   */
  public Object[] getMessageParams() {
    return messageParams;
  }

  /** 
   * Default message.
   * @return the defaultMessage Default message.
   */
  public String getDefaultMessage() {
    return defaultMessage;
  }
  
  /**
   * Returns a human readable representation of this object.
   * 
   * @return This enumerated value in human readable format. 
   */
  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("MessagesEnum{ (").append(this.code).append(") ");
    sb.append(this.messageParams!=null && this.messageParams.length>0
                  ?MessageFormat.format(this.defaultMessage,this.messageParams)
                  :this.defaultMessage);
    sb.append('}');
    return sb.toString();
  }
}
