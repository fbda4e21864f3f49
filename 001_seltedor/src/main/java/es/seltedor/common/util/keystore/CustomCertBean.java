package es.seltedor.common.util.keystore;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public class CustomCertBean {
    
    private String cif = null;
    private X509Certificate x509Certificate = null;
    private PrivateKey privateKey = null;

    /**
     * Creates a new instance of CustomCertBean 
     */
    public CustomCertBean() {
    	this.cif = null;
       	this.x509Certificate = null;
    	this.privateKey = null;
    }
    
    /**
     * Creates a new instance of CustomCertBean 
     * @param cif 
     * @param x509Certificate 
     * @param privateKey 
     */
    public CustomCertBean(String cif, X509Certificate x509Certificate, PrivateKey privateKey) {
    	this.cif = cif;
       	this.x509Certificate = x509Certificate;
    	this.privateKey = privateKey;
    }

    
    /**
     * Obtiene el cif
     * @return el cif 
     */
    public String getCif() {
        return cif;
    }
    
    /**
     * Establece el cif
     * @param cif 
     */
    public void setCif(String cif) {
        this.cif = cif;
    }

    /**
     * Obtiene el x509Certificate 
     * @return X509Certificate
     */
    public X509Certificate getX509Certificate() {
        return x509Certificate;
    }
    
    /**
     * Establece el x509Certificate
     * @param x509Certificate 
     */
    public void setX509Certificate(X509Certificate x509Certificate) {
        this.x509Certificate = x509Certificate;
    }

    
    /**
     * Obtiene la privateKey
     * @return la privateKey
     */
    public PrivateKey getPrivateKey() {
        return privateKey;
    }
    
    /**
     * Establece la privateKey
     * @param privateKey 
     */
    public void setPrivateKey(PrivateKey privateKey) {
        this.privateKey = privateKey;
    }
    
    public String toString (){
        StringBuilder sb = new StringBuilder();
        sb.append("\n cif: " + cif);
        sb.append("\n x509Certificate: " + x509Certificate);
        sb.append("\n privateKey: " + privateKey);
        return sb.toString();
    }
}
