/*
 * Stores links between an interest and a procedure through a HibernateTemplate, which must be
 * injected with setTemplate before any query runs. buscarByCriteria reads only rows whose dropped
 * flag is the string "0". actualizarProcedimientosAutorizados rewrites the whole link set for one
 * interest by deleting its rows and then saving new ones.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.notificationinterestprocedures.repository;

import es.seltedor.merlin.licitacion.commons.business.entities.notificationinterestprocedures.NotificationInterestProcedure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateTemplate;

public class NotificationInterestProceduresDaoHibernate implements NotificationInterestProceduresDao {

    protected final Logger log = Logger.getLogger(getClass());
    /**
     * Injected template; every method dereferences it, so it stays null until setTemplate is
     * called.
     */
    private HibernateTemplate template;

    public HibernateTemplate getTemplate() {
        return template;
    }

    public void setTemplate(HibernateTemplate template) {
        this.template = template;
    }

    /**
     * Each null argument drops its equality filter, so (null, null) returns every non-dropped link
     * and (3, null) returns every non-dropped link of interest 3.
     */
    public List<NotificationInterestProcedure> buscarByCriteria(Long notifInterestId, Long procedureId) throws Exception {
        DetachedCriteria criteria = DetachedCriteria.forClass(NotificationInterestProcedure.class);
        List<NotificationInterestProcedure> lista = null;
        if (notifInterestId != null) {
            criteria.add(Restrictions.eq("notifInterestId", notifInterestId ));
        }
        if (procedureId!= null) {
            criteria.add(Restrictions.eq("procedureId", procedureId ));
        }
        criteria.add(Restrictions.eq("dropped", "0" ));
        lista = this.template.findByCriteria(criteria);
        return lista;
    }

    /**
     * The map is keyed by procedure id and only keys mapped to true are saved, so {5=true,
     * 7=false} leaves a single link (idInteresado, 5) and an empty map leaves none.
     */
    public void actualizarProcedimientosAutorizados(Long idInteresado, HashMap<Long, Boolean> tabla) throws Exception {
        List<NotificationInterestProcedure> lista = new ArrayList<NotificationInterestProcedure>();
        StringBuffer query = new StringBuffer();
        List<Object> params = new ArrayList<Object>();

        //borramos todo lo que haya para ese interesado de la tabla
        query.append("select nip from NotificationInterProcedures as nip where nip.notifInterestId=?");
        params.add(idInteresado);

        // The old rows are fetched and deleted before any save, so the rows written below are not
        // swept up by this delete; the query has no dropped filter, so dropped rows are removed
        // too.
        List<NotificationInterestProcedure> l = this.template.find(query.toString(), params.toArray());
        this.template.deleteAll(l);

        //ahora recorremos la tabla para almacenar los nuevos autorizados
        Set claves = tabla.keySet();
        Iterator itr = claves.iterator();        
        Long idProcedimiento = null;

        while (itr.hasNext()) {
            query = new StringBuffer();
            params = new ArrayList<Object>();
            //como la clave es el id del procedimiento, tengo que ver si tiene true o false
            idProcedimiento = (Long) itr.next();
            // Unboxing requires every map value to be non-null.
            if (tabla.get(idProcedimiento).booleanValue()){
                //si es true, lo almacenamos en la bd...
                NotificationInterestProcedure notificationInterProcedures = new NotificationInterestProcedure();
                notificationInterProcedures.setProcedureId(idProcedimiento);
                notificationInterProcedures.setNotifInterestId(idInteresado);
                // New links are stored as not dropped so that buscarByCriteria will find them.
                notificationInterProcedures.setDropped("0");
                this.template.save(notificationInterProcedures);
            }            
            
        }
        
    }
}
