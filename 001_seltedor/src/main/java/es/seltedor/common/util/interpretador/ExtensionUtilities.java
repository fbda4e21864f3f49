/*
 * Reads one extension from an X.509 certificate and flattens its ASN.1 contents into a map of
 * string keys to string values. getCertificateExtension fetches the raw extension bytes, and
 * obtenerDERObjectFromExtension strips the outer OCTET STRING and parses the DER object inside it.
 * decodeCertificateExtension then walks that tree recursively and uses the most recent OBJECT
 * IDENTIFIER as the key for the leaf values below it. Because the result is a plain map, a later
 * value stored under the same key replaces an earlier one. The two named getters differ only in
 * the OID they pass.
 */
package es.seltedor.common.util.interpretador;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.DERApplicationSpecific;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERGeneralizedTime;
import org.bouncycastle.asn1.DERIA5String;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DERObject;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERPrintableString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.DERT61String;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.DERUnknownTag;
import org.bouncycastle.asn1.DERVisibleString;

/**
 * Dada una extensión de certificado la interpretamos y la ponemos como un par formado por la clave con el OID y el valor
 *
 * Internamente para obtener la información es necesario ir a los ASN1Object y mediante cast llegar hasta ellos.
 */
public class ExtensionUtilities {

    /**
     * Se definen los OID de extensiones de certificado para su rápida localización
     * en un certificado
     *
     */
    private static class CertificateExtensions{
        /**
         * El OID de las extensiones de certificado para las políticas
         */
        public static String OID_CERTIFICATE_POLICIES_EXTENSION = "2.5.29.32";

        /**
         * Holds the same OID value as Constantes.OidIdentifiers.ALTERNATE_SUBJECT_NAME1.
         */
        public static String OID_SUBJECT_ALTERNATE_NAME_EXTENSION = "2.5.29.17";
    }

    private static class TagsExtensions{
        /**
         * Indexed by the context tag number of a GeneralName choice, so tag 1 maps to rfc822Name
         * and tag 2 maps to dNSName. There are nine labels, covering tag numbers 0 to 8.
         */
        private static String[] TAGS_SUBJECT_ALTERNATE_NAME_EXTENSION = new String[]{
            "otherName","rfc822Name","dNSName","x400Address","directoryName",
            "ediPartyName","uniformResourceIdentifier","IPAddress","registeredID"
        };

    }

    /**
     * Obtiene la extensión de nombres alternativos del sujeto como un mapa clave-valor
     *
     * @param certificate
     * @return
     */
    public static Map<String, String> getAlternateSubjectNamesExtension(X509Certificate certificate){
        // Returns an empty map when the certificate has no such extension or when decoding throws.
        return getCertificateExtension(CertificateExtensions.OID_SUBJECT_ALTERNATE_NAME_EXTENSION, certificate);

    }
    /**
     * A policy OID is stored, as both key and value, only when a qualifier SEQUENCE follows it
     * inside its PolicyInformation. Each qualifier value is stored under its own qualifier OID,
     * not under the policy OID.
     */
    public static Map<String, String> getCertificatePoliciesExtensionAttributes(X509Certificate certificate){
        return getCertificateExtension(CertificateExtensions.OID_CERTIFICATE_POLICIES_EXTENSION, certificate);

    }


    public static Map<String, String> getCertificateExtension(String extensionOID, X509Certificate certificate){

        // A fresh map is built on every call, so callers never share results.
        Map<String, String> atributosExtension = new HashMap<String, String>();

        // getExtensionValue returns the DER-encoded OCTET STRING that wraps the extension, or null
        // when the extension is absent; in that case the empty map is returned.
        byte[] extension = certificate.getExtensionValue(extensionOID);

        if(extension!=null)
            try {
                DERObject extValorInDERFormat = obtenerDERObjectFromExtension(extension);

                // The subject alternative name tag table is passed whatever the OID is. A
                // primitive tagged value with tag 0 to 8 in any extension is therefore keyed by a
                // GeneralName label instead of by the OID.
                decodeCertificateExtension(extensionOID, extValorInDERFormat, atributosExtension, TagsExtensions.TAGS_SUBJECT_ALTERNATE_NAME_EXTENSION);

            } catch (IOException e) {
                // Errors are printed and not rethrown. The caller gets whatever entries were added
                // before the failure, possibly none.
                e.printStackTrace();
            }catch(Exception e){
                e.printStackTrace();
            }


        return atributosExtension;
    }

    private static DERObject obtenerDERObjectFromExtension(byte[] extensionData)	throws Exception
    {
        // The first read yields the OCTET STRING wrapper, and the second read, on its octets,
        // yields the real extension structure. If the outer object is not a DEROctetString, the
        // casts throw and getCertificateExtension catches the exception.
        ASN1InputStream aIn = new ASN1InputStream(new ByteArrayInputStream(extensionData));

        ASN1OctetString extValor = (ASN1OctetString)aIn.readObject();

        DEROctetString oct = (DEROctetString)extValor;

        aIn = new ASN1InputStream(new ByteArrayInputStream(oct.getOctets()));

        DERObject resultado =aIn.readObject();


        return resultado;
    }

    /**
     * Decodifica una extensión de certificado en conjunto de tipo clave valor.
     *
     * @param oid Al ser un proceso recursivo se ha de indicar el oid a introducir en el mapa
     * @param extension La propia extensión del certificado
     * @param result El mapa clave valor en el que meteremos las diferentes extensiones.
     * @param tagsNames Nombres de las extensiones a decodificar
     */
    public static void decodeCertificateExtension(String oid, DERObject extension, Map<String, String> result, String[] tagsNames){

        if(extension==null)
            return;


        if(extension instanceof DERSequence){

            DERSequence secuence = (DERSequence) extension;

            // Starts as the inherited key and is replaced whenever an OBJECT IDENTIFIER appears
            // among the children, so each identifier labels the siblings after it. For example,
            // SEQUENCE{OID 1.2.3, IA5String "x"} yields the entry 1.2.3 -> x.
            String oidUtilizadoNodo = oid;

            Enumeration enumObjetos = secuence.getObjects();

            while(enumObjetos.hasMoreElements()){
                DERObject objeto = (DERObject) enumObjetos.nextElement();

                if(objeto instanceof DERObjectIdentifier ){
                    DERObjectIdentifier objetoID =  (DERObjectIdentifier)objeto;


                    oidUtilizadoNodo = objetoID.getId();

                    // The identifier is not stored at this point; it only becomes the key for the
                    // siblings that follow.
                    continue;


                }else{
                    if(objeto instanceof DERSequence){

                        // A nested SEQUENCE after a new identifier records that identifier as both
                        // key and value, so it appears in the map even though the SEQUENCE's
                        // contents go under other keys. When no new identifier has appeared,
                        // nothing is recorded.
                        if(!oid.equals(oidUtilizadoNodo))
                            result.put(oidUtilizadoNodo,oidUtilizadoNodo);

                    }
                }
                // Each child is decoded with the current key, which is the inherited OID until an
                // identifier replaces it.
                decodeCertificateExtension(oidUtilizadoNodo, objeto,result, tagsNames);

            }


        }else{
            // Outside a sequence, a bare OBJECT IDENTIFIER becomes the value stored under the
            // inherited key.
            if(extension instanceof DERObjectIdentifier){
                DERObjectIdentifier objetoID =  (DERObjectIdentifier)extension;
                result.put(oid, objetoID.getId());
            }else

                if(extension instanceof DERIA5String){
                    String valor =  ((DERIA5String)extension).getString();
                    result.put(oid, valor);
                }else

                    if(extension instanceof DERVisibleString){
                        String valor =  ((DERVisibleString)extension).getString();
                        result.put(oid, valor);
                    }else

                        if(extension instanceof DERPrintableString){
                            String valor =  ((DERPrintableString)extension).getString();
                            result.put(oid , valor);
                        }else

                            if(extension instanceof DERBitString){
                                // Only the number of padding bits is kept, not the bits
                                // themselves; a bit string with 7 unused bits is stored as "7".
                                String valor = ((DERBitString)extension).getPadBits() + "";
                                result.put(oid , valor);
                            }else

                                if(extension instanceof DERInteger){
                                    String valor =  ((DERInteger)extension).getValue().longValue() + "";
                                    result.put(oid , valor);
                                }else

                                    if(extension instanceof DERT61String){
                                        String valor =  ((DERT61String)extension).getString();
                                        result.put(oid , valor);
                                    }else

                                        if(extension instanceof DERUTF8String){

                                            String valor =  ((DERUTF8String)extension).getString();
                                            result.put(oid, valor);
                                        }else

                                            if(extension instanceof DERGeneralizedTime){
                                                String valor =  ((DERGeneralizedTime)extension).getTime();
                                                result.put(oid , valor);
                                            }else

                                                /**
                                                 * Los objetos DERUnknownTag son objetos de valor desconocido,
                                                 * guardamos sus datos en bruto
                                                 */

                                                if(extension instanceof DERUnknownTag){
                                                    byte[] valor =  ((DERUnknownTag)extension).getData();
                                                    // The raw bytes are turned into text with the
                                                    // platform default charset; the
                                                    // DERApplicationSpecific branch below does the same.
                                                    result.put(oid , new String(valor));

                                                }else
                                                    if(extension instanceof DERApplicationSpecific) {

                                                        DERApplicationSpecific temp =(DERApplicationSpecific)extension;

                                                        String valor = new String(temp.getContents());

                                                        result.put(oid , valor);
                                                    }else

                                                        if(extension instanceof DERSet){

                                                            // Every member of a SET is decoded under the same
                                                            // inherited key, so members that store values
                                                            // replace one another in the map.
                                                            Enumeration enumConjunto = ((DERSet)extension).getObjects();

                                                            while(enumConjunto.hasMoreElements()){
                                                                DERObject objeto = (DERObject) enumConjunto.nextElement();

                                                                decodeCertificateExtension(oid, objeto,result, tagsNames);

                                                            }
                                                        }else

                                                            if (extension instanceof DERTaggedObject) {
                                                                DERTaggedObject derTag = (DERTaggedObject)extension;
                                                                // Explicit, non-empty tags and any tag wrapping a
                                                                // SEQUENCE are unwrapped and decoded under the same
                                                                // key. Any other tagged object is cast to an OCTET
                                                                // STRING.
                                                                if((derTag.isExplicit() && !derTag.isEmpty()) || derTag.getObject() instanceof DERSequence) { // Es un explicit tag. Habrá que buscar mas niveles de anidamiento...
                                                                    DERObject nestedObj = derTag.getObject();
                                                                    decodeCertificateExtension(oid, nestedObj, result,
                                                                            tagsNames);
                                                                }else {
                                                                    DEROctetString derOct = (DEROctetString) derTag.getObject();
                                                                    // A tag number below the table length picks the
                                                                    // label as the key: tag 2 is stored under dNSName,
                                                                    // while tag 9 or higher falls back to the inherited
                                                                    // OID.
                                                                    if(tagsNames.length > derTag.getTagNo()){
                                                                        result.put(tagsNames[derTag.getTagNo()], new String(derOct.getOctets())); // Alternative Subject Name.
                                                                    }else{
                                                                        result.put(oid, new String(derOct.getOctets()));
                                                                    }

                                                                }
                                                            }else {
                                                                if (extension instanceof DEROctetString) {
                                                                    // Si la extensión tiene por valor al OCTET STRING puede ser un ASN1 o ser un valor
                                                                    // directo en UTF-8.
                                                                    DEROctetString oct = (DEROctetString)extension;
                                                                    ASN1InputStream aIn = new ASN1InputStream(new ByteArrayInputStream(oct.getOctets()));
                                                                    try {
                                                                        // An OCTET STRING is first parsed as nested DER. If
                                                                        // parsing throws, its bytes are stored as text under
                                                                        // the inherited key instead.
                                                                        DERObject extensionObj = aIn.readObject();
                                                                        decodeCertificateExtension(oid, extensionObj, result, tagsNames);
                                                                    }catch(Exception e) {
                                                                        result.put(oid , new String(oct.getOctets()));
                                                                    }
                                                                }else {
                                                                    // Any other ASN.1 type is stored using its toString
                                                                    // form.
                                                                    result.put(oid , extension.toString());
                                                                }
                                                            }

        }


    }



}
