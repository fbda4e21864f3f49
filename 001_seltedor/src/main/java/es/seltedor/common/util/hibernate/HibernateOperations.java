package es.seltedor.common.util.hibernate;

import es.seltedor.common.util.commons.BasicValidations;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * Basic operations for creating queries and criterions.
 *
 */
public class HibernateOperations {
  /**
   * Resource for logging operations of this class.
   *
   */
  private static final Logger _log =
          Logger.getLogger(HibernateOperations.class);
 
  /**
   * Create a new criterion for comparing the value of a property with a value
   * actually specified. If <code>searchValue</code> is <code>null</code> will
   * be converted to <code>{propertyName} is null</code> as a best practice.
   * 
   * @param propertyName Name of the property to filter the records.
   * @param searchValue Value to compare the value of the property.
   *
   * @return The new criterion for comparing the value of a property with a value
   * actually specified or <code>propertyName is null</code> if <code>searchValue</code>
   * is <code>null</code>.
   *
   */
  public static Criterion newEqCriterion(String propertyName, Object searchValue) {
    
    return (searchValue==null)
           ?Restrictions.isNull(propertyName)
           :Restrictions.eq(propertyName, searchValue);
  }
  
  /**
   * Create a new criterion for comparing the value of a property with a value
   * actually specified. If <code>searchValue</code> is <code>null</code> will
   * be converted to <code>{propertyName} is null</code> as a best practice.
   * 
   * @param propertyName Name of the property to filter the records.
   * @param searchValue Value to compare the value of the property.
   *
   * @return The new criterion for comparing the value of a property with a value
   * actually specified or <code>propertyName is null</code> if <code>searchValue</code>
   * is <code>null</code>.
   *
   */
  public static Criterion newNeCriterion(String propertyName, Object searchValue) {
    
    return (searchValue==null)
           ?Restrictions.isNull(propertyName)
           :Restrictions.ne(propertyName, searchValue);
  }
  
  /**
   * Create a new greater or equal criterion including <code>null</code> values
   * if requested.
   * 
   * @param propertyName Name of the property to filter the records.
   * @param searchValue Value to compare the value of the property.
   * @param includeNulls If <code>null</code>s must be included in the results.
   *
   * @return The new criterion for comparing the value of a property with a value
   * actually specified including <code>null</code> constraints as requested as
   * requested. 
   * <code>{@link Restrictions#or}(propertyName is null, {@link Restrictions#ge}({propertyName, searchValue})</code>
   *
   */
  public static Criterion newGeCriterion(String propertyName, Object searchValue, boolean includeNulls) {
    
    Criterion criterion = Restrictions.ge(propertyName, searchValue);
    if (includeNulls) {
      criterion = Restrictions.or(Restrictions.isNull(propertyName), criterion);
    }
    return criterion;
  }
  
  /**
   * Create a new greater criterion including <code>null</code> values
   * if requested.
   * 
   * @param propertyName Name of the property to filter the records.
   * @param searchValue Value to compare the value of the property.
   * @param includeNulls If <code>null</code>s must be included in the results.
   *
   * @return The new criterion for comparing the value of a property with a value
   * actually specified including <code>null</code> constraints as requested as
   * requested. 
   * <code>{@link Restrictions#or}(propertyName is null, {@link Restrictions#gt}({propertyName, searchValue})</code>
   *
   */
  public static Criterion newGtCriterion(String propertyName, Object searchValue, boolean includeNulls) {
    
    Criterion criterion = Restrictions.gt(propertyName, searchValue);
    if (includeNulls) {
      criterion = Restrictions.or(Restrictions.isNull(propertyName), criterion);
    }
    return criterion;
  }
  
  /**
   * Create a new less or equal criterion including <code>null</code> values
   * if requested.
   * 
   * @param propertyName Name of the property to filter the records.
   * @param searchValue Value to compare the value of the property.
   * @param includeNulls If <code>null</code>s must be included in the results.
   *
   * @return The new criterion for comparing the value of a property with a value
   * actually specified including <code>null</code> constraints as requested as
   * requested. 
   * <code>{@link Restrictions#or}(propertyName is null, {@link Restrictions#le}({propertyName, searchValue})</code>
   *
   */
  public static Criterion newLeCriterion(String propertyName, Object searchValue, boolean includeNulls) {
    
    Criterion criterion = Restrictions.le(propertyName, searchValue);
    if (includeNulls) {
      criterion = Restrictions.or(Restrictions.isNull(propertyName), criterion);
    }
    return criterion;
  }
  
  /**
   * Create a new less criterion including <code>null</code> values
   * if requested.
   * 
   * @param propertyName Name of the property to filter the records.
   * @param searchValue Value to compare the value of the property.
   * @param includeNulls If <code>null</code>s must be included in the results.
   *
   * @return The new criterion for comparing the value of a property with a value
   * actually specified including <code>null</code> constraints as requested as
   * requested. 
   * <code>{@link Restrictions#or}(propertyName is null, {@link Restrictions#lt}({propertyName, searchValue})</code>
   *
   */
  public static Criterion newLtCriterion(String propertyName, Object searchValue, boolean includeNulls) {
    
    Criterion criterion = Restrictions.lt(propertyName, searchValue);
    if (includeNulls) {
      criterion = Restrictions.or(Restrictions.isNull(propertyName), criterion);
    }
    return criterion;
  }
  
  /**
   * Create a new criterion to find values for a property belonging to a
   * list of values.
   * 
   * @param property The property to check the values.
   * @param values Collection containing the values.
   * @param treatNullAsEmpty Do {@code values} can be treated as an
   *        empty collection if is <code>null</code> will find an empty set of results.
   *
   * @return The criterion to find values for a property belonging to a
   * list of values.
   * @see Restrictions#in()
   *
   */
  public static Criterion newInCriterion(String property, Collection values, boolean treatNullAsEmpty) {
    
    Criterion result = null;
    
    if ((values==null) && (treatNullAsEmpty)) {
        values = new ArrayList(1);
    }
    
    if (values!=null) { 
      if (values.size()==1) {
        Object value = values.iterator().next();
        // se especifica un valor para este campo
        result = Restrictions.eq(property, value);
      } else {
        result = Restrictions.in(property, values);
      }        
    }
    
    return result;
  }
  
  /**
   * Create a new order to sort. 
   * 
   * @param propertyName Property to sort.
   * @param asc If the sorting will be in ascending order (<code>true<code/>)
   *        or descending order(<code>false</code>).
   *
   * @return The new order to sort the data based in this property and order.
   *
   */
  public static Order newOrder(String propertyName, boolean asc) {
    
    return asc?Order.asc(propertyName):Order.desc(propertyName);
  }
  
  /**
   * Create a new criterion to find the values between two 
   * dates for a concrete property.
   * 
   * @param propertyName The property to check the values.
   * @param desde Initial value to check for the property.
   * @param hasta Last value to check for the property.
   * @param includeNulls If <code>null</code>s must be included in the results.
   *
   * @return The criterion to find values for a property between two dates of values 
   * or <code>null</code> if neither <code>desde</code> nor <code>hasta</code>
   * are provided.
   * @see Restrictions#between()
   *
   */
  public static Criterion newDateBetweenCriterion(String propertyName, Date desde, Date hasta, boolean includeNulls) {
    
    Criterion c = null;
    
    if ((desde!=null) && (hasta!=null)) {      
      c = Restrictions.between(propertyName, desde, hasta);
    } else if (desde!=null) {
      c = Restrictions.ge(propertyName, desde);
    } else if (hasta!=null) {
      c = Restrictions.le(propertyName, hasta);
    }
    
    if ((c!=null) && (includeNulls)) {
      c = Restrictions.or(Restrictions.isNull(propertyName), c);
    }
    
    return c;
  }
  
  /**
   * Assumes that <code>lst<code/> contains {@code count} results
   * from a criteria query.
   * 
   * @param lst List to analize.
   *
   * @return The decoded value for the {@code count} value or
   * <code>null</code> if don't exists any value or is a invalid
   * value.
   *
   */
  public static Long decodeCountResult(List lst) {        
        Long result = null;
        if (BasicValidations.hasOnlyOneElement(lst)) {
            Object first = lst.get(0);
            if (first != null) {
                if (first instanceof Object[]) {
                    Object[] row = (Object[])first;
                    if ((row.length == 1) && (row instanceof Number[])) {
                        result = ((Number)row[0]).longValue();
                    } else {
                      _log.error(new StringBuffer(".decodeCountResult() Datos inesperados ->").append(first));
                    }
                } else if (first instanceof Number) {
                    result = ((Number)first).longValue();
                } else {
                    _log.error(new StringBuffer(".decodeCountResult() Datos inesperados ->").append(first));
                }
            } else  {
                _log.error(new StringBuffer(".decodeCountResult() Faltan datos"));
            }
        } else {
          _log.error(new StringBuffer(".decodeCountResult() No se encontraron elementos (o datos inesperados)"));
          result = null;
       }
       return result;        
  }
  
}
