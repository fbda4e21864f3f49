/*
 * Describes a signature policy: a code, a name, three permission strings, and marker strings used
 * to pull values out of a certificate subject. getValorSubject finds a marker and returns the text
 * after it up to the next comma. getDniPersona and getCifEmpresa then cut a fixed-width id after
 * the "-dni", "-nie" or "-cif" tags. setSubjectCertificado must be called before the extracting
 * getters, because getValorSubject reads the subject whenever the marker is non-null.
 */
package es.seltedor.merlin.licitacion.commons.utils;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class PoliticaFirma implements Serializable
{
    Logger log=Logger.getLogger(PoliticaFirma.class);

    private String codigo = null;
    private String denominacion = null;
    private String indicadorPersonaNombre = null;
    private String indicadorPersonaDNI = null;
    private String indicadorEmpresaNombre = null;
    private String indicadorEmpresaCIF = null;
    /**
     * Not set by the constructor; it is supplied later through setSubjectCertificado.
     */
    private String subjectCertificado = null;
    private String permisoEntidad = null;
    private String permisoInternet = null;
    private String permisoIntranet = null;


   public PoliticaFirma(String codigo,String denominacion,String indicadorPersonaNombre,
			String indicadorPersonaDNI,String indicadorEmpresaNombre,
			String indicadorEmpresaCIF,String permisoEntidad,String permisoInternet,String permisoIntranet) {
		super();
		this.codigo = codigo;
		this.denominacion = denominacion;
		this.indicadorPersonaNombre = indicadorPersonaNombre;
		this.indicadorPersonaDNI = indicadorPersonaDNI;
		this.indicadorEmpresaNombre = indicadorEmpresaNombre;
		this.indicadorEmpresaCIF = indicadorEmpresaCIF;
		this.permisoEntidad = permisoEntidad;
		this.permisoInternet = permisoInternet;
		this.permisoIntranet = permisoIntranet;
	}
	  
   
  
   
    public String getNombrePersona()
    {
        return getValorSubject(indicadorPersonaNombre);
    }
    public String getNombreEmpresa()
    {
         return getValorSubject(indicadorEmpresaNombre);
    }
    
    public String getPermisoEntidad() {
        return this.permisoEntidad;
    }
    public String getPermisoInternet() {
        return this.permisoInternet;
    }
    public String getPermisoIntranet() {
        return this.permisoIntranet;
    }
    
    public String getDniPersona()
    {
        String dni=getValorSubject(indicadorPersonaDNI);
        
         
        if (dni!=null){
	        if(dni.indexOf("-dni")!=-1){    
		          try {
		        	  // Skips the four tag characters plus one separator and takes nine
		        	  // characters. In "x-dni 12345678Z", "-dni" is at 1, so chars 6 to 15 give
		        	  // "12345678Z". If only eight characters remain, the catch takes eight, and
		        	  // fewer than that still throws.
		        	  String aux= dni.substring(dni.indexOf("-dni")+5,dni.indexOf("-dni")+14);
		        	  dni=aux.trim();
		          } catch (java.lang.IndexOutOfBoundsException e){
		        	  String aux= dni.substring(dni.indexOf("-dni")+5,dni.indexOf("-dni")+13);
		        	  dni=aux.trim();
		          }
	        } else {
	        	if(dni.indexOf("-nie")!=-1){
	        		// Takes ten characters with no fallback, so a shorter value throws
	        		// IndexOutOfBoundsException out of this method.
	        		String aux= dni.substring(dni.indexOf("-nie")+5,dni.indexOf("-nie")+15);
		        	dni=aux.trim();
	        	}
	        }
        }
    
        return dni;
    }

    public String getCifEmpresa() {
    	
    	log.debug("indicador="+indicadorEmpresaCIF);
    	log.debug("cif="+getValorSubject(indicadorEmpresaCIF));

    	String cif = getValorSubject(indicadorEmpresaCIF);
    	
    	log.debug("el cif");
    	
    	// Uses the same nine-then-eight character cut as the "-dni" case.
    	if (cif!=null && cif.indexOf("-cif")!=-1){
    		try {
    			String aux= cif.substring(cif.indexOf("-cif")+5,cif.indexOf("-cif")+14);
    			cif=aux.trim();
    		} catch (java.lang.IndexOutOfBoundsException e){
    			String aux= cif.substring(cif.indexOf("-cif")+5,cif.indexOf("-cif")+13);
    			cif=aux.trim();
    		}
    	}
    	return cif;

    }

    public String getCodigo()
    {
        return codigo;
    }
    public String getDenominacion()
    {
        return denominacion;
    }

    public String getSubjectCertificado()
    {
        return subjectCertificado;
    }

    public void setSubjectCertificado(String subjectCertificado) {
		this.subjectCertificado = subjectCertificado;
	}
    /**
     * Uses the first occurrence of the marker and does not trim the value. For example, the
     * subject "CN=NAME,O=ORG" with marker "CN=" gives "NAME", and a marker at the end runs to the
     * end of the subject.
     */
    private String getValorSubject(String campo)
    {
        if (campo==null)
        {
            return null;
        }
        int start = subjectCertificado.indexOf(campo);
        if ( start==-1)
        {
             return null;
        }
        start+=campo.length();
        int end = subjectCertificado.indexOf(",",start);
        if ( end==-1)
        {
            end = subjectCertificado.length();
        }
        return subjectCertificado.substring(start,end);
    }

    
}
