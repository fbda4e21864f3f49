package es.seltedor.common.util.exceptions;

/**
 * Generic class for the internal application exceptions.
 *
 */
public class InternalErrorException extends ExtendedException {

        /**
         * Constructor by passing all the arguments. 
         * 
         * @param code Code of this exception.
         * @param messageKey Detailed key message used to identify this exception type.
         * @param messageParams Array of objects for formatting the message. It is related 
         *                      to the {@link java.text.MessageFormat} Java API.
         * @param defaultMessage Default message for this exception.
         * @param detailedMessage Message that describes the current operation error.
         *                        It is filled receiving it from current called services and 
         *                        filled with current information and error too. 
         * @param pe Exception thrown by the component where the error was produced.
         */
        public InternalErrorException(String code, 
                                      String messageKey, 
                                      Object[] messageParams, 
                                      String defaultMessage,
                                      String detailedMessage, 
                                      Throwable pe) {
          super(pe);
          setCode(code);
          setMessageKey(messageKey);
          setMessageParams(messageParams);
          setDefaultMessage(defaultMessage);
          setDetailedMessage(detailedMessage);          
        } 
        
        /**
         * Constructor using {@link ExtendedException} as parameter. 
         * 
         * @param ee Exception thrown by the component where the error was produced.
         */
        public InternalErrorException(ExtendedException ee) {
          this(ee.getCode(),
               ee.getMessageKey(),
               ee.getMessageParams(),
               ee.getDefaultMessage(),
               ee.getDetailedMessage(),
               ee.getCause());
        }
        
        /**
         * Constructor from a {@link MessagesEnum} constant. If no detailed
         * message is given, the message of {@code e} is used.
         */
        public InternalErrorException(MessagesEnum messagesEnum, Object[] messageParams, String detailedMessage, Throwable e) {
            this(messagesEnum.getCode(),
                    messagesEnum.getMessageKey(), 
                    messageParams, messagesEnum.getDefaultMessage(),
                    (detailedMessage != null ? detailedMessage : (e != null ? e.getMessage() : null)),
                    e);
        }
}
