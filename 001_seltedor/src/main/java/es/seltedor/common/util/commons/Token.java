/*
 * Each call to nuevo returns a new random UUID as 36-character hyphenated text.
 */
package es.seltedor.common.util.commons;

import java.util.UUID;

public class Token {
     
     public String nuevo () {
        UUID valor = UUID.randomUUID();
        return valor.toString();
    }
}
