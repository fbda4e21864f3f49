/*
 * Stores and queries notification interest records through an injected HibernateTemplate, which
 * must be set before any method runs. Records are soft-deleted with a string flag: "0" is active
 * and "1" is dropped; create and update write "0" and delete writes "1". Only findByPrimaryKey and
 * findByCriteria filter on the flag; the other lookups also reach dropped rows. Two methods go
 * from a notification id to its interest through the NotificationNotificationInterest link entity.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.notificationinterest.repository;

import es.seltedor.merlin.licitacion.commons.business.entities.notificationinterest.NotificationInterest;
import es.seltedor.merlin.licitacion.commons.business.entities.notificationnotificationinterest.NotificationNotificationInterest;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateTemplate;

public class NotificationInterestDaoHibernate implements NotificationInterestDao{
	
	protected final Logger log = Logger.getLogger(getClass());
	/**
	 * Shared by every query and write in this class; it stays null until setTemplate is called.
	 */
	private HibernateTemplate template;
	
	public HibernateTemplate getTemplate() {
		return template;
	}
	public void setTemplate(HibernateTemplate template) {
		this.template = template;
	}
	
	/**
	 * Acts as an upsert keyed on identificationCode: if a record with that code exists, the first
	 * match is updated in place, otherwise a new entity is saved. Only arguments that carry a
	 * value overwrite fields, so a partial call keeps the stored values of the fields it leaves
	 * out.
	 */
	@SuppressWarnings("unchecked")
	public NotificationInterest create(Long tipoIdentification, String identificationCode,
									   String firstName, String lastName, String telefonoMovil, String email,
									   String direccion, String municipio, String codigoPostal, String provincia, Long pais) throws SQLException {
		
		//comprobamos si ya existe una entidad con el mismo código de identificación
			
			DetachedCriteria crt = DetachedCriteria.forClass(NotificationInterest.class);
			crt.add(Restrictions.eq("identificationCode",identificationCode));
			// This lookup does not filter on the dropped flag, so a soft-deleted record with the
			// same code is found and then reactivated below.
			List<NotificationInterest> lista = template.findByCriteria(crt);
			boolean nuevo = true;
			NotificationInterest interest;
			
			
			//si ya existe recuperamos su entidad para modificarla
			if (lista.size()>0){
				interest = lista.get(0);
				nuevo = false;
			}
			//si no existe creamos la nueva entidad
			else interest = new NotificationInterest();
			
			
			
			
			if ( tipoIdentification != null ) interest.setTipoIdentification(tipoIdentification);
			
			if ( identificationCode != null && !identificationCode.equals("") ) interest.setIdentificationCode(identificationCode);
			if ( firstName != null && !firstName.equals("") ) interest.setFirstName(firstName);
			if ( lastName != null && !lastName.equals("") ) interest.setLastName(lastName);
			// Phone and email are skipped only when null, unlike the text fields above, so an
			// empty string does overwrite them; for example, a stored email "x@y" becomes "" when
			// email is passed as "".
			if ( telefonoMovil != null ) interest.setTelefonoMovil(telefonoMovil);
			if ( email != null ) interest.setEmail(email);
			if ( direccion != null && !direccion.equals("") ) interest.setDireccion(direccion);
			if ( municipio != null && !municipio.equals("") ) interest.setMunicipio(municipio);
			if ( codigoPostal != null && !codigoPostal.equals("")) interest.setCodigoPostal(codigoPostal);
			if ( provincia != null && !provincia.equals("") ) interest.setProvincia(provincia);
			if ( pais != null  ) interest.setPais(pais);
			
			// Written for both new and existing records, so re-creating a dropped record brings it
			// back into the active lookups.
			interest.setDropped("0");
			
			//dependiendo de si era nuevo o no realizamos el insert o el update
			if ( nuevo ) template.save(interest);
			else template.update(interest);
			
			return interest;
	}
	
	
	/**
	 * Never returns null: when no active row matches, the freshly built empty entity is returned.
	 * A null or zero id adds no id restriction, so the result is then the first active record of
	 * any id. Errors are logged and rethrown.
	 */
	@SuppressWarnings("unchecked")
	public NotificationInterest findByPrimaryKey(Long idInterest) throws Exception{
		NotificationInterest interest = new NotificationInterest();
		try{
			DetachedCriteria criteria = DetachedCriteria.forClass(NotificationInterest.class);
			
			if ( idInterest != null && !idInterest.equals("") && idInterest !=0 ){
				criteria.add(Restrictions.eq("idInterest", idInterest));
				
			}
			
			criteria.add(Restrictions.eq("dropped", "0"));
			
			List<NotificationInterest> lista = template.findByCriteria(criteria);

			if ( lista.size() > 0 ) interest = lista.get(0);
			
			return interest;
		} catch (Exception ex) {
			log.error("ERROR en NotificationInterest.findByPrimaryKey " + ex.toString());
			throw ex;
		}
	}
	
	/**
	 * Builds one AND-ed restriction per supplied argument. A value of -1 for tipoIdentification or
	 * pais and "00" for provincia mean any value, just like null. Names, address, municipio,
	 * postal code and provincia match as case-insensitive substrings (for example "ana" matches
	 * "Mariana"), while phone and email must match exactly.
	 */
	@SuppressWarnings("unchecked")
	public List<NotificationInterest> findByCriteria(Long idInterest, Long tipoIdentification
			, String identificationCode, String firstName, String lastName
			, String telefonoMovil, String email, String direccion, String municipio
			, String codigoPostal, String provincia, Long pais) throws Exception{
		
		try{
			DetachedCriteria criteria = DetachedCriteria.forClass(NotificationInterest.class);
			
			if ( idInterest != null && !idInterest.equals("") && idInterest !=0 ){
				criteria.add(Restrictions.eq("idInterest", idInterest));
				
			}
			if ( tipoIdentification != null && !tipoIdentification.equals("") && tipoIdentification != -1 ){
				criteria.add(Restrictions.eq("tipoIdentification", tipoIdentification));
				
			}
			if ( identificationCode != null && !identificationCode.equals("")){
				identificationCode = identificationCode.trim();
				// The trimmed code is compared whole but ignoring case, so " ab12 " finds "AB12".
				criteria.add(Restrictions.eq("identificationCode", identificationCode).ignoreCase());
			}
			if ( firstName != null && !firstName.equals("") ){
				criteria.add(Restrictions.like("firstName", "%"+ firstName +"%").ignoreCase());
			}
			if ( lastName != null && !lastName.equals("") ){
				criteria.add(Restrictions.like("lastName", "%"+ lastName +"%").ignoreCase());
			}
			if ( telefonoMovil != null && !telefonoMovil.equals("") ){
				criteria.add(Restrictions.eq("telefonoMovil", telefonoMovil));
			}
			if ( email != null && !email.equals("") ){
				criteria.add(Restrictions.eq("email", email));
			}
			if ( direccion != null && !direccion.equals("") ){
				criteria.add(Restrictions.like("direccion", "%"+ direccion +"%").ignoreCase());
			}
			if ( municipio != null && !municipio.equals("") ){
				criteria.add(Restrictions.like("municipio", "%"+ municipio +"%").ignoreCase());
			}
			if ( codigoPostal != null && !codigoPostal.equals("") ){
				criteria.add(Restrictions.like("codigoPostal", "%"+ codigoPostal +"%").ignoreCase());
			}
			// "00" is treated as no selection, so the provincia filter is dropped for that value.
			if ( provincia != null && !provincia.equals("") && !provincia.equals("00") ){
				criteria.add(Restrictions.like("provincia", "%"+ provincia +"%").ignoreCase());
			}
			if ( pais != null && !pais.equals("") && pais != -1 ){
				criteria.add(Restrictions.eq("pais", pais));
			}
			
			criteria.add(Restrictions.eq("dropped", "0"));
			
			List<NotificationInterest> lista = template.findByCriteria(criteria);
			return lista;
		} catch (Exception ex) {
			log.error("ERROR en NotificationInterest.findByCriteria " + ex.toString());
			throw ex;
		}
	}
	

	/**
	 * Joins the interest to the link rows whose notificationId equals notifId and builds
	 * "firstName lastName" from the first result. Any failure, including no matching row (get(0)
	 * on an empty list throws), is logged and answered with null.
	 */
	@SuppressWarnings("unchecked")
	public String getNombreInterestByNotifId(Long notifId){
		
		StringBuffer query = new StringBuffer();
		List<Object> params = new ArrayList<Object>();
		query.append("select ni from NotificationInterest as ni, NotificationNotificationInterest as nni where ni.idInterest=nni.interestID and nni.notificationId=? ");
		params.add(notifId);
		NotificationInterest ni = null;
		List<Object> lista = new ArrayList<Object>();
		try{
			lista = (ArrayList<Object>)template.find(query.toString(), params.toArray() );
			ni = (NotificationInterest)lista.get(0);
		}
		catch(Exception e){
			log.error("Error al intentar realizar la operación",e);
			return null;
		}
		
		return ni.getFirstName() + " " + ni.getLastName();
	}
	
	/**
	 * A null or -1 id adds no filter, so the first link row of any notification is used. An empty
	 * link list makes get(0) throw, and that exception reaches the caller. The dropped flag is not
	 * checked.
	 */
	@Override
	public List<NotificationInterest> getNotificationInterestListByNotificationId(Long notificationId)
			throws Exception {
		DetachedCriteria criteria = DetachedCriteria.forClass(NotificationNotificationInterest.class);
		
		if ( notificationId != null && notificationId.intValue() != -1){
			criteria.add(Restrictions.eq("notificationId", notificationId));
		}
		
		@SuppressWarnings("unchecked")
		List<NotificationNotificationInterest> lista = template.findByCriteria(criteria);
		
		// Only this first link row is resolved; the result holds the interests whose idInterest
		// equals its interestID.
		NotificationNotificationInterest nni = lista.get(0);
		
		DetachedCriteria crt = DetachedCriteria.forClass(NotificationInterest.class);
		crt.add(Restrictions.eq("idInterest", nni.getInterestID()));
		
		@SuppressWarnings("unchecked")
		List<NotificationInterest> interesados = template.findByCriteria(crt);
		
		return interesados;
	}
	
	/**
	 * Requires exactly one match: none or several both throw. A null or -1 id adds no filter, so
	 * the call then succeeds only if the table holds a single row. Both email and phone are
	 * overwritten, with null if null is passed.
	 */
	public void updateDatosContacto(Long interestId, String email, String tlfMovil) throws Exception{
		DetachedCriteria criteria = DetachedCriteria.forClass(NotificationInterest.class);
		
		if ( interestId != null && interestId.intValue() != -1){
			criteria.add(Restrictions.eq("idInterest", interestId));
		}
		
		@SuppressWarnings("unchecked")
		List<NotificationInterest> lista = template.findByCriteria(criteria);
		
		if(lista.size() == 0){
			throw new Exception ("Interesado no encontrado");
		}
		if(lista.size() > 1){
			throw new Exception("Devuelve mas de un interesado");
		}
		NotificationInterest ni = lista.get(0);
		ni.setEmail(email);
		ni.setTelefonoMovil(tlfMovil);
		template.update(ni);
	}
	
	public void update(NotificationInterest objeto){
		objeto.setDropped("0");
		template.update(objeto);
	}
	
	/**
	 * Soft delete: the row stays in the table with flag "1", hidden from findByPrimaryKey and
	 * findByCriteria but still matched by create's code lookup.
	 */
	public void delete(NotificationInterest objeto){
		objeto.setDropped("1");
		template.update(objeto);
	}	
	
	
}
