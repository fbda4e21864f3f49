/*
 * Provides static helpers for servlet code: reading request, session and application attributes,
 * setting caching, download and framing response headers, writing request and session debug text,
 * and guessing a client's IP address. The IP part forms a small parser chain: guessClientIP asks
 * isPublicIP, which calls forString, which tries textToNumericFormatV4 and then
 * textToNumericFormatV6 (padding and converting a dotted tail first) to get raw bytes without any
 * DNS lookup. The only shared state is the logger, which getScaledAttribute writes to.
 */
package es.seltedor.common.util.servlets;

import es.seltedor.common.util.commons.BasicTypesOperations;
import es.seltedor.common.util.commons.BasicValidations;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

public class ServletsOperations {
    /**
     * Lowercase is fine for lookups because the servlet API matches request header names without
     * regard to case.
     */
    public static final String HTTPHEADER_USERAGENT="user-agent";
    
    public static final String HTTPHEADER_RESPONSE_CONTENTTYPE = "Content-Type";
    public static final String HTTPHEADER_RESPONSE_CONTENTDISPOSITION = "Content-Disposition";
    
    private static final String DEFAULT_DOWNLOAD_FILENAME = "default";
    
    /**
     * Written to only by getScaledAttribute, at debug level for each scope hit and at warn level
     * for a type mismatch.
     */
    private static Logger _log=Logger.getLogger(ServletsOperations.class);

    
    /**
     * All members are static, so the private constructor keeps the class from being instantiated.
     */
    private ServletsOperations() {
    }


    public static boolean isSecureChannel(HttpServletRequest request) {
        if (request==null) {
            return false;
        }
        StringBuffer sb=request.getRequestURL();
        if (sb==null) {
            return false;
        }
        String url=sb.toString().toLowerCase();
        if (!url.startsWith("https")) {
            return false;
        }
        return true;
    }
    

    
    public static void setResponseHeadersClickjacking(HttpServletResponse response, boolean global) {
        // global=true forbids framing by any page, false allows only same-origin framing;
        // addHeader appends rather than replaces, so repeated calls give repeated header values.
        response.addHeader("X-FRAME-OPTIONS", global?"DENY":"SAMEORIGIN");
    }
    
    
    public static void invalidateSession(HttpServletRequest request) {
        // The no-argument getSession() creates a session when none exists, so this may create a
        // session just to invalidate it.
        HttpSession session=request.getSession();
        if (session!=null) {
            session.invalidate();
        }
    }
    
    
    public static void setResponseHeadersForDownload(HttpServletResponse response, String mimeType, String fileName, boolean inline, boolean filterFileName) {
        response.setHeader(HTTPHEADER_RESPONSE_CONTENTTYPE, mimeType);
        // The name is wrapped in double quotes; with filtering on, "my report.pdf" becomes
        // filename="my_report.pdf" and an empty name becomes "default".
        response.setHeader(HTTPHEADER_RESPONSE_CONTENTDISPOSITION, (inline?"inline":"attachment")+"; filename=\""+(filterFileName?filterFileNameForDownload(fileName):fileName)+"\"");
        // Expires 0 is the epoch, so the downloaded response is treated as already expired.
        response.setDateHeader("Expires", 0);
    }
    
    public static void setResponseHeadersNoCaching(HttpServletResponse response) {
        response.setHeader("Cache-control", "no-store, no-cache, must-revalidate");
        response.setHeader("Pragma", "no-cache");
        // -1 ms is a date before the epoch, marking the response as expired for older caches that
        // ignore Cache-control.
        response.setDateHeader("Expires", -1);
    }
    
    /**
     * Same as the one-argument overload, but it also sets the Content-Type first.
     */
    public static void setResponseHeadersNoCaching(HttpServletResponse response, String mimeType) {
        response.setHeader(HTTPHEADER_RESPONSE_CONTENTTYPE, mimeType);
        response.setHeader("Cache-control", "no-store, no-cache, must-revalidate");
        response.setHeader("Pragma", "no-cache");
        response.setDateHeader("Expires", -1);
    }
    
    
    public static BrowserInfo guessBrowserInfo(HttpServletRequest request) {
        return new BrowserInfo(request.getHeader(HTTPHEADER_USERAGENT));
    }
    
    public static HttpProxyInfo guessProxyInfo(HttpServletRequest request) {
        return new HttpProxyInfo(request);
    }
    
    
    /**
     * Tries the keys in array order and stops at the first for which safeToString yields a
     * non-null string; defaultValue is returned when none do, or when the session or key array is
     * null.
     */
    public static String getSafeStringSessionAttribute(HttpSession httpSession, String[] attribPosibleKeys, String defaultValue) {
        String result=null;

        if ((httpSession!=null) && (attribPosibleKeys!=null)) {
            for (int i=0; (result==null) && (i<attribPosibleKeys.length); i++) {
                String attribPosibleKey=attribPosibleKeys[i];
                result=BasicTypesOperations.safeToString(httpSession.getAttribute(attribPosibleKey));
            }
        }
        
        if (result==null) {
            result=defaultValue;
        }
        
        return result;
    }
    
    
    // DEBUG
    
    public static StringBuffer appendRequestDebugInfo(HttpServletRequest request, StringBuffer buff, boolean showHeaders, boolean showAttributes, boolean showParameters, boolean showSessionInfo) {
        // The buffer passed in is appended to and returned, so calls can be chained; a null buffer
        // is not handled.
        if (request!=null) {

            buff.append("HttpServletRequest{");
            buff.append("Path='").append(request.getContextPath()).append("/").append(request.getRequestURI()).append("?").append(request.getQueryString()).append("'\n");
            
            // Headers
            if (showHeaders) {
                buff.append("| Headers=[");
                Enumeration headerNames=request.getHeaderNames();
                while (headerNames.hasMoreElements()) {
                    String headerName=(String) headerNames.nextElement();
                    String headerValue=request.getHeader(headerName);
                    buff.append(headerName).append("='").append(headerValue).append("'");
                    // The separator is written only while more names remain, so the list has no
                    // trailing "; ".
                    if (headerNames.hasMoreElements()) {
                        buff.append("; ");
                    }
                }
                buff.append("]\n");
            }

            // Attributes
            if (showAttributes) {
                buff.append("| Attributes=[");
                Enumeration attributeNames=request.getAttributeNames();
                while (attributeNames.hasMoreElements()) {
                    String attributeName=(String) attributeNames.nextElement();
                    // Attribute values go through safeToString with "null_or_err" as the fallback
                    // text, unlike header and parameter values, which are appended as returned.
                    String attributeValue=BasicTypesOperations.safeToString(request.getAttribute(attributeName),"null_or_err");
                    buff.append(attributeName).append("='").append(attributeValue).append("'");
                    if (attributeNames.hasMoreElements()) {
                        buff.append("; ");
                    }
                }
                buff.append("]\n");
            }
            
            // Parameters
            if (showParameters) {
                buff.append("| Parameters=[");
                Enumeration parameterNames=request.getParameterNames();
                while (parameterNames.hasMoreElements()) {
                    String parameterName=(String) parameterNames.nextElement();
                    // getParameter gives only the first value of a multi-valued parameter.
                    String parameterValue=request.getParameter(parameterName);
                    buff.append(parameterName).append("='").append(parameterValue).append("'");
                    if (parameterNames.hasMoreElements()) {
                        buff.append("; ");
                    }
                }
                buff.append("]\n");
            }
            
            // Session
            if (showSessionInfo) {
                // getSession() creates a session when none exists, so asking for session info can
                // itself start a session.
                HttpSession session=request.getSession();
                buff.append("| ");
                appendSessionDebugInfo(session, buff);
            }
            
            buff.append("}");
        } else {
            buff.append("NULL HttpServletRequest");
        }
        
        return buff;
    }
    
    /**
     * Writes the session id and every attribute name/value pair in the same "name='value'; ..."
     * form used for the request.
     */
    public static StringBuffer appendSessionDebugInfo(HttpSession session, StringBuffer buff) {
        if (session!=null) {
            buff.append("HttpSession{ Id='").append(session.getId()).append("'");
            
            // Attributes
            buff.append("| Attributes=[");
            Enumeration attributeNames=session.getAttributeNames();
            while (attributeNames.hasMoreElements()) {
                String attributeName=(String) attributeNames.nextElement();
                String attributeValue=BasicTypesOperations.safeToString(session.getAttribute(attributeName),"null_or_err");
                buff.append(attributeName).append("='").append(attributeValue).append("'");
                if (attributeNames.hasMoreElements()) {
                    buff.append("; ");
                }
            }
            buff.append("]\n");
            
            buff.append("}");
        } else {
            buff.append("NULL HttpSession");
        }
        
        return buff;
    }
    
    
    

    public static String filterFileNameForDownload(String originalFileName) {
        if (BasicValidations.isEmpty(originalFileName)) {
            return DEFAULT_DOWNLOAD_FILENAME;
        }
        
        // The \s class matches spaces, tabs and line breaks, so "a b\tc" becomes "a_b_c".
        String result=originalFileName.replaceAll("\\s", "_");
        return result;
    }
    
    
    /**
     * Get an atribute checking request (first), session (second) ans application context (third) scopes
     * Returns defaultValue if not found or if the value is not assignable to requiredClass
     * @param request
     * @param attrKey
     * @param defaultValue
     * @param requiredClass 
     * @return 
     */
    public static Object getScaledAttribute(HttpServletRequest request, String attrKey, Object defaultValue, Class requiredClass) {
        // Kept outside the try so the application-scope lookup below can reach the servlet context
        // through the session.
        HttpSession session=null;
        
        if (attrKey==null) {
            return defaultValue;
        }
        
        Object result;
        try {
            result=request.getAttribute(attrKey);
            if (result==null) {
                // getSession() creates a session if none exists, so in practice session is rarely
                // null and the application scope is usually reachable.
                session=request.getSession();
                if (session!=null) {
                    result=session.getAttribute(attrKey);
                    if (result!=null) {
                        _log.debug(".getScaledAttribute("+attrKey+") obtained not-null value from session scope.");
                    }
                } else {
                    _log.debug(".getScaledAttribute("+attrKey+") No alive session.");
                }
            } else {
                _log.debug(".getScaledAttribute("+attrKey+") obtained not-null value from request scope.");
            }
        } catch (Exception e) {
            // If getAttribute throws before the session is fetched, session stays null and the
            // application scope is skipped as well.
            result=null;
        }
        
        // if not found (or error) check in application context
        if ((result==null) && (session!=null)) {
            try {
                result=session.getServletContext().getAttribute(attrKey);
                if (result!=null) {
                    _log.debug(".getScaledAttribute("+attrKey+") obtained not-null value from application scope.");
                }
            } catch (Exception e) {
                result=null;
            }
        }
        
        if (result==null) {
            _log.debug(".getScaledAttribute("+attrKey+") not found not-null value in any available scope... returning default value");
            result=defaultValue;
        }
        
        // The check runs after the default is substituted, so a non-assignable defaultValue is
        // still the value returned.
        if ((result!=null) && (requiredClass!=null) && (!requiredClass.isAssignableFrom(result.getClass()))) {
            _log.warn(".getScaledAttribute("+attrKey+") Value is not assignable to required class ("+result.getClass().getName()+")... returning default value");
            result=defaultValue;
        }
        
        return result;      
    }
    
    
    
    private static final String HTTP_HEADER_X_FORWARDED_FOR = "X-Forwarded-For";
    private static final String HTTP_HEADER_CLIENT_IP = "Client-ip";



    
    /** Retrieves the originating IP address, from servlet request. Including remote address if is a public IP, and checking proxies is not.
    * @param request Servlet request
    * @param onlyPublic Flag indicating that result must be a public IP (if IP extracted from current host remote address is not public, method will
    * <br> check proxy header tags -if exists-, to retrieve original client address behind proxy).
    * <br> Wildcard and site-local addresses are not considered public.
    * @return String representing the IPV4 or IPV6 address, from servlet's flow
    */
   public static String guessClientIP(final HttpServletRequest request, boolean onlyPublic)
   {
      final String remoteAddr = request.getRemoteAddr();
      // The proxy headers are consulted only when onlyPublic is set and the socket address does
      // not pass isPublicIP; otherwise the socket address is returned as is.
      if (onlyPublic && !isPublicIP(remoteAddr)) // if non-valid / heuristic public IP, check proxy headers, if any
      {
         String forwardedHeader = request.getHeader(HTTP_HEADER_X_FORWARDED_FOR);
         // Client-ip is used only when X-Forwarded-For is absent or empty.
         if (BasicValidations.isEmpty(forwardedHeader)) { forwardedHeader = request.getHeader(HTTP_HEADER_CLIENT_IP); }
         if (!BasicValidations.isEmpty(forwardedHeader))
         {
            final String forwardedFor[] = BasicTypesOperations.toStringArray(forwardedHeader, ",");
            if (BasicValidations.hasElements(forwardedFor))
            {
               // The first valid and public IP corresponds to original requestor
               for (int i = 0; i < forwardedFor.length; i++)
               {
                  final String proxyUrl = forwardedFor[i].trim();
                  if (isPublicIP(proxyUrl)) { return proxyUrl; } // no continue
               }
               // When no listed entry is public, the non-public socket address is returned anyway.
               return remoteAddr;
            }
         }
      }
      return remoteAddr;
   }




   /**
    * Returns null for text that neither parser accepts; getByAddress builds the address from raw
    * bytes, so no name resolution happens.
    */
   public static InetAddress forString(String ipString)
   {
      // try IPv4 first, then IPv6
      byte[] addr = textToNumericFormatV4(ipString);
      if (addr == null) { addr = textToNumericFormatV6(ipString); }
      if (addr == null)
      {
         return null;
      }

      try
      {
         return InetAddress.getByAddress(addr);
      }
      catch (UnknownHostException ex)
      {
         // Should never happen because of the strict length requirement
         return null;
      }
   }


   private static byte[] textToNumericFormatV6(String ipString)
   {
      if (!ipString.contains(":"))
      {
         return null;
      }

      // Three colons in a row are rejected here because padIpString only expands a "::" pair.
      if (ipString.contains(":::")) { return null; } // [:::] is not valid

      // The dotted-quad check comes before padding because it turns one dotted token into two
      // hextets, which changes the colon count that padIpString relies on.
      if (ipString.contains(".")) // means IPv4 probably at tail of IPv6 string
      {
         ipString = convertDottedQuadToHex(ipString); // rewrite the dotted-quad tail as two hextets
         if (ipString == null)
         {
            return null;
         }
      }

      ipString = padIpString(ipString);

      try
      {
         // The limit of 8 leaves any extra colons inside the last token, where parseInt fails and
         // null is returned; fewer than eight tokens is rejected by the length check.
         final String hextets[] = ipString.split(":", 8);
         if (hextets.length != 8) { return null; } // non-valid tokencount
         final byte[] bytes = new byte[16];
         for (int i = 0; i < 8; i++)
         {
            // Empty tokens come from the padded "::" and count as zero; "fe80::1" pads to
            // "fe80:::::::1" and gives hextets fe80,0,0,0,0,0,0,1.
            final int hextet = hextets[i].equals("") ? 0 : Integer.parseInt(hextets[i], 16);
            // Each hextet is stored big-endian: 0xfe80 becomes bytes 0xfe then 0x80.
            bytes[2 * i] = (byte) ((hextet & 0xff00) >>> 8);
            bytes[2 * i + 1] = (byte) (hextet & 0xff);
         }
         return bytes;
      }
      catch (NumberFormatException ex)
      {
         return null;
      }
   }



   private static String padIpString(String ipString)
   {
      // For "::1" there are 2 colons, so five more are added, giving ":::::::1" with seven colons.
      if (ipString.contains("::")) // there are fillers
      {
         // Colons are counted before replacement so the number of added colons depends on how many
         // hextets the text already has.
         int nColons = numberOfColons(ipString);
         StringBuilder fx = new StringBuilder("::"); // literal replacement for "::"
         // expand "::" so that the address ends up with seven colons (eight hextets)
         for (int i = 0; i + nColons < 7; i++)
         {
            fx.append(":");
         }
         ipString = ipString.replace("::", fx);
      }
      return ipString;
   }
   
   private static int numberOfColons(String s)
   {
      int cnt = 0;
      for (int i = 0; i < s.length(); i++)
      {
         if (s.charAt(i) == ':') { cnt++; }
      }
      return cnt;
   }





   private static byte[] textToNumericFormatV4(String ipString)
   {
      byte[] bytes;
      boolean isMappedOrCompat = false;

      // The mapped prefix is matched without regard to case and stripped, and the remaining dotted
      // quad yields a plain 4-byte result because the flag stays false.
      if (ipString.toUpperCase(Locale.US).startsWith("::FFFF:")) // IPV4 mapped
         ipString = ipString.substring(7);
      else if (ipString.startsWith("::")) // IPv4 compat
      {
         // Only the "::" compat form is widened to 16 bytes below.
         isMappedOrCompat = true;
         ipString = ipString.substring(2);
      }

      // Text without exactly four dot-separated parts, such as any IPv6 text without a dotted
      // tail, returns null so forString moves on to the IPv6 parser.
      final String[] address = ipString.split("\\.");
      if (address.length != 4) { return null; }

      try
      {
         bytes = new byte[4];
         for (int i = 0; i < bytes.length; i++)
         {
            final int piece = Integer.parseInt(address[i]);
            if ((piece < 0) || (piece > 255)) { return null; }

            // Make sure leading "0"s are not used.
            if (address[i].startsWith("0") && (address[i].length() != 1))
            {
               return null;
            }

            bytes[i] = (byte) piece;
         }

         if (isMappedOrCompat)
         {
            final byte[] data = new byte[16];
            System.arraycopy(bytes, 0, data, 12, 4);
            return data;
         }
      }
      catch (NumberFormatException ex)
      {
         return null;
      }

      return bytes;
   }




   private static String convertDottedQuadToHex(String ipString)
   {
      final int lastColon = ipString.lastIndexOf(':');
      final String initialPart = ipString.substring(0, lastColon + 1);
      final String dottedQuad = ipString.substring(lastColon + 1);
      final byte[] quad = textToNumericFormatV4(dottedQuad);
      if (quad == null)
      {
         return null;
      }

      final String penultimate = Integer.toHexString(((quad[0] & 0xff) << 8) | (quad[1] & 0xff));
      final String ultimate = Integer.toHexString(((quad[2] & 0xff) << 8) | (quad[3] & 0xff));
      return initialPart + penultimate + ":" + ultimate;
   }




   /** @param remoteAddr String representing IP address to check
    * @return true if string is a valid IPV4 or IPV6 address that is neither a wildcard nor a site-local address
    * <br> Please understand: This is just a heuristic.
    */
   private static boolean isPublicIP(String remoteAddr)
   {
      final InetAddress addr = forString(remoteAddr);
      return (addr != null) && !(addr.isAnyLocalAddress() || addr.isSiteLocalAddress());
   }
   
}
