/*
 * Holds, as a mutable bean, the code location where an exception arose (class, method, line) and
 * the request, session, user and client it belonged to. Each field starts unset and changes only
 * through its own setter, and toString renders all seven fields on one line.
 */
package es.seltedor.common.util.exceptions;

import java.io.Serializable;

/**
 * Información para identificar la traza de una excepción: petición, sesión, usuario,
 * cliente y punto del código donde se produjo.
 * 
 */
public class TraceInfo implements Serializable {

        /**
         * Kept fixed so that serialized instances stay readable across builds as long as the field
         * layout stays compatible.
         */
        private static final long serialVersionUID = 1L;

        private String className = null;
        private String methodName = null;
        /**
         * -1 means no line number has been set; getLineNumber returns it until setLineNumber is
         * called.
         */
        private int lineNumber = -1;
        private String requestId = null;
        private String sessionId = null;
        private String userId = null;
        private String clientId = null;

        public String getClassName() {
            return className;
        }
        public void setClassName(String className) {
            this.className = className;
        }
        public String getMethodName() {
            return methodName;
        }
        public void setMethodName(String methodName) {
            this.methodName = methodName;
        }
        public int getLineNumber() {
            return lineNumber;
        }
        public void setLineNumber(int lineNumber) {
            this.lineNumber = lineNumber;
        }
        public String getRequestId() {
            return requestId;
        }
        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }
        public String getSessionId() {
            return sessionId;
        }
        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }
        public String getUserId() {
            return userId;
        }
        public void setUserId(String userId) {
            this.userId = userId;
        }
        public String getClientId() {
            return clientId;
        }
        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        @Override
        public String toString() {
            // Fields are appended as they are, so unset text fields print as 'null' in quotes,
            // e.g. "{TraceInfo: className='null', methodName='null', lineNumber=-1, ...}"; quotes
            // inside values are not escaped.
            StringBuffer sb = new StringBuffer("{TraceInfo:");
            sb.append(" className='").append(className).append('\'');
            sb.append(", methodName='").append(methodName).append('\'');
            sb.append(", lineNumber=").append(lineNumber);
            sb.append(", requestId='").append(requestId).append('\'');
            sb.append(", sessionId='").append(sessionId).append('\'');
            sb.append(", userId='").append(userId).append('\'');
            sb.append(", clientId='").append(clientId).append('\'');
            sb.append('}');
            return sb.toString();
        }
}
