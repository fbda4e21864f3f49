/*
 * JSP tag that prints textLine HTML-escaped, cut to totalLength characters with "..." appended,
 * and with a soft hyphen inserted wherever a run of length characters holds no space or hyphen, so
 * long words can wrap. Attributes arrive through the setters before doStartTag, and doEndTag puts
 * them back to 300 and 9.
 */
package es.seltedor.merlin.licitacion.commons.utils;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

public class StringWrapperTag extends TagSupport {

    private static final Logger _log = Logger.getLogger(GetConfigParamTag.class);
    /** Texto a mostrar */
    private String textLine = null;
    /**
     * Characters kept before "..." is appended; the ellipsis itself is not counted, so the text
     * can reach totalLength + 3 before hyphens are added.
     */
    private int totalLength = 300;
    /**
     * Longest run without a space or hyphen that is left before a soft hyphen goes in.
     */
    private int length = 9;

    /**
     * Escribe el texto, recortado a totalLength caracteres, insertando guiones suaves cada length caracteres sin
     * espacios ni guiones
     * 
     * @see javax.servlet.jsp.tagext.Tag#doStartTag()
     */
    public int doStartTag() throws JspException {
        try {
            if (textLine != null) {
                int posCut = totalLength;
                int posInser = length;
                String text = textLine;
                if (textLine.length() > posCut) {
                    text = text.substring(0, posCut) + "...";
                }
                StringBuffer strBuffer = new StringBuffer(text);
                while (posInser < strBuffer.length()) {
                    // lastIndexOf searches backwards from posInser and gives -1 when nothing is
                    // found, so the test holds only when no space or hyphen lies in the length+1
                    // positions ending at posInser. Example with length 9 and 16 letters: at 9
                    // both give -1 < 0, a soft hyphen goes in at index 9, posInser becomes 19 and
                    // the loop ends.
                    if (strBuffer.lastIndexOf(" ", posInser) < posInser - length
                            && strBuffer.lastIndexOf("-", posInser) < posInser - length) {
                        strBuffer = strBuffer.insert(posInser, '\u00AD');
                        // Steps past the inserted character to start the next full run.
                        posInser = posInser + length + 1;
                    } else {
                        posInser++;
                    }
                }

                JspWriter out = pageContext.getOut();
                out.print(escapeHtml(strBuffer));
            }
        } catch(Exception error) {
            // Any failure, such as a negative totalLength reaching substring, is only logged;
            // printing is the last step, so nothing is written.
            _log.error(".doStartTag() Error inesperado. Detalles: " + error.getMessage(), error);
        }
        return SKIP_BODY;
    } // doStartTag

    /**
     * Libera los recursos reservados.
     * 
     * @see javax.servlet.jsp.tagext.Tag#doEndTag()
     */
    @Override
    public int doEndTag() throws JspException {
        // Restores the defaults so a handler the container reuses does not keep attributes from an
        // earlier tag.
        this.reset();
        return super.doEndTag();
    }

    /**
     * Codifica el texto para HTML, escribiendo los guiones suaves como &amp;shy;
     */
    private static String escapeHtml(CharSequence text) {
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
            case '&':
                sb.append("&amp;");
                break;
            case '<':
                sb.append("&lt;");
                break;
            case '>':
                sb.append("&gt;");
                break;
            case '"':
                sb.append("&quot;");
                break;
            case '\'':
                sb.append("&#39;");
                break;
            // Written as the entity so the soft hyphen is visible in the page source.
            case '\u00AD':
                sb.append("&shy;");
                break;
            default:
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Libera los recursos
     */
    private void reset() {
        this.textLine = null;
        this.totalLength = 300;
        this.length = 9;
    } // reset

    
	public void setTextLine(String valor) {
		this.textLine = valor;
	}
	
	public void setLength(int valor){
		this.length=valor;
	}
	
	public void setTotalLength(int valor){
		this.totalLength=valor;
	}

	public String getTextLine() {
		return textLine;
	}

	public int getLength() {
		return length;
	}

	public int getTotalLength() {
		return totalLength;
	}
	
} // class
