package es.seltedor.merlin.licitacion.commons.business.entities.configuration.repository;

import es.seltedor.common.util.commons.BasicTypesOperations;
import es.seltedor.common.util.commons.BasicValidations;
import es.seltedor.common.util.exceptions.InternalErrorException;
import es.seltedor.common.util.persistance.springhibernate.SimpleSpringHibernateDao;
import es.seltedor.merlin.licitacion.commons.business.entities.configuration.SleConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * Spring+Hibernate implementation of a {@link SleConfigurationDao}.
 *
 */
public class SleConfigurationDaoHibernate extends SimpleSpringHibernateDao<SleConfiguration, Long> 
        implements SleConfigurationDao {
    
    private static final Logger _log = Logger.getLogger(SleConfigurationDaoHibernate.class);

    public SleConfigurationDaoHibernate() {
        super(SleConfiguration.class, Long.class);
    }
    
    @Override
    public void initializeHeavyFields(SleConfiguration object) {
    }

    @Override
    public List<SleConfiguration> findUsefulFor(
            final String paramKey, final String moduleId, final String clId, final String entityId, 
            final String orgId, final String deptId, final Date validOnDate)
            throws InternalErrorException {
        List<Criterion> sc = new ArrayList<Criterion>();
        
        // Parameter is mandatory
        sc.add(Restrictions.eq("paramKey", paramKey));
        // Validity range if any
        if (validOnDate!=null) {
            sc.add(Restrictions.or(
                            Restrictions.isNull("activeFrom"),
                            Restrictions.le("activeFrom", validOnDate)));
            sc.add(Restrictions.or(
                            Restrictions.isNull("activeUpTo"),
                            Restrictions.ge("activeUpTo", validOnDate)));
            
        }
        
        // MODULE
        if (!BasicValidations.isEmpty(moduleId)) {
            sc.add(Restrictions.eq("moduleId", moduleId).ignoreCase());
        }

        // Level 1: Apply for an specific EF, or for all EF's without sub-level scope
        if (!BasicValidations.isEmpty(clId)) {
            sc.add(
                Restrictions.or(
                    Restrictions.eq("clId", clId), // Configuration for this EF
                    Restrictions.and(
                        Restrictions.isNull("clId"), // Configuration in all EF's
                        Restrictions.and(
                            Restrictions.isNull("caId"), // Without any scope below
                                Restrictions.and(
                                    Restrictions.isNull("organizationId"), // Without any scope below
                                    Restrictions.isNull("departmentId")) // Without any scope below
                    ))));
            
            // Previous criterias match the configuration criteria, so next ones
            // should brings a more nested configuration, else should be retrieved
            // by filterParams method
                
            // Level 2: Apply for an specific entity, or for this EF without sub-level scope
            if (!BasicValidations.isEmpty(entityId)) {
                sc.add(
                    Restrictions.or(
                        Restrictions.eq("caId", entityId), // Configuration for this entity
                        Restrictions.and(
                            Restrictions.or(Restrictions.eq("clId", clId), Restrictions.isNull("clId")), // Configuration for this EF (or all EF's)...
                            Restrictions.and(
                                Restrictions.isNull("caId"), // Configuration in all entities...
                                Restrictions.and(
                                    Restrictions.isNull("organizationId"), // Without any scope below
                                    Restrictions.isNull("departmentId")) // Without any scope below
                    ))));
            
                // Previous criterias match the configuration criteria, so next ones
                // should brings a more nested configuration, else should be retrieved
                // by filterParams method

                // Level 2.5: Apply for an specific organization, or for this EF and entity without sub-level scope
                if (!BasicValidations.isEmpty(orgId)) {
                    sc.add(
                        Restrictions.or(
                            Restrictions.eq("organizationId", orgId), // Configuration for this organization
                            Restrictions.and(
                                Restrictions.or(Restrictions.eq("clId", clId), Restrictions.isNull("clId")), // Configuration for this EF (or all EF's)...
                                Restrictions.and(
                                    Restrictions.or(Restrictions.eq("caId", entityId), Restrictions.isNull("caId")), // Configuration for this entity (or all entities)...
                                    Restrictions.and(
                                        Restrictions.isNull("organizationId"), // Without any scope below
                                        Restrictions.isNull("departmentId")) // Without any scope below
                    ))));

                        // Previous criterias match the configuration criteria, so next ones
                        // should brings a more nested configuration, else should be retrieved
                        // by filterParams method

                        // Level 3: Apply for an specific department
                        if (!BasicValidations.isEmpty(deptId)) {
                            sc.add(
                                Restrictions.or(
                                    Restrictions.eq("departmentId", deptId), // Configuration for this ORG/DEPT
                                    Restrictions.or(
                                        Restrictions.and(
                                            Restrictions.eq("clId", clId), // Configuration for this EF
                                            Restrictions.and(
                                                Restrictions.eq("caId", entityId),
                                                Restrictions.and(
                                                    Restrictions.eq("organizationId", orgId),
                                                    Restrictions.isNull("departmentId")))),
                                        Restrictions.and(
                                            Restrictions.or(Restrictions.eq("clId", clId), Restrictions.isNull("clId")), // Configuration for this EF (or all EF's)
                                            Restrictions.and(
                                                Restrictions.or(Restrictions.eq("caId", entityId), Restrictions.isNull("caId")),
                                                Restrictions.and(
                                                    Restrictions.isNull("organizationId"),
                                                    Restrictions.isNull("departmentId")))))));

                        }
                }
            }
        } else {
            // Without EF only the default configuration applies
            sc.add(
                Restrictions.and(
                    Restrictions.isNull("clId"),
                    Restrictions.and(
                        Restrictions.isNull("caId"),
                            Restrictions.and(
                                Restrictions.isNull("organizationId"), 
                                Restrictions.isNull("departmentId")))));
        }

        List<Order> oc = Arrays.asList(
            new Order[] {
                Order.asc("departmentId"),
                Order.asc("organizationId"),
                Order.asc("caId"),
                Order.asc("clId")});

        return simpleFindBy(sc, oc, 0, -1);
    }
    
    @Override
    public List<SleConfiguration> findAll(
            final String moduleId, final String clId, final String entityId, final String orgId, final String deptId, final Date validOnDate) 
            throws InternalErrorException {
        List<Criterion> sc = new ArrayList<Criterion>();
        
        // Validity range
        if (validOnDate!=null) {
            sc.add(Restrictions.le("activeFrom", validOnDate));
            sc.add(Restrictions.or(
                            Restrictions.isNull("activeUpTo"),
                            Restrictions.ge("activeUpTo", validOnDate)));
        }
        
        // MODULE
        if (!BasicValidations.isEmpty(moduleId)) {
            sc.add(Restrictions.eq("moduleId", moduleId).ignoreCase());
        }
        // EF
        if (!BasicValidations.isEmpty(clId)) {
            sc.add(
                Restrictions.eq("clId", clId));
            // ENTITY
            if (!BasicValidations.isEmpty(entityId)) {
                sc.add(Restrictions.eq("caId", entityId));
                // ORGANIZATION
                if (!BasicValidations.isEmpty(orgId)) {
                    sc.add(Restrictions.eq("organizationId", orgId));
                    // DEPARTMENT
                    if (!BasicValidations.isEmpty(deptId)) {
                        sc.add(Restrictions.eq("departmentId", deptId));
                    }
                }
            }
        }

        List<Order> oc = Arrays.asList(
            new Order[] {
                Order.asc("departmentId"),
                Order.asc("organizationId"),
                Order.asc("caId"),
                Order.asc("clId")});

        return simpleFindBy(sc, oc, 0, -1);
    }
    
    @Override
    public SleConfiguration resolve (
            String paramKey, String moduleId, String clId, String entityId, String orgId, String deptId, Date validOnDate)
            throws InternalErrorException {
	    if (validOnDate==null) validOnDate = new Date();
        // Search for hierarchic parameter values
        SleConfiguration result = null;
        List<SleConfiguration> lst = 
                findUsefulFor(paramKey, moduleId, clId, entityId, orgId, deptId, validOnDate);
        result = 
                filterParams(lst, clId, entityId, orgId, deptId);
        
        _log.debug(
                new StringBuilder(".resolve(")
                    .append(paramKey).append(", ")
                    .append(moduleId).append(", ")
                    .append(clId).append(", ")
                    .append(entityId).append(", ")
                    .append(orgId).append(", ")
                    .append(deptId).append(", ")
                    .append(validOnDate)
                    .append(") END returning ")
                    .append(result));
        return result;
    }
    
    /**
     * Method that filters a list answering to query by this DAO using clId, entityId,
     * orgId and deptId to choose. This methods only works when returned list comes from a query
     * to obtain the entries that can be used in a level. So, ALLOWS NULL VALUES IN THE PARAMETERS.
     *
     * @param lst an already selected list with candidates
     * @param clId EF id
     * @param entityId Entity Id
     * @param orgId Organization id
     * @param deptId Department id
     *
     * @return the most specific {@link SleConfiguration} found, or null
     */
    private SleConfiguration filterParams(List<SleConfiguration> lst, String clId, String entityId, String orgId, String deptId) {
        SleConfiguration result = null;
        int lstSize = BasicTypesOperations.getSize(lst);
        if (BasicValidations.hasOnlyOneElement(lst)) {
            result = lst.get(0);
        } else if (lstSize>0) {
            // There can be at maximum 5 hierarchy levels for parameter values
            // 1) Default level for all EF's
            // 2) EF level
            // 3) Entity level
            // 4) Organization level
            // 5) Department level
            SleConfiguration onDept = null;
            SleConfiguration onOrg = null;
            SleConfiguration onEntity = null;
            SleConfiguration onConfig = null;
            SleConfiguration onDefault = null;
            Iterator<SleConfiguration> iterator = lst.iterator();
            while (iterator.hasNext()) {
                SleConfiguration next = iterator.next();
                boolean sameConfig = BasicTypesOperations.equals(clId, next.getClId());
                boolean sameEntity = sameConfig && BasicTypesOperations.equals(entityId, next.getCaId());
                boolean sameOrg = sameEntity && BasicTypesOperations.equals(orgId, next.getOrganizationId());
                boolean sameDept = sameOrg && BasicTypesOperations.equals(deptId, next.getDepartmentId());

                if (sameDept) {
                    onDept = next;
                } else if (sameOrg && next.getDepartmentId()==null) {
                    onOrg = next;
                } else if (sameEntity && next.getOrganizationId()==null && next.getDepartmentId()==null) {
                    onEntity = next;
                } else if (sameConfig && next.getCaId()==null && next.getOrganizationId()==null && next.getDepartmentId()==null) {
                    onConfig = next;
                }
                else if (next.getClId()==null && next.getCaId()==null && next.getOrganizationId()==null && next.getDepartmentId()==null) {
                    onDefault = next;
                }
            }
            // Apply loop from low level entries to high level entries
            if (result==null && onDept!=null) {
                result = onDept;
            }
            if (result==null && onOrg!=null) {
                result = onOrg;
            }
            if (result==null && onEntity!=null) {
                result = onEntity;
            }
            if (result==null && onConfig!=null) {
                result = onConfig;
            }
            // The default or base configuration has the lowest priority
            if (result==null) {
                result = onDefault;
            }
        }        
        return result;
    }

}
