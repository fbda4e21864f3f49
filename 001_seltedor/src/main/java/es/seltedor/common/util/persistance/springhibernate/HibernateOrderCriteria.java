package es.seltedor.common.util.persistance.springhibernate;

import es.seltedor.common.util.persistance.GenericOrderCriteria;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.criterion.Order;

/**
 * Represents specifics transparent to the user of the DAO for the Hibernate
 * OrderCriteria implementation.
 *
 */
public class HibernateOrderCriteria implements GenericOrderCriteria {

    private List<Order> orders = new ArrayList<Order>(3);

    public HibernateOrderCriteria(Order order) {
        orders.add(order);
    }

    /**
     * Adds an order criterion as a chained criteria.
     *
     * @param oc the order criteria whose orders are appended; ignored if it is
     * not a HibernateOrderCriteria.
     * @return this criteria, with the orders of oc appended.
     */
    public GenericOrderCriteria addOrder(GenericOrderCriteria oc) {
        if (oc instanceof HibernateOrderCriteria) {
            orders.addAll(((HibernateOrderCriteria) oc).orders);
        }
        return this;
    }

    /**
     * Retrieves the chained list of order criteria
     *
     * @return Retrieves the chained orders list of order criteria
     */
    public List<Order> getOrders() {
        return orders;
    }
}
