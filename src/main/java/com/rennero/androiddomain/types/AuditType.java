package com.rennero.androiddomain.types;

/**
 *  Audit type enum
 *  used to track audit
 */

public enum AuditType {
    CLEAR("Clear"),
    DELETE("Delete");

    /**
     * Text returned by toString, so printing or concatenating a constant gives this label, not the
     * constant name.
     */
    private final String description;

    AuditType(String description) {
        this.description = description;
    }

    /**
     * Gives the label rather than the enum name. Code that needs the name must call name(), not
     * toString().
     */
    @Override
    public String toString() {
        return description;
    }
}
