/*
 * Describes one bookable session: its price, ticket counters and the list of place or time items,
 * and it computes the exact cost of several tickets. price is a float, but getTotalPrice converts
 * it through its decimal string, so totals equal the shown price times the count. The three ticket
 * counters are independent ints, and they are not combined here.
 */
package com.lanbera.common.entity.union.event;

import com.lanbera.common.entity.BaseBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * One session of an event, with its places and tickets. Passed between screens as a Serializable
 * extra.
 */
public class PlacesBean extends BaseBean {
    private String id;
    private String name;
    /**
     * Price of one ticket; 0 means free.
     */
    private float price;
    /**
     * The total, used and locked counts are separate server values; no method here derives the
     * remaining tickets from them.
     */
    private int ticketsCount;
    private int ticketsUsed;
    private int ticketsLock;
    /**
     * Null when there are no items; each entry is one place or online slot.
     */
    private List<ItemsBean> items;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getPrice() {
        return price;
    }

    /**
     * price times count, computed in decimal so that e.g. 19.9 x 3 gives 59.7 and not a float
     * rounding tail.
     */
    public BigDecimal getTotalPrice(int count) {
        // Float.toString gives the shortest decimal string that round-trips, for example "0.1",
        // whereas new BigDecimal(0.1f) would carry the float's binary error; multiplying in
        // BigDecimal then gives 0.1 × 10 = 1.0 exactly. A count of 0 yields 0, and a negative
        // count a negative total, since nothing checks it.
        return new BigDecimal(Float.toString(price)).multiply(BigDecimal.valueOf(count));
    }

    public int getTicketsCount() {
        return ticketsCount;
    }

    public int getTicketsUsed() {
        return ticketsUsed;
    }

    public int getTicketsLock() {
        return ticketsLock;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setTicketsCount(int ticketsCount) {
        this.ticketsCount = ticketsCount;
    }

    public void setTicketsUsed(int ticketsUsed) {
        this.ticketsUsed = ticketsUsed;
    }

    public void setTicketsLock(int ticketsLock) {
        this.ticketsLock = ticketsLock;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One place and time of the session. type "live" means online; anything else is a place with
     * city and address. startAt and endAt are timestamps (seconds or milliseconds).
     */
    public static class ItemsBean extends BaseBean {
        private String type;
        private String city;
        private String address;
        /**
         * Stored as long so millisecond values fit; check the unit before formatting, since a
         * seconds value of 90 is 90000 ms.
         */
        private long startAt;
        private long endAt;

        public String getType() {
            return type;
        }

        public String getCity() {
            return city;
        }

        public String getAddress() {
            return address;
        }

        public long getStartAt() {
            return startAt;
        }

        public long getEndAt() {
            return endAt;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setStartAt(long startAt) {
            this.startAt = startAt;
        }

        public void setEndAt(long endAt) {
            this.endAt = endAt;
        }
    }
}
