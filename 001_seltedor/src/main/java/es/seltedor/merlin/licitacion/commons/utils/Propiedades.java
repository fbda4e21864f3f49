/*
 * Offers static shortcuts for string settings: cargaPropiedad reads from
 * SleConfigurationManager.forCurrent() with an optional default (null when omitted), and
 * getStringParameter reads from the manager for the given request.
 */
package es.seltedor.merlin.licitacion.commons.utils;

import javax.servlet.http.HttpServletRequest;

public abstract class Propiedades {
    public static String cargaPropiedad(String prop) {
        return cargaPropiedad(prop, null);
    }

    public static String cargaPropiedad(String prop, String defaultValue) {

        
        SleConfigurationManager cfg = SleConfigurationManager.forCurrent();
        return cfg.getStringParameter(prop, defaultValue);
    }
    
    public static String getStringParameter(HttpServletRequest request, String prop) {
        SleConfigurationManager cfg = SleConfigurationManager.forRequest(request, null);
        return cfg.getStringParameter(prop);
    }
}
