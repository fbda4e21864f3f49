/*
 * Stores and queries notification areas through a Spring HibernateTemplate, which must be injected
 * with setTemplate before any method runs, since every method uses it without a null check.
 * Creation sets dropped to "0", and deletion only changes that marker to "1" and updates the row,
 * so records stay in the database. Both search methods keep only rows whose dropped is 0. One
 * search builds a Criteria query and returns entities; the other builds an HQL join with
 * department tables and copies selected fields into NotificationAreaVO objects.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.notificationarea.repository;

import es.seltedor.merlin.licitacion.commons.business.entities.departments.Departments;
import es.seltedor.merlin.licitacion.commons.business.entities.notificationarea.NotificationArea;
import es.seltedor.merlin.licitacion.commons.exceptions.RegistroNoEncontradoException;
import es.seltedor.merlin.licitacion.commons.vo.notificacion.NotificationAreaVO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateTemplate;

public class NotificationAreaDaoHibernate implements NotificationAreaDao {
    protected final Logger log = Logger.getLogger(getClass());

    /**
     * Set by setTemplate and null until then, so any DAO call made before injection throws
     * NullPointerException.
     */
    private HibernateTemplate template;
    public NotificationAreaDaoHibernate() {
        super();
    }

    public void setTemplate(HibernateTemplate template) {
        this.template = template;
    }

    /**
     * Builds the entity in memory, fills it from the arguments and saves it; dropped starts at "0"
     * so the new area is visible to both searches.
     */
    public NotificationArea create(String esAreaName,String areaUrl,String areaFile,String areaInterested, String areaRecordManager,String email) throws SQLException {
        NotificationArea entity =new NotificationArea();
        entity.setEsAreaName(esAreaName);
        entity.setAreaUrl(areaUrl);
        entity.setAreaFile(areaFile);
        entity.setAreaInterested(areaInterested);
        entity.setAreaRecordManager(areaRecordManager);
        entity.setEmail(email);
        entity.setDropped("0");
        template.save(entity);
        return entity;
    }

    public NotificationArea findByPrimaryKey(Long notificationAreaId)throws RegistroNoEncontradoException {
        String[] parametros={"area"};
        Object[] valores={notificationAreaId};
        NotificationArea result=null;
        // The not-found throw sits inside this try, so the catch below catches it and replaces it
        // with a new exception that has the same message. Any other failure, such as a query error
        // or a failed cast, also reaches the caller as RegistroNoEncontradoException after its
        // message is logged at info level.
        try {
            List<?> lista = template.findByNamedQueryAndNamedParam("findNotificationAreaByPrimaryKey", parametros, valores);
            if (lista.isEmpty()) {
                throw new RegistroNoEncontradoException("No encontrado NotificationArea por clave primaria ",notificationAreaId.toString());
            }else {
                // If the named query returns several rows, only the first is used.
                result = (NotificationArea) lista.get(0);
            }
        }catch (Exception ex) { 
            log.info(ex.getMessage());
            throw new RegistroNoEncontradoException("No encontrado NotificationArea por clave primaria ",notificationAreaId.toString());
        }
        
        return result;
    }

    public void update(NotificationArea objeto) {
        template.update(objeto);
    }

    /**
     * Soft delete: the row is kept and only dropped becomes "1", which excludes it from both
     * searches.
     */
    public void delete(NotificationArea objeto) {
        objeto.setDropped("1");
        template.update(objeto);
    }

    public List<NotificationArea> findByCriteria(Long notifAreaId, String esAreaName,String areaUrl,String areaFile,String areaInterested, String areaRecordManager) throws Exception {

        try {
            DetachedCriteria criteria = DetachedCriteria.forClass(NotificationArea.class);
            // A null id or -1 means no id filter, so callers can pass -1 to mean any area.
            if(notifAreaId!=null&&notifAreaId.intValue()!=-1)
            criteria.add(Restrictions.eq("notifAreaId",notifAreaId));
            // Each text filter is skipped when it is null or empty; otherwise it matches anywhere
            // in the column, ignoring case, e.g. "norte" becomes like '%norte%'.
            if(esAreaName!=null&&!esAreaName.equals(""))
            criteria.add(Restrictions.like("esAreaName", "%"+esAreaName+"%").ignoreCase());
            if(areaUrl!=null&&!areaUrl.equals(""))
            criteria.add(Restrictions.like("areaUrl", "%"+areaUrl+"%").ignoreCase());
            if(areaFile!=null&&!areaFile.equals(""))
            criteria.add(Restrictions.like("areaFile", "%"+areaFile+"%").ignoreCase());
            if(areaInterested!=null&&!areaInterested.equals(""))
            criteria.add(Restrictions.like("areaInterested", "%"+areaInterested+"%").ignoreCase());
            // Unlike the other text filters, areaRecordManager is compared with plain equality,
            // without wildcards or ignoreCase.
            if(areaRecordManager!=null&&!areaRecordManager.equals(""))
            criteria.add(Restrictions.eq("areaRecordManager", areaRecordManager));
            criteria.add(Restrictions.eq("dropped", "0"));
            // Results come back in descending order of esAreaName.
            criteria.addOrder(Order.desc("esAreaName"));
            List<NotificationArea> lista = template.findByCriteria(criteria);
            return lista;
        } catch (Exception ex) {
            log.error("ERROR en NotificactionAreaDaoHibernate.findAll " + ex.toString());
            throw ex;
        }

    }
    
    
    public List<NotificationAreaVO> findNotificationAreaBy(String departamento, String nombre, String url, String expediente, String interesado) {
        List<Object> params = new ArrayList<Object>();
        List<NotificationAreaVO> resultado = new ArrayList<NotificationAreaVO>();
        StringBuffer query = new StringBuffer();
        
        // The join goes through NotificationDepartmentArea and requires the department,
        // organization and CA identifiers to match together. An area without such a link is not
        // returned, and an area linked to several departments yields one row per department.
        query.append("select na,d from NotificationArea as na, NotificationDepartmentArea as nda, Departments as d where na.notifAreaId=nda.notifAreaId");
        query.append(" and nda.departmentId=d.codDepartamento");
        query.append(" and nda.organizationId=d.codOrganismo");
        query.append(" and nda.caId=d.cifEntidad");
        
        // Each optional filter appends its condition and its parameter together, which keeps the
        // parameter list in the same order as the ? placeholders.
        if (departamento !=null && !departamento.equals("")){
            query.append(" and d.codDepartamento like ?");
            params.add(departamento);
        }
        // Name and URL are uppercased, wrapped in % and compared against the uppercased column,
        // e.g. "obras" becomes "%OBRAS%".
        if (nombre !=null && !nombre.equals("")){
            query.append(" and upper(na.esAreaName) like ?");
            params.add("%" + nombre.toUpperCase() + "%");
        }
        if (url !=null && !url.equals("")){
            query.append(" and upper(na.areaUrl) like ?");
            params.add("%" + url.toUpperCase() + "%");
        }
        
        // Department, file and interested values are passed as given, so they match exactly unless
        // the caller includes its own wildcards.
        if(expediente != null && !expediente.equals("")){
            query.append(" and na.areaFile like ?");
            params.add(expediente);
        }
        if(interesado != null && !interesado.equals("")){
            query.append(" and na.areaInterested like ?");
            params.add(interesado);
        }
        // Only areas with dropped 0 are listed.
        query.append(" and na.dropped=0");
        List<Object> lista = (List<Object>) template.find(query.toString(), params.toArray());
        
        Iterator it = lista.iterator();

        while(it.hasNext()){
            NotificationAreaVO naVO = new NotificationAreaVO();
            // Each result row is an Object[] in select order, with the area at index 0 and the
            // department at index 1.
            Object[] row = (Object[]) it.next();

            NotificationArea na = (NotificationArea)row[0];
            Departments d = (Departments)row[1];
            
            // Only id, name, department denomination and record manager are copied; the area's
            // other fields do not reach the VO.
            naVO.setId(na.getNotifAreaId());
            naVO.setNombre(na.getEsAreaName());
            naVO.setDepartamento(d.getDenomDepartamentoES());
            naVO.setAreaRecordManager(na.getAreaRecordManager());
            
            resultado.add(naVO);

        }


        // Empty list when nothing matches.
        return resultado;

    }
    
}
