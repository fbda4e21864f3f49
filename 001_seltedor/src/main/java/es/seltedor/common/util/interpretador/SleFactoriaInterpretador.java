/*
 * Builds one certificate interpreter and keeps it in a static field, so every instance of this
 * factory returns the same object. The first call to either getter loads a JKS keystore of root
 * certificates. It then reads a comma-separated list of authority ids from properties and turns
 * each id into ClaseCertificado entries. Each entry carries a root certificate, naming and policy
 * properties, and a map of seven subject fields; each field pairs an OID with an extraction
 * expression. The logger is static too, so it is shared by all instances, and a null logger turns
 * off logging.
 */
package es.seltedor.common.util.interpretador;

import es.seltedor.common.util.interpretador.exception.InterpretadorException;
import es.seltedor.common.util.interpretador.logger.InterpreteLogger;
import es.seltedor.common.util.interpretador.model.CampoCertificado;
import es.seltedor.common.util.interpretador.model.ClaseCertificado;
import es.seltedor.common.util.interpretador.model.ExpresionRegular;
import es.seltedor.common.util.interpretador.model.ExpresionRegularPorGrupo;
import es.seltedor.common.util.interpretador.model.ExpresionRegularPorGrupoMayusculas;
import es.seltedor.common.util.interpretador.model.ExpresionRegularPorIntervalo;
import es.seltedor.merlin.licitacion.commons.utils.Propiedades;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SleFactoriaInterpretador implements FactoriaInterpretador{
    
    /**
     * Shared by all instances and set only while null, so the configuration and filter of the
     * first successful call are kept, and later arguments are ignored.
     */
    protected static InterpretadorCertificados instancia;
    /**
     * Used when a caller passes a null configuration, and always by the overload that takes only a
     * filter.
     */
    protected ConfiguracionInterpretador configuracionPorDefecto=new ConfiguracionInterpretador(true,true,true);
    /**
     * Static, so setLogger on any instance replaces the logger for every instance; each logging
     * call checks for null first.
     */
    protected static InterpreteLogger log=null;

    /**
     *@param  logger Para el log.
     **/
    public void setLogger(InterpreteLogger logger){
        log=logger;
    }
    /**
     * Este constructor tiene un logger para el log.
     * @param logger
     */    
    public SleFactoriaInterpretador(InterpreteLogger logger){
        setLogger(logger);
    }
    
    @Override
    public InterpretadorCertificados getInterpretadorCertificados(ConfiguracionInterpretador laConfiguracion,
            FiltroCertificados filtros) throws InterpretadorException {
        // A failed initialisation throws before the assignment, so the field stays null and the
        // next call tries again.
        if(instancia==null){
            if(laConfiguracion==null){
                instancia=this.iniciarInterpretador(configuracionPorDefecto,filtros);
            }else{
                instancia=this.iniciarInterpretador(laConfiguracion,filtros);
            }
        }
        return instancia;
    }
    
    @Override
    public InterpretadorCertificados getInterpretadorCertificados(FiltroCertificados filtro) throws InterpretadorException {
        // Same lazy initialisation as the two-argument getter, but always with the default
        // configuration.
        if(instancia==null){
               instancia=this.iniciarInterpretador(configuracionPorDefecto,filtro);
        }
        return instancia;
        
    }
    
    protected InterpretadorCertificados iniciarInterpretador(ConfiguracionInterpretador laConfiguracion,
            FiltroCertificados filtro) throws InterpretadorException {
        
        // Every failure, including runtime ones caught by the final Exception branch, is logged
        // and rethrown wrapped in an InterpretadorException.
        try {
            // cargamos en memoria todos los certificados que posibilitan la identificacion
            if (log!=null)log.debug("IniciarInterpretador BEGIN ");
            KeyStore ks = KeyStore.getInstance("JKS");
            // The keystore path and its password both come from properties; a missing file
            // surfaces as an IOException.
            ks.load(new FileInputStream(Propiedades.cargaPropiedad("certificados_raiz.keystore")), 
                Propiedades.cargaPropiedad("certificados_raiz.password").toCharArray());
            
            ArrayList<ClaseCertificado> lista=new ArrayList<ClaseCertificado>();
            
            String certificadosRequeridos=Propiedades.cargaPropiedad("clases_certificados_importar");
            // Each entry is used as written as a property prefix: entry X is looked up as
            // X.alias.certificado_raiz and so on. Spaces around the commas therefore become part
            // of the key.
            for (String caRequerida:certificadosRequeridos.split(",")){                
                lista.addAll( this.crearClase(caRequerida,ks));                
            }
            
        
         // All authority entries are passed together with the chosen configuration and filter.
         return new InterpretadorCertificados(lista,laConfiguracion,filtro);
         }catch(IOException e){
            if(log!=null)log.error("Error cargar los certificados validos "+e);
             throw new InterpretadorException("Error inicializando informaci\u00f3n de certificados validos",e);
         }
         catch(KeyStoreException e){
             if(log!=null)log.error("Error cargar los certificados validos "+e);
            throw new InterpretadorException("Error inicializando informaci\u00f3n de certificados validos",e);
         }
         catch(NoSuchAlgorithmException e){
             if(log!=null)log.error("Error cargar los certificados validos "+e);
             throw new InterpretadorException("Error inicializando informaci\u00f3n de certificados validos",e);
         }
         catch(CertificateException e){
             if(log!=null)log.error("Error cargar los certificados validos "+e);
             throw new InterpretadorException("Error inicializando informaci\u00f3n de certificados validos",e);
         }
         catch(Exception e){
              if(log!=null)log.error("Error cargar los certificados validos "+e);
              throw new InterpretadorException("Error inicializando informaci\u00f3n de certificados validos",e);
         }
        
    }

    /**
     * Yields one ClaseCertificado per root alias listed for the authority. For example, aliases
     * "r1,r2" give two entries that share the same authority name, class, fields and policy, and
     * differ only in certificate. KeyStore.getCertificate returns null for an unknown alias, so
     * that entry gets a null certificate.
     */
    private List<ClaseCertificado> crearClase(String caRequerida, KeyStore ks) throws KeyStoreException{
        
        
        String aliases=Propiedades.cargaPropiedad(caRequerida+".alias.certificado_raiz");   
            
            List<ClaseCertificado> resultado=new ArrayList<ClaseCertificado>();
            
            if (aliases.indexOf(",")==-1 ){
            
                // The .clase.campos.cargar property names a second prefix for the field
                // definitions, so several authorities can point to the same field configuration.
                resultado.add(new ClaseCertificado(Propiedades.cargaPropiedad(caRequerida+".formato.nombre_autoridad"),
                    Propiedades.cargaPropiedad(caRequerida+".formato.clase_certificado"),
                    null,                
                    (X509Certificate)ks.getCertificate(aliases),
                    cargarCamposClase(Propiedades.cargaPropiedad(caRequerida+".clase.campos.cargar")),
                    Propiedades.cargaPropiedad(caRequerida+".politica"),log));
            
            }else{                
                
                for (String alias:aliases.split(",")){                    
                resultado.add(new ClaseCertificado(Propiedades.cargaPropiedad(caRequerida+".formato.nombre_autoridad"),
                    Propiedades.cargaPropiedad(caRequerida+".formato.clase_certificado"),
                    null,                
                    (X509Certificate)ks.getCertificate(alias),
                    cargarCamposClase(Propiedades.cargaPropiedad(caRequerida+".clase.campos.cargar")),
                    Propiedades.cargaPropiedad(caRequerida+".politica"),log));
                }
            }
           return resultado;
        
    }

    /**
     * Every field is built from properties under the given prefix: an OID read through the
     * two-argument cargaPropiedad call, plus the expression from getExpresionRegular. The map
     * always holds the same seven keys.
     */
    protected static HashMap<String,CampoCertificado> cargarCamposClase(String idCA) {
         HashMap<String,CampoCertificado> listaCampos=new HashMap<String,CampoCertificado>();
         CampoCertificado campo;
        
        campo=new CampoCertificado(Propiedades.cargaPropiedad(idCA+".oid.nombre_titular",null),
                getExpresionRegular(idCA,"nombre_titular")
                );
        listaCampos.put("nombre_titular",campo);
        
        campo=new CampoCertificado(Propiedades.cargaPropiedad(idCA+".oid.primer_apellido_titular",null),
                getExpresionRegular(idCA,"primer_apellido_titular")
        );
        // The map key apellido_1_titular differs from the property suffix primer_apellido_titular
        // that it is read from.
        listaCampos.put("apellido_1_titular",campo);
        
        
        campo=new CampoCertificado(Propiedades.cargaPropiedad(idCA+".oid.segundo_apellido_titular",null),
                getExpresionRegular(idCA,"segundo_apellido_titular")
        );
        // The map key apellido_2_titular is read from properties ending in
        // segundo_apellido_titular.
        listaCampos.put("apellido_2_titular",campo);
        
        campo=new CampoCertificado(Propiedades.cargaPropiedad(idCA+".oid.documento_titular",null),
                getExpresionRegular(idCA,"documento_titular")
        );
        listaCampos.put("documento_titular",campo);
       
        
        campo=new CampoCertificado(Propiedades.cargaPropiedad(idCA+".oid.razon_social_entidad",null),
                getExpresionRegular(idCA,"razon_social_entidad")
        );
        // The map key is nombre_entidad, but the properties are read under razon_social_entidad.
        listaCampos.put("nombre_entidad",campo);
        
        campo=new CampoCertificado(Propiedades.cargaPropiedad(idCA+".oid.documento_entidad",null),
                getExpresionRegular(idCA,"documento_entidad")
        );
        listaCampos.put("documento_entidad",campo);
        
         campo=new CampoCertificado(Propiedades.cargaPropiedad(idCA+".oid.email",null),
                 getExpresionRegular(idCA,"email")
 );
         listaCampos.put("email",campo);
        

         
         
         return listaCampos;
        
    }

    /**
     * The type property decides which properties are read next. For example, prefix cfg, field
     * email and type 2 read cfg.rnd.email, cfg.expresion.email, cfg.grupoinicio.email and
     * cfg.grupofin.email. A type value that is not a number makes parseInt throw.
     */
    protected static ExpresionRegular getExpresionRegular(String idCA,String campo) {
        
        ExpresionRegular expresionAUtilizar = null;
        //Tipos de expresion posibles:
        //1.- El dato se obtiene de un grupo de la expresion regular.
        //2.- El dato se obtiene de un intervalo de grupos (grupo inicio y grupo fin).
        //3.- El dato se obtiene de un grupo de la expresion regular, en mayusculas.
        //Cualquier otro tipo devuelve null.
               
        int tipoExpresion = Integer.parseInt(Propiedades.cargaPropiedad(idCA+".tipoexpresion."+campo));
        switch(tipoExpresion){
            case 1:        
                    expresionAUtilizar = new ExpresionRegularPorGrupo(Propiedades.cargaPropiedad(idCA+".rnd."+campo),
                                                                      Propiedades.cargaPropiedad(idCA+".expresion."+campo),
                                                                      Integer.parseInt(Propiedades.cargaPropiedad(idCA+".grupo."+campo))
                                                                      );
                break;
            case 2:        
                    expresionAUtilizar = new ExpresionRegularPorIntervalo(Propiedades.cargaPropiedad(idCA+".rnd."+campo),
                                                                          Propiedades.cargaPropiedad(idCA+".expresion."+campo),
                                                                          Integer.parseInt(Propiedades.cargaPropiedad(idCA+".grupoinicio."+campo)),
                                                                          Integer.parseInt(Propiedades.cargaPropiedad(idCA+".grupofin."+campo))
                                                                           );
                break;    
            case 3:
                   expresionAUtilizar = new ExpresionRegularPorGrupoMayusculas(Propiedades.cargaPropiedad(idCA+".rnd."+campo),
                                                                          Propiedades.cargaPropiedad(idCA+".expresion."+campo),                                                                          
                                                                          Integer.parseInt(Propiedades.cargaPropiedad(idCA+".grupo."+campo))
                                                                           );
                break;      
            // Any other type leaves the expression null, and the field is still stored with that
            // null expression.
            default:
                break;
            }
        return expresionAUtilizar;
        }

}
