/*
 * Has the same single read-only field shape as SocietyIntroBean, holding the organization
 * structure markup for an HTML-capable view.
 */
package com.lanbera.common.entity.union.society;

import com.lanbera.common.entity.BaseBean;

/**
 * A society's organization structure; context is rich text (HTML).
 */
public class SocietyOrganizationBean extends BaseBean {
    private String context;

    public String getContext() {
        return context;
    }
}
