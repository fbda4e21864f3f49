/*
 * Resolves configuration parameters that can be set per client, entity, organization and
 * department, using SleConfigurationDao and falling back to ConfigurationManager; it also creates
 * and updates parameter rows. getStringArrayParameter resolves through the DAO and decodes JSON
 * arrays for multivalued rows. getParametersFromDB goes through getThroughCache, which keeps
 * Ehcache lists per client and per client plus entity, then picks the most specific row with
 * filterParams. Cache lifetimes are capped by two hour limits read at construction and shortened
 * by the earliest expiry in each list. The DAO and CacheManager are injected by setters.
 */
package es.seltedor.merlin.licitacion.commons.services.configuration;

import es.seltedor.common.util.commons.BasicTypesOperations;
import es.seltedor.common.util.commons.BasicValidations;
import es.seltedor.common.util.commons.DateOperations;
import es.seltedor.common.util.configuration.ConfigurationManager;
import es.seltedor.common.util.debug.DebugOperations;
import es.seltedor.common.util.exceptions.InternalErrorException;
import es.seltedor.merlin.commons.commons.ModelSession;
import es.seltedor.merlin.licitacion.commons.business.entities.configuration.DomainTypeEnum;
import es.seltedor.merlin.licitacion.commons.business.entities.configuration.SleConfiguration;
import es.seltedor.merlin.licitacion.commons.business.entities.configuration.repository.SleConfigurationDao;
import es.seltedor.merlin.licitacion.commons.exceptions.NoRollbackTransactional;
import es.seltedor.merlin.licitacion.exceptions.SleException;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;
import net.sf.json.JSONArray;
import net.sf.json.JSONSerializer;

import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Isolation;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public class ImplServiceMultilevelConfiguration implements
		ServiceMultilevelConfiguration {
	
	private static final Logger _log = Logger
			.getLogger(ImplServiceMultilevelConfiguration.class);
	
	/**
	 * When null, getStringArrayParameter and getParametersFromDB skip the database, and
	 * updateParametersFromDB returns 0.
	 */
	private SleConfigurationDao sleConfigurationDao = null;
	
	public void setSleConfigurationDao(SleConfigurationDao sleConfigurationDao) {
		this.sleConfigurationDao = sleConfigurationDao;
	}
	
	/**
	 * Optional; when null, getThroughCache resolves every lookup directly from the DAO.
	 */
	private CacheManager cacheManager = null;
	
	/**
	 * Defaults that createParameterDB applies when module, description or multivalued are passed
	 * as null.
	 */
	private static final String MODULE_DEF="SLE";
	private static final String DESCRIPTION_DEF="NA";
	private static final Boolean MULTIVALUED_DEF=Boolean.FALSE;
	
	
	public void setCacheManager(CacheManager cacheManager) {
		this.cacheManager = cacheManager;
	}
	
	/**
	 * Upper bounds, in hours, on how long the client-level and the client-plus-entity lists stay
	 * cached.
	 */
	private int defaultHoursCacheClId;
	private int defaultHoursCacheCaId;
	/**
	 * Both limits are read once from the ConfigurationManager for a null client id, with 37 and 3
	 * passed as defaults.
	 */
	public ImplServiceMultilevelConfiguration() {
		ConfigurationManager cfg = ConfigurationManager.getInstance(null);
		this.defaultHoursCacheClId = cfg.getIntegerParameter("ServiceMultilevelConfiguration.defaultHoursCacheClId", 37);
		this.defaultHoursCacheCaId = cfg.getIntegerParameter("ServiceMultilevelConfiguration.defaultHoursCacheCaId", 3);
	}
	
	/**
	 * Resolves the key through the DAO for the session's ids on onDate, with no module filter. Any
	 * failure is logged, and a missing row or null value takes the same path: ConfigurationManager
	 * is asked with defaultValue.
	 */
	public String[] getStringArrayParameter(String keyName,
			String[] defaultValue, String cfgClId, ModelSession modelSession,
			Date onDate) {
		
		boolean debug = _log.isDebugEnabled();
		// Timing runs only with debug logging on; otherwise both ends are 0 and the elapsed time
		// is 0.
		long swStart = debug ? System.currentTimeMillis() : 0;
		
		String clientId = null;
		String entityId = null;
		String organizationId = null;
		String departmentId = null;
		if (modelSession != null) {
			clientId = modelSession.getClientId();
			entityId = modelSession.getEntityId();
			organizationId = modelSession.getOrganizationId();
			departmentId = modelSession.getDepartmentId();
		}
		if (clientId == null) {
			clientId = cfgClId;
		}
		
		String[] result = null;
		
		try {
			if (sleConfigurationDao != null) {
				SleConfiguration param = sleConfigurationDao.resolve(keyName, null,
						clientId, entityId, organizationId, departmentId, onDate);
				if ((param != null) && (param.getParamValues()!= null)) {
					// A null multivalued flag counts as single-valued; text such as ["a","b"]
					// yields {"a","b"}, and text that is not a JSON array fails the cast and ends
					// in the catch below.
					if ((param.getMultivalued() != null) && (param.getMultivalued()) ) {
						JSONArray jsonObj=(JSONArray) JSONSerializer.toJSON(param.getParamValues());
						result=(String[])jsonObj.toArray(new String[jsonObj.size()]);					
					}else {
						result=new String[]{param.getParamValues()};
					}
				}
			}
		} catch (Throwable t) {
			_log.warn(new StringBuilder(".getStringArrayParameter(").
					append(keyName).
					append(") Error interno intentando recuperar parámetro. Se delegará directamente en ConfigurationManager..."), t);
		}
		
		// Reached when the DAO is unset, found nothing or failed.
		if (result == null) {
			ConfigurationManager cfg = ConfigurationManager.getInstance(clientId);
			result = cfg.getStringArrayParameter(keyName, defaultValue);
		}
		
		long swElapsed = (debug ? System.currentTimeMillis() : 0) - swStart;
		
		int resultLength = BasicTypesOperations.getSize(result);
		// Only empty results or lookups over 100 ms are logged.
		if (debug && (resultLength == 0 || swElapsed > 100)) {
			_log.debug(new StringBuilder(".getStringArrayParameter(").append(
					keyName).append(") END returning ").append(
					DebugOperations.toShortDebugString(result)).append(
					" elements in ").append(swElapsed).append(" ms."));
		}
		
		return result;
	}
	
	
	/**
	 * Returns the row for paramKey at the most specific level available. With no validOnDate and a
	 * cache manager, it merges the cached client and client-plus-entity lists and filters them. A
	 * given date, no cache manager, no lists, an exception or no filter match all lead to a direct
	 * DAO resolve for the date, or now, with moduleId.
	 */
	private SleConfiguration getThroughCache(String paramKey, String moduleId, String clId,
			   								 String entityId, String orgId, String deptId, Date validOnDate) throws InternalErrorException {
		
		// A given date bypasses the cache, because cached lists are loaded as valid at the moment
		// of the miss.
		boolean getFromDB = validOnDate != null;
		Date dtToCheck = (validOnDate != null) ? (validOnDate) : (new Date());
		SleConfiguration result = null;
		try {
			if (cacheManager != null && !getFromDB) {

				/*
				 * Selección secuencial de parámetros "Global" (para todos los
				 * usuarios)..
				 * 
				 * La caché se construye a dos niveles, uno a nivel de ClId y
				 * otro a nivel de CaId.
				 * 
				 * Para la resolución se intentarán recuperar primero todos los
				 * parámetros considerados globales del ClId. Luego se
				 * recuperarán los considerados globales del CaId. Finalmente se
				 * filtrarán los del ClId por su nivel de prioridad...
				 */

				// LEVEL GLOBAL.ClIid
				String cacheNameClId = "CFG{ClId}";
				// One entry per client id; a null clId gives the key "CFG{ClId=null}".
				String cacheKeyClId = "CFG{ClId=" + clId + "}";
				Cache c = cacheManager.getCache(cacheNameClId);
				// Caches are created on first use with the manager's default settings.
				if (c == null) {
					cacheManager.addCache(cacheNameClId);
					c = cacheManager.getCache(cacheNameClId);
				}

				List<SleConfiguration> lstParamsClId = null;
				if (c != null) {
					Element e = c.get(cacheKeyClId);
					if (e != null) {
						lstParamsClId = (List<SleConfiguration>) e.getValue();
					}
				}
				
				// A null list from the DAO is never stored, so the next call loads it again.
				if (lstParamsClId == null) {
					// Load global parameters for this clId:
					if (_log.isDebugEnabled()) {
						_log.debug(new StringBuilder(".getThroughCache(").
								append(paramKey).
								append(") Cache miss for clId=").
								append(clId).
								append(". Loading global params for this clId..."));
					}
					lstParamsClId = sleConfigurationDao
							.findAll(null, clId, null, null, null, dtToCheck);
					if ((c != null) && (lstParamsClId != null)) {
						// Lifetime is the smaller of the hours to the earliest expiry and
						// defaultHoursCacheClId, in seconds, with idle time at 75%. An expiry 10 h
						// away gives 36000 s to live and 27000 s idle; with no expiries, 37 h
						// gives 133200 s.
						int ttLiveClId = Math.min(getMinExpiryHours(lstParamsClId), defaultHoursCacheClId) * 3600; // cache seconds
						c.put(new Element(cacheKeyClId, lstParamsClId, Boolean.valueOf(false),
								Integer.valueOf(ttLiveClId * 75 / 100), Integer.valueOf(ttLiveClId)));
						if (_log.isDebugEnabled()) {
							_log.debug(new StringBuilder(".getThroughCache(").
									append(paramKey).
									append(") Cached ").
									append(lstParamsClId.size()).
									append(" global params for clId=").
									append(clId).
									append(" for ").
									append(ttLiveClId).
									append(" s."));
						}
					}
				}

				// LEVEL GLOBAL.CaId
				List<SleConfiguration> lstParamsEntity = null;
				// The entity level is consulted only when the session carries an entity id.
				if (entityId != null) {
					String cacheNameEntity = "CFG{CaId}";
					String cacheKeyEntity = "CFG{ClId=" + clId + ";CaId=" + entityId + "}";
					c = cacheManager.getCache(cacheNameEntity);
					if (c == null) {
						cacheManager.addCache(cacheNameEntity);
						c = cacheManager.getCache(cacheNameEntity);
					}
					if (c != null) {
						Element e = c.get(cacheKeyEntity);
						if (e != null) {
							lstParamsEntity = (List<SleConfiguration>) e.getValue();
						}
					}

					if (lstParamsEntity == null) {
						// Load global parameters for this clId and caId:
						if (_log.isDebugEnabled()) {
							_log.debug(new StringBuilder(".getThroughCache(").append(paramKey).append(") Cache miss for clId=").append(clId).append(" & caId=").append(entityId).append(". Loading global params for this clId,caId..."));
						}
						lstParamsEntity = sleConfigurationDao.findAll(null, clId, entityId, null, null, dtToCheck);
						if ((c != null) && (lstParamsEntity != null)) {
							// Same rule as the client level but capped by defaultHoursCacheCaId;
							// with the default 3 h and no expiries that is 10800 s to live and
							// 8100 s idle.
							int ttLiveCaId = Math.min(getMinExpiryHours(lstParamsEntity), defaultHoursCacheCaId) * 3600; // cache seconds
							c.put(new Element(cacheKeyEntity, lstParamsEntity, Boolean.valueOf(false),
									Integer.valueOf(ttLiveCaId * 75 / 100), Integer.valueOf(ttLiveCaId)));
							if (_log.isDebugEnabled()) {
								_log.debug(new StringBuilder(".getThroughCache(").append(paramKey).append(") Cached ").append(lstParamsEntity.size()).append(" global params for clId=").append(clId).append(" & caId=").append(entityId).append(" for ").append(ttLiveCaId).append(" s."));
							}
						}
					}
				}

				// True when the client list is null and the entity list is null or was never
				// loaded.
				if (lstParamsClId == null && lstParamsEntity == null) {
					// Impossible to cache => Delegate in DB...
					getFromDB = true;
				} else {

					// Entity rows go first, so when a client-list row lands on the same level in
					// filterParams, it comes later and replaces the entity row.
					List lstParams = new ArrayList(BasicTypesOperations.getSize(lstParamsClId)
							+ BasicTypesOperations.getSize(lstParamsEntity));
					if (lstParamsEntity != null) {
						lstParams.addAll(lstParamsEntity);
					}

					if (lstParamsClId != null) {
						lstParams.addAll(lstParamsClId);
					}

					// filterParams may return null, which sends the lookup on to the DAO below.
					result = filterParams(lstParams, paramKey, clId, entityId, orgId, deptId);
				}
			} else {
				// There is no cache => Delegate in DB...
				getFromDB = true;
			}
		} catch (Throwable t) {
			_log.warn(new StringBuilder(".getThroughCache(").
					append(paramKey).
					append(") Error interno intentando recuperar parámetro de la caché. Se recuperará directamente de la BD, ficheros (sin caché)..."), t);
			// Any cache or DAO failure above is logged and the direct resolve below runs.
			getFromDB = true;
		}

		// Errors from this resolve are not caught here and reach the caller.
		if (result == null) {
			if (_log.isDebugEnabled()) {
				_log.debug(new StringBuilder(".getThroughCache(").append(paramKey).append(") Resolving from BD..."));
			}
			result = sleConfigurationDao.resolve(paramKey,
					moduleId, clId, entityId, orgId, deptId, dtToCheck);
		}

		return result;
	}
	
	/**
	 * Returns the absolute hour count from DateOperations.differenceInHours for the earliest
	 * activeUpTo in the list, or Integer.MAX_VALUE when the list is empty or no row has an expiry,
	 * so callers' min() then keeps their default.
	 */
	private int getMinExpiryHours(List<SleConfiguration> lstParamsEntity) {
		int result = Integer.MAX_VALUE;
		
		Date minExpiryDate = null;
		if (BasicValidations.hasElements(lstParamsEntity)) {
			for (Iterator<SleConfiguration> iterator = lstParamsEntity.iterator(); iterator.hasNext();) {
				SleConfiguration next = iterator.next();
				if ((next != null) && (next.getActiveUpTo() != null) && ((minExpiryDate == null) || (next.getActiveUpTo().before(minExpiryDate)) ) ) {
					minExpiryDate = next.getActiveUpTo();
				}
			}
			
			if (minExpiryDate != null) {
				// The min with Integer.MAX_VALUE keeps the long inside int range before the cast.
				result = (int) Math.min(result, Math.abs(DateOperations.differenceInHours(minExpiryDate, null)));
			}
		}
		
		return result;
	}
	

    /**
     * Picks the row for paramKey that best fits the caller: department, then organization, entity,
     * client, and last a row with no ids at all. A lone row is taken without checking ids. A
     * non-empty paramKey must match the chosen row's key ignoring case, or the result is null.
     */
    private SleConfiguration filterParams(List<SleConfiguration> lst, String paramKey, String clId, String entityId, String orgId, String deptId){
        SleConfiguration result = null;

        int lstSize = BasicTypesOperations.getSize(lst);
        // The key check at the end still applies to this single row.
        if (BasicValidations.hasOnlyOneElement(lst)) {
            /*
             * If there is only one param, then let's assume is the right one.
             */
            result = (SleConfiguration) lst.get(0);
        } else if (lstSize > 0) {

            /*
             * If there is more tan one param, then let's find the most suitable one.
             */
        	
        	SleConfiguration onDept=null;
        	SleConfiguration onOrg=null;
        	SleConfiguration onEntity=null;
        	SleConfiguration onConfig=null;
        	SleConfiguration onDefault=null;

            // Within each level a later row overwrites an earlier one, so the last qualifying row
            // in the list wins.
            for (Iterator<SleConfiguration> iterator = lst.iterator(); iterator.hasNext();) {
                SleConfiguration next = iterator.next();

                boolean sameConfig = BasicTypesOperations.equals(clId, next.getClId());
                boolean sameEntity = sameConfig && BasicTypesOperations.equals(entityId, next.getCaId());
                boolean sameOrg = sameEntity && BasicTypesOperations.equals(orgId,next.getOrganizationId());
                // Each flag requires all coarser ones, so sameDept implies client, entity and
                // organization match too.
                boolean sameDept = sameOrg && BasicTypesOperations.equals(deptId,next.getDepartmentId());
                boolean sameParam = BasicTypesOperations.equals(paramKey, next.getParamKey());

                if (sameParam){
                	/*
                	 * Begin by choose by best dept matching
                	 */
                	if (sameDept){
                		// With caller ids clId C, entity E and no organization or department, a
                		// row C,E,null,null matches here because the missing ids compare equal.
                		onDept=next;
                		continue;
                	}
                	/*
                	 * Choose by best organizationId matching
                	 */
                	if (sameOrg && next.getDepartmentId()==null){
                		// A coarser-level row must leave the finer ids empty; a row for another
                		// department of the same organization fails every branch and is skipped.
                		onOrg=next;
                		continue;
                	}
                	/*
                	 * Choose by best entityId matching
                	 */
                	if (sameEntity && (next.getOrganizationId()==null && next.getDepartmentId()==null)){
                		onEntity=next;
                		continue;
                	}
                	/*
                	 * Choose by best configId matching
                	 */
                	if (sameConfig && (next.getCaId()==null && next.getOrganizationId()==null && next.getDepartmentId()==null)){
                		onConfig=next;
                		continue;
                	}
                	/*
                	 * Choose the default value.
                	 */
                	if (next.getClId()==null && next.getCaId()==null && next.getOrganizationId()==null && 
                			next.getDepartmentId()==null){
                		onDefault=next;
                		continue;
                	}
                }
            }
            
            /*
             * Select the best match
             */
            if (result==null && onDept!=null)
            	result=onDept;
            if (result==null && onOrg!=null)
            	result=onOrg;
            if (result==null && onEntity!=null)
            	result=onEntity;
            // The else branch falls back to onDefault only when nothing finer matched; it may
            // itself be null.
            if (result==null && onConfig!=null)
            	result=onConfig;
            else if (result==null)
            	result=onDefault;
        }

        // When paramKey counts as empty, whatever was chosen is returned without the key check.
        if (BasicValidations.isEmpty(paramKey)) {
            return result;
        } else {
            if ((result != null) && (result.getParamKey().equalsIgnoreCase(paramKey))) {
                return result;
            } else {
                return null;
            }
        }
    }


	/**
	 * Read-only transaction. Resolves through getThroughCache with the session ids, the client
	 * falling back to cfgClId, and onDate. Returns null when the DAO is unset, nothing matches or
	 * anything fails; defaultValue is not used and there is no ConfigurationManager fallback here.
	 */
	@Transactional(propagation = Propagation.REQUIRED, isolation = Isolation.READ_COMMITTED, 
					noRollbackFor = NoRollbackTransactional.class, rollbackFor = Throwable.class, readOnly = true)
	public SleConfiguration getParametersFromDB(String keyName,
			String[] defaultValue, String cfgClId, ModelSession modelSession,
			Date onDate) {
		if (_log.isDebugEnabled()) {
			_log.debug(new StringBuffer("getParametersFromDB() INICIO ") );
		}
		String clientId = null;
		String entityId = null;
		String organizationId = null;
		String departmentId = null;
		if (modelSession != null) {
			clientId = modelSession.getClientId();
			entityId = modelSession.getEntityId();
			organizationId = modelSession.getOrganizationId();
			departmentId = modelSession.getDepartmentId();
		}
		if (clientId == null) {
			clientId = cfgClId;
		}
		
		SleConfiguration salida = null;
		
		try {
			if (sleConfigurationDao != null) {
				if (_log.isDebugEnabled()) {
					_log.debug(new StringBuffer("getParametersFromDB() Buscando en BD "));
				}
				// A null onDate may be served from the cache; a given date reads the DAO directly.
				SleConfiguration param = getThroughCache(keyName, null, clientId, entityId, organizationId, departmentId, onDate);
				if ((param != null) ) {
					salida=param;
				}
			}
		} catch (Throwable t) {
			_log.warn(new StringBuilder(".getParameterFromDB(").
					append(keyName).
					append(") Error interno intentando recuperar parámetro. Se delegará directamente en ConfigurationManager..."), t);
		}
		
		if (_log.isDebugEnabled()) {
			_log.debug(new StringBuffer("getParametersFromDB() FIN ") );
		}
		
		return salida;
	
	
	}
	
	/**
	 * Loads the row by id, replaces its value, and replaces activeUpTo only when fechaCaducidad is
	 * non-null, then returns the DAO's update result. An unknown id or unset DAO returns 0. Any
	 * failure is logged and rethrown as an SleException carrying only a message. Cached lists are
	 * not touched, so cached reads can show the old value until their entries expire.
	 */
	@Transactional(propagation = Propagation.REQUIRED, isolation = Isolation.READ_COMMITTED, 
			noRollbackFor = NoRollbackTransactional.class, rollbackFor = Throwable.class, readOnly = false)
	public int updateParametersFromDB(Long oidParametro, String valor, Date fechaCaducidad) throws SleException  {
		if (_log.isDebugEnabled()) {
			_log.debug(new StringBuffer("updateParametersFromDB() INICIO: ")
					.append(oidParametro));
		}
		int salida=0;
		try{
			if (sleConfigurationDao != null) {
				SleConfiguration param = sleConfigurationDao.retrieve(oidParametro);
				if (param!=null){
					param.setParamValues(valor);
					if (fechaCaducidad!=null)
						param.setActiveUpTo(fechaCaducidad);
					salida=sleConfigurationDao.update(param);///////hay que comprobar que se haya actualiazdo
				}
			}
		} catch (Throwable t) {
			_log.warn(new StringBuilder(".updateParametersFromDB(").
					append(oidParametro).
					append(") Error interno intentando actualizar parámetro. "), t);
			throw new SleException(new StringBuilder(".updateParametersFromDB(").
					append(oidParametro).
					append(") Error interno intentando actualizar parámetro. ").toString());
		}
	
	
		if (_log.isDebugEnabled()) {
			_log.debug(new StringBuffer("updateParametersFromDB() FIN ") );
		}
		return salida;
	}
	
	
	/**
	 * Builds a new row at the session's levels and returns the id from the DAO; DAO failures are
	 * logged and rethrown as SleException. Null module, description and multivalued become SLE, NA
	 * and false, and a null activeFrom becomes now.
	 */
	@Transactional(propagation = Propagation.REQUIRED, isolation = Isolation.READ_COMMITTED, 
			noRollbackFor = NoRollbackTransactional.class, rollbackFor = Throwable.class, readOnly = false)
	public Long createParameterDB(String value, String name, String module,
			Integer domain, String description, Date activeFrom,
			Date activeTo, Boolean multivalued,
			String cfgClId, ModelSession modelSession) throws SleException {
		
		if (_log.isDebugEnabled()) {
			_log.debug(new StringBuffer("createParameterDB() INICIO: "));
		}
		Long salida=null;
		
		String clientId = null;
		String entityId = null;
		String organizationId = null;
		String departmentId = null;
		if (modelSession != null) {
			clientId = modelSession.getClientId();
			entityId = modelSession.getEntityId();
			organizationId = modelSession.getOrganizationId();
			departmentId = modelSession.getDepartmentId();
		}
		if (clientId == null) {
			clientId = cfgClId;
		}
		
		// With no session, entity, organization and department stay null, giving a client-level
		// row, or a fully global one if cfgClId is null too.
		SleConfiguration param = new SleConfiguration();
		param.setCaId(entityId);
		param.setClId(clientId);
		param.setOrganizationId(organizationId);
		param.setDepartmentId(departmentId);
		param.setParamValues(value);
		param.setParamKey(name);
		// domain must be non-null; 1 selects DECIMAL_NUM and any other value FREE.
		if  (domain.equals(new Integer(1)))
			param.setDomainType(DomainTypeEnum.DECIMAL_NUM);
		else
			param.setDomainType(DomainTypeEnum.FREE);
		param.setModuleId(module!=null ? module : MODULE_DEF);
		param.setDescription(description!=null ? description  : DESCRIPTION_DEF);
		if (activeFrom==null)
			param.setActiveFrom(new Date());
		else
			param.setActiveFrom(activeFrom);
		param.setActiveUpTo(activeTo);
		param.setCreationDate(new Date());
		if (multivalued!=null)
			param.setMultivalued(multivalued);
		else 
			param.setMultivalued(MULTIVALUED_DEF);
		try {
			if (_log.isDebugEnabled()) {
				_log.debug(new StringBuffer("createParameterDB() Llamando al DAO para crear el registro "));
			}
			salida=sleConfigurationDao.create(param);//////comprobar que se ha creado...otro tipo de respuesta
		}catch (Throwable t) {
					_log.warn(new StringBuilder(".createParameterDB(").
							append(") Error interno intentando crear parámetro. "), t);
					throw new SleException(new StringBuilder(".createParameterDB(").
								append(") Error interno intentando crear parámetro. ").toString());
		}	
		if (_log.isDebugEnabled()) {
			_log.debug(new StringBuffer("createParameterDB() FIN"));
		}	
		return salida; //si hay algun error lanzar la excepcion
	}
	

	

}
