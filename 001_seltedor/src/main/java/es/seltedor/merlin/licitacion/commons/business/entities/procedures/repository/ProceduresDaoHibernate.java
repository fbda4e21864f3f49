/*
 * Implements procedure storage through an injected HibernateTemplate, which must be set before any
 * call. Procedures are soft-deleted: live rows carry dropped 0 and removed rows dropped 1, and
 * findAll, findByCriteria and obtenerProcedimientosDeDepartamento return only live rows. create
 * first asks buscarProcedimientosBorrados for a dropped row with a matching code and revives it,
 * inserting a new row only when none exists. An interest's authorized procedures are kept as
 * NotificationInterestProcedure rows, which updateProcedimientosAutorizados replaces wholesale and
 * getProcedimientosAutorizados reads back.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.procedures.repository;

import es.seltedor.merlin.licitacion.commons.business.entities.notificationarea.NotificationArea;
import es.seltedor.merlin.licitacion.commons.business.entities.notificationinterestprocedures.NotificationInterestProcedure;
import es.seltedor.merlin.licitacion.commons.business.entities.procedures.Procedures;
import es.seltedor.merlin.licitacion.commons.exceptions.RegistroNoEncontradoException;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateTemplate;

public class ProceduresDaoHibernate implements ProceduresDao {

    protected final Logger log = Logger.getLogger(getClass());
    private HibernateTemplate template;

    public void setTemplate(HibernateTemplate template) {
        this.template = template;
    }

    /**
     * Returns the saved or revived procedure, or null after logging when any step throws,
     * including when the dropped-row lookup fails and yields null.
     */
    public Procedures create(String nombreProcedimiento, String proceduresCode, Long areaId, Integer visible, Integer editable) {
        try {
            List<Procedures> listaP = buscarProcedimientosBorrados(proceduresCode);
            // With no dropped match, a fresh live row is built from the arguments and inserted.
            if (listaP.size() == 0) {
                Procedures procedures;
                procedures = new Procedures();
                procedures.setDropped(new Integer(0));
                procedures.setNombreProcedimiento(nombreProcedimiento);
                procedures.setNotifProceduresCode(proceduresCode);
                procedures.setNotifAreaId(areaId);
                procedures.setVisible(visible);
                procedures.setEditable(editable);
                this.template.save(procedures);

                return procedures;
            }
            // With several dropped matches only the first one returned is revived; its stored code
            // is left as it was, while name, area and flags are overwritten and dropped is reset
            // to 0.
            Procedures p = listaP.get(0);
            p.setDropped(new Integer(0));
            p.setNombreProcedimiento(nombreProcedimiento);
            p.setNotifAreaId(areaId);
            p.setVisible(visible);
            p.setEditable(editable);
            this.template.update(p);
            return p;

        } catch (Exception e) {
            log.error("Error al intentar realizar la operación", e);
            return null;
        }

    }

    public void delete(Procedures objeto) {
        this.template.delete(objeto);
    }

    public Procedures findByPrimaryKey(Long idProcedimiento) throws RegistroNoEncontradoException {
        String parametro = "idProcedimiento";
        // Runs the named query findProcedureByPrimaryKey bound to the idProcedimiento parameter
        // and takes the first result.
        List lista = this.template.findByNamedQueryAndNamedParam("findProcedureByPrimaryKey", parametro, idProcedimiento);
        if (!lista.isEmpty()) {
            return (Procedures) lista.get(0);
        }

        throw new RegistroNoEncontradoException("No encontrado Procedures por idProcedimiento", idProcedimiento.toString());
    }

    public void update(Procedures objeto) {
        this.template.update(objeto);
    }

    public List findAll() {
        // Lists only live procedures (dropped = 0), returned as a raw List.
        return this.template.find("from Procedures a where a.dropped=0");
    }

    /**
     * Builds a conjunction of filters in which each argument left empty adds nothing, then always
     * restricts to live rows; errors are logged and rethrown unchanged. Example: (-1, "Lic", null,
     * 0, -1) matches live procedures whose name contains "lic" in any case.
     */
    public List<Procedures> findByCriteria(Long idProcedimiento, String nombreProcedimiento, String notifProceduresCode, Long notifAreaId, Integer visible) throws Exception {
        try {

            DetachedCriteria criteria = DetachedCriteria.forClass(Procedures.class);
            // Null, 0 and -1 all mean no id filter.
            if (idProcedimiento != null && idProcedimiento != 0 && idProcedimiento.intValue() != -1 && !idProcedimiento.equals("")) {
                criteria.add(Restrictions.eq("idProcedimiento", idProcedimiento));
            }
            if (nombreProcedimiento != null && !nombreProcedimiento.equals("")) {
                // Substring match ignoring case; the value is wrapped in % on both sides.
                criteria.add(Restrictions.like("nombreProcedimiento", "%" + nombreProcedimiento.toLowerCase() + "%").ignoreCase());
            }
            if (notifProceduresCode != null && !notifProceduresCode.equals("")) {
                criteria.add(Restrictions.like("notifProceduresCode", "%" + notifProceduresCode.toLowerCase() + "%").ignoreCase());
            }
            if (notifAreaId != null && notifAreaId != 0 && !notifAreaId.equals("") && notifAreaId != -1) {
                criteria.add(Restrictions.eq("notifAreaId", notifAreaId));
            }
            // A negative visible such as -1 disables this filter, while 0 and above must match
            // exactly.
            if (visible != null && visible >= 0) {
                criteria.add(Restrictions.eq("visible", visible));
            }
            criteria.add(Restrictions.eq("dropped", 0));
            List<Procedures> lista = this.template.findByCriteria(criteria);
            return lista;

        } catch (Exception ex) {
            log.error("ERROR en NotificationProcedureDaoHibernate.findByCriteria " + ex.toString());
            throw ex;
        }
    }

    /**
     * Lists live procedures whose area is mapped to a department through
     * NotificationDepartmentArea. A null or empty depto returns them for every department, and a
     * procedure can repeat once per matching mapping row.
     */
    public List<Procedures> obtenerProcedimientosDeDepartamento(String depto) {
        List<Procedures> listaProcedimientos = null;
        StringBuffer query = new StringBuffer();
        List<Object> params = new ArrayList<Object>();
        query.append("select p from Procedures as p,NotificationArea as na,NotificationDepartmentArea as nda where p.notifAreaId=na.notifAreaId and na.notifAreaId=nda.notifAreaId");
        if (depto != null && !depto.equals("")) {
            query.append(" and nda.departmentId=?");
            params.add(depto);

        }
        query.append(" and p.dropped=0");
        try {
            listaProcedimientos = this.template.find(query.toString(), params.toArray());
        } catch (Exception e) {
            // On a query failure the error is logged and null is returned rather than an empty
            // list.
            log.error("Error al intentar realizar la operación", e);
        }
        return listaProcedimientos;
    }

    /**
     * Joins the procedure to its NotificationArea and returns that area's email, or null when no
     * row matches.
     */
    public String getEmail(Long idProcedimiento) throws Exception {

        List<NotificationArea> listaNotificationArea = null;
        StringBuffer query = new StringBuffer();
        List<Object> params = new ArrayList<Object>();
        query.append("select na from Procedures as p,NotificationArea as na where p.notifAreaId=na.notifAreaId");
        // Null or -1 leaves the join unfiltered, so the email of the first area returned for any
        // procedure is used.
        if (idProcedimiento != null && idProcedimiento.intValue() != -1) {
            query.append(" and p.idProcedimiento=?");
            params.add(idProcedimiento);
        }
        try {
            listaNotificationArea = this.template.find(query.toString(), params.toArray());
        } catch (Exception e) {
            log.error("Error al intentar realizar la operación", e);

        }
        if (listaNotificationArea.size() == 0) {
            return null;

        } else {
            return listaNotificationArea.get(0).getEmail();

        }

    }

    /**
     * Deletes the interest's existing link rows, then saves one live link per array element,
     * widening each int to a Long procedure id. Any failure is rethrown as a plain Exception that
     * keeps only the message.
     */
    public void updateProcedimientosAutorizados(Long interesadoId, int[] procedimientosAutorizados) throws Exception {
        List<NotificationInterestProcedure> l = new ArrayList<NotificationInterestProcedure>();
        StringBuffer query = new StringBuffer();
        List<Object> params = new ArrayList<Object>();

        DetachedCriteria criteria = DetachedCriteria.forClass(NotificationInterestProcedure.class);
        if (interesadoId != null && interesadoId != 0 && interesadoId.intValue() != -1) {
            criteria.add(Restrictions.eq("notifInterestId", interesadoId));
        }
        try {
            // Borramos todos los procedimientos autorizados.
            l = this.template.findByCriteria(criteria);
            // deleteAll is called only when there is something to remove.
            if ((l != null) && (l.size() > 0)) {
                this.template.deleteAll(l);
            }

            // Almacenamos los procedimientos autorizados recibidos en el parametro
            NotificationInterestProcedure notificationInterProcedures;
            // Rows are saved in array order; an empty array leaves the interest with no links.
            for (int i = 0; i < procedimientosAutorizados.length; i++) {
                notificationInterProcedures = new NotificationInterestProcedure();
                notificationInterProcedures.setDropped("0");
                notificationInterProcedures.setNotifInterestId(interesadoId);
                notificationInterProcedures.setProcedureId(new Long(procedimientosAutorizados[i]));
                this.template.save(notificationInterProcedures);
            }

        } catch (Exception error) {
            throw new Exception(error.getMessage());
        }
    }

    /**
     * Unlike buscarByCriteria in the link DAO, this does not filter on dropped, so dropped links
     * are returned too; a null or -1 id returns the links of every interest.
     */
    public List<NotificationInterestProcedure> getProcedimientosAutorizados(Long interesadoId) throws Exception {


        DetachedCriteria criteria = DetachedCriteria.forClass(NotificationInterestProcedure.class);
        if (interesadoId != null && interesadoId.intValue() != -1) {
            criteria.add(Restrictions.eq("notifInterestId", interesadoId));
        }
        List<NotificationInterestProcedure> lista = this.template.findByCriteria(criteria);

        return lista;
    }

    /**
     * Finds dropped procedures (dropped = 1) whose code contains proceduresCode, ignoring case, or
     * every dropped procedure when the code is null or empty; it logs and returns null on error.
     */
    private List<Procedures> buscarProcedimientosBorrados(String proceduresCode) {
        try {

            DetachedCriteria criteria = DetachedCriteria.forClass(Procedures.class);

            if (proceduresCode != null && !proceduresCode.equals("")) {
                criteria.add(Restrictions.like("notifProceduresCode", "%" + proceduresCode.toLowerCase() + "%").ignoreCase());
            }

            criteria.add(Restrictions.eq("dropped", 1));
            List<Procedures> lista = this.template.findByCriteria(criteria);
            return lista;

        } catch (Exception ex) {
            log.error("ERROR en NotificationProcedureDaoHibernate.findByCriteria " + ex.toString());
            return null;
        }
    }
}
