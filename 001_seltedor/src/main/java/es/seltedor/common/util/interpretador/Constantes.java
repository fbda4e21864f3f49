package es.seltedor.common.util.interpretador;

public class Constantes {

    public static final String ORGANIZATION_NAME = "O";

    /**
     * OID de extensiones de certificado.
     */
    public static class OidIdentifiers {
        public static final String ALTERNATE_SUBJECT_NAME1= "2.5.29.17";
    }


    /**
     * Las claves de éste punto indican (para accesos a campos)
     * el campo del certificado a la que apuntan. Por ejemplo nombre_titular es la
     * clave para obtener el campo Nombre.
     *
     */
    public static class ClaveCamposAMostrar{


        /**
         * Define la clave de acceso para obtener el campo apuntado como Nombre
         * dentro del certificado
         *
         */
        public static final String CLAVE_NOMBRE_TITULAR = "nombre_titular";

        /**
         * Define la clave de acceso para obtener el campo apuntado como APELLIDO 1 dentro del certificado
         *
         */
        public static final String CLAVE_APPELIDO_1_TITULAR = "apellido_1_titular";

        /**
         * Define la clave de acceso para obtener el campo apuntado como APELLIDO 2 dentro del certificado
         *
         */
        public static final String CLAVE_APPELIDO_2_TITULAR = "apellido_2_titular";

        /**
         * Define la clave de acceso para obtener el campo apuntado como DNI dentro del certificado
         */
        public static final String CLAVE_DOCUMENTO_TITULAR = "documento_titular";

        /**
         * Define la clave de acceso para obtener el campo apuntado como razón social de la entidad dentro del certificado
         */
        public static final String CLAVE_RAZON_SOCIAL_ENTIDAD = "nombre_entidad";

        /**
         * Define la clave de acceso para obtener el campo apuntado como CIF dentro del certificado
         */
        public static final String CLAVE_DOCUMENTO_ENTIDAD = "documento_entidad";

        public static final String CLAVE_EMAIL = "email";


    }



}
