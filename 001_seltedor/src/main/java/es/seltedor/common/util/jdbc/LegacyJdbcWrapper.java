package es.seltedor.common.util.jdbc;

import es.seltedor.merlin.licitacion.exceptions.SleException;

import java.io.InputStream;
import java.sql.SQLException;
import java.util.Date;
import java.util.Vector;

/**
 * Esta interface la implementan todos aquellos Wrappers que proporcionen
 * funcion JDBC (<code>DaoSelectFactory, DaoSelectUnique y DaoUpdate</code>),
 * esta interfaz reenvia la llamada a las funciones de JDBC y las fuerza a
 * lanzar SleExceptions ante cualquier excepciï¿½n. Con ello conseguimos que
 * al realizar una refactorizacion a implementaciones fuera del espiritu sle
 * (como por ejemplo a Hibernate) simplemente sea crear una nueva clase
 * Wrapper con las implementaciones adecuadas, sin tener que modificar el
 * resto de clases.
 *
 */
public interface LegacyJdbcWrapper
{
    /**
     * <p>Ejecuta una sentencia que debe ser DML (INSERT, UPDATE, DELETE) o
     * DDL (CREATE TABLE, DROP TABLE).
     * @param sql sentencia SQL
     * @return para DML, el recuento de filas afectadas, o 0 para las
     * sentencias DDL.
     * @param params - valores o nulos si no existen parametros para la query.
     * @throws SleException
     */
    public int executeUpdate(String sql, Vector params) throws SleException;

    /**
     * <p>Ejecuta una queri SQL de datos (SELECT).
     * @param sql sentencia SQL
     *  @param params - valores o nulos si no existen parametros para la query.
     * @return true si el resultado es un ResultSet, false en otro caso.
     * @see java.sql.Statement#getUpdateCount() para saber el recuento de filas
     * afectadas
     * @see java.sql.Statement#getMoreResults() para obtener el siguiente
     * ResultSet.
     */
    public boolean execute(String sql, Vector params) throws SleException;

    /**
     * <p>Hace avanzar el cursor a la siguiente fila del ResultSet. Si un
     * objeto InputStream ha sido recuperado previamente, se cerra y su
     * contenido es descartado.
     * @return true si se encuentra una siguiente fila para recuperar, o bien
     * false si no quedan filas.
     * @throws SleException
     *
     */
    public boolean next() throws SleException;

    /**
     * <p>Obtiene el valor de una columna del objeto ResultSet actual como una
     * cadena de caracteres de Java. La columna debera estar especificada por
     * su nombre.</p>
     *
     * <p>Si el valor es SQL <code>NULL</code>, el valor devuelto por este
     * metodo sera <code>null</code>. Si el objeto ResultSet es de cursor SOLO
     * ADELANTE el recuperador debera invocar a
     * <code>ResultSet.wasNull</code> para determinar si el valor devuelto
     * fue NULL A no. Si el objeto ResultSet es de cualquier otro tipo,
     * n hay ni necesidad de invocar a <code>wasNull</code>.
     *
     * @param columnName nombre de la columna para la que se obtiene el valor
     * @return valor obtenido de la columna como una cadena de Java
     * @exception SleException
     */
    public String getString(String columnName) throws SleException;

    /**
     * <p>Obtiene el valor de la columna especificada en la fila actual del
     * objeto ResultSet como un int de Java.
     * @param columnName nombre de la columna a recuperar.
     * @return valor obtenido de la columna como un int de java.
     * @exception SleException
     */
    public int getInt(String columnName) throws SleException;

    /**
     * <p>Obtiene el valor de la columna especificada en la fila actual del
     * objeto ResultSet como un double de Java.
     * @param columnName nombre de la columna a recuperar.
     * @return valor obtenido de la columna como un double de java.
     * @exception SleException
     */
    public double getDouble(String columnName) throws SleException;
    
    /**
     * <p>Obtiene el valor de la columna especificada en la fila actual del
     * objeto ResultSet como un long de Java.
     * @param columnName nombre de la columna a recuperar.
     * @return valor obtenido de la columna como un long de java.
     * @exception SleException
     */
    public long getLong(String columnName) throws SleException;

    /**
     * Recupera la fecha con el formato definido en la aplicacion
     * @param columnName
     * @return
     * @throws SleException
     */
    public Date getDate(String columnName) throws SleException;

    /**
     * <p>Obtiene el valor de la columna especificada en la fila actual del
     * objeto ResultSet como un Clob de Java. La columna es especificada por
     * su nombre.</p>
     *
     * <p>Si el valor es un <code>NULL</code> SQL, el valor devuelto por este
     * metodo sera <code>null</code>, si el objeto ResultSet es de cursor SOLO
     * ADELANTE el recuperador debera invocar a
     * <code>ResultSet.wasNull</code> par adetrminar si el valor devuelto
     * fue un NULL o no. Si el objeto ResultSet es de cualquier otro tipo,
     * no hay necesidad de invocar a <code>wasNull</code>.
     *
     * @param columnName nombre de la columna a recuperar.
     * @return valor obtenido de la columna como un Clob de java.
     * @exception SleException
     */
    public String getClob(String columnName) throws SleException;    
    
    /**
     * <p>Obtiene el valor de la columna especificada en la fila actual del
     * objeto ResultSet como un objecto java.
     * @see java.sql#Types
     * @param columnName nombre de la columna a recuperar.
     * @return valor obtenido de la columna como un objecto java.
     * @exception SleException
     */
    public Object getObject(String columnName) throws SleException;

    /**
     * <p>Obtiene el valor de la columna especificada en la fila actual del
     * objeto ResultSet como un tipo Timestamp de Java. La columna
     * es especificada por su nombre.</p>
     *
     * <p>Si el valor es un NULL SQL, el valor devuelto por este metodo
     * sera null y null.</p>
     * @param columnName nombre de la columna a recuperar.
     * @return valor obtenido de la columna como un Timestamp de java
     * @exception SleException
     */
    public Date getTimestamp(String columnName) throws SleException;

    /**
     * <p>Obtiene el valor de la columna especificada en la fila actual del
     * objeto ResultSet como un stream de entrada de caracteres sse Java.
     * La columna es,especificada por su nombre.</p>
     *
     * <p>Si el valor es un NULL SQL, el valor devuelto por este metodo
     * sera null, si el objeto ResultSet es de cursor SOLO ADELANTE
     * el recuperador debera invocar a
     * <code>ResultSet.wasNULL</code> para determinar si el valor devuelto
     * fue un NULL o no. Si el objeto ResultSet es de cualquier otro tipo
     * no hay necesidad de invocar a <code>wasNULL</code>.</p>
     *
     * @param columnName nombre de la columna a recuperar.
     * @return valor obtenido de la columna como un InputStream.
     * @exception SleException
     */
    public InputStream getBinaryStream(String columnName) throws SleException;

    public byte[] getBytes(String columnName) throws SleException;
    
    /**
     * <p>Libera cualquier recurso invocado por este objeto.</p>
     *
     * <p><B>Nota: </B> el realizar una llamada al metodo
     * <code>finalize</code> en la implementacion SOLO ADELANTE DE <code>ResultSet</code>
     * simplemente invoca a este metodo</p>
     */
    public void close();

    /**
     * <p>Cualquier inicializacion specifica de la implementacion debera ser realizada
     * en este punto.</P>
     */
    public void beforeExecute() throws SleException;


    /**
     * <p>Indica si las transacciones son automaticas o manuales
     * @param autoCommit - true si las transacciones son automaticas o false en caso cont
     * @throws java.sql.SQLException excepcion al establecer el modo transaccional
     */
    public void setAutoCommit(boolean autoCommit) throws SQLException;

    /**
     * <p>Realiza una vuelta atras de la conexión activa.
     * @throws java.sql.SQLException
     */
    public void rollback() throws SQLException;

    /**
     * <p>Realiza un commit
     * @throws java.sql.SQLException
     */
    public void commit() throws SQLException;
    
    public boolean isAlive();
}
