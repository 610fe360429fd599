package com.android.business.entity;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Base of the business entities: a uuid and a table of extra attributes. It declares no getId,
 * because subclasses declare it with different return types.
 */
public class DataInfo implements Serializable {
    /**
     * Keep at 1L; changing it makes earlier serialized entities unreadable.
     */
    private static final long serialVersionUID = 1L;

    private String uuid;

    /**
     * Created on the first set. Until then every get and remove returns null, even for a null key.
     */
    private Hashtable<String, Object> extandAttributeTable;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Returns null when the key is absent.
     */
    public Object getExtandAttributeValue(String key) {
        if (extandAttributeTable == null) {
            return null;
        }
        return extandAttributeTable.get(key);
    }

    /**
     * A null value is ignored and leaves any earlier value for the key in place.
     */
    public void setExtandAttributeValue(String key, Object value) {
        if (extandAttributeTable == null) {
            extandAttributeTable = new Hashtable<String, Object>();
        }
        // Hashtable cannot hold null values, so a null neither gets stored nor clears an earlier
        // value.
        if (value != null) {
            extandAttributeTable.put(key, value);
        }
    }

    public Object removeExtandAttributeValue(String key) {
        if (extandAttributeTable == null) {
            return null;
        }
        return extandAttributeTable.remove(key);
    }
}
