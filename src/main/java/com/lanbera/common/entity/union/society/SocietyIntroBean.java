/*
 * Holds only the introduction markup; show it in an HTML-capable view, since as plain text the
 * tags would appear.
 */
package com.lanbera.common.entity.union.society;

import com.lanbera.common.entity.BaseBean;

/**
 * A society's introduction; context is rich text (HTML).
 */
public class SocietyIntroBean extends BaseBean {
    private String context;

    public String getContext() {
        return context;
    }
}
