/*
 * Holds the data of one interested party as a serializable entity whose property access Hibernate
 * can intercept: identification type and code, name, mobile phone, email, postal address, country
 * and a dropped marker. Every public getter and setter forwards to a matching read or write
 * method, and that method consults the FieldHandler stored in the transient handler field. With no
 * handler set, those methods read or assign the backing field directly. Once Hibernate installs a
 * handler through setFieldHandler, each read returns what the handler gives for the current value,
 * and each write stores what the handler returns for the old and new values.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.notificationinterest;

import java.io.Serializable;

import org.hibernate.bytecode.javassist.FieldHandled;
import org.hibernate.bytecode.javassist.FieldHandler;

/**
 * Implementing FieldHandled is what lets Hibernate give this object a FieldHandler; every accessor
 * below behaves differently depending only on whether that handler is present.
 */
public class NotificationInterest implements Serializable, FieldHandled {
    private static final long serialVersionUID = 1L;


    /**
     * Atributos de clase.
     */
    private Long idInterest;
    private Long tipoIdentification;
    private String identificationCode;
    private String firstName;
    private String lastName;
    private String telefonoMovil;
    private String email;
    private String dropped;
    private String direccion;
    private String municipio;
    private String codigoPostal;
    private String provincia;
    private Long pais;

    /**
     * Setters do not assign the field themselves; they go through the write method so that a
     * handler, when present, sees each assigned value and may replace it.
     */
    public void setIdInterest(Long idInterest) {
        $javassist_write_idInterest(idInterest);
    }

    /**
     * Getters likewise go through the read method, so the returned value can differ from the raw
     * field when a handler is installed.
     */
    public Long getIdInterest() {
        return $javassist_read_idInterest();
    }

    public void setTipoIdentification(Long tipoIdentification) {
        $javassist_write_tipoIdentification(tipoIdentification);
    }

    public Long getTipoIdentification() {
        return $javassist_read_tipoIdentification();
    }

    public void setIdentificationCode(String identificationCode) {
        $javassist_write_identificationCode(identificationCode);
    }

    public String getIdentificationCode() {
        return $javassist_read_identificationCode();
    }

    public void setFirstName(String firstName) {
        $javassist_write_firstName(firstName);
    }

    public String getFirstName() {
        return $javassist_read_firstName();
    }

    public void setLastName(String lastName) {
        $javassist_write_lastName(lastName);
    }

    public String getLastName() {
        return $javassist_read_lastName();
    }

    public void setTelefonoMovil(String telefonoMovil) {
        $javassist_write_telefonoMovil(telefonoMovil);
    }

    public String getTelefonoMovil() {
        return $javassist_read_telefonoMovil();
    }

    public void setEmail(String email) {
        $javassist_write_email(email);
    }

    public String getEmail() {
        return $javassist_read_email();
    }

    public void setDropped(String dropped) {
        $javassist_write_dropped(dropped);
    }

    public String getDropped() {
        return $javassist_read_dropped();
    }

    public void setDireccion(String direccion) {
        $javassist_write_direccion(direccion);
    }

    public String getDireccion() {
        return $javassist_read_direccion();
    }

    public void setMunicipio(String municipio) {
        $javassist_write_municipio(municipio);
    }

    public String getMunicipio() {
        return $javassist_read_municipio();
    }

    public void setCodigoPostal(String codigoPostal) {
        $javassist_write_codigoPostal(codigoPostal);
    }

    public String getCodigoPostal() {
        return $javassist_read_codigoPostal();
    }

    public void setProvincia(String provincia) {
        $javassist_write_provincia(provincia);
    }

    public String getProvincia() {
        return $javassist_read_provincia();
    }

    public void setPais(Long pais) {
        $javassist_write_pais(pais);
    }

    public Long getPais() {
        return $javassist_read_pais();
    }

    /**
     * Hibernate calls this to install its handler; passing null restores plain field access for
     * every property.
     */
    public void setFieldHandler(FieldHandler handler) {
        this.$JAVASSIST_READ_WRITE_HANDLER=handler;
    }

    public FieldHandler getFieldHandler() {
        return this.$JAVASSIST_READ_WRITE_HANDLER;
    }

    /**
     * Because the handler is transient, Java serialization leaves it out, so a deserialized copy
     * starts with a null handler and its accessors work on the raw field values.
     */
    private transient FieldHandler $JAVASSIST_READ_WRITE_HANDLER;

    /**
     * Hibernate needs this no-argument constructor to instantiate the entity. The handler starts
     * null, so values set before Hibernate attaches one go straight into the fields.
     */
    public NotificationInterest() {}

    /**
     * Reads the raw field first and passes it to the handler as the current value. The handler's
     * result is cast back to Long, so a handler returning another type fails here with
     * ClassCastException.
     */
    public Long $javassist_read_idInterest() {
        Long base = idInterest;
      if(getFieldHandler() == null) return base;
      return (Long)this.getFieldHandler().readObject(this, "idInterest", base);
    }

    /**
     * With no handler, the parameter is stored as is. Otherwise the handler receives the old and
     * new values and its return value becomes the field, e.g. old 5 and new 7 leave 7 stored only
     * if the handler returns 7.
     */
    public void $javassist_write_idInterest(Long param) {
      if(getFieldHandler() == null) { idInterest = param; return; }
      idInterest = (Long)this.getFieldHandler().writeObject(this, "idInterest", idInterest, param);
    }

    public Long $javassist_read_tipoIdentification() {
        Long base = tipoIdentification;
      if(getFieldHandler() == null) return base;
      return (Long)this.getFieldHandler().readObject(this, "tipoIdentification", base);
    }

    public void $javassist_write_tipoIdentification(Long param) {
      if(getFieldHandler() == null) { tipoIdentification = param; return; }
      tipoIdentification = (Long)this.getFieldHandler().writeObject(this, "tipoIdentification", tipoIdentification, param);
    }

    /**
     * The String properties follow the same pattern as the Long ones, with the handler's result
     * cast to String.
     */
    public String $javassist_read_identificationCode() {
        String base = identificationCode;
      if(getFieldHandler() == null) return base;
      return (String)this.getFieldHandler().readObject(this, "identificationCode", base);
    }

    public void $javassist_write_identificationCode(String param) {
      if(getFieldHandler() == null) { identificationCode = param; return; }
      identificationCode = (String)this.getFieldHandler().writeObject(this, "identificationCode", identificationCode, param);
    }

    public String $javassist_read_firstName() {
        String base = firstName;
      if(getFieldHandler() == null) return base;
      return (String)this.getFieldHandler().readObject(this, "firstName", base);
    }

    public void $javassist_write_firstName(String param) {
      if(getFieldHandler() == null) { firstName = param; return; }
      firstName = (String)this.getFieldHandler().writeObject(this, "firstName", firstName, param);
    }

    public String $javassist_read_lastName() {
        String base = lastName;
      if(getFieldHandler() == null) return base;
      return (String)this.getFieldHandler().readObject(this, "lastName", base);
    }

    public void $javassist_write_lastName(String param) {
      if(getFieldHandler() == null) { lastName = param; return; }
      lastName = (String)this.getFieldHandler().writeObject(this, "lastName", lastName, param);
    }

    public String $javassist_read_telefonoMovil() {
        String base = telefonoMovil;
      if(getFieldHandler() == null) return base;
      return (String)this.getFieldHandler().readObject(this, "telefonoMovil", base);
    }

    public void $javassist_write_telefonoMovil(String param) {
      if(getFieldHandler() == null) { telefonoMovil = param; return; }
      telefonoMovil = (String)this.getFieldHandler().writeObject(this, "telefonoMovil", telefonoMovil, param);
    }

    public String $javassist_read_email() {
        String base = email;
      if(getFieldHandler() == null) return base;
      return (String)this.getFieldHandler().readObject(this, "email", base);
    }

    public void $javassist_write_email(String param) {
      if(getFieldHandler() == null) { email = param; return; }
      email = (String)this.getFieldHandler().writeObject(this, "email", email, param);
    }

    /**
     * This class checks no value of dropped and sets no default for it, so a new instance has it
     * null until a caller sets it.
     */
    public String $javassist_read_dropped() {
        String base = dropped;
      if(getFieldHandler() == null) return base;
      return (String)this.getFieldHandler().readObject(this, "dropped", base);
    }

    public void $javassist_write_dropped(String param) {
      if(getFieldHandler() == null) { dropped = param; return; }
      dropped = (String)this.getFieldHandler().writeObject(this, "dropped", dropped, param);
    }

    public String $javassist_read_direccion() {
        String base = direccion;
      if(getFieldHandler() == null) return base;
      return (String)this.getFieldHandler().readObject(this, "direccion", base);
    }

    public void $javassist_write_direccion(String param) {
      if(getFieldHandler() == null) { direccion = param; return; }
      direccion = (String)this.getFieldHandler().writeObject(this, "direccion", direccion, param);
    }

    public String $javassist_read_municipio() {
        String base = municipio;
      if(getFieldHandler() == null) return base;
      return (String)this.getFieldHandler().readObject(this, "municipio", base);
    }

    public void $javassist_write_municipio(String param) {
      if(getFieldHandler() == null) { municipio = param; return; }
      municipio = (String)this.getFieldHandler().writeObject(this, "municipio", municipio, param);
    }

    public String $javassist_read_codigoPostal() {
        String base = codigoPostal;
      if(getFieldHandler() == null) return base;
      return (String)this.getFieldHandler().readObject(this, "codigoPostal", base);
    }

    public void $javassist_write_codigoPostal(String param) {
      if(getFieldHandler() == null) { codigoPostal = param; return; }
      codigoPostal = (String)this.getFieldHandler().writeObject(this, "codigoPostal", codigoPostal, param);
    }

    public String $javassist_read_provincia() {
        String base = provincia;
      if(getFieldHandler() == null) return base;
      return (String)this.getFieldHandler().readObject(this, "provincia", base);
    }

    public void $javassist_write_provincia(String param) {
      if(getFieldHandler() == null) { provincia = param; return; }
      provincia = (String)this.getFieldHandler().writeObject(this, "provincia", provincia, param);
    }

    /**
     * Adding a property means adding a field, a getter and setter, and a read/write pair like this
     * one that passes the exact field name as the handler's property name.
     */
    public Long $javassist_read_pais() {
        Long base = pais;
      if(getFieldHandler() == null) return base;
      return (Long)this.getFieldHandler().readObject(this, "pais", base);
    }

    /**
     * The old value given to writeObject is taken from the field directly, not through the read
     * method, so the handler sees the stored value without a nested read.
     */
    public void $javassist_write_pais(Long param) {
      if(getFieldHandler() == null) { pais = param; return; }
      pais = (Long)this.getFieldHandler().writeObject(this, "pais", pais, param);
    }
}
