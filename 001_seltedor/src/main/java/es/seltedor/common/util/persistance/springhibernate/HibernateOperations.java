package es.seltedor.common.util.persistance.springhibernate;

import es.seltedor.common.util.commons.DateOperations;
import es.seltedor.common.util.commons.StringOperations;

import java.util.Calendar;

import org.hibernate.criterion.Junction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 *
 * Provides some complex operations used for the most common purposes for
 * hibernate context.
 *
 */
public class HibernateOperations {

    /**
     * Creates a Criterion that validates if a dateProperty value is between two
     * calendar values. The validation depends on whose calendars are defined
     * (NOTE:only accurate up to the millisecond):
     *
     * <ul>
     * <li>desde!=null and hasta!=null: the date have to be in between
     * inclusively.
     * <li>desde!=null and hasta==null: the date have to be greater or equal to
     * desde.
     * <li>desde==null and hasta!=null: the date have to be less or equal to
     * hasta.
     * </ul>
     *
     * @param propertyName property of the entity to be compared
     * @param desde staring date
     * @param hasta ending date
     * @return Criterion representing the expression defined by the parameters.
     */
    public static HibernateSearchCriteria newSimpleSearchCriteriaForCalendarPropertyBetween(String propertyName, Calendar desde, Calendar hasta) {
        if (desde != null && hasta != null) {
            return new HibernateSearchCriteria(Restrictions.between(propertyName, desde, hasta));
        } else if (desde != null) {
            return new HibernateSearchCriteria(Restrictions.ge(propertyName, desde));
        } else if (hasta != null) {
            return new HibernateSearchCriteria(Restrictions.le(propertyName, hasta));
        } else {
            return null;
        }
    }

    /**
     * Creates a Criterion that validates if a dateProperty value is between two
     * calendar values. The validation depends on whose calendars are defined :
     *
     * <ul>
     * <li>desde!=null and hasta!=null: The date have to be in between,
     * inclusively the day the date is compared. by means of selecting the
     * immediate next day of hasta calendar.
     * <li>desde!=null and hasta==null: the date have to be greater or equal to
     * desde, by means of onlying the date.
     * <li>desde==null and hasta!=null: the date have to be less or equal to
     * hasta, inclusively the day. by means of selecting the immediate next
     * day of hasta calendar.
     * </ul>
     *
     * @param propertyName property of the entity to be compared
     * @param desde staring date
     * @param hasta ending date
     * @return Criterion representing the expression defined by the parameters.
     */
    public static HibernateSearchCriteria newSimpleSearchCriteriaForCalendarPropertyBetweenOnlyDate(String propertyName, Calendar desde, Calendar hasta) {

        if (desde != null && hasta != null) {
            hasta.add(Calendar.DATE, 1);
            return new HibernateSearchCriteria(Restrictions.between(propertyName, DateOperations.onlyDate(desde), DateOperations.onlyDate(hasta)));
        } else if (desde != null) {
            return new HibernateSearchCriteria(Restrictions.ge(propertyName, DateOperations.onlyDate(desde)));
        } else if (hasta != null) {
            hasta.add(Calendar.DATE, 1);
            return new HibernateSearchCriteria(Restrictions.le(propertyName, DateOperations.onlyDate(hasta)));
        } else {
            return null;
        }
    }

    /**
     * Creates a Criterion that validates if a Simple String property satisfies
     * a SQL like Expression
     *
     * @param propertyName property of the entity to be compared
     * @param searchValue of the expression.
     * @return Criterion declaring the expression
     *
     */
    public static HibernateSearchCriteria newSimpleSearchCriteriaForStringPropertyLike(String propertyName, String searchValue) {
        return new HibernateSearchCriteria(Restrictions.ilike(propertyName, StringOperations.prepareLikeSQLExpresion(searchValue)));
    }

    /**
     * Creates a Criterion that validates if a Simple property satisfies a
     * expression
     *
     * @param propertyName property of the entity to be compared
     * @param searchValue of the expression.
     * @return Criterion declaring the expression
     *
     */
    public static HibernateSearchCriteria newSimpleSearchCriteriaForPropertyEq(String propertyName, Object searchValue) {
        return new HibernateSearchCriteria((searchValue == null ? Restrictions.isNull(propertyName) : Restrictions.eq(propertyName, searchValue)));
    }

    /**
     * Creates a Criterion that validates if a Simple property satisfies a
     * expression.
     *
     * @param propertyName property of the entity to be compared
     * @param searchValue of the expression.
     * @return Criterion declaring the expression
     *
     */
    public static HibernateSearchCriteria newSimpleSearchCriteriaForPropertyLe(String propertyName, Object searchValue) {
        return new HibernateSearchCriteria(Restrictions.le(propertyName, searchValue));
    }

    /**
     * Creates a Criterion that validates if a Simple property satisfies a
     * expression
     *
     * @param propertyName property of the entity to be compared
     * @param searchValue of the expression.
     * @return Criterion declaring the expression
     *
     */
    public static HibernateSearchCriteria newSimpleSearchCriteriaForPropertyGt(String propertyName, Object searchValue) {
        return new HibernateSearchCriteria(Restrictions.gt(propertyName, searchValue));
    }

    /**
     * Creates a GenericOrderCriteria representing ordering criteria for the
     * result set.
     *
     * @param propertyName name of the property to be sorted
     * @param asc if true, the sorting is applied ascendently, otherwise
     * descendently.
     *
     * @return order criteria declaring the sorting
     */
    public static HibernateOrderCriteria newSimpleOrderCriteriaForProperty(String propertyName, boolean asc) {
        return new HibernateOrderCriteria((asc ? Order.asc(propertyName) : Order.desc(propertyName)));
    }

    /**
     * Creates a Criterion that validates if a Simple property satisfies a
     * expression
     *
     * @param propertyName property of the entity to be compared
     * @param searchValues of the expression.
     * @return Criterion declaring the expression
     *
     */
    public static HibernateSearchCriteria newSimpleSearchCriteriaForPropertyIn(String propertyName, Object[] searchValues) {
        return new HibernateSearchCriteria(Restrictions.in(propertyName, searchValues));
    }

    /**
     * Creates a Criterion that allows to filter the calendar to see if an
     * instant of time lies in a certain range given two properties that
     * represent the range of such as follows:
     *
     * <ul>
     * <li>calendarToCheck between Since and Until that define the range.
     * <li>calendarToCheck greater than Since when Until is undefined
     * <li>calendarToCheck lower than Until when Since is undefined
     * </ul>
     *
     * @param propertyNameCalendarSince property that represents the beginning
     * of the range
     * @param propertyNameCalendarUntil property that represents the ending of
     * the range
     * @param calendarToCheck instant of time to be checked if it satisfies the
     * conditions defined by the previous parameters
     * @return Criterion that represents the expression previously descripted
     *
     */
    public static HibernateSearchCriteria newSimpleSearchCriteriaForCalendarInRangeOfProperties(String propertyNameCalendarSince, String propertyNameCalendarUntil, Calendar calendarToCheck) {
        Junction result = Restrictions.disjunction();

        Junction andJunction = Restrictions.conjunction();
        andJunction.add(Restrictions.isNotNull(propertyNameCalendarSince));
        andJunction.add(Restrictions.isNull(propertyNameCalendarUntil));
        andJunction.add(Restrictions.le(propertyNameCalendarSince, calendarToCheck));
        result.add(andJunction);

        andJunction = Restrictions.conjunction();
        andJunction.add(Restrictions.isNotNull(propertyNameCalendarUntil));
        andJunction.add(Restrictions.isNull(propertyNameCalendarSince));
        andJunction.add(Restrictions.ge(propertyNameCalendarUntil, calendarToCheck));
        result.add(andJunction);

        andJunction = Restrictions.conjunction();
        andJunction.add(Restrictions.isNotNull(propertyNameCalendarUntil));
        andJunction.add(Restrictions.isNotNull(propertyNameCalendarSince));
        andJunction.add(Restrictions.le(propertyNameCalendarSince, calendarToCheck));
        andJunction.add(Restrictions.ge(propertyNameCalendarUntil, calendarToCheck));
        result.add(andJunction);

        return new HibernateSearchCriteria(result);
    }

    /**
     * Creates a Criterion that checks whether a calendar property is defined
     * and lies strictly before a certain instant of time. Entities whose
     * property is null never match.
     *
     * @param propertyNameCalendarUntil property that represents the ending of
     * the range
     * @param calendarToCheck instant of time to be checked if it satisfies the
     * conditions defined by the previous parameters
     * @return Criterion that represents the expression previously descripted
     *
     */
    public static HibernateSearchCriteria newSimpleSearchCriteriaForCalendarPropertyLt(String propertyNameCalendarUntil, Calendar calendarToCheck) {
        Junction result = Restrictions.disjunction();
        Junction andJunction = Restrictions.conjunction();

        andJunction.add(Restrictions.isNotNull(propertyNameCalendarUntil));
        andJunction.add(Restrictions.lt(propertyNameCalendarUntil, calendarToCheck));
        result.add(andJunction);

        return new HibernateSearchCriteria(result);
    }
}
