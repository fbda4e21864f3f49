/*
 * Implements the calls-for-tenders data access on top of Spring's HibernateTemplate. It covers key
 * lookups, creating and updating CallForTenders entities, and many HQL searches that return either
 * entities or value objects for screens and scheduled notices. Most searches build an HQL string
 * and a positional parameter list side by side, appending each placeholder and its value together
 * so both stay in the same order. The shared search path runs from a CallForTenderSearch through
 * one of the two generateHql builders into montarFiltrosWhere, which adds where/and conditions
 * through getPreffixWhereAnd. Submitted-offer rows are mapped by
 * toDatosBasicosLicitacionOfertaPresentadaVO, which needs the injected tokenizer and status DAO,
 * so the template, tokenizer and status DAO must all be set through their setters before the query
 * methods run.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.callfortenders.repository;

import es.seltedor.common.util.commons.BasicTypesOperations;
import es.seltedor.common.util.commons.BasicValidations;
import es.seltedor.common.util.commons.DateOperations;
import es.seltedor.common.util.commons.OrderDirectionEnum;
import es.seltedor.common.util.commons.StringOperations;
import es.seltedor.common.util.debug.DebugOperations;
import es.seltedor.common.util.hibernate.HibernateOperations;
import es.seltedor.merlin.contratistas.commons.bussines.entities.CallStatus;
import es.seltedor.merlin.contratistas.commons.bussines.entities.ContractType;
import es.seltedor.merlin.contratistas.commons.bussines.entities.dao.CallStatusDao;
import es.seltedor.merlin.licitacion.commons.business.entities.callfortenders.CallForTenderSearch;
import es.seltedor.merlin.licitacion.commons.business.entities.callfortenders.CallForTenders;
import es.seltedor.merlin.licitacion.commons.business.entities.contracts.Contracts;
import es.seltedor.merlin.licitacion.commons.business.entities.operation.TypeFilterEnum;
import es.seltedor.merlin.licitacion.commons.business.entities.tenderlots.TenderLots;
import es.seltedor.merlin.licitacion.commons.business.entities.tenders.Tenders;
import es.seltedor.merlin.licitacion.commons.exceptions.RegistroNoEncontradoException;
import es.seltedor.merlin.licitacion.commons.utils.ApplicationContextProvider;
import es.seltedor.merlin.licitacion.commons.utils.Propiedades;
import es.seltedor.merlin.licitacion.commons.utils.TokenizerGeneratorHelper;
import es.seltedor.merlin.licitacion.commons.utils.adaptadores.Adaptador;
import es.seltedor.merlin.licitacion.commons.utils.adaptadores.FactoriaAdaptador;
import es.seltedor.merlin.licitacion.commons.vo.aperturaPlicas.AperturaPlicasVO;
import es.seltedor.merlin.licitacion.commons.vo.expediente.ExpedienteVO;
import es.seltedor.merlin.licitacion.commons.vo.licitacion.DatosBasicosLicitacionOfertaPresentadaVO;
import es.seltedor.merlin.licitacion.commons.vo.licitacion.LicitacionVO;
import es.seltedor.merlin.licitacion.exceptions.SleException;

import java.math.BigInteger;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 * Implementación dependiente del modelo de persistencia de los convocatorias.
 */
public class CallForTendersDaoHibernate implements CallForTendersDao{

	/** 
	 * Objeto para logs log4j.
	 */
	private static Logger _log = Logger.getLogger(CallForTendersDaoHibernate.class);
	
	/**
	 * Database adapter taken from the factory once, when the instance is built; its sysdate() text
	 * is pasted into several HQL strings as the current-date expression instead of being bound as
	 * a parameter.
	 */
	private Adaptador adpt = FactoriaAdaptador.getAdaptador();
	
	/**
	 * Spring Hibernate template through which every find, save, merge, delete and callback in this
	 * class runs; it is null until setTemplate is called.
	 */
	private HibernateTemplate template;
	
	// Tokenizador Propiedad de instancia inyectada por Spring
	private TokenizerGeneratorHelper beanTokenizer;
		
	// DAO de estados de expediente
	private CallStatusDao daoEstadoExpe;
	
	/** Valor del campo forma de presentación que indica que la oferta se presenta por entrega de sobre */
	private static final String FORMA_PRESENTACION_MANUAL = "2";	

	/**
	 * Injection point for the template; every data method dereferences the field, so calling any
	 * of them before this setter throws NullPointerException.
	 */
	public void setTemplate(HibernateTemplate template) {
		this.template = template;
	}

    /**
     * Recupera la convocatoria por su clave principal.
     * @param Codprocedencia Código de la procedencia del expediente.
     * @param Numexp Clave principal
     * @param Cifentidad Clave principal
     * @param Codorganismo Clave principal
     * @param Coddepartamento Clave principal
     * @return La convocatoria encontrada.
     * @exception RegistroNoEncontradoException Si no existe registro concordante con la clave principal.
     */
	@Override
	public CallForTenders findByPrimaryKey(String Codprocedencia, String Numexp, String Cifentidad, String Codorganismo, String Coddepartamento) throws RegistroNoEncontradoException {
		if (_log.isDebugEnabled()) _log.debug(new StringBuilder(".findByPrimaryKey(").append(Codprocedencia).append(", ").append(Numexp).append(", ").append(Cifentidad).append(", ").append(Codorganismo).append(", ").append(Coddepartamento).append(")"));
		// The two arrays are parallel: entry i of parametro names the named-query parameter that
		// receives entry i of valor, so reordering one without the other binds a key part to the
		// wrong column.
		String [] parametro = new String[5];
		String [] valor = new String[5];
		parametro[0] = "codProcedencia";
		valor[0] = Codprocedencia;
		parametro[1] = "numExp";
		valor[1] = Numexp;
		parametro[2] = "cifEntidad";
		valor[2] = Cifentidad;
		parametro[3] = "organismo";
		valor[3] = Codorganismo;
		parametro[4] = "departamento";
		valor[4] = Coddepartamento;
		
		// The named query comes from the mapping; if several rows match, only the first is
		// returned, and an empty result becomes RegistroNoEncontradoException whose detail text
		// holds the expedient number, entity and origin but not organism or department.
		List lista = template.findByNamedQueryAndNamedParam("findCallForTenderByPrimaryKey", parametro, valor);
		if (!lista.isEmpty()) return (CallForTenders) lista.get(0);
		else 				  throw new RegistroNoEncontradoException("No encontrado CallForTenders por clave primaria", new StringBuilder(Numexp).append(" ").append(Cifentidad).append(" ").append(Codprocedencia).toString());
	}
	
	/**
	 * Recupera la convocatoria con el identificador de expediente indicado.
	 */
	@Override
	public CallForTenders findByIdExpediente(Integer idExpediente) throws RegistroNoEncontradoException {
		if (_log.isDebugEnabled()) _log.debug(new StringBuilder(".findByIdExpediente(").append(idExpediente).append(")"));
		Integer valor = idExpediente;
		String parametro = "idExpediente";
		
		// Same first-row-or-exception pattern as the composite key lookup; a null idExpediente
		// that finds nothing throws NullPointerException from toString while the exception message
		// is built.
		List lista = template.findByNamedQueryAndNamedParam("findCallForTenderByIdExpediente", parametro, valor);
		if (!lista.isEmpty()) return (CallForTenders) lista.get(0);
		else 				  throw new RegistroNoEncontradoException("No encontrado CallForTenders por id expediente", idExpediente.toString());
	}	

	@Override
	public void update(CallForTenders objeto){
		// The id is read only when the object is not null, so a null argument still logs safely
		// before reaching the template.
		if (_log.isDebugEnabled()) _log.debug(new StringBuilder(".update(").append(objeto!=null?objeto.getIdExpediente():null).append(")"));
		// merge copies the object's state onto the session's persistent instance and leaves the
		// argument itself detached, so later changes to the passed object are not written unless
		// it is merged again.
		template.merge(objeto);
	}

	@Override
	public void delete(CallForTenders objeto){
		if (_log.isDebugEnabled()) _log.debug(new StringBuilder(".delete(").append(objeto!=null?objeto.getIdExpediente():null).append(")"));
		// Deletes the mapped row identified by the entity's id through the template, without any
		// cascade rules of its own.
		template.delete(objeto);
	}

	/**
	 * Crea un registro en base de datos correspondiente a un expediente de 
	 * licitación y devuelve la entidad creada.
	 *	 
	 * @param Codprocedencia Código de la procedencia del expediente.
	 * @param Numexp Número de expediente.
	 * @param CifEntidad Identificador de la entidad que lo crea.
	 * @param Organismo Identificador del organismo que lo crea.
	 * @param Departamento Identificador del departamento que lo crea.
	 * @return La convocatoria creada.
	 */
	@Override
	public CallForTenders create(String Codprocedencia, String Numexp	, String Titexp		, String CifEntidad	, String Organismo
			, String Departamento, String Procadj, String Estadoexp, String Estfichaexp, String Lote, String Variante,
			String Preciouni, String Pruebaexpe, String Object, String ContractSupported, String importeMaximoSinIva,
            String nifCertServer, String issuerNameCertServer, BigInteger serialNumberCertServer,
            String nifCertEntity, String issuerNameCertEntity, BigInteger serialNumberCertEntity, String numExpGestor,
            Boolean admiteOfertasTelematicas, String lotesIndependientes, String ofertaIntegra) {
		if (_log.isDebugEnabled()) _log.debug(new StringBuilder(".create(").append(Codprocedencia).append(", ").append(Numexp).append(", ").append(CifEntidad).append(", ").append(Organismo).append(", ").append(Departamento).append(")"));
		// Only the fields passed as arguments, plus the defaults set below, are filled; every
		// other property keeps whatever the new entity starts with.
		CallForTenders objeto = new CallForTenders();
		objeto.setCodProcedencia(Codprocedencia);
		objeto.setNumExp(Numexp);
		objeto.setTitExp(Titexp);
		objeto.setCifEntidad(CifEntidad);
		objeto.setOrganismo(Organismo);
		objeto.setDepartamento(Departamento);
		objeto.setProcAdj(Procadj);
		objeto.setEstadoExp(Estadoexp);
		objeto.setEstFichaExp(Estfichaexp);
		// Publication state "1" stamps the publication date with the current instant and, when no
		// first-publication date is set yet, uses the same instant for it; any other value clears
		// the publication date and leaves the first-publication date untouched.
		if(BasicTypesOperations.equals(Estfichaexp, "1")){
			Date dt = new Date();
			objeto.setFecPubFichaExp(dt);			
			//Si no existe, guardamos la primera fecha de publicacion de ficha de expediente
			if(objeto.getFecPrimeraPubFichaExp() == null){
				objeto.setFecPrimeraPubFichaExp(dt);				
			}
		}else{
			objeto.setFecPubFichaExp(null);
		}
		objeto.setLote(Lote);
		objeto.setVariante(Variante);
		objeto.setPrecioUni(Preciouni);
		objeto.setPruebaExpe(Pruebaexpe);
        objeto.setContractSupported(ContractSupported);
        objeto.setOfertaIntegra(ofertaIntegra);
        objeto.setLotesIndependientes(lotesIndependientes);
		objeto.setObject(Object);
                
        // Establecer el importe máximo sin IVA en formato numérico
        try {
		    // The maximum amount without VAT arrives as text and is parsed with a locale and
		    // minimum and maximum decimal counts read from the IDIOMA_MONEDA,
		    // NUM_MIN_DECIMAL_MONEDA and NUM_MAX_DECIMAL_MONEDA properties.
		    Locale locale = new Locale(Propiedades.cargaPropiedad("IDIOMA_MONEDA"));
		    int numMinDecimales = BasicTypesOperations.toInt(Propiedades.cargaPropiedad("NUM_MIN_DECIMAL_MONEDA"));
	        int numMaxDecimales = BasicTypesOperations.toInt(Propiedades.cargaPropiedad("NUM_MAX_DECIMAL_MONEDA"));
	        
	        Double dblImporteMax = BasicTypesOperations.toDouble(importeMaximoSinIva, locale, numMinDecimales, numMaxDecimales);

	        objeto.setImpMax(dblImporteMax);
        } catch (Exception e) {
            // Any failure while loading those properties or parsing falls back to Double's own
            // parser, which reads Java notation such as "1234.5" but not grouping separators; if
            // that also fails, NumberFormatException (or NullPointerException for null text)
            // leaves create before anything is saved.
            objeto.setImpMax(new Double(importeMaximoSinIva));
        }
        objeto.setNifCertServer(nifCertServer);
        objeto.setIssuerNameCertServer(issuerNameCertServer);
        objeto.setSerialNumberCertServer(serialNumberCertServer);
        objeto.setNifCertEntity(nifCertEntity);
        objeto.setIssuerNameCertEntity(issuerNameCertEntity);
        objeto.setSerialNumberCertEntity(serialNumberCertEntity);
        // Both evaluation states start at 1 for every call created here, as in the create overload
        // that takes the VAT amounts.
        objeto.setStateEvaluationA(1);
        objeto.setStateEvaluationB(1);
        
        // The manager's number is copied into codigoIW only when present; findBy searches compare
        // numExpGestor against this same column.
        if (!BasicValidations.isEmpty(numExpGestor)) {
            objeto.setCodigoIW(numExpGestor);
        }
        
        // A null flag means telematic offers are accepted; only an explicit FALSE turns them off.
        objeto.setAdmiteOfertasTelematicas(admiteOfertasTelematicas != null? admiteOfertasTelematicas : Boolean.TRUE);
        
		template.save(objeto);
		
		// Volcar la sesión para que el identificador generado quede disponible
		template.flush();
		
		// The returned object is the instance now attached to the session, so further changes to
		// it inside the same session are written at the next flush.
		return objeto;
	}

	/***
	* Devuelve el expediente que coincida con el identificador que recibe como parámetro o lanza excepción si no se encuentra.
	*/
	@Override
	public CallForTenders findByIdGestor(String idExpGestor) throws RegistroNoEncontradoException {
		if (_log.isDebugEnabled()) _log.debug(new StringBuilder(".findByIdGestor(").append(idExpGestor).append(")"));
		String parametro = "idExpGestor";
		// First-match-or-exception lookup by manager identifier; the identifier itself is the
		// exception detail, so a null argument gives a null detail.
		List lista = template.findByNamedQueryAndNamedParam("findCallForTenderByIdGestor", parametro, idExpGestor);
		if (!lista.isEmpty()) return (CallForTenders) lista.get(0);
		else 				  throw new RegistroNoEncontradoException("No encontrado CallForTenders por id gestor", idExpGestor);
	}
	
	/***
	* Devuelve el expediente que coincida con el nro. de expediente que recibe como parámetro o lanza excepción si no se encuentra.
	*/
	@Override
	public CallForTenders findByCallNumber(String callNumber) throws RegistroNoEncontradoException {
		if (_log.isDebugEnabled()) _log.debug(new StringBuilder(".findByCallNumber(").append(callNumber).append(")"));
		String parametro = "callNumber";
		// Same pattern keyed by call number; if the named query matches several calls, only the
		// first row returned is used.
		List lista = template.findByNamedQueryAndNamedParam("findCallForTenderByCallNumber", parametro, callNumber);
		if (!lista.isEmpty()) return (CallForTenders) lista.get(0);
		else 				  throw new RegistroNoEncontradoException("No encontrado CallForTenders por nro de expediente", callNumber);
	}
	
	/** 
	 * Método que lista los expedientes con autorizaciones de notificación de empresas con envío completo
	 * 
	 * @param numExp
	 *            Número del Expediente
	 * @return List<CallForTenders> conjunto de convocatorias
	 */
	@Override
	public List<CallForTenders> findToNotify(final String numExp) {
		// The exists subquery keeps a call only when some notification authorisation for it
		// belongs to a company that also has a completely sent tender ('S') on the same call,
		// joining authorisations and tenders on both call id and company CIF.
		StringBuffer query = new StringBuffer();
		List<Object> params = new ArrayList<Object>();
		query.append("Select c ");
		query.append("FROM CallForTenders as c ");
		query.append("WHERE exists (from  NotificationsAuthorizations as n , Tenders as Tend where c.idExpediente=n.idExpediente AND Tend.idExpediente=n.idExpediente and Tend.envioCompleto='S' AND Tend.cifEmp= n.cifEmp)");
		// A null or empty number adds no filter, so every notifiable call is returned; otherwise
		// the number is matched anywhere in numExp, for example "OB-12" becomes the pattern
		// "%OB-12%".
		if (numExp != null && numExp.compareTo("") != 0) {			
			query.append("AND c.numExp LIKE ? ");
			params.add("%"+numExp+"%");
		}				
		
		// The parameter array is empty or holds only the LIKE pattern, matching the single
		// optional placeholder.
		List<CallForTenders> lista = template.find(query.toString(),params.toArray());
		return lista;
	}
	
	@Override
	public List findExpPP(){
	  // Returns null rather than an empty list when the named query has no rows, so callers must
	  // test for null before iterating.
	  List lista=template.findByNamedQuery("findCallForTenderPP");
	  if (!lista.isEmpty()) return lista;
      else return null;
	}
	
	@Override
	public List<AperturaPlicasVO> findExpEnApertura(String cifEmp, String idioma, int prueba, int plazoPresentacion){
		// Delegates with no presentation mode to exclude, which leaves out the idFormaPresentacion
		// condition and its parameter.
		return findExpEnApertura(cifEmp, idioma, prueba, null, plazoPresentacion);
	}
	
	@Override
	public List<AperturaPlicasVO> findExpEnApertura(String cifEmp, String idioma, int prueba, String presentationModeToExclude, int plazoPresentacion){
		
		ArrayList<AperturaPlicasVO> resultado = new ArrayList<AperturaPlicasVO>();
		StringBuffer query = new StringBuffer();
		List<Object> params = new ArrayList<Object>();
		
		// One formatter per call serves every date in the result, rendering them as day/month/year
		// with 24-hour time, e.g. "05/03/2021 14:30:00".
		SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
		
		query.append("Select c, t ");
		query.append("FROM CallForTenders as c, Tenders as t ");		
		// Together with the next lines, this keeps the company's tenders on published calls
		// (estFichaExp 1) with the requested test flag, where the call is either PP with its
		// deadline before the adapter's current date and a procedure other than "4", or PT or PE
		// regardless of date and procedure.
		query.append("WHERE c.idExpediente=t.idExpediente AND t.cifEmp=? AND c.estFichaExp=1 AND c.pruebaExpe=? AND");
		query.append(" ((c.estadoExp='PP' AND c.fecAmpPlazoPresen<"+adpt.sysdate());
		// With a positive plazoPresentacion, PP rows are narrowed further: tenders in state 'D'
		// count only when the current date minus their registration date is below
		// plazoPresentacion and they were registered before the deadline, while tenders in any
		// other state pass; a null envioCompleto satisfies neither branch in SQL. Zero or negative
		// values skip this block.
		if(plazoPresentacion>0){
			query.append(" AND ((t.envioCompleto ='D' AND " + adpt.sysdate()+ " - t.fecReg <"+plazoPresentacion+" and t.fecReg < c.fecAmpPlazoPresen) OR t.envioCompleto!='D') ");
		}
		// The closing parenthesis here ends the PP group, so the procedure check applies only to
		// PP calls and not to the PT or PE alternatives that follow.
		query.append(" AND c.procAdj != ?) ");		
		query.append(" OR c.estadoExp='PT' OR c.estadoExp='PE' ) ");
		// Calls with no presentation mode are kept; only those whose mode equals the given value
		// are dropped.
		if (presentationModeToExclude!=null)
			query.append(" and ( (c.idFormaPresentacion is null) or (c.idFormaPresentacion <> ?) ) ");
		
		// Values follow the placeholder order: company CIF, test flag as text (the int 1 becomes
		// "1"), the excluded procedure "4", then the optional presentation mode.
		params.add(cifEmp);
		params.add(String.valueOf(prueba));
		params.add("4");
		if (presentationModeToExclude!=null)
			params.add(presentationModeToExclude);
        
		// Each row is an Object[] holding the call at index 0 and the tender at index 1, following
		// the select c, t order.
		List<Object> lista = template.find(query.toString() ,params.toArray());
						
		Iterator it = lista.iterator();
		while (it.hasNext())
		{
			// One AperturaPlicasVO is built per call/tender row, so a call appears once for each
			// matching tender of the company.
			AperturaPlicasVO aper = new AperturaPlicasVO ();
			Object[] x = (Object[])it.next();
            CallForTenders expediente = (CallForTenders) x[0];
            Tenders oferta = (Tenders) x[1];
            aper.setIdExpediente(expediente.getIdExpediente());
            aper.setNumExpAper(expediente.getNumExp());
            aper.setDenExpAper(expediente.getTitExp());
            aper.setNumRegCon(oferta.getNumReg());
				// Dates that are null stay unset in the value object instead of being formatted,
				// so the view can receive null for any of the four date fields.
				if (oferta.getFecReg()!=null)
					aper.setFecReg(formato.format(oferta.getFecReg()));
				if (oferta.getFecEnvio()!=null)
					aper.setFecEnvio(formato.format(oferta.getFecEnvio()));				
				if(expediente.getFecTecnicaPospuesta()!=null)
					aper.setFechaAperturaTecnicaPos(formato.format(expediente.getFecTecnicaPospuesta()));
				if(expediente.getFecEconomicaPospuesta()!=null)
					aper.setFechaAperturaEconomicaPos(formato.format(expediente.getFecEconomicaPospuesta()));
				aper.setEnvioCompleto(oferta.getEnvioCompleto());
                aper.setUrlPliego(expediente.getUrlPliego());
			resultado.add(aper);
		}
		
		return resultado;
		
	}
	
	@Override
	public List<ExpedienteVO> findCallForTendersHijo(Integer idExpediente){
		
		List<ExpedienteVO> resultado = new ArrayList<ExpedienteVO>();
		
		Integer valor = idExpediente;
		String parametro = "idExpediente";
		
		// The named query returns scalar rows; the casts assume the column order id, number,
		// title, state, so any change to that query's select list must be mirrored here.
		List<Object> lista = template.findByNamedQueryAndNamedParam("findCallForTendersHijo", parametro, valor);
		
		Iterator it = lista.iterator();
		while (it.hasNext())
        {
			// Each row becomes a light ExpedienteVO with only those four fields; no entity is
			// loaded.
			Object[] x = (Object[])it.next();

            ExpedienteVO expHijo = new ExpedienteVO();
            expHijo.setIdExpediente(((Integer)x[0]));
            expHijo.setNumExp((String)x[1]);
            expHijo.setTitExp((String)x[2]);
            expHijo.setEstadoExp((String)x[3]);
		    resultado.add(expHijo);
		}
		
		return resultado;
		
	}
	
	@Override
	public CallForTenders create(String numExp, Integer idExpedientePadre, String titExp, String objetoExp, String importeMaximoSinIva, String importeMaximoConIva) {
		// Builds a child call linked to idExpedientePadre; no origin, entity, organism or
		// department is set here.
		CallForTenders objeto = new CallForTenders();
		objeto.setNumExp(numExp);
		objeto.setTitExp(titExp);
	    objeto.setIdExpedientePadre(idExpedientePadre);   
	    objeto.setObject(objetoExp);
		// Unlike the long create overload, the amount is read only with Double's own parser, so
		// text with grouping separators throws NumberFormatException and nothing is saved.
		objeto.setImpMax(new Double(importeMaximoSinIva));
		// impMaxIva holds the VAT share as a rounded percentage of the amount without VAT: for 100
		// without and 121 with VAT, (121 - 100) / 100 * 100 = 21, stored as 21.0. A zero amount
		// without VAT makes the division give Infinity, rounded to Long.MAX_VALUE, or NaN when
		// both are zero, rounded to 0.
		Long tramoMax = Math.round(((new Double(importeMaximoConIva).doubleValue()-new Double(importeMaximoSinIva).doubleValue())/new Double(importeMaximoSinIva).doubleValue())*100);							
		objeto.setImpMaxIva(new Double(tramoMax.longValue()));						
        objeto.setStateEvaluationA(1);
        objeto.setStateEvaluationB(1);		
		// No flush follows, so the insert may be deferred until the session flushes, unlike the
		// other two create methods.
		template.save(objeto);
		return objeto;
	}
	
	/**
	 * Crea un registro en base de datos correspondiente a un expediente de licitación y devuelve la entidad creada.
	 *	 
	 * @param objeto Expediente de licitación a crear.
	 *
	 */
	@Override
	public CallForTenders create(CallForTenders objeto){
		if (_log.isDebugEnabled()) _log.debug(new StringBuilder(".create(").append(objeto!=null?objeto.getNumExp():null).append(")"));
		
		
		// Saves the caller's entity as given; none of the defaults applied by the other create
		// methods, such as evaluation states or the telematic flag, are set here.
		template.save(objeto);
		
		// Volcar la sesión para que el identificador generado quede disponible
		template.flush();
		
		return objeto;
	}

	@Override
	public List<CallForTenders> findExpedientesHijos(Integer idExpediente) {
		List<CallForTenders> resultado = new ArrayList();
		
		Integer valor = idExpediente;
		String parametro = "idExpediente";
		
		// The ArrayList created above is replaced by the named query's own result list, so that is
		// what callers receive.
		resultado = template.findByNamedQueryAndNamedParam("findExpedientesHijos", parametro, valor);
		
		return resultado;
	}

	@Override
	public Long countBy(CallForTenderSearch callForTenderSearch) throws SleException {
		// Either a value from the query or an exception is returned: any failure while building or
		// running the count is logged and wrapped in SleException.
		Long resultado = 0L;
		
		try {
			if (_log.isDebugEnabled()) _log.debug(".countBy(" + callForTenderSearch + ") : BEGIN");
			
			// Generar query a partir del objeto de búsqueda
			StringBuffer hql = new StringBuffer();
			List<Object> params = new ArrayList<Object>();
			// count=true produces "select count(*) from CallForTenders cft" with the same where
			// clause that findBy uses but no order by, which keeps totals and pages consistent for
			// one search object.
			generateHqlQueryFromCallForTenderSearch(true, callForTenderSearch, null, null, hql, params);
			
			// Ejecutar la búsqueda y recuperar el número de expedientes
			List<?> lst = template.find(hql.toString(), params.toArray());
			// The helper turns the single-row result list of the count query into the Long
			// returned to the caller.
			resultado = HibernateOperations.decodeCountResult(lst);

			if (_log.isDebugEnabled()) _log.debug(".countBy() : END returning " + resultado);
		} catch (Exception e) {
			_log.error(".countBy() : Excepcion no controlada contando expedientes - exception " + e, e);
			throw new SleException("Excepcion no controlada contando expedientes", e, this);
		}
			
		return resultado;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<CallForTenders> findBy(CallForTenderSearch callForTenderSearch, String sortBy, OrderDirectionEnum sortDirection, int startIndex, int count) throws SleException {
		 List<CallForTenders> resultado = null;
		
		 try {
			 if (_log.isDebugEnabled()) _log.debug(".findBy(" + callForTenderSearch + ", " + sortBy + ", " + sortDirection + ", " + startIndex + ", " + count + ") : BEGIN");
			// Generar query a partir del objeto de búsqueda
			 final StringBuffer hql = new StringBuffer();
			 final List<Object> params = new ArrayList<Object>();
			 generateHqlQueryFromCallForTenderSearch(false, callForTenderSearch, sortBy, sortDirection, hql, params);

			 // A callback is used instead of template.find so the query can be paged; parameters
			 // are bound by zero-based position in the order they were appended.
			 resultado = (List<CallForTenders>) template.execute(new HibernateCallback() {
				
				@Override
				public Object doInHibernate(Session session) throws HibernateException, SQLException {
					Query queryObject = session.createQuery(hql.toString());
					
					for(int i = 0; i < params.size(); i++) {
						queryObject.setParameter(i, params.get(i));
					}
					
					// A count of zero or less turns paging off and returns every match, ignoring
					// startIndex; with startIndex 20 and count 10, rows 21 to 30 of the ordered
					// result come back.
					if(count > 0) {
						queryObject.setFirstResult(startIndex);
						queryObject.setMaxResults(count);
					}
					
					return  queryObject.list();
				}
			});
				
			if (_log.isDebugEnabled()) _log.debug(".findBy() : END");
		} catch (Exception e) {
			_log.error(".findBy() : Excepcion no controlada buscando expedientes - exception " + e, e);
			throw new SleException("Excepcion no controlada buscando expedientes", e, this);
		}
		
		return resultado;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<DatosBasicosLicitacionOfertaPresentadaVO> findLicitacionesOfertaPresentadaBy(final CallForTenderSearch callForTenderSearch, Locale locale, String sortBy, OrderDirectionEnum sortDirection, int startIndex, int count) throws SleException {
		List<DatosBasicosLicitacionOfertaPresentadaVO> resultado = new ArrayList<DatosBasicosLicitacionOfertaPresentadaVO>();
		
		List<Object[]> resultadoConsulta = null;
		 
		 try {
			 if (_log.isDebugEnabled()) _log.debug(".findBy(" + callForTenderSearch + ", " + sortBy + ", " + sortDirection + ", " + startIndex + ", " + count + ") : BEGIN");
			// Generar query a partir del objeto de búsqueda
			 final StringBuffer hql = new StringBuffer();
			 final List<Object> params = new ArrayList<Object>();
			 // Builds the joined query whose rows are [call, tender or lot, procedure type or
			 // contract, status]; false selects those entities rather than a count.
			 generateHqlQueryOfertaPresentadaFromCallForTenderSearch(false, callForTenderSearch, sortBy, sortDirection, hql, params);

			 // Paging here applies to joined database rows, before the conversion and
			 // de-duplication below.
			 resultadoConsulta = (List<Object[]>) template.execute(new HibernateCallback() {
				
				@Override
				public Object doInHibernate(Session session) throws HibernateException, SQLException {
					Query queryObject = session.createQuery(hql.toString());
					
					for(int i = 0; i < params.size(); i++) {
						queryObject.setParameter(i, params.get(i));
					}
					
					if(count > 0) {
						queryObject.setFirstResult(startIndex);
						queryObject.setMaxResults(count);
					}
					
					return  queryObject.list();
				}
			});
				
			if (_log.isDebugEnabled()) _log.debug(".findBy() : END");
		} catch (Exception e) {
			_log.error(".findBy() : Excepcion no controlada buscando expedientes - exception " + e, e);
			throw new SleException("Excepcion no controlada buscando expedientes", e, this);
		}
		 
		 // Because paging ran on raw rows, a page can hold fewer than count items when several
		 // rows map to equal value objects; contains relies on the value object's equals and scans
		 // the list for each row.
		 for (Object[] resultadoBusqueda : resultadoConsulta){
			 DatosBasicosLicitacionOfertaPresentadaVO datos = toDatosBasicosLicitacionOfertaPresentadaVO(resultadoBusqueda,callForTenderSearch.getBusquedaContratos(),locale); 
			 if(!resultado.contains(datos)){
				 resultado.add(datos);
			 }
		 }
		
		return resultado;
	}

	@Override
	@SuppressWarnings("unchecked")
	public Long countLicitacionOfertaPresentadaBy(CallForTenderSearch callForTenderSearch) throws SleException {
		List<Object[]> resultadoConsulta = null;
		// Counts by running the full unpaged row query and applying the same conversion and
		// de-duplication as the listing, so the total matches what
		// findLicitacionesOfertaPresentadaBy lists across all pages, at the cost of one value
		// object per row.
		List<DatosBasicosLicitacionOfertaPresentadaVO> resultado = new ArrayList<DatosBasicosLicitacionOfertaPresentadaVO>();

		try {
			 if (_log.isDebugEnabled()) _log.debug(".countBy(" + callForTenderSearch + ") : BEGIN");
			 
			// Generar query a partir del objeto de búsqueda
			 StringBuffer hql = new StringBuffer();
			 List<Object> params = new ArrayList<Object>();
			 generateHqlQueryOfertaPresentadaFromCallForTenderSearch(false, callForTenderSearch, null, null, hql, params);
			 resultadoConsulta = (List<Object[]>) template.find(hql.toString(), params.toArray());
			
			for (Object[] resultadoBusqueda : resultadoConsulta){
				// The locale is taken from the application context because this method receives
				// none; each conversion may also call the status DAO and the tokenizer.
				DatosBasicosLicitacionOfertaPresentadaVO datos = toDatosBasicosLicitacionOfertaPresentadaVO(resultadoBusqueda, callForTenderSearch.getBusquedaContratos(),ApplicationContextProvider.guessCurrentLocale()); 
				if(!resultado.contains(datos)){
					resultado.add(datos);
				}
			}

			if (_log.isDebugEnabled()) _log.debug(".countBy() : END returning " + resultado); 
		} catch (Exception e) {
			_log.error(".countBy() : Excepcion no controlada contando expedientes - exception " + e, e);
			throw new SleException("Excepcion no controlada contando expedientes", e, this);
		}

		// resultado is created at the start and never null, so the size of the de-duplicated list
		// is what is returned.
		return (long)((resultado != null)? resultado.size() : (new Long(0)));
	}

	private void generateHqlQueryFromCallForTenderSearch(boolean count, CallForTenderSearch callForTenderSearch, String sortBy, OrderDirectionEnum sortDirection, StringBuffer hql, List<Object> params) throws SleException {
		try {
			if(_log.isDebugEnabled()) _log.debug(".generateHqlQueryFromCallForTenderSearch(" + count + ", " + callForTenderSearch + ", " + sortBy + ", " + sortDirection + ", " + hql + ", " + params + ") : BEGIN");
			// sortBy is pasted into the HQL text, so any value that is not a dotted identifier
			// path by isPropertyPath is dropped and the default numExp ordering is used instead.
			if(sortBy != null && !isPropertyPath(sortBy)) {
				sortBy = null;
			}
			// Montar el hql para consultar los expedientes de la nueva consulta
			StringBuffer selectClause = new StringBuffer();
			StringBuffer fromClause = new StringBuffer();
			StringBuffer restrictClause = new StringBuffer();
			StringBuffer orderByClause = new StringBuffer();
			
			if(count) {
				// count
				selectClause.append("select count(*) ");
			} else {
				// find
				selectClause.append("select cft ");
			}
			// The flag makes getPreffixWhereAnd emit " where " for the first condition;
			// montarFiltrosWhere gets its own copy, so it stays true here and the first filter
			// added there opens the where clause.
			Boolean firstFilter = true;
			fromClause.append("from CallForTenders cft ");
			
			montarFiltrosWhere(callForTenderSearch, restrictClause, firstFilter, params);
			
			// A valid sortBy is qualified with the cft alias, e.g. "fecAmpPlazoPresen" with
			// DESCENDANT gives "order by cft.fecAmpPlazoPresen desc "; a null direction adds no
			// keyword, which HQL treats as ascending.
			if(sortBy != null) {
				//montar order By elegido por el usuario
				orderByClause.append("order by cft.").append(sortBy).append(" ");
				if(sortDirection != null) {
					switch(sortDirection) {
						case ASCENDANT:
							orderByClause.append("asc ");
							break;
						case DESCENDANT:
							orderByClause.append("desc ");
							break;
					}

				}

			} else {
				//Orden por defecto
				orderByClause.append("order by cft.numExp asc ");
			}
			// The count variant leaves out the order by clause, which a count(*) select does not
			// need.
			if (!count) {
				hql.append(selectClause).append(fromClause).append(restrictClause).append(orderByClause);
			}else{
				hql.append(selectClause).append(fromClause).append(restrictClause);
			}

			if(_log.isDebugEnabled()) _log.debug(".generateHqlQueryFromCallForTenderSearch() : END");
		} catch (Exception e) {
			_log.error(".generateHqlQueryFromCallForTenderSearch() : Excepcion no controlada al generar HQL a partir del objeto de búsqueda - exception " + e, e);
			throw new SleException("Excepcion no controlada al generar HQL a partir del objeto de búsqueda", e, this);
		}		
	}
	
	
	private void generateHqlQueryOfertaPresentadaFromCallForTenderSearch(boolean count, CallForTenderSearch callForTenderSearch, String sortBy, OrderDirectionEnum sortDirection, StringBuffer hql, List<Object> params) throws SleException {
		try {
			if(_log.isDebugEnabled()) _log.debug(".generateHqlQueryOfertaPresentadaFromCallForTenderSearch(" + count + ", " + callForTenderSearch + ", " + sortBy + ", " + sortDirection + ", " + hql + ", " + params + ") : BEGIN");
			if(sortBy != null && !isPropertyPath(sortBy)) {
				sortBy = null;
			}

			// Montar el hql para consultar los expedientes de la nueva consulta
			StringBuffer selectClause = new StringBuffer();
			StringBuffer fromClause = new StringBuffer();
			StringBuffer restrictClause = new StringBuffer();
			StringBuffer orderByClause = new StringBuffer();
			
			// Both callers in this class pass false, so the four-entity select is the one used;
			// its order cft, t, ct, cs fixes the indexes that
			// toDatosBasicosLicitacionOfertaPresentadaVO reads, so it must stay aligned with the
			// from clauses below.
			if(count) {
				// count
				selectClause.append("select count(*) ");
			} else {
				// find
				selectClause.append("select cft,t ,ct , cs  ");
			}
			Boolean firstFilter = true;
			
			
			// Contract search: the company's awarded lots (indAdjudicacion 'S') are joined to
			// contracts of the same company and call that match the lot code or carry lot code
			// '0'; the first entry of includeEstadoExp is used as contract state and must exist,
			// and montarFiltrosWhere skips its state filter in this mode.
			if(callForTenderSearch.getBusquedaContratos()){
				fromClause.append("from CallForTenders cft , Contracts ct , TenderLots t , CallStatus cs");
				restrictClause.append(getPreffixWhereAnd(firstFilter));
				firstFilter = false;
				restrictClause.append(" cs.codigo = cft.estadoExp and t.idExpediente = cft.idExpediente and t.idExpediente= ct.idExpediente and ")
				.append(" t.cifEmp = ct.cifEmp and (t.codigoLote = ct.lotCode or ct.lotCode ='0' ) and t.indAdjudicacion ='S' and ct.estadoContrato = ? and ")
				.append(" t.cifEmp =?");
				params.add(callForTenderSearch.getIncludeEstadoExp().get(0));
				params.add(callForTenderSearch.getCifEmpresa());
			}else{
				// Otherwise the company's tenders are joined to the call and to its procedure type
				// matched on procAdj, with optional limits to procedures accepting continuous
				// presentation or to restricted procedures.
				fromClause.append("from CallForTenders cft , ContractType ct , Tenders t , CallStatus cs ");
				restrictClause.append(getPreffixWhereAnd(firstFilter));
				firstFilter = false;
				restrictClause.append(" cs.codigo = cft.estadoExp and  t.idExpediente = cft.idExpediente and ct.idContractType= cft.procAdj and ")
				.append(" t.cifEmp = ?");
				params.add(callForTenderSearch.getCifEmpresa());
				
				// firstFilter is already false here, so both optional procedure conditions are
				// added with " and ", and setting both requires a type that has both flags.
				if(callForTenderSearch.getEsProcDinamico()){
					restrictClause.append(getPreffixWhereAnd(firstFilter));
					restrictClause.append(" ct.admitePresentacionContinua = 'S' ");
				}
				if(callForTenderSearch.getEsProcRestringido()){
					restrictClause.append(getPreffixWhereAnd(firstFilter));
					restrictClause.append(" ct.procedimientoRestringido = 'S' ");
				}
			}
			
			// Always drops calls whose presentation mode equals FORMA_PRESENTACION_MANUAL, while
			// calls with no mode set are kept.
			restrictClause.append(getPreffixWhereAnd(firstFilter));
			restrictClause.append(" (cft.idFormaPresentacion is null or cft.idFormaPresentacion <> ?)");
			params.add(FORMA_PRESENTACION_MANUAL);
			
			// firstFilter is false by now, so every criterion from the search object is appended
			// with " and " after the join conditions.
			montarFiltrosWhere(callForTenderSearch, restrictClause,firstFilter,params);
			
			
			if(sortBy != null) {
				//montar order By elegido por el usuario
				orderByClause.append("order by cft.").append(sortBy).append(" ");
				if(sortDirection != null) {
					switch(sortDirection) {
						case ASCENDANT:
							orderByClause.append("asc ");
							break;
						case DESCENDANT:
							orderByClause.append("desc ");
							break;
					}

				}

			} else {
				//Orden por defecto
				orderByClause.append("order by cft.numExp asc ");
			}
			if (!count) {
				hql.append(selectClause).append(fromClause).append(restrictClause).append(orderByClause);
			}else{
				hql.append(selectClause).append(fromClause).append(restrictClause);
			}

			if(_log.isDebugEnabled()) _log.debug(".generateHqlQueryOfertaPresentadaFromCallForTenderSearch() : END");
		} catch (Exception e) {
			_log.error(".generateHqlQueryOfertaPresentadaFromCallForTenderSearch() : Excepcion no controlada al generar HQL a partir del objeto de búsqueda - exception " + e, e);
			throw new SleException("Excepcion no controlada al generar HQL a partir del objeto de búsqueda", e, this);
		}		
	}

	/**
	 * Añade a la cláusula de restricción los filtros del objeto de búsqueda y sus parámetros.
	 */
	private void montarFiltrosWhere(CallForTenderSearch callForTenderSearch,
			StringBuffer restrictClause, Boolean firstFilter, List<Object> params) {
		// Se utiliza para filtrar expedientes licitaciones de una entidad, organismo o departamento
		TypeFilterEnum filtroBus = callForTenderSearch.getBusquedaEnum();
		// firstFilter is a local copy of the caller's flag; each condition sets it false so later
		// ones use " and ", and the caller never sees the change. The scope levels are cumulative:
		// ENTIDAD adds the entity CIF, ORGANISMO adds entity and organism, DEPARTAMENTO adds
		// entity, organism and department.
		if(filtroBus != null){
			if(filtroBus.equals(TypeFilterEnum.ENTIDAD)){
				// para ver licitaciones con una entidad específica
				restrictClause.append(getPreffixWhereAnd(firstFilter));
				firstFilter = false;
				restrictClause.append(" cft.cifEntidad = ? ");
				params.add(callForTenderSearch.getEntidad());
			}
			if(filtroBus.equals(TypeFilterEnum.ORGANISMO)){
				//para ver licitaciones de un organismo especifico
				restrictClause.append(getPreffixWhereAnd(firstFilter));
				firstFilter = false;
				restrictClause.append(" cft.cifEntidad = ? ");
				params.add(callForTenderSearch.getEntidad());
				// añadimos el organismo a la busqueda
				restrictClause.append(getPreffixWhereAnd(firstFilter));
				restrictClause.append(" cft.organismo = ? ");
				params.add(callForTenderSearch.getOrganismo());
			}
			if(filtroBus.equals(TypeFilterEnum.DEPARTAMENTO)){
				//para ver licitaciones de un departamento especifico
				restrictClause.append(getPreffixWhereAnd(firstFilter));
				firstFilter = false;
				restrictClause.append(" cft.cifEntidad = ? ");
				params.add(callForTenderSearch.getEntidad());
				// añadimos el organismo a la busqueda
				restrictClause.append(getPreffixWhereAnd(firstFilter));
				restrictClause.append(" cft.organismo = ? ");
				params.add(callForTenderSearch.getOrganismo());
				// añadimos el departamento a la busqueda
				restrictClause.append(getPreffixWhereAnd(firstFilter));
				restrictClause.append(" cft.departamento = ? ");
				params.add(callForTenderSearch.getDepartamento());
			}
		}else{
			//Es una búsqueda que se realiza sobre una entidad (un entidad que lleva asociadas un organismo y un departamento)
			if(!BasicValidations.isEmpty(callForTenderSearch.getEntidad())){
				// With no scope type, a non-empty entity alone still limits the search to that
				// entity's CIF.
				restrictClause.append(getPreffixWhereAnd(firstFilter));
				firstFilter = false;
				restrictClause.append(" cft.cifEntidad = ? ");
				params.add(callForTenderSearch.getEntidad());
			}
		}
		
		//Si existe idsProcedimientos
		Collection<Integer> expedientesHabiles = callForTenderSearch.getExpedientesHabiles();
		// procAdj is compared as text, so each allowed procedure id is converted with
		// String.valueOf; for {3, 7, 9} the clause becomes " cft.procAdj IN (? ,?,?)" with
		// parameters "3", "7", "9" in iteration order.
		if(expedientesHabiles != null && !expedientesHabiles.isEmpty()){
			
			// A single element uses equality rather than a one-item IN list; both forms bind the
			// same text value.
			if(expedientesHabiles.size()==1){
				restrictClause.append(getPreffixWhereAnd(firstFilter));
				firstFilter = false;
				restrictClause.append(" cft.procAdj = ? ");
				params.add(String.valueOf(expedientesHabiles.toArray()[0]));
			}else{
			
				// Un parámetro por cada procedimiento en la cláusula IN
				restrictClause.append(getPreffixWhereAnd(firstFilter));
				firstFilter = false;
				restrictClause.append(" cft.procAdj IN (? ");
				int contador=0;
				for(Integer tipo: expedientesHabiles){
					contador++;
					if(contador==expedientesHabiles.size()){
						params.add(String.valueOf(tipo));
						restrictClause.append(")");
					}else{
						params.add(String.valueOf(tipo));
						restrictClause.append(",?");
					}
				}
			}
		}
		
		// incluir sólo expedientes con los ids proporcionados
		Collection<Integer> idsIn = callForTenderSearch.getIdsExpedientes();
		// Expedient ids, unlike procedure ids, are bound as Integer values; the IN list is built
		// the same way, with one placeholder and one parameter per element.
		if(idsIn != null && !idsIn.isEmpty()){
			if(idsIn.size()==1){
				restrictClause.append(getPreffixWhereAnd(firstFilter));
				firstFilter = false;
				restrictClause.append(" cft.idExpediente = ? ");
				params.add(idsIn.toArray()[0]);
			}else{			
				restrictClause.append(getPreffixWhereAnd(firstFilter));
				firstFilter = false;
				restrictClause.append(" cft.idExpediente IN (? ");
				int contador = 0;
				for(Integer tipo: idsIn){
					contador++;
					params.add(tipo);
					if(contador==idsIn.size()){
						restrictClause.append(")");
					}else{
						restrictClause.append(",?");						
					}
				}
			}
		}
		
		//Si existe NumExp
		if(StringOperations.isNotNullOrEmptyString(callForTenderSearch.getNumExp())) {
			
			// Both sides are lower-cased, so the number match ignores case; the pattern is
			// whatever prepareLikeSQLExpresion makes of the lower-cased input.
			restrictClause.append(getPreffixWhereAnd(firstFilter));
			firstFilter = false;
			restrictClause.append("lower(cft.numExp) like ? ");
			params.add(StringOperations.prepareLikeSQLExpresion(callForTenderSearch.getNumExp().toLowerCase()));
		}
		
		//Si existe titExp
		if(StringOperations.isNotNullOrEmptyString(callForTenderSearch.getTitExp())) {
			restrictClause.append(getPreffixWhereAnd(firstFilter));
			firstFilter = false;
			restrictClause.append("lower(cft.titExp) like ? ");
			params.add(StringOperations.prepareLikeSQLExpresion(callForTenderSearch.getTitExp().toLowerCase()));
		}
		
		// The award mode must match exactly, with no case folding or LIKE pattern.
		if(StringOperations.isNotNullOrEmptyString(callForTenderSearch.getModoAdjudicacion())) {
			restrictClause.append(getPreffixWhereAnd(firstFilter));
			firstFilter = false;
			restrictClause.append("cft.awardMode = ? ");		
			params.add(callForTenderSearch.getModoAdjudicacion());
		}

		//Si existe fecAmpPlazoPresenIni
		if(callForTenderSearch.getFecAmpPlazoPresenIni() != null && !callForTenderSearch.getEnPlazo()) {
			// The deadline range applies only when enPlazo is off, because the in-period filter
			// below brings its own date bounds; both bounds are inclusive.
			restrictClause.append(getPreffixWhereAnd(firstFilter));
			firstFilter = false;
			restrictClause.append("cft.fecAmpPlazoPresen >= ? ");
			params.add(callForTenderSearch.getFecAmpPlazoPresenIni());
		}

		//Si existe fecAmpPlazoPresenFin
		if(callForTenderSearch.getFecAmpPlazoPresenFin() != null && !callForTenderSearch.getEnPlazo()) {
			restrictClause.append(getPreffixWhereAnd(firstFilter));
			firstFilter = false;
			restrictClause.append("cft.fecAmpPlazoPresen <= ? ");
			params.add(callForTenderSearch.getFecAmpPlazoPresenFin());
		}
		
		// buscar con tipo de contrato que acepte invitaciones
		if(callForTenderSearch.getProcAdjAcceptInvitation() != null) {
			// Limits procedures to types whose aceptaInvitaciones is 'S' for TRUE or 'N' for FALSE
			// through a correlated subquery on the call's own procAdj; the inner null test always
			// passes here, so the flag parameter is always bound.
			restrictClause.append(getPreffixWhereAnd(firstFilter));
			firstFilter = false;
			restrictClause.append("cft.procAdj in (");
			restrictClause.append("select ct.idContractType ");
			restrictClause.append("from ContractType ct ");
			restrictClause.append("where cft.procAdj = ct.idContractType ");
			if(callForTenderSearch.getProcAdjAcceptInvitation() != null)
				{
				restrictClause.append("and ct.aceptaInvitaciones = ? ");
				params.add((callForTenderSearch.getProcAdjAcceptInvitation())?"S":"N");
				}
			
			restrictClause.append(") ");
		
		}

		//Para buscar expedientes en alguno de los estados de la lista que  recibe como parámetro
		if(callForTenderSearch.getIncludeEstadoExp()!= null && callForTenderSearch.getIncludeEstadoExp().size() > 0 && !callForTenderSearch.getEnPlazo() && !callForTenderSearch.getBusquedaContratos() ) {
			// The state list applies only when neither enPlazo nor busquedaContratos is set, since
			// enPlazo chooses its own states and contract searches already used the first entry as
			// contract state; ["PA","AJ"] gives "cft.estadoExp in (?,?) ".
			restrictClause.append(getPreffixWhereAnd(firstFilter));			
			firstFilter = false;
			restrictClause.append("cft.estadoExp in (");
			boolean firstElement = true;
			for(String estado : callForTenderSearch.getIncludeEstadoExp()) {
				if(firstElement) {
					firstElement = false;
					restrictClause.append("?");
				} else {
					restrictClause.append(",?");
				}
				params.add(estado);
				
			}
			restrictClause.append(") ");
		}
		
		if(callForTenderSearch.getEnPlazo()) {
			// Keeps PP calls whose deadline is now or later and PO calls whose fecFinRestPospuesta
			// is now or later; 'and' binds tighter than 'or', so each date pairs with its own
			// state. now comes from the application server clock, not the database.
			Date now = new Date();
			restrictClause.append(getPreffixWhereAnd(firstFilter));			
			firstFilter = false;
			restrictClause.append("( cft.fecAmpPlazoPresen >= ?  and cft.estadoExp = ? or cft.fecFinRestPospuesta >= ?  and cft.estadoExp = ?) ");
			params.add(now);
			params.add("PP");			
			params.add(now);
			params.add("PO");
		}
		
		if(callForTenderSearch.getEnApertura()) {
			// Opening covers PT, PE and PD unconditionally, plus PP calls whose deadline is at or
			// before now and PO calls whose fecFinRestPospuesta is at or before now; the seven
			// parameters follow the placeholders in order, and this filter combines with enPlazo
			// by 'and' when both are set.
			Date now = new Date();
			restrictClause.append(getPreffixWhereAnd(firstFilter));			
			firstFilter = false;
			restrictClause.append(" ((cft.estadoExp = ?) or ");
			restrictClause.append(" (cft.estadoExp = ?) or ");
			restrictClause.append(" (cft.estadoExp = ?) or ");
			restrictClause.append(" (cft.fecAmpPlazoPresen <= ?  and cft.estadoExp = ?) or (cft.fecFinRestPospuesta <= ?  and cft.estadoExp = ?)) ");
			params.add("PT");
			params.add("PE");
			params.add("PD");
			params.add(now);
			params.add("PP");
			params.add(now);
			params.add("PO");
		}
		
		// Publication states use the same IN-list construction as the call states, one placeholder
		// per entry, and apply in every search mode.
		if(callForTenderSearch.getIncludeEstFichaExp()!= null && callForTenderSearch.getIncludeEstFichaExp().size() > 0) {
			restrictClause.append(getPreffixWhereAnd(firstFilter));			
			firstFilter = false;
			restrictClause.append("cft.estFichaExp in (");
			boolean firstElement = true;
			for(String estado : callForTenderSearch.getIncludeEstFichaExp()) {
				if(firstElement) {
					firstElement = false;
					restrictClause.append("?");
				} else {
					restrictClause.append(",?");
				}
				params.add(estado);
			}
			restrictClause.append(") ");
		}
		
		// buscar expedientes de prueba
		// Si el filtro incluye el indicador de expediente de prueba
		if(callForTenderSearch.getExpDePrueba() != null) {
			// The test flag is stored as text "1" or "0"; a null Boolean adds no condition, so
			// test and real calls are both returned.
			restrictClause.append(getPreffixWhereAnd(firstFilter));
			firstFilter = false;
			restrictClause.append("cft.pruebaExpe = ? ");
			params.add(callForTenderSearch.getExpDePrueba()?"1":"0");
		}
		
		// Exact match on codigoIW, the column that create fills from the manager's number.
		if(!BasicValidations.isEmpty(callForTenderSearch.getNumExpGestor())) {
			restrictClause.append(getPreffixWhereAnd(firstFilter));
			firstFilter = false;
			restrictClause.append("cft.codigoIW = ? ");
			params.add(callForTenderSearch.getNumExpGestor());
		}
		//Fecha de creación desde
		if(callForTenderSearch.getFechaCreaciónDesde()!= null) {
			// Creation-date bounds are inclusive and independent, so either one can be given
			// alone.
			restrictClause.append(getPreffixWhereAnd(firstFilter));
			firstFilter = false;
			restrictClause.append(" cft.fecCreacion >= ? ");
			params.add(callForTenderSearch.getFechaCreaciónDesde());
		}
		
		//Fecha de creación hasta
		if(callForTenderSearch.getFechaCreaciónHasta()!= null) {			
			restrictClause.append(getPreffixWhereAnd(firstFilter));
			firstFilter = false;
			restrictClause.append(" cft.fecCreacion <= ? ");
			params.add(callForTenderSearch.getFechaCreaciónHasta());
		}
	}
	
	
	@SuppressWarnings("unchecked")
	@Override
	public List<String> findNumExps(boolean testCall) throws SleException {
		try {			
			// The flag becomes the literal '1' or '0' inside the HQL, so nothing is bound; numbers
			// are returned upper-cased.
			String hql = "select upper(cft.numExp) from CallForTenders cft where cft.pruebaExpe='" + (testCall?"1":"0") + "'";
			List<String> lstResult = (List<String>)template.find(hql);
			// A null result from find is replaced by an empty list, so callers always get a list.
			if(lstResult == null) {lstResult = new ArrayList<String>();}

			return lstResult;
		} catch(Exception e) {
			_log.error(".findNumExps() Error no controlado. Detalles: " + DebugOperations.getDetailedMessage(e), e);
			throw new SleException("Error no controlado recuperando números de expedientes", e, this);
		}
	}

	private String getPreffixWhereAnd(Boolean firstFilter) {
		// Gives " where " for the first condition and " and " afterwards; both carry spaces on
		// each side so they can be appended straight after the previous clause.
		String preffix = (firstFilter)?" where ":" and ";
		return preffix;
	}

	/**
	 * Indica si el texto es una ruta de propiedad (identificadores separados por puntos).
	 */
	private static boolean isPropertyPath(String name) {
		// One pass: each segment must begin with a Java identifier start character and continue
		// with identifier parts, a dot opens a new segment, and the text must not end on a dot.
		// "numExp" and "tipo.nombre" pass; "", "a..b", "a." and "numExp desc" fail.
		boolean segmentStart = true;
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			if (segmentStart) {
				if (!Character.isJavaIdentifierStart(c)) {
					return false;
				}
				segmentStart = false;
			} else if (c == '.') {
				segmentStart = true;
			} else if (!Character.isJavaIdentifierPart(c)) {
				return false;
			}
		}
		return !segmentStart;
	}
	
	/** Mostrar los expedientes de sistema dinámico en estado PA que cumplan los filtros
	 * @param numeroExpediente
	 *            Número del Expediente
	 * @return List<ExpedienteVO> conjunto de expedientes
	 * @throws SleException 
	 */
	@Override
	public List<ExpedienteVO> buscarExpedientesSDC(String numeroExpediente,String titExp,TypeFilterEnum busqueda,Collection<Integer> expedientesHabiles,String entidad, String organismo, String departamento,Boolean expedientePruebas) throws SleException {
		ArrayList<ExpedienteVO> resultado = new ArrayList<ExpedienteVO>();
		StringBuffer query = new StringBuffer();
		List<Object> params = new ArrayList<Object>();
		
		query.append("Select c, t ");
		query.append("FROM CallForTenders as c, ContractType as t ");
		
		// Only calls in state PA whose procedure type is marked expedienteSDA 'S' are considered;
		// each further argument narrows the result only when present.
		query.append("WHERE c.procAdj=t.idContractType AND t.expedienteSDA='S' and c.estadoExp='PA' ");
		
		//Si existe NumExp
		if(numeroExpediente != null && numeroExpediente.length() > 0) {
			// Upper-casing both sides and wrapping the trimmed value in % gives a case-insensitive
			// contains match, e.g. " ab1 " becomes "%AB1%".
			query.append(" and UPPER(c.numExp) like ? ");
			params.add("%" + numeroExpediente.toUpperCase().trim() + "%");
		}
		
		//Si existe titExp
		if(titExp!=null && titExp.length()>0){
			query.append(" and UPPER(c.titExp) like ? ");
			params.add("%" + titExp.toUpperCase().trim() + "%");
		}
		
		//Si existe busquedaEnum
		if(busqueda!=null){
			if(busqueda.equals(TypeFilterEnum.DEPARTAMENTO)){
				// At department level the department may match codDepen, codDepIni or
				// departamento, so the same value is bound three times after entity and organism.
				query.append(" AND c.cifEntidad=? and  c.organismo=?");
				query.append(" AND (c.codDepen=? OR c.codDepIni=? OR c.departamento=?)");
				params.add(entidad);
				params.add(organismo);
				params.add(departamento);
				params.add(departamento);
				params.add(departamento);				
			}
			else if(busqueda.equals(TypeFilterEnum.ORGANISMO)){
				query.append(" AND c.cifEntidad=? and  c.organismo=? ");
				params.add(entidad);
				params.add(organismo);
			}
			else if(busqueda.equals(TypeFilterEnum.ENTIDAD)){
				query.append(" AND c.cifEntidad = ?");
				params.add(entidad);
			}
		}
		
		//Si existe idsProcedimientos
		if(expedientesHabiles != null && !expedientesHabiles.isEmpty()){			
			// procAdj is compared as text; for {3, 7} the clause reads " AND c.procAdj IN (  ?,
			// ?)" with parameters "3" and "7".
			if(expedientesHabiles.size()==1){
				query.append(" AND c.procAdj =? ");	
				params.add(String.valueOf(expedientesHabiles.toArray()[0]));				
			}else{			
				// Un parámetro por cada procedimiento en la cláusula IN
				query.append(" AND c.procAdj IN ( ");
				int contador=0;
				for(Integer tipo: expedientesHabiles){
					contador++;
					if(contador==expedientesHabiles.size()){
						query.append(" ?)");
					}else{
						query.append(" ?,");						
					}
					params.add(String.valueOf(tipo));
				}
			}
		}
	
		//Si existe esDePruebas
		if(expedientePruebas != null) {
			query.append(" AND c.pruebaExpe =? ");
			params.add(expedientePruebas?"1":"0");
		}
				
		// Rows pair the call with its procedure type; the value object takes the call's fields
		// plus the direct-award and early-end flags from the type.
		List<Object> lista = (List<Object>) template.find(query.toString(), params.toArray());
		
		Iterator it = lista.iterator();
		while (it.hasNext())
		{
			ExpedienteVO expVO = new ExpedienteVO();
			Object[] x = (Object[])it.next();
			CallForTenders expediente = (CallForTenders) x[0];
			ContractType tipoProcedimiento = (ContractType) x[1];
			expVO.setIdExpediente(expediente.getIdExpediente());
			expVO.setNumExp(expediente.getNumExp());
			expVO.setTitExp(expediente.getTitExp());
			expVO.setPruebaExpe(expediente.getPruebaExpe());
			expVO.setLoteExpe(expediente.getLote());
			expVO.setObject(expediente.getObject());
			expVO.setVarianteExp(expediente.getVariante());
			expVO.setPrecioUniExpe(expediente.getPrecioUni());
            expVO.setOfertaIntegra(expediente.getOfertaIntegra());
            expVO.setAdmiteAdjudicacionDirecta(tipoProcedimiento.getAdmiteAdjudicacionDirecta());
            expVO.setAceptaAdelantarFechaFin(tipoProcedimiento.getAceptaAdelantarFechaFin());
			resultado.add(expVO);
		}
		
		return resultado;
	}
	
	/**(non-Javadoc).
	 * @see es.seltedor.merlin.licitacion.commons.business.entities.callfortenders.repository.CallForTendersDao#buscaExpedientesHijoSDC(java.lang.Integer)
	 */
	@Override
	public List<CallForTenders> buscaExpedientesHijoSDC(Integer idExp) throws SleException {
		
		List<CallForTenders> resultado = new ArrayList();
		
		Integer valor = idExp;
		String parametro = "idExpediente";
		
		// The named query selects the dynamic-system children of the given call; its result list
		// is returned directly.
		resultado = (List<CallForTenders>) template.findByNamedQueryAndNamedParam("findExpedientesHijosDinamicos", parametro, valor);
		
		return resultado;
	}

	// Para el servicio de avisar nuevas próximas aperturas
	@Override
	public List<CallForTenders> buscarProximasAperturas(String nifUsuario, int start, int count, final String idEntidad, final String idOrganismo, final String idDepartamento) throws SleException {
		if(_log.isDebugEnabled()) _log.debug(".buscarProximasAperturas(" + nifUsuario + ", " + start + ", " + count + ") : BEGIN");
		List<CallForTenders> resultado = new ArrayList<CallForTenders>();

		try {
			// Montar query
			StringBuffer query = new StringBuffer();
			final List<Object> params = new ArrayList<Object>();
			// Lists non-test calls on which the given NIF is a procurement officer, leaving out
			// direct-award calls (a null flag counts as not direct), in one of six states, with a
			// technical or economic opening date set but that opening not yet started.
			query.append(" select cft");
			query.append(" from CallForTenders cft, ProcurementOfficers po");
			query.append(" where cft.idExpediente = po.idExpediente");
			query.append(" and po.nif = ?"); params.add(nifUsuario);
			query.append(" and cft.pruebaExpe = ?"); params.add("0");
			query.append(" and (cft.aceptaAdjudicacionDirecta is null or cft.aceptaAdjudicacionDirecta <> ?)"); params.add("S");
			query.append(" and cft.estadoExp in (?,?,?,?,?,?)"); params.add("EA"); params.add("PP"); params.add("PO"); params.add("PD"); params.add("PT"); params.add("PE");
			// Entity, organism and department are independent optional filters here, each added
			// only when non-empty, not cumulative scope levels as in montarFiltrosWhere.
			if(!BasicValidations.isEmpty(idEntidad)) {
				query.append(" and cft.cifEntidad = ? "); params.add(idEntidad);
			}
			if(!BasicValidations.isEmpty(idOrganismo)) {
				query.append(" and cft.organismo = ? "); params.add(idOrganismo);
			}
			if(!BasicValidations.isEmpty(idDepartamento)) {
				query.append(" and cft.departamento = ? "); params.add(idDepartamento);
			}
			// A call qualifies when either opening is scheduled and not started; the outer
			// parentheses keep the 'or' from escaping the other conditions.
			query.append(" and ((cft.fecTecnicaPospuesta is not null and cft.fecIniAperTecnica is null) ");
			query.append("      or (cft.fecEconomicaPospuesta is not null and cft.fecIniAperEconomica is null))");
			query.append(" order by cft.fecTecnicaPospuesta, cft.fecEconomicaPospuesta");

			// Same paging callback as findBy: a count of zero or less returns every match and
			// ignores start.
			resultado = (List<CallForTenders>) template.execute(new HibernateCallback() {
				@Override
				public Object doInHibernate(Session session) throws HibernateException, SQLException {
					Query queryObject = session.createQuery(query.toString());

					for(int i = 0; i < params.size(); i++) {
						queryObject.setParameter(i, params.get(i));
					}

					if(count > 0) {
						queryObject.setFirstResult(start);
						queryObject.setMaxResults(count);
					}

					return  queryObject.list();
				}
			});

		} catch(Exception e) {
			_log.error(".buscarProximasAperturas() : Excepcion no controlada buscando próximas aperturas - exception " + e, e);
			throw new SleException("Excepcion no controlada buscando próximas aperturas", e, this);
		}

		if(_log.isDebugEnabled()) _log.debug(".buscarProximasAperturas() : END");
		return resultado;
	}
	
	/** Método que lista los expedientes publicados con invitados a los que aún no se ha enviado email
	 * 
	 * @return List<CallForTenders> conjunto de convocatorias
	 */
	@Override
	public List mostrarLicitaPubliNoFin() throws SleException{

		StringBuffer query = new StringBuffer();
		query.append(" Select callTend ");
		// Joins each non-test, published call that is neither RE nor FL, and whose procedure
		// accepts invitations, with its invitations that have no email date yet, giving one row
		// per such invitation, so a call can appear more than once.
		query.append(" from CallForTenders as callTend, ContractType contra, InvitedTenderers invited ");
		query.append(" where callTend.idExpediente= invited.idExpediente ");
		query.append(" and callTend.pruebaExpe = '0' ");
		query.append(" and callTend.estFichaExp = '1' ");
		query.append(" and callTend.estadoExp != 'RE' and callTend.estadoExp != 'FL' ");
		query.append(" and contra.aceptaInvitaciones = 'S' ");
		query.append(" and callTend.procAdj = contra.idContractType ");
		// and to check that it has not been notified with a email before
		query.append(" and invited.dateEmail is null ");

		// The query has no parameters, so the plain find overload is used.
		List<CallForTenders> lista = template.find(query.toString());

		return lista;
	}
	
	@Override
	public List licitPublicadasXfinalizar(String tiempoFinPlazo) throws SleException
	{
		StringBuffer query = new StringBuffer();
		// A second adapter is fetched here only to run prevenirSQLInjection on the caller's text;
		// sysdate still comes from the field adpt.
		Adaptador adapt = FactoriaAdaptador.getAdaptador();
		query.append(" Select callTend ");
		query.append(" FROM CallForTenders as callTend ");
		query.append(" WHERE callTend.pruebaExpe = '0' ");
		query.append(" and callTend.estFichaExp = '1' ");
		// The following conditions keep calls whose deadline lies strictly between the current
		// date minus tiempoFinPlazo divided by 1440 and the current date, i.e. deadlines already
		// passed inside that window, and with no completely sent tender.
		query.append(" and callTend.estadoExp = 'PP' ");
		//Está dentro del tiempo de aviso
		query.append(" and callTend.fecAmpPlazoPresen > " +adpt.sysdate()+" - "+adapt.prevenirSQLInjection(tiempoFinPlazo)+"/1440 " );
		//No ha acabado el tiempo de presentación
		query.append(" and callTend.fecAmpPlazoPresen < "+adpt.sysdate()+" " );
		//No existe ninguna oferta con envío completo para el expediente
		query.append(" and not exists (from  Tenders as tenders where ");
		query.append(" callTend.idExpediente=tenders.idExpediente ");
		query.append(" and tenders.envioCompleto ='S')");
		// One row per call, since only callTend is in the from clause and the tender check is a
		// subquery.
		List<CallForTenders> lista = template.find(query.toString());
		return lista;
	}	
	
	
	
	@Override
	public List licitPublicadasSinApertura() throws SleException{
		StringBuffer query = new StringBuffer();
		query.append(" Select callTend ");
		query.append(" from CallForTenders as callTend ");
		// Keeps non-test published calls in PT or PE with neither opening started and a deadline
		// still after the adapter's current date.
		query.append(" where callTend.fecIniAperTecnica is null ");
		query.append(" and callTend.fecIniAperEconomica is null ");
		query.append(" and callTend.pruebaExpe = '0' ");
		query.append(" and callTend.estFichaExp = '1' ");
		query.append(" and (callTend.estadoExp = 'PT' ");
		query.append(" or callTend.estadoExp = 'PE') ");
		query.append(" and callTend.fecAmpPlazoPresen > " + adpt.sysdate()+ " ");
		List<CallForTenders> lista = template.find(query.toString());
		return lista;
	}	
	
	private DatosBasicosLicitacionOfertaPresentadaVO toDatosBasicosLicitacionOfertaPresentadaVO(Object[] resultadoBusqueda, Boolean busquedaContratos,Locale locale){
		DatosBasicosLicitacionOfertaPresentadaVO result = new DatosBasicosLicitacionOfertaPresentadaVO();

		// Row layout depends on the builder: index 0 is always the call; in contract searches 1, 2
		// and 3 are lot, contract and status, otherwise tender, procedure type and status.
		CallForTenders expediente = (CallForTenders) resultadoBusqueda[0];
		Contracts contrato = null;
		TenderLots loteExpediente = null;
		Tenders  oferta = null;
		CallStatus estadoExpe = null;
		
		if(expediente != null){
			result.setIdExpediente(expediente.getIdExpediente());
			result.setNumExp(expediente.getNumExp());
			result.setTitulo(expediente.getTitExp());
			result.setEstado(expediente.getEstadoExp());
			result.setFechaFinPlazoPresentacionSegundaOferta(expediente.getFecFinRestPospuesta());
			result.setFechaFinPlazoPresentacion(expediente.getFecAmpPlazoPresen());
			result.setTipoProcedimiento(expediente.getProcAdj());
			result.setTipoContrato(expediente.getTipCon());
			result.setEntidad(expediente.getCifEntidad());
			result.setOrganismo(expediente.getOrganismo());
			result.setDepartamento(expediente.getDepartamento());
			result.setFechaInicioAperTec(expediente.getFecTecnicaPospuesta());
			result.setFechaInicioAperEco(expediente.getFecEconomicaPospuesta());
			result.setEsDePruebas(BasicTypesOperations.equals(expediente.getPruebaExpe(), "1"));
            result.setUrlAviso(expediente.getUrlPliego());
		}
				
		// A Boolean argument, so a null busquedaContratos throws NullPointerException when unboxed
		// here.
		if(busquedaContratos) {
			loteExpediente = (TenderLots) resultadoBusqueda[1];
			contrato = (Contracts) resultadoBusqueda[2];
			estadoExpe = (CallStatus) resultadoBusqueda[3];
			
			result.setImporteLote(loteExpediente .getImpAdjudicado());
			result.setFechaFirmaContrato(contrato.getFecFirmaContrato());
			result.setEstadoContrato(contrato.getEstadoContrato());
			// A contract with lot code "0" keeps that code; otherwise the awarded lot's own code
			// is shown.
			if(contrato.getLotCode().equals("0")){
				result.setCodigoLote(contrato.getLotCode());
			}else{
				result.setCodigoLote(loteExpediente.getCodigoLote());
			}
		} else { 
			// Outside contract searches procedure flags and tender data are filled, and the status
			// may be replaced by PD below.
			oferta = (Tenders) resultadoBusqueda[1];
			ContractType procedimiento = (ContractType) resultadoBusqueda[2];
			estadoExpe = (CallStatus) resultadoBusqueda[3];
			
			// Si el expediente está en estado PP pero la fecha tope de presentación ya ha sido superada, forzar el estado PD
			if(expediente != null && BasicTypesOperations.equals(estadoExpe.getCodigo(), "PP") && expediente.getFecAmpPlazoPresen().before(new Date())) {
				try {
					// Only the status entity used for the description and the tokenizer becomes
					// PD; result.setEstado above still holds the stored state. If the lookup
					// fails, the error is logged and the PP status is kept.
					estadoExpe = daoEstadoExpe.buscarEstado("PD");
				} catch (Exception e) {
					_log.error("No se encuentra el estado PD en base de datos");
				}
			}
			// A dynamic-system procedure that does not accept continuous presentation is flagged
			// as a framework agreement.
			result.setEsDialogoCompetitivo(BasicTypesOperations.equals(procedimiento.getDialogoCompetitivo(), "S"));
			result.setEsProcedimientoRestringido(BasicTypesOperations.equals(procedimiento.getProcedimientoRestringido(), "S"));
			result.setEsProcedimientoDinamico(BasicTypesOperations.equals(procedimiento.getExpedienteSDA(), "S"));
			result.setEsAcuerdoMarco(result.getEsProcedimientoDinamico() && !BasicTypesOperations.equals(procedimiento.getAdmitePresentacionContinua(), "S"));
						
			if(oferta != null) {              
				// A tender with no state gives an empty code rather than null.
				result.setTenderState(oferta.getEstado() != null? oferta.getEstado().getCode() : "");
			}
			
			// For state PO the figures come from the tender's final and restricted-phase getters;
			// every other state uses the ordinary sent and registration fields.
			if (BasicTypesOperations.equals(expediente.getEstadoExp(), "PO")) {
				if(oferta != null){
					result.setEnvioCompleto(oferta.getFinalEnvioCompleto());
					result.setFechaEnvio(oferta.getFinalFechaEnvio());
					result.setFechaRegistro(oferta.getRestringFechaReg());
					result.setNumeroRegistro(oferta.getRestringNumeroReg());	
				}	
			} else {
				if(oferta != null){
					result.setEnvioCompleto(oferta.getEnvioCompleto());
					result.setFechaEnvio(oferta.getFecEnvio());
					result.setFechaRegistro(oferta.getFecReg());
					result.setNumeroRegistro(oferta.getNumReg());
				}	
			}
			// Descriptions are resolved in the given locale, and null stays null when either
			// entity is missing.
			result.setDescTipoProcedimiento(procedimiento!= null? procedimiento.getNombre(locale) : null);
			result.setDescEstadoFichaExpediente(estadoExpe != null ? estadoExpe.getDescripcion(locale) :null);
			
		}
		
		// When there is no tender, including all contract searches, a new empty Tenders object is
		// passed to the tokenizer, so it never receives null for that argument.
		result.setTokenizerOpcion(beanTokenizer.componerTokenizerOpcion(expediente , ((oferta != null)?oferta:(new Tenders())), estadoExpe, locale));
		
		return result;
	}
	
	/**
	 * Setter de Tokenizador(usado por Spring para la inyección de dependencias)
	 * @param beanTokenizer
	 */
	public void setBeanTokenizer(
			TokenizerGeneratorHelper beanTokenizer) {
		// Setter for the tokenizer that toDatosBasicosLicitacionOfertaPresentadaVO calls for every
		// converted row.
		this.beanTokenizer = beanTokenizer;
	}
	/** 
	 * (non-Javadoc).<br/>
	 * Método que recoge los expedientes pendientes de adjudicar
     * */
	@SuppressWarnings("unchecked")
	@Override
	public List<LicitacionVO> buscarPendientesAdjudicar(CallForTenderSearch cfts, Collection<Integer> expedientesHabiles) {
		ArrayList<LicitacionVO> resultado = new ArrayList<LicitacionVO>();
		StringBuffer query = new StringBuffer();
		List<Object>params =  new ArrayList<Object>();

		query.append("Select c, ct ");
		query.append("FROM CallForTenders as c, ContractType as ct ");
		query.append("WHERE c.procAdj=ct.idContractType ");
		
		// Sólo expedientes con apertura económica ya alcanzada o sin fecha de apertura económica
		query.append(" AND ct.expedienteSDA <> 'S' AND (c.fecEconomicaPospuesta <= ? OR c.fecEconomicaPospuesta is null)");
		// Calls of non-dynamic-system procedures qualify only when the economic opening date has
		// passed on the server clock or is not set.
		params.add(new Date());
		
		if (BasicValidations.isNotEmpty(cfts.getNumExp())) {
			query.append(" AND  upper(c.numExp) like ? ");
			// Text filters are bound as trimmed upper-case values with no wildcards added, so like
			// acts as an exact, case-insensitive match unless the caller includes % or _ itself.
			params.add(cfts.getNumExp().trim().toUpperCase());
		}
		if (BasicValidations.isNotEmpty(cfts.getTitExp())) {
			query.append(" AND upper(c.titExp) like  ? ");
			params.add(cfts.getTitExp().trim().toUpperCase());
		}
		if (cfts.getExpDePrueba() != null ){
			query.append(" AND c.pruebaExpe = ?  ");
			params.add(cfts.getExpDePrueba()?"1":"0");
		}
		if (cfts.getIdExpediente()!= null && cfts.getIdExpediente() != 0 ){
			query.append(" AND c.idExpediente = ? ");
			params.add(cfts.getIdExpediente());
		}
		// The procedure text is used only when non-empty and numeric, and it is converted to an
		// integer and back to text before binding.
		if (BasicValidations.isNotEmpty(cfts.getTipoProcedimiento()) && BasicValidations.isLong(cfts.getTipoProcedimiento())  ){
			query.append(" AND c.procAdj = ? ");
			params.add(String.valueOf(BasicTypesOperations.toInteger(cfts.getTipoProcedimiento())));
		}

		if (cfts.getIncludeEstadoExp()!=null && cfts.getIncludeEstadoExp().size()>0){
			if (cfts.getIncludeEstadoExp().size() ==1){
				query.append(" AND c.estadoExp = ? ");
				params.add(cfts.getIncludeEstadoExp().get(0));
			}else{
				// For ["PA","AJ","PF"] the loop writes " AND c.estadoExp in (  ?,  ?,  ? ) ": the
				// first pass opens the list, middle passes add " ?, " and the last closes with " ?
				// ) ".
				for (int i = 0 ; i<cfts.getIncludeEstadoExp().size();i++){
					if (i==0) query.append(" AND c.estadoExp in ( ");
					if (i != cfts.getIncludeEstadoExp().size()-1){
						query.append(" ?, ");
						params.add(cfts.getIncludeEstadoExp().get(i));
					}
					if (i == cfts.getIncludeEstadoExp().size()-1){
						query.append(" ? ) ");
						params.add(cfts.getIncludeEstadoExp().get(i));
					}
					
				}
			}
		}
		// Allowed procedure ids are bound as text, the same way as in montarFiltrosWhere, with
		// equality for a single id.
		if(expedientesHabiles!=null && !expedientesHabiles.isEmpty())
		{
			if(expedientesHabiles.size()==1)
			{
				query.append(" AND c.procAdj = ? ");
				params.add(String.valueOf(expedientesHabiles.toArray()[0]));
			}
			else
			{
				query.append(" AND c.procAdj IN ( ");
				int contador=0;
				for(Integer tipo: expedientesHabiles)
				{
					contador++;
					if(contador==expedientesHabiles.size())
					{
						query.append(" ? )");
						params.add(String.valueOf(tipo));
					}
					else
					{
						query.append(" ?, ");
						params.add(String.valueOf(tipo));
					}
				}
			}
		}
		
		// Scope levels are cumulative here as well: department adds entity, organism and
		// department; organism adds entity and organism.
		if(cfts.getBusquedaEnum() != null){
			
			if(cfts.getBusquedaEnum().equals(TypeFilterEnum.DEPARTAMENTO))
			{
				query.append(" AND c.cifEntidad = ? AND c.organismo = ? AND c.departamento = ? ");
				params.add(cfts.getEntidad());
				params.add(cfts.getOrganismo());
				params.add(cfts.getDepartamento());
				
			}
			else if(cfts.getBusquedaEnum().equals(TypeFilterEnum.ORGANISMO))
			{
				query.append(" AND c.cifEntidad = ? AND c.organismo = ?  ");
				params.add(cfts.getEntidad());
				params.add(cfts.getOrganismo());
				
			}
			else if(cfts.getBusquedaEnum().equals(TypeFilterEnum.ENTIDAD))
			{
				query.append(" AND c.cifEntidad = ? ");
				params.add(cfts.getEntidad());
				
			}
		}
		// This fixed list always applies on top of any includeEstadoExp filter, so requested
		// states outside these seven give no rows.
		query.append(" AND c.estadoExp IN (?,?,?,?,?,?,?)  ");
		params.add("PA");
		params.add("AJ");
		params.add("PF");
		params.add("AP");
		params.add("CF");
		params.add("FL");
		params.add("FS");
		// Newest ids come first, since nothing else orders the result.
		query.append(" ORDER BY c.idExpediente DESC");
		
		List<Object> lista = (List<Object>) template.find(query.toString(), params.toArray());
		
		Iterator it = lista.iterator();
		while (it.hasNext())
		{
			LicitacionVO lic = new LicitacionVO();
			Object[] x = (Object[])it.next();
			CallForTenders exp = (CallForTenders) x[0];
			ContractType ct = (ContractType) x[1];
			
			lic.setIdExpediente(exp.getIdExpediente());
			lic.setAwardMode(exp.getAwardMode());
			lic.setNumExp(exp.getNumExp());
			lic.setProcedencia(exp.getCodProcedencia());
			lic.setEntidad(exp.getCifEntidad());
			lic.setOrganismo(exp.getOrganismo());
			lic.setDepartamento(exp.getDepartamento());
			lic.setTitExp(exp.getTitExp());
			lic.setFecTecnicaPos(DateOperations.toString(exp.getFecTecnicaPospuesta(), "dd/MM/yyyy HH:mm:ss"));
			lic.setFecEconomicaPos(DateOperations.toString(exp.getFecEconomicaPospuesta(), "dd/MM/yyyy HH:mm:ss"));
			lic.setEstadoExp(exp.getEstadoExp());
			lic.setPruebaExpe(exp.getPruebaExpe());
			lic.setTipoProcedimiento(exp.getProcAdj());
			
			lic.setAceptaInvitacion(ct.getAceptaInvitaciones());
			lic.setOpeningMode(ct.getOpeningMode());
			lic.setAdjudicacionUnica(ct.getAdjudicacionUnica());
			
			// Locks are passed on as their text form only when present; otherwise the value object
			// keeps its default.
			if(exp.getBloqueosGestorExpedientes() != null){
				lic.setBloqueosGestorExpedientes(exp.getBloqueosGestorExpedientes().toString());
			}
			    
			resultado.add(lic);
		}
		
		return resultado;
	}


	/**
	 * @param daoEstadoExpe the daoEstadoExpe to set
	 */
	public void setDaoEstadoExpe(CallStatusDao daoEstadoExpe) {
		// Setter for the status DAO used only to look up the PD status during conversion.
		this.daoEstadoExpe = daoEstadoExpe;
	}

	@Override
	public List<CallForTenders> buscarExpedientesSinSobreB(String estado) throws SleException {
		
		List<CallForTenders> lista = new ArrayList();
		StringBuffer query = new StringBuffer();
		List<Object> params = new ArrayList<Object>();
		// The argument is split on commas without trimming, so "PA,AJ" gives two placeholders but
		// "PA, AJ" binds " AJ" with its leading space; a null argument throws NullPointerException
		// before the try block.
		String[] estados = estado.split(",");
		
		try {
			query.append("Select c ");
			query.append(" FROM CallForTenders as c, ContractType as ct ");
			// Only procedure types with permiteSerHijoSDA 'S' qualify, and calls having any
			// document in envelope 'B' are removed by the correlated NOT IN subquery.
			query.append(" WHERE c.procAdj=ct.idContractType and ct.permiteSerHijoSDA='S' and c.estadoExp in (");
			int i = 0;
			for (i = 0; i < estados.length; i++) {
				if (i != 0) {
					query.append(",");
				}
				query.append("?");
				params.add(estados[i]);
			}
			 // The closing parenthesis ends the state list built by the loop, one placeholder per
			 // split value.
			 query.append(") AND c.idExpediente NOT IN (");
			 query.append(" Select t.idExpediente from CallDocuments as t WHERE t.sobre = 'B' and t.idExpediente=c.idExpediente)");
			lista = (List<CallForTenders>) template.find(query.toString(),params.toArray());
			
		return lista;
				
		} catch (Exception e) {
			throw new SleException("Excepcion no controlada contando expedientes", e, this);
		}
	
		
	}
	
	@Override
	public Boolean comprobarExpedienteSinSobreB(String estado, Integer id_expediente) throws SleException {
		
		// Starts true and turns false only when the given call matches, i.e. it is in one of the
		// states, has a qualifying procedure and no envelope 'B' document; a missing or
		// non-matching call returns true.
		Boolean resultado = true;
		List<CallForTenders> lista = new ArrayList();
		StringBuffer query = new StringBuffer();
		List<Object> params = new ArrayList<Object>();
		String[] estados = estado.split(",");
		
		try {
			query.append("Select c ");
			query.append(" FROM CallForTenders as c, ContractType as ct");
			query.append(" WHERE c.procAdj=ct.idContractType and ct.permiteSerHijoSDA='S' and c.estadoExp in (");
			int i = 0;
			for (i=0; i < estados.length; i++) {
				if(i != 0){
					query.append(",");
				}
				query.append("?");
				params.add(estados[i]);
			}			
			query.append(") AND c.idExpediente = ?");
			params.add(id_expediente);
			query.append(" AND c.idExpediente NOT IN (");
			query.append(" Select t.idExpediente from CallDocuments as t WHERE t.sobre = 'B'  and t.idExpediente=c.idExpediente)");
			lista = (List<CallForTenders>) template.find(query.toString(),params.toArray());
			// Any returned row means the call matched, so the result becomes false.
			if(lista.size()>0){
				resultado = false;
			}
		return resultado;
			
		} catch (Exception e) {
			throw new SleException("Excepcion no controlada contando expedientes", e, this);
		}
	}
		
	public List<CallForTenders> buscarExpedientesNuevaOferta2(CallForTenderSearch cfts) throws SleException {
		
		StringBuffer query = new StringBuffer();
		
		List<Object> params = new ArrayList<Object>();
		List<CallForTenders> lista = null;
		
		try {
			// Expedientes en plazo sin oferta con envío completo de la empresa
			query.append("Select cft ");
			// Lists calls whose deadline is at or after the adapter's current date and where the
			// company has no completely sent tender; unlike buscarExpedientesNuevaOferta it checks
			// neither publication nor invitations.
			query.append(" FROM CallForTenders as cft ");
			// The count subquery is zero when the company has no tender with envioCompleto 'S' for
			// the call, so partial or unsent tenders still leave the call listed.
			query.append(" where (select count(*) from Tenders t where cft.idExpediente = t.idExpediente and t.cifEmp = ? and t.envioCompleto = 'S') = 0 ");
			query.append(" and cft.fecAmpPlazoPresen >= " + adpt.sysdate());
			
			params.add(cfts.getCifEmpresa());
			
			if (!BasicValidations.isEmpty(cfts.getNumExp())){
				query.append(" and cft.numExp like ? ");
				params.add(StringOperations.prepareLikeSQLExpresion(cfts.getNumExp()));
			}
			
			if (!BasicValidations.isEmpty(cfts.getTitExp())){
				query.append(" and cft.titExp like ? ");
				params.add(StringOperations.prepareLikeSQLExpresion(cfts.getTitExp()));
			}
			
			if (!BasicValidations.isEmpty(cfts.getTipoProcedimiento())){
				query.append(" and cft.procAdj = ? ");
				params.add(cfts.getTipoProcedimiento());
			}
			
			// The test flag is matched with like on the prepared pattern for "1" or "0", not with
			// equality.
			if(cfts.getExpDePrueba()!=null){
				query.append(" and cft.pruebaExpe like ? ");
				params.add(StringOperations.prepareLikeSQLExpresion(cfts.getExpDePrueba()?"1":"0"));
			}
			
			lista = (List<CallForTenders>) template.find(query.toString(), params.toArray());
			
			return lista;
				
		} catch (Exception e) {
			throw new SleException("Excepcion no controlada buscando expedientes", e, this);
		}
		
	}
	
	
	
	@Override
	public List<CallForTenders> buscarExpedientesNuevaOferta(CallForTenderSearch cfts) throws SleException {
		
		StringBuffer query1 = new StringBuffer();
		StringBuffer query2 = new StringBuffer();
		
		List<Object> paramsQ1 = new ArrayList<Object>();
		List<Object> paramsQ2 = new ArrayList<Object>();
		List<CallForTenders> lista = null;
		
		try {
			// Expedientes publicados en plazo cuyo procedimiento no acepta invitaciones
			query1.append(" Select cft ");
			// First query: published calls still in period, whose procedure type has
			// aceptaInvitaciones 'N' and where the company has no completely sent tender.
			query1.append(" FROM CallForTenders as cft, ContractType as ct ");
			query1.append(" where (select count(*) from Tenders t where cft.idExpediente = t.idExpediente and t.cifEmp = ? and t.envioCompleto = 'S') = 0 ");
			query1.append(" and ct.idContractType = cft.procAdj and ct.aceptaInvitaciones = 'N' ");
			query1.append(" and cft.estFichaExp = 1 ");
			query1.append(" and cft.fecAmpPlazoPresen >= "+ adpt.sysdate());
			   
			paramsQ1.add(cfts.getCifEmpresa());
			
			// Expedientes publicados en plazo a los que la empresa haya sido invitada
			query2.append(" Select cft ");
			// Second query: published calls still in period where the company is among the invited
			// tenderers; its CIF is bound twice, once for the tender subquery and once for the
			// invitation.
			query2 .append(" FROM CallForTenders as cft, InvitedTenderers as it ");
			query2.append(" where (select count(*) from Tenders t where cft.idExpediente = t.idExpediente and t.cifEmp = ? and t.envioCompleto = 'S') = 0 ");
			query2.append(" and it.idExpediente = cft.idExpediente and it.cifEmp = ? ");
			query2.append(" and cft.estFichaExp = 1 ");
			query2.append(" and cft.fecAmpPlazoPresen >= "+ adpt.sysdate());
			
			paramsQ2.add(cfts.getCifEmpresa());
			paramsQ2.add(cfts.getCifEmpresa());
			
			// The optional filters are written once and appended to both queries, so each value
			// goes into both parameter lists in the same order as its placeholder.
			StringBuffer strFiltros = new StringBuffer();
			
			if (cfts.getIdExpediente()!=null){
				strFiltros.append(" and cft.idExpediente = ? ");
				paramsQ1.add(cfts.getIdExpediente());
				paramsQ2.add(cfts.getIdExpediente());
			}
			
			if (!BasicValidations.isEmpty(cfts.getNumExp())){
				strFiltros.append(" and cft.numExp like ? ");
				paramsQ1.add(StringOperations.prepareLikeSQLExpresion(cfts.getNumExp()));
				paramsQ2.add(StringOperations.prepareLikeSQLExpresion(cfts.getNumExp()));
			}
			
			if (!BasicValidations.isEmpty(cfts.getTitExp())){
				strFiltros.append(" and cft.titExp like ? ");
				paramsQ1.add(StringOperations.prepareLikeSQLExpresion(cfts.getTitExp()));
				paramsQ2.add(StringOperations.prepareLikeSQLExpresion(cfts.getTitExp()));
			}
			
			if(cfts.getExpDePrueba()!=null){
				strFiltros.append(" and cft.pruebaExpe like ? ");
				paramsQ1.add(StringOperations.prepareLikeSQLExpresion(cfts.getExpDePrueba()?"1":"0"));
				paramsQ2.add(StringOperations.prepareLikeSQLExpresion(cfts.getExpDePrueba()?"1":"0"));
			}
			
			if (!BasicValidations.isEmpty(cfts.getTipoProcedimiento())){
				strFiltros.append(" and cft.procAdj = ? ");
				paramsQ1.add(cfts.getTipoProcedimiento());
				paramsQ2.add(cfts.getTipoProcedimiento());
			}
			
			query1.append(strFiltros);
			query2.append(strFiltros);
			
			// The second result is appended to the first without removing repeats, so a call with
			// aceptaInvitaciones 'N' to which the company was also invited appears twice, and a
			// call appears once per matching invitation row.
			lista = template.find(query1.toString(), paramsQ1.toArray());
			lista.addAll(template.find(query2.toString(), paramsQ2.toArray()));
			
			
				
		} catch (Exception e) {
			throw new SleException("Excepcion no controlada buscando expedientes", e, this);
		}
		return lista;
	}
	
	
	@Override
	public List<DatosBasicosLicitacionOfertaPresentadaVO> buscarExpedientesOfertaPresentada(CallForTenderSearch cfts) throws SleException {
		
		List<DatosBasicosLicitacionOfertaPresentadaVO> listaRetorno = new ArrayList<DatosBasicosLicitacionOfertaPresentadaVO>();
		
		StringBuffer query = new StringBuffer();
		List<Object> params = new ArrayList<Object>();
		
		try {
			query.append("Select c, t ");
			query.append(" FROM CallForTenders as c, Tenders as t ");
			// Pairs each call with the company's completely sent tenders; a call can appear once
			// per such tender.
			query.append(" WHERE t.envioCompleto = 'S' and t.cifEmp = ? ");
			params.add(cfts.getCifEmpresa());
			query.append(" and c.idExpediente = t.idExpediente ");
			// Calls whose aceptaAdjudicacionDirecta is null do not pass the = 'N' test in SQL, so
			// only calls explicitly marked 'N' are listed.
			query.append(" and c.aceptaAdjudicacionDirecta = 'N' ");
			
			if (!BasicValidations.isEmpty(cfts.getNumExp())){
				query.append(" and c.numExp like ? ");
				params.add(StringOperations.prepareLikeSQLExpresion(cfts.getNumExp()));
			}
			
			if (!BasicValidations.isEmpty(cfts.getTitExp())){
				query.append(" and c.titExp like ? ");
				params.add(StringOperations.prepareLikeSQLExpresion(cfts.getTitExp()));
			}
			
			if (!BasicValidations.isEmpty(cfts.getTipoProcedimiento())){
				query.append(" and c.procAdj = ? ");
				params.add(cfts.getTipoProcedimiento());
			}
			
			if(cfts.getExpDePrueba()!=null){
				query.append(" and c.pruebaExpe like ? ");
				params.add(StringOperations.prepareLikeSQLExpresion(cfts.getExpDePrueba()?"1":"0"));
			}
			
			
			List<Object[]> lista = null;
			lista = (List<Object[]>) template.find(query.toString(), params.toArray());
			
			// Rows follow the select c, t order: call at index 0, tender at index 1.
			for(Object[] resultadoBusqueda:lista){
				CallForTenders cft = (CallForTenders) resultadoBusqueda[0];
				Tenders t = (Tenders) resultadoBusqueda[1];
				
				// Only basic call and registration fields are filled here; unlike
				// toDatosBasicosLicitacionOfertaPresentadaVO, no status, procedure flags or
				// tokenizer option are set.
				DatosBasicosLicitacionOfertaPresentadaVO datosOfertaPresentada = new DatosBasicosLicitacionOfertaPresentadaVO();
				datosOfertaPresentada.setIdExpediente(cft.getIdExpediente());
				datosOfertaPresentada.setNumExp(cft.getNumExp());
				datosOfertaPresentada.setTitulo(cft.getTitExp());
				datosOfertaPresentada.setFechaFinPlazoPresentacion(cft.getFecAmpPlazoPresen());
				datosOfertaPresentada.setFechaRegistro(t.getFecReg());
				datosOfertaPresentada.setNumeroRegistro(t.getNumReg());
				datosOfertaPresentada.setEnvioCompleto(t.getEnvioCompleto());
				
				listaRetorno.add(datosOfertaPresentada);
			}
			
				
		} catch (Exception e) {
			throw new SleException("Excepcion no controlada buscando expedientes", e, this);
		}
		return listaRetorno;
	}
	

}
