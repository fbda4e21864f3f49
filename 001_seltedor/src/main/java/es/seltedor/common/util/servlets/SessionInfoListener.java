/*
 * Tracks every live HTTP session of the web application in one shared map, keyed by session id,
 * with a SessionInfo entry for each session. sessionCreated adds an entry and sessionDestroyed
 * removes and clears it. Both reach the map through getActiveSessions, which stores it as a
 * ServletContext attribute so other code can read it. destruirSesionesAntiguas and
 * contarSesionesAnterioresActivas walk the same map to find other sessions with the same
 * "dniTarjeta" and "cifEmpresa" values as a given session, and then invalidate or count them.
 * attributeAdded only logs a warning when a session attribute is not Serializable.
 */
package es.seltedor.common.util.servlets;

import es.seltedor.common.util.collections.CollectionsOperations;
import es.seltedor.common.util.commons.BasicTypesOperations;
import es.seltedor.common.util.debug.DebugOperations;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionActivationListener;
import javax.servlet.http.HttpSessionAttributeListener;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

import org.apache.log4j.Logger;

/**
 * Escuchador de los eventos de creación/destrucción de las sesiones para
 * obtener (y traza) información (el identificador) de las mismas.
 *
 */
public class SessionInfoListener implements HttpSessionListener, HttpSessionActivationListener, HttpSessionAttributeListener {

    /**
     * Simple class name, used as the prefix of every debug message and of the context attribute
     * key.
     */
    private static final String CLSNAME=SessionInfoListener.class.getSimpleName();
    
    private static final Logger _log = Logger.getLogger(SessionInfoListener.class);

    /**
     * Key of the ServletContext attribute holding the active-sessions map, so it resolves to
     * "SessionInfoListener.ACTIVE_SESSIONS".
     */
    public static final String ACTIVE_SESSIONS_INFO_ATTRIBUTE_KEY =
            CLSNAME+".ACTIVE_SESSIONS";

    /**
     * Static cache of the map; once it is set, getActiveSessions returns it without reading the
     * context again.
     */
    private static Map activeSessions = null;

    /**
     * Devuelve el Map de sesiones activas; la primera vez lo crea y lo guarda
     * como atributo del ServletContext.
     */
    public static Map getActiveSessions(HttpSession httpSession){
        ServletContext sc = httpSession.getServletContext();
        // On the first call this reuses a map already stored in the context, if there is one, and
        // only creates a new map when none exists, so the cache and the attribute point at the
        // same object.
        if(activeSessions==null){
            activeSessions = (Map)sc.getAttribute(ACTIVE_SESSIONS_INFO_ATTRIBUTE_KEY);
            if(activeSessions==null){
                // Wrapped as a synchronized map because container threads create and destroy
                // sessions concurrently.
                activeSessions = Collections.synchronizedMap(
                        CollectionsOperations.getInstance().newHashMap());
                sc.setAttribute(ACTIVE_SESSIONS_INFO_ATTRIBUTE_KEY,activeSessions);
            }
        }
        return activeSessions;
    }

    /**
     * Traza por el logger (a nivel de DEBUG, nivel normal) la creación de una
     * sesión y almacena la información de la misma en un Map como atributo del
     * ServletContext.
     */
    public void sessionCreated(HttpSessionEvent event){

        HttpSession httpSession =
                event.getSession();
        // With a null session the id is null, and getActiveSessions then fails on the null
        // session; the catch below logs that as a warning.
        String sessionId =
                (httpSession!=null) ? httpSession.getId() : null;

        // Every Throwable is caught, so a failure in tracking never propagates back to the
        // container's session creation.
        try{
            if(_log.isDebugEnabled())
                _log.debug(CLSNAME+".sessionCreated() "+sessionId);

            Map activeSessions = getActiveSessions(httpSession);

            // An entry left under the same id is removed and cleared first, so a reused id never
            // leaves an old SessionInfo behind.
            SessionInfo oldsession =
                    (SessionInfo)activeSessions.remove(sessionId);
            if(oldsession!=null){
                oldsession.clear();
            }

            SessionInfo newsession =
                    newSessionInfo(httpSession);

            // The map holds exactly one SessionInfo per id, so a second put for the same id would
            // replace the entry anyway.
            activeSessions.put(sessionId,newsession);


            if(_log.isDebugEnabled()){
                StringBuffer buff = new StringBuffer(CLSNAME);
                buff.append(".sessionCreated() ActiveSessions AFTER= ");
                DebugOperations.appendDebugStringFor(activeSessions,buff);
                _log.debug(buff);
            }


        }catch(Throwable e){
            // The session id is included in the warning so the failed session can be found in the
            // log.
            _log.warn(".sessionCreated() No se pudo trazar sesión "+sessionId, e);
        }


    }

    /**
     * Traza por el logger (a nivel de DEBUG, nivel normal) la destrucción de una
     * sesión y borra su información del Map guardado como atributo del
     * ServletContext.
     */
    public void sessionDestroyed(HttpSessionEvent event) {

        HttpSession httpSession =
                event.getSession();
        String sessionId =
                (httpSession!=null) ? httpSession.getId() : null;

        try{

            if(_log.isDebugEnabled())
                _log.debug(new StringBuffer(CLSNAME).append(".sessionDestroyed() ").append(sessionId));

            Map activeSessions = getActiveSessions(httpSession);

            // Removal is keyed only by id, and an id that is not in the map just yields null and
            // nothing is cleared.
            SessionInfo oldsession =
                    (SessionInfo)activeSessions.remove(sessionId);
            if(oldsession!=null){
                oldsession.clear();
            }

            if(_log.isDebugEnabled()){
                StringBuffer buff = new StringBuffer(CLSNAME);
                buff.append(".sessionDestroyed() ActiveSessions AFTER= ");
                DebugOperations.appendDebugStringFor(activeSessions,buff);
                _log.debug(buff);
            }

        }catch(Throwable e){
            _log.warn(".sessionDestroyed() No se pudo trazar sesión "+sessionId, e);
        }

    }

    /**
     * Passivation and activation events are accepted but do nothing, so entries stay in the map
     * across them.
     */
    public void sessionWillPassivate(HttpSessionEvent se){
        //Per default fa poca cosa
    }
    public void sessionDidActivate(HttpSessionEvent se){
        //Per default fa poca cosa
    }


    /**
     * Genera el SessionInfo correspondiente a la sesión del HttpSession pasado
     * como atributo.
     */
    protected SessionInfo newSessionInfo(HttpSession httpSession){
        // Protected factory hook; a subclass can override it to put its own SessionInfo subtype
        // into the map.
        return new SessionInfo(httpSession);
    }

    public void attributeAdded(HttpSessionBindingEvent event){
        try{
            if(event!=null){
                Object evValue = event.getValue();
                // A value that is not Serializable is only reported; it is still stored. Session
                // persistence and replication need serializable attributes.
                if( evValue!=null && !(evValue instanceof Serializable) )
                    _log.warn(new StringBuilder(".attributeAdded() Added attribute '").append(event.getName()).append
                            ("' of class '")
                            .append(evValue.getClass())
                            .append("' to session '").append(event.getSession().getId())
                            .append("' which does NOT implements java.io.Serializable. Check it!"));

            }
        }catch(Throwable t){}
    }
    /**
     * Removal and replacement of attributes are ignored; only additions are checked.
     */
    public void attributeRemoved(HttpSessionBindingEvent httpSessionBindingEvent){
    }
    public void attributeReplaced(HttpSessionBindingEvent httpSessionBindingEvent){
    }

    /**
     * Invalidates every other tracked session whose NIF and CIF match the given session's, leaving
     * the given session alive.
     */
    public static void destruirSesionesAntiguas(HttpSession httpSession) {
        Map activeSessions = getActiveSessions(httpSession);

        if(_log.isDebugEnabled()) _log.debug(new StringBuffer(CLSNAME).append(".destruirSesionesAntiguas() BEGIN"));

        // Ids are collected first and removed in a second loop, so the key set is never modified
        // while it is being iterated.
        ArrayList<String> listaIdSesionesBorrar = new ArrayList<String>();

        // A missing attribute becomes "", so a session with neither attribute is compared with the
        // empty string.
        String nifSesion = httpSession.getAttribute("dniTarjeta")!=null ? httpSession.getAttribute("dniTarjeta").toString() : "";
        String cifSesion = httpSession.getAttribute("cifEmpresa")!=null ? httpSession.getAttribute("cifEmpresa").toString() : "";

        for (Object key : activeSessions.keySet())
        {
            SessionInfo sessionInfo = (SessionInfo)activeSessions.get(key);

            // Example: the current session has id A, NIF X and CIF Y, and entries B(X,Y) and
            // C(X,Z) exist; only B matches, and A is excluded by the id test.
            if( BasicTypesOperations.equals(nifSesion, sessionInfo.getNifFirma()) && BasicTypesOperations.equals(cifSesion, sessionInfo.getCifEmpresa())
                    && !BasicTypesOperations.equals(httpSession.getId(), sessionInfo.getId()) )
            {
                listaIdSesionesBorrar.add(sessionInfo.getId());

                if(_log.isDebugEnabled()) _log.debug(new StringBuffer(CLSNAME).append(".destruirSesionesAntiguas() : Destruyendo la sesión: ").append(sessionInfo.getId()));
            }
        }

        // Por último se eliminan las sesiones y se invalidan
        for (String idSession : listaIdSesionesBorrar)
        {
            // The entry is fetched again because it may have been removed between the two loops;
            // the null check covers that.
            SessionInfo oldsession = (SessionInfo)activeSessions.get(idSession);
            activeSessions.remove(idSession);

            if(oldsession!=null){
                // invalidate is called before clear, and only on an entry that is still present.
                oldsession.invalidate();
                oldsession.clear();
            }
        }

        if(_log.isDebugEnabled()) _log.debug(new StringBuffer(CLSNAME).append(".destruirSesionesAntiguas() END"));

    }//destruirSesionesAntiguas

    /**
     * Cuenta las sesiones activas distintas a la actual que correspondan con
     * el mismo NIF de firma y CIF de empresa
     * @param httpSession
     * @return número de sesiones anteriores activas de las mismas caracteristicas
     */
    public static Integer contarSesionesAnterioresActivas(HttpSession httpSession) {
        // Uses the same matching rule as destruirSesionesAntiguas, but it only counts and removes
        // nothing.
        if(_log.isDebugEnabled()) _log.debug(new StringBuffer(CLSNAME).append(".contarSesionesAnterioresActivas() BEGIN"));

        Map activeSessions = getActiveSessions(httpSession);
        Integer numSesiones = 0;

        // As above, a missing attribute is compared as "".
        String nifSesion = httpSession.getAttribute("dniTarjeta")!=null ? httpSession.getAttribute("dniTarjeta").toString() : "";
        String cifSesion = httpSession.getAttribute("cifEmpresa")!=null ? httpSession.getAttribute("cifEmpresa").toString() : "";

        if(_log.isDebugEnabled()) _log.debug(new StringBuffer(CLSNAME).append(".contarSesionesAnterioresActivas(): Buscando sesiones activas para el NIF: " + nifSesion + " y CIF empresa: " + cifSesion));

        // Inicializamos a 0 el atributo de pestaña duplicada
        httpSession.setAttribute("PestanhaDuplicada", "0");

        // "PestanhaDuplicada" was just reset to "0" on the given session on every call, before the
        // count is taken.
        for (Object key : activeSessions.keySet())
        {
            SessionInfo sessionInfo = (SessionInfo)activeSessions.get(key);
            if(_log.isDebugEnabled()) _log.debug(new StringBuffer(CLSNAME).append(".contarSesionesAnterioresActivas(): comprobando en la sesión (ID: " + sessionInfo.getId() + " NIF: " + sessionInfo.getNifFirma() + " CIF: " + sessionInfo.getCifEmpresa()+")"));

            // Se comprueba también por el identificador de sesión
            if( !BasicTypesOperations.equals(httpSession.getId(), sessionInfo.getId()) && BasicTypesOperations.equals(nifSesion, sessionInfo.getNifFirma()) && BasicTypesOperations.equals(cifSesion, sessionInfo.getCifEmpresa()) )
            {
                // Example: the map holds this session plus two others with the same NIF and CIF,
                // so the loop counts 2.
                numSesiones++;
            }//if
        }

        if(_log.isDebugEnabled()) _log.debug(new StringBuffer(CLSNAME).append(".contarSesionesAnterioresActivas(): Encontradas " + numSesiones + " activas."));

        if(_log.isDebugEnabled()) _log.debug(new StringBuffer(CLSNAME).append(".contarSesionesAnterioresActivas() END"));
        // The int count is autoboxed into the Integer result, and it is 0 when no other session
        // matches.
        return numSesiones;
    }//contarSesionesAnterioresActivas
}
