package es.seltedor.common.util.exceptions;

import es.seltedor.common.util.debug.DebugOperations;

import java.text.MessageFormat;
import java.util.Arrays;

/**
 * Basic class for supporting the extended exceptions used across this library.
 * 
 */
public class ExtendedException extends Exception {

        /** Code of this exception.  */
        private String code = null;
        /** Detailed key message used to identify this exception type.  */
        private String messageKey = null;
        /** Array of objects for formatting the message. It is related to the
       * {@link MessageFormat} Java API.
       */
        private Object messageParams[] = null;
        /** Default message for this exception.  */
        private String defaultMessage = null;        
        /** Message that describes the current operation error.
       * It is filled receiving it from current called services and 
       * filled with current information and error too. 
       */
        private String detailedMessage = null;
        /** Info do identify the trace for this exception.  */
        private TraceInfo traceInfo = null;

        /** Default constructor.  */
        protected ExtendedException() {
          // Default constructor
        }        
        /**
         * Constructor using the parent exception.
         *
         * @param pe Exception thrown by the component where the error was 
         *           produced or <code>null</code> if not available.
         */
        public ExtendedException(Throwable pe) {
          super(pe);
        }
        /**
         * Constructor from a {@link MessagesEnum} constant.
         *
         * @param msg Error message descriptor.
         * @param params Parameters to evaluate the message. If not specified,
         *               the default message parameters from <code>msg</code>
         *               will be used.
         * @param e Exception thrown by the component where the error was 
         *          produced or <code>null</code> if not available.
         * @param ti Trace info to identify this exception.
         */
        public ExtendedException(MessagesEnum msg,
                                 Object[] params,
                                 Throwable e,
                                 TraceInfo ti) {
          super(msg!=null?msg.getDefaultMessage():e!=null?e.getMessage():"",e);
          if (msg!=null) {
            this.code=msg.getCode();
            this.messageKey=msg.getMessageKey();
            this.defaultMessage=msg.getDefaultMessage();
            this.messageParams = params!=null?params:msg.getMessageParams();
          } 
          this.traceInfo=ti;
          
        }
        /**
         * Constructor using parameters.
         *
         * @param code Code of this exception.
         * @param messageKey Detailed key message used to identify this exception type.
         * @param messageParams Array of objects for formatting the message. It is related 
         *                      to the {@link MessageFormat} Java API.
         * @param defaultMessage Default message for this exception.
         * @param detailedMessage Message that describes the current operation error.
         *                        It is filled receiving it from current called services and 
         *                        filled with current information and error too. 
         * @param traceInfo Info do identify the trace for this exception. 
         */
        public ExtendedException(Throwable pe, 
                                 String code, 
                                 String messageKey, 
                                 Object[] messageParams, 
                                 String defaultMessage,
                                 String detailedMessage, 
                                 TraceInfo traceInfo) {
          super(defaultMessage,pe);
          this.code=code;
          this.messageKey=messageKey;
          this.messageParams=messageParams;
          this.defaultMessage=defaultMessage;
          this.detailedMessage=detailedMessage;
          this.traceInfo=traceInfo;
        }
        
        public String getCode() {
            return code;
        }
        public void setCode(String code) {
            this.code = code;
        }
        public String getMessageKey() {
            return messageKey;
        }
        public void setMessageKey(String messageKey) {
            this.messageKey = messageKey;
        }
        public Object[] getMessageParams() {
            return messageParams;
        }
        public void setMessageParams(Object[] messageParams) {
            this.messageParams = messageParams;
        }
        public String getDefaultMessageFormatted() {
            String result = null;
            if (messageParams!=null && messageParams.length > 0) {
                result = MessageFormat.format(defaultMessage, messageParams);
            } else {
                result = defaultMessage;
            }
            return result;
        }
        public String getDefaultMessage() {
            return defaultMessage;
        }
        public void setDefaultMessage(String defaultMessage) {
            this.defaultMessage = defaultMessage;
        }
        public String getDetailedMessage() {
           
            if (detailedMessage !=  null) {
                return detailedMessage;
            }
            
            StringBuffer sb = new StringBuffer("["+
                  DebugOperations.getShortNameForClass(getClass())+":");
            sb.append("\n| Message=");
            sb.append(getMessage());
            sb.append("\n| Code='").append(code).append('\'');
            sb.append("\n| MessageKey='").append(messageKey).append('\'');
            sb.append("\n| MessageParams="+(messageParams==null
                    ?"null"
                    :Arrays.asList(messageParams).toString()));
            sb.append("\n| DefaultMessage='").append(defaultMessage).append('\'');
            sb.append("\n| TraceInfo=").append(traceInfo);
            sb.append("\n| ExceptionClass=");
            sb.append(getClass().getName()); 
            sb.append("\n| StackTrace=");
            sb.append(DebugOperations.getStackTraceAsString(this));
            Throwable root = getCause();
            while ((root != null) && (root.getCause() != null)) {
                root = root.getCause();
            }
            if (root != null) {              
              sb.append("\n| RootCause=");
                sb.append(DebugOperations.getDetailedMessage(root));
            }
            sb.append("\n|]");
            return sb.toString();
        }
        
        public void setDetailedMessage(String detailedMessage) {
            this.detailedMessage = detailedMessage;
        }
        public TraceInfo getTraceInfo() {
            return traceInfo;
        }
        public void setTraceInfo(TraceInfo traceInfo) {
            this.traceInfo = traceInfo;
        }
        
        @Override
        public String getMessage() {
            String defMessage = getDefaultMessageFormatted();
            if (defMessage != null) {
                return defMessage;
            } 
            return super.getMessage();
        }
        
        
}
